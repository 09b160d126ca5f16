/*
 * Typed row holder for the SEC_PRIV table, keyed by PRIV_ID. It follows the same pattern as the
 * permission bean: one name constant per column, and five accessors per column that route through
 * initProperty, set, get and getOldObj with DataType conversion. ENT_CLASS_ID and STATE are boxed
 * as Integer, OP_ID, ORG_ID, DONE_CODE and PRIV_ID as Long, the four dates as Timestamp, and the
 * name and description as String. The object type is loaded once, when the class loads.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 数据库表SEC_PRIV: 权限
 * 主键 (primary key): PRIV_ID
 */
public class BOSecPrivBean extends DataContainer implements DataContainerInterface, IBOSecPrivValue
{
	/**
	 * Read only by the static initializer, to look up the object type.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecPriv";

	/**
	 * These are the property keys for the accessors below. BOSecPrivEngine builds its key lookup
	 * from S_PrivId, giving the condition "PRIV_ID = :pk".
	 */
	public final static String S_EntClassId = "ENT_CLASS_ID";
	public final static String S_State = "STATE";
	public final static String S_PrivName = "PRIV_NAME";
	public final static String S_OpId = "OP_ID";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_PrivDesc = "PRIV_DESC";
	public final static String S_OrgId = "ORG_ID";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_ValidDate = "VALID_DATE";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_PrivId = "PRIV_ID";

	/**
	 * Given to every instance by the constructor. A failed lookup stops class loading, so this is
	 * never null in a constructed bean.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			// Failure is wrapped in a RuntimeException, which makes the first use of the class
			// throw ExceptionInInitializerError.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public BOSecPrivBean() throws AIException
	{
		// Binds the bean to the loaded type. No constructor takes any other type.
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, so the type from the constructor cannot be swapped later.
		throw new AIException("Cannot reset ObjectType");
	}

	// ENT_CLASS_ID
	public void initEntClassId(int value)
	{
		// ENT_CLASS_ID is an int column: initEntClassId(3) stores Integer 3 through initProperty.
		initProperty(S_EntClassId, new Integer(value));
	}

	public void setEntClassId(int value)
	{
		set(S_EntClassId, new Integer(value));
	}

	/**
	 * Stores null in the column. getEntClassId still returns a primitive int, so checking for null
	 * needs get(S_EntClassId).
	 */
	public void setEntClassIdNull()
	{
		set(S_EntClassId, null);
	}

	public int getEntClassId()
	{
		// Converts whatever get returns with DataType.getAsInt. The matching InitialValue getter
		// does the same with getOldObj.
		return DataType.getAsInt(get(S_EntClassId));
	}

	public int getEntClassIdInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_EntClassId));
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
		return DataType.getAsInt(get(S_State));
	}

	public int getStateInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_State));
	}

	// PRIV_NAME
	public void initPrivName(String value)
	{
		// Text columns hand the String to initProperty or set as given, null included.
		initProperty(S_PrivName, value);
	}

	public void setPrivName(String value)
	{
		set(S_PrivName, value);
	}

	public void setPrivNameNull()
	{
		set(S_PrivName, null);
	}

	public String getPrivName()
	{
		return DataType.getAsString(get(S_PrivName));
	}

	public String getPrivNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_PrivName));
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
		// Date columns take a Timestamp directly and read back through DataType.getAsDateTime.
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

	// PRIV_DESC
	public void initPrivDesc(String value)
	{
		initProperty(S_PrivDesc, value);
	}

	public void setPrivDesc(String value)
	{
		set(S_PrivDesc, value);
	}

	public void setPrivDescNull()
	{
		set(S_PrivDesc, null);
	}

	public String getPrivDesc()
	{
		return DataType.getAsString(get(S_PrivDesc));
	}

	public String getPrivDescInitialValue()
	{
		return DataType.getAsString(getOldObj(S_PrivDesc));
	}

	// ORG_ID
	public void initOrgId(long value)
	{
		// ORG_ID, OP_ID and DONE_CODE are boxed as Long, so an int argument widens automatically.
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
		// DONE_CODE uses the same Long handling as the id columns.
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

	// PRIV_ID
	public void initPrivId(long value)
	{
		// PRIV_ID is the key. The bean never generates it and only holds what init or set stores.
		initProperty(S_PrivId, new Long(value));
	}

	public void setPrivId(long value)
	{
		set(S_PrivId, new Long(value));
	}

	public void setPrivIdNull()
	{
		set(S_PrivId, null);
	}

	public long getPrivId()
	{
		// Returns a primitive long, so a null key is not visible here. Use get(S_PrivId) to test
		// for it.
		return DataType.getAsLong(get(S_PrivId));
	}

	public long getPrivIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_PrivId));
	}
}
