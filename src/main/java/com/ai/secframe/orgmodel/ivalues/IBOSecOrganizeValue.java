package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataContainerInterface;

import java.sql.Timestamp;

/**
 * 数据库表SEC_ORGANIZE: 组织机构
 */
public interface IBOSecOrganizeValue extends DataContainerInterface
{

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
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return long
	 */
	public long getOrganizeId();

	/**
	 * get value for OrganizeName<br>
	 * 对应字段名ORGANIZE_NAME
	 * @return String
	 */
	public String getOrganizeName();

	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	/**
	 * get value for ParentOrganizeId<br>
	 * 对应字段名PARENT_ORGANIZE_ID
	 * @return long
	 */
	public long getParentOrganizeId();

	/**
	 * get value for OrgRoleTypeId<br>
	 * 对应字段名ORG_ROLE_TYPE_ID
	 * @return long
	 */
	public long getOrgRoleTypeId();

	/**
	 * get value for DistrictId<br>
	 * 对应字段名DISTRICT_ID
	 * @return String
	 */
	public String getDistrictId();

	/**
	 * get value for ShortName<br>
	 * 对应字段名SHORT_NAME
	 * @return String
	 */
	public String getShortName();

	/**
	 * get value for EnglishName<br>
	 * 对应字段名ENGLISH_NAME
	 * @return String
	 */
	public String getEnglishName();

	/**
	 * get value for MemberNum<br>
	 * 对应字段名MEMBER_NUM
	 * @return long
	 */
	public long getMemberNum();

	/**
	 * get value for ManagerName<br>
	 * 对应字段名MANAGER_NAME
	 * @return String
	 */
	public String getManagerName();

	/**
	 * get value for Email<br>
	 * 对应字段名EMAIL
	 * @return String
	 */
	public String getEmail();

	/**
	 * get value for PhoneId<br>
	 * 对应字段名PHONE_ID
	 * @return String
	 */
	public String getPhoneId();

	/**
	 * get value for FaxId<br>
	 * 对应字段名FAX_ID
	 * @return String
	 */
	public String getFaxId();

	/**
	 * get value for OrgAddress<br>
	 * 对应字段名ORG_ADDRESS
	 * @return String
	 */
	public String getOrgAddress();

	/**
	 * get value for ContactName<br>
	 * 对应字段名CONTACT_NAME
	 * @return String
	 */
	public String getContactName();

	/**
	 * get value for ContactCardType<br>
	 * 对应字段名CONTACT_CARD_TYPE
	 * @return long
	 */
	public long getContactCardType();

	/**
	 * get value for ContactCardId<br>
	 * 对应字段名CONTACT_CARD_ID
	 * @return String
	 */
	public String getContactCardId();

	/**
	 * get value for ContactBillId<br>
	 * 对应字段名CONTACT_BILL_ID
	 * @return String
	 */
	public String getContactBillId();

	/**
	 * get value for Postcode<br>
	 * 对应字段名POSTCODE
	 * @return long
	 */
	public long getPostcode();

	/**
	 * get value for PostProvince<br>
	 * 对应字段名POST_PROVINCE
	 * @return long
	 */
	public long getPostProvince();

	/**
	 * get value for PostCity<br>
	 * 对应字段名POST_CITY
	 * @return long
	 */
	public long getPostCity();

	/**
	 * get value for PostAddress<br>
	 * 对应字段名POST_ADDRESS
	 * @return String
	 */
	public String getPostAddress();

	/**
	 * get value for PostPostcod<br>
	 * 对应字段名POST_POSTCOD
	 * @return long
	 */
	public long getPostPostcod();

	/**
	 * get value for CountyId<br>
	 * 对应字段名COUNTY_ID
	 * @return long
	 */
	public long getCountyId();

	/**
	 * get value for IsLeaf<br>
	 * 对应字段名IS_LEAF
	 * @return String
	 */
	public String getIsLeaf();

	/**
	 * get value for OrgLevel<br>
	 * 对应字段名ORG_LEVEL
	 * @return long
	 */
	public long getOrgLevel();

	/**
	 * get value for OrgAreaType<br>
	 * 对应字段名ORG_AREA_TYPE
	 * @return long
	 */
	public long getOrgAreaType();

	/**
	 * get value for OrgCoopType<br>
	 * 对应字段名ORG_COOP_TYPE
	 * @return long
	 */
	public long getOrgCoopType();

	/**
	 * get value for IsChannel<br>
	 * 对应字段名IS_CHANNEL
	 * @return long
	 */
	public long getIsChannel();

	/**
	 * get value for Notes<br>
	 * 对应字段名NOTES
	 * @return String
	 */
	public String getNotes();

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return int
	 */
	public int getState();

	/**
	 * get value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @return long
	 */
	public long getDoneCode();

	/**
	 * get value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @return Timestamp
	 */
	public Timestamp getCreateDate();

	/**
	 * get value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @return Timestamp
	 */
	public Timestamp getDoneDate();

	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	/**
	 * get value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @return Timestamp
	 */
	public Timestamp getExpireDate();

	/**
	 * get value for OpId<br>
	 * 对应字段名OP_ID
	 * @return long
	 */
	public long getOpId();

	/**
	 * get value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @return long
	 */
	public long getOrgId();

	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param organizeId long
	 */
	public void setOrganizeId(long organizeId);

	/**
	 * set value for OrganizeName<br>
	 * 对应字段名ORGANIZE_NAME
	 * @param organizeName String
	 */
	public void setOrganizeName(String organizeName);

	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param code String
	 */
	public void setCode(String code);

