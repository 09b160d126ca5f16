package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 *  数据库表QBOSecOrgOpStation实体方法接口:人员岗位关系信息
 */
public interface IQBOSecOrgOpStationValue extends DataStructInterface
{
	//状态
	public final static String S_State="STATE";
	//操作员标识
	public final static String S_OperatorId="OPERATOR_ID";
	//操作时间
	public final static String S_DoneDate="DONE_DATE";
	//岗位标识
	public final static String S_StationId="STATION_ID";
	//备注
	public final static String S_Notes="NOTES";
	//组织机构标识
	public final static String S_OrgId="ORG_ID";
	//创建时间
	public final static String S_CreateDate="CREATE_DATE";
	//操作标识
	public final static String S_DoneCode="DONE_CODE";
	//状态失效时间
	public final static String S_ExpireDate="EXPIRE_DATE";
	//操作员标识
	public final static String S_OpId="OP_ID";
	//操作员-岗位关系标识
	public final static String S_OpStationId="OP_STATION_ID";
	//是否为基本岗位
	public final static String S_IsBaseStation="IS_BASE_STATION";
	//生效时间
	public final static String S_ValidDate="VALID_DATE";

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return long
	 */
	public long getState();

	
	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	
	/**
	 * get value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @return Timestamp
	 */
	public Timestamp getDoneDate();

	
	/**
	 * get value for StationId<br>
	 * 对应字段名STATION_ID
	 * @return long
	 */
	public long getStationId();

	
	/**
	 * get value for Notes<br>
	 * 对应字段名NOTES
	 * @return String
	 */
	public String getNotes();

	
	/**
	 * get value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @return long
	 */
	public long getOrgId();

	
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
	 * get value for OpStationId<br>
	 * 对应字段名OP_STATION_ID
	 * @return long
	 */
	public long getOpStationId();

	
	/**
	 * get value for IsBaseStation<br>
	 * 对应字段名IS_BASE_STATION
	 * @return long
	 */
	public long getIsBaseStation();

	
	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	
	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param value long
	 */
	public void setState(long state);

	
	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param value long
	 */
	public void setOperatorId(long operatorId);

	
	/**
	 * set value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @param value Timestamp
	 */
	public void setDoneDate(Timestamp doneDate);

	
	/**
	 * set value for StationId<br>
	 * 对应字段名STATION_ID
	 * @param value long
	 */
	public void setStationId(long stationId);

	
	/**
	 * set value for Notes<br>
	 * 对应字段名NOTES
	 * @param value String
	 */
	public void setNotes(String notes);

	
	/**
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param value long
	 */
	public void setOrgId(long orgId);

	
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
	 * set value for OpStationId<br>
	 * 对应字段名OP_STATION_ID
	 * @param value long
	 */
	public void setOpStationId(long opStationId);

	
	/**
	 * set value for IsBaseStation<br>
	 * 对应字段名IS_BASE_STATION
	 * @param value long
	 */
	public void setIsBaseStation(long isBaseStation);

	
	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param value Timestamp
	 */
	public void setValidDate(Timestamp validDate);

	

}
