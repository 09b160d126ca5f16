/*
 * Builds a random login code from a type code's first character plus six digits; null or blank
 * input logs a warning and returns null.
 */
package com.ai.secframe.orgmodel.bussiness.impl;

import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.orgmodel.bussiness.interfaces.IRandomCodeHelper;

import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 缺省随机编码的实现
 */
public class DefaultRandomCodeHelper implements IRandomCodeHelper{

	private static transient Log log = LogFactory.getLog(DefaultRandomCodeHelper.class);

	public String getCode(String srcCode) throws Exception{
		String dstCode = null;
		if(srcCode != null && !srcCode.trim().equals("")){
			Random random = new Random();
			int num = random.nextInt(999999);
			// nextInt yields 0 to 999998, and values below 100000 are lifted by 100000, so 42
			// becomes 100042 and type code "A" gives "A100042".
			if(num < 100000){ //保证是6位
				num = 100000 + num;
			}
			dstCode = srcCode.substring(0, 1) + String.valueOf(num);
		}else{
			if(log.isWarnEnabled())
				log.warn(AppframeLocaleFactory.getResource("i18n.secframe_resource", "defaultrandomcodehelper.error"));
		}
		return dstCode;
	}
}
