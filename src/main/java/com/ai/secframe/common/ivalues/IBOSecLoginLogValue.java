/*
 * Describes one login log row: a long log id, an int state, session id, IP, MAC address, staff
 * code, and login and logout times as java.sql.Timestamp. ISecLoginLogDAO reads these by log id,
 * by session id or as a staff code's last login, saves them singly or as arrays, and pages them by
 * start and end positions.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 权限登录日志 
 */
public interface IBOSecLoginLogValue extends DataStructInterface {
	/**
	 * The log id is a long, the key that getSecLoginLogByLogId looks up.
	 */
	public final static String S_LogId = "LOG_ID";

	public final static String S_State = "STATE";

	/**
	 * The session id is a String, and the DAO's session lookup returns an array, so one session
	 * can yield several rows.
	 */
	public final static String S_SessionId = "SESSION_ID";

	public final static String S_Ip = "IP";

	public final static String S_LogoutDate = "LOGOUT_DATE";

	public final static String S_LoginDate = "LOGIN_DATE";

	/**
	 * The staff code is the key that getLastLoginInfo and the userCode query filters match
	 * against.
	 */
	public final static String S_StaffCode = "STAFF_CODE";

	public final static String S_Mac = "MAC";


	/**
	 * 获取登录 ID
	 */
	public long getLogId();

	/**
	 * 获取状态
	 */
	public int getState();

	/**
	 * 获取会话 ID
	 */
	public String getSessionId();
	

	/**
	 * 获取Ip地址
	 */
	public String getIp();
	

	/**
	 * 获取下线时间
	 */
	public Timestamp getLogoutDate();
	

	/**
	 * 获取上线时间
	 */
	public Timestamp getLoginDate();
	
	/**
	 * 获取工号
	 * @return
	 */
	public String getStaffCode();
	/**
	 * 获取网卡地址
	 * @return
	 */
	
	public String getMac();
	/**
	 * 设置登录 ID
	 */
	public void setLogId(long logId);
	/**
	 * 设置状态
	 */
	public void setState(int state);
	/**
	 * 设置会话 ID
	 */
	public void setSessionId(String sessionId);
	/**
	 * 设置IP地址
	 */
	public void setIp(String ip);

	/**
	 * 设置下线时间
	 */
	public void setLogoutDate(Timestamp logoutDate);

	/**
	 * 设置上线时间
	 */
	public void setLoginDate(Timestamp loginDate);
	
	/**
	 * 设置工号
	 */
	public void setStaffCode(String staffCode);
	/**
	 * 设置网卡地址
	 */
	public void setMac(String mac);
	
}
