/*
 * Prepares and sends the password notification SMS. getSmsPasswordContentMap builds the parameter
 * map with the current time. sendSmsForPassword passes that map, the mobile number and the region
 * to an ISendSmsHelper loaded by class name.
 */
package com.ai.secframe.common.util;

import com.ai.secframe.orgmodel.bussiness.interfaces.ISendSmsHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 密码短信：参数MAP的组装和发送（发送由配置 SEND_SMS_IMPL 的 ISendSmsHelper 实现完成）
 */
public class SmsUtil {

	private static transient Log log = LogFactory.getLog(SmsUtil.class);

	/**
	 * 密码短信的参数MAP：工号、新密码、子业务ID和当前的年月日时分
	 * @param code 工号
	 * @param password 新密码（明文）
	 */
	@SuppressWarnings("unchecked")
	public static Map getSmsPasswordContentMap(String code, String password) {
		Map map = new HashMap();
		Calendar now = Calendar.getInstance();
		map.put(ISendSmsHelper.KEY_SUB_ID, ISendSmsHelper.PASSWORD_SUB_ID);
		map.put(ISendSmsHelper.KEY_CODE, code);
		map.put(ISendSmsHelper.KEY_NEW_PASSWORD, password);
		map.put(ISendSmsHelper.KEY_YEAR, String.valueOf(now.get(Calendar.YEAR)));
		// Calendar.MONTH is zero-based, hence the + 1. Month, day, hour and minute are padded to
		// two digits, so March gives "03", while the year stays unpadded.
		map.put(ISendSmsHelper.KEY_MONTH, pad(now.get(Calendar.MONTH) + 1));
		map.put(ISendSmsHelper.KEY_DAY, pad(now.get(Calendar.DAY_OF_MONTH)));
		map.put(ISendSmsHelper.KEY_HOUR, pad(now.get(Calendar.HOUR_OF_DAY)));
		map.put(ISendSmsHelper.KEY_MINUTE, pad(now.get(Calendar.MINUTE)));
		return map;
	}

	/**
	 * 发送密码短信（业务ID SECFRAME_BUSINESS_ID，子业务ID PASSWORD_SUB_ID）。
	 * 没有手机号码或发送出错时记日志并返回false，不影响密码的修改。
	 * @param billId 手机号码
	 * @param regionId 地市编码
	 * @param paramMap getSmsPasswordContentMap 组装的参数
	 * @return 是否发送成功
	 */
	public static boolean sendSmsForPassword(String billId, String regionId, Map paramMap) {
		if (StringUtils.isBlank(billId)) {
			if (log.isWarnEnabled())
				log.warn("no mobile number, the password message is not sent");
			return false;
		}
		try {
			// A new helper is created on each call from SEND_SMS_IMPL through its no-argument
			// constructor. A missing class, or one that is not an ISendSmsHelper, lands in the
			// catch below.
			ISendSmsHelper helper = (ISendSmsHelper) Class.forName(SecframePropertisInfo.SEND_SMS_IMPL).newInstance();
			return helper.sendSms(billId.trim(), ISendSmsHelper.SECFRAME_BUSINESS_ID, ISendSmsHelper.PASSWORD_SUB_ID,
					regionId, paramMap);
		} catch (Exception e) {
			log.error("send the password message to " + billId + " fail", e);
			return false;
		}
	}

	private static String pad(int n) {
		// Pads to two digits for 0 to 99, for example 7 gives "07" and 12 stays "12".
		return n < 10 ? "0" + n : String.valueOf(n);
	}
}
