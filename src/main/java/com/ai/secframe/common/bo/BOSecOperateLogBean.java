/*
 * Maps one record of a security operation log onto the generic appframe2 data container, with the
 * typed property set described by the business object name. Each of the thirteen columns has a
 * string key constant and five accessors. The init variant goes through initProperty, the set
 * variant and its Null twin go through set, and the two getters read either get or getOldObj and
 * convert with DataType. Every instance shares one ObjectType, resolved once when the class loads.
 * That lookup must succeed before any instance can be built.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

import java.sql.Timestamp;

/**
 * The type comes from S_TYPE, not from the caller, and setObjectType is blocked, so every bean of
 * this class carries the log type.
 */
public class BOSecOperateLogBean extends DataContainer implements DataContainerInterface, IBOSecOperateLogValue {

	/**
	 * S_TYPE is already assigned by the static block before any constructor can run, so the
	 * superclass always receives the resolved type here.
	 */
	public BOSecOperateLogBean() throws AIException {

		super(S_TYPE);
	}

	/**
	 * This field is declared before the static block, and static initializers run in text order,
	 * so the name is set when the lookup below reads it.
	 */
	private static String m_boName = "com.ai.secframe.common.bo.BOSecOperateLog";

	/**
	 * This one field is shared by every instance and by getObjectTypeStatic. OperateLog.getSysDate
	 * also passes it to the id generator.
	 */
	public static ObjectType S_TYPE = null;

