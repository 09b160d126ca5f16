/*
 * Maps one staff/operator record onto typed Java accessors over the generic DataContainer storage.
 * The record's object type is looked up once by the name in m_boName. A static initializer
 * resolves that ObjectType, every instance hands the shared type to the superclass constructor,
 * and later attempts to replace it are refused. Each column key gets the same five methods: an
 * init variant routed through initProperty, a setter and a Null setter routed through set, a
 * getter that converts what get returns through DataType, and an InitialValue getter that converts
 * what getOldObj returns. Numeric columns are boxed as Long, dates stay Timestamp and text stays
 * String.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStaffOperValue;

import java.sql.Timestamp;

public class QBOSecStaffOperBean extends DataContainer implements DataContainerInterface, IQBOSecStaffOperValue {
	/**
	 * Name passed to the object type factory in the static initializer; it is static and not
	 * final, but it is read only there, so changing it after class load has no effect on S_TYPE.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.QBOSecStaffOper";

	/**
	 * Column keys for callers that address fields by name. The accessors below spell the same keys
	 * as string literals instead of using these constants, so renaming a column means editing both
	 * the constant and its five accessors, or they will read and write different keys.
	 */
	public static final String S_State = "STATE";
	public static final String S_StaffId = "STAFF_ID";
	public static final String S_EducationLevel = "EDUCATION_LEVEL";
	public static final String S_DoneDate = "DONE_DATE";
	public static final String S_Notes = "NOTES";
	public static final String S_FaxId = "FAX_ID";
	public static final String S_FamilyInfo = "FAMILY_INFO";
	public static final String S_CreateDate = "CREATE_DATE";
	public static final String S_DoneCode = "DONE_CODE";
	public static final String S_OfficeTel = "OFFICE_TEL";
	public static final String S_Email = "EMAIL";
	public static final String S_EnglishName = "ENGLISH_NAME";
	public static final String S_OpId = "OP_ID";
	public static final String S_OrganizeId = "ORGANIZE_ID";
	public static final String S_WirelessCall = "WIRELESS_CALL";
	public static final String S_HomeTel = "HOME_TEL";
	public static final String S_NationalType = "NATIONAL_TYPE";
	public static final String S_ContactAddress = "CONTACT_ADDRESS";
	public static final String S_CardNo = "CARD_NO";
	public static final String S_ValidDate = "VALID_DATE";
	public static final String S_StaffType = "STAFF_TYPE";
	public static final String S_MarryStatus = "MARRY_STATUS";
	public static final String S_IncomeLevel = "INCOME_LEVEL";
	public static final String S_Religion = "RELIGION";
	public static final String S_Birthday = "BIRTHDAY";
	public static final String S_OperatorId = "OPERATOR_ID";
	public static final String S_JobPosition = "JOB_POSITION";
	public static final String S_StaffLevel = "STAFF_LEVEL";
	public static final String S_PoliticsFace = "POLITICS_FACE";
	public static final String S_StaffName = "STAFF_NAME";
	public static final String S_Postcode = "POSTCODE";
	public static final String S_OrgId = "ORG_ID";
	public static final String S_JobDesc = "JOB_DESC";
	public static final String S_CarNo = "CAR_NO";
	public static final String S_ShortName = "SHORT_NAME";
	public static final String S_ParentStaffId = "PARENT_STAFF_ID";
	public static final String S_ExpireDate = "EXPIRE_DATE";
	public static final String S_JobCompany = "JOB_COMPANY";
	public static final String S_CharacterDesc = "CHARACTER_DESC";
	public static final String S_Code = "CODE";
	public static final String S_Gender = "GENDER";
	public static final String S_SecurityId = "SECURITY_ID";
	public static final String S_BillId = "BILL_ID";
	public static final String S_BcMgr = "BC_MGR";
	public static final String S_AlarmBillId = "ALARM_BILL_ID";
	public static final String S_CardTypeId = "CARD_TYPE_ID";


	/**
	 * Shared by every instance and returned by getObjectTypeStatic. It starts null and is assigned
	 * in the static block, so by the time any constructor runs it already holds the resolved type.
	 */
	public static ObjectType S_TYPE = null;
	static {
		// Any exception from the factory is rethrown unchecked, which makes class initialization
		// fail; Java then reports an ExceptionInInitializerError on first use and a
		// NoClassDefFoundError on later uses, so no bean can exist with a null type.
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
			} catch (Exception e) {
		    throw new RuntimeException(e);
			}
		}



	/**
	 * Passes the shared S_TYPE to DataContainer, so all instances describe the same object type;
	 * the declared AIException comes from the superclass constructor contract.
	 */
	public QBOSecStaffOperBean() throws AIException {
						super(S_TYPE);
		}

	/**
	 * Gives callers the type without building an instance; it returns the same reference the
	 * constructor uses.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
		}

	/**
	 * Always throws, so the type fixed at construction cannot be swapped for another one; callers
	 * that try must handle AIException.
	 */
	public void setObjectType(ObjectType value) throws AIException {
		throw new AIException("Cannot reset ObjectType");
		}

	/**
	 * Goes through initProperty rather than set, unlike setState below. The init path and the set
	 * path are separate container calls, so code that needs one behaviour must not substitute the
	 * other. The long is boxed in a new Long each call.
	 */
	public void initState(long value) {
		super.initProperty("STATE",new Long(value));
		}
	/**
	 * For example, setState(3) stores Long 3 under "STATE", and getState then returns 3 after
	 * converting through DataType.getAsLong.
	 */
	public void setState(long value) {
		super.set("STATE",new Long(value));
		}
	/**
	 * Stores null under the key, which the primitive long setter above cannot express; this is the
	 * only way to clear a numeric column.
	 */
	public void setStateNull() {
		super.set("STATE",null);
		}
	/**
	 * The return type is a primitive long, so it cannot carry null; after setStateNull a caller
	 * receives whatever DataType.getAsLong produces for null and cannot tell that apart from a
	 * real value here.
	 */
	public long getState() {
		return DataType.getAsLong(get("STATE"));
		}
	/**
	 * Reads through getOldObj instead of get, so it can differ from getState once the value has
	 * been changed; it converts with the same DataType.getAsLong call, so the same null caveat
	 * applies.
	 */
	public long getStateInitialValue() {
			return DataType.getAsLong(getOldObj("STATE"));
				}
	/**
	 * Same five-method pattern as STATE, keyed by "STAFF_ID"; numeric, boxed as Long on the way in
	 * and converted with getAsLong on the way out.
	 */
	public void initStaffId(long value) {
		super.initProperty("STAFF_ID",new Long(value));
		}
	public void setStaffId(long value) {
		super.set("STAFF_ID",new Long(value));
		}
	public void setStaffIdNull() {
		super.set("STAFF_ID",null);
		}
	public long getStaffId() {
		return DataType.getAsLong(get("STAFF_ID"));
		}
	public long getStaffIdInitialValue() {
			return DataType.getAsLong(getOldObj("STAFF_ID"));
				}
	public void initEducationLevel(long value) {
		super.initProperty("EDUCATION_LEVEL",new Long(value));
		}
	public void setEducationLevel(long value) {
		super.set("EDUCATION_LEVEL",new Long(value));
		}
	public void setEducationLevelNull() {
		super.set("EDUCATION_LEVEL",null);
		}
	public long getEducationLevel() {
		return DataType.getAsLong(get("EDUCATION_LEVEL"));
		}
	public long getEducationLevelInitialValue() {
			return DataType.getAsLong(getOldObj("EDUCATION_LEVEL"));
				}
	/**
	 * Timestamp columns pass the caller's object straight to the container without boxing or
	 * conversion on the way in.
	 */
	public void initDoneDate(Timestamp value) {
		super.initProperty("DONE_DATE",value);
		}
	public void setDoneDate(Timestamp value) {
		super.set("DONE_DATE",value);
		}
	public void setDoneDateNull() {
		super.set("DONE_DATE",null);
		}
	/**
	 * Converts with DataType.getAsDateTime, so the declared Timestamp type is what callers get
	 * even though the container holds a plain Object.
	 */
	public Timestamp getDoneDate() {
		return DataType.getAsDateTime(get("DONE_DATE"));
		}
	/**
	 * Same getOldObj path as the other InitialValue getters, converted as a date-time.
	 */
	public Timestamp getDoneDateInitialValue() {
			return DataType.getAsDateTime(getOldObj("DONE_DATE"));
				}
	/**
	 * String columns are stored as given; a null argument here has the same effect on the stored
	 * value as calling initNotes with null through initProperty.
	 */
	public void initNotes(String value) {
		super.initProperty("NOTES",value);
		}
	public void setNotes(String value) {
		super.set("NOTES",value);
		}
	public void setNotesNull() {
		super.set("NOTES",null);
		}
	/**
	 * Converts through DataType.getAsString; unlike the long getters, a String return can
	 * represent a cleared column.
	 */
	public String getNotes() {
		return DataType.getAsString(get("NOTES"));
		}
	public String getNotesInitialValue() {
			return DataType.getAsString(getOldObj("NOTES"));
				}
	public void initFaxId(String value) {
		super.initProperty("FAX_ID",value);
		}
	public void setFaxId(String value) {
		super.set("FAX_ID",value);
		}
	public void setFaxIdNull() {
		super.set("FAX_ID",null);
		}
	public String getFaxId() {
		return DataType.getAsString(get("FAX_ID"));
		}
	public String getFaxIdInitialValue() {
			return DataType.getAsString(getOldObj("FAX_ID"));
				}
	public void initFamilyInfo(String value) {
		super.initProperty("FAMILY_INFO",value);
		}
	public void setFamilyInfo(String value) {
		super.set("FAMILY_INFO",value);
		}
	public void setFamilyInfoNull() {
		super.set("FAMILY_INFO",null);
		}
	public String getFamilyInfo() {
		return DataType.getAsString(get("FAMILY_INFO"));
		}
	public String getFamilyInfoInitialValue() {
			return DataType.getAsString(getOldObj("FAMILY_INFO"));
				}
	/**
	 * Date-time column with the same init, set, Null and two getter paths as DONE_DATE.
	 */
	public void initCreateDate(Timestamp value) {
		super.initProperty("CREATE_DATE",value);
		}
	public void setCreateDate(Timestamp value) {
		super.set("CREATE_DATE",value);
		}
	public void setCreateDateNull() {
		super.set("CREATE_DATE",null);
		}
	public Timestamp getCreateDate() {
		return DataType.getAsDateTime(get("CREATE_DATE"));
		}
	public Timestamp getCreateDateInitialValue() {
			return DataType.getAsDateTime(getOldObj("CREATE_DATE"));
				}
	/**
	 * Numeric column keyed "DONE_CODE", boxed as Long like STATE; the same null-versus-value
	 * ambiguity applies to its getters.
	 */
	public void initDoneCode(long value) {
		super.initProperty("DONE_CODE",new Long(value));
		}
	public void setDoneCode(long value) {
		super.set("DONE_CODE",new Long(value));
		}
	public void setDoneCodeNull() {
		super.set("DONE_CODE",null);
		}
	public long getDoneCode() {
		return DataType.getAsLong(get("DONE_CODE"));
		}
	public long getDoneCodeInitialValue() {
			return DataType.getAsLong(getOldObj("DONE_CODE"));
				}
	public void initOfficeTel(String value) {
		super.initProperty("OFFICE_TEL",value);
		}
	public void setOfficeTel(String value) {
		super.set("OFFICE_TEL",value);
		}
	public void setOfficeTelNull() {
		super.set("OFFICE_TEL",null);
		}
	public String getOfficeTel() {
		return DataType.getAsString(get("OFFICE_TEL"));
		}
	public String getOfficeTelInitialValue() {
			return DataType.getAsString(getOldObj("OFFICE_TEL"));
				}
	public void initEmail(String value) {
		super.initProperty("EMAIL",value);
		}
	public void setEmail(String value) {
		super.set("EMAIL",value);
		}
	public void setEmailNull() {
		super.set("EMAIL",null);
		}
	public String getEmail() {
		return DataType.getAsString(get("EMAIL"));
		}
	public String getEmailInitialValue() {
			return DataType.getAsString(getOldObj("EMAIL"));
				}
	public void initEnglishName(String value) {
		super.initProperty("ENGLISH_NAME",value);
		}
	public void setEnglishName(String value) {
		super.set("ENGLISH_NAME",value);
		}
	public void setEnglishNameNull() {
		super.set("ENGLISH_NAME",null);
		}
	public String getEnglishName() {
		return DataType.getAsString(get("ENGLISH_NAME"));
		}
	public String getEnglishNameInitialValue() {
			return DataType.getAsString(getOldObj("ENGLISH_NAME"));
				}
	public void initOpId(long value) {
		super.initProperty("OP_ID",new Long(value));
		}
	public void setOpId(long value) {
		super.set("OP_ID",new Long(value));
		}
	public void setOpIdNull() {
		super.set("OP_ID",null);
		}
	public long getOpId() {
		return DataType.getAsLong(get("OP_ID"));
		}
	public long getOpIdInitialValue() {
			return DataType.getAsLong(getOldObj("OP_ID"));
				}
	/**
	 * Held as a String, while ORG_ID further down is a long; the two keys are separate columns
	 * with different Java types and are not converted into each other.
	 */
	public void initOrganizeId(String value) {
		super.initProperty("ORGANIZE_ID",value);
		}
	public void setOrganizeId(String value) {
		super.set("ORGANIZE_ID",value);
		}
	public void setOrganizeIdNull() {
		super.set("ORGANIZE_ID",null);
		}
	public String getOrganizeId() {
		return DataType.getAsString(get("ORGANIZE_ID"));
		}
	public String getOrganizeIdInitialValue() {
			return DataType.getAsString(getOldObj("ORGANIZE_ID"));
				}
	/**
	 * Text column; stored and read back without numeric conversion, so any characters the caller
	 * supplies are kept as given.
	 */
	public void initWirelessCall(String value) {
		super.initProperty("WIRELESS_CALL",value);
		}
	public void setWirelessCall(String value) {
		super.set("WIRELESS_CALL",value);
		}
	public void setWirelessCallNull() {
		super.set("WIRELESS_CALL",null);
		}
	public String getWirelessCall() {
		return DataType.getAsString(get("WIRELESS_CALL"));
		}
	public String getWirelessCallInitialValue() {
			return DataType.getAsString(getOldObj("WIRELESS_CALL"));
				}
	public void initHomeTel(String value) {
		super.initProperty("HOME_TEL",value);
		}
	public void setHomeTel(String value) {
		super.set("HOME_TEL",value);
		}
	public void setHomeTelNull() {
		super.set("HOME_TEL",null);
		}
	public String getHomeTel() {
		return DataType.getAsString(get("HOME_TEL"));
		}
	public String getHomeTelInitialValue() {
			return DataType.getAsString(getOldObj("HOME_TEL"));
				}
	public void initNationalType(long value) {
		super.initProperty("NATIONAL_TYPE",new Long(value));
		}
	public void setNationalType(long value) {
		super.set("NATIONAL_TYPE",new Long(value));
		}
	public void setNationalTypeNull() {
		super.set("NATIONAL_TYPE",null);
		}
	public long getNationalType() {
		return DataType.getAsLong(get("NATIONAL_TYPE"));
		}
	public long getNationalTypeInitialValue() {
			return DataType.getAsLong(getOldObj("NATIONAL_TYPE"));
				}
	public void initContactAddress(String value) {
		super.initProperty("CONTACT_ADDRESS",value);
		}
	public void setContactAddress(String value) {
		super.set("CONTACT_ADDRESS",value);
		}
	public void setContactAddressNull() {
		super.set("CONTACT_ADDRESS",null);
		}
	public String getContactAddress() {
		return DataType.getAsString(get("CONTACT_ADDRESS"));
		}
	public String getContactAddressInitialValue() {
			return DataType.getAsString(getOldObj("CONTACT_ADDRESS"));
				}
	public void initCardNo(String value) {
		super.initProperty("CARD_NO",value);
		}
	public void setCardNo(String value) {
		super.set("CARD_NO",value);
		}
	public void setCardNoNull() {
		super.set("CARD_NO",null);
		}
	public String getCardNo() {
		return DataType.getAsString(get("CARD_NO"));
		}
	public String getCardNoInitialValue() {
			return DataType.getAsString(getOldObj("CARD_NO"));
				}
	/**
	 * Date-time column; shares the Timestamp pass-through and getAsDateTime conversion of the
	 * other date fields.
	 */
	public void initValidDate(Timestamp value) {
		super.initProperty("VALID_DATE",value);
		}
	public void setValidDate(Timestamp value) {
		super.set("VALID_DATE",value);
		}
	public void setValidDateNull() {
		super.set("VALID_DATE",null);
		}
	public Timestamp getValidDate() {
		return DataType.getAsDateTime(get("VALID_DATE"));
		}
	public Timestamp getValidDateInitialValue() {
			return DataType.getAsDateTime(getOldObj("VALID_DATE"));
				}
	/**
	 * Numeric column; any long fits, and the code applies no range check before storing it.
	 */
	public void initStaffType(long value) {
		super.initProperty("STAFF_TYPE",new Long(value));
		}
	public void setStaffType(long value) {
		super.set("STAFF_TYPE",new Long(value));
		}
	public void setStaffTypeNull() {
		super.set("STAFF_TYPE",null);
		}
	public long getStaffType() {
		return DataType.getAsLong(get("STAFF_TYPE"));
		}
	public long getStaffTypeInitialValue() {
			return DataType.getAsLong(getOldObj("STAFF_TYPE"));
				}
	public void initMarryStatus(long value) {
		super.initProperty("MARRY_STATUS",new Long(value));
		}
	public void setMarryStatus(long value) {
		super.set("MARRY_STATUS",new Long(value));
		}
	public void setMarryStatusNull() {
		super.set("MARRY_STATUS",null);
		}
	public long getMarryStatus() {
		return DataType.getAsLong(get("MARRY_STATUS"));
		}
	public long getMarryStatusInitialValue() {
			return DataType.getAsLong(getOldObj("MARRY_STATUS"));
				}
	public void initIncomeLevel(long value) {
		super.initProperty("INCOME_LEVEL",new Long(value));
		}
	public void setIncomeLevel(long value) {
		super.set("INCOME_LEVEL",new Long(value));
		}
	public void setIncomeLevelNull() {
		super.set("INCOME_LEVEL",null);
		}
	public long getIncomeLevel() {
		return DataType.getAsLong(get("INCOME_LEVEL"));
		}
	public long getIncomeLevelInitialValue() {
			return DataType.getAsLong(getOldObj("INCOME_LEVEL"));
				}
	public void initReligion(long value) {
		super.initProperty("RELIGION",new Long(value));
		}
	public void setReligion(long value) {
		super.set("RELIGION",new Long(value));
		}
	public void setReligionNull() {
		super.set("RELIGION",null);
		}
	public long getReligion() {
		return DataType.getAsLong(get("RELIGION"));
		}
	public long getReligionInitialValue() {
			return DataType.getAsLong(getOldObj("RELIGION"));
				}
	/**
	 * Date-time column stored as a full Timestamp; the code keeps whatever time-of-day part the
	 * caller supplies.
	 */
	public void initBirthday(Timestamp value) {
		super.initProperty("BIRTHDAY",value);
		}
	public void setBirthday(Timestamp value) {
		super.set("BIRTHDAY",value);
		}
	public void setBirthdayNull() {
		super.set("BIRTHDAY",null);
		}
	public Timestamp getBirthday() {
		return DataType.getAsDateTime(get("BIRTHDAY"));
		}
	public Timestamp getBirthdayInitialValue() {
			return DataType.getAsDateTime(getOldObj("BIRTHDAY"));
				}
	/**
	 * Separate key from OP_ID above; both are long columns, and writing one leaves the other
	 * unchanged.
	 */
	public void initOperatorId(long value) {
		super.initProperty("OPERATOR_ID",new Long(value));
		}
	public void setOperatorId(long value) {
		super.set("OPERATOR_ID",new Long(value));
		}
	public void setOperatorIdNull() {
		super.set("OPERATOR_ID",null);
		}
	public long getOperatorId() {
		return DataType.getAsLong(get("OPERATOR_ID"));
		}
	public long getOperatorIdInitialValue() {
			return DataType.getAsLong(getOldObj("OPERATOR_ID"));
				}
	public void initJobPosition(String value) {
		super.initProperty("JOB_POSITION",value);
		}
	public void setJobPosition(String value) {
		super.set("JOB_POSITION",value);
		}
	public void setJobPositionNull() {
		super.set("JOB_POSITION",null);
		}
	public String getJobPosition() {
		return DataType.getAsString(get("JOB_POSITION"));
		}
	public String getJobPositionInitialValue() {
			return DataType.getAsString(getOldObj("JOB_POSITION"));
				}
	public void initStaffLevel(long value) {
		super.initProperty("STAFF_LEVEL",new Long(value));
		}
	public void setStaffLevel(long value) {
		super.set("STAFF_LEVEL",new Long(value));
		}
	public void setStaffLevelNull() {
		super.set("STAFF_LEVEL",null);
		}
	public long getStaffLevel() {
		return DataType.getAsLong(get("STAFF_LEVEL"));
		}
	public long getStaffLevelInitialValue() {
			return DataType.getAsLong(getOldObj("STAFF_LEVEL"));
				}
	public void initPoliticsFace(long value) {
		super.initProperty("POLITICS_FACE",new Long(value));
		}
	public void setPoliticsFace(long value) {
		super.set("POLITICS_FACE",new Long(value));
		}
	public void setPoliticsFaceNull() {
		super.set("POLITICS_FACE",null);
		}
	public long getPoliticsFace() {
		return DataType.getAsLong(get("POLITICS_FACE"));
		}
	public long getPoliticsFaceInitialValue() {
			return DataType.getAsLong(getOldObj("POLITICS_FACE"));
				}
	public void initStaffName(String value) {
		super.initProperty("STAFF_NAME",value);
		}
	public void setStaffName(String value) {
		super.set("STAFF_NAME",value);
		}
	public void setStaffNameNull() {
		super.set("STAFF_NAME",null);
		}
	public String getStaffName() {
		return DataType.getAsString(get("STAFF_NAME"));
		}
	public String getStaffNameInitialValue() {
			return DataType.getAsString(getOldObj("STAFF_NAME"));
				}
	/**
	 * Numeric rather than text, so leading zeros cannot survive: a code written as "010010" must
	 * be passed as 10010 and comes back from getPostcode as 10010.
	 */
	public void initPostcode(long value) {
		super.initProperty("POSTCODE",new Long(value));
		}
	public void setPostcode(long value) {
		super.set("POSTCODE",new Long(value));
		}
	public void setPostcodeNull() {
		super.set("POSTCODE",null);
		}
	public long getPostcode() {
		return DataType.getAsLong(get("POSTCODE"));
		}
	public long getPostcodeInitialValue() {
			return DataType.getAsLong(getOldObj("POSTCODE"));
				}
	/**
	 * Numeric organization key, distinct from the String ORGANIZE_ID column; the same boxing and
	 * conversion apply as for STATE.
	 */
	public void initOrgId(long value) {
		super.initProperty("ORG_ID",new Long(value));
		}
	public void setOrgId(long value) {
		super.set("ORG_ID",new Long(value));
		}
	public void setOrgIdNull() {
		super.set("ORG_ID",null);
		}
	public long getOrgId() {
		return DataType.getAsLong(get("ORG_ID"));
		}
	public long getOrgIdInitialValue() {
			return DataType.getAsLong(getOldObj("ORG_ID"));
				}
	public void initJobDesc(String value) {
		super.initProperty("JOB_DESC",value);
		}
	public void setJobDesc(String value) {
		super.set("JOB_DESC",value);
		}
	public void setJobDescNull() {
		super.set("JOB_DESC",null);
		}
	public String getJobDesc() {
		return DataType.getAsString(get("JOB_DESC"));
		}
	public String getJobDescInitialValue() {
			return DataType.getAsString(getOldObj("JOB_DESC"));
				}
	public void initCarNo(String value) {
		super.initProperty("CAR_NO",value);
		}
	public void setCarNo(String value) {
		super.set("CAR_NO",value);
		}
	public void setCarNoNull() {
		super.set("CAR_NO",null);
		}
	public String getCarNo() {
		return DataType.getAsString(get("CAR_NO"));
		}
	public String getCarNoInitialValue() {
			return DataType.getAsString(getOldObj("CAR_NO"));
				}
	public void initShortName(String value) {
		super.initProperty("SHORT_NAME",value);
		}
	public void setShortName(String value) {
		super.set("SHORT_NAME",value);
		}
	public void setShortNameNull() {
		super.set("SHORT_NAME",null);
		}
	public String getShortName() {
		return DataType.getAsString(get("SHORT_NAME"));
		}
	public String getShortNameInitialValue() {
			return DataType.getAsString(getOldObj("SHORT_NAME"));
				}
	/**
	 * Numeric column holding another staff identifier; the code stores it without checking that it
	 * differs from STAFF_ID.
	 */
	public void initParentStaffId(long value) {
		super.initProperty("PARENT_STAFF_ID",new Long(value));
		}
	public void setParentStaffId(long value) {
		super.set("PARENT_STAFF_ID",new Long(value));
		}
	public void setParentStaffIdNull() {
		super.set("PARENT_STAFF_ID",null);
		}
	public long getParentStaffId() {
		return DataType.getAsLong(get("PARENT_STAFF_ID"));
		}
	public long getParentStaffIdInitialValue() {
			return DataType.getAsLong(getOldObj("PARENT_STAFF_ID"));
				}
	/**
	 * Date-time column; the code does not compare it with VALID_DATE or any other date before
	 * storing.
	 */
	public void initExpireDate(Timestamp value) {
		super.initProperty("EXPIRE_DATE",value);
		}
	public void setExpireDate(Timestamp value) {
		super.set("EXPIRE_DATE",value);
		}
	public void setExpireDateNull() {
		super.set("EXPIRE_DATE",null);
		}
	public Timestamp getExpireDate() {
		return DataType.getAsDateTime(get("EXPIRE_DATE"));
		}
	public Timestamp getExpireDateInitialValue() {
			return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
				}
	public void initJobCompany(String value) {
		super.initProperty("JOB_COMPANY",value);
		}
	public void setJobCompany(String value) {
		super.set("JOB_COMPANY",value);
		}
	public void setJobCompanyNull() {
		super.set("JOB_COMPANY",null);
		}
	public String getJobCompany() {
		return DataType.getAsString(get("JOB_COMPANY"));
		}
	public String getJobCompanyInitialValue() {
			return DataType.getAsString(getOldObj("JOB_COMPANY"));
				}
	public void initCharacterDesc(String value) {
		super.initProperty("CHARACTER_DESC",value);
		}
	public void setCharacterDesc(String value) {
		super.set("CHARACTER_DESC",value);
		}
	public void setCharacterDescNull() {
		super.set("CHARACTER_DESC",null);
		}
	public String getCharacterDesc() {
		return DataType.getAsString(get("CHARACTER_DESC"));
		}
	public String getCharacterDescInitialValue() {
			return DataType.getAsString(getOldObj("CHARACTER_DESC"));
				}
	/**
	 * Text column keyed "CODE"; kept as a String, so no numeric parsing or trimming happens here.
	 */
	public void initCode(String value) {
		super.initProperty("CODE",value);
		}
	public void setCode(String value) {
		super.set("CODE",value);
		}
	public void setCodeNull() {
		super.set("CODE",null);
		}
	public String getCode() {
		return DataType.getAsString(get("CODE"));
		}
	public String getCodeInitialValue() {
			return DataType.getAsString(getOldObj("CODE"));
				}
	/**
	 * Numeric column; the setter accepts any long, with no check against a set of allowed values.
	 */
	public void initGender(long value) {
		super.initProperty("GENDER",new Long(value));
		}
	public void setGender(long value) {
		super.set("GENDER",new Long(value));
		}
	public void setGenderNull() {
		super.set("GENDER",null);
		}
	public long getGender() {
		return DataType.getAsLong(get("GENDER"));
		}
	public long getGenderInitialValue() {
			return DataType.getAsLong(getOldObj("GENDER"));
				}
	/**
	 * Text column despite the Id suffix, unlike STAFF_ID and ORG_ID, which are long; callers must
	 * pass a String.
	 */
	public void initSecurityId(String value) {
		super.initProperty("SECURITY_ID",value);
		}
	public void setSecurityId(String value) {
		super.set("SECURITY_ID",value);
		}
	public void setSecurityIdNull() {
		super.set("SECURITY_ID",null);
		}
	public String getSecurityId() {
		return DataType.getAsString(get("SECURITY_ID"));
		}
	public String getSecurityIdInitialValue() {
			return DataType.getAsString(getOldObj("SECURITY_ID"));
				}
	/**
	 * Text column; BILL_ID and ALARM_BILL_ID below are separate keys with identical handling.
	 */
	public void initBillId(String value) {
		super.initProperty("BILL_ID",value);
		}
	public void setBillId(String value) {
		super.set("BILL_ID",value);
		}
	public void setBillIdNull() {
		super.set("BILL_ID",null);
		}
	public String getBillId() {
		return DataType.getAsString(get("BILL_ID"));
		}
	public String getBillIdInitialValue() {
			return DataType.getAsString(getOldObj("BILL_ID"));
				}
	public void initBcMgr(String value) {
		super.initProperty("BC_MGR",value);
		}
	public void setBcMgr(String value) {
		super.set("BC_MGR",value);
		}
	public void setBcMgrNull() {
		super.set("BC_MGR",null);
		}
	public String getBcMgr() {
		return DataType.getAsString(get("BC_MGR"));
		}
	public String getBcMgrInitialValue() {
			return DataType.getAsString(getOldObj("BC_MGR"));
				}
	/**
	 * Text column keyed "ALARM_BILL_ID"; independent of BILL_ID, so setting one never fills the
	 * other.
	 */
	public void initAlarmBillId(String value) {
		super.initProperty("ALARM_BILL_ID",value);
		}
	public void setAlarmBillId(String value) {
		super.set("ALARM_BILL_ID",value);
		}
	public void setAlarmBillIdNull() {
		super.set("ALARM_BILL_ID",null);
		}
	public String getAlarmBillId() {
		return DataType.getAsString(get("ALARM_BILL_ID"));
		}
	public String getAlarmBillIdInitialValue() {
			return DataType.getAsString(getOldObj("ALARM_BILL_ID"));
				}
	/**
	 * Numeric column; follows the STATE pattern, including the primitive return that cannot signal
	 * null.
	 */
	public void initCardTypeId(long value) {
		super.initProperty("CARD_TYPE_ID",new Long(value));
		}
	public void setCardTypeId(long value) {
		super.set("CARD_TYPE_ID",new Long(value));
		}
	public void setCardTypeIdNull() {
		super.set("CARD_TYPE_ID",null);
		}
	public long getCardTypeId() {
		return DataType.getAsLong(get("CARD_TYPE_ID"));
		}
	/**
	 * Last accessor; reads the CARD_TYPE_ID value held under getOldObj and converts it like
	 * getCardTypeId does.
	 */
	public long getCardTypeIdInitialValue() {
			return DataType.getAsLong(getOldObj("CARD_TYPE_ID"));
				}
	}
