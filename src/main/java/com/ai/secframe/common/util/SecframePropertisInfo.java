package com.ai.secframe.common.util;

/**
 * 安全模块的配置项（来自 secframe.properties，见 SecframePropReader）
 */
public class SecframePropertisInfo {

	/** 用户密码处理的实现类（IPassword） */
	public static final String PASSWORD_IMPL = SecframePropReader.getInstance().getValue("PASSWORD_IMPL",
			"com.ai.secframe.orgmodel.bussiness.impl.DefaultPasswordImpl");

	/** 行政区域的实现类（IDistrict） */
	public static final String ORG_DISTRICT_IMPL = SecframePropReader.getInstance().getValue("ORG_DISTRICT_IMPL",
			"com.ai.secframe.orgmodel.bussiness.impl.DefaultDistrictImpl");

	/** 岗位类型树是否只显示登录组织及其下级组织建立的岗位类型："1"是，其它否 */
	public static final String STATIONTYPE_QUERY_FILTER = SecframePropReader.getInstance().getValue(
			"STATIONTYPE_QUERY_FILTER", "0");

	/** 发送短信的实现类（ISendSmsHelper） */
	public static final String SEND_SMS_IMPL = SecframePropReader.getInstance().getValue("SEND_SMS_IMPL",
			"com.ai.secframe.orgmodel.bussiness.impl.DefaultSendSmsHelper");

}
