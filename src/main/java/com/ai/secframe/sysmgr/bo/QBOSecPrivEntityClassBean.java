/*
 * Holds one row of entity class id, state, privilege id, privilege name and description, remarks
 * and name as a generic DataContainer whose values are keyed by the column-name constants below.
 * The ObjectType is looked up once by name when the class loads and passed to every instance
 * through the constructor; after that it cannot be replaced. Each column gets five accessors: init
 * writes through initProperty, set and setNull write through set, the plain getter converts the
 * current value with DataType, and the InitialValue getter converts what getOldObj returns.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;

public class QBOSecPrivEntityClassBean extends DataContainer implements
		DataContainerInterface, IQBOSecPrivEntityClassValue {
	/**
	 * Name handed to the object-type factory in the static block, so it must match a type that
	 * factory can resolve.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClass";

	public static final String S_EntClassId = "ENT_CLASS_ID";

	public static final String S_State = "STATE";

	public static final String S_PrivName = "PRIV_NAME";

	public static final String S_PrivDesc = "PRIV_DESC";

	public static final String S_Remarks = "REMARKS";

	public static final String S_Name = "NAME";

	public static final String S_PrivId = "PRIV_ID";

	/**
	 * Shared by all instances and filled once during class initialization; if that lookup throws,
	 * the class fails to load instead of keeping null here.
	 */
	public static ObjectType S_TYPE = null;

	static {
		// Runs before any constructor can execute, so super(S_TYPE) below always receives the
		// resolved type.
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
					m_boName);
		} catch (Exception e) {
			// Rethrowing unchecked is what lets a failed lookup escape a static initializer; Java
			// then reports it as an initialization error and the class cannot be used.
			throw new RuntimeException(e);
		}
	}

	public QBOSecPrivEntityClassBean() throws AIException {
		super(S_TYPE);
	}

	/**
	 * Gives callers the shared type without having to build an instance first.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException {
		// Always throws, so the type fixed by the constructor stays for the object's lifetime.
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * The primitive is boxed into a Long and stored through initProperty rather than set;
	 * getEntClassIdInitialValue reads back through getOldObj.
	 */
	public void initEntClassId(long value) {
		this.initProperty(S_EntClassId, new Long(value));
	}

	public void setEntClassId(long value) {
		set(S_EntClassId, new Long(value));
	}

	/**
	 * Clears the column by storing null, which the long setter above cannot express.
	 */
	public void setEntClassIdNull() {
		set(S_EntClassId, null);
	}

	public long getEntClassId() {
		// The stored value is an Object; DataType.getAsLong turns it into the primitive returned
		// here.
		return DataType.getAsLong(get(S_EntClassId));
	}

	public long getEntClassIdInitialValue() {
		return DataType.getAsLong(this.getOldObj(S_EntClassId));
	}

	public void initState(long value) {
		this.initProperty(S_State, new Long(value));
	}

	public void setState(long value) {
		set(S_State, new Long(value));
	}

	public void setStateNull() {
		set(S_State, null);
	}

	public long getState() {
		return DataType.getAsLong(get(S_State));
	}

	public long getStateInitialValue() {
		return DataType.getAsLong(this.getOldObj(S_State));
	}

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

	public void initPrivDesc(String value) {
		this.initProperty(S_PrivDesc, value);
	}

	public void setPrivDesc(String value) {
		set(S_PrivDesc, value);
	}

	public void setPrivDescNull() {
		set(S_PrivDesc, null);
	}

	public String getPrivDesc() {
		return DataType.getAsString(get(S_PrivDesc));
	}

	public String getPrivDescInitialValue() {
		return DataType.getAsString(this.getOldObj(S_PrivDesc));
	}

	public void initRemarks(String value) {
		this.initProperty(S_Remarks, value);
	}

	public void setRemarks(String value) {
		set(S_Remarks, value);
	}

	public void setRemarksNull() {
		set(S_Remarks, null);
	}

	public String getRemarks() {
		return DataType.getAsString(get(S_Remarks));
	}

	public String getRemarksInitialValue() {
		return DataType.getAsString(this.getOldObj(S_Remarks));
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

	public void initPrivId(long value) {
		this.initProperty(S_PrivId, new Long(value));
	}

	public void setPrivId(long value) {
		set(S_PrivId, new Long(value));
	}

	public void setPrivIdNull() {
		set(S_PrivId, null);
	}

	public long getPrivId() {
		return DataType.getAsLong(get(S_PrivId));
	}

	public long getPrivIdInitialValue() {
		return DataType.getAsLong(this.getOldObj(S_PrivId));
	}

}
