package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 数据库表SecOpStation实体方法接口:操作员岗位
 */
public interface IBOSecOpStationValue extends DataStructInterface
{

	public final static String S_State = "STATE";
	public final static String S_OperatorId = "OPERATOR_ID";
	public final static String S_StationId = "STATION_ID";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_Notes = "NOTES";
	public final static String S_OrgId = "ORG_ID";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_Ext1 = "EXT1";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_OpId = "OP_ID";
	public final static String S_OpStationId = "OP_STATION_ID";
	public final static String S_Ext2 = "EXT2";
	public final static String S_IsBaseStation = "IS_BASE_STATION";
	public final static String S_ValidDate = "VALID_DATE";

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return int
	 */
	public int getState();

	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	/**
	 * get value for StationId<br>
	 * 对应字段名STATION_ID
	 * @return long
	 */
	public long getStationId();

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
	 * get value for Ext1<br>
	 * 对应字段名EXT1
	 * @return int
	 */
	public int getExt1();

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
	 * get value for Ext2<br>
	 * 对应字段名EXT2
	 * @return String
	 */
	public String getExt2();

	/**
	 * get value for IsBaseStation<br>
	 * 对应字段名IS_BASE_STATION
	 * @return int
	 */
	public int getIsBaseStation();

	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param state int
	 */
	public void setState(int state);

	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param operatorId long
	 */
	public void setOperatorId(long operatorId);

	/**
	 * set value for StationId<br>
	 * 对应字段名STATION_ID
	 * @param stationId long
	 */
	public void setStationId(long stationId);

	/**
	 * set value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @param doneDate Timestamp
	 */
	public void setDoneDate(Timestamp doneDate);

	/**
	 * set value for Notes<br>
	 * 对应字段名NOTES
	 * @param notes String
	 */
	public void setNotes(String notes);

	/**
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param orgId long
	 */
	public void setOrgId(long orgId);

	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param createDate Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	/**
	 * set value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @param doneCode long
	 */
	public void setDoneCode(long doneCode);

	/**
	 * set value for Ext1<br>
	 * 对应字段名EXT1
	 * @param ext1 int
	 */
	public void setExt1(int ext1);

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
	 * set value for OpStationId<br>
	 * 对应字段名OP_STATION_ID
	 * @param opStationId long
	 */
	public void setOpStationId(long opStationId);

	/**
	 * set value for Ext2<br>
	 * 对应字段名EXT2
	 * @param ext2 String
	 */
	public void setExt2(String ext2);

	/**
	 * set value for IsBaseStation<br>
	 * 对应字段名IS_BASE_STATION
	 * @param isBaseStation int
	 */
	public void setIsBaseStation(int isBaseStation);

	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param validDate Timestamp
	 */
	public void setValidDate(Timestamp validDate);

}
