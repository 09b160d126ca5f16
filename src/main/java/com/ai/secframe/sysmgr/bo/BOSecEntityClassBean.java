/*
 * Holds one SEC_ENTITY_CLASS row as a DataContainer tied to one fixed object type, with typed
 * accessors for each column. Every column uses the same five-method pattern: init stores through
 * initProperty, set stores through set, setNull stores null, the getter converts the current value
 * with DataType, and the InitialValue getter converts the value read by getOldObj.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 数据库表SEC_ENTITY_CLASS: 实体类别
 * 主键 (primary key): ENT_CLASS_ID
 */
public class BOSecEntityClassBean extends DataContainer implements DataContainerInterface, IBOSecEntityClassValue
{
	/**
	 * Object type name, resolved once in the static block; every instance is built with the type
	 * it names.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecEntityClass";

	public final static String S_EntClassId = "ENT_CLASS_ID";
	public final static String S_State = "STATE";
	public final static String S_OpId = "OP_ID";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_Remarks = "REMARKS";
	public final static String S_OrgId = "ORG_ID";
	public final static String S_Name = "NAME";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_ValidDate = "VALID_DATE";
	public final static String S_DoneCode = "DONE_CODE";

	/**
	 * Shared by all instances and returned by getObjectTypeStatic, which BOSecEntityClassEngine
	 * uses to build its queries and counts.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// Wrapped as an unchecked exception because a static initializer cannot throw checked
			// ones. The class then fails to load, and no bean can be created.
			throw new RuntimeException(e);
		}
	}

	public BOSecEntityClassBean() throws AIException
	{
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	/**
	 * Always throws, so an instance keeps the type given by its constructor.
	 */
	public void setObjectType(ObjectType value) throws AIException
	{
		throw new AIException("Cannot reset ObjectType");
	}

	// ENT_CLASS_ID
	public void initEntClassId(long value)
	{
		// The primitive is boxed into a Long before it is stored; every long and int column below
		// does the same.
		initProperty(S_EntClassId, new Long(value));
	}

	public void setEntClassId(long value)
	{
		set(S_EntClassId, new Long(value));
	}

	/**
	 * The only way to store null in this column, because setEntClassId takes a primitive and
	 * always stores a value.
	 */
	public void setEntClassIdNull()
	{
		set(S_EntClassId, null);
	}

	public long getEntClassId()
	{
		return DataType.getAsLong(get(S_EntClassId));
	}

	/**
	 * Reads through getOldObj rather than get. The other InitialValue getters follow the same
	 * pattern, each with its own DataType conversion.
	 */
	public long getEntClassIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_EntClassId));
	}

	// STATE
	public void initState(int value)
	{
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
		// STATE is the only int column and is converted with getAsInt; the ids and codes use
		// getAsLong.
		return DataType.getAsInt(get(S_State));
	}

	public int getStateInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_State));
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

	// EXPIRE_DATE
	public void initExpireDate(Timestamp value)
	{
		// Timestamp columns are stored as given, with no boxing, and are read back through
		// getAsDateTime.
		initProperty(S_ExpireDate, value);
	}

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

	// DONE_DATE
	public void initDoneDate(Timestamp value)
	{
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

	// REMARKS
	public void initRemarks(String value)
	{
		// String columns are stored as given and read back through getAsString.
		initProperty(S_Remarks, value);
	}

	public void setRemarks(String value)
	{
		set(S_Remarks, value);
	}

	public void setRemarksNull()
	{
		set(S_Remarks, null);
	}

	public String getRemarks()
	{
		return DataType.getAsString(get(S_Remarks));
	}

	public String getRemarksInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Remarks));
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

	// NAME
	public void initName(String value)
	{
		initProperty(S_Name, value);
	}

	public void setName(String value)
	{
		set(S_Name, value);
	}

	public void setNameNull()
	{
		set(S_Name, null);
	}

	public String getName()
	{
		return DataType.getAsString(get(S_Name));
	}

	public String getNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Name));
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

	// VALID_DATE
	public void initValidDate(Timestamp value)
	{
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

	public Timestamp getValidDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_ValidDate));
	}

	// DONE_CODE
	public void initDoneCode(long value)
	{
		// DONE_CODE, like OP_ID and ORG_ID, is a long column that is boxed into a Long by both
		// init and set.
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
}
