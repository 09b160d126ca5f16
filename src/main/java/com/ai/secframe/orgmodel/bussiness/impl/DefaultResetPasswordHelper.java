/*
 * Resets a password by generating a random one, resolving the region from the code through the
 * common service, and texting the password to billId.
 */
package com.ai.secframe.orgmodel.bussiness.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
import com.ai.secframe.common.util.RandomPasswordUtil;
import com.ai.secframe.common.util.SmsUtil;
import com.ai.secframe.orgmodel.bussiness.interfaces.IResetPasswordHelper;

import java.util.Map;

/**
 * 缺省重置密码的实现
 */
public class DefaultResetPasswordHelper implements IResetPasswordHelper{

	public String getPassword(long operId,String code, String billId, String email) throws Exception{
		// 产生随机密码并通过短信发送
        String password = RandomPasswordUtil.getRadomPassword();
        ISecCommonSV secCommonSV = (ISecCommonSV)ServiceFactory.getService(ISecCommonSV.class);
        String regionId = secCommonSV.getRegionIdByCode(code);
    	// The message map holds the trimmed password, while the untrimmed value is what the caller
    	// gets back.
    	Map paramMap = SmsUtil.getSmsPasswordContentMap(code,password.trim());
    	SmsUtil.sendSmsForPassword(billId, regionId, paramMap);
        return password;
	}
}
