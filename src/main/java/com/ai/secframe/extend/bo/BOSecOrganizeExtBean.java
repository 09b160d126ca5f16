/*
 * Holds one organisation-extension record as a DataContainer built the same way as
 * BOSecOrgAndExtBean. It has a static object type resolved by name at class load, one key constant
 * per column and an accessor group per column over initProperty, set, get and getOldObj. Its keys
 * are a subset of that bean's keys, but its STATE and CHANGE_FLAG are ints boxed as Integer, not
 * longs. setObjectType always throws, so each instance keeps the type from its constructor.
 */
package com.ai.secframe.extend.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.extend.ivalues.IBOSecOrganizeExtValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 数据库表SEC_ORGANIZE_EXT: 组织机构扩展
 * 主键 (primary key): ORGANIZE_ID
 */
public class BOSecOrganizeExtBean extends DataContainer implements DataContainerInterface, IBOSecOrganizeExtValue
{
	/**
	 * A different name from the one BOSecOrgAndExtBean resolves, so each class looks up its own
	 * type, and a failed lookup in one does not stop the other from loading.
	 */
	private static String m_boName = "com.ai.secframe.extend.bo.BOSecOrganizeExt";

	/**
	 * Same key strings as in BOSecOrgAndExtBean, but these two columns use int accessors here.
	 */
	public final static String S_ChangeFlag = "CHANGE_FLAG";
	public final static String S_State = "STATE";
	public final static String S_OrgChannelType = "ORG_CHANNEL_TYPE";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_OrgId = "ORG_ID";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_OpId = "OP_ID";
	public final static String S_OrganizeId = "ORGANIZE_ID";
	public final static String S_SecOrgType = "SEC_ORG_TYPE";
	public final static String S_ValidDate = "VALID_DATE";
	public final static String S_ThirdOrgType = "THIRD_ORG_TYPE";

	/**
	 * A separate static from the one in BOSecOrgAndExtBean; it is assigned once by the block below
	 * and shared by every instance of this class.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// Wraps any lookup failure so it can leave the static initializer; the class then
			// cannot be initialised or instantiated.
			throw new RuntimeException(e);
		}
	}

	public BOSecOrganizeExtBean() throws AIException
	{
		// The static block has always finished before this runs, so S_TYPE already holds the
		// resolved type whenever the lookup succeeded.
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, so the type set in the constructor cannot be replaced.
		throw new AIException("Cannot reset ObjectType");
	}

	// CHANGE_FLAG
	public void initChangeFlag(int value)
	{
		// Boxes as Integer, not Long. A long state taken from BOSecOrgAndExtBean needs a cast to
		// fit, and the cast wraps values past the int range: (int) 2147483648L gives -2147483648.
		initProperty(S_ChangeFlag, new Integer(value));
	}

	public void setChangeFlag(int value)
	{
		set(S_ChangeFlag, new Integer(value));
	}

	public void setChangeFlagNull()
	{
		set(S_ChangeFlag, null);
	}

	public int getChangeFlag()
	{
		// Converted through DataType.getAsInt, matching the Integer boxing used by the writers of
		// this column.
		return DataType.getAsInt(get(S_ChangeFlag));
	}

	public int getChangeFlagInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_ChangeFlag));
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
		// Reads getOldObj rather than get, with the same int conversion as getState.
		return DataType.getAsInt(getOldObj(S_State));
	}

	// ORG_CHANNEL_TYPE
	public void initOrgChannelType(long value)
	{
		// ORG_CHANNEL_TYPE stays a long, as in BOSecOrgAndExtBean, so only STATE and CHANGE_FLAG
		// differ in type between the two beans.
		initProperty(S_OrgChannelType, new Long(value));
	}

	public void setOrgChannelType(long value)
	{
		set(S_OrgChannelType, new Long(value));
	}

	public void setOrgChannelTypeNull()
	{
		set(S_OrgChannelType, null);
	}

	public long getOrgChannelType()
	{
		return DataType.getAsLong(get(S_OrgChannelType));
	}

	public long getOrgChannelTypeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrgChannelType));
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

	// EXPIRE_DATE
	public void initExpireDate(Timestamp value)
	{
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

	// ORGANIZE_ID
	public void initOrganizeId(long value)
	{
		// Key column; the group does exactly what the groups for ordinary columns do, and nothing
		// here blocks a later setOrganizeId.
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
		return DataType.getAsLong(get(S_OrganizeId));
	}

	public long getOrganizeIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrganizeId));
	}

	// SEC_ORG_TYPE
	public void initSecOrgType(long value)
	{
		initProperty(S_SecOrgType, new Long(value));
	}

	public void setSecOrgType(long value)
	{
		set(S_SecOrgType, new Long(value));
	}

	public void setSecOrgTypeNull()
	{
		set(S_SecOrgType, null);
	}

	public long getSecOrgType()
	{
		return DataType.getAsLong(get(S_SecOrgType));
	}

	public long getSecOrgTypeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_SecOrgType));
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

	// THIRD_ORG_TYPE
	public void initThirdOrgType(long value)
	{
		initProperty(S_ThirdOrgType, new Long(value));
	}

	public void setThirdOrgType(long value)
	{
		set(S_ThirdOrgType, new Long(value));
	}

	public void setThirdOrgTypeNull()
	{
		set(S_ThirdOrgType, null);
	}

	public long getThirdOrgType()
	{
		return DataType.getAsLong(get(S_ThirdOrgType));
	}

	public long getThirdOrgTypeInitialValue()
	{
		// The last InitialValue reader; like all of them, it reads getOldObj instead of get.
		return DataType.getAsLong(getOldObj(S_ThirdOrgType));
	}
}
