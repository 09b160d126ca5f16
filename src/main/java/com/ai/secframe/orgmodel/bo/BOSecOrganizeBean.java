/*
 * Holds one row of the SEC_ORGANIZE organization table as an AppFrame DataContainer bound to the
 * ObjectType named by m_boName. Each column has a string key constant and a group of five
 * accessors. The init method writes through initProperty, set and setXNull write through set, the
 * getter converts the current value with DataType, and the InitialValue getter converts the value
 * from getOldObj instead. Primitive arguments are boxed before storage, so for numeric columns the
 * Null setters are the only way to store null. BOSecOrganizeEngine reads, counts and saves these
 * beans through the DataStore.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 数据库表SEC_ORGANIZE: 组织机构
 * 主键 (primary key): ORGANIZE_ID
 */
public class BOSecOrganizeBean extends DataContainer implements DataContainerInterface, IBOSecOrganizeValue
{
	/**
	 * Names the business object whose metadata the static block loads into S_TYPE; nothing else in
	 * this class reads it.
	 */
	private static String m_boName = "com.ai.secframe.orgmodel.bo.BOSecOrganize";

	/**
	 * Each S_ constant is the key passed to get, set, initProperty and getOldObj.
	 * BOSecOrganizeEngine also builds its primary-key condition from S_OrganizeId, so changing a
	 * value here changes the condition text it sends to the DataStore.
	 */
	public final static String S_OrganizeId = "ORGANIZE_ID";
	public final static String S_OrganizeName = "ORGANIZE_NAME";
	public final static String S_Code = "CODE";
	public final static String S_ParentOrganizeId = "PARENT_ORGANIZE_ID";
	public final static String S_OrgRoleTypeId = "ORG_ROLE_TYPE_ID";
	public final static String S_DistrictId = "DISTRICT_ID";
	public final static String S_ShortName = "SHORT_NAME";
	public final static String S_EnglishName = "ENGLISH_NAME";
	public final static String S_MemberNum = "MEMBER_NUM";
	public final static String S_ManagerName = "MANAGER_NAME";
	public final static String S_Email = "EMAIL";
	public final static String S_PhoneId = "PHONE_ID";
	public final static String S_FaxId = "FAX_ID";
	public final static String S_OrgAddress = "ORG_ADDRESS";
	public final static String S_ContactName = "CONTACT_NAME";
	public final static String S_ContactCardType = "CONTACT_CARD_TYPE";
	public final static String S_ContactCardId = "CONTACT_CARD_ID";
	public final static String S_ContactBillId = "CONTACT_BILL_ID";
	public final static String S_Postcode = "POSTCODE";
	public final static String S_PostProvince = "POST_PROVINCE";
	public final static String S_PostCity = "POST_CITY";
	public final static String S_PostAddress = "POST_ADDRESS";
	/**
	 * The key must match the attribute name in the object type exactly, including the shortened
	 * POSTCOD, because values are stored and looked up by this string.
	 */
	public final static String S_PostPostcod = "POST_POSTCOD";
	public final static String S_CountyId = "COUNTY_ID";
	public final static String S_IsLeaf = "IS_LEAF";
	public final static String S_OrgLevel = "ORG_LEVEL";
	public final static String S_OrgAreaType = "ORG_AREA_TYPE";
	public final static String S_OrgCoopType = "ORG_COOP_TYPE";
	public final static String S_IsChannel = "IS_CHANNEL";
	public final static String S_Notes = "NOTES";
	public final static String S_State = "STATE";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_ValidDate = "VALID_DATE";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_OpId = "OP_ID";
	public final static String S_OrgId = "ORG_ID";

