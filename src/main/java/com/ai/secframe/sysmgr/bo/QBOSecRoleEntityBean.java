/*
 * Holds one row of role id and name, privilege id and name, entity id, type and name, and a name
 * column as a generic DataContainer addressed by the column-name constants below. The ObjectType
 * is resolved once by name at class load, passed to each instance by the constructor and locked
 * against later change. Every column has init, set, setNull, get and InitialValue accessors: ids
 * are boxed as Long on the way in and read back with DataType.getAsLong, while the text columns
 * are stored as given and read with DataType.getAsString.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;

public class QBOSecRoleEntityBean extends DataContainer implements
		DataContainerInterface, IQBOSecRoleEntityValue {
	/**
	 * Type name looked up by the static block; a name the factory cannot resolve makes class
	 * loading fail.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecRoleEntity";

	public static final String S_RoleName = "ROLE_NAME";

	public static final String S_PrivName = "PRIV_NAME";

	public static final String S_RoleId = "ROLE_ID";

	public static final String S_EntType = "ENT_TYPE";

	public static final String S_EntName = "ENT_NAME";

	public static final String S_Name = "NAME";

	public static final String S_EntId = "ENT_ID";

	public static final String S_PrivId = "PRIV_ID";

	/**
	 * Resolved once for the whole class and reused by every instance through the constructor.
	 */
	public static ObjectType S_TYPE = null;

	static {
		// Must finish before the first constructor call, which the static initializer guarantees
		// by running at class initialization.
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
					m_boName);
		} catch (Exception e) {
			// Wraps the checked failure so it can leave the static block; the class is then
			// unusable rather than left with a null type.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every instance is built on the same shared S_TYPE.
	 */
	public QBOSecRoleEntityBean() throws AIException {
		super(S_TYPE);
	}

	/**
	 * Static access to the shared type, usable before any instance exists.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * Always throws, keeping the type chosen at construction.
	 */
	public void setObjectType(ObjectType value) throws AIException {
		throw new AIException("Cannot reset ObjectType");
	}

	public void initRoleName(String value) {
		this.initProperty(S_RoleName, value);
	}

	public void setRoleName(String value) {
		set(S_RoleName, value);
	}

	public void setRoleNameNull() {
		set(S_RoleName, null);
	}

	public String getRoleName() {
		return DataType.getAsString(get(S_RoleName));
	}

	public String getRoleNameInitialValue() {
		return DataType.getAsString(this.getOldObj(S_RoleName));
	}

	/**
	 * Text columns are stored as passed, with no boxing, through initProperty rather than set.
	 */
	public void initPrivName(String value) {
		this.initProperty(S_PrivName, value);
	}

	public void setPrivName(String value) {
		set(S_PrivName, value);
	}

	public void setPrivNameNull() {
		set(S_PrivName, null);
	}

	public String getPrivName() {
		return DataType.getAsString(get(S_PrivName));
	}

	public String getPrivNameInitialValue() {
		return DataType.getAsString(this.getOldObj(S_PrivName));
	}

	/**
	 * The long is wrapped in a Long before it is stored, because the container keeps Objects.
	 */
	public void initRoleId(long value) {
		this.initProperty(S_RoleId, new Long(value));
	}

	public void setRoleId(long value) {
		set(S_RoleId, new Long(value));
	}

	public void setRoleIdNull() {
		set(S_RoleId, null);
	}

	public long getRoleId() {
		return DataType.getAsLong(get(S_RoleId));
	}

	public long getRoleIdInitialValue() {
		return DataType.getAsLong(this.getOldObj(S_RoleId));
	}

	/**
	 * ENT_TYPE is held as a String, unlike the id columns which are longs.
	 */
	public void initEntType(String value) {
		this.initProperty(S_EntType, value);
	}

	public void setEntType(String value) {
		set(S_EntType, value);
	}

	public void setEntTypeNull() {
		set(S_EntType, null);
	}

	public String getEntType() {
		return DataType.getAsString(get(S_EntType));
	}

	public String getEntTypeInitialValue() {
		return DataType.getAsString(this.getOldObj(S_EntType));
	}

	public void initEntName(String value) {
		this.initProperty(S_EntName, value);
	}

	public void setEntName(String value) {
		set(S_EntName, value);
	}

	public void setEntNameNull() {
		set(S_EntName, null);
	}

	public String getEntName() {
		return DataType.getAsString(get(S_EntName));
	}

	public String getEntNameInitialValue() {
		return DataType.getAsString(this.getOldObj(S_EntName));
	}

	public void initName(String value) {
		this.initProperty(S_Name, value);
	}

	public void setName(String value) {
		set(S_Name, value);
	}

	public void setNameNull() {
		set(S_Name, null);
	}

	public String getName() {
		return DataType.getAsString(get(S_Name));
	}

	public String getNameInitialValue() {
		return DataType.getAsString(this.getOldObj(S_Name));
	}

	public void initEntId(long value) {
		this.initProperty(S_EntId, new Long(value));
	}

	public void setEntId(long value) {
		set(S_EntId, new Long(value));
	}

	/**
	 * Stores null; the primitive setter above has no way to pass null.
	 */
	public void setEntIdNull() {
		set(S_EntId, null);
	}

	public long getEntId() {
		return DataType.getAsLong(get(S_EntId));
	}

	public long getEntIdInitialValue() {
		return DataType.getAsLong(this.getOldObj(S_EntId));
	}

	public void initPrivId(long value) {
		this.initProperty(S_PrivId, new Long(value));
	}

	public void setPrivId(long value) {
		set(S_PrivId, new Long(value));
	}

	public void setPrivIdNull() {
		set(S_PrivId, null);
	}

	/**
	 * Converts whatever Object is stored under PRIV_ID into a long via DataType.
	 */
	public long getPrivId() {
		return DataType.getAsLong(get(S_PrivId));
	}

	public long getPrivIdInitialValue() {
		// Reads the value kept by getOldObj rather than the current one, so it can differ from
		// getPrivId after a set.
		return DataType.getAsLong(this.getOldObj(S_PrivId));
	}

}
