/*
 * Holds one row of the station kind-and-type query BO as an AppFrame DataContainer, keyed by the
 * column-name constants below. The BO's ObjectType is looked up once when the class loads and
 * handed to every instance through the constructor, and setObjectType refuses any later change.
 * Each column has init, set, setNull, get and getInitialValue accessors. The reads go through get
 * or getOldObj and are converted by DataType to String or long.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationKindAndTypeValue;

/**
 * BusinessObject 的实现类: 查询BO: 岗位类别与岗位类型
 */
public class QBOSecStationKindAndTypeBean extends DataContainer implements DataContainerInterface, IQBOSecStationKindAndTypeValue
{
	/**
	 * This name is passed to the object type factory in the static block, and the S_ constants
	 * must match that BO's column names.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.QBOSecStationKindAndType";

	public final static String S_StationtypeName = "STATIONTYPE_NAME";
	public final static String S_SortId = "SORT_ID";
	public final static String S_Id = "ID";
	public final static String S_StationtypeCode = "STATIONTYPE_CODE";
	public final static String S_Fl = "FL";
	public final static String S_KindId = "KIND_ID";
	public final static String S_ParentId = "PARENT_ID";
	public final static String S_StationTypeId = "STATION_TYPE_ID";
	public final static String S_Notes = "NOTES";
	public final static String S_OrgId = "ORG_ID";

	/**
	 * Shared by all instances and returned by getObjectTypeStatic.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// Wrapping the failure in RuntimeException lets it leave the static initialiser, so
			// the class fails to initialise instead of running with a null type.
			throw new RuntimeException(e);
		}
	}

	public QBOSecStationKindAndTypeBean() throws AIException
	{
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, so the type fixed by the constructor cannot be swapped for another BO.
		throw new AIException("Cannot reset ObjectType");
	}

	// STATIONTYPE_NAME
	public void initStationtypeName(String value)
	{
		// Writes through initProperty, the container's other write path besides set, under the
		// same STATIONTYPE_NAME key.
		initProperty(S_StationtypeName, value);
	}

	public void setStationtypeName(String value)
	{
		set(S_StationtypeName, value);
	}

	public void setStationtypeNameNull()
	{
		set(S_StationtypeName, null);
	}

	public String getStationtypeName()
	{
		// get returns the stored object for the key, and DataType.getAsString turns it into the
		// String returned here.
		return DataType.getAsString(get(S_StationtypeName));
	}

	public String getStationtypeNameInitialValue()
	{
		// The String column reads all follow this split between get and getOldObj, and the long
		// columns below use DataType.getAsLong the same way.
		return DataType.getAsString(getOldObj(S_StationtypeName));
	}

	// SORT_ID
	public void initSortId(long value)
	{
		// The long is boxed into a Long because the container stores objects; for example,
		// initSortId(5) stores Long 5 under SORT_ID.
		initProperty(S_SortId, new Long(value));
	}

	public void setSortId(long value)
	{
		set(S_SortId, new Long(value));
	}

	public void setSortIdNull()
	{
		set(S_SortId, null);
	}

	public long getSortId()
	{
		// DataType.getAsLong unboxes the stored object, so setSortId(5) followed by getSortId()
		// yields 5.
		return DataType.getAsLong(get(S_SortId));
	}

	public long getSortIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_SortId));
	}

	// ID
	public void initId(long value)
	{
		initProperty(S_Id, new Long(value));
	}

	public void setId(long value)
	{
		set(S_Id, new Long(value));
	}

	/**
	 * setIdNull is the only way to clear ID, since setId takes a primitive long that cannot be
	 * null.
	 */
	public void setIdNull()
	{
		set(S_Id, null);
	}

	public long getId()
	{
		return DataType.getAsLong(get(S_Id));
	}

	public long getIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_Id));
	}

	// STATIONTYPE_CODE
	public void initStationtypeCode(String value)
	{
		initProperty(S_StationtypeCode, value);
	}

	public void setStationtypeCode(String value)
	{
		set(S_StationtypeCode, value);
	}

	public void setStationtypeCodeNull()
	{
		set(S_StationtypeCode, null);
	}

	public String getStationtypeCode()
	{
		return DataType.getAsString(get(S_StationtypeCode));
	}

	public String getStationtypeCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_StationtypeCode));
	}

	// FL
	public void initFl(String value)
	{
		// FL is kept as a plain String here, and this bean does not parse it.
		initProperty(S_Fl, value);
	}

	public void setFl(String value)
	{
		set(S_Fl, value);
	}

	public void setFlNull()
	{
		set(S_Fl, null);
	}

	public String getFl()
	{
		return DataType.getAsString(get(S_Fl));
	}

	public String getFlInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Fl));
	}

	// KIND_ID
	public void initKindId(long value)
	{
		initProperty(S_KindId, new Long(value));
	}

	public void setKindId(long value)
	{
		set(S_KindId, new Long(value));
	}

	public void setKindIdNull()
	{
		set(S_KindId, null);
	}

	public long getKindId()
	{
		return DataType.getAsLong(get(S_KindId));
	}

	public long getKindIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_KindId));
	}

	// PARENT_ID
	public void initParentId(long value)
	{
		initProperty(S_ParentId, new Long(value));
	}

	public void setParentId(long value)
	{
		set(S_ParentId, new Long(value));
	}

	public void setParentIdNull()
	{
		set(S_ParentId, null);
	}

	public long getParentId()
	{
		return DataType.getAsLong(get(S_ParentId));
	}

	public long getParentIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_ParentId));
	}

	// STATION_TYPE_ID
	public void initStationTypeId(long value)
	{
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
		// This is the last column accessor; adding a column takes a new S_ constant plus the same
		// five methods keyed by it.
		return DataType.getAsLong(getOldObj(S_OrgId));
	}
}
