package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 *  数据库表QBOSecOnStationOperator实体方法接口:
 */
public interface IQBOSecOnStationOperatorValue extends DataStructInterface
{
	//State
	public final static String S_State="STATE";
	//StaffId
	public final static String S_StaffId="STAFF_ID";
	//OrganizeName
	public final static String S_OrganizeName="ORGANIZE_NAME";
	//OperatorId
	public final static String S_OperatorId="OPERATOR_ID";
	//OrganizeId
	public final static String S_OrganizeId="ORGANIZE_ID";
	//OrgCode
	public final static String S_OrgCode="ORG_CODE";
	//StaffName
	public final static String S_StaffName="STAFF_NAME";
	//Code
	public final static String S_Code="CODE";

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
	 * get value for OrganizeName<br>
	 * 对应字段名ORGANIZE_NAME
	 * @return String
	 */
	public String getOrganizeName();

	
	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	
	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return long
	 */
	public long getOrganizeId();

	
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
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	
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
	 * set value for OrganizeName<br>
	 * 对应字段名ORGANIZE_NAME
	 * @param value String
	 */
	public void setOrganizeName(String organizeName);

	
	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param value long
	 */
	public void setOperatorId(long operatorId);

	
	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param value long
	 */
	public void setOrganizeId(long organizeId);

	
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
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param value String
	 */
	public void setCode(String code);

	

}
