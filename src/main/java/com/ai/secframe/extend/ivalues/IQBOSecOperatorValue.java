package com.ai.secframe.extend.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 查询BO: 操作员及其员工、扩展信息
 */
public interface IQBOSecOperatorValue extends DataStructInterface
{

	public final static String S_OperatorId = "OPERATOR_ID";
	public final static String S_Code = "CODE";
	public final static String S_StaffName = "STAFF_NAME";
	public final static String S_OrganizeId = "ORGANIZE_ID";
	public final static String S_Password = "PASSWORD";
	public final static String S_PasswordValidDate = "PASSWORD_VALID_DATE";
	public final static String S_SecurityId = "SECURITY_ID";
	public final static String S_TryTimes = "TRY_TIMES";
	public final static String S_LockFlag = "LOCK_FLAG";
	public final static String S_IpmacFlag = "IPMAC_FLAG";
	public final static String S_LoginChannel = "LOGIN_CHANNEL";
	public final static String S_Entrance = "ENTRANCE";
	public final static String S_State = "STATE";

	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	/**
	 * get value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @return String
	 */
	public String getStaffName();

	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return long
	 */
	public long getOrganizeId();

	/**
	 * get value for Password<br>
	 * 对应字段名PASSWORD
	 * @return String
	 */
	public String getPassword();

	/**
	 * get value for PasswordValidDate<br>
	 * 对应字段名PASSWORD_VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getPasswordValidDate();

	/**
	 * get value for SecurityId<br>
	 * 对应字段名SECURITY_ID
	 * @return long
	 */
	public long getSecurityId();

	/**
	 * get value for TryTimes<br>
	 * 对应字段名TRY_TIMES
	 * @return long
	 */
	public long getTryTimes();

	/**
	 * get value for LockFlag<br>
	 * 对应字段名LOCK_FLAG
	 * @return String
	 */
	public String getLockFlag();

	/**
	 * get value for IpmacFlag<br>
	 * 对应字段名IPMAC_FLAG
	 * @return String
	 */
	public String getIpmacFlag();

	/**
	 * get value for LoginChannel<br>
	 * 对应字段名LOGIN_CHANNEL
	 * @return long
	 */
	public long getLoginChannel();

	/**
	 * get value for Entrance<br>
	 * 对应字段名ENTRANCE
	 * @return int
	 */
	public int getEntrance();

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return int
	 */
	public int getState();

	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param operatorId long
	 */
	public void setOperatorId(long operatorId);

	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param code String
	 */
	public void setCode(String code);

	/**
	 * set value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @param staffName String
	 */
	public void setStaffName(String staffName);

	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param organizeId long
	 */
	public void setOrganizeId(long organizeId);

	/**
	 * set value for Password<br>
	 * 对应字段名PASSWORD
	 * @param password String
	 */
	public void setPassword(String password);

	/**
	 * set value for PasswordValidDate<br>
	 * 对应字段名PASSWORD_VALID_DATE
	 * @param passwordValidDate Timestamp
	 */
	public void setPasswordValidDate(Timestamp passwordValidDate);

	/**
	 * set value for SecurityId<br>
	 * 对应字段名SECURITY_ID
	 * @param securityId long
	 */
	public void setSecurityId(long securityId);

	/**
	 * set value for TryTimes<br>
	 * 对应字段名TRY_TIMES
	 * @param tryTimes long
	 */
	public void setTryTimes(long tryTimes);

	/**
	 * set value for LockFlag<br>
	 * 对应字段名LOCK_FLAG
	 * @param lockFlag String
	 */
	public void setLockFlag(String lockFlag);

	/**
	 * set value for IpmacFlag<br>
	 * 对应字段名IPMAC_FLAG
	 * @param ipmacFlag String
	 */
	public void setIpmacFlag(String ipmacFlag);

	/**
	 * set value for LoginChannel<br>
	 * 对应字段名LOGIN_CHANNEL
	 * @param loginChannel long
	 */
	public void setLoginChannel(long loginChannel);

	/**
	 * set value for Entrance<br>
	 * 对应字段名ENTRANCE
	 * @param entrance int
	 */
	public void setEntrance(int entrance);

	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param state int
	 */
	public void setState(int state);

}
