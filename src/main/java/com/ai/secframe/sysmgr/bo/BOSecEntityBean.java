/*
 * Holds one security-entity record as a framework data container whose values are keyed by
 * column-name strings. A static initializer looks up the object type once by the BO name, and the
 * constructor hands that type to the superclass, so no instance exists without it. Each of the
 * twelve properties gets five accessors: init, set, set-to-null, get, and an initial-value get.
 * Primitive ids and state are boxed into Long or Integer on write and converted back through
 * DataType on read; Timestamps and Strings are stored as passed. The object type is fixed for the
 * instance's lifetime because setObjectType always throws.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;

import java.sql.Timestamp;

/** 
 * @Function: 安全实体数据容器实现
 */
public class BOSecEntityBean extends DataContainer implements DataContainerInterface, IBOSecEntityValue
{

    /**
     * 构造器
     */
    public BOSecEntityBean() throws AIException
    {
        // S_TYPE is already set here, since the static block runs at class load before any
        // constructor can be called.
        super(S_TYPE);
    }

    /**
     * BO名称
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecEntity";

    /**
     * Each accessor passes one of these strings to get, set, initProperty or getOldObj, so every
     * string must match a column name known to the object type; a mismatch makes the accessor read
     * or write a different property.
     */
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_State = "STATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_Remarks = "REMARKS";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_EntId = "ENT_ID";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneCode = "DONE_CODE";

    /**
     * Public and non-final, but only the static block assigns it; instances cannot change their
     * own type through setObjectType.
     */
    public static ObjectType S_TYPE = null;

    /**
     * Runs once per class load; rethrowing as a RuntimeException from a static initializer
     * surfaces as ExceptionInInitializerError, so a failed lookup makes the whole class unusable
     * rather than yielding instances with a null type.
     */
    static
    {

        // 取得对象类型
        try
        {
            // The type is resolved by the BO name held in m_boName through the framework's object
            // type factory.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            // The original exception is kept as the cause so the lookup failure stays visible in
            // the stack trace.
            throw new RuntimeException(e);
        }

    }

