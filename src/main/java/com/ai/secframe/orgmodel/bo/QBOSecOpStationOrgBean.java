/*
 * Holds one row of the query BO QBOSecOpStationOrg as a DataContainer, exposing operator, station
 * and organisation columns such as state, names, codes, ids, a creation timestamp and a
 * base-station flag. Its ObjectType is looked up once in a static block, shared by all instances
 * through the constructor and locked against change by setObjectType. Every column gets five
 * accessors keyed by an S_ constant: an init method using initProperty, a setter using set, a null
 * setter, a current getter over get, and an initial-value getter over getOldObj. Each getter
 * converts through DataType.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOpStationOrgValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 查询BO: 操作员岗位与组织
 */
public class QBOSecOpStationOrgBean extends DataContainer implements DataContainerInterface, IQBOSecOpStationOrgValue
{
	/**
	 * BO name handed to the ObjectType factory when the class is initialised.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.QBOSecOpStationOrg";

	/**
	 * Column-name constants used as property keys by every accessor; changing a value here changes
	 * which property the accessors read and write.
	 */
	public final static String S_State = "STATE";
	public final static String S_DistrictId = "DISTRICT_ID";
	public final static String S_OperatorId = "OPERATOR_ID";
	public final static String S_OrganizeName = "ORGANIZE_NAME";
	public final static String S_OrgCode = "ORG_CODE";
	public final static String S_StaffName = "STAFF_NAME";
	public final static String S_StationId = "STATION_ID";
	public final static String S_StationName = "STATION_NAME";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_CountyId = "COUNTY_ID";
	public final static String S_OrganizeId = "ORGANIZE_ID";
	public final static String S_Code = "CODE";
	public final static String S_OpStationId = "OP_STATION_ID";
	public final static String S_IsBaseStation = "IS_BASE_STATION";

	/**
	 * Resolved once in the static block and passed to DataContainer by each constructor call; it
	 * is public and not final.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// A failed lookup is wrapped in a RuntimeException, which aborts class initialisation,
			// so no instance can be built.
			throw new RuntimeException(e);
		}
	}

	public QBOSecOpStationOrgBean() throws AIException
	{
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, keeping the type set by the constructor.
		throw new AIException("Cannot reset ObjectType");
	}

	// STATE
	public void initState(long value)
	{
		// Long columns are boxed with new Long before being stored through initProperty or set.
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
		return DataType.getAsLong(get(S_State));
	}

	public long getStateInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_State));
	}

	// DISTRICT_ID
	public void initDistrictId(String value)
	{
		// DISTRICT_ID is held and returned as a String, unlike COUNTY_ID further down, which is a
		// long.
		initProperty(S_DistrictId, value);
	}

	public void setDistrictId(String value)
	{
		set(S_DistrictId, value);
	}

	public void setDistrictIdNull()
	{
		set(S_DistrictId, null);
	}

	public String getDistrictId()
	{
		return DataType.getAsString(get(S_DistrictId));
	}

	public String getDistrictIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_DistrictId));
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
		// Reads through getOldObj rather than get, then converts the value the same way the
		// current getter does.
		return DataType.getAsLong(getOldObj(S_OperatorId));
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
		return DataType.getAsString(get(S_OrganizeName));
	}

	public String getOrganizeNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_OrganizeName));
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

	// STATION_NAME
	public void initStationName(String value)
	{
		initProperty(S_StationName, value);
	}

	public void setStationName(String value)
	{
		set(S_StationName, value);
	}

	public void setStationNameNull()
	{
		set(S_StationName, null);
	}

	public String getStationName()
	{
		return DataType.getAsString(get(S_StationName));
	}

	public String getStationNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_StationName));
	}

	// CREATE_DATE
	public void initCreateDate(Timestamp value)
	{
		// CREATE_DATE takes a java.sql.Timestamp as it is, with no boxing or conversion on the way
		// in.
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
		// Read back through DataType.getAsDateTime, which yields a Timestamp for both the current
		// and the initial value.
		return DataType.getAsDateTime(get(S_CreateDate));
	}

	public Timestamp getCreateDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_CreateDate));
	}

	// COUNTY_ID
	public void initCountyId(long value)
	{
		initProperty(S_CountyId, new Long(value));
	}

	public void setCountyId(long value)
	{
		set(S_CountyId, new Long(value));
	}

	public void setCountyIdNull()
	{
		set(S_CountyId, null);
	}

	public long getCountyId()
	{
		// COUNTY_ID is numeric, so both of its getters convert with DataType.getAsLong, while
		// DISTRICT_ID above uses getAsString.
		return DataType.getAsLong(get(S_CountyId));
	}

	public long getCountyIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_CountyId));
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

	// CODE
	public void initCode(String value)
	{
		// CODE and ORG_CODE are separate string columns, each keyed by its own constant.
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

	// OP_STATION_ID
	public void initOpStationId(long value)
	{
		// OP_STATION_ID is its own long column, distinct from STATION_ID; both use the same boxing
		// and getAsLong conversion.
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

	// IS_BASE_STATION
	public void initIsBaseStation(long value)
	{
		// IS_BASE_STATION is stored as a long rather than a boolean, so callers pass and receive
		// numbers.
		initProperty(S_IsBaseStation, new Long(value));
	}

	public void setIsBaseStation(long value)
	{
		set(S_IsBaseStation, new Long(value));
	}

	/**
	 * Stores null under the column; the long getters then pass that null to DataType.getAsLong.
	 */
	public void setIsBaseStationNull()
	{
		set(S_IsBaseStation, null);
	}

	public long getIsBaseStation()
	{
		return DataType.getAsLong(get(S_IsBaseStation));
	}

	public long getIsBaseStationInitialValue()
	{
		// Same getOldObj read as every other initial-value getter in this bean.
		return DataType.getAsLong(getOldObj(S_IsBaseStation));
	}
}
