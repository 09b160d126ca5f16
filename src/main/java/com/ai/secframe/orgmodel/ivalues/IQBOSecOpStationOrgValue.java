package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 *  数据库表QBOSecOpStationOrg实体方法接口:
 */
public interface IQBOSecOpStationOrgValue extends DataStructInterface
{
	//State
	public final static String S_State="STATE";
	//DistrictId
	public final static String S_DistrictId="DISTRICT_ID";
	//OperatorId
	public final static String S_OperatorId="OPERATOR_ID";
	//OrganizeName
	public final static String S_OrganizeName="ORGANIZE_NAME";
	//OrgCode
	public final static String S_OrgCode="ORG_CODE";
	//StaffName
	public final static String S_StaffName="STAFF_NAME";
	//StationId
	public final static String S_StationId="STATION_ID";
	//StationName
	public final static String S_StationName="STATION_NAME";
	//CreateDate
	public final static String S_CreateDate="CREATE_DATE";
	//CountyId
	public final static String S_CountyId="COUNTY_ID";
	//OrganizeId
	public final static String S_OrganizeId="ORGANIZE_ID";
	//Code
	public final static String S_Code="CODE";
	//OpStationId
	public final static String S_OpStationId="OP_STATION_ID";
	//IsBaseStation
	public final static String S_IsBaseStation="IS_BASE_STATION";

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return long
	 */
	public long getState();

	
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
	 * get value for StationId<br>
	 * 对应字段名STATION_ID
	 * @return long
	 */
	public long getStationId();

	
	/**
	 * get value for StationName<br>
	 * 对应字段名STATION_NAME
	 * @return String
	 */
	public String getStationName();

	
	/**
	 * get value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @return Timestamp
	 */
	public Timestamp getCreateDate();

	
	/**
	 * get value for CountyId<br>
	 * 对应字段名COUNTY_ID
	 * @return long
	 */
	public long getCountyId();

	
	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return long
	 */
	public long getOrganizeId();

	
	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	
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
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param value long
	 */
	public void setState(long state);

	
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
	 * set value for StationId<br>
	 * 对应字段名STATION_ID
	 * @param value long
	 */
	public void setStationId(long stationId);

	
	/**
	 * set value for StationName<br>
	 * 对应字段名STATION_NAME
	 * @param value String
	 */
	public void setStationName(String stationName);

	
	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param value Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	
	/**
	 * set value for CountyId<br>
	 * 对应字段名COUNTY_ID
	 * @param value long
	 */
	public void setCountyId(long countyId);

	
	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param value long
	 */
	public void setOrganizeId(long organizeId);

	
	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param value String
	 */
	public void setCode(String code);

	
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

	

}
