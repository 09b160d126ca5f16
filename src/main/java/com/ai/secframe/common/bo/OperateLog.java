/*
 * Supplies shared helpers for building operation log entries: operation type codes, a localized
 * operator prefix, a logging switch read from static data, change checks, the system time and
 * localized from/to labels. The from/to labels are resolved once, when the class loads. The
 * operator prefix only changes when initInit is called.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;

import java.sql.Timestamp;

public class OperateLog {
	/**
	 * The codes 1, 2 and 3 stand for new, modify and delete. They are public static and not final.
	 */
	public static int operateType_new = 1;
	public static int operateType_modify = 2;
	public static int operateType_delete = 3;
	
	/**
	 * This stays empty until initInit succeeds, and it keeps its last value across calls.
	 */
	protected static String init = "";

	protected static void initInit() {
		// The prefix is built from a localized code label, the current user's code and a localized
		// employee label. Any exception, such as a missing user, is swallowed, so init keeps its
		// previous value.
		try {
			init = AppframeLocaleFactory.getResource(
					"i18n.secframe_resource", "sec.operatelog.code")
					+ ServiceManager.getUser().getCode()
					+ AppframeLocaleFactory.getResource(
							"i18n.secframe_resource", "sec.operatelog.employee");
		} catch (Exception e) {
		}
	}

	// 日志开关：静态数据类型200004的首条记录CODE_ID为1时记录日志
	protected static boolean canLogging() throws Exception {
		// The switch is read through the common service each time, with no caching here.
		ISecCommonSV commonSV = (ISecCommonSV) ServiceFactory
				.getService(ISecCommonSV.class);
		IBOSecStaticDataValue[] values = commonSV
				.getSecStaticData(200004L);
		// A null result means no data, so logging is off. Otherwise only the first row decides.
		if (values == null)
			return false;
		else
			return values[0].getCodeId()
					== 1L;
	}
	
	/**
	 * This returns true only when the new value is non-null and differs from the old one. For
	 * example, ("a","b") gives true, (null,"x") gives true, and ("a",null) gives false.
	 */
	protected static boolean check(String temp,String value) {
            return  (value!=null&&temp==null)||(value!=null&&temp!=null&&!temp.equals(value));
	}
	
	protected static boolean check(Timestamp temp,Timestamp value) {
            return (value!=null&&temp==null)||(value!=null&&temp!=null&&!temp.equals(value));
	}
	
	/**
	 * This is true only for a changed, positive new value. For example, (5,7) gives true, while
	 * (5,0) and (5,-1) give false.
	 */
	protected static boolean check(long temp,long value) {
            return temp!=value && value>0;
	}
	
	/**
	 * 取得系统时间
	 */
	protected static Timestamp getSysDate() throws Exception {
		// The database time comes from the id generator, which is given the operate log object
		// type.
		return ServiceManager.getIdGenerator().getSysDate(
				BOSecOperateLogBean.getObjectTypeStatic());
	}
	
	protected static String getResource(String resKey) {
		return AppframeLocaleFactory.getResource("i18n.secframe_resource", resKey);
	}
	
	/**
	 * These labels are looked up once, during class initialization, not on each use.
	 */
	protected static final String LOGGER_FROM = AppframeLocaleFactory.getResource(
			"i18n.secframe_resource", "logger.from");
	protected static final String LOGGER_TO = AppframeLocaleFactory.getResource(
			"i18n.secframe_resource", "logger.to");
}
