/*
 * Typed row holder for the SEC_MO_PERMISSION table, keyed by PERMISSION_ID. Each column-name
 * constant feeds five accessors. init stores a starting value through initProperty, and set and
 * setXxxNull write through set. The plain getter converts get with DataType, and the InitialValue
 * getter converts getOldObj the same way. STATE and DOMAIN_ID are boxed as Integer, the id and
 * code columns as Long, the four dates as Timestamp and the rest as String. The object type is
 * looked up once when the class loads and cannot be replaced afterwards.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 数据库表SEC_MO_PERMISSION: 管理对象权限
 * 主键 (primary key): PERMISSION_ID
 */
public class BOSecMoPermissionBean extends DataContainer implements DataContainerInterface, IBOSecMoPermissionValue
{
	/**
	 * Used only by the static initializer below to look up the object type.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecMoPermission";

	/**
	 * These constants are the property keys passed to initProperty, set, get and getOldObj. The
	 * engines also build conditions from such keys, e.g. key + " = :pk".
	 */
	public final static String S_State = "STATE";
	public final static String S_DomainId = "DOMAIN_ID";
	public final static String S_RoleId = "ROLE_ID";
	public final static String S_OperatorName = "OPERATOR_NAME";
	public final static String S_StationId = "STATION_ID";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_Propertys = "PROPERTYS";
	public final static String S_ModifyPeopertys = "MODIFY_PEOPERTYS";
	public final static String S_PermissionId = "PERMISSION_ID";
	public final static String S_OrgId = "ORG_ID";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_Condition = "CONDITION";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_MoId = "MO_ID";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_OpId = "OP_ID";
	public final static String S_OpStationId = "OP_STATION_ID";
	public final static String S_ExtendObject = "EXTEND_OBJECT";
	public final static String S_ValidDate = "VALID_DATE";

