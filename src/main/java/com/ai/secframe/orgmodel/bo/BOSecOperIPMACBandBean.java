/*
 * A typed record over the generic DataContainer: each of the thirteen columns is stored under its
 * own string key and gets five accessors: init, set, setNull, get and getInitialValue. The object
 * type is looked up once, by business-object name, in a static block. Every instance is built with
 * that shared type, and setObjectType refuses to change it. Writes box primitives into Integer or
 * Long objects before storing them, and reads convert the stored object back through DataType. The
 * InitialValue getters read getOldObj rather than get.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue;

import java.sql.Timestamp;

public class BOSecOperIPMACBandBean extends DataContainer implements DataContainerInterface, IBOSecOperIPMACBandValue
{
    /**
     * Business-object name handed to the object-type factory; the static block below depends on it
     * being set first, which its earlier textual position guarantees.
     */
    private static String m_boName = "com.ai.secframe.orgmodel.bo.BOSecOperIPMACBand";

    /**
     * Keys under which the container stores each value; every accessor for a field passes the same
     * key, so renaming one constant moves all five accessors of that field together.
     */
    public final static String S_State = "STATE";
    public final static String S_OperatorId = "OPERATOR_ID";
    public final static String S_DoneDate = "DONE_DATE";
    public final static String S_OrgId = "ORG_ID";
    public final static String S_CreateDate = "CREATE_DATE";
    public final static String S_Ip = "IP";
    public final static String S_DoneCode = "DONE_CODE";
    public final static String S_ExpireDate = "EXPIRE_DATE";
    public final static String S_OpId = "OP_ID";
    public final static String S_OperatorIpmacBandId = "OPERATOR_IPMAC_BAND_ID";
    public final static String S_BandType = "BAND_TYPE";
    public final static String S_ValidDate = "VALID_DATE";
    public final static String S_Mac = "MAC";

    /**
     * Shared by every instance and assigned only in the static block below.
     */
    public static ObjectType S_TYPE = null;
    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            // A failed lookup escapes the static initializer, so loading the class fails and no
            // bean can be created at all.
            throw new RuntimeException(e);
        }
    }

    public BOSecOperIPMACBandBean() throws AIException
    {
        // Every bean is bound to the one shared type resolved at class load.
        super(S_TYPE);
    }

    /**
     * Lets callers reach the type without an instance; the declared exception is never thrown
     * here.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so the type chosen in the constructor stays fixed for the bean's
        // lifetime.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initState(int value)
    {
        // The int is boxed because the container holds objects; initProperty is used here, while
        // setState goes through set.
        initProperty(S_State,new Integer(value));
    }

    public void setState(int value)
    {
        set(S_State,new Integer(value));
    }

    public void setStateNull()
    {
        set(S_State,null);
    }

    public int getState()
    {
        // The stored object is converted back to an int by DataType rather than cast, so the
        // container's value need not be an Integer.
        return DataType.getAsInt(get(S_State));
    }

    public int getStateInitialValue()
    {
        // Reads through getOldObj, so the result can differ from getState once set has been
        // called.
        return DataType.getAsInt(getOldObj(S_State));
    }

    public void initOperatorId(long value)
    {
        // Long fields follow the same pattern as State, boxing to Long instead of Integer.
        initProperty(S_OperatorId,new Long(value));
    }

    public void setOperatorId(long value)
    {
        set(S_OperatorId,new Long(value));
    }

    public void setOperatorIdNull()
    {
        set(S_OperatorId,null);
    }

    public long getOperatorId()
    {
        return DataType.getAsLong(get(S_OperatorId));
    }

    public long getOperatorIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_OperatorId));
    }

    public void initDoneDate(Timestamp value)
    {
        // Timestamps are stored as passed, with no boxing or copying in this method.
        initProperty(S_DoneDate,value);
    }

    public void setDoneDate(Timestamp value)
    {
        set(S_DoneDate,value);
    }

    public void setDoneDateNull()
    {
        set(S_DoneDate,null);
    }

    public Timestamp getDoneDate()
    {
        // DataType.getAsDateTime turns the stored object into a Timestamp.
        return DataType.getAsDateTime(get(S_DoneDate));
    }

    public Timestamp getDoneDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_DoneDate));
    }

    public void initOrgId(long value)
    {
        initProperty(S_OrgId,new Long(value));
    }

    public void setOrgId(long value)
    {
        set(S_OrgId,new Long(value));
    }

    public void setOrgIdNull()
    {
        set(S_OrgId,null);
    }

    public long getOrgId()
    {
        return DataType.getAsLong(get(S_OrgId));
    }

    public long getOrgIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_OrgId));
    }

    public void initCreateDate(Timestamp value)
    {
        initProperty(S_CreateDate,value);
    }

    public void setCreateDate(Timestamp value)
    {
        set(S_CreateDate,value);
    }

    public void setCreateDateNull()
    {
        set(S_CreateDate,null);
    }

    public Timestamp getCreateDate()
    {
        return DataType.getAsDateTime(get(S_CreateDate));
    }

    public Timestamp getCreateDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_CreateDate));
    }

    public void initIp(String value)
    {
        // String values are stored as given; getIp converts back with DataType.getAsString.
        initProperty(S_Ip,value);
    }

    public void setIp(String value)
    {
        set(S_Ip,value);
    }

    public void setIpNull()
    {
        set(S_Ip,null);
    }

    public String getIp()
    {
        return DataType.getAsString(get(S_Ip));
    }

    public String getIpInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Ip));
    }

    public void initDoneCode(long value)
    {
        initProperty(S_DoneCode,new Long(value));
    }

    public void setDoneCode(long value)
    {
        set(S_DoneCode,new Long(value));
    }

    public void setDoneCodeNull()
    {
        set(S_DoneCode,null);
    }

    public long getDoneCode()
    {
        return DataType.getAsLong(get(S_DoneCode));
    }

    public long getDoneCodeInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_DoneCode));
    }

    public void initExpireDate(Timestamp value)
    {
        initProperty(S_ExpireDate,value);
    }

    public void setExpireDate(Timestamp value)
    {
        set(S_ExpireDate,value);
    }

    public void setExpireDateNull()
    {
        set(S_ExpireDate,null);
    }

    public Timestamp getExpireDate()
    {
        return DataType.getAsDateTime(get(S_ExpireDate));
    }

    public Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_ExpireDate));
    }

    public void initOpId(long value)
    {
        initProperty(S_OpId,new Long(value));
    }

    public void setOpId(long value)
    {
        set(S_OpId,new Long(value));
    }

    public void setOpIdNull()
    {
        set(S_OpId,null);
    }

    public long getOpId()
    {
        return DataType.getAsLong(get(S_OpId));
    }

    public long getOpIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_OpId));
    }

    public void initOperatorIpmacBandId(long value)
    {
        // Same init path as the other long columns; nothing here checks the value for uniqueness.
        initProperty(S_OperatorIpmacBandId,new Long(value));
    }

    public void setOperatorIpmacBandId(long value)
    {
        set(S_OperatorIpmacBandId,new Long(value));
    }

    public void setOperatorIpmacBandIdNull()
    {
        set(S_OperatorIpmacBandId,null);
    }

    public long getOperatorIpmacBandId()
    {
        return DataType.getAsLong(get(S_OperatorIpmacBandId));
    }

    public long getOperatorIpmacBandIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_OperatorIpmacBandId));
    }

    public void initBandType(int value)
    {
        // Boxed to Integer like State, and read back with getAsInt.
        initProperty(S_BandType,new Integer(value));
    }

    public void setBandType(int value)
    {
        set(S_BandType,new Integer(value));
    }

    public void setBandTypeNull()
    {
        set(S_BandType,null);
    }

    public int getBandType()
    {
        return DataType.getAsInt(get(S_BandType));
    }

    public int getBandTypeInitialValue()
    {
        return DataType.getAsInt(getOldObj(S_BandType));
    }

    public void initValidDate(Timestamp value)
    {
        initProperty(S_ValidDate,value);
    }

    public void setValidDate(Timestamp value)
    {
        set(S_ValidDate,value);
    }

    public void setValidDateNull()
    {
        set(S_ValidDate,null);
    }

    public Timestamp getValidDate()
    {
        // Returns the current value; compare with getValidDateInitialValue to see whether it was
        // changed after loading.
        return DataType.getAsDateTime(get(S_ValidDate));
    }

    public Timestamp getValidDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_ValidDate));
    }

    public void initMac(String value)
    {
        // Last String column, handled exactly like Ip.
        initProperty(S_Mac,value);
    }

    public void setMac(String value)
    {
        set(S_Mac,value);
    }

    public void setMacNull()
    {
        set(S_Mac,null);
    }

    public String getMac()
    {
        // Converts the stored MAC object to a String through DataType.
        return DataType.getAsString(get(S_Mac));
    }

    public String getMacInitialValue()
    {
        // Reads the MAC value kept under getOldObj, which set* calls do not go through in this
        // class.
        return DataType.getAsString(getOldObj(S_Mac));
    }

}
