/*
 * Holds one row of the SEC_STAFF staff table as an AppFrame DataContainer bound to the ObjectType
 * looked up from m_boName when the class loads. Each column has a key constant and five accessors.
 * The init method writes through initProperty, set and setXNull write through set, the getter
 * converts the current value with DataType, and the InitialValue getter converts getOldObj
 * instead. Primitive arguments are boxed before storage, and the Null setters store null for
 * columns whose setter takes a primitive. ORGANIZE_ID and PARENT_STAFF_ID hold plain numbers; the
 * rows they refer to are not looked up here.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 数据库表SEC_STAFF: 员工
 * 主键 (primary key): STAFF_ID
 */
public class BOSecStaffBean extends DataContainer implements DataContainerInterface, IBOSecStaffValue
{
	/**
	 * Read only by the static block, to find the staff object type.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.BOSecStaff";

	/**
	 * These keys are passed to every accessor, so each string must match the attribute name in the
	 * object type.
	 */
	public final static String S_StaffId = "STAFF_ID";
	public final static String S_StaffName = "STAFF_NAME";
	public final static String S_OrganizeId = "ORGANIZE_ID";
	public final static String S_ParentStaffId = "PARENT_STAFF_ID";
	public final static String S_EnglishName = "ENGLISH_NAME";
	public final static String S_BillId = "BILL_ID";
	public final static String S_Email = "EMAIL";
	public final static String S_CardTypeId = "CARD_TYPE_ID";
	public final static String S_CardNo = "CARD_NO";
	public final static String S_Gender = "GENDER";
	public final static String S_Birthday = "BIRTHDAY";
	public final static String S_MarryStatus = "MARRY_STATUS";
	public final static String S_EducationLevel = "EDUCATION_LEVEL";
	public final static String S_HomeTel = "HOME_TEL";
	public final static String S_OfficeTel = "OFFICE_TEL";
	public final static String S_Postcode = "POSTCODE";
	public final static String S_JobCompany = "JOB_COMPANY";
	public final static String S_ContactAddress = "CONTACT_ADDRESS";
	public final static String S_SecurityId = "SECURITY_ID";
	public final static String S_State = "STATE";
	public final static String S_ValidDate = "VALID_DATE";

	/**
	 * Assigned once in the static block and passed to every constructor call, so all staff beans
	 * share one ObjectType.
	 */
	public static ObjectType S_TYPE = null;
	static {
		// A failed lookup escapes the static initializer as ExceptionInInitializerError, which
		// makes the class unusable rather than leaving S_TYPE null.
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public BOSecStaffBean() throws AIException
	{
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	/**
	 * Always throws, so the type set in the constructor cannot be swapped.
	 */
	public void setObjectType(ObjectType value) throws AIException
	{
		throw new AIException("Cannot reset ObjectType");
	}

	// STAFF_ID
	public void initStaffId(long value)
	{
		// Boxing is needed because the container is handed objects. For example, initStaffId(7)
		// stores Long 7, and getStaffId then returns 7.
		initProperty(S_StaffId, new Long(value));
	}

	public void setStaffId(long value)
	{
		set(S_StaffId, new Long(value));
	}

	/**
	 * The only typed way to store null for STAFF_ID, since a long argument cannot be null.
	 */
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
		// Reads getOldObj rather than get, so it can differ from getStaffId for the same bean.
		return DataType.getAsLong(getOldObj(S_StaffId));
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
		// Uses the same key string as BOSecOrganizeBean.S_OrganizeId. The two beans never read
		// each other; they are linked only by the value.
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

	// PARENT_STAFF_ID
	public void initParentStaffId(long value)
	{
		// No relation between PARENT_STAFF_ID and STAFF_ID is enforced here; any long is stored.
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
		return DataType.getAsLong(get(S_ParentStaffId));
	}

	public long getParentStaffIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_ParentStaffId));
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

	// BILL_ID
	public void initBillId(String value)
	{
		// BILL_ID is text, so the stored value keeps its exact characters.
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
		return DataType.getAsString(get(S_BillId));
	}

