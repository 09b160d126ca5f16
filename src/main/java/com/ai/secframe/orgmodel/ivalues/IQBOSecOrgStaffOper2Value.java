package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 *  数据库表QBOSecOrgStaffOper2实体方法接口:人员登陆信息
 */
public interface IQBOSecOrgStaffOper2Value extends DataStructInterface
{
	//员工标识
	public final static String S_StaffId="STAFF_ID";
	//业务局标识
	public final static String S_DistrictId="DISTRICT_ID";
	//操作员标识
	public final static String S_OperatorId="OPERATOR_ID";
	//名称
	public final static String S_OrganizeName="ORGANIZE_NAME";
	//渠道类型
	public final static String S_OrgChannelType="ORG_CHANNEL_TYPE";
	//编码
	public final static String S_OrgCode="ORG_CODE";
	//状态
	public final static String S_Orgstate="ORGSTATE";
	//名称
	public final static String S_StaffName="STAFF_NAME";
	//创建日期
	public final static String S_CreateDate="CREATE_DATE";
	//生效时间
	public final static String S_AcctEffectDate="ACCT_EFFECT_DATE";
	//电子邮件
	public final static String S_Email="EMAIL";
	//县标识
	public final static String S_CountyId="COUNTY_ID";
	//状态
	public final static String S_Staffstate="STAFFSTATE";
	//组织机构标识
	public final static String S_OrganizeId="ORGANIZE_ID";
	//父组织机构标识
	public final static String S_ParentOrganizeId="PARENT_ORGANIZE_ID";
	//状态
	public final static String S_Opstate="OPSTATE";
	//组织编码
	public final static String S_Code="CODE";
	//失效时间
	public final static String S_AcctExpireDate="ACCT_EXPIRE_DATE";
	//计费标识
	public final static String S_BillId="BILL_ID";

	/**
	 * get value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @return long
	 */
	public long getStaffId();

	
	/**
	 * get value for DistrictId<br>
	 * 对应字段名DISTRICT_ID
	 * @return String
	 */
	public String getDistrictId();

	
	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	
	/**
	 * get value for OrganizeName<br>
	 * 对应字段名ORGANIZE_NAME
	 * @return String
	 */
	public String getOrganizeName();

	
	/**
	 * get value for OrgChannelType<br>
	 * 对应字段名ORG_CHANNEL_TYPE
	 * @return long
	 */
	public long getOrgChannelType();

	
	/**
	 * get value for OrgCode<br>
	 * 对应字段名ORG_CODE
	 * @return String
	 */
	public String getOrgCode();

	
	/**
	 * get value for Orgstate<br>
	 * 对应字段名ORGSTATE
	 * @return long
	 */
	public long getOrgstate();

	
	/**
	 * get value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @return String
	 */
	public String getStaffName();

	
	/**
	 * get value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @return Timestamp
	 */
	public Timestamp getCreateDate();

	
	/**
	 * get value for AcctEffectDate<br>
	 * 对应字段名ACCT_EFFECT_DATE
	 * @return Timestamp
	 */
	public Timestamp getAcctEffectDate();

	
	/**
	 * get value for Email<br>
	 * 对应字段名EMAIL
	 * @return String
	 */
	public String getEmail();

	
	/**
	 * get value for CountyId<br>
	 * 对应字段名COUNTY_ID
	 * @return long
	 */
	public long getCountyId();

	
	/**
	 * get value for Staffstate<br>
	 * 对应字段名STAFFSTATE
	 * @return long
	 */
	public long getStaffstate();

	
	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return long
	 */
	public long getOrganizeId();

	
	/**
	 * get value for ParentOrganizeId<br>
	 * 对应字段名PARENT_ORGANIZE_ID
	 * @return long
	 */
	public long getParentOrganizeId();

	
	/**
	 * get value for Opstate<br>
	 * 对应字段名OPSTATE
	 * @return long
	 */
	public long getOpstate();

	
	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	
	/**
	 * get value for AcctExpireDate<br>
	 * 对应字段名ACCT_EXPIRE_DATE
	 * @return Timestamp
	 */
	public Timestamp getAcctExpireDate();

	
	/**
	 * get value for BillId<br>
	 * 对应字段名BILL_ID
	 * @return String
	 */
	public String getBillId();

	
	/**
	 * set value for StaffId<br>
	 * 对应字段名STAFF_ID
	 * @param value long
	 */
	public void setStaffId(long staffId);

	
	/**
	 * set value for DistrictId<br>
	 * 对应字段名DISTRICT_ID
	 * @param value String
	 */
	public void setDistrictId(String districtId);

	
	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param value long
	 */
	public void setOperatorId(long operatorId);

	
	/**
	 * set value for OrganizeName<br>
	 * 对应字段名ORGANIZE_NAME
	 * @param value String
	 */
	public void setOrganizeName(String organizeName);

	
	/**
	 * set value for OrgChannelType<br>
	 * 对应字段名ORG_CHANNEL_TYPE
	 * @param value long
	 */
	public void setOrgChannelType(long orgChannelType);

	
	/**
	 * set value for OrgCode<br>
	 * 对应字段名ORG_CODE
	 * @param value String
	 */
	public void setOrgCode(String orgCode);

	
	/**
	 * set value for Orgstate<br>
	 * 对应字段名ORGSTATE
	 * @param value long
	 */
	public void setOrgstate(long orgstate);

	
	/**
	 * set value for StaffName<br>
	 * 对应字段名STAFF_NAME
	 * @param value String
	 */
	public void setStaffName(String staffName);

	
	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param value Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	
	/**
	 * set value for AcctEffectDate<br>
	 * 对应字段名ACCT_EFFECT_DATE
	 * @param value Timestamp
	 */
	public void setAcctEffectDate(Timestamp acctEffectDate);

	
	/**
	 * set value for Email<br>
	 * 对应字段名EMAIL
	 * @param value String
	 */
	public void setEmail(String email);

	
	/**
	 * set value for CountyId<br>
	 * 对应字段名COUNTY_ID
	 * @param value long
	 */
	public void setCountyId(long countyId);

	
	/**
	 * set value for Staffstate<br>
	 * 对应字段名STAFFSTATE
	 * @param value long
	 */
	public void setStaffstate(long staffstate);

	
	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param value long
	 */
	public void setOrganizeId(long organizeId);

	
	/**
	 * set value for ParentOrganizeId<br>
	 * 对应字段名PARENT_ORGANIZE_ID
	 * @param value long
	 */
	public void setParentOrganizeId(long parentOrganizeId);

	
	/**
	 * set value for Opstate<br>
	 * 对应字段名OPSTATE
	 * @param value long
	 */
	public void setOpstate(long opstate);

	
	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param value String
	 */
	public void setCode(String code);

	
	/**
	 * set value for AcctExpireDate<br>
	 * 对应字段名ACCT_EXPIRE_DATE
	 * @param value Timestamp
	 */
	public void setAcctExpireDate(Timestamp acctExpireDate);

	
	/**
	 * set value for BillId<br>
	 * 对应字段名BILL_ID
	 * @param value String
	 */
	public void setBillId(String billId);

	

}
