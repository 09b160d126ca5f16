package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;

import java.sql.Timestamp;

/**
 * Typed view of one BOSecMoAttr record held in the generic DataContainer. Each property is stored
 * under the column name in its S_ constant, and its init, set, null-set and both getters all use
 * that one key.
 */
public class BOSecMoAttrBean extends DataContainer implements DataContainerInterface,
        IBOSecMoAttrValue {
    /**
     * Name passed to the object type factory once, when the class is initialised; S_TYPE and every
     * instance depend on it.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecMoAttr";

    /**
     * These strings are the keys for get, set, initProperty and getOldObj. The Java type of each
     * property is fixed by its accessors, not the key: STATE and DOMAIN_ID are boxed as Integer,
     * while the other ids and DONE_CODE are boxed as Long.
     */
    public static final String S_AttrType = "ATTR_TYPE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_State = "STATE";
    public static final String S_AttrId = "ATTR_ID";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_Remarks = "REMARKS";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_MoId = "MO_ID";
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_Title = "TITLE";
    public static final String S_ValidDate = "VALID_DATE";
    

    public static ObjectType S_TYPE = null;

    static {
        try {
            // Runs once per class load, so every instance shares one ObjectType instead of looking
            // it up on each construction.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
                    m_boName);
        } catch (Exception e) {
            // Rethrowing unchecked makes class initialisation fail, so no bean is ever built with
            // a null type. Later uses of the class then throw NoClassDefFoundError.
            throw new RuntimeException(e);
        }
    }

    public BOSecMoAttrBean() throws AIException {
        // The type always comes from the static field, never from the caller, so every instance of
        // this class has the same ObjectType.
        super(S_TYPE);
    }

    /**
     * Gives the shared type without building an instance.
     */
    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException {
        // Always throws, so the type fixed at construction cannot be replaced on a live bean.
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * initialize property - 属性类型
     * @param value
     */
    public void initAttrType(String value) {
        initProperty(S_AttrType, value);
    }
    /**
     * set property - 属性类型
     * @param value
     */
    public void setAttrType(String value) {
        set(S_AttrType, value);
    }
    /**
     * set null to property - 属性类型
     */
    public void setAttrTypeNull() {
        set(S_AttrType, null);
    }
    /**
     * Get value of property - 属性类型
     */
    public String getAttrType() {
        return DataType.getAsString(get(S_AttrType));
    }
    /**
     * 取得 - 属性类型 的初始值
     */
    public String getAttrTypeInitialValue() {
    // The InitialValue getters read getOldObj rather than get, so after a set they can return a
    // different value from the plain getter.
    return DataType.getAsString(getOldObj(S_AttrType));
}
    /**
     * initialize property - 安全域ID
     * @param value
     */
    public void initDomainId(int value) {
        // Numeric initialisers and setters take primitives and box them, so the matching Null
        // method is the only way to store null under the key.
        initProperty(S_DomainId, new Integer(value));
    }
    /**
     * set property - 安全域ID
     * @param value
     */
    public void setDomainId(int value) {
        set(S_DomainId, new Integer(value));
    }
    /**
     * set null to property - 安全域ID
     */
    public void setDomainIdNull() {
        set(S_DomainId, null);
    }
    /**
     * Get value of property - 安全域ID
     */
    public int getDomainId() {
        // The int return type means a null stored by setDomainIdNull cannot come back as null.
        // Callers see whatever DataType.getAsInt gives for null.
        return DataType.getAsInt(get(S_DomainId));
    }
    /**
     * 取得 - 安全域ID 的初始值
     */
    public int getDomainIdInitialValue() {
    // Same conversion as getDomainId, applied to the value from getOldObj.
    return DataType.getAsInt(getOldObj(S_DomainId));
}
    /**
     * initialize property - 状态
     * @param value
     */
    public void initState(int value) {
        initProperty(S_State, new Integer(value));
    }
    /**
     * set property - 状态
     * @param value
     */
    public void setState(int value) {
        set(S_State, new Integer(value));
    }
    /**
     * set null to property - 状态
     */
    public void setStateNull() {
        set(S_State, null);
    }
    /**
     * Get value of property - 状态
     */
    public int getState() {
        return DataType.getAsInt(get(S_State));
    }
    /**
     * 取得 - 状态 的初始值
     */
    public int getStateInitialValue() {
    return DataType.getAsInt(getOldObj(S_State));
}
    /**
     * initialize property - 属性ID
     * @param value
     */
    public void initAttrId(long value) {
        // Ids here are long, while DOMAIN_ID and STATE are int. A value such as 3000000000 fits
        // ATTR_ID but cannot be passed to initDomainId.
        initProperty(S_AttrId, new Long(value));
    }
    /**
     * set property - 属性ID
     * @param value
     */
    public void setAttrId(long value) {
        set(S_AttrId, new Long(value));
    }
    /**
     * set null to property - 属性ID
     */
    public void setAttrIdNull() {
        set(S_AttrId, null);
    }
    /**
     * Get value of property - 属性ID
     */
    public long getAttrId() {
        // As with getDomainId, a nulled ATTR_ID comes back as a long, not null.
        return DataType.getAsLong(get(S_AttrId));
    }
    /**
     * 取得 - 属性ID 的初始值
     */
    public long getAttrIdInitialValue() {
    return DataType.getAsLong(getOldObj(S_AttrId));
}
    /**
     * initialize property - 实施日期
     * @param value
     */
    public void initDoneDate(Timestamp value) {
        initProperty(S_DoneDate, value);
    }
    /**
     * set property - 实施日期
     * @param value
     */
    public void setDoneDate(Timestamp value) {
        set(S_DoneDate, value);
    }
    /**
     * set null to property - 实施日期
     */
    public void setDoneDateNull() {
        set(S_DoneDate, null);
    }
    /**
     * Get value of property - 实施日期
     */
    public Timestamp getDoneDate() {
        return DataType.getAsDateTime(get(S_DoneDate));
    }
    /**
     * 取得 - 实施日期 的初始值
     */
    public Timestamp getDoneDateInitialValue() {
    return DataType.getAsDateTime(getOldObj(S_DoneDate));
}
    /**
     * initialize property - 机构ID
     * @param value
     */
    public void initOrgId(long value) {
        initProperty(S_OrgId, new Long(value));
    }
    /**
     * set property - 机构ID
     * @param value
     */
    public void setOrgId(long value) {
        set(S_OrgId, new Long(value));
    }
    /**
     * set null to property - 机构ID
     */
    public void setOrgIdNull() {
        set(S_OrgId, null);
    }
    /**
     * Get value of property - 机构ID
     */
    public long getOrgId() {
        return DataType.getAsLong(get(S_OrgId));
    }
    /**
     * 取得 - 机构ID 的初始值
     */
    public long getOrgIdInitialValue() {
    return DataType.getAsLong(getOldObj(S_OrgId));
}
    /**
     * initialize property - 属性的概念
     * @param value
     */
    public void initRemarks(String value) {
        initProperty(S_Remarks, value);
    }
    /**
     * set property - 属性的概念
     * @param value
     */
    public void setRemarks(String value) {
        set(S_Remarks, value);
    }
    /**
     * set null to property - 属性的概念
     */
    public void setRemarksNull() {
        set(S_Remarks, null);
    }
    /**
     * Get value of property - 属性的概念
     */
    public String getRemarks() {
        return DataType.getAsString(get(S_Remarks));
    }
    /**
     * 取得 - 属性的概念 的初始值
     */
    public String getRemarksInitialValue() {
    return DataType.getAsString(getOldObj(S_Remarks));
}
    /**
     * initialize property - 创建时间
     * @param value
     */
    public void initCreateDate(Timestamp value) {
        initProperty(S_CreateDate, value);
    }
    /**
     * set property - 创建时间
     * @param value
     */
    public void setCreateDate(Timestamp value) {
        set(S_CreateDate, value);
    }
    /**
     * set null to property - 创建时间
     */
    public void setCreateDateNull() {
        set(S_CreateDate, null);
    }
    /**
     * Get value of property - 创建时间
     */
    public Timestamp getCreateDate() {
        return DataType.getAsDateTime(get(S_CreateDate));
    }
    /**
     * 取得 - 创建时间 的初始值
     */
    public Timestamp getCreateDateInitialValue() {
    return DataType.getAsDateTime(getOldObj(S_CreateDate));
}
    /**
     * initialize property - 抄送单代码
     * @param value
     */
    public void initDoneCode(long value) {
        initProperty(S_DoneCode, new Long(value));
    }
    /**
     * set property - 抄送单代码
     * @param value
     */
    public void setDoneCode(long value) {
        set(S_DoneCode, new Long(value));
    }
    /**
     * set null to property - 抄送单代码
     */
    public void setDoneCodeNull() {
        set(S_DoneCode, null);
    }
    /**
     * Get value of property - 抄送单代码
     */
    public long getDoneCode() {
        return DataType.getAsLong(get(S_DoneCode));
    }
    /**
     * 取得 - 抄送单代码 的初始值
     */
    public long getDoneCodeInitialValue() {
    return DataType.getAsLong(getOldObj(S_DoneCode));
}
    /**
     * initialize property - 主体ID
     * @param value
     */
    public void initMoId(long value) {
        initProperty(S_MoId, new Long(value));
    }
    /**
     * set property - 主体ID
     * @param value
     */
    public void setMoId(long value) {
        set(S_MoId, new Long(value));
    }
    /**
     * set null to property - 主体ID
     */
    public void setMoIdNull() {
        set(S_MoId, null);
    }
    /**
     * Get value of property - 主体ID
     */
    public long getMoId() {
        return DataType.getAsLong(get(S_MoId));
    }
    /**
     * 取得 - 主体ID 的初始值
     */
    public long getMoIdInitialValue() {
    return DataType.getAsLong(getOldObj(S_MoId));
}
    /**
     * initialize property - 过期日期
     * @param value
     */
    public void initExpireDate(Timestamp value) {
        // EXPIRE_DATE and VALID_DATE are stored exactly as given. No ordering between the two is
        // checked here.
        initProperty(S_ExpireDate, value);
    }
    /**
     * set property - 过期日期
     * @param value
     */
    public void setExpireDate(Timestamp value) {
        set(S_ExpireDate, value);
    }
    /**
     * set null to property - 过期日期
     */
    public void setExpireDateNull() {
        set(S_ExpireDate, null);
    }
    /**
     * Get value of property - 过期日期
     */
    public Timestamp getExpireDate() {
        return DataType.getAsDateTime(get(S_ExpireDate));
    }
    /**
     * 取得 - 过期日期 的初始值
     */
    public Timestamp getExpireDateInitialValue() {
    return DataType.getAsDateTime(getOldObj(S_ExpireDate));
}
    /**
     * initialize property - 操作员ID
     * @param value
     */
    public void initOpId(long value) {
        initProperty(S_OpId, new Long(value));
    }
    /**
     * set property - 操作员ID
     * @param value
     */
    public void setOpId(long value) {
        set(S_OpId, new Long(value));
    }
    /**
     * set null to property - 操作员ID
     */
    public void setOpIdNull() {
        set(S_OpId, null);
    }
    /**
     * Get value of property - 操作员ID
     */
    public long getOpId() {
        return DataType.getAsLong(get(S_OpId));
    }
    /**
     * 取得 - 操作员ID 的初始值
     */
    public long getOpIdInitialValue() {
    return DataType.getAsLong(getOldObj(S_OpId));
}
    /**
     * initialize property - 属性名称
     * @param value
     */
    public void initTitle(String value) {
        initProperty(S_Title, value);
    }
    /**
     * set property - 属性名称
     * @param value
     */
    public void setTitle(String value) {
        set(S_Title, value);
    }
    /**
     * set null to property - 属性名称
     */
    public void setTitleNull() {
        set(S_Title, null);
    }
    /**
     * Get value of property - 属性名称
     */
    public String getTitle() {
        return DataType.getAsString(get(S_Title));
    }
    /**
     * 取得 - 属性名称 的初始值
     */
    public String getTitleInitialValue() {
    return DataType.getAsString(getOldObj(S_Title));
}
    /**
     * initialize property - 生效日期
     * @param value
     */
    public void initValidDate(Timestamp value) {
        initProperty(S_ValidDate, value);
    }
    /**
     * set property - 生效日期
     * @param value
     */
    public void setValidDate(Timestamp value) {
        set(S_ValidDate, value);
    }
    /**
     * set null to property - 生效日期
     */
    public void setValidDateNull() {
        set(S_ValidDate, null);
    }
    /**
     * Get value of property - 生效日期
     */
    public Timestamp getValidDate() {
        return DataType.getAsDateTime(get(S_ValidDate));
    }
    /**
     * 取得 - 生效日期 的初始值
     */
    public Timestamp getValidDateInitialValue() {
    return DataType.getAsDateTime(getOldObj(S_ValidDate));
}
    
}
