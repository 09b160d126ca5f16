/*
 * Holds one QBOSecMoPermission record in an inherited DataContainer, with each column addressed by
 * one of the public S_ string keys. The object type is looked up once from m_boName when the class
 * initializes. The constructor passes it to every instance, and setObjectType refuses to replace
 * it. Each column has a group of five methods. init* writes through initProperty, set* and
 * set*Null write through set, get* reads the current value through get, and get*InitialValue reads
 * through getOldObj. Numeric columns are boxed to Long on the way in and turned back into
 * primitives by DataType.getAsLong. Text columns are read through DataType.getAsString.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;

/**
 * Inherits set, get, initProperty and getOldObj from DataContainer, and every accessor below
 * depends on them; the class also satisfies IQBOSecMoPermissionValue, so it can be passed where
 * that interface is required.
 */
public class QBOSecMoPermissionBean extends DataContainer implements DataContainerInterface, IQBOSecMoPermissionValue {

    /**
     * The object type factory resolves the record's metadata under this name in the static block,
     * so a name the factory cannot resolve stops the class from loading.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecMoPermission";
    /**
     * Each S_ constant is the key for one column in the container; the accessors pass these
     * strings to set, get, initProperty and getOldObj, and other code can use the same public
     * constants to address fields by name.
     */
    public static final String S_StaffCode = "STAFF_CODE";
    public static final String S_OperatorId = "OPERATOR_ID";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_OperatorName = "OPERATOR_NAME";
    public static final String S_StationId = "STATION_ID";
    public static final String S_StaffName = "STAFF_NAME";
    public static final String S_OpStationName = "OP_STATION_NAME";
    public static final String S_StationName = "STATION_NAME";
    public static final String S_Propertys = "PROPERTYS";
    public static final String S_ModifyPeopertys = "MODIFY_PEOPERTYS";
    public static final String S_PermissionId = "PERMISSION_ID";
    public static final String S_Remarks = "REMARKS";
    public static final String S_Condition = "CONDITION";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_MoId = "MO_ID";
    public static final String S_StationCode = "STATION_CODE";
    public static final String S_MoName = "MO_NAME";
    public static final String S_OrgName = "ORG_NAME";
    public static final String S_OpStationId = "OP_STATION_ID";
    public static final String S_ExtendObject = "EXTEND_OBJECT";
    /**
     * Shared metadata for all instances, assigned once when the class initializes and handed to
     * DataContainer by every constructor call.
     */
    public static ObjectType S_TYPE = null;
    
