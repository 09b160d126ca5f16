/*
 * Holds one QBOSecPrivEntityByEntityClass record in an inherited DataContainer, keyed by the eight
 * S_ column strings. The static block resolves the object type from m_boName once, every
 * constructor hands that shared type to DataContainer, and setObjectType refuses to replace it.
 * Each column has init*, set*, set*Null, get* and get*InitialValue methods. Writes go through
 * initProperty or set, and reads go through get or getOldObj and are converted by DataType.
 * ENT_CLASS_ID, FLAG, ENT_ID and PRIV_ID are stored as boxed longs, and the other four columns are
 * strings.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;

public class QBOSecPrivEntityByEntityClassBean extends DataContainer implements DataContainerInterface, IQBOSecPrivEntityByEntityClassValue {

    private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByEntityClass";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_PrivName = "PRIV_NAME";
    public static final String S_Flag = "FLAG";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_Name = "NAME";
    public static final String S_EntId = "ENT_ID";
    public static final String S_PrivId = "PRIV_ID";
    /**
     * Filled once by the static block and shared by every instance through the constructor.
     */
    public static ObjectType S_TYPE = null;
    
    static {
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e) {
            // A failed lookup becomes an error while the class initializes, so no instance can be
            // built with a null type.
            throw new RuntimeException(e);
        }
    }

    public QBOSecPrivEntityByEntityClassBean() throws AIException {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    /**
     * Always throws AIException, so the type set by the constructor cannot be changed afterwards.
     */
    public void setObjectType(ObjectType value) throws AIException {
        throw new AIException("Cannot reset ObjectType");
    }
    
    public void initEntClassId(long value) {
        this.initProperty(S_EntClassId,new Long(value));
    }
    public void setEntClassId(long value) {
        set(S_EntClassId,new Long(value));
    }	
    public void setEntClassIdNull() {
        set(S_EntClassId, null);
    }	

    public long getEntClassId() {
        return DataType.getAsLong( get(S_EntClassId));
    }	

    public long getEntClassIdInitialValue() {
        return DataType.getAsLong( getOldObj(S_EntClassId) );
    }	

    public void initPrivName(String value) {
        this.initProperty(S_PrivName,value);
    }
    public void setPrivName(String value) {
        set(S_PrivName,value);
    }	
    public void setPrivNameNull() {
        set(S_PrivName, null);
    }	

    public String getPrivName() {
        return DataType.getAsString( get(S_PrivName));
    }	

    public String getPrivNameInitialValue() {
        return DataType.getAsString( getOldObj(S_PrivName) );
    }	

    /**
     * FLAG is stored as a Long; for example, setFlag(1) puts Long 1 under FLAG, and getFlag()
     * turns it back into 1 through DataType.getAsLong.
     */
    public void initFlag(long value) {
        this.initProperty(S_Flag,new Long(value));
    }
    public void setFlag(long value) {
        set(S_Flag,new Long(value));
    }	
    /**
     * This is the only way to put null under FLAG, because setFlag takes a primitive; getFlag
     * still returns a long afterwards, and DataType decides the conversion.
     */
    public void setFlagNull() {
        set(S_Flag, null);
    }	

    public long getFlag() {
        return DataType.getAsLong( get(S_Flag));
    }	

    public long getFlagInitialValue() {
        return DataType.getAsLong( getOldObj(S_Flag) );
    }	

    /**
     * PRIV_DESC is the one key this bean has that QBOSecPrivEntityByRoleBean lacks; the other
     * seven key strings are the same in both.
     */
    public void initPrivDesc(String value) {
        this.initProperty(S_PrivDesc,value);
    }
    public void setPrivDesc(String value) {
        set(S_PrivDesc,value);
    }	
    public void setPrivDescNull() {
        set(S_PrivDesc, null);
    }	

    public String getPrivDesc() {
        return DataType.getAsString( get(S_PrivDesc));
    }	

    public String getPrivDescInitialValue() {
        return DataType.getAsString( getOldObj(S_PrivDesc) );
    }	

    public void initEntName(String value) {
        this.initProperty(S_EntName,value);
    }
    public void setEntName(String value) {
        set(S_EntName,value);
    }	
    public void setEntNameNull() {
        set(S_EntName, null);
    }	

    public String getEntName() {
        return DataType.getAsString( get(S_EntName));
    }	

    public String getEntNameInitialValue() {
        return DataType.getAsString( getOldObj(S_EntName) );
    }	

    /**
     * NAME is a key of its own, distinct from PRIV_NAME and ENT_NAME, so each of the three names
     * is set and read separately.
     */
    public void initName(String value) {
        this.initProperty(S_Name,value);
    }
    public void setName(String value) {
        set(S_Name,value);
    }	
    public void setNameNull() {
        set(S_Name, null);
    }	

    public String getName() {
        return DataType.getAsString( get(S_Name));
    }	

    public String getNameInitialValue() {
        return DataType.getAsString( getOldObj(S_Name) );
    }	

    public void initEntId(long value) {
        this.initProperty(S_EntId,new Long(value));
    }
    public void setEntId(long value) {
        set(S_EntId,new Long(value));
    }	
    public void setEntIdNull() {
        set(S_EntId, null);
    }	

    public long getEntId() {
        return DataType.getAsLong( get(S_EntId));
    }	

    public long getEntIdInitialValue() {
        return DataType.getAsLong( getOldObj(S_EntId) );
    }	

    public void initPrivId(long value) {
        this.initProperty(S_PrivId,new Long(value));
    }
    public void setPrivId(long value) {
        set(S_PrivId,new Long(value));
    }	
    public void setPrivIdNull() {
        set(S_PrivId, null);
    }	

    public long getPrivId() {
        return DataType.getAsLong( get(S_PrivId));
    }	

    /**
     * Reads PRIV_ID through getOldObj, a separate source from the get call behind getPrivId.
     */
    public long getPrivIdInitialValue() {
        return DataType.getAsLong( getOldObj(S_PrivId) );
    }	

}
