/*
 * Row holder for the QBOSecOperator query object, storing operator columns in the AppFrame
 * DataContainer under the string keys declared here. Every typed accessor boxes its primitive into
 * Long or Integer before storing it. On the way out, it converts through DataType. The object type
 * is resolved once, in a static initializer, and shared by every instance. setObjectType refuses
 * changes, so an instance always keeps that type.
 */
package com.ai.secframe.extend.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 查询BO: 操作员及其员工、扩展信息
 */
public class QBOSecOperatorBean extends DataContainer implements DataContainerInterface, IQBOSecOperatorValue
{
	/**
	 * Name used to look up this bean's ObjectType from the object type factory when the class
	 * loads.
	 */
	private static String m_boName = "com.ai.secframe.extend.bo.QBOSecOperator";

	/**
	 * These column keys have the same names and values as those declared in IQBOSecOperatorValue.
	 * Every accessor below reads and writes through them.
	 */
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
	 * Set once by the static block. The constructor hands it to DataContainer, so every instance
	 * shares the same type.
	 */
	public static ObjectType S_TYPE = null;
	static {
		// If the lookup fails, the RuntimeException escapes the static initializer. Class loading
		// then fails with ExceptionInInitializerError, and no instance can be created.
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Binds the new container to the shared S_TYPE. If S_TYPE were null, the bean would start
	 * without a type.
	 */
	public QBOSecOperatorBean() throws AIException
	{
		super(S_TYPE);
	}

	/**
	 * Lets engines get the object type without creating an instance.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	/**
	 * Always throws, which keeps the type fixed from construction onward.
	 */
	public void setObjectType(ObjectType value) throws AIException
	{
		throw new AIException("Cannot reset ObjectType");
	}

	// OPERATOR_ID
	public void initOperatorId(long value)
	{
		// init methods pass the value to initProperty, while set methods pass it to set. Each long
		// is boxed as a Long first, for example 1001 becomes Long 1001.
		initProperty(S_OperatorId, new Long(value));
	}

	/**
	 * Stores the boxed value under OPERATOR_ID through the DataContainer's set, the path separate
	 * from initProperty.
	 */
	public void setOperatorId(long value)
	{
		set(S_OperatorId, new Long(value));
	}

	public void setOperatorIdNull()
	{
		set(S_OperatorId, null);
	}

	public long getOperatorId()
	{
		// Reads the stored object and converts it with DataType.getAsLong, so any stored numeric
		// form comes back as a long.
		return DataType.getAsLong(get(S_OperatorId));
	}

	public long getOperatorIdInitialValue()
	{
		// Reads through getOldObj instead of get, with the same long conversion.
		return DataType.getAsLong(getOldObj(S_OperatorId));
	}

	// CODE
	public void initCode(String value)
	{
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

	// STAFF_NAME
	public void initStaffName(String value)
	{
		initProperty(S_StaffName, value);
	}

	public void setStaffName(String value)
	{
		set(S_StaffName, value);
	}

	public void setStaffNameNull()
	{
		set(S_StaffName, null);
	}

	public String getStaffName()
	{
		return DataType.getAsString(get(S_StaffName));
	}

	public String getStaffNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_StaffName));
	}

	// ORGANIZE_ID
	public void initOrganizeId(long value)
	{
		// ORGANIZE_ID follows the same boxing as OPERATOR_ID.
		initProperty(S_OrganizeId, new Long(value));
	}

	public void setOrganizeId(long value)
	{
		set(S_OrganizeId, new Long(value));
	}

	public void setOrganizeIdNull()
	{
		set(S_OrganizeId, null);
	}

	public long getOrganizeId()
	{
		// The long conversion matches the type used in initOrganizeId and setOrganizeId.
		return DataType.getAsLong(get(S_OrganizeId));
	}

	public long getOrganizeIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrganizeId));
	}

	// PASSWORD
	public void initPassword(String value)
	{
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

	// PASSWORD_VALID_DATE
	public void initPasswordValidDate(Timestamp value)
	{
		// Timestamps are stored as given, with no boxing needed.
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
		// Converted back through DataType.getAsDateTime, which matches the Timestamp stored by the
		// setters.
		return DataType.getAsDateTime(get(S_PasswordValidDate));
	}

	public Timestamp getPasswordValidDateInitialValue()
	{
		// Same conversion, applied to the value from getOldObj.
		return DataType.getAsDateTime(getOldObj(S_PasswordValidDate));
	}

	// SECURITY_ID
	public void initSecurityId(long value)
	{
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
		// TRY_TIMES is kept as a Long, like the id columns.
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
		// LOGIN_CHANNEL is also stored as a Long, though ENTRANCE and STATE below use Integer.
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

	// ENTRANCE
	public void initEntrance(int value)
	{
		// ENTRANCE is boxed as an Integer, not a Long, so its getters use getAsInt.
		initProperty(S_Entrance, new Integer(value));
	}

	public void setEntrance(int value)
	{
		set(S_Entrance, new Integer(value));
	}

	public void setEntranceNull()
	{
		set(S_Entrance, null);
	}

	public int getEntrance()
	{
		// Converts with getAsInt to match the Integer stored by initEntrance and setEntrance.
		return DataType.getAsInt(get(S_Entrance));
	}

	public int getEntranceInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_Entrance));
	}

	// STATE
	public void initState(int value)
	{
		// STATE uses the same Integer boxing as ENTRANCE.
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
		// getAsInt turns whatever STATE holds into an int.
		return DataType.getAsInt(get(S_State));
	}

	public int getStateInitialValue()
	{
		// The same int conversion, applied to the value from getOldObj.
		return DataType.getAsInt(getOldObj(S_State));
	}
}
