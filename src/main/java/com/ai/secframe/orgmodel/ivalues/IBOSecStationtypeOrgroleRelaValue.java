package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 *  数据库表SEC_STATIONTYPE_ORGROLE_RELA实体方法接口:
 */
public interface IBOSecStationtypeOrgroleRelaValue extends DataStructInterface
{
	//状态失效时间
	public final static String S_ExpireDate="EXPIRE_DATE";
	//操作员标识
	public final static String S_OpId="OP_ID";
	//业务操作状态
	public final static String S_State="STATE";
	//生效日期
	public final static String S_ValidDate="VALID_DATE";
	//操作时间
	public final static String S_DoneDate="DONE_DATE";
	//访问角色类型标识
	public final static String S_OrgRoleTypeId="ORG_ROLE_TYPE_ID";
	//操作标识
	public final static String S_DoneCode="DONE_CODE";
	//创建时间
	public final static String S_CreateDate="CREATE_DATE";
	//岗位类型标识
	public final static String S_StationTypeId="STATION_TYPE_ID";
	//岗位类型-角色关系表标识号
	public final static String S_StationtypePartyroleRelatId="STATIONTYPE_PARTYROLE_RELAT_ID";
	//组织机构标识
	public final static String S_OrgId="ORG_ID";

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
	 * get value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @return Timestamp
	 */
	public Timestamp getDoneDate();

	
	/**
	 * get value for OrgRoleTypeId<br>
	 * 对应字段名ORG_ROLE_TYPE_ID
	 * @return int
	 */
	public int getOrgRoleTypeId();

	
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
	 * get value for StationTypeId<br>
	 * 对应字段名STATION_TYPE_ID
	 * @return long
	 */
	public long getStationTypeId();

	
	/**
	 * get value for StationtypePartyroleRelatId<br>
	 * 对应字段名STATIONTYPE_PARTYROLE_RELAT_ID
	 * @return long
	 */
	public long getStationtypePartyroleRelatId();

	
	/**
	 * get value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @return long
	 */
	public long getOrgId();

	
	/**
	 * set value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @param value Timestamp
	 */
	public void setExpireDate(Timestamp expireDate);

	
	/**
	 * set value for OpId<br>
	 * 对应字段名OP_ID
	 * @param value long
	 */
	public void setOpId(long opId);

	
	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param value int
	 */
	public void setState(int state);

	
	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param value Timestamp
	 */
	public void setValidDate(Timestamp validDate);

	
	/**
	 * set value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @param value Timestamp
	 */
	public void setDoneDate(Timestamp doneDate);

	
	/**
	 * set value for OrgRoleTypeId<br>
	 * 对应字段名ORG_ROLE_TYPE_ID
	 * @param value int
	 */
	public void setOrgRoleTypeId(int orgRoleTypeId);

	
	/**
	 * set value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @param value long
	 */
	public void setDoneCode(long doneCode);

	
	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param value Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	
	/**
	 * set value for StationTypeId<br>
	 * 对应字段名STATION_TYPE_ID
	 * @param value long
	 */
	public void setStationTypeId(long stationTypeId);

	
	/**
	 * set value for StationtypePartyroleRelatId<br>
	 * 对应字段名STATIONTYPE_PARTYROLE_RELAT_ID
	 * @param value long
	 */
	public void setStationtypePartyroleRelatId(long stationtypePartyroleRelatId);

	
	/**
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param value long
	 */
	public void setOrgId(long orgId);

	

}
