/*
 * Holds one row of coded static data, such as a code, its display name, sort order and usage flag,
 * in an appframe2 data container whose ObjectType is resolved once per class load. Each of the
 * seven columns has a key constant and init, set, set-null, current-get and initial-get accessors.
 * OperateLog.canLogging reads CODE_ID through the matching value interface to decide whether
 * logging is on. Numbers are boxed on write and converted back through DataType on read.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;

/**
 * The constructor always passes the shared S_TYPE, and setObjectType refuses any change, so the
 * row type cannot be swapped.
 */
public class BOSecStaticDataBean extends DataContainer implements DataContainerInterface, IBOSecStaticDataValue{

	public BOSecStaticDataBean() throws AIException {

		// The static block below has already filled S_TYPE by the time any constructor runs.
		super(S_TYPE);
	}

	/**
	 * This must come before the static block so the name is assigned when the lookup reads it.
	 */
	private static String m_boName = "com.ai.secframe.common.bo.BOSecStaticData";

	public static ObjectType S_TYPE = null;

	// 静态初始化，获取ObjectType
	static {
		try {
			// An exception from the factory is wrapped and rethrown, which makes class
			// initialization fail. The class is then unusable, and no instance can exist.
			S_TYPE = ServiceManager.getObjectTypeFactory()
					.getInstance(m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// 静态获取BO对象的ObjectType
	public static ObjectType getObjectTypeStatic() throws AIException {
		// This returns the shared type without needing a bean instance.
		return S_TYPE;
	}

	// 设置BO的ObjectType，但该类不允许此方法
	public void setObjectType(ObjectType type) throws AIException {
		// This always throws, so a bean cannot be moved to another type through this method.
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * Each accessor repeats its key as a literal, so a changed constant must be matched in the
	 * accessor strings too.
	 */
	public static final String S_SortId = "SORT_ID";

	public static final String S_CodeName = "CODE_NAME";

	public static final String S_IsUsed = "IS_USED";

	public static final String S_CodeNameNls = "CODE_NAME_NLS";

	public static final String S_CodeId = "CODE_ID";

	public static final String S_ExternCode = "EXTERN_CODE";

	public static final String S_CodeType = "CODE_TYPE";

	// 初始化BO的属性值，初始化时调用
	public void initSortId(int value) {
		// The primitive int is boxed to Integer. A null sort id needs setSortIdNull.
		this.initProperty("SORT_ID", new Integer(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setSortId(int value) {
		set("SORT_ID", new Integer(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setSortIdNull() {
		set("SORT_ID", null);
	}

	// 获取BO的属性值
	public int getSortId() {
		// The stored value is converted through DataType.getAsInt rather than cast.
		return DataType.getAsInt(get("SORT_ID"));
	}

	// 获取BO的属性初次初始化值
	public int getSortIdInitialValue() {
		return DataType.getAsInt(getOldObj("SORT_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initCodeName(String value) {
		this.initProperty("CODE_NAME", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setCodeName(String value) {
		set("CODE_NAME", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setCodeNameNull() {
		set("CODE_NAME", null);
	}

	// 获取BO的属性值
	public String getCodeName() {
		return DataType.getAsString(get("CODE_NAME"));
	}

	// 获取BO的属性初次初始化值
	public String getCodeNameInitialValue() {
		return DataType.getAsString(getOldObj("CODE_NAME"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initIsUsed(int value) {
		// IS_USED is an int column. Its value is stored as an Integer, so any int passes, with no
		// check against a set of allowed values.
		this.initProperty("IS_USED", new Integer(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setIsUsed(int value) {
		set("IS_USED", new Integer(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setIsUsedNull() {
		set("IS_USED", null);
	}

	// 获取BO的属性值
	public int getIsUsed() {
		return DataType.getAsInt(get("IS_USED"));
	}

	// 获取BO的属性初次初始化值
	public int getIsUsedInitialValue() {
		// This reads through getOldObj, not get, so it may not match getIsUsed after a later set
		// call.
		return DataType.getAsInt(getOldObj("IS_USED"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initCodeNameNls(String value) {
		this.initProperty("CODE_NAME_NLS", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setCodeNameNls(String value) {
		set("CODE_NAME_NLS", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setCodeNameNlsNull() {
		set("CODE_NAME_NLS", null);
	}

	// 获取BO的属性值
	public String getCodeNameNls() {
		return DataType.getAsString(get("CODE_NAME_NLS"));
	}

	// 获取BO的属性初次初始化值
	public String getCodeNameNlsInitialValue() {
		return DataType.getAsString(getOldObj("CODE_NAME_NLS"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initCodeId(long value) {
		// CODE_ID is a long column. canLogging compares the first row's value of it to 1L.
		this.initProperty("CODE_ID", new Long(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setCodeId(long value) {
		set("CODE_ID", new Long(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setCodeIdNull() {
		set("CODE_ID", null);
	}

	// 获取BO的属性值
	public long getCodeId() {
		return DataType.getAsLong(get("CODE_ID"));
	}

	// 获取BO的属性初次初始化值
	public long getCodeIdInitialValue() {
		return DataType.getAsLong(getOldObj("CODE_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initExternCode(String value) {
		// EXTERN_CODE is plain text, passed through unchanged, so null may also be given here
		// directly.
		this.initProperty("EXTERN_CODE", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setExternCode(String value) {
		set("EXTERN_CODE", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setExternCodeNull() {
		set("EXTERN_CODE", null);
	}

	// 获取BO的属性值
	public String getExternCode() {
		return DataType.getAsString(get("EXTERN_CODE"));
	}

	// 获取BO的属性初次初始化值
	public String getExternCodeInitialValue() {
		return DataType.getAsString(getOldObj("EXTERN_CODE"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initCodeType(long value) {
		// CODE_TYPE is stored as a Long, while the static data query in OperateLog passes the type
		// as the long 200004L.
		this.initProperty("CODE_TYPE", new Long(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setCodeType(long value) {
		set("CODE_TYPE", new Long(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setCodeTypeNull() {
		set("CODE_TYPE", null);
	}

	// 获取BO的属性值
	public long getCodeType() {
		return DataType.getAsLong(get("CODE_TYPE"));
	}

	// 获取BO的属性初次初始化值
	public long getCodeTypeInitialValue() {
		return DataType.getAsLong(getOldObj("CODE_TYPE"));
	}

}