	/**
	 * set value for ParentOrganizeId<br>
	 * 对应字段名PARENT_ORGANIZE_ID
	 * @param parentOrganizeId long
	 */
	public void setParentOrganizeId(long parentOrganizeId);

	/**
	 * set value for OrgRoleTypeId<br>
	 * 对应字段名ORG_ROLE_TYPE_ID
	 * @param orgRoleTypeId long
	 */
	public void setOrgRoleTypeId(long orgRoleTypeId);

	/**
	 * set value for DistrictId<br>
	 * 对应字段名DISTRICT_ID
	 * @param districtId String
	 */
	public void setDistrictId(String districtId);

	/**
	 * set value for ShortName<br>
	 * 对应字段名SHORT_NAME
	 * @param shortName String
	 */
	public void setShortName(String shortName);

	/**
	 * set value for EnglishName<br>
	 * 对应字段名ENGLISH_NAME
	 * @param englishName String
	 */
	public void setEnglishName(String englishName);

	/**
	 * set value for MemberNum<br>
	 * 对应字段名MEMBER_NUM
	 * @param memberNum long
	 */
	public void setMemberNum(long memberNum);

	/**
	 * set value for ManagerName<br>
	 * 对应字段名MANAGER_NAME
	 * @param managerName String
	 */
	public void setManagerName(String managerName);

	/**
	 * set value for Email<br>
	 * 对应字段名EMAIL
	 * @param email String
	 */
	public void setEmail(String email);

	/**
	 * set value for PhoneId<br>
	 * 对应字段名PHONE_ID
	 * @param phoneId String
	 */
	public void setPhoneId(String phoneId);

	/**
	 * set value for FaxId<br>
	 * 对应字段名FAX_ID
	 * @param faxId String
	 */
	public void setFaxId(String faxId);

	/**
	 * set value for OrgAddress<br>
	 * 对应字段名ORG_ADDRESS
	 * @param orgAddress String
	 */
	public void setOrgAddress(String orgAddress);

	/**
	 * set value for ContactName<br>
	 * 对应字段名CONTACT_NAME
	 * @param contactName String
	 */
	public void setContactName(String contactName);

	/**
	 * set value for ContactCardType<br>
	 * 对应字段名CONTACT_CARD_TYPE
	 * @param contactCardType long
	 */
	public void setContactCardType(long contactCardType);

	/**
	 * set value for ContactCardId<br>
	 * 对应字段名CONTACT_CARD_ID
	 * @param contactCardId String
	 */
	public void setContactCardId(String contactCardId);

	/**
	 * set value for ContactBillId<br>
	 * 对应字段名CONTACT_BILL_ID
	 * @param contactBillId String
	 */
	public void setContactBillId(String contactBillId);

	/**
	 * set value for Postcode<br>
	 * 对应字段名POSTCODE
	 * @param postcode long
	 */
	public void setPostcode(long postcode);

	/**
	 * set value for PostProvince<br>
	 * 对应字段名POST_PROVINCE
	 * @param postProvince long
	 */
	public void setPostProvince(long postProvince);

	/**
	 * set value for PostCity<br>
	 * 对应字段名POST_CITY
	 * @param postCity long
	 */
	public void setPostCity(long postCity);

	/**
	 * set value for PostAddress<br>
	 * 对应字段名POST_ADDRESS
	 * @param postAddress String
	 */
	public void setPostAddress(String postAddress);

	/**
	 * set value for PostPostcod<br>
	 * 对应字段名POST_POSTCOD
	 * @param postPostcod long
	 */
	public void setPostPostcod(long postPostcod);

	/**
	 * set value for CountyId<br>
	 * 对应字段名COUNTY_ID
	 * @param countyId long
	 */
	public void setCountyId(long countyId);

	/**
	 * set value for IsLeaf<br>
	 * 对应字段名IS_LEAF
	 * @param isLeaf String
	 */
	public void setIsLeaf(String isLeaf);

	/**
	 * set value for OrgLevel<br>
	 * 对应字段名ORG_LEVEL
	 * @param orgLevel long
	 */
	public void setOrgLevel(long orgLevel);

	/**
	 * set value for OrgAreaType<br>
	 * 对应字段名ORG_AREA_TYPE
	 * @param orgAreaType long
	 */
	public void setOrgAreaType(long orgAreaType);

	/**
	 * set value for OrgCoopType<br>
	 * 对应字段名ORG_COOP_TYPE
	 * @param orgCoopType long
	 */
	public void setOrgCoopType(long orgCoopType);

	/**
	 * set value for IsChannel<br>
	 * 对应字段名IS_CHANNEL
	 * @param isChannel long
	 */
	public void setIsChannel(long isChannel);

	/**
	 * set value for Notes<br>
	 * 对应字段名NOTES
	 * @param notes String
	 */
	public void setNotes(String notes);

	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param state int
	 */
	public void setState(int state);

	/**
	 * set value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @param doneCode long
	 */
	public void setDoneCode(long doneCode);

	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param createDate Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	/**
	 * set value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @param doneDate Timestamp
	 */
	public void setDoneDate(Timestamp doneDate);

	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param validDate Timestamp
	 */
	public void setValidDate(Timestamp validDate);

	/**
	 * set value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @param expireDate Timestamp
	 */
	public void setExpireDate(Timestamp expireDate);

	/**
	 * set value for OpId<br>
	 * 对应字段名OP_ID
	 * @param opId long
	 */
	public void setOpId(long opId);

	/**
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param orgId long
	 */
	public void setOrgId(long orgId);

}
