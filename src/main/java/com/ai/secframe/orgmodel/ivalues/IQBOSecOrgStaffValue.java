package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 *  数据库表QBOSecOrgStaff实体方法接口:员工信息
 */
public interface IQBOSecOrgStaffValue extends DataStructInterface
{
	//状态
	public final static String S_State="STATE";
	//出生日期
	public final static String S_Birthday="BIRTHDAY";
	//员工标识
	public final static String S_StaffId="STAFF_ID";
	//上级员工标识
	public final static String S_ParentStaffId="PARENT_STAFF_ID";
	//名称
	public final static String S_OrganizeName="ORGANIZE_NAME";
	//组织机构标识
	public final static String S_OrganizeId="ORGANIZE_ID";
	//编码
	public final static String S_OrgCode="ORG_CODE";
	//名称
	public final static String S_StaffName="STAFF_NAME";
	//性别
	public final static String S_Gender="GENDER";
	//计费标识
	public final static String S_BillId="BILL_ID";
	//英文名称
	public final static String S_EnglishName="ENGLISH_NAME";
	//电子邮件
	public final static String S_Email="EMAIL";

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return long
	 */
	public long getState();

	
	/**
	 * get value for Birthday<br>
	 * 对应字段名BIRTHDAY
	 * @return Timestamp
	 */
	public Timestamp getBirthday();

	
	/**
	 * get value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @return long
	 */
	public long getStaffId();

	
	/**
	 * get value for ParentStaffId<br>
	 * 对应字段名PARENT_STAFF_ID
	 * @return long
	 */
	public long getParentStaffId();

	
	/**
	 * get value for OrganizeName<br>
	 * 对应字段名ORGANIZE_NAME
	 * @return String
	 */
	public String getOrganizeName();

	
	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return String
	 */
	public String getOrganizeId();

	
	/**
	 * get value for OrgCode<br>
	 * 对应字段名ORG_CODE
	 * @return String
	 */
	public String getOrgCode();

	
	/**
	 * get value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @return String
	 */
	public String getStaffName();

	
	/**
	 * get value for Gender<br>
	 * 对应字段名GENDER
	 * @return long
	 */
	public long getGender();

	
	/**
	 * get value for BillId<br>
	 * 对应字段名BILL_ID
	 * @return String
	 */
	public String getBillId();

	
	/**
	 * get value for EnglishName<br>
	 * 对应字段名ENGLISH_NAME
	 * @return String
	 */
	public String getEnglishName();

	
	/**
	 * get value for Email<br>
	 * 对应字段名EMAIL
	 * @return String
	 */
	public String getEmail();

	
	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param value long
	 */
	public void setState(long state);

	
	/**
	 * set value for Birthday<br>
	 * 对应字段名BIRTHDAY
	 * @param value Timestamp
	 */
	public void setBirthday(Timestamp birthday);

	
	/**
	 * set value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @param value long
	 */
	public void setStaffId(long staffId);

	
	/**
	 * set value for ParentStaffId<br>
	 * 对应字段名PARENT_STAFF_ID
	 * @param value long
	 */
	public void setParentStaffId(long parentStaffId);

	
	/**
	 * set value for OrganizeName<br>
	 * 对应字段名ORGANIZE_NAME
	 * @param value String
	 */
	public void setOrganizeName(String organizeName);

	
	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param value String
	 */
	public void setOrganizeId(String organizeId);

	
	/**
	 * set value for OrgCode<br>
	 * 对应字段名ORG_CODE
	 * @param value String
	 */
	public void setOrgCode(String orgCode);

	
	/**
	 * set value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @param value String
	 */
	public void setStaffName(String staffName);

	
	/**
	 * set value for Gender<br>
	 * 对应字段名GENDER
	 * @param value long
	 */
	public void setGender(long gender);

	
	/**
	 * set value for BillId<br>
	 * 对应字段名BILL_ID
	 * @param value String
	 */
	public void setBillId(String billId);

	
	/**
	 * set value for EnglishName<br>
	 * 对应字段名ENGLISH_NAME
	 * @param value String
	 */
	public void setEnglishName(String englishName);

	
	/**
	 * set value for Email<br>
	 * 对应字段名EMAIL
	 * @param value String
	 */
	public void setEmail(String email);

	

}
