/*
 * Typed row object for the SEC_OPERATOR table. Each column is held in the inherited DataContainer
 * under its column-name key, and every column has init, set, setNull, get and get-initial-value
 * accessors. init methods go through initProperty, set methods go through set, and the
 * InitialValue getters read getOldObj instead of get. The ObjectType is resolved once in a static
 * block from the BO name and cannot be replaced afterwards.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 数据库表SEC_OPERATOR: 操作员
 * 主键 (primary key): OPERATOR_ID
 */
public class BOSecOperatorBean extends DataContainer implements DataContainerInterface, IBOSecOperatorValue
{
	/**
	 * BO name handed to the object-type factory. It must be a name the factory resolves, or class
	 * initialization fails.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.BOSecOperator";

	/**
	 * Column-name keys for the container. Each accessor below reads and writes its column only
	 * through one of these strings.
	 */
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
	 * Shared by every instance and filled once during class initialization.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			// A failed lookup is rethrown unchecked, so the class fails to initialize and later
			// uses throw errors instead of running with a null type.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every new bean is bound to the shared S_TYPE.
	 */
	public BOSecOperatorBean() throws AIException
	{
		super(S_TYPE);
	}

	/**
	 * Returns the type resolved by the static block. BOSecOperatorEngine passes it to DataStore
	 * queries and to the id generator.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	/**
	 * Always throws, so the type fixed at construction cannot be swapped.
	 */
	public void setObjectType(ObjectType value) throws AIException
	{
		throw new AIException("Cannot reset ObjectType");
	}

	// OPERATOR_ID
	public void initOperatorId(long value)
	{
		// Long values are boxed before storage, and the getters convert back with
		// DataType.getAsLong.
		initProperty(S_OperatorId, new Long(value));
	}

	public void setOperatorId(long value)
	{
		set(S_OperatorId, new Long(value));
	}

	/**
	 * Stores null directly rather than a boxed 0, so the column holds null.
	 */
	public void setOperatorIdNull()
	{
		set(S_OperatorId, null);
	}

	public long getOperatorId()
	{
		// Converts whatever is stored to a primitive long through DataType.getAsLong. What an
		// unset or null column yields depends on that method.
		return DataType.getAsLong(get(S_OperatorId));
	}

	public long getOperatorIdInitialValue()
	{
		// Same conversion as getOperatorId, but applied to getOldObj instead of get.
		return DataType.getAsLong(getOldObj(S_OperatorId));
	}

	// STAFF_ID
	public void initStaffId(long value)
	{
		// Same Long boxing pattern as the OPERATOR_ID accessors.
		initProperty(S_StaffId, new Long(value));
	}

	public void setStaffId(long value)
	{
		set(S_StaffId, new Long(value));
	}

	public void setStaffIdNull()
	{
		set(S_StaffId, null);
	}

	public long getStaffId()
	{
		return DataType.getAsLong(get(S_StaffId));
	}

