/*
 * Typed row holder for the staff-under-organization query BO, built on AppFrame's DataContainer.
 * Each column has a name constant, and every accessor reaches the container's generic storage
 * through that constant: init methods call initProperty, setters call set, getters convert the
 * value from get through DataType, and the InitialValue getters read getOldObj instead. The object
 * type is resolved once when the class loads, shared by all instances and cannot be replaced
 * afterwards.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 查询BO: 组织下员工
 */
public class QBOSecOrgStaffBean extends DataContainer implements DataContainerInterface, IQBOSecOrgStaffValue
{
	/**
	 * Name handed to the object type factory by the static block; if the lookup fails, class
	 * loading fails with it.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.QBOSecOrgStaff";

	/**
	 * Column-name constants used as keys in every get, set, initProperty and getOldObj call below;
	 * changing a value here changes which column those accessors touch.
	 */
	public final static String S_State = "STATE";
	public final static String S_Birthday = "BIRTHDAY";
	public final static String S_StaffId = "STAFF_ID";
	public final static String S_ParentStaffId = "PARENT_STAFF_ID";
	public final static String S_OrganizeName = "ORGANIZE_NAME";
	public final static String S_OrganizeId = "ORGANIZE_ID";
	public final static String S_OrgCode = "ORG_CODE";
	public final static String S_StaffName = "STAFF_NAME";
	public final static String S_Gender = "GENDER";
	public final static String S_BillId = "BILL_ID";
	public final static String S_EnglishName = "ENGLISH_NAME";
	public final static String S_Email = "EMAIL";

	/**
	 * Filled once by the static block when the class is initialised; the constructor and
	 * getObjectTypeStatic both use this shared instance.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// Throwing an unchecked exception from a static initializer makes class initialisation
			// fail with ExceptionInInitializerError, and later uses of the class in that class
			// loader raise NoClassDefFoundError.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Binds each new container to the shared S_TYPE, so all instances describe the same BO.
	 */
	public QBOSecOrgStaffBean() throws AIException
	{
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, so the type set by the constructor stays fixed for the bean's life.
		throw new AIException("Cannot reset ObjectType");
	}

	// STATE
	public void initState(long value)
	{
		// Numeric columns are boxed into a Long before storage; initState goes through
		// initProperty, while setState goes through set.
		initProperty(S_State, new Long(value));
	}

	public void setState(long value)
	{
		set(S_State, new Long(value));
	}

	/**
	 * Stores null in the column, which the primitive-typed setter cannot express.
	 */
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
		// Reads getOldObj rather than get, unlike getState.
		return DataType.getAsLong(getOldObj(S_State));
	}

	// BIRTHDAY
	public void initBirthday(Timestamp value)
	{
		initProperty(S_Birthday, value);
	}

	public void setBirthday(Timestamp value)
	{
		set(S_Birthday, value);
	}

	public void setBirthdayNull()
	{
		set(S_Birthday, null);
	}

	public Timestamp getBirthday()
	{
		// BIRTHDAY is converted with DataType.getAsDateTime into a java.sql.Timestamp.
		return DataType.getAsDateTime(get(S_Birthday));
	}

	public Timestamp getBirthdayInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_Birthday));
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

	// PARENT_STAFF_ID
	public void initParentStaffId(long value)
	{
		initProperty(S_ParentStaffId, new Long(value));
	}

	public void setParentStaffId(long value)
	{
		set(S_ParentStaffId, new Long(value));
	}

	public void setParentStaffIdNull()
	{
		set(S_ParentStaffId, null);
	}

	public long getParentStaffId()
	{
		// PARENT_STAFF_ID is a column separate from STAFF_ID, with its own full set of accessors.
		return DataType.getAsLong(get(S_ParentStaffId));
	}

	public long getParentStaffIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_ParentStaffId));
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

	// ORGANIZE_ID
	public void initOrganizeId(String value)
	{
		// ORGANIZE_ID is typed String here, while QBOSecOrgStaffOperBean and QBOSecStationInfoBean
		// in this package use long for the same column name.
		initProperty(S_OrganizeId, value);
	}

	public void setOrganizeId(String value)
	{
		set(S_OrganizeId, value);
	}

	public void setOrganizeIdNull()
	{
		set(S_OrganizeId, null);
	}

	public String getOrganizeId()
	{
		return DataType.getAsString(get(S_OrganizeId));
	}

	public String getOrganizeIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_OrganizeId));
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

	// GENDER
	public void initGender(long value)
	{
		initProperty(S_Gender, new Long(value));
	}

	public void setGender(long value)
	{
		set(S_Gender, new Long(value));
	}

	public void setGenderNull()
	{
		set(S_Gender, null);
	}

	public long getGender()
	{
		// GENDER is held as a long and returned through DataType.getAsLong; this class does not
		// map its values.
		return DataType.getAsLong(get(S_Gender));
	}

	public long getGenderInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_Gender));
	}

	// BILL_ID
	public void initBillId(String value)
	{
		initProperty(S_BillId, value);
	}

	public void setBillId(String value)
	{
		set(S_BillId, value);
	}

	public void setBillIdNull()
	{
		set(S_BillId, null);
	}

	public String getBillId()
	{
		// BILL_ID is kept as a String rather than a number.
		return DataType.getAsString(get(S_BillId));
	}

	public String getBillIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BillId));
	}

	// ENGLISH_NAME
	public void initEnglishName(String value)
	{
		initProperty(S_EnglishName, value);
	}

	public void setEnglishName(String value)
	{
		set(S_EnglishName, value);
	}

	public void setEnglishNameNull()
	{
		set(S_EnglishName, null);
	}

	public String getEnglishName()
	{
		return DataType.getAsString(get(S_EnglishName));
	}

	public String getEnglishNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_EnglishName));
	}

	// EMAIL
	public void initEmail(String value)
	{
		initProperty(S_Email, value);
	}

	public void setEmail(String value)
	{
		set(S_Email, value);
	}

	public void setEmailNull()
	{
		set(S_Email, null);
	}

	public String getEmail()
	{
		// Like every plain getter here, getEmail returns the value from get, not the one from
		// getOldObj.
		return DataType.getAsString(get(S_Email));
	}

	public String getEmailInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Email));
	}
}
