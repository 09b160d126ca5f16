/*
 * Holds one row of the QBOSecNoExistStation object as a DataContainer with five columns: a long
 * station type id and organize id, and String station id, code and name. The ObjectType is
 * resolved by name at class load and given to every instance in the constructor. Each column has
 * the same init, set, Null and two getter calls, backed by initProperty, set, get and getOldObj.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IQBOSecNoExistStationValue;

public class QBOSecNoExistStationBean extends DataContainer implements
    DataContainerInterface, IQBOSecNoExistStationValue {
	/**
	 * Must stay above the static block, which reads it during class initialization.
	 */
	private static String m_boName="com.ai.secframe.orgmodel.bo.QBOSecNoExistStation";

	public QBOSecNoExistStationBean() throws AIException {
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * Always throws, so the type cannot be swapped after construction.
	 */
	public void setObjectType(ObjectType value) throws AIException {
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * 初始化OBJECTTYPE对象
	 */
	public static ObjectType S_TYPE;
	static {
		try {
			// Lookup failure becomes an unchecked exception, making the class fail to initialize.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * 具体业务属性
	 */
	public static final String S_StationTypeId="STATION_TYPE_ID";
	public void initStationTypeId(long value) {
		initProperty(S_StationTypeId,new Long(value));
	}
	public void setStationTypeId(long value) {
		set(S_StationTypeId,new Long(value));
	}
	public void setStationTypeIdNull() {
		set(S_StationTypeId,null);
	}
	/**
	 * STATION_TYPE_ID is a long here, the same width as in the relation bean.
	 */
	public long getStationTypeId() {
		return DataType.getAsLong(this.get("STATION_TYPE_ID"));
	}
	public long getStationTypeIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("STATION_TYPE_ID"));
	}

	/**
	 * This bean uses ORGANIZE_ID, not the ORG_ID used by the other beans, so copying between them
	 * needs the key mapped.
	 */
	public static final String S_OrganizeId="ORGANIZE_ID";
	public void initOrganizeId(long value) {
		initProperty(S_OrganizeId,new Long(value));
	}
	public void setOrganizeId(long value) {
		set(S_OrganizeId,new Long(value));
	}
	public void setOrganizeIdNull() {
		set(S_OrganizeId,null);
	}
	public long getOrganizeId() {
		return DataType.getAsLong(this.get("ORGANIZE_ID"));
	}
	public long getOrganizeIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("ORGANIZE_ID"));
	}

	public static final String S_StationId="STATION_ID";
	/**
	 * STATION_ID is a String while STATION_TYPE_ID is a long, so move values between them with a
	 * conversion.
	 */
	public void initStationId(String value) {
		initProperty(S_StationId,value);
	}
	public void setStationId(String value) {
		set(S_StationId,value);
	}
	public void setStationIdNull() {
		set(S_StationId,null);
	}
	public String getStationId() {
		return DataType.getAsString(this.get("STATION_ID"));
	}
	public String getStationIdInitialValue() {
		return DataType.getAsString(this.getOldObj("STATION_ID"));
	}

	public static final String S_Code="CODE";
	public void initCode(String value) {
		initProperty(S_Code,value);
	}
	public void setCode(String value) {
		set(S_Code,value);
	}
	public void setCodeNull() {
		set(S_Code,null);
	}
	/**
	 * getAsString converts the stored object for CODE; NAME below is read the same way.
	 */
	public String getCode() {
		return DataType.getAsString(this.get("CODE"));
	}
	public String getCodeInitialValue() {
		return DataType.getAsString(this.getOldObj("CODE"));
	}

	public static final String S_Name="NAME";
	public void initName(String value) {
		initProperty(S_Name,value);
	}
	public void setName(String value) {
		set(S_Name,value);
	}
	public void setNameNull() {
		set(S_Name,null);
	}
	public String getName() {
		return DataType.getAsString(this.get("NAME"));
	}
	public String getNameInitialValue() {
		return DataType.getAsString(this.getOldObj("NAME"));
	}

}
