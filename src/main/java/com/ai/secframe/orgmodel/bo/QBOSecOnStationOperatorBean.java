/*
 * Holds one row of the query BO QBOSecOnStationOperator as a DataContainer, with typed accessors
 * for state, staff, operator and organisation columns. The BO's ObjectType is resolved once when
 * the class loads and is shared by every instance. The constructor hands that type to
 * DataContainer, and it cannot be replaced afterwards. Each column has an init, set, set-null, get
 * and initial-value accessor, all keyed by the S_ column-name constants. Long columns are boxed as
 * Long on the way in and read back through DataType conversions.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOnStationOperatorValue;

/**
 * BusinessObject 的实现类: 查询BO: 在岗操作员
 */
public class QBOSecOnStationOperatorBean extends DataContainer implements DataContainerInterface, IQBOSecOnStationOperatorValue
{
	/**
	 * Name under which the ObjectType factory looks up this BO in the static block below.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.QBOSecOnStationOperator";

	public final static String S_State = "STATE";
	public final static String S_StaffId = "STAFF_ID";
	public final static String S_OrganizeName = "ORGANIZE_NAME";
	public final static String S_OperatorId = "OPERATOR_ID";
	public final static String S_OrganizeId = "ORGANIZE_ID";
	public final static String S_OrgCode = "ORG_CODE";
	public final static String S_StaffName = "STAFF_NAME";
	public final static String S_Code = "CODE";

	/**
	 * Public and not final, but assigned only by the static block; every constructor call passes
	 * this shared value to DataContainer.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// A failed lookup is rethrown as a RuntimeException, so class initialization fails and
			// the class cannot be used.
			throw new RuntimeException(e);
		}
	}

	public QBOSecOnStationOperatorBean() throws AIException
	{
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, so the type fixed by the constructor stays in place.
		throw new AIException("Cannot reset ObjectType");
	}

	// STATE
	public void initState(long value)
	{
		// The init methods go through initProperty while the setters use set; the InitialValue
		// getters read getOldObj rather than get.
		initProperty(S_State, new Long(value));
	}

	public void setState(long value)
	{
		set(S_State, new Long(value));
	}

	public void setStateNull()
	{
		set(S_State, null);
	}

	public long getState()
	{
		// Reads the current value with get and converts it with DataType.getAsLong; the
		// InitialValue variant below does the same over getOldObj.
		return DataType.getAsLong(get(S_State));
	}

	public long getStateInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_State));
	}

	// STAFF_ID
	public void initStaffId(long value)
	{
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

	// ORGANIZE_NAME
	public void initOrganizeName(String value)
	{
		initProperty(S_OrganizeName, value);
	}

	public void setOrganizeName(String value)
	{
		set(S_OrganizeName, value);
	}

	public void setOrganizeNameNull()
	{
		set(S_OrganizeName, null);
	}

	public String getOrganizeName()
	{
		// String columns use DataType.getAsString for both the current and the initial value.
		return DataType.getAsString(get(S_OrganizeName));
	}

	public String getOrganizeNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_OrganizeName));
	}

	// OPERATOR_ID
	public void initOperatorId(long value)
	{
		initProperty(S_OperatorId, new Long(value));
	}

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
		return DataType.getAsLong(get(S_OperatorId));
	}

	public long getOperatorIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OperatorId));
	}

	// ORGANIZE_ID
	public void initOrganizeId(long value)
	{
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

	// ORG_CODE
	public void initOrgCode(String value)
	{
		initProperty(S_OrgCode, value);
	}

	public void setOrgCode(String value)
	{
		set(S_OrgCode, value);
	}

	public void setOrgCodeNull()
	{
		set(S_OrgCode, null);
	}

	public String getOrgCode()
	{
		return DataType.getAsString(get(S_OrgCode));
	}

	public String getOrgCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_OrgCode));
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
		// CODE is a separate column from ORG_CODE above; both are strings keyed by their own
		// constants.
		return DataType.getAsString(get(S_Code));
	}

	public String getCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Code));
	}
}