	public long getStaffIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_StaffId));
	}

	// CODE
	public void initCode(String value)
	{
		// String columns are stored as given, null included.
		initProperty(S_Code, value);
	}

	public void setCode(String value)
	{
		set(S_Code, value);
	}

	public void setCodeNull()
	{
		set(S_Code, null);
	}

	public String getCode()
	{
		return DataType.getAsString(get(S_Code));
	}

	public String getCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Code));
	}

	// PASSWORD
	public void initPassword(String value)
	{
		// The value is stored exactly as passed; no hashing or other transformation happens in
		// this bean.
		initProperty(S_Password, value);
	}

	public void setPassword(String value)
	{
		set(S_Password, value);
	}

	public void setPasswordNull()
	{
		set(S_Password, null);
	}

	public String getPassword()
	{
		return DataType.getAsString(get(S_Password));
	}

	public String getPasswordInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Password));
	}

	// RECENT_PASSWORD
	public void initRecentPassword(String value)
	{
		// Stored as a plain String like PASSWORD; any format is decided by callers.
		initProperty(S_RecentPassword, value);
	}

	public void setRecentPassword(String value)
	{
		set(S_RecentPassword, value);
	}

	public void setRecentPasswordNull()
	{
		set(S_RecentPassword, null);
	}

	public String getRecentPassword()
	{
		return DataType.getAsString(get(S_RecentPassword));
	}

	public String getRecentPasswordInitialValue()
	{
		return DataType.getAsString(getOldObj(S_RecentPassword));
	}

	// PASSWORD_VALID_DATE
	public void initPasswordValidDate(Timestamp value)
	{
		// Timestamp columns are stored as passed and read back through DataType.getAsDateTime.
		initProperty(S_PasswordValidDate, value);
	}

	public void setPasswordValidDate(Timestamp value)
	{
		set(S_PasswordValidDate, value);
	}

	public void setPasswordValidDateNull()
	{
		set(S_PasswordValidDate, null);
	}

	public Timestamp getPasswordValidDate()
	{
		return DataType.getAsDateTime(get(S_PasswordValidDate));
	}

	public Timestamp getPasswordValidDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_PasswordValidDate));
	}

	// CHG_PASSWD_FLAG
	public void initChgPasswdFlag(int value)
	{
		// Integer-typed column: boxed as Integer and read through DataType.getAsInt, unlike the
		// Long-based id columns.
		initProperty(S_ChgPasswdFlag, new Integer(value));
	}

	public void setChgPasswdFlag(int value)
	{
		set(S_ChgPasswdFlag, new Integer(value));
	}

	public void setChgPasswdFlagNull()
	{
		set(S_ChgPasswdFlag, null);
	}

	public int getChgPasswdFlag()
	{
		return DataType.getAsInt(get(S_ChgPasswdFlag));
	}

	public int getChgPasswdFlagInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_ChgPasswdFlag));
	}

	// ALLOW_CHANGE_PASSWORD
	public void initAllowChangePassword(String value)
	{
		// Held as a String even though it reads as a flag; no check on its value is made here.
		initProperty(S_AllowChangePassword, value);
	}

	public void setAllowChangePassword(String value)
	{
		set(S_AllowChangePassword, value);
	}

	public void setAllowChangePasswordNull()
	{
		set(S_AllowChangePassword, null);
	}

	public String getAllowChangePassword()
	{
		return DataType.getAsString(get(S_AllowChangePassword));
	}

	public String getAllowChangePasswordInitialValue()
	{
		return DataType.getAsString(getOldObj(S_AllowChangePassword));
	}

	// ACCT_EFFECT_DATE
	public void initAcctEffectDate(Timestamp value)
	{
		// Timestamp passed straight to initProperty with no conversion.
		initProperty(S_AcctEffectDate, value);
	}

	public void setAcctEffectDate(Timestamp value)
	{
		set(S_AcctEffectDate, value);
	}

	public void setAcctEffectDateNull()
	{
		set(S_AcctEffectDate, null);
	}

	public Timestamp getAcctEffectDate()
	{
		return DataType.getAsDateTime(get(S_AcctEffectDate));
	}

	public Timestamp getAcctEffectDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_AcctEffectDate));
	}

	// ACCT_EXPIRE_DATE
	public void initAcctExpireDate(Timestamp value)
	{
		// Together with ACCT_EFFECT_DATE this stores a date pair, and this bean does not check
		// that one precedes the other.
		initProperty(S_AcctExpireDate, value);
	}

	public void setAcctExpireDate(Timestamp value)
	{
		set(S_AcctExpireDate, value);
	}

	public void setAcctExpireDateNull()
	{
		set(S_AcctExpireDate, null);
	}

	public Timestamp getAcctExpireDate()
	{
		return DataType.getAsDateTime(get(S_AcctExpireDate));
	}

	public Timestamp getAcctExpireDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_AcctExpireDate));
	}

	// SECURITY_ID
	public void initSecurityId(long value)
	{
		// Long-boxed like OPERATOR_ID; no link to another table is checked here.
		initProperty(S_SecurityId, new Long(value));
	}

	public void setSecurityId(long value)
	{
		set(S_SecurityId, new Long(value));
	}

	public void setSecurityIdNull()
	{
		set(S_SecurityId, null);
	}

	public long getSecurityId()
	{
		return DataType.getAsLong(get(S_SecurityId));
	}

	public long getSecurityIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_SecurityId));
	}

	// TRY_TIMES
	public void initTryTimes(long value)
	{
		// A long counter column. Any incrementing or reset is left to callers; this bean only
		// stores it.
		initProperty(S_TryTimes, new Long(value));
	}

	public void setTryTimes(long value)
	{
		set(S_TryTimes, new Long(value));
	}

	public void setTryTimesNull()
	{
		set(S_TryTimes, null);
	}

	public long getTryTimes()
	{
		return DataType.getAsLong(get(S_TryTimes));
	}

	public long getTryTimesInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_TryTimes));
	}

	// LOCK_FLAG
	public void initLockFlag(String value)
	{
		// String flag with no value check here.
		initProperty(S_LockFlag, value);
	}

	public void setLockFlag(String value)
	{
		set(S_LockFlag, value);
	}

	public void setLockFlagNull()
	{
		set(S_LockFlag, null);
	}

	public String getLockFlag()
	{
		return DataType.getAsString(get(S_LockFlag));
	}

	public String getLockFlagInitialValue()
	{
		return DataType.getAsString(getOldObj(S_LockFlag));
	}

	// IPMAC_FLAG
	public void initIpmacFlag(String value)
	{
		// Another String flag, stored and returned unchanged.
		initProperty(S_IpmacFlag, value);
	}

	public void setIpmacFlag(String value)
	{
		set(S_IpmacFlag, value);
	}

	public void setIpmacFlagNull()
	{
		set(S_IpmacFlag, null);
	}

	public String getIpmacFlag()
	{
		return DataType.getAsString(get(S_IpmacFlag));
	}

	public String getIpmacFlagInitialValue()
	{
		return DataType.getAsString(getOldObj(S_IpmacFlag));
	}

	// LOGIN_CHANNEL
	public void initLoginChannel(long value)
	{
		// Stored as a Long, like the id columns.
		initProperty(S_LoginChannel, new Long(value));
	}

	public void setLoginChannel(long value)
	{
		set(S_LoginChannel, new Long(value));
	}

	public void setLoginChannelNull()
	{
		set(S_LoginChannel, null);
	}

	public long getLoginChannel()
	{
		return DataType.getAsLong(get(S_LoginChannel));
	}

	public long getLoginChannelInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_LoginChannel));
	}

	// STATE
	public void initState(int value)
	{
		// The second Integer column besides CHG_PASSWD_FLAG, read with DataType.getAsInt.
		initProperty(S_State, new Integer(value));
	}

	public void setState(int value)
	{
		set(S_State, new Integer(value));
	}

	public void setStateNull()
	{
		set(S_State, null);
	}

	public int getState()
	{
		return DataType.getAsInt(get(S_State));
	}

	public int getStateInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_State));
	}

	// CREATE_DATE
	public void initCreateDate(Timestamp value)
	{
		// Timestamp, with the same handling as the other date columns.
		initProperty(S_CreateDate, value);
	}

	public void setCreateDate(Timestamp value)
	{
		set(S_CreateDate, value);
	}

	public void setCreateDateNull()
	{
		set(S_CreateDate, null);
	}

	public Timestamp getCreateDate()
	{
		return DataType.getAsDateTime(get(S_CreateDate));
	}

	public Timestamp getCreateDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_CreateDate));
	}

	// VALID_DATE
	public void initValidDate(Timestamp value)
	{
		// Stored as given; like every setter here, nothing validates the value.
		initProperty(S_ValidDate, value);
	}

	public void setValidDate(Timestamp value)
	{
		set(S_ValidDate, value);
	}

	public void setValidDateNull()
	{
		set(S_ValidDate, null);
	}

	public Timestamp getValidDate()
	{
		return DataType.getAsDateTime(get(S_ValidDate));
	}

	/**
	 * Last accessor; reads getOldObj of VALID_DATE through getAsDateTime.
	 */
	public Timestamp getValidDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_ValidDate));
	}
}
