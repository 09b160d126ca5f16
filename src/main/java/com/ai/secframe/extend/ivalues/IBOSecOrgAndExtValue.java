/*
 * Typed view of one row that joins organize columns with organize extension columns, returned by
 * the SecOrganizeExtDAOImpl queries by condition, by id and by page. It extends
 * DataStructInterface, and each column has a getter, a setter of the same type and an S_ constant
 * with its column name for use in condition strings.
 */
package com.ai.secframe.extend.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecOrgAndExtValue extends DataStructInterface
{
	/**
	 * State and ChangeFlag are long here, while IBOSecOrganizeExtValue declares the same STATE and
	 * CHANGE_FLAG columns as int, so copying from this view into that one needs a narrowing cast,
	 * e.g. (int) orgAndExt.getState().
	 */
	public long getState();
	public long getChangeFlag();
	/**
	 * DistrictId is text, while CountyId, PostCity and PostProvince are long, so they are bound
	 * and compared differently in conditions.
	 */
	public String getDistrictId();
	public String getOrganizeName();
	public Timestamp getDoneDate();
	public String getFaxId();
	public String getNotes();
	public String getContactCardId();
	public long getMemberNum();
	public Timestamp getCreateDate();
	public long getDoneCode();
	public String getEnglishName();
	public String getEmail();
	public long getOpId();
	/**
	 * OrganizeId, ParentOrganizeId and OrgId are distinct long columns with distinct column names,
	 * so a condition must name the one it means.
	 */
	public long getOrganizeId();
	public long getPostCity();
	public String getContactBillId();
	public long getPostProvince();
	public long getOrgAreaType();
	public Timestamp getValidDate();
	public String getPostAddress();
	public long getOrgCoopType();
	public long getIsChannel();
	public long getContactCardType();
	public long getOrgChannelType();
	/**
	 * Postcode and PostPostcod are long, so leading zeros are not kept: a code written as 010020
	 * reads back as 10020.
	 */
	public long getPostcode();
	public long getOrgLevel();
	public long getOrgId();
	public long getPostPostcod();
	public String getShortName();
	public long getCountyId();
	public Timestamp getExpireDate();
	/**
	 * IsLeaf is a String while IsChannel is a long, so IsLeaf is tested with equals on text and
	 * IsChannel with a numeric comparison.
	 */
	public String getIsLeaf();
	public String getOrgAddress();
	public String getPhoneId();
	public long getParentOrganizeId();
	public String getCode();
	public long getSecOrgType();
	public long getOrgRoleTypeId();
	public long getThirdOrgType();
	public String getManagerName();
	public String getContactName();
	
	
	
	/**
	 * Setters mirror the getters in type, so setState and setChangeFlag accept any long, even
	 * though the extension interface stores these columns as int.
	 */
	public void setState(long state);
	public void setChangeFlag(long changeFlag);
	public void setDistrictId(String districtId);
	public void setOrganizeName(String organizeName);
	public void setDoneDate(Timestamp doneDate);
	public void setFaxId(String faxId);
	public void setNotes(String notes);
	public void setContactCardId(String contactCardId);
	public void setMemberNum(long memberNum);
	public void setCreateDate(Timestamp createDate);
	public void setDoneCode(long doneCode);
	public void setEnglishName(String englishName);
	public void setEmail(String email);
	public void setOpId(long opId);
	public void setOrganizeId(long organizeId);
	public void setPostCity(long postCity);
	public void setContactBillId(String contactBillId);
	public void setPostProvince(long postProvince);
	public void setOrgAreaType(long orgAreaType);
	public void setValidDate(Timestamp validDate);
	public void setPostAddress(String postAddress);
	public void setOrgCoopType(long orgCoopType);
	public void setIsChannel(long isChannel);
	public void setContactCardType(long contactCardType);
	public void setOrgChannelType(long orgChannelType);
	public void setPostcode(long postcode);
	public void setOrgLevel(long orgLevel);
	public void setOrgId(long orgId);
	public void setPostPostcod(long postPostcod);
	public void setShortName(String shortName);
	public void setCountyId(long countyId);
	public void setExpireDate(Timestamp expireDate);
	public void setIsLeaf(String isLeaf);
	public void setOrgAddress(String orgAddress);
	public void setPhoneId(String phoneId);
	public void setParentOrganizeId(long parentOrganizeId);
	public void setCode(String code);
	public void setSecOrgType(long secOrgType);
	public void setOrgRoleTypeId(long orgRoleTypeId);
	public void setThirdOrgType(long thirdOrgType);
	public void setManagerName(String managerName);
	public void setContactName(String contactName);
	
	
	/**
	 * The constants hold column names, not values; a condition such as "ORGANIZE_ID=:orgId", with
	 * orgId mapped to a Long in the parameter map, can be passed to qrySecOrgExts, or to the paged
	 * query together with its count.
	 */
	public static final String S_State = "STATE";

	public static final String S_ChangeFlag = "CHANGE_FLAG";

	public static final String S_DistrictId = "DISTRICT_ID";

	public static final String S_OrganizeName = "ORGANIZE_NAME";

	public static final String S_DoneDate = "DONE_DATE";

	public static final String S_FaxId = "FAX_ID";

	public static final String S_Notes = "NOTES";

	public static final String S_ContactCardId = "CONTACT_CARD_ID";

	public static final String S_MemberNum = "MEMBER_NUM";

	public static final String S_CreateDate = "CREATE_DATE";

	public static final String S_DoneCode = "DONE_CODE";

	public static final String S_EnglishName = "ENGLISH_NAME";

	public static final String S_Email = "EMAIL";

	public static final String S_OpId = "OP_ID";

	public static final String S_OrganizeId = "ORGANIZE_ID";

	public static final String S_PostCity = "POST_CITY";

	public static final String S_ContactBillId = "CONTACT_BILL_ID";

	public static final String S_PostProvince = "POST_PROVINCE";

	public static final String S_OrgAreaType = "ORG_AREA_TYPE";

	public static final String S_ValidDate = "VALID_DATE";

	public static final String S_PostAddress = "POST_ADDRESS";

	public static final String S_OrgCoopType = "ORG_COOP_TYPE";

	public static final String S_IsChannel = "IS_CHANNEL";

	public static final String S_ContactCardType = "CONTACT_CARD_TYPE";

	public static final String S_OrgChannelType = "ORG_CHANNEL_TYPE";

	public static final String S_Postcode = "POSTCODE";

	public static final String S_OrgLevel = "ORG_LEVEL";

	public static final String S_OrgId = "ORG_ID";

	/**
	 * S_PostPostcod holds the text POST_POSTCOD, the same spelling as the accessors, so conditions
	 * must use that spelling.
	 */
	public static final String S_PostPostcod = "POST_POSTCOD";

	public static final String S_ShortName = "SHORT_NAME";

	public static final String S_CountyId = "COUNTY_ID";

	public static final String S_ExpireDate = "EXPIRE_DATE";

	public static final String S_IsLeaf = "IS_LEAF";

	public static final String S_OrgAddress = "ORG_ADDRESS";

	public static final String S_PhoneId = "PHONE_ID";

	public static final String S_ParentOrganizeId = "PARENT_ORGANIZE_ID";
	
	public static final String S_Code = "CODE";
	
	/**
	 * SEC_ORG_TYPE, THIRD_ORG_TYPE and ORG_CHANNEL_TYPE have the same column names and the same
	 * long type in IBOSecOrganizeExtValue.
	 */
	public static final String S_SecOrgType = "SEC_ORG_TYPE";
	
	public static final String S_OrgRoleTypeId = "ORG_ROLE_TYPE_ID";
	
	public static final String S_ThirdOrgType = "THIRD_ORG_TYPE";
	
	public static final String S_ManagerName = "MANAGER_NAME";
	
	public static final String S_ContactName = "CONTACT_NAME";
}