	/**
	 * Shared by every instance through the constructor. If the lookup below fails, class loading
	 * fails, so no bean is ever built while this is still null.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			// Any lookup failure is wrapped in a RuntimeException. Because this runs in a static
			// initializer, the first use of the class then throws ExceptionInInitializerError.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public BOSecMoPermissionBean() throws AIException
	{
		// Binds the new bean to the type loaded above. There is no constructor that accepts a
		// different type.
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		// Lets callers obtain the type without creating a bean, as the engines do for retrieve and
		// the ID generator.
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, so the type chosen in the constructor stays fixed for the bean's whole
		// life.
		throw new AIException("Cannot reset ObjectType");
	}

	// STATE
	public void initState(int value)
	{
		// initState(1) stores Integer 1 through initProperty. setState(1) stores the same value
		// through set instead.
		initProperty(S_State, new Integer(value));
	}

	public void setState(int value)
	{
		set(S_State, new Integer(value));
	}

	/**
	 * Stores null in the column. getState returns a primitive int, so a caller that must tell null
	 * apart from a stored number has to inspect get(S_State) itself.
	 */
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
		// Applies the same int conversion as getState, but to getOldObj instead of get.
		return DataType.getAsInt(getOldObj(S_State));
	}

	// DOMAIN_ID
	public void initDomainId(int value)
	{
		// DOMAIN_ID is the second int column; like STATE it is boxed as Integer.
		initProperty(S_DomainId, new Integer(value));
	}

	public void setDomainId(int value)
	{
		set(S_DomainId, new Integer(value));
	}

	public void setDomainIdNull()
	{
		set(S_DomainId, null);
	}

	public int getDomainId()
	{
		return DataType.getAsInt(get(S_DomainId));
	}

	public int getDomainIdInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_DomainId));
	}

	// ROLE_ID
	public void initRoleId(long value)
	{
		// ROLE_ID and the other id columns are boxed as Long. An int argument widens
		// automatically, so initRoleId(7) stores Long 7.
		initProperty(S_RoleId, new Long(value));
	}

	public void setRoleId(long value)
	{
		set(S_RoleId, new Long(value));
	}

	public void setRoleIdNull()
	{
		set(S_RoleId, null);
	}

	public long getRoleId()
	{
		return DataType.getAsLong(get(S_RoleId));
	}

	public long getRoleIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_RoleId));
	}

	// OPERATOR_NAME
	public void initOperatorName(String value)
	{
		// Text columns pass the String to initProperty or set exactly as given, including null.
		initProperty(S_OperatorName, value);
	}

	public void setOperatorName(String value)
	{
		set(S_OperatorName, value);
	}

	public void setOperatorNameNull()
	{
		set(S_OperatorName, null);
	}

	public String getOperatorName()
	{
		return DataType.getAsString(get(S_OperatorName));
	}

	public String getOperatorNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_OperatorName));
	}

	// STATION_ID
	public void initStationId(long value)
	{
		initProperty(S_StationId, new Long(value));
	}

	public void setStationId(long value)
	{
		set(S_StationId, new Long(value));
	}

	public void setStationIdNull()
	{
		set(S_StationId, null);
	}

	public long getStationId()
	{
		return DataType.getAsLong(get(S_StationId));
	}

	public long getStationIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_StationId));
	}

	// DONE_DATE
	public void initDoneDate(Timestamp value)
	{
		// Date columns take a Timestamp directly and read back through DataType.getAsDateTime.
		initProperty(S_DoneDate, value);
	}

	public void setDoneDate(Timestamp value)
	{
		set(S_DoneDate, value);
	}

	public void setDoneDateNull()
	{
		set(S_DoneDate, null);
	}

	public Timestamp getDoneDate()
	{
		return DataType.getAsDateTime(get(S_DoneDate));
	}

	public Timestamp getDoneDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_DoneDate));
	}

	// PROPERTYS
	public void initPropertys(String value)
	{
		initProperty(S_Propertys, value);
	}

	/**
	 * PROPERTYS and MODIFY_PEOPERTYS are each held as one String. Nothing in this bean parses
	 * their contents.
	 */
	public void setPropertys(String value)
	{
		set(S_Propertys, value);
	}

	public void setPropertysNull()
	{
		set(S_Propertys, null);
	}

	public String getPropertys()
	{
		return DataType.getAsString(get(S_Propertys));
	}

	public String getPropertysInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Propertys));
	}

	// MODIFY_PEOPERTYS
	public void initModifyPeopertys(String value)
	{
		initProperty(S_ModifyPeopertys, value);
	}

	public void setModifyPeopertys(String value)
	{
		set(S_ModifyPeopertys, value);
	}

	public void setModifyPeopertysNull()
	{
		set(S_ModifyPeopertys, null);
	}

	public String getModifyPeopertys()
	{
		return DataType.getAsString(get(S_ModifyPeopertys));
	}

	public String getModifyPeopertysInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ModifyPeopertys));
	}

	// PERMISSION_ID
	public void initPermissionId(long value)
	{
		// The bean never assigns its own key. PERMISSION_ID holds only what init or set stores, so
		// a new row's id has to be set by the caller.
		initProperty(S_PermissionId, new Long(value));
	}

	public void setPermissionId(long value)
	{
		set(S_PermissionId, new Long(value));
	}

	public void setPermissionIdNull()
	{
		set(S_PermissionId, null);
	}

	public long getPermissionId()
	{
		// Returns a primitive long, so a null key cannot be seen through this getter. Use
		// get(S_PermissionId) when that matters.
		return DataType.getAsLong(get(S_PermissionId));
	}

	public long getPermissionIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_PermissionId));
	}

	// ORG_ID
	public void initOrgId(long value)
	{
		initProperty(S_OrgId, new Long(value));
	}

	public void setOrgId(long value)
	{
		set(S_OrgId, new Long(value));
	}

	public void setOrgIdNull()
	{
		set(S_OrgId, null);
	}

	public long getOrgId()
	{
		return DataType.getAsLong(get(S_OrgId));
	}

	public long getOrgIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrgId));
	}

	// CREATE_DATE
	public void initCreateDate(Timestamp value)
	{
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

	// CONDITION
	public void initCondition(String value)
	{
		// CONDITION is stored and returned as plain text, with no parsing or checking here.
		initProperty(S_Condition, value);
	}

	public void setCondition(String value)
	{
		set(S_Condition, value);
	}

	public void setConditionNull()
	{
		set(S_Condition, null);
	}

	public String getCondition()
	{
		return DataType.getAsString(get(S_Condition));
	}

	public String getConditionInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Condition));
	}

	// DONE_CODE
	public void initDoneCode(long value)
	{
		initProperty(S_DoneCode, new Long(value));
	}

	public void setDoneCode(long value)
	{
		set(S_DoneCode, new Long(value));
	}

	public void setDoneCodeNull()
	{
		set(S_DoneCode, null);
	}

	public long getDoneCode()
	{
		return DataType.getAsLong(get(S_DoneCode));
	}

	public long getDoneCodeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_DoneCode));
	}

	// MO_ID
	public void initMoId(long value)
	{
		// MO_ID holds the managed-object id as a Long, like ROLE_ID and ORG_ID.
		initProperty(S_MoId, new Long(value));
	}

	public void setMoId(long value)
	{
		set(S_MoId, new Long(value));
	}

	public void setMoIdNull()
	{
		set(S_MoId, null);
	}

	public long getMoId()
	{
		return DataType.getAsLong(get(S_MoId));
	}

	public long getMoIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_MoId));
	}

	// EXPIRE_DATE
	public void initExpireDate(Timestamp value)
	{
		initProperty(S_ExpireDate, value);
	}

	/**
	 * EXPIRE_DATE and VALID_DATE are set independently. Nothing here checks that one comes before
	 * the other.
	 */
	public void setExpireDate(Timestamp value)
	{
		set(S_ExpireDate, value);
	}

	public void setExpireDateNull()
	{
		set(S_ExpireDate, null);
	}

	public Timestamp getExpireDate()
	{
		return DataType.getAsDateTime(get(S_ExpireDate));
	}

	public Timestamp getExpireDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_ExpireDate));
	}

	// OP_ID
	public void initOpId(long value)
	{
		initProperty(S_OpId, new Long(value));
	}

	public void setOpId(long value)
	{
		set(S_OpId, new Long(value));
	}

	public void setOpIdNull()
	{
		set(S_OpId, null);
	}

	public long getOpId()
	{
		return DataType.getAsLong(get(S_OpId));
	}

	public long getOpIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OpId));
	}

	// OP_STATION_ID
	public void initOpStationId(long value)
	{
		initProperty(S_OpStationId, new Long(value));
	}

	public void setOpStationId(long value)
	{
		set(S_OpStationId, new Long(value));
	}

	public void setOpStationIdNull()
	{
		set(S_OpStationId, null);
	}

	public long getOpStationId()
	{
		return DataType.getAsLong(get(S_OpStationId));
	}

	public long getOpStationIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OpStationId));
	}

	// EXTEND_OBJECT
	public void initExtendObject(String value)
	{
		// EXTEND_OBJECT is kept as a String like the other text columns.
		initProperty(S_ExtendObject, value);
	}

	public void setExtendObject(String value)
	{
		set(S_ExtendObject, value);
	}

	public void setExtendObjectNull()
	{
		set(S_ExtendObject, null);
	}

	public String getExtendObject()
	{
		return DataType.getAsString(get(S_ExtendObject));
	}

	public String getExtendObjectInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ExtendObject));
	}

	// VALID_DATE
	public void initValidDate(Timestamp value)
	{
		initProperty(S_ValidDate, value);
	}

	/**
	 * As with every date setter, the Timestamp goes to set unchanged, and setValidDateNull stores
	 * null.
	 */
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

	public Timestamp getValidDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_ValidDate));
	}
}
