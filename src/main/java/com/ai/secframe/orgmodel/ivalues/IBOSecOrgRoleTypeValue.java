package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * 数据库表SEC_ORG_ROLE_TYPE: 组织角色类型
 */
public interface IBOSecOrgRoleTypeValue extends DataStructInterface
{

	public final static String S_OrgRoleTypeId = "ORG_ROLE_TYPE_ID";
	public final static String S_OrgRoleTypeName = "ORG_ROLE_TYPE_NAME";
	public final static String S_ParentTypeId = "PARENT_TYPE_ID";
	public final static String S_Code = "CODE";
	public final static String S_State = "STATE";

	/**
	 * get value for OrgRoleTypeId<br>
	 * 对应字段名ORG_ROLE_TYPE_ID
	 * @return long
	 */
	public long getOrgRoleTypeId();

	/**
	 * get value for OrgRoleTypeName<br>
	 * 对应字段名ORG_ROLE_TYPE_NAME
	 * @return String
	 */
	public String getOrgRoleTypeName();

	/**
	 * get value for ParentTypeId<br>
	 * 对应字段名PARENT_TYPE_ID
	 * @return long
	 */
	public long getParentTypeId();

	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return int
	 */
	public int getState();

	/**
	 * set value for OrgRoleTypeId<br>
	 * 对应字段名ORG_ROLE_TYPE_ID
	 * @param orgRoleTypeId long
	 */
	public void setOrgRoleTypeId(long orgRoleTypeId);

	/**
	 * set value for OrgRoleTypeName<br>
	 * 对应字段名ORG_ROLE_TYPE_NAME
	 * @param orgRoleTypeName String
	 */
	public void setOrgRoleTypeName(String orgRoleTypeName);

	/**
	 * set value for ParentTypeId<br>
	 * 对应字段名PARENT_TYPE_ID
	 * @param parentTypeId long
	 */
	public void setParentTypeId(long parentTypeId);

	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param code String
	 */
	public void setCode(String code);

	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param state int
	 */
	public void setState(int state);

}