	public String getBillIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BillId));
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
		return DataType.getAsString(get(S_Email));
	}

	public String getEmailInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Email));
	}

	// CARD_TYPE_ID
	public void initCardTypeId(long value)
	{
		// CARD_TYPE_ID is a numeric code held as a Long, while CARD_NO next to it is text.
		initProperty(S_CardTypeId, new Long(value));
	}

	public void setCardTypeId(long value)
	{
		set(S_CardTypeId, new Long(value));
	}

	public void setCardTypeIdNull()
	{
		set(S_CardTypeId, null);
	}

	public long getCardTypeId()
	{
		return DataType.getAsLong(get(S_CardTypeId));
	}

	public long getCardTypeIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_CardTypeId));
	}

	// CARD_NO
	public void initCardNo(String value)
	{
		initProperty(S_CardNo, value);
	}

	public void setCardNo(String value)
	{
		set(S_CardNo, value);
	}

	public void setCardNoNull()
	{
		set(S_CardNo, null);
	}

	public String getCardNo()
	{
		return DataType.getAsString(get(S_CardNo));
	}

	public String getCardNoInitialValue()
	{
		return DataType.getAsString(getOldObj(S_CardNo));
	}

	// GENDER
	public void initGender(long value)
	{
		// GENDER is a long code, and this class puts no limit on which values are allowed.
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
		return DataType.getAsLong(get(S_Gender));
	}

	public long getGenderInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_Gender));
	}

	// BIRTHDAY
	public void initBirthday(Timestamp value)
	{
		// BIRTHDAY is a Timestamp like VALID_DATE and is read back through getAsDateTime.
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
		return DataType.getAsDateTime(get(S_Birthday));
	}

	public Timestamp getBirthdayInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_Birthday));
	}

	// MARRY_STATUS
	public void initMarryStatus(long value)
	{
		// MARRY_STATUS and EDUCATION_LEVEL are numeric codes; this class keeps no range for them.
		initProperty(S_MarryStatus, new Long(value));
	}

	public void setMarryStatus(long value)
	{
		set(S_MarryStatus, new Long(value));
	}

	public void setMarryStatusNull()
	{
		set(S_MarryStatus, null);
	}

	public long getMarryStatus()
	{
		return DataType.getAsLong(get(S_MarryStatus));
	}

	public long getMarryStatusInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_MarryStatus));
	}

	// EDUCATION_LEVEL
	public void initEducationLevel(long value)
	{
		initProperty(S_EducationLevel, new Long(value));
	}

	public void setEducationLevel(long value)
	{
		set(S_EducationLevel, new Long(value));
	}

	public void setEducationLevelNull()
	{
		set(S_EducationLevel, null);
	}

	public long getEducationLevel()
	{
		return DataType.getAsLong(get(S_EducationLevel));
	}

	public long getEducationLevelInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_EducationLevel));
	}

	// HOME_TEL
	public void initHomeTel(String value)
	{
		initProperty(S_HomeTel, value);
	}

	public void setHomeTel(String value)
	{
		set(S_HomeTel, value);
	}

	public void setHomeTelNull()
	{
		set(S_HomeTel, null);
	}

	public String getHomeTel()
	{
		return DataType.getAsString(get(S_HomeTel));
	}

	public String getHomeTelInitialValue()
	{
		return DataType.getAsString(getOldObj(S_HomeTel));
	}

	// OFFICE_TEL
	public void initOfficeTel(String value)
	{
		initProperty(S_OfficeTel, value);
	}

	public void setOfficeTel(String value)
	{
		set(S_OfficeTel, value);
	}

	public void setOfficeTelNull()
	{
		set(S_OfficeTel, null);
	}

	public String getOfficeTel()
	{
		return DataType.getAsString(get(S_OfficeTel));
	}

	public String getOfficeTelInitialValue()
	{
		return DataType.getAsString(getOldObj(S_OfficeTel));
	}

	// POSTCODE
	public void initPostcode(long value)
	{
		// POSTCODE is a long, so leading zeros are lost: a postcode whose text is "010020" is held
		// as the number 10020.
		initProperty(S_Postcode, new Long(value));
	}

	public void setPostcode(long value)
	{
		set(S_Postcode, new Long(value));
	}

	public void setPostcodeNull()
	{
		set(S_Postcode, null);
	}

	public long getPostcode()
	{
		return DataType.getAsLong(get(S_Postcode));
	}

	public long getPostcodeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_Postcode));
	}

	// JOB_COMPANY
	public void initJobCompany(String value)
	{
		initProperty(S_JobCompany, value);
	}

	public void setJobCompany(String value)
	{
		set(S_JobCompany, value);
	}

	public void setJobCompanyNull()
	{
		set(S_JobCompany, null);
	}

	public String getJobCompany()
	{
		return DataType.getAsString(get(S_JobCompany));
	}

	public String getJobCompanyInitialValue()
	{
		return DataType.getAsString(getOldObj(S_JobCompany));
	}

	// CONTACT_ADDRESS
	public void initContactAddress(String value)
	{
		initProperty(S_ContactAddress, value);
	}

	public void setContactAddress(String value)
	{
		set(S_ContactAddress, value);
	}

	public void setContactAddressNull()
	{
		set(S_ContactAddress, null);
	}

	public String getContactAddress()
	{
		return DataType.getAsString(get(S_ContactAddress));
	}

	public String getContactAddressInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ContactAddress));
	}

	// SECURITY_ID
	public void initSecurityId(long value)
	{
		// SECURITY_ID is a long stored as given; this bean holds no other security data.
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

	// STATE
	public void initState(int value)
	{
		// STATE is boxed as Integer, unlike the Long columns, and getState reads it back through
		// getAsInt.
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

	// VALID_DATE
	public void initValidDate(Timestamp value)
	{
		initProperty(S_ValidDate, value);
	}

	public void setValidDate(Timestamp value)
	{
		set(S_ValidDate, value);
	}

	/**
	 * Needed whenever VALID_DATE must be empty. The Timestamp setter can also take null, so both
	 * calls store null the same way.
	 */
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