    /**
     * 获取对象类型
     * 
     * @return ObjectType 对象类型
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        // Lets callers obtain the object type without constructing an instance, which would itself
        // need the same type.
        return S_TYPE;
    }

    /**
     * 禁止重置对象类型
     */
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, which keeps the type passed in the constructor as the only one an
        // instance ever has.
        throw new AIException("Cannot reset ObjectType");
    }



    /**
     * 初始实体分类id
     * 
     * @param value 初始值
     */
    public void initEntClassId(long value)
    {
        // The primitive is boxed into a Long because the container stores objects; init methods
        // write through initProperty, while the matching set methods write through set.
        initProperty(S_EntClassId, new Long(value));
    }

    /**
     * 设置属性：实体分类id
     * 
     * @param value 目标值
     */
    public void setEntClassId(long value)
    {
        set(S_EntClassId, new Long(value));
    }

    /**
     * 设置属性为null
     */
    public void setEntClassIdNull()
    {
        set(S_EntClassId, null);
    }

    /**
     * 获取属性：实体分类id
     * 
     * @return long
     */
    public long getEntClassId()
    {
        // Reads the current value through get and converts it with DataType.getAsLong, so the
        // result is a primitive even after setEntClassIdNull stored null.
        return DataType.getAsLong(get(S_EntClassId));
    }

    /**
     * 获取属性初始值：实体分类id
     * 
     * @return long
     */
    public long getEntClassIdInitialValue()
    {
        // Differs from getEntClassId only in reading getOldObj instead of get.
        return DataType.getAsLong(getOldObj(S_EntClassId));
    }



    /**
     * 初始状态
     * 
     * @param value 初始值
     */
    public void initState(int value)
    {
        // State is boxed as an Integer, unlike the id properties which use Long, so the getters
        // convert back with getAsInt.
        initProperty(S_State, new Integer(value));
    }

    /**
     * 设置属性：状态
     * 
     * @param value 目标值
     */
    public void setState(int value)
    {
        set(S_State, new Integer(value));
    }

    /**
     * 设置属性为null
     */
    public void setStateNull()
    {
        set(S_State, null);
    }

    /**
     * 获取属性：状态
     * 
     * @return int
     */
    public int getState()
    {
        // Converts through getAsInt to match the Integer stored by initState and setState.
        return DataType.getAsInt(get(S_State));
    }

    /**
     * 获取属性初始值：状态
     * 
     * @return int
     */
    public int getStateInitialValue()
    {
        // Same conversion as getState, applied to the value from getOldObj.
        return DataType.getAsInt(getOldObj(S_State));
    }



    /**
     * 初始操作员
     * 
     * @param value 初始值
     */
    public void initOpId(long value)
    {
        // The operator id is boxed as a Long, the same pattern as the other id properties.
        initProperty(S_OpId, new Long(value));
    }

    /**
     * 设置属性：操作员
     * 
     * @param value 目标值
     */
    public void setOpId(long value)
    {
        set(S_OpId, new Long(value));
    }

    /**
     * 设置属性为null
     */
    public void setOpIdNull()
    {
        set(S_OpId, null);
    }

    /**
     * 获取属性：操作员
     * 
     * @return long
     */
    public long getOpId()
    {
        // Returns a primitive long converted by getAsLong from whatever object get returns for
        // OP_ID.
        return DataType.getAsLong(get(S_OpId));
    }

    /**
     * 获取属性初始值：操作员
     * 
     * @return long
     */
    public long getOpIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_OpId));
    }



    /**
     * 初始失效时间
     * 
     * @param value 初始值
     */
    public void initExpireDate(Timestamp value)
    {
        // Timestamps are stored as passed, with no boxing or conversion on write.
        initProperty(S_ExpireDate, value);
    }

    /**
     * 设置属性：失效时间
     * 
     * @param value 目标值
     */
    public void setExpireDate(Timestamp value)
    {
        set(S_ExpireDate, value);
    }

    /**
     * 设置属性为null
     */
    public void setExpireDateNull()
    {
        set(S_ExpireDate, null);
    }

    /**
     * 获取属性：失效时间
     * 
     * @return Timestamp
     */
    public Timestamp getExpireDate()
    {
        // getAsDateTime turns the stored object back into a Timestamp.
        return DataType.getAsDateTime(get(S_ExpireDate));
    }

    /**
     * 获取属性初始值：失效时间
     * 
     * @return Timestamp
     */
    public Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_ExpireDate));
    }



    /**
     * 初始完成时间
     * 
     * @param value 初始值
     */
    public void initDoneDate(Timestamp value)
    {
        // Same Timestamp handling as initExpireDate, keyed by DONE_DATE.
        initProperty(S_DoneDate, value);
    }

    /**
     * 设置属性：完成时间
     * 
     * @param value 目标值
     */
    public void setDoneDate(Timestamp value)
    {
        set(S_DoneDate, value);
    }

    /**
     * 设置属性为null
     */
    public void setDoneDateNull()
    {
        set(S_DoneDate, null);
    }

    /**
     * 获取属性：完成时间
     * 
     * @return Timestamp
     */
    public Timestamp getDoneDate()
    {
        // Reads DONE_DATE through get and converts with getAsDateTime.
        return DataType.getAsDateTime(get(S_DoneDate));
    }

    /**
     * 获取属性初始值：完成时间
     * 
     * @return Timestamp
     */
    public Timestamp getDoneDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_DoneDate));
    }



    /**
     * 初始实体名称
     * 
     * @param value 初始值
     */
    public void initEntName(String value)
    {
        // Strings are stored as passed; a null argument goes straight to initProperty.
        initProperty(S_EntName, value);
    }

    /**
     * 设置属性：实体名称
     * 
     * @param value 目标值
     */
    public void setEntName(String value)
    {
        set(S_EntName, value);
    }

    /**
     * 设置属性为null
     */
    public void setEntNameNull()
    {
        set(S_EntName, null);
    }

    /**
     * 获取属性：实体名称
     * 
     * @return String
     */
    public String getEntName()
    {
        // getAsString converts the stored object back into a String.
        return DataType.getAsString(get(S_EntName));
    }

    /**
     * 获取属性初始值：实体名称
     * 
     * @return String
     */
    public String getEntNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_EntName));
    }



    /**
     * 初始备注
     * 
     * @param value 初始值
     */
    public void initRemarks(String value)
    {
        // Same String handling as initEntName, keyed by REMARKS.
        initProperty(S_Remarks, value);
    }

    /**
     * 设置属性：备注
     * 
     * @param value 目标值
     */
    public void setRemarks(String value)
    {
        set(S_Remarks, value);
    }

    /**
     * 设置属性为null
     */
    public void setRemarksNull()
    {
        set(S_Remarks, null);
    }

    /**
     * 获取属性：备注
     * 
     * @return String
     */
    public String getRemarks()
    {
        // Reads REMARKS through get and converts with getAsString.
        return DataType.getAsString(get(S_Remarks));
    }

    /**
     * 获取属性初始值：备注
     * 
     * @return String
     */
    public String getRemarksInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Remarks));
    }



    /**
     * 初始组织
     * 
     * @param value 初始值
     */
    public void initOrgId(long value)
    {
        // Organisation id is boxed as a Long like the other id properties.
        initProperty(S_OrgId, new Long(value));
    }

    /**
     * 设置属性：组织
     * 
     * @param value 目标值
     */
    public void setOrgId(long value)
    {
        set(S_OrgId, new Long(value));
    }

    /**
     * 设置属性为null
     */
    public void setOrgIdNull()
    {
        set(S_OrgId, null);
    }

    /**
     * 获取属性：组织
     * 
     * @return long
     */
    public long getOrgId()
    {
        // Primitive long result even when ORG_ID was set to null through setOrgIdNull.
        return DataType.getAsLong(get(S_OrgId));
    }

    /**
     * 获取属性初始值：组织
     * 
     * @return long
     */
    public long getOrgIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_OrgId));
    }



    /**
     * 初始实体id
     * 
     * @param value 初始值
     */
    public void initEntId(long value)
    {
        // Entity id is boxed as a Long and written through initProperty.
        initProperty(S_EntId, new Long(value));
    }

    /**
     * 设置属性：实体id
     * 
     * @param value 目标值
     */
    public void setEntId(long value)
    {
        set(S_EntId, new Long(value));
    }

    /**
     * 设置属性为null
     */
    public void setEntIdNull()
    {
        set(S_EntId, null);
    }

    /**
     * 获取属性：实体id
     * 
     * @return long
     */
    public long getEntId()
    {
        // Reads ENT_ID through get; the getAsLong conversion always yields a primitive.
        return DataType.getAsLong(get(S_EntId));
    }

    /**
     * 获取属性初始值：实体id
     * 
     * @return long
     */
    public long getEntIdInitialValue()
    {
        // Reads ENT_ID through getOldObj rather than get.
        return DataType.getAsLong(getOldObj(S_EntId));
    }



    /**
     * 初始创建日期
     * 
     * @param value 初始值
     */
    public void initCreateDate(Timestamp value)
    {
        // CREATE_DATE is stored as the given Timestamp without conversion.
        initProperty(S_CreateDate, value);
    }

    /**
     * 设置属性：创建日期
     * 
     * @param value 目标值
     */
    public void setCreateDate(Timestamp value)
    {
        set(S_CreateDate, value);
    }

    /**
     * 设置属性为null
     */
    public void setCreateDateNull()
    {
        set(S_CreateDate, null);
    }

    /**
     * 获取属性：创建日期
     * 
     * @return Timestamp
     */
    public Timestamp getCreateDate()
    {
        // Converts CREATE_DATE back with getAsDateTime.
        return DataType.getAsDateTime(get(S_CreateDate));
    }

    /**
     * 获取属性初始值：创建日期
     * 
     * @return Timestamp
     */
    public Timestamp getCreateDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_CreateDate));
    }



    /**
     * 初始生效时间
     * 
     * @param value 初始值
     */
    public void initValidDate(Timestamp value)
    {
        // VALID_DATE follows the same Timestamp pattern as EXPIRE_DATE.
        initProperty(S_ValidDate, value);
    }

    /**
     * 设置属性：生效时间
     * 
     * @param value 目标值
     */
    public void setValidDate(Timestamp value)
    {
        set(S_ValidDate, value);
    }

    /**
     * 设置属性为null
     */
    public void setValidDateNull()
    {
        set(S_ValidDate, null);
    }

    /**
     * 获取属性：生效时间
     * 
     * @return Timestamp
     */
    public Timestamp getValidDate()
    {
        // Converts VALID_DATE back with getAsDateTime.
        return DataType.getAsDateTime(get(S_ValidDate));
    }

    /**
     * 获取属性初始值：生效时间
     * 
     * @return Timestamp
     */
    public Timestamp getValidDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_ValidDate));
    }



    /**
     * 初始完成代码
     * 
     * @param value 初始值
     */
    public void initDoneCode(long value)
    {
        // The done code is boxed as a Long, matching getAsLong on the read side.
        initProperty(S_DoneCode, new Long(value));
    }

    /**
     * 设置属性：完成代码
     * 
     * @param value 目标值
     */
    public void setDoneCode(long value)
    {
        set(S_DoneCode, new Long(value));
    }

    /**
     * 设置属性为null
     */
    public void setDoneCodeNull()
    {
        set(S_DoneCode, null);
    }

    /**
     * 获取属性：完成代码
     * 
     * @return long
     */
    public long getDoneCode()
    {
        // Reads DONE_CODE through get and converts with getAsLong.
        return DataType.getAsLong(get(S_DoneCode));
    }

    /**
     * 获取属性初始值：完成代码
     * 
     * @return long
     */
    public long getDoneCodeInitialValue()
    {
        // Reads DONE_CODE through getOldObj instead of get, the only difference from getDoneCode.
        return DataType.getAsLong(getOldObj(S_DoneCode));
    }



}
