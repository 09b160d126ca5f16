package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 *  数据库表QBOSecNoExistStation实体方法接口:岗位查询视图
 */
public interface IQBOSecNoExistStationValue extends DataStructInterface
{
	//StationTypeId
	public final static String S_StationTypeId="STATION_TYPE_ID";
	//OrganizeId
	public final static String S_OrganizeId="ORGANIZE_ID";
	//StationId
	public final static String S_StationId="STATION_ID";
	//Code
	public final static String S_Code="CODE";
	//Name
	public final static String S_Name="NAME";

	/**
	 * get value for StationTypeId<br>
	 * 对应字段名STATION_TYPE_ID
	 * @return long
	 */
	public long getStationTypeId();

	
	/**
	 * get value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @return long
	 */
	public long getOrganizeId();

	
	/**
	 * get value for StationId<br>
	 * 对应字段名STATION_ID
	 * @return String
	 */
	public String getStationId();

	
	/**
	 * get value for Code<br>
	 * 对应字段名CODE
	 * @return String
	 */
	public String getCode();

	
	/**
	 * get value for Name<br>
	 * 对应字段名NAME
	 * @return String
	 */
	public String getName();

	
	/**
	 * set value for StationTypeId<br>
	 * 对应字段名STATION_TYPE_ID
	 * @param value long
	 */
	public void setStationTypeId(long stationTypeId);

	
	/**
	 * set value for OrganizeId<br>
	 * 对应字段名ORGANIZE_ID
	 * @param value long
	 */
	public void setOrganizeId(long organizeId);

	
	/**
	 * set value for StationId<br>
	 * 对应字段名STATION_ID
	 * @param value String
	 */
	public void setStationId(String stationId);

	
	/**
	 * set value for Code<br>
	 * 对应字段名CODE
	 * @param value String
	 */
	public void setCode(String code);

	
	/**
	 * set value for Name<br>
	 * 对应字段名NAME
	 * @param value String
	 */
	public void setName(String name);

	

}
