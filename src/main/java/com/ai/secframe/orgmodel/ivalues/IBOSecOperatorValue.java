package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 数据库表SEC_OPERATOR: 操作员
 */
public interface IBOSecOperatorValue extends DataStructInterface
{

	public final static String S_OperatorId = "OPERATOR_ID";
	public final static String S_StaffId = "STAFF_ID";
	public final static String S_Code = "CODE";
	public final static String S_Password = "PASSWORD";
	public final static String S_RecentPassword = "RECENT_PASSWORD";
	public final static String S_PasswordValidDate = "PASSWORD_VALID_DATE";
	public final static String S_ChgPasswdFlag = "CHG_PASSWD_FLAG";
	public final static String S_AllowChangePassword = "ALLOW_CHANGE_PASSWORD";
	public final static String S_AcctEffectDate = "ACCT_EFFECT_DATE";
	public final static String S_AcctExpireDate = "ACCT_EXPIRE_DATE";
	public final static String S_SecurityId = "SECURITY_ID";
	public final static String S_TryTimes = "TRY_TIMES";
	public final static String S_LockFlag = "LOCK_FLAG";
	public final static String S_IpmacFlag = "IPMAC_FLAG";
	public final static String S_LoginChannel = "LOGIN_CHANNEL";
	public final static String S_State = "STATE";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_ValidDate = "VALID_DATE";

	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	/**
	 * get value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @return long
	 */
	public long getStaffId();

	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	/**
	 * get value for Password<br>
	 * 对应字段名PASSWORD
	 * @return String
	 */
	public String getPassword();

	/**
	 * get value for RecentPassword<br>
	 * 对应字段名RECENT_PASSWORD
	 * @return String
	 */
	public String getRecentPassword();

	/**
	 * get value for PasswordValidDate<br>
	 * 对应字段名PASSWORD_VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getPasswordValidDate();

	/**
	 * get value for ChgPasswdFlag<br>
	 * 对应字段名CHG_PASSWD_FLAG
	 * @return int
	 */
	public int getChgPasswdFlag();

	/**
	 * get value for AllowChangePassword<br>
	 * 对应字段名ALLOW_CHANGE_PASSWORD
	 * @return String
	 */
	public String getAllowChangePassword();

	/**
	 * get value for AcctEffectDate<br>
	 * 对应字段名ACCT_EFFECT_DATE
	 * @return Timestamp
	 */
	public Timestamp getAcctEffectDate();

	/**
	 * get value for AcctExpireDate<br>
	 * 对应字段名ACCT_EXPIRE_DATE
	 * @return Timestamp
	 */
	public Timestamp getAcctExpireDate();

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
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return int
	 */
	public int getState();

	/**
	 * get value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @return Timestamp
	 */
	public Timestamp getCreateDate();

	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param operatorId long
	 */
	public void setOperatorId(long operatorId);

	/**
	 * set value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @param staffId long
	 */
	public void setStaffId(long staffId);

	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param code String
	 */
	public void setCode(String code);

	/**
	 * set value for Password<br>
	 * 对应字段名PASSWORD
	 * @param password String
	 */
	public void setPassword(String password);

	/**
	 * set value for RecentPassword<br>
	 * 对应字段名RECENT_PASSWORD
	 * @param recentPassword String
	 */
	public void setRecentPassword(String recentPassword);

	/**
	 * set value for PasswordValidDate<br>
	 * 对应字段名PASSWORD_VALID_DATE
	 * @param passwordValidDate Timestamp
	 */
	public void setPasswordValidDate(Timestamp passwordValidDate);

	/**
	 * set value for ChgPasswdFlag<br>
	 * 对应字段名CHG_PASSWD_FLAG
	 * @param chgPasswdFlag int
	 */
	public void setChgPasswdFlag(int chgPasswdFlag);

	/**
	 * set value for AllowChangePassword<br>
	 * 对应字段名ALLOW_CHANGE_PASSWORD
	 * @param allowChangePassword String
	 */
	public void setAllowChangePassword(String allowChangePassword);

	/**
	 * set value for AcctEffectDate<br>
	 * 对应字段名ACCT_EFFECT_DATE
	 * @param acctEffectDate Timestamp
	 */
	public void setAcctEffectDate(Timestamp acctEffectDate);

	/**
	 * set value for AcctExpireDate<br>
	 * 对应字段名ACCT_EXPIRE_DATE
	 * @param acctExpireDate Timestamp
	 */
	public void setAcctExpireDate(Timestamp acctExpireDate);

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
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param state int
	 */
	public void setState(int state);

	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param createDate Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param validDate Timestamp
	 */
	public void setValidDate(Timestamp validDate);

}