    static {
        // Runs once, before any instance can be built, so every instance is constructed with the
        // same resolved type object.
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e) {
            // Wrapping the checked failure in RuntimeException lets it leave the static
            // initializer; the JVM then raises ExceptionInInitializerError, and later uses of the
            // class fail with NoClassDefFoundError instead of running with a null S_TYPE.
            throw new RuntimeException(e);
        }
    }

    /**
     * Binds the new record to the shared QBOSecMoPermission metadata by passing S_TYPE to the
     * DataContainer constructor.
     */
    public QBOSecMoPermissionBean() throws AIException {
        super(S_TYPE);
    }

    /**
     * Returns the metadata without needing an instance; it is the same object every constructor
     * passes to super.
     */
    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    /**
     * Always throws, which keeps the type fixed to S_TYPE for the life of the object; any call to
     * replace it gets an AIException.
     */
    public void setObjectType(ObjectType value) throws AIException {
        throw new AIException("Cannot reset ObjectType");
    }
    
    /**
     * Writes through initProperty, whereas setStaffCode writes through set; the getters mirror
     * this pair, since getStaffCode reads get and getStaffCodeInitialValue reads getOldObj.
     */
    public void initStaffCode(String value) {
        this.initProperty(S_StaffCode,value);
    }
    public void setStaffCode(String value) {
        set(S_StaffCode,value);
    }	
    /**
     * Gives the same result as setStaffCode(null); the numeric fields below need their *Null
     * setters because their set methods take primitives.
     */
    public void setStaffCodeNull() {
        set(S_StaffCode, null);
    }	

    /**
     * The stored object is passed through DataType.getAsString, so whatever object the container
     * holds under STAFF_CODE comes back as a String.
     */
    public String getStaffCode() {
        return DataType.getAsString( get(S_StaffCode));
    }	

    /**
     * Returns what getOldObj holds for STAFF_CODE, which is kept apart from the current value that
     * getStaffCode reads through get.
     */
    public String getStaffCodeInitialValue() {
        return DataType.getAsString( getOldObj(S_StaffCode) );
    }	

    public void initOperatorId(String value) {
        this.initProperty(S_OperatorId,value);
    }
    public void setOperatorId(String value) {
        set(S_OperatorId,value);
    }	
    public void setOperatorIdNull() {
        set(S_OperatorId, null);
    }	

    public String getOperatorId() {
        return DataType.getAsString( get(S_OperatorId));
    }	

    public String getOperatorIdInitialValue() {
        return DataType.getAsString( getOldObj(S_OperatorId) );
    }	

    /**
     * The primitive is boxed into a Long because the container stores objects; for example,
     * initRoleId(5) stores Long 5 under ROLE_ID.
     */
    public void initRoleId(long value) {
        this.initProperty(S_RoleId,new Long(value));
    }
    public void setRoleId(long value) {
        set(S_RoleId,new Long(value));
    }	
    /**
     * For a long field this is the only way to store null, since setRoleId takes a primitive that
     * can never be null.
     */
    public void setRoleIdNull() {
        set(S_RoleId, null);
    }	

    /**
     * Converts back to a primitive with DataType.getAsLong, so this getter never returns null,
     * even after setRoleIdNull; DataType decides what a stored null becomes.
     */
    public long getRoleId() {
        return DataType.getAsLong( get(S_RoleId));
    }	

    /**
     * Applies the same conversion as getRoleId, but to the getOldObj value instead of the current
     * one.
     */
    public long getRoleIdInitialValue() {
        return DataType.getAsLong( getOldObj(S_RoleId) );
    }	

    public void initOperatorName(String value) {
        this.initProperty(S_OperatorName,value);
    }
    public void setOperatorName(String value) {
        set(S_OperatorName,value);
    }	
    public void setOperatorNameNull() {
        set(S_OperatorName, null);
    }	

    public String getOperatorName() {
        return DataType.getAsString( get(S_OperatorName));
    }	

    public String getOperatorNameInitialValue() {
        return DataType.getAsString( getOldObj(S_OperatorName) );
    }	

    public void initStationId(long value) {
        this.initProperty(S_StationId,new Long(value));
    }
    public void setStationId(long value) {
        set(S_StationId,new Long(value));
    }	
    public void setStationIdNull() {
        set(S_StationId, null);
    }	

    public long getStationId() {
        return DataType.getAsLong( get(S_StationId));
    }	

    public long getStationIdInitialValue() {
        return DataType.getAsLong( getOldObj(S_StationId) );
    }	

    public void initStaffName(String value) {
        this.initProperty(S_StaffName,value);
    }
    public void setStaffName(String value) {
        set(S_StaffName,value);
    }	
    public void setStaffNameNull() {
        set(S_StaffName, null);
    }	

    public String getStaffName() {
        return DataType.getAsString( get(S_StaffName));
    }	

    public String getStaffNameInitialValue() {
        return DataType.getAsString( getOldObj(S_StaffName) );
    }	

    public void initOpStationName(String value) {
        this.initProperty(S_OpStationName,value);
    }
    public void setOpStationName(String value) {
        set(S_OpStationName,value);
    }	
    public void setOpStationNameNull() {
        set(S_OpStationName, null);
    }	

    public String getOpStationName() {
        return DataType.getAsString( get(S_OpStationName));
    }	

    public String getOpStationNameInitialValue() {
        return DataType.getAsString( getOldObj(S_OpStationName) );
    }	

    public void initStationName(String value) {
        this.initProperty(S_StationName,value);
    }
    public void setStationName(String value) {
        set(S_StationName,value);
    }	
    public void setStationNameNull() {
        set(S_StationName, null);
    }	

    public String getStationName() {
        return DataType.getAsString( get(S_StationName));
    }	

    public String getStationNameInitialValue() {
        return DataType.getAsString( getOldObj(S_StationName) );
    }	

    public void initPropertys(String value) {
        this.initProperty(S_Propertys,value);
    }
    public void setPropertys(String value) {
        set(S_Propertys,value);
    }	
    public void setPropertysNull() {
        set(S_Propertys, null);
    }	

    public String getPropertys() {
        return DataType.getAsString( get(S_Propertys));
    }	

    public String getPropertysInitialValue() {
        return DataType.getAsString( getOldObj(S_Propertys) );
    }	

    /**
     * The accessor names match the MODIFY_PEOPERTYS key string exactly, so code that looks fields
     * up by the constant reaches the same entry as code that calls these methods.
     */
    public void initModifyPeopertys(String value) {
        this.initProperty(S_ModifyPeopertys,value);
    }
    public void setModifyPeopertys(String value) {
        set(S_ModifyPeopertys,value);
    }	
    public void setModifyPeopertysNull() {
        set(S_ModifyPeopertys, null);
    }	

    public String getModifyPeopertys() {
        return DataType.getAsString( get(S_ModifyPeopertys));
    }	

    public String getModifyPeopertysInitialValue() {
        return DataType.getAsString( getOldObj(S_ModifyPeopertys) );
    }	

    /**
     * PERMISSION_ID is numeric like ROLE_ID, STATION_ID, MO_ID and OP_STATION_ID; these five are
     * the only long fields here, and the other fifteen are strings.
     */
    public void initPermissionId(long value) {
        this.initProperty(S_PermissionId,new Long(value));
    }
    public void setPermissionId(long value) {
        set(S_PermissionId,new Long(value));
    }	
    public void setPermissionIdNull() {
        set(S_PermissionId, null);
    }	

    public long getPermissionId() {
        return DataType.getAsLong( get(S_PermissionId));
    }	

    public long getPermissionIdInitialValue() {
        return DataType.getAsLong( getOldObj(S_PermissionId) );
    }	

    public void initRemarks(String value) {
        this.initProperty(S_Remarks,value);
    }
    public void setRemarks(String value) {
        set(S_Remarks,value);
    }	
    public void setRemarksNull() {
        set(S_Remarks, null);
    }	

    public String getRemarks() {
        return DataType.getAsString( get(S_Remarks));
    }	

    public String getRemarksInitialValue() {
        return DataType.getAsString( getOldObj(S_Remarks) );
    }	

    public void initCondition(String value) {
        this.initProperty(S_Condition,value);
    }
    public void setCondition(String value) {
        set(S_Condition,value);
    }	
    public void setConditionNull() {
        set(S_Condition, null);
    }	

    public String getCondition() {
        return DataType.getAsString( get(S_Condition));
    }	

    public String getConditionInitialValue() {
        return DataType.getAsString( getOldObj(S_Condition) );
    }	

    public void initRoleName(String value) {
        this.initProperty(S_RoleName,value);
    }
    public void setRoleName(String value) {
        set(S_RoleName,value);
    }	
    public void setRoleNameNull() {
        set(S_RoleName, null);
    }	

    public String getRoleName() {
        return DataType.getAsString( get(S_RoleName));
    }	

    public String getRoleNameInitialValue() {
        return DataType.getAsString( getOldObj(S_RoleName) );
    }	

    public void initMoId(long value) {
        this.initProperty(S_MoId,new Long(value));
    }
    public void setMoId(long value) {
        set(S_MoId,new Long(value));
    }	
    public void setMoIdNull() {
        set(S_MoId, null);
    }	

    public long getMoId() {
        return DataType.getAsLong( get(S_MoId));
    }	

    public long getMoIdInitialValue() {
        return DataType.getAsLong( getOldObj(S_MoId) );
    }	

    public void initStationCode(String value) {
        this.initProperty(S_StationCode,value);
    }
    public void setStationCode(String value) {
        set(S_StationCode,value);
    }	
    public void setStationCodeNull() {
        set(S_StationCode, null);
    }	

    public String getStationCode() {
        return DataType.getAsString( get(S_StationCode));
    }	

    public String getStationCodeInitialValue() {
        return DataType.getAsString( getOldObj(S_StationCode) );
    }	

    public void initMoName(String value) {
        this.initProperty(S_MoName,value);
    }
    public void setMoName(String value) {
        set(S_MoName,value);
    }	
    public void setMoNameNull() {
        set(S_MoName, null);
    }	

    public String getMoName() {
        return DataType.getAsString( get(S_MoName));
    }	

    public String getMoNameInitialValue() {
        return DataType.getAsString( getOldObj(S_MoName) );
    }	

    public void initOrgName(String value) {
        this.initProperty(S_OrgName,value);
    }
    public void setOrgName(String value) {
        set(S_OrgName,value);
    }	
    public void setOrgNameNull() {
        set(S_OrgName, null);
    }	

    public String getOrgName() {
        return DataType.getAsString( get(S_OrgName));
    }	

    public String getOrgNameInitialValue() {
        return DataType.getAsString( getOldObj(S_OrgName) );
    }	

    /**
     * OP_STATION_ID is a separate key from STATION_ID, so the two station ids can hold different
     * values in the same record.
     */
    public void initOpStationId(long value) {
        this.initProperty(S_OpStationId,new Long(value));
    }
    public void setOpStationId(long value) {
        set(S_OpStationId,new Long(value));
    }	
    public void setOpStationIdNull() {
        set(S_OpStationId, null);
    }	

    public long getOpStationId() {
        return DataType.getAsLong( get(S_OpStationId));
    }	

    public long getOpStationIdInitialValue() {
        return DataType.getAsLong( getOldObj(S_OpStationId) );
    }	

    /**
     * EXTEND_OBJECT is typed as String here, so anything stored under it is read back through
     * DataType.getAsString.
     */
    public void initExtendObject(String value) {
        this.initProperty(S_ExtendObject,value);
    }
    public void setExtendObject(String value) {
        set(S_ExtendObject,value);
    }	
    public void setExtendObjectNull() {
        set(S_ExtendObject, null);
    }	

    public String getExtendObject() {
        return DataType.getAsString( get(S_ExtendObject));
    }	

    /**
     * Like every *InitialValue getter, this only reads getOldObj, so calling it does not change
     * what getExtendObject returns.
     */
    public String getExtendObjectInitialValue() {
        return DataType.getAsString( getOldObj(S_ExtendObject) );
    }	

}
