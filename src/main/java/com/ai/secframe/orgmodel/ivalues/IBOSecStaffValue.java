package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 数据库表SEC_STAFF: 员工
 */
public interface IBOSecStaffValue extends DataStructInterface
{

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
	 * get value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @return long
	 */
	public long getStaffId();

	/**
	 * get value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @return String
	 */
	public String getStaffName();

	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return long
	 */
	public long getOrganizeId();

	/**
	 * get value for ParentStaffId<br>
	 * 对应字段名PARENT_STAFF_ID
	 * @return long
	 */
	public long getParentStaffId();

	/**
	 * get value for EnglishName<br>
	 * 对应字段名ENGLISH_NAME
	 * @return String
	 */
	public String getEnglishName();

	/**
	 * get value for BillId<br>
	 * 对应字段名BILL_ID
	 * @return String
	 */
	public String getBillId();

	/**
	 * get value for Email<br>
	 * 对应字段名EMAIL
	 * @return String
	 */
	public String getEmail();

	/**
	 * get value for CardTypeId<br>
	 * 对应字段名CARD_TYPE_ID
	 * @return long
	 */
	public long getCardTypeId();

	/**
	 * get value for CardNo<br>
	 * 对应字段名CARD_NO
	 * @return String
	 */
	public String getCardNo();

	/**
	 * get value for Gender<br>
	 * 对应字段名GENDER
	 * @return long
	 */
	public long getGender();

	/**
	 * get value for Birthday<br>
	 * 对应字段名BIRTHDAY
	 * @return Timestamp
	 */
	public Timestamp getBirthday();

	/**
	 * get value for MarryStatus<br>
	 * 对应字段名MARRY_STATUS
	 * @return long
	 */
	public long getMarryStatus();

	/**
	 * get value for EducationLevel<br>
	 * 对应字段名EDUCATION_LEVEL
	 * @return long
	 */
	public long getEducationLevel();

	/**
	 * get value for HomeTel<br>
	 * 对应字段名HOME_TEL
	 * @return String
	 */
	public String getHomeTel();

	/**
	 * get value for OfficeTel<br>
	 * 对应字段名OFFICE_TEL
	 * @return String
	 */
	public String getOfficeTel();

	/**
	 * get value for Postcode<br>
	 * 对应字段名POSTCODE
	 * @return long
	 */
	public long getPostcode();

	/**
	 * get value for JobCompany<br>
	 * 对应字段名JOB_COMPANY
	 * @return String
	 */
	public String getJobCompany();

	/**
	 * get value for ContactAddress<br>
	 * 对应字段名CONTACT_ADDRESS
	 * @return String
	 */
	public String getContactAddress();

	/**
	 * get value for SecurityId<br>
	 * 对应字段名SECURITY_ID
	 * @return long
	 */
	public long getSecurityId();

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return int
	 */
	public int getState();

	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	/**
	 * set value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @param staffId long
	 */
	public void setStaffId(long staffId);

	/**
	 * set value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @param staffName String
	 */
	public void setStaffName(String staffName);

	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param organizeId long
	 */
	public void setOrganizeId(long organizeId);

	/**
	 * set value for ParentStaffId<br>
	 * 对应字段名PARENT_STAFF_ID
	 * @param parentStaffId long
	 */
	public void setParentStaffId(long parentStaffId);

	/**
	 * set value for EnglishName<br>
	 * 对应字段名ENGLISH_NAME
	 * @param englishName String
	 */
	public void setEnglishName(String englishName);

	/**
	 * set value for BillId<br>
	 * 对应字段名BILL_ID
	 * @param billId String
	 */
	public void setBillId(String billId);

	/**
	 * set value for Email<br>
	 * 对应字段名EMAIL
	 * @param email String
	 */
	public void setEmail(String email);

	/**
	 * set value for CardTypeId<br>
	 * 对应字段名CARD_TYPE_ID
	 * @param cardTypeId long
	 */
	public void setCardTypeId(long cardTypeId);

	/**
	 * set value for CardNo<br>
	 * 对应字段名CARD_NO
	 * @param cardNo String
	 */
	public void setCardNo(String cardNo);

	/**
	 * set value for Gender<br>
	 * 对应字段名GENDER
	 * @param gender long
	 */
	public void setGender(long gender);

	/**
	 * set value for Birthday<br>
	 * 对应字段名BIRTHDAY
	 * @param birthday Timestamp
	 */
	public void setBirthday(Timestamp birthday);

	/**
	 * set value for MarryStatus<br>
	 * 对应字段名MARRY_STATUS
	 * @param marryStatus long
	 */
	public void setMarryStatus(long marryStatus);

	/**
	 * set value for EducationLevel<br>
	 * 对应字段名EDUCATION_LEVEL
	 * @param educationLevel long
	 */
	public void setEducationLevel(long educationLevel);

	/**
	 * set value for HomeTel<br>
	 * 对应字段名HOME_TEL
	 * @param homeTel String
	 */
	public void setHomeTel(String homeTel);

	/**
	 * set value for OfficeTel<br>
	 * 对应字段名OFFICE_TEL
	 * @param officeTel String
	 */
	public void setOfficeTel(String officeTel);

	/**
	 * set value for Postcode<br>
	 * 对应字段名POSTCODE
	 * @param postcode long
	 */
	public void setPostcode(long postcode);

	/**
	 * set value for JobCompany<br>
	 * 对应字段名JOB_COMPANY
	 * @param jobCompany String
	 */
	public void setJobCompany(String jobCompany);

	/**
	 * set value for ContactAddress<br>
	 * 对应字段名CONTACT_ADDRESS
	 * @param contactAddress String
	 */
	public void setContactAddress(String contactAddress);

	/**
	 * set value for SecurityId<br>
	 * 对应字段名SECURITY_ID
	 * @param securityId long
	 */
	public void setSecurityId(long securityId);

	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param state int
	 */
	public void setState(int state);

	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param validDate Timestamp
	 */
	public void setValidDate(Timestamp validDate);

}
