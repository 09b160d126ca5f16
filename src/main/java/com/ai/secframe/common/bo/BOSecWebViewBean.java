/*
 * Carries one web view record, with its name, description, link, region and scene setting, in an
 * appframe2 data container tied to a single ObjectType found by name when the class loads. For
 * each of its six columns it keeps a key constant and the same five-accessor pattern. Init calls
 * go through initProperty and set calls through set. Reads come from get or getOldObj and are
 * converted by DataType.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;

/**
 * The object type cannot be chosen by callers: the constructor fixes it from S_TYPE, and
 * setObjectType throws.
 */
public class BOSecWebViewBean extends DataContainer implements DataContainerInterface, IBOSecWebViewValue{

	public BOSecWebViewBean() throws AIException {

		// S_TYPE is set by the static block during class initialization, which finishes before
		// this constructor can run.
		super(S_TYPE);
	}

	/**
	 * Its textual position before the static block is what makes it non-null when the lookup runs.
	 */
	private static String m_boName = "com.ai.secframe.common.bo.BOSecWebView";

	public static ObjectType S_TYPE = null;

	// 静态初始化，获取ObjectType
	static {
		try {
			// If the lookup throws, the RuntimeException aborts class initialization, so later use
			// of the class fails instead of running with a null type.
			S_TYPE = ServiceManager.getObjectTypeFactory()
					.getInstance(m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// 静态获取BO对象的ObjectType
	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	// 设置BO的ObjectType，但该类不允许此方法
	public void setObjectType(ObjectType type) throws AIException {
		// Every call throws, whatever type is passed.
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * The key constants are not used by the accessors, which repeat the same literals, so the two
	 * must be kept in step by hand.
	 */
	public static final String S_RegionId = "REGION_ID";

	public static final String S_ViewId = "VIEW_ID";

	public static final String S_BusiSceneCfg = "BUSI_SCENE_CFG";

	public static final String S_ViewDesc = "VIEW_DESC";

	public static final String S_ViewName = "VIEW_NAME";

	public static final String S_LinkUrl = "LINK_URL";

	// 初始化BO的属性值，初始化时调用
	public void initRegionId(String value) {
		// REGION_ID is a String column, stored as given.
		this.initProperty("REGION_ID", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setRegionId(String value) {
		set("REGION_ID", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setRegionIdNull() {
		set("REGION_ID", null);
	}

	// 获取BO的属性值
	public String getRegionId() {
		return DataType.getAsString(get("REGION_ID"));
	}

	// 获取BO的属性初次初始化值
	public String getRegionIdInitialValue() {
		return DataType.getAsString(getOldObj("REGION_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initViewId(int value) {
		// VIEW_ID is an int column. The value is boxed to Integer, and clearing it needs
		// setViewIdNull.
		this.initProperty("VIEW_ID", new Integer(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setViewId(int value) {
		set("VIEW_ID", new Integer(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setViewIdNull() {
		set("VIEW_ID", null);
	}

	// 获取BO的属性值
	public int getViewId() {
		return DataType.getAsInt(get("VIEW_ID"));
	}

	// 获取BO的属性初次初始化值
	public int getViewIdInitialValue() {
		return DataType.getAsInt(getOldObj("VIEW_ID"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initBusiSceneCfg(long value) {
		// BUSI_SCENE_CFG is stored as a boxed Long, so the setters treat it as a number rather
		// than as text.
		this.initProperty("BUSI_SCENE_CFG", new Long(value));
	}

	// 设置BO的属性值，初始化后调用
	public void setBusiSceneCfg(long value) {
		set("BUSI_SCENE_CFG", new Long(value));
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setBusiSceneCfgNull() {
		set("BUSI_SCENE_CFG", null);
	}

	// 获取BO的属性值
	public long getBusiSceneCfg() {
		// This converts with getAsLong, matching the Long that the setters store.
		return DataType.getAsLong(get("BUSI_SCENE_CFG"));
	}

	// 获取BO的属性初次初始化值
	public long getBusiSceneCfgInitialValue() {
		return DataType.getAsLong(getOldObj("BUSI_SCENE_CFG"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initViewDesc(String value) {
		this.initProperty("VIEW_DESC", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setViewDesc(String value) {
		set("VIEW_DESC", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setViewDescNull() {
		set("VIEW_DESC", null);
	}

	// 获取BO的属性值
	public String getViewDesc() {
		return DataType.getAsString(get("VIEW_DESC"));
	}

	// 获取BO的属性初次初始化值
	public String getViewDescInitialValue() {
		// This reads the value through getOldObj, which may differ from what getViewDesc returns
		// after a set call.
		return DataType.getAsString(getOldObj("VIEW_DESC"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initViewName(String value) {
		this.initProperty("VIEW_NAME", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setViewName(String value) {
		set("VIEW_NAME", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setViewNameNull() {
		set("VIEW_NAME", null);
	}

	// 获取BO的属性值
	public String getViewName() {
		return DataType.getAsString(get("VIEW_NAME"));
	}

	// 获取BO的属性初次初始化值
	public String getViewNameInitialValue() {
		return DataType.getAsString(getOldObj("VIEW_NAME"));
	}

	// 初始化BO的属性值，初始化时调用
	public void initLinkUrl(String value) {
		// LINK_URL is kept as an unchecked String. The accessors do not validate its format.
		this.initProperty("LINK_URL", value);
	}

	// 设置BO的属性值，初始化后调用
	public void setLinkUrl(String value) {
		set("LINK_URL", value);
	}

	// 设置BO的属性值为NULL，初始化后调用
	public void setLinkUrlNull() {
		set("LINK_URL", null);
	}

	// 获取BO的属性值
	public String getLinkUrl() {
		return DataType.getAsString(get("LINK_URL"));
	}

	// 获取BO的属性初次初始化值
	public String getLinkUrlInitialValue() {
		// As with every InitialValue getter, this reads through getOldObj instead of get.
		return DataType.getAsString(getOldObj("LINK_URL"));
	}

}
