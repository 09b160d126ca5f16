package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 *  数据库表SecStation实体方法接口:人员岗位
 */
public interface IBOSecStationValue extends DataStructInterface
{
	//状态失效时间
	public final static String S_ExpireDate="EXPIRE_DATE";
	//操作员标识
	public final static String S_OpId="OP_ID";
	//状态
	public final static String S_State="STATE";
	//名称
	public final static String S_Name="NAME";
	//岗位标识
	public final static String S_StationId="STATION_ID";
	//组织机构标识
	public final static String S_OrgId="ORG_ID";
	//生效时间
	public final static String S_ValidDate="VALID_DATE";
	//操作时间
	public final static String S_DoneDate="DONE_DATE";
	//创建时间
	public final static String S_CreateDate="CREATE_DATE";
	//操作标识
	public final static String S_DoneCode="DONE_CODE";
	//备注
	public final static String S_Notes="NOTES";
	//组织机构标识
	public final static String S_OrganizeId="ORGANIZE_ID";
	//岗位类型标识
	public final static String S_StationTypeId="STATION_TYPE_ID";
	//工作描述
	public final static String S_WorkDesc="WORK_DESC";
	//岗位编码
	public final static String S_Code="CODE";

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
	 * get value for Name<br>
	 * 对应字段名NAME
	 * @return String
	 */
	public String getName();

	
	/**
	 * get value for StationId<br>
	 * 对应字段名STATION_ID
	 * @return long
	 */
	public long getStationId();

	
	/**
	 * get value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @return long
	 */
	public long getOrgId();

	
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
	 * get value for Notes<br>
	 * 对应字段名NOTES
	 * @return String
	 */
	public String getNotes();

	
	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return long
	 */
	public long getOrganizeId();

	
	/**
	 * get value for StationTypeId<br>
	 * 对应字段名STATION_TYPE_ID
	 * @return long
	 */
	public long getStationTypeId();

	
	/**
	 * get value for WorkDesc<br>
	 * 对应字段名WORK_DESC
	 * @return String
	 */
	public String getWorkDesc();

	
	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	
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
	 * set value for Name<br>
	 * 对应字段名NAME
	 * @param value String
	 */
	public void setName(String name);

	
	/**
	 * set value for StationId<br>
	 * 对应字段名STATION_ID
	 * @param value long
	 */
	public void setStationId(long stationId);

	
	/**
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param value long
	 */
	public void setOrgId(long orgId);

	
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
	 * set value for Notes<br>
	 * 对应字段名NOTES
	 * @param value String
	 */
	public void setNotes(String notes);

	
	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param value long
	 */
	public void setOrganizeId(long organizeId);

	
	/**
	 * set value for StationTypeId<br>
	 * 对应字段名STATION_TYPE_ID
	 * @param value long
	 */
	public void setStationTypeId(long stationTypeId);

	
	/**
	 * set value for WorkDesc<br>
	 * 对应字段名WORK_DESC
	 * @param value String
	 */
	public void setWorkDesc(String workDesc);

	
	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param value String
	 */
	public void setCode(String code);

	

}
