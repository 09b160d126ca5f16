/*
 * Holds one record of the BOSecStationTypeKind business object as a DataContainer, with typed
 * accessors over the container's generic properties keyed by the S_ column constants. When the
 * class loads, it looks up the shared ObjectType by name through ServiceManager, and every
 * constructor binds the new instance to that type. The type must therefore be registered before
 * the class is first used. Each column has the same five calls: init writes through initProperty,
 * set and the Null variant write through set, and the two getters read through get or getOldObj
 * and convert with DataType.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeKindValue;

import java.sql.Timestamp;

public class BOSecStationTypeKindBean extends DataContainer implements
    DataContainerInterface, IBOSecStationTypeKindValue {
	/**
	 * The static block looks up this name. It must stay above that block because static
	 * initializers run in textual order; if it were moved below, the lookup would see null.
	 */
	private static String m_boName="com.ai.secframe.orgmodel.bo.BOSecStationTypeKind";

	/**
	 * Relies on S_TYPE already being filled, which holds because the static block runs at class
	 * load, before any instance can exist.
	 */
	public BOSecStationTypeKindBean() throws AIException {
		super(S_TYPE);
	}

	/**
	 * Gives callers the shared metadata without building an instance.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * Always throws, so an instance keeps the type it was given at construction.
	 */
	public void setObjectType(ObjectType value) throws AIException {
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * 初始化OBJECTTYPE对象
	 */
	public static ObjectType S_TYPE;
	static {
		// A failed lookup is rethrown unchecked, so class initialization fails with an
		// ExceptionInInitializerError and this bean cannot be built afterwards.
		try {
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
	 * Writes through initProperty, not set; getExpireDate reads the value back with get and
	 * getExpireDateInitialValue with getOldObj.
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
		// The key is a literal equal to S_ExpireDate, so renaming the column means changing both;
		// getAsDateTime turns the stored object into a Timestamp.
		return DataType.getAsDateTime(this.get("EXPIRE_DATE"));
	}
	public Timestamp getExpireDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("EXPIRE_DATE"));
	}

	// 操作员ID
	public static final String S_OpId="OP_ID";
	public void initOpId(long value) {
		// The long is boxed into a Long, so a primitive call can never store null; only
		// setOpIdNull does.
		initProperty(S_OpId,new Long(value));
	}
	public void setOpId(long value) {
		set(S_OpId,new Long(value));
	}
	public void setOpIdNull() {
		set(S_OpId,null);
	}
	/**
	 * Returns a primitive, so a caller cannot tell null from a number here.
	 */
	public long getOpId() {
		return DataType.getAsLong(this.get("OP_ID"));
	}
	/**
	 * Reads getOldObj rather than get; comparing the result with getOpId shows whether OP_ID was
	 * changed through set.
	 */
	public long getOpIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("OP_ID"));
	}

	// 状态
	public static final String S_State="STATE";
	/**
	 * STATE is kept as an Integer, so this column only takes values in int range.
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

	// 记录排序顺序
	public static final String S_SortId="SORT_ID";
	/**
	 * SORT_ID is an int; the comment above the constant gives its role as the record's ordering.
	 */
	public void initSortId(int value) {
		initProperty(S_SortId,new Integer(value));
	}
	public void setSortId(int value) {
		set(S_SortId,new Integer(value));
	}
	public void setSortIdNull() {
		set(S_SortId,null);
	}
	public int getSortId() {
		return DataType.getAsInt(this.get("SORT_ID"));
	}
	public int getSortIdInitialValue() {
		return DataType.getAsInt(this.getOldObj("SORT_ID"));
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

	/**
	 * DONE_CODE follows the same pattern, stored as a Long.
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

	// 分类ID
	public static final String S_KindId="KIND_ID";
	/**
	 * KIND_ID is an int, matching PARENT_KIND_ID, so one record's KIND_ID can be copied into
	 * another's parent column without conversion.
	 */
	public void initKindId(int value) {
		initProperty(S_KindId,new Integer(value));
	}
	public void setKindId(int value) {
		set(S_KindId,new Integer(value));
	}
	public void setKindIdNull() {
		set(S_KindId,null);
	}
	public int getKindId() {
		return DataType.getAsInt(this.get("KIND_ID"));
	}
	public int getKindIdInitialValue() {
		return DataType.getAsInt(this.getOldObj("KIND_ID"));
	}

	// 父分类ID
	public static final String S_ParentKindId="PARENT_KIND_ID";
	/**
	 * Same int width as KIND_ID; nothing here checks that the parent differs from the record's own
	 * KIND_ID.
	 */
	public void initParentKindId(int value) {
		initProperty(S_ParentKindId,new Integer(value));
	}
	public void setParentKindId(int value) {
		set(S_ParentKindId,new Integer(value));
	}
	public void setParentKindIdNull() {
		set(S_ParentKindId,null);
	}
	public int getParentKindId() {
		return DataType.getAsInt(this.get("PARENT_KIND_ID"));
	}
	public int getParentKindIdInitialValue() {
		return DataType.getAsInt(this.getOldObj("PARENT_KIND_ID"));
	}

	// 分类名称
	public static final String S_KindName="KIND_NAME";
	/**
	 * KIND_NAME is the only String column in this bean; its getters convert with getAsString.
	 */
	public void initKindName(String value) {
		initProperty(S_KindName,value);
	}
	public void setKindName(String value) {
		set(S_KindName,value);
	}
	public void setKindNameNull() {
		set(S_KindName,null);
	}
	public String getKindName() {
		return DataType.getAsString(this.get("KIND_NAME"));
	}
	public String getKindNameInitialValue() {
		return DataType.getAsString(this.getOldObj("KIND_NAME"));
	}

	// 组织ID
	public static final String S_OrgId="ORG_ID";
	/**
	 * ORG_ID is a long, unlike the int kind columns, so keep the widths apart when passing ids
	 * between them.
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
