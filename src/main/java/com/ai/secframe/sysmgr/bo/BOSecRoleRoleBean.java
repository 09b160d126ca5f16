/*
 * Holds one role-to-role relation row as a generic DataContainer. Its schema, an ObjectType, is
 * looked up by business-object name when the class loads and is then shared by every instance.
 * Each column has a key constant and five accessors: init* calls initProperty, set* calls set, and
 * set*Null stores null. get* converts the value from get with a DataType helper, and
 * get*InitialValue converts the value from getOldObj. The class must initialize successfully
 * before any constructor runs, because the constructor hands that shared type to the superclass.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;

import java.sql.Timestamp;

public class BOSecRoleRoleBean extends DataContainer implements DataContainerInterface, IBOSecRoleRoleValue{
	/**
	 * Name handed to the object type factory in the static block; every instance gets the schema
	 * registered under it.
	 */
	private static String m_boName="com.ai.secframe.sysmgr.bo.BOSecRoleRole";

	/**
	 * Column keys passed to get, set, initProperty and getOldObj; each accessor group below
	 * touches only its own key.
	 */
	public  static final String S_State="STATE";
	public  static final String S_RoleRelatId="ROLE_RELAT_ID";
	public  static final String S_OpId="OP_ID";
	public  static final String S_ExpireDate="EXPIRE_DATE";
	public  static final String S_RoleId="ROLE_ID";
	public  static final String S_DoneDate="DONE_DATE";
	public  static final String S_RelatRoleId="RELAT_ROLE_ID";
	public  static final String S_OrgId="ORG_ID";
	public  static final String S_RoleRelatType="ROLE_RELAT_TYPE";
	public  static final String S_CreateDate="CREATE_DATE";
	public  static final String S_ValidDate="VALID_DATE";
	public  static final String S_DoneCode="DONE_CODE";
	
	/**
	 * Set once by the static block, before any constructor or static method here can run.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try{
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		}catch(Exception e){
			// Rethrowing unchecked makes class initialization fail: first use raises
			// ExceptionInInitializerError and later uses raise NoClassDefFoundError, so a failed
			// lookup stops the class from being used at all.
			throw new RuntimeException(e);
		}
	}	

	public BOSecRoleRoleBean() throws AIException{
		super(S_TYPE);
		
	}
	
 	/**
 	 * Gives callers the shared schema without constructing an instance; it is the same object
 	 * every constructor passes up.
 	 */
 	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * Always throws, so the type an instance got from its constructor cannot be swapped
	 * afterwards.
	 */
	public void setObjectType(ObjectType value) throws AIException {
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * STATE is the only numeric column here held as int: it is boxed as Integer and read with
	 * getAsInt, whereas the other numeric columns use Long and getAsLong.
	 */
	public void initState(int value){ initProperty(S_State,new Integer(value)); }
	public void setState(int value) { set(S_State,new Integer(value)); }
	public void setStateNull(){ set(S_State,null); }
	public int getState(){ return DataType.getAsInt(get(S_State)); }
	public int getStateInitialValue(){ return DataType.getAsInt(getOldObj(S_State)); }

	/**
	 * Long columns box the primitive with new Long before storing it; getters convert whatever
	 * object is stored back through DataType.getAsLong.
	 */
	public void initRoleRelatId(long value){ initProperty(S_RoleRelatId,new Long(value)); }
	public void setRoleRelatId(long value) { set(S_RoleRelatId,new Long(value)); }
	public void setRoleRelatIdNull(){ set(S_RoleRelatId,null); }
	public long getRoleRelatId(){ return DataType.getAsLong(get(S_RoleRelatId)); }
	public long getRoleRelatIdInitialValue(){ return DataType.getAsLong(getOldObj(S_RoleRelatId)); }

	public void initOpId(long value){ initProperty(S_OpId,new Long(value)); }
	public void setOpId(long value) { set(S_OpId,new Long(value)); }
	public void setOpIdNull(){ set(S_OpId,null); }
	public long getOpId(){ return DataType.getAsLong(get(S_OpId)); }
	public long getOpIdInitialValue(){ return DataType.getAsLong(getOldObj(S_OpId)); }

	/**
	 * Timestamp columns store the given object directly, null included, and read it back through
	 * DataType.getAsDateTime.
	 */
	public void initExpireDate(Timestamp value){ initProperty(S_ExpireDate,value); }
	public void setExpireDate(Timestamp value) { set(S_ExpireDate,value); }
	public void setExpireDateNull(){ set(S_ExpireDate,null); }
	public Timestamp getExpireDate(){ return DataType.getAsDateTime(get(S_ExpireDate)); }
	public Timestamp getExpireDateInitialValue(){ return DataType.getAsDateTime(getOldObj(S_ExpireDate)); }

	public void initRoleId(long value){ initProperty(S_RoleId,new Long(value)); }
	public void setRoleId(long value) { set(S_RoleId,new Long(value)); }
	public void setRoleIdNull(){ set(S_RoleId,null); }
	public long getRoleId(){ return DataType.getAsLong(get(S_RoleId)); }
	public long getRoleIdInitialValue(){ return DataType.getAsLong(getOldObj(S_RoleId)); }

	public void initDoneDate(Timestamp value){ initProperty(S_DoneDate,value); }
	public void setDoneDate(Timestamp value) { set(S_DoneDate,value); }
	public void setDoneDateNull(){ set(S_DoneDate,null); }
	public Timestamp getDoneDate(){ return DataType.getAsDateTime(get(S_DoneDate)); }
	public Timestamp getDoneDateInitialValue(){ return DataType.getAsDateTime(getOldObj(S_DoneDate)); }

	public void initRelatRoleId(long value){ initProperty(S_RelatRoleId,new Long(value)); }
	public void setRelatRoleId(long value) { set(S_RelatRoleId,new Long(value)); }
	public void setRelatRoleIdNull(){ set(S_RelatRoleId,null); }
	public long getRelatRoleId(){ return DataType.getAsLong(get(S_RelatRoleId)); }
	public long getRelatRoleIdInitialValue(){ return DataType.getAsLong(getOldObj(S_RelatRoleId)); }

	public void initOrgId(long value){ initProperty(S_OrgId,new Long(value)); }
	public void setOrgId(long value) { set(S_OrgId,new Long(value)); }
	public void setOrgIdNull(){ set(S_OrgId,null); }
	public long getOrgId(){ return DataType.getAsLong(get(S_OrgId)); }
	public long getOrgIdInitialValue(){ return DataType.getAsLong(getOldObj(S_OrgId)); }

	/**
	 * The one text column, stored as given and read through DataType.getAsString.
	 */
	public void initRoleRelatType(String value){ initProperty(S_RoleRelatType,value); }
	public void setRoleRelatType(String value) { set(S_RoleRelatType,value); }
	public void setRoleRelatTypeNull(){ set(S_RoleRelatType,null); }
	public String getRoleRelatType(){ return DataType.getAsString(get(S_RoleRelatType)); }
	public String getRoleRelatTypeInitialValue(){ return DataType.getAsString(getOldObj(S_RoleRelatType)); }

	public void initCreateDate(Timestamp value){ initProperty(S_CreateDate,value); }
	public void setCreateDate(Timestamp value) { set(S_CreateDate,value); }
	public void setCreateDateNull(){ set(S_CreateDate,null); }
	public Timestamp getCreateDate(){ return DataType.getAsDateTime(get(S_CreateDate)); }
	public Timestamp getCreateDateInitialValue(){ return DataType.getAsDateTime(getOldObj(S_CreateDate)); }

	public void initValidDate(Timestamp value){ initProperty(S_ValidDate,value); }
	public void setValidDate(Timestamp value) { set(S_ValidDate,value); }
	public void setValidDateNull(){ set(S_ValidDate,null); }
	public Timestamp getValidDate(){ return DataType.getAsDateTime(get(S_ValidDate)); }
	public Timestamp getValidDateInitialValue(){ return DataType.getAsDateTime(getOldObj(S_ValidDate)); }

	public void initDoneCode(long value){ initProperty(S_DoneCode,new Long(value)); }
	public void setDoneCode(long value) { set(S_DoneCode,new Long(value)); }
	public void setDoneCodeNull(){ set(S_DoneCode,null); }
	public long getDoneCode(){ return DataType.getAsLong(get(S_DoneCode)); }
	public long getDoneCodeInitialValue(){ return DataType.getAsLong(getOldObj(S_DoneCode)); }

}
