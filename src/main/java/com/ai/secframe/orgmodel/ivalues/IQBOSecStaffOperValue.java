package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 *  数据库表QBOSecStaffOper实体方法接口:员工信息
 */
public interface IQBOSecStaffOperValue extends DataStructInterface
{
	//状态
	public final static String S_State="STATE";
	//员工标识
	public final static String S_StaffId="STAFF_ID";
	//学历
	public final static String S_EducationLevel="EDUCATION_LEVEL";
	//操作时间
	public final static String S_DoneDate="DONE_DATE";
	//备注
	public final static String S_Notes="NOTES";
	//传真标识
	public final static String S_FaxId="FAX_ID";
	//家庭信息
	public final static String S_FamilyInfo="FAMILY_INFO";
	//创建时间
	public final static String S_CreateDate="CREATE_DATE";
	//操作标识
	public final static String S_DoneCode="DONE_CODE";
	//办公电话
	public final static String S_OfficeTel="OFFICE_TEL";
	//电子邮件
	public final static String S_Email="EMAIL";
	//英文名称
	public final static String S_EnglishName="ENGLISH_NAME";
	//操作员标识
	public final static String S_OpId="OP_ID";
	//组织机构标识
	public final static String S_OrganizeId="ORGANIZE_ID";
	//无线呼叫
	public final static String S_WirelessCall="WIRELESS_CALL";
	//住宅电话
	public final static String S_HomeTel="HOME_TEL";
	//国籍类型
	public final static String S_NationalType="NATIONAL_TYPE";
	//联系地址
	public final static String S_ContactAddress="CONTACT_ADDRESS";
	//卡号
	public final static String S_CardNo="CARD_NO";
	//生效时间
	public final static String S_ValidDate="VALID_DATE";
	//员工类型
	public final static String S_StaffType="STAFF_TYPE";
	//婚姻状况
	public final static String S_MarryStatus="MARRY_STATUS";
	//收入级别
	public final static String S_IncomeLevel="INCOME_LEVEL";
	//宗教信仰
	public final static String S_Religion="RELIGION";
	//出生日期
	public final static String S_Birthday="BIRTHDAY";
	//操作员标识
	public final static String S_OperatorId="OPERATOR_ID";
	//职务
	public final static String S_JobPosition="JOB_POSITION";
	//员工级别
	public final static String S_StaffLevel="STAFF_LEVEL";
	//政治面貌
	public final static String S_PoliticsFace="POLITICS_FACE";
	//名称
	public final static String S_StaffName="STAFF_NAME";
	//邮编
	public final static String S_Postcode="POSTCODE";
	//组织机构标识
	public final static String S_OrgId="ORG_ID";
	//工作描述
	public final static String S_JobDesc="JOB_DESC";
	//车号
	public final static String S_CarNo="CAR_NO";
	//简称
	public final static String S_ShortName="SHORT_NAME";
	//上级员工标识
	public final static String S_ParentStaffId="PARENT_STAFF_ID";
	//状态失效时间
	public final static String S_ExpireDate="EXPIRE_DATE";
	//所在企业
	public final static String S_JobCompany="JOB_COMPANY";
	//个人特征描述
	public final static String S_CharacterDesc="CHARACTER_DESC";
	//组织编码
	public final static String S_Code="CODE";
	//性别
	public final static String S_Gender="GENDER";
	//安全登陆账号
	public final static String S_SecurityId="SECURITY_ID";
	//计费标识
	public final static String S_BillId="BILL_ID";
	//营业员管理人
	public final static String S_BcMgr="BC_MGR";
	//告警标识
	public final static String S_AlarmBillId="ALARM_BILL_ID";
	//证件类型标识
	public final static String S_CardTypeId="CARD_TYPE_ID";

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return long
	 */
	public long getState();

	
	/**
	 * get value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @return long
	 */
	public long getStaffId();

	
	/**
	 * get value for EducationLevel<br>
	 * 对应字段名EDUCATION_LEVEL
	 * @return long
	 */
	public long getEducationLevel();

	
	/**
	 * get value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @return Timestamp
	 */
	public Timestamp getDoneDate();

	
	/**
	 * get value for Notes<br>
	 * 对应字段名NOTES
	 * @return String
	 */
	public String getNotes();

	
	/**
	 * get value for FaxId<br>
	 * 对应字段名FAX_ID
	 * @return String
	 */
	public String getFaxId();

	
	/**
	 * get value for FamilyInfo<br>
	 * 对应字段名FAMILY_INFO
	 * @return String
	 */
	public String getFamilyInfo();

	
	/**
	 * get value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @return Timestamp
	 */
	public Timestamp getCreateDate();

	
	/**
	 * get value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @return long
	 */
	public long getDoneCode();

	
	/**
	 * get value for OfficeTel<br>
	 * 对应字段名OFFICE_TEL
	 * @return String
	 */
	public String getOfficeTel();

	
	/**
	 * get value for Email<br>
	 * 对应字段名EMAIL
	 * @return String
	 */
	public String getEmail();

	
	/**
	 * get value for EnglishName<br>
	 * 对应字段名ENGLISH_NAME
	 * @return String
	 */
	public String getEnglishName();

	
	/**
	 * get value for OpId<br>
	 * 对应字段名OP_ID
	 * @return long
	 */
	public long getOpId();

	
	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return String
	 */
	public String getOrganizeId();

	
	/**
	 * get value for WirelessCall<br>
	 * 对应字段名WIRELESS_CALL
	 * @return String
	 */
	public String getWirelessCall();

	
	/**
	 * get value for HomeTel<br>
	 * 对应字段名HOME_TEL
	 * @return String
	 */
	public String getHomeTel();

	
	/**
	 * get value for NationalType<br>
	 * 对应字段名NATIONAL_TYPE
	 * @return long
	 */
	public long getNationalType();

	
	/**
	 * get value for ContactAddress<br>
	 * 对应字段名CONTACT_ADDRESS
	 * @return String
	 */
	public String getContactAddress();

	
	/**
	 * get value for CardNo<br>
	 * 对应字段名CARD_NO
	 * @return String
	 */
	public String getCardNo();

	
	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	
	/**
	 * get value for StaffType<br>
	 * 对应字段名STAFF_TYPE
	 * @return long
	 */
	public long getStaffType();

	
	/**
	 * get value for MarryStatus<br>
	 * 对应字段名MARRY_STATUS
	 * @return long
	 */
	public long getMarryStatus();

	
	/**
	 * get value for IncomeLevel<br>
	 * 对应字段名INCOME_LEVEL
	 * @return long
	 */
	public long getIncomeLevel();

	
	/**
	 * get value for Religion<br>
	 * 对应字段名RELIGION
	 * @return long
	 */
	public long getReligion();

	
	/**
	 * get value for Birthday<br>
	 * 对应字段名BIRTHDAY
	 * @return Timestamp
	 */
	public Timestamp getBirthday();

	
	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	
	/**
	 * get value for JobPosition<br>
	 * 对应字段名JOB_POSITION
	 * @return String
	 */
	public String getJobPosition();

	
	/**
	 * get value for StaffLevel<br>
	 * 对应字段名STAFF_LEVEL
	 * @return long
	 */
	public long getStaffLevel();

	
	/**
	 * get value for PoliticsFace<br>
	 * 对应字段名POLITICS_FACE
	 * @return long
	 */
	public long getPoliticsFace();

	
	/**
	 * get value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @return String
	 */
	public String getStaffName();

	
	/**
	 * get value for Postcode<br>
	 * 对应字段名POSTCODE
	 * @return long
	 */
	public long getPostcode();

	
	/**
	 * get value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @return long
	 */
	public long getOrgId();

	
	/**
	 * get value for JobDesc<br>
	 * 对应字段名JOB_DESC
	 * @return String
	 */
	public String getJobDesc();

	
	/**
	 * get value for CarNo<br>
	 * 对应字段名CAR_NO
	 * @return String
	 */
	public String getCarNo();

	
	/**
	 * get value for ShortName<br>
	 * 对应字段名SHORT_NAME
	 * @return String
	 */
	public String getShortName();

	
	/**
	 * get value for ParentStaffId<br>
	 * 对应字段名PARENT_STAFF_ID
	 * @return long
	 */
	public long getParentStaffId();

	
	/**
	 * get value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @return Timestamp
	 */
	public Timestamp getExpireDate();

	
	/**
	 * get value for JobCompany<br>
	 * 对应字段名JOB_COMPANY
	 * @return String
	 */
	public String getJobCompany();

	
	/**
	 * get value for CharacterDesc<br>
	 * 对应字段名CHARACTER_DESC
	 * @return String
	 */
	public String getCharacterDesc();

	
	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	
	/**
	 * get value for Gender<br>
	 * 对应字段名GENDER
	 * @return long
	 */
	public long getGender();

	
	/**
	 * get value for SecurityId<br>
	 * 对应字段名SECURITY_ID
	 * @return String
	 */
	public String getSecurityId();

	
	/**
	 * get value for BillId<br>
	 * 对应字段名BILL_ID
	 * @return String
	 */
	public String getBillId();

	
	/**
	 * get value for BcMgr<br>
	 * 对应字段名BC_MGR
	 * @return String
	 */
	public String getBcMgr();

	
	/**
	 * get value for AlarmBillId<br>
	 * 对应字段名ALARM_BILL_ID
	 * @return String
	 */
	public String getAlarmBillId();

	
	/**
	 * get value for CardTypeId<br>
	 * 对应字段名CARD_TYPE_ID
	 * @return long
	 */
	public long getCardTypeId();

	
	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param value long
	 */
	public void setState(long state);

	
	/**
	 * set value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @param value long
	 */
	public void setStaffId(long staffId);

	
	/**
	 * set value for EducationLevel<br>
	 * 对应字段名EDUCATION_LEVEL
	 * @param value long
	 */
	public void setEducationLevel(long educationLevel);

	
	/**
	 * set value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @param value Timestamp
	 */
	public void setDoneDate(Timestamp doneDate);

	
	/**
	 * set value for Notes<br>
	 * 对应字段名NOTES
	 * @param value String
	 */
	public void setNotes(String notes);

	
	/**
	 * set value for FaxId<br>
	 * 对应字段名FAX_ID
	 * @param value String
	 */
	public void setFaxId(String faxId);

	
	/**
	 * set value for FamilyInfo<br>
	 * 对应字段名FAMILY_INFO
	 * @param value String
	 */
	public void setFamilyInfo(String familyInfo);

	
	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param value Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	
	/**
	 * set value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @param value long
	 */
	public void setDoneCode(long doneCode);

	
	/**
	 * set value for OfficeTel<br>
	 * 对应字段名OFFICE_TEL
	 * @param value String
	 */
	public void setOfficeTel(String officeTel);

	
	/**
	 * set value for Email<br>
	 * 对应字段名EMAIL
	 * @param value String
	 */
	public void setEmail(String email);

	
	/**
	 * set value for EnglishName<br>
	 * 对应字段名ENGLISH_NAME
	 * @param value String
	 */
	public void setEnglishName(String englishName);

	
	/**
	 * set value for OpId<br>
	 * 对应字段名OP_ID
	 * @param value long
	 */
	public void setOpId(long opId);

	
	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param value String
	 */
	public void setOrganizeId(String organizeId);

	
	/**
	 * set value for WirelessCall<br>
	 * 对应字段名WIRELESS_CALL
	 * @param value String
	 */
	public void setWirelessCall(String wirelessCall);

	
	/**
	 * set value for HomeTel<br>
	 * 对应字段名HOME_TEL
	 * @param value String
	 */
	public void setHomeTel(String homeTel);

	
	/**
	 * set value for NationalType<br>
	 * 对应字段名NATIONAL_TYPE
	 * @param value long
	 */
	public void setNationalType(long nationalType);

	
	/**
	 * set value for ContactAddress<br>
	 * 对应字段名CONTACT_ADDRESS
	 * @param value String
	 */
	public void setContactAddress(String contactAddress);

	
	/**
	 * set value for CardNo<br>
	 * 对应字段名CARD_NO
	 * @param value String
	 */
	public void setCardNo(String cardNo);

	
	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param value Timestamp
	 */
	public void setValidDate(Timestamp validDate);

	
	/**
	 * set value for StaffType<br>
	 * 对应字段名STAFF_TYPE
	 * @param value long
	 */
	public void setStaffType(long staffType);

	
	/**
	 * set value for MarryStatus<br>
	 * 对应字段名MARRY_STATUS
	 * @param value long
	 */
	public void setMarryStatus(long marryStatus);

	
	/**
	 * set value for IncomeLevel<br>
	 * 对应字段名INCOME_LEVEL
	 * @param value long
	 */
	public void setIncomeLevel(long incomeLevel);

	
	/**
	 * set value for Religion<br>
	 * 对应字段名RELIGION
	 * @param value long
	 */
	public void setReligion(long religion);

	
	/**
	 * set value for Birthday<br>
	 * 对应字段名BIRTHDAY
	 * @param value Timestamp
	 */
	public void setBirthday(Timestamp birthday);

	
	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param value long
	 */
	public void setOperatorId(long operatorId);

	
	/**
	 * set value for JobPosition<br>
	 * 对应字段名JOB_POSITION
	 * @param value String
	 */
	public void setJobPosition(String jobPosition);

	
	/**
	 * set value for StaffLevel<br>
	 * 对应字段名STAFF_LEVEL
	 * @param value long
	 */
	public void setStaffLevel(long staffLevel);

	
	/**
	 * set value for PoliticsFace<br>
	 * 对应字段名POLITICS_FACE
	 * @param value long
	 */
	public void setPoliticsFace(long politicsFace);

	
	/**
	 * set value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @param value String
	 */
	public void setStaffName(String staffName);

	
	/**
	 * set value for Postcode<br>
	 * 对应字段名POSTCODE
	 * @param value long
	 */
	public void setPostcode(long postcode);

	
	/**
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param value long
	 */
	public void setOrgId(long orgId);

	
	/**
	 * set value for JobDesc<br>
	 * 对应字段名JOB_DESC
	 * @param value String
	 */
	public void setJobDesc(String jobDesc);

	
	/**
	 * set value for CarNo<br>
	 * 对应字段名CAR_NO
	 * @param value String
	 */
	public void setCarNo(String carNo);

	
	/**
	 * set value for ShortName<br>
	 * 对应字段名SHORT_NAME
	 * @param value String
	 */
	public void setShortName(String shortName);

	
	/**
	 * set value for ParentStaffId<br>
	 * 对应字段名PARENT_STAFF_ID
	 * @param value long
	 */
	public void setParentStaffId(long parentStaffId);

	
	/**
	 * set value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @param value Timestamp
	 */
	public void setExpireDate(Timestamp expireDate);

	
	/**
	 * set value for JobCompany<br>
	 * 对应字段名JOB_COMPANY
	 * @param value String
	 */
	public void setJobCompany(String jobCompany);

	
	/**
	 * set value for CharacterDesc<br>
	 * 对应字段名CHARACTER_DESC
	 * @param value String
	 */
	public void setCharacterDesc(String characterDesc);

	
	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param value String
	 */
	public void setCode(String code);

	
	/**
	 * set value for Gender<br>
	 * 对应字段名GENDER
	 * @param value long
	 */
	public void setGender(long gender);

	
	/**
	 * set value for SecurityId<br>
	 * 对应字段名SECURITY_ID
	 * @param value String
	 */
	public void setSecurityId(String securityId);

	
	/**
	 * set value for BillId<br>
	 * 对应字段名BILL_ID
	 * @param value String
	 */
	public void setBillId(String billId);

	
	/**
	 * set value for BcMgr<br>
	 * 对应字段名BC_MGR
	 * @param value String
	 */
	public void setBcMgr(String bcMgr);

	
	/**
	 * set value for AlarmBillId<br>
	 * 对应字段名ALARM_BILL_ID
	 * @param value String
	 */
	public void setAlarmBillId(String alarmBillId);

	
	/**
	 * set value for CardTypeId<br>
	 * 对应字段名CARD_TYPE_ID
	 * @param value long
	 */
	public void setCardTypeId(long cardTypeId);

	

}
