/*
 * Send-SMS hook that sends nothing: it ignores every argument and always reports success, so
 * callers proceed as if the message was delivered.
 */
package com.ai.secframe.orgmodel.bussiness.impl;

import com.ai.secframe.orgmodel.bussiness.interfaces.ISendSmsHelper;

import java.util.Map;

/**
 * 
 * <p>
 * 标题: 缺省的发送短信接口实现
 * </p>
 * <p>
 * 描述：该实现不发送任何短信
 * </p>
 */
public class DefaultSendSmsHelper implements ISendSmsHelper
{
	public boolean sendSms(String billId, String bussinessId, String subBusiId, String regionId, Map paramMap)
	{
		return true;
	}
}