	/**
	 * Public and non-final, but assigned only by the static block. Every constructor call passes
	 * it to DataContainer, so all instances share this one ObjectType.
	 */
	public static ObjectType S_TYPE = null;
	static {
		// The lookup runs when the class is first initialized. Wrapping the checked exception in
		// RuntimeException makes initialization fail with ExceptionInInitializerError, and later
		// uses of the class then fail with NoClassDefFoundError instead of carrying on with a null
		// S_TYPE.
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Can only bind S_TYPE, so a bean's type is fixed from creation. BOSecOrganizeEngine uses this
	 * constructor both for the empty bean in getBean and for the copy made in transfer.
	 */
	public BOSecOrganizeBean() throws AIException
	{
		super(S_TYPE);
	}

	/**
	 * Returns the shared S_TYPE. The engine passes it to the DataStore retrieve and count calls
	 * and to the id generator.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	/**
	 * Throws on every call, which keeps each bean bound to the type given in the constructor.
	 */
	public void setObjectType(ObjectType value) throws AIException
	{
		throw new AIException("Cannot reset ObjectType");
	}

	// ORGANIZE_ID
	public void initOrganizeId(long value)
	{
		// The primitive is boxed because the container is handed objects, not primitives. The same
		// boxing repeats for every long and int column below.
		initProperty(S_OrganizeId, new Long(value));
	}

	public void setOrganizeId(long value)
	{
		set(S_OrganizeId, new Long(value));
	}

	/**
	 * A long parameter cannot carry null, so this separate method is the only typed way to store a
	 * null primary key.
	 */
	public void setOrganizeIdNull()
	{
		set(S_OrganizeId, null);
	}

	public long getOrganizeId()
	{
		// Converts the stored object with DataType.getAsLong. For example, setOrganizeId(42)
		// stores Long 42, and this getter then returns 42.
		return DataType.getAsLong(get(S_OrganizeId));
	}

	public long getOrganizeIdInitialValue()
	{
		// Reads getOldObj rather than get. Every InitialValue getter in this class follows this
		// pattern, so it can return a different value than getOrganizeId for the same column.
		return DataType.getAsLong(getOldObj(S_OrganizeId));
	}

	// ORGANIZE_NAME
	public void initOrganizeName(String value)
	{
		initProperty(S_OrganizeName, value);
	}

	/**
	 * For String columns, setOrganizeName(null) makes the same set call as setOrganizeNameNull, so
	 * the Null variant adds nothing for text columns.
	 */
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

	// CODE
	public void initCode(String value)
	{
		// Any string is accepted here, including one already used by another row; this class
		// applies no uniqueness check.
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

	// PARENT_ORGANIZE_ID
	public void initParentOrganizeId(long value)
	{
		// Only the number is stored. This class does not check that it refers to another row or
		// that it differs from ORGANIZE_ID.
		initProperty(S_ParentOrganizeId, new Long(value));
	}

	public void setParentOrganizeId(long value)
	{
		set(S_ParentOrganizeId, new Long(value));
	}

	/**
	 * Storing null is different from storing 0: setParentOrganizeId(0) boxes 0 into a Long, while
	 * this stores no object at all.
	 */
	public void setParentOrganizeIdNull()
	{
		set(S_ParentOrganizeId, null);
	}

	public long getParentOrganizeId()
	{
		return DataType.getAsLong(get(S_ParentOrganizeId));
	}

	public long getParentOrganizeIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_ParentOrganizeId));
	}

	// ORG_ROLE_TYPE_ID
	public void initOrgRoleTypeId(long value)
	{
		initProperty(S_OrgRoleTypeId, new Long(value));
	}

	public void setOrgRoleTypeId(long value)
	{
		set(S_OrgRoleTypeId, new Long(value));
	}

	public void setOrgRoleTypeIdNull()
	{
		set(S_OrgRoleTypeId, null);
	}

	public long getOrgRoleTypeId()
	{
		return DataType.getAsLong(get(S_OrgRoleTypeId));
	}

	public long getOrgRoleTypeIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrgRoleTypeId));
	}

	// DISTRICT_ID
	public void initDistrictId(String value)
	{
		// Unlike the long id columns, DISTRICT_ID is typed as String, so a district value keeps
		// any leading zeros or letters it contains.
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

	// SHORT_NAME
	public void initShortName(String value)
	{
		initProperty(S_ShortName, value);
	}

	public void setShortName(String value)
	{
		set(S_ShortName, value);
	}

	public void setShortNameNull()
	{
		set(S_ShortName, null);
	}

	public String getShortName()
	{
		return DataType.getAsString(get(S_ShortName));
	}

	public String getShortNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ShortName));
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

	// MEMBER_NUM
	public void initMemberNum(long value)
	{
		// MEMBER_NUM is whatever number the caller stores. Nothing in this class recomputes it
		// from other rows.
		initProperty(S_MemberNum, new Long(value));
	}

	public void setMemberNum(long value)
	{
		set(S_MemberNum, new Long(value));
	}

	public void setMemberNumNull()
	{
		set(S_MemberNum, null);
	}

	public long getMemberNum()
	{
		return DataType.getAsLong(get(S_MemberNum));
	}

	public long getMemberNumInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_MemberNum));
	}

	// MANAGER_NAME
	public void initManagerName(String value)
	{
		initProperty(S_ManagerName, value);
	}

	public void setManagerName(String value)
	{
		set(S_ManagerName, value);
	}

	public void setManagerNameNull()
	{
		set(S_ManagerName, null);
	}

	public String getManagerName()
	{
		return DataType.getAsString(get(S_ManagerName));
	}

	public String getManagerNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ManagerName));
	}

	// EMAIL
	public void initEmail(String value)
	{
		// EMAIL is stored as passed; this accessor does not check its format.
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

	// PHONE_ID
	public void initPhoneId(String value)
	{
		// Phone and fax ids are Strings, so they are held as text rather than numbers.
		initProperty(S_PhoneId, value);
	}

	public void setPhoneId(String value)
	{
		set(S_PhoneId, value);
	}

	public void setPhoneIdNull()
	{
		set(S_PhoneId, null);
	}

	public String getPhoneId()
	{
		return DataType.getAsString(get(S_PhoneId));
	}

	public String getPhoneIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_PhoneId));
	}

	// FAX_ID
	public void initFaxId(String value)
	{
		initProperty(S_FaxId, value);
	}

	public void setFaxId(String value)
	{
		set(S_FaxId, value);
	}

	public void setFaxIdNull()
	{
		set(S_FaxId, null);
	}

	public String getFaxId()
	{
		return DataType.getAsString(get(S_FaxId));
	}

	public String getFaxIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_FaxId));
	}

	// ORG_ADDRESS
	public void initOrgAddress(String value)
	{
		initProperty(S_OrgAddress, value);
	}

	public void setOrgAddress(String value)
	{
		set(S_OrgAddress, value);
	}

	public void setOrgAddressNull()
	{
		set(S_OrgAddress, null);
	}

	public String getOrgAddress()
	{
		return DataType.getAsString(get(S_OrgAddress));
	}

	public String getOrgAddressInitialValue()
	{
		return DataType.getAsString(getOldObj(S_OrgAddress));
	}

	// CONTACT_NAME
	public void initContactName(String value)
	{
		initProperty(S_ContactName, value);
	}

	public void setContactName(String value)
	{
		set(S_ContactName, value);
	}

	public void setContactNameNull()
	{
		set(S_ContactName, null);
	}

	public String getContactName()
	{
		return DataType.getAsString(get(S_ContactName));
	}

	public String getContactNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ContactName));
	}

	// CONTACT_CARD_TYPE
	public void initContactCardType(long value)
	{
		// CONTACT_CARD_TYPE is held as a Long, while CONTACT_CARD_ID next to it is held as text.
		initProperty(S_ContactCardType, new Long(value));
	}

	public void setContactCardType(long value)
	{
		set(S_ContactCardType, new Long(value));
	}

	public void setContactCardTypeNull()
	{
		set(S_ContactCardType, null);
	}

	public long getContactCardType()
	{
		return DataType.getAsLong(get(S_ContactCardType));
	}

	public long getContactCardTypeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_ContactCardType));
	}

	// CONTACT_CARD_ID
	public void initContactCardId(String value)
	{
		initProperty(S_ContactCardId, value);
	}

	public void setContactCardId(String value)
	{
		set(S_ContactCardId, value);
	}

	public void setContactCardIdNull()
	{
		set(S_ContactCardId, null);
	}

	public String getContactCardId()
	{
		return DataType.getAsString(get(S_ContactCardId));
	}

	public String getContactCardIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ContactCardId));
	}

	// CONTACT_BILL_ID
	public void initContactBillId(String value)
	{
		initProperty(S_ContactBillId, value);
	}

	public void setContactBillId(String value)
	{
		set(S_ContactBillId, value);
	}

	public void setContactBillIdNull()
	{
		set(S_ContactBillId, null);
	}

	public String getContactBillId()
	{
		return DataType.getAsString(get(S_ContactBillId));
	}

	public String getContactBillIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ContactBillId));
	}

	// POSTCODE
	public void initPostcode(long value)
	{
		// POSTCODE is numeric, so a leading zero cannot be kept: a postcode whose text is "010020"
		// is held and returned as 10020.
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

	// POST_PROVINCE
	public void initPostProvince(long value)
	{
		// POST_PROVINCE and POST_CITY are numeric codes, unlike the String DISTRICT_ID.
		initProperty(S_PostProvince, new Long(value));
	}

	public void setPostProvince(long value)
	{
		set(S_PostProvince, new Long(value));
	}

	public void setPostProvinceNull()
	{
		set(S_PostProvince, null);
	}

	public long getPostProvince()
	{
		return DataType.getAsLong(get(S_PostProvince));
	}

	public long getPostProvinceInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_PostProvince));
	}

	// POST_CITY
	public void initPostCity(long value)
	{
		initProperty(S_PostCity, new Long(value));
	}

	public void setPostCity(long value)
	{
		set(S_PostCity, new Long(value));
	}

	public void setPostCityNull()
	{
		set(S_PostCity, null);
	}

	public long getPostCity()
	{
		return DataType.getAsLong(get(S_PostCity));
	}

	public long getPostCityInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_PostCity));
	}

	// POST_ADDRESS
	public void initPostAddress(String value)
	{
		initProperty(S_PostAddress, value);
	}

	public void setPostAddress(String value)
	{
		set(S_PostAddress, value);
	}

	public void setPostAddressNull()
	{
		set(S_PostAddress, null);
	}

	public String getPostAddress()
	{
		return DataType.getAsString(get(S_PostAddress));
	}

	public String getPostAddressInitialValue()
	{
		return DataType.getAsString(getOldObj(S_PostAddress));
	}

	// POST_POSTCOD
	public void initPostPostcod(long value)
	{
		initProperty(S_PostPostcod, new Long(value));
	}

	public void setPostPostcod(long value)
	{
		set(S_PostPostcod, new Long(value));
	}

	public void setPostPostcodNull()
	{
		set(S_PostPostcod, null);
	}

	public long getPostPostcod()
	{
		return DataType.getAsLong(get(S_PostPostcod));
	}

	public long getPostPostcodInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_PostPostcod));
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
		return DataType.getAsLong(get(S_CountyId));
	}

	public long getCountyIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_CountyId));
	}

	// IS_LEAF
	public void initIsLeaf(String value)
	{
		// IS_LEAF is a String flag while IS_CHANNEL below is a long, so the two flags are written
		// and read with different types.
		initProperty(S_IsLeaf, value);
	}

	public void setIsLeaf(String value)
	{
		set(S_IsLeaf, value);
	}

	public void setIsLeafNull()
	{
		set(S_IsLeaf, null);
	}

	public String getIsLeaf()
	{
		return DataType.getAsString(get(S_IsLeaf));
	}

	public String getIsLeafInitialValue()
	{
		return DataType.getAsString(getOldObj(S_IsLeaf));
	}

	// ORG_LEVEL
	public void initOrgLevel(long value)
	{
		initProperty(S_OrgLevel, new Long(value));
	}

	public void setOrgLevel(long value)
	{
		set(S_OrgLevel, new Long(value));
	}

	public void setOrgLevelNull()
	{
		set(S_OrgLevel, null);
	}

	public long getOrgLevel()
	{
		return DataType.getAsLong(get(S_OrgLevel));
	}

	public long getOrgLevelInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrgLevel));
	}

	// ORG_AREA_TYPE
	public void initOrgAreaType(long value)
	{
		initProperty(S_OrgAreaType, new Long(value));
	}

	public void setOrgAreaType(long value)
	{
		set(S_OrgAreaType, new Long(value));
	}

	public void setOrgAreaTypeNull()
	{
		set(S_OrgAreaType, null);
	}

	public long getOrgAreaType()
	{
		return DataType.getAsLong(get(S_OrgAreaType));
	}

	public long getOrgAreaTypeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrgAreaType));
	}

	// ORG_COOP_TYPE
	public void initOrgCoopType(long value)
	{
		initProperty(S_OrgCoopType, new Long(value));
	}

	public void setOrgCoopType(long value)
	{
		set(S_OrgCoopType, new Long(value));
	}

	public void setOrgCoopTypeNull()
	{
		set(S_OrgCoopType, null);
	}

	public long getOrgCoopType()
	{
		return DataType.getAsLong(get(S_OrgCoopType));
	}

	public long getOrgCoopTypeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrgCoopType));
	}

	// IS_CHANNEL
	public void initIsChannel(long value)
	{
		initProperty(S_IsChannel, new Long(value));
	}

	public void setIsChannel(long value)
	{
		set(S_IsChannel, new Long(value));
	}

	public void setIsChannelNull()
	{
		set(S_IsChannel, null);
	}

	public long getIsChannel()
	{
		return DataType.getAsLong(get(S_IsChannel));
	}

	public long getIsChannelInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_IsChannel));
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

	// STATE
	public void initState(int value)
	{
		// STATE is boxed as Integer rather than Long, and getState reads it back with getAsInt to
		// match.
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

	// CREATE_DATE
	public void initCreateDate(Timestamp value)
	{
		// Date columns pass the Timestamp straight to the container, and their getters convert
		// back with getAsDateTime.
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

	// EXPIRE_DATE
	public void initExpireDate(Timestamp value)
	{
		// EXPIRE_DATE and VALID_DATE are set independently; no order between the two dates is
		// enforced here.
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
		// OP_ID and ORG_ID are plain longs supplied by callers. Nothing in this bean fills them
		// automatically.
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
		// ORG_ID is a separate column from ORGANIZE_ID, and reading one never consults the other.
		return DataType.getAsLong(get(S_OrgId));
	}

	public long getOrgIdInitialValue()
	{
		// The last InitialValue getter follows the same getOldObj path as all the others.
		return DataType.getAsLong(getOldObj(S_OrgId));
	}
}
