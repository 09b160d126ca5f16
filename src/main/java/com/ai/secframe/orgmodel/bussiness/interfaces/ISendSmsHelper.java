package com.ai.secframe.orgmodel.bussiness.interfaces;

import java.util.Map;

/**
 * <p>
 * 标题: 发送短信接口
 * </p>
 * <p>
 * 描述：发送短信接口
 * </p>
 */
public interface ISendSmsHelper
{
    // 默认系统内建业务ID为-90
    public static final String SECFRAME_BUSINESS_ID = "-90";
    // 默认的发送短信密码，SUB_BUSI_ID为PASSWORD_CHANGE
    public static final String PASSWORD_SUB_ID = "PASSWORD_CHANGE";
    
    /**
     * Keys for sendSms's paramMap. The string values, such as "EXT_1", "HH" and "MM", are what end
     * up in the map, so changing a value changes the map contents even if the constant name stays
     * the same.
     */
    public static final String KEY_PARAM_MAP = "param_map";
    public static final String KEY_SUB_ID = "EXT_1";
    public static final String KEY_NEW_PASSWORD = "NEW_PASSWORD";
    public static final String KEY_CODE = "CODE";
    public static final String KEY_YEAR = "YEAR";
    public static final String KEY_MONTH = "MONTH";
    public static final String KEY_DAY = "DAY";
    public static final String KEY_HOUR = "HH";
    public static final String KEY_MINUTE = "MM";

    /**
     * 发送短信
     * @param billId
     *            手机号码
     * @param bussinessId
     *            业务ID
     * @param subBusiId
     *            子业务ID
     * @param regionId
     *            地区ID
     * @param paramMap
     *            参数MAP
     * @return
     */
    public boolean sendSms(String billId, String bussinessId, String subBusiId, String regionId, Map paramMap);
}
