/*
 * Holds shared constants for session keys, user states, login settings and static-data code types,
 * plus tree-root and province values that a static initializer overwrites when the class loads.
 * The initializer asks the ISecCommonSV service for the static data of four code types. It copies
 * the first entry of each result into ROOT_ID and STR_ROOT_ID, FUNC_ROOT_ID and STR_FUNC_ROOT_ID,
 * PROVINCE_REGION_ID and PROVINCE_ORG_ID. Those fields are non-final so the initializer can
 * replace their defaults, and Java runs it before any of them is first read.
 */
package com.ai.secframe.common;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;

public class Constants {
	/**
	 *CRM模块编码
	 */
	public static final long CRM_MODULE_TYPE = 1;

	/**
	 * 过滤用户可查看的模块登陆的时候，有个模块叫“所有模块”，登记值为SEC_GGS_MODULE.MODULE_ID=1
	 */
	public static final long FILTER_ALL_DOMAIN_ID = 1;
	
	public static final int STATE_DELETE = 0;
	
	/**
	 * 新建用户，未启用状态
	 */
	public static final int STATE_NEW = 1;
	
	/**
	 * 用户禁用
	 */
	public static final int STATE_FORBID = 2;

	

	public static final String LOGIN_CHANNEL = "LOGIN_CHANNEL";

	/**
	 * Window in which failed logins are counted: 30 * 60 = 1800 seconds, i.e. 30 minutes.
	 */
	public static final long VALID_SECONDS_FOR_CALCULATE_ERR_NUM = 30 * 60;// 累积失败次数的有效时长

	public static final String URL_CHECK = "CHECK";

	public static final String URL_UNCHECK = "UNCHECK";

	public static final String LOCK_FLAG = "Y";

	public static final String UNLOCK_FLAG = "N";

	public static final int CHG_PWD_ALARM_FALG = 1;

	public static final String PWD_SPLIT_STR = "----";

	public static final int CHG_PWD_NO_ALARM_FALG = 0;

	

	public static final String SYS_ADMINISTRATOR = "ADMINISTRATOR";

	public static final long SUPER_ADMIN_ID =-110;		//系统管理员id

	public static final String QUERY_MARKER = "1"; // 查询条件标志

	public static final String SAVE_MARKER = "-1"; // 保存查询条件标志

	public static final int BASE_STATION = 1;

	public static final int NOT_BASE_STATION = 0;

	public static final String LOGIN_STATION_ID = "LOGIN_STATION_ID";

	public static final String LOGIN_ORGANIZE_ID = "LOGIN_ORGANIZE_ID";

	public static final String LOGIN_LOG_ID = "LOGIN_LOG_ID";

	public static final long DEFAULT_BASE_STATION_ID = -1;

	public static final long DEFAULT_BASE_STATION_KEY_ID = -1;

	public static final String LOGIN_STATION_KEY = "LOGIN_STATION_KEY";

	public static final String DEFAULT_ORG_ID = "DEFAULT_ORG_ID";

	public static final String PARE_DIST_ID = "PARE_DIST_ID";

	public static final String DISTRICT_ID = "DISTRICT_ID";

	public static final String COUNTY_ID = "COUNTY_ID";

	public static final String CITY_ID = "CITY_ID";

	public static final String PROVINCE_ID = "PROVINCE_ID";

	public static final String REGION_ID = "REGION_ID";

	public static final long LOGGER_CODE = 200004L;

	public static final long CHANNEL_DOMAIN_ID = 6;

	
	public static final String ENTRANCE_LIMIT = "ENTRANCE_LIMIT"; //全局变量: 用户可操作系统的入口权限

	public final static long ENTRANCE_ALL = 0x00000001;

	public final static long ENTRANCE_ERROR = -1;

	public final static long ENTRANCE_IN = 0x00000002;

	public final static long ENTRANCE_OUT = 0x00000003;

	public static final int CHANNEL_CHANGE = 3;//前台渠道选择设定标志值

	public static final int SA_CHANGE = 2;//SA组织设定标志值

	public static final int HAS_CHANGE = 1;//用户已完成模块选择标志值

	public static final int NO_CHANGE = 0;