	// 静态初始化，获取ObjectType
	static {
		// Any failure of the factory lookup is rethrown unchecked from the static initializer.
		// Java then fails class initialization, and no bean of this class can be created.
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory()
					.getInstance(m_boName);
		} catch (Exception e) {
			// The checked cause is kept inside the RuntimeException, so the original factory error
			// stays visible in the stack trace.
			throw new RuntimeException(e);
		}
	}

	// 静态获取BO对象的ObjectType
	public static ObjectType getObjectTypeStatic() throws AIException {
		// This lets callers get the type without building an instance, which would need a
		// successful constructor.
		return S_TYPE;
	}

	// 设置BO的ObjectType，但该类不允许此方法
	public void setObjectType(ObjectType type) throws AIException {
		// This override always throws, so the type given in the constructor cannot be replaced
		// through this method.
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * These constants hold the column keys, but the accessors below repeat them as string
	 * literals, so a renamed key must be changed in both places or the two will point at different
	 * properties.
	 */
	public static final String S_OperateType = "OPERATE_TYPE";

	public static final String S_OpId = "OP_ID";

	public static final String S_FuncParentType = "FUNC_PARENT_TYPE";

	public static final String S_OrgId = "ORG_ID";

	public static final String S_FuncChildType = "FUNC_CHILD_TYPE";

	public static final String S_OrderId = "ORDER_ID";

	public static final String S_ClumId = "CLUM_ID";

	public static final String S_Content = "CONTENT";

	public static final String S_RecordId = "RECORD_ID";

	public static final String S_DoneDate = "DONE_DATE";

	public static final String S_HTableNameOp = "H_TABLE_NAME_OP";

	public static final String S_OperateLogId = "OPERATE_LOG_ID";

	public static final String S_TableNameOp = "TABLE_NAME_OP";

	// 初始化BO的属性值，初始化时调用
	public void initOperateType(int value) {
		// The int is boxed before storing. Since the parameter is primitive, null can only be
		// stored through setOperateTypeNull.
		this.initProperty("OPERATE_TYPE", new Integer(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setOperateType(int value) {
		set("OPERATE_TYPE", new Integer(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setOperateTypeNull() {
		set("OPERATE_TYPE", null);
	}

	// 获取BO的属性值
	public int getOperateType() {
		// The stored object is converted by DataType.getAsInt. The setters always store an Integer
		// or null, but a value loaded from elsewhere may be another type and still goes through
		// this conversion.
		return DataType.getAsInt(get("OPERATE_TYPE"));
	}

	// 获取BO的属性初次初始化值
	public int getOperateTypeInitialValue() {
		// This reads through getOldObj rather than get, so it can differ from getOperateType after
		// a later set call.
		return DataType.getAsInt(getOldObj("OPERATE_TYPE"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initOpId(long value) {
		this.initProperty("OP_ID", new Long(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setOpId(long value) {
		set("OP_ID", new Long(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setOpIdNull() {
		set("OP_ID", null);
	}

	// 获取BO的属性值
	public long getOpId() {
		// Ids are kept as Long and read back through getAsLong, so any integral value fits within
		// the 64-bit range.
		return DataType.getAsLong(get("OP_ID"));
	}

	// 获取BO的属性初次初始化值
	public long getOpIdInitialValue() {
		return DataType.getAsLong(getOldObj("OP_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initFuncParentType(String value) {
		// String columns are stored as passed, with no boxing, so this init and setFuncParentType
		// accept null directly as well as the Null variant.
		this.initProperty("FUNC_PARENT_TYPE", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setFuncParentType(String value) {
		set("FUNC_PARENT_TYPE", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setFuncParentTypeNull() {
		set("FUNC_PARENT_TYPE", null);
	}

	// 获取BO的属性值
	public String getFuncParentType() {
		return DataType.getAsString(get("FUNC_PARENT_TYPE"));
	}

	// 获取BO的属性初次初始化值
	public String getFuncParentTypeInitialValue() {
		return DataType.getAsString(getOldObj("FUNC_PARENT_TYPE"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initOrgId(long value) {
		this.initProperty("ORG_ID", new Long(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setOrgId(long value) {
		set("ORG_ID", new Long(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setOrgIdNull() {
		set("ORG_ID", null);
	}

	// 获取BO的属性值
	public long getOrgId() {
		// Same pattern as OP_ID: the value is boxed to Long on write and converted back with
		// getAsLong on read.
		return DataType.getAsLong(get("ORG_ID"));
	}

	// 获取BO的属性初次初始化值
	public long getOrgIdInitialValue() {
		return DataType.getAsLong(getOldObj("ORG_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initFuncChildType(String value) {
		this.initProperty("FUNC_CHILD_TYPE", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setFuncChildType(String value) {
		set("FUNC_CHILD_TYPE", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setFuncChildTypeNull() {
		set("FUNC_CHILD_TYPE", null);
	}

	// 获取BO的属性值
	public String getFuncChildType() {
		return DataType.getAsString(get("FUNC_CHILD_TYPE"));
	}

	// 获取BO的属性初次初始化值
	public String getFuncChildTypeInitialValue() {
		return DataType.getAsString(getOldObj("FUNC_CHILD_TYPE"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initOrderId(long value) {
		// This is a boxed long like the other id columns, and null is only reachable through
		// setOrderIdNull.
		this.initProperty("ORDER_ID", new Long(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setOrderId(long value) {
		set("ORDER_ID", new Long(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setOrderIdNull() {
		set("ORDER_ID", null);
	}

	// 获取BO的属性值
	public long getOrderId() {
		return DataType.getAsLong(get("ORDER_ID"));
	}

	// 获取BO的属性初次初始化值
	public long getOrderIdInitialValue() {
		return DataType.getAsLong(getOldObj("ORDER_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initClumId(String value) {
		// The column is declared as a String, not a long, so a numeric id stored here stays text
		// and is read back with getAsString.
		this.initProperty("CLUM_ID", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setClumId(String value) {
		set("CLUM_ID", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setClumIdNull() {
		set("CLUM_ID", null);
	}

	// 获取BO的属性值
	public String getClumId() {
		return DataType.getAsString(get("CLUM_ID"));
	}

	// 获取BO的属性初次初始化值
	public String getClumIdInitialValue() {
		return DataType.getAsString(getOldObj("CLUM_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initContent(String value) {
		this.initProperty("CONTENT", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setContent(String value) {
		set("CONTENT", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setContentNull() {
		set("CONTENT", null);
	}

	// 获取BO的属性值
	public String getContent() {
		return DataType.getAsString(get("CONTENT"));
	}

	// 获取BO的属性初次初始化值
	public String getContentInitialValue() {
		return DataType.getAsString(getOldObj("CONTENT"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initRecordId(String value) {
		// RECORD_ID is also a String column, unlike OPERATE_LOG_ID, which is a long.
		this.initProperty("RECORD_ID", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setRecordId(String value) {
		set("RECORD_ID", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setRecordIdNull() {
		set("RECORD_ID", null);
	}

	// 获取BO的属性值
	public String getRecordId() {
		return DataType.getAsString(get("RECORD_ID"));
	}

	// 获取BO的属性初次初始化值
	public String getRecordIdInitialValue() {
		return DataType.getAsString(getOldObj("RECORD_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initDoneDate(Timestamp value) {
		// The Timestamp is stored as given. The getter converts it back through
		// DataType.getAsDateTime rather than casting.
		this.initProperty("DONE_DATE", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setDoneDate(Timestamp value) {
		set("DONE_DATE", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setDoneDateNull() {
		set("DONE_DATE", null);
	}

	// 获取BO的属性值
	public Timestamp getDoneDate() {
		// A conversion is used instead of a cast, so a stored value of another date type is still
		// turned into a Timestamp.
		return DataType.getAsDateTime(get("DONE_DATE"));
	}

	// 获取BO的属性初次初始化值
	public Timestamp getDoneDateInitialValue() {
		return DataType.getAsDateTime(getOldObj("DONE_DATE"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initHTableNameOp(String value) {
		this.initProperty("H_TABLE_NAME_OP", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setHTableNameOp(String value) {
		set("H_TABLE_NAME_OP", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setHTableNameOpNull() {
		set("H_TABLE_NAME_OP", null);
	}

	// 获取BO的属性值
	public String getHTableNameOp() {
		return DataType.getAsString(get("H_TABLE_NAME_OP"));
	}

	// 获取BO的属性初次初始化值
	public String getHTableNameOpInitialValue() {
		return DataType.getAsString(getOldObj("H_TABLE_NAME_OP"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initOperateLogId(long value) {
		// The boxed Long stored here is what getOperateLogId later converts back through
		// getAsLong.
		this.initProperty("OPERATE_LOG_ID", new Long(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setOperateLogId(long value) {
		set("OPERATE_LOG_ID", new Long(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setOperateLogIdNull() {
		set("OPERATE_LOG_ID", null);
	}

	// 获取BO的属性值
	public long getOperateLogId() {
		return DataType.getAsLong(get("OPERATE_LOG_ID"));
	}

	// 获取BO的属性初次初始化值
	public long getOperateLogIdInitialValue() {
		// The value comes from getOldObj, so it can differ from getOperateLogId once a later set
		// call has replaced the value.
		return DataType.getAsLong(getOldObj("OPERATE_LOG_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initTableNameOp(String value) {
		// This is the last column. Like H_TABLE_NAME_OP, it is a plain String stored without
		// conversion.
		this.initProperty("TABLE_NAME_OP", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setTableNameOp(String value) {
		set("TABLE_NAME_OP", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setTableNameOpNull() {
		set("TABLE_NAME_OP", null);
	}

	// 获取BO的属性值
	public String getTableNameOp() {
		return DataType.getAsString(get("TABLE_NAME_OP"));
	}

	// 获取BO的属性初次初始化值
	public String getTableNameOpInitialValue() {
		return DataType.getAsString(getOldObj("TABLE_NAME_OP"));
	}

}
