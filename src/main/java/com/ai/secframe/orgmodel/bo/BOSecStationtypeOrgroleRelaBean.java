/*
 * Holds one row of the BOSecStationtypeOrgroleRela business object as a DataContainer. By its
 * column comments, the row relates a station type, an org role type and an org under its own
 * relation id, along with state, validity and audit columns. Class loading resolves the shared
 * ObjectType by name through ServiceManager, and each constructor binds the instance to it. Each
 * column follows the same scheme: initProperty for init, set for set and Null, and get or
 * getOldObj behind the two getters, converted by DataType.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationtypeOrgroleRelaValue;

import java.sql.Timestamp;

public class BOSecStationtypeOrgroleRelaBean extends DataContainer implements
    DataContainerInterface, IBOSecStationtypeOrgroleRelaValue {
	/**
	 * The static block below reads this name, so the declaration has to stay above it; static
	 * initializers run top to bottom.
	 */
	private static String m_boName="com.ai.secframe.orgmodel.bo.BOSecStationtypeOrgroleRela";

	/**
	 * S_TYPE is set once the class has loaded, which always happens before this constructor can
	 * run.
	 */
	public BOSecStationtypeOrgroleRelaBean() throws AIException {
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * Rejects every call, fixing the type chosen in the constructor for the instance's lifetime.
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
			// Any exception from the factory is wrapped unchecked, so class initialization fails
			// instead of leaving S_TYPE null.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * 具体业务属性
	 */
	// 终止日期
	public static final String S_ExpireDate="EXPIRE_DATE";
	/**
	 * Uses initProperty, unlike setExpireDate, which uses set; the getters read these back through
	 * get and getOldObj.
	 */
	public void initExpireDate(Timestamp value) {
		initProperty(S_ExpireDate,value);
	}
	public void setExpireDate(Timestamp value) {
		set(S_ExpireDate,value);
	}
	public void setExpireDateNull() {
		set(S_ExpireDate,null);
	}
	public Timestamp getExpireDate() {
		// Literal key equal to S_ExpireDate; keep the two spellings in step.
		return DataType.getAsDateTime(this.get("EXPIRE_DATE"));
	}
	public Timestamp getExpireDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("EXPIRE_DATE"));
	}

	// 操作员ID
	public static final String S_OpId="OP_ID";
	public void initOpId(long value) {
		// Boxes into a Long; to store null, call setOpIdNull instead.
		initProperty(S_OpId,new Long(value));
	}
	public void setOpId(long value) {
		set(S_OpId,new Long(value));
	}
	public void setOpIdNull() {
		set(S_OpId,null);
	}
	/**
	 * Primitive return type, so a null stored value cannot be returned as null.
	 */
	public long getOpId() {
		return DataType.getAsLong(this.get("OP_ID"));
	}
	public long getOpIdInitialValue() {
		// Reads getOldObj, so comparing the result with getOpId shows whether set changed OP_ID.
		return DataType.getAsLong(this.getOldObj("OP_ID"));
	}

	// 状态
	public static final String S_State="STATE";
	/**
	 * STATE is an Integer here, as in the kind bean.
	 */
	public void initState(int value) {
		initProperty(S_State,new Integer(value));
	}
	public void setState(int value) {
		set(S_State,new Integer(value));
	}
	public void setStateNull() {
		set(S_State,null);
	}
	public int getState() {
		return DataType.getAsInt(this.get("STATE"));
	}
	public int getStateInitialValue() {
		return DataType.getAsInt(this.getOldObj("STATE"));
	}

	// 生效时间
	public static final String S_ValidDate="VALID_DATE";
	public void initValidDate(Timestamp value) {
		initProperty(S_ValidDate,value);
	}
	public void setValidDate(Timestamp value) {
		set(S_ValidDate,value);
	}
	public void setValidDateNull() {
		set(S_ValidDate,null);
	}
	public Timestamp getValidDate() {
		return DataType.getAsDateTime(this.get("VALID_DATE"));
	}
	public Timestamp getValidDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("VALID_DATE"));
	}

	// 完成时间
	public static final String S_DoneDate="DONE_DATE";
	public void initDoneDate(Timestamp value) {
		initProperty(S_DoneDate,value);
	}
	public void setDoneDate(Timestamp value) {
		set(S_DoneDate,value);
	}
	public void setDoneDateNull() {
		set(S_DoneDate,null);
	}
	public Timestamp getDoneDate() {
		return DataType.getAsDateTime(this.get("DONE_DATE"));
	}
	public Timestamp getDoneDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("DONE_DATE"));
	}

	// 组织角色类型ID
	public static final String S_OrgRoleTypeId="ORG_ROLE_TYPE_ID";
	/**
	 * ORG_ROLE_TYPE_ID is an int, while STATION_TYPE_ID below is a long, so the two ids have
	 * different ranges.
	 */
	public void initOrgRoleTypeId(int value) {
		initProperty(S_OrgRoleTypeId,new Integer(value));
	}
	public void setOrgRoleTypeId(int value) {
		set(S_OrgRoleTypeId,new Integer(value));
	}
	public void setOrgRoleTypeIdNull() {
		set(S_OrgRoleTypeId,null);
	}
	public int getOrgRoleTypeId() {
		return DataType.getAsInt(this.get("ORG_ROLE_TYPE_ID"));
	}
	public int getOrgRoleTypeIdInitialValue() {
		return DataType.getAsInt(this.getOldObj("ORG_ROLE_TYPE_ID"));
	}

	/**
	 * DONE_CODE has no descriptive comment but uses the same Long storage as the other long
	 * columns.
	 */
	public static final String S_DoneCode="DONE_CODE";
	public void initDoneCode(long value) {
		initProperty(S_DoneCode,new Long(value));
	}
	public void setDoneCode(long value) {
		set(S_DoneCode,new Long(value));
	}
	public void setDoneCodeNull() {
		set(S_DoneCode,null);
	}
	public long getDoneCode() {
		return DataType.getAsLong(this.get("DONE_CODE"));
	}
	public long getDoneCodeInitialValue() {
		return DataType.getAsLong(this.getOldObj("DONE_CODE"));
	}

	// 创建时间
	public static final String S_CreateDate="CREATE_DATE";
	public void initCreateDate(Timestamp value) {
		initProperty(S_CreateDate,value);
	}
	public void setCreateDate(Timestamp value) {
		set(S_CreateDate,value);
	}
	public void setCreateDateNull() {
		set(S_CreateDate,null);
	}
	public Timestamp getCreateDate() {
		return DataType.getAsDateTime(this.get("CREATE_DATE"));
	}
	public Timestamp getCreateDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("CREATE_DATE"));
	}

	// 岗位类型ID
	public static final String S_StationTypeId="STATION_TYPE_ID";
	/**
	 * STATION_TYPE_ID is stored as a Long; the long getter returns it as a primitive.
	 */
	public void initStationTypeId(long value) {
		initProperty(S_StationTypeId,new Long(value));
	}
	public void setStationTypeId(long value) {
		set(S_StationTypeId,new Long(value));
	}
	public void setStationTypeIdNull() {
		set(S_StationTypeId,null);
	}
	public long getStationTypeId() {
		return DataType.getAsLong(this.get("STATION_TYPE_ID"));
	}
	public long getStationTypeIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("STATION_TYPE_ID"));
	}

	// 关系ID
	public static final String S_StationtypePartyroleRelatId="STATIONTYPE_PARTYROLE_RELAT_ID";
	/**
	 * The column is STATIONTYPE_PARTYROLE_RELAT_ID while the class says Orgrole; the accessor
	 * names follow the column.
	 */
	public void initStationtypePartyroleRelatId(long value) {
		initProperty(S_StationtypePartyroleRelatId,new Long(value));
	}
	public void setStationtypePartyroleRelatId(long value) {
		set(S_StationtypePartyroleRelatId,new Long(value));
	}
	public void setStationtypePartyroleRelatIdNull() {
		set(S_StationtypePartyroleRelatId,null);
	}
	public long getStationtypePartyroleRelatId() {
		// The literal must match S_StationtypePartyroleRelatId exactly, since the container looks
		// properties up by this string.
		return DataType.getAsLong(this.get("STATIONTYPE_PARTYROLE_RELAT_ID"));
	}
	public long getStationtypePartyroleRelatIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("STATIONTYPE_PARTYROLE_RELAT_ID"));
	}

	// 组织ID
	public static final String S_OrgId="ORG_ID";
	/**
	 * ORG_ID is a long, the same width as in the kind bean.
	 */
	public void initOrgId(long value) {
		initProperty(S_OrgId,new Long(value));
	}
	public void setOrgId(long value) {
		set(S_OrgId,new Long(value));
	}
	public void setOrgIdNull() {
		set(S_OrgId,null);
	}
	public long getOrgId() {
		return DataType.getAsLong(this.get("ORG_ID"));
	}
	public long getOrgIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("ORG_ID"));
	}

}