	public static final String PRIV_SESSION_MODULE_FILTER_LIST = "PRIV_SESSION_MODULE_FILTER_LIST";

	public static final long codeType = 200016L;//组织和部门  原始数据 树根

	public static final long PASSWORD_CODETYPE = 200021l;

	public static final long ROOT_ID_CODE_TYPE = 200017l;//树根值

	public static final long IS_PROVINCE_CODE_TYPE = 200018l;//登陆操作员注册后所属行政区域ID  为当前操作员省份ID

	public static final long IS_PROVINCE_ORG_TYPE = 200019l;

	public static final long FUNC_ROOT_ID_CODE_TYPE = 200020l;//功能插件 根节点

	public static final long SEC_AIIPS_DATABASE_LINK = 200005L;

	public static final long SEC_AIIPS_DATABASE_LINK_UPDATE = 200006L;

	//组织和部门
	public static long ROOT_ID = -1;//组织和部门最顶级

	/**
	 * String form of ROOT_ID; the static initializer updates both together so they stay equal,
	 * e.g. a loaded code id of 100 gives ROOT_ID 100 and STR_ROOT_ID "100".
	 */
	public static String STR_ROOT_ID = "-1";

	//功能插件
	public static long FUNC_ROOT_ID = 1;

	public static String STR_FUNC_ROOT_ID = "1";

	/**
	 * Kept as the default if the IS_PROVINCE_CODE_TYPE lookup is empty or fails; unlike the other
	 * loaded values it is filled from the entry's code name rather than its code id.
	 */
	public static String PROVINCE_REGION_ID = "0";

	public static long PROVINCE_ORG_ID = 0;

	public static String IS_PROVINCE_CODE = "IS_PROVINCE_CODE";

	public static long ORG_CHANNEL_TYPE_DEPT = 1L;

	
	public static long ORG_CHANNEL_TYPE_AREA = 2L;

	public static long ORG_CHANNEL_TYPE_ID = 80001l;

	static {
		// Fetched outside the try block, so any runtime exception from getService escapes the
		// static initializer and the class fails to initialize.
		ISecCommonSV iCommonSV = (ISecCommonSV) ServiceFactory
				.getService(ISecCommonSV.class);

		IBOSecStaticDataValue[] staticDataValue;
		// All four lookups share one try, so an exception in one lookup is only printed and leaves
		// that value and every later one at its default.
		try {
			staticDataValue = iCommonSV
					.getSecStaticData(Constants.ROOT_ID_CODE_TYPE);
			// A null or empty result keeps the default; when several entries come back, only the
			// first is used.
			if (null != staticDataValue && staticDataValue.length > 0) {
				ROOT_ID = staticDataValue[0].getCodeId();
				STR_ROOT_ID = String.valueOf(ROOT_ID);
			}// 组织和部门树根ID获取

			staticDataValue = iCommonSV
					.getSecStaticData(Constants.FUNC_ROOT_ID_CODE_TYPE);
			// Same pattern for the function-plugin tree root, keeping FUNC_ROOT_ID and
			// STR_FUNC_ROOT_ID in step.
			if (null != staticDataValue && staticDataValue.length > 0) {
				FUNC_ROOT_ID = staticDataValue[0].getCodeId();
				STR_FUNC_ROOT_ID = String.valueOf(FUNC_ROOT_ID);
			}// 功能插件树根ID获取

			staticDataValue = iCommonSV
					.getSecStaticData(Constants.IS_PROVINCE_CODE_TYPE);
			if (null != staticDataValue && staticDataValue.length > 0) {
				PROVINCE_REGION_ID = staticDataValue[0].getCodeName();
			}

			staticDataValue = iCommonSV
					.getSecStaticData(Constants.IS_PROVINCE_ORG_TYPE);
			if (null != staticDataValue && staticDataValue.length > 0) {
				PROVINCE_ORG_ID = staticDataValue[0].getCodeId();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*****************************Session Constants*******************************/
	/**
	 * 登陆操作员对应的功能信息
	 */
	public static final String LOGIN_OPER_FUNCS = "LOGIN_OPER_FUNCS";

}
