/*
 * Holds one row of the QBOSecStationInfoExsit query BO as a DataContainer, with typed accessors
 * over eleven columns keyed by the S_ constants. The ObjectType is looked up by BO name when the
 * class loads and passed to the DataContainer constructor, and setObjectType refuses to change it.
 * Each column has five methods: init through initProperty, set and setNull through set, a getter
 * converting the value from get with DataType, and an InitialValue getter converting the value
 * from getOldObj.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoExsitValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 查询BO: 已有岗位信息
 */
public class QBOSecStationInfoExsitBean extends DataContainer implements DataContainerInterface, IQBOSecStationInfoExsitValue
{
	/**
	 * BO name resolved by the static initializer. An unknown name makes the class unusable.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.QBOSecStationInfoExsit";

	/**
	 * Column keys shared by every accessor. The station id, name and type are all carried in one
	 * row.
	 */
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_State = "STATE";
	public final static String S_ValidDate = "VALID_DATE";
	public final static String S_StationId = "STATION_ID";
	public final static String S_StationName = "STATION_NAME";
	public final static String S_StationTypeName = "STATION_TYPE_NAME";
	public final static String S_StationTypeId = "STATION_TYPE_ID";
	public final static String S_OrganizeId = "ORGANIZE_ID";
	public final static String S_Notes = "NOTES";
	public final static String S_WorkDesc = "WORK_DESC";
	public final static String S_Code = "CODE";

	/**
	 * Assigned once in the static initializer and shared by all instances and by
	 * getObjectTypeStatic.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// Thrown from a static initializer, this becomes ExceptionInInitializerError. Later
			// uses of the class then fail with NoClassDefFoundError.
			throw new RuntimeException(e);
		}
	}

	public QBOSecStationInfoExsitBean() throws AIException
	{
		// Passes the type resolved at class load, so no lookup happens per bean.
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, so the bean keeps the type given at construction.
		throw new AIException("Cannot reset ObjectType");
	}

	// EXPIRE_DATE
	public void initExpireDate(Timestamp value)
	{
		// Timestamps are stored without conversion, and a null argument is stored as null.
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
		// DataType.getAsDateTime converts the stored EXPIRE_DATE object into a Timestamp.
		return DataType.getAsDateTime(get(S_ExpireDate));
	}

	public Timestamp getExpireDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_ExpireDate));
	}

	// STATE
	public void initState(long value)
	{
		// Boxes the primitive into a Long, as every long column in this bean does.
		initProperty(S_State, new Long(value));
	}

	public void setState(long value)
	{
		set(S_State, new Long(value));
	}

	/**
	 * Needed because a primitive long cannot carry null into setState.
	 */
	public void setStateNull()
	{
		set(S_State, null);
	}

	public long getState()
	{
		// DataType.getAsLong converts the stored STATE object into a primitive long.
		return DataType.getAsLong(get(S_State));
	}

	public long getStateInitialValue()
	{
		// Same conversion as getState, but over the getOldObj value.
		return DataType.getAsLong(getOldObj(S_State));
	}

	// VALID_DATE
	public void initValidDate(Timestamp value)
	{
		// VALID_DATE and EXPIRE_DATE are separate columns, and nothing here checks their order.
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
		// String columns pass to initProperty unchanged.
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

	// STATION_TYPE_NAME
	public void initStationTypeName(String value)
	{
		// STATION_TYPE_NAME is carried beside STATION_TYPE_ID, and the bean keeps no link between
		// the two.
		initProperty(S_StationTypeName, value);
	}

	public void setStationTypeName(String value)
	{
		set(S_StationTypeName, value);
	}

	public void setStationTypeNameNull()
	{
		set(S_StationTypeName, null);
	}

	public String getStationTypeName()
	{
		return DataType.getAsString(get(S_StationTypeName));
	}

	public String getStationTypeNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_StationTypeName));
	}

	// STATION_TYPE_ID
	public void initStationTypeId(long value)
	{
		// The station type id is a boxed long, while its name above is a String.
		initProperty(S_StationTypeId, new Long(value));
	}

	public void setStationTypeId(long value)
	{
		set(S_StationTypeId, new Long(value));
	}

	public void setStationTypeIdNull()
	{
		set(S_StationTypeId, null);
	}

	public long getStationTypeId()
	{
		return DataType.getAsLong(get(S_StationTypeId));
	}

	public long getStationTypeIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_StationTypeId));
	}

	// ORGANIZE_ID
	public void initOrganizeId(long value)
	{
		// ORGANIZE_ID is stored as a boxed long.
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

	// NOTES
	public void initNotes(String value)
	{
		initProperty(S_Notes, value);
	}

	public void setNotes(String value)
	{
		set(S_Notes, value);
	}

	public void setNotesNull()
	{
		set(S_Notes, null);
	}

	public String getNotes()
	{
		return DataType.getAsString(get(S_Notes));
	}

	public String getNotesInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Notes));
	}

	// WORK_DESC
	public void initWorkDesc(String value)
	{
		// WORK_DESC is free text, stored without conversion.
		initProperty(S_WorkDesc, value);
	}

	public void setWorkDesc(String value)
	{
		set(S_WorkDesc, value);
	}

	public void setWorkDescNull()
	{
		set(S_WorkDesc, null);
	}

	public String getWorkDesc()
	{
		return DataType.getAsString(get(S_WorkDesc));
	}

	public String getWorkDescInitialValue()
	{
		return DataType.getAsString(getOldObj(S_WorkDesc));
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
		// DataType.getAsString converts the stored CODE object into a String.
		return DataType.getAsString(get(S_Code));
	}

	public String getCodeInitialValue()
	{
		// Last accessor. It reads CODE through getOldObj with the same conversion as getCode.
		return DataType.getAsString(getOldObj(S_Code));
	}
}
