/*
 * Holds one station record as a DataContainer whose values are keyed by column-name strings. It
 * covers fifteen columns, and each column has five methods: init, set, setNull, get and an
 * InitialValue getter. Writers box the value and store it under the column string, and readers
 * convert the stored object back through DataType. The object type is looked up by name once, when
 * the class loads. Every constructor hands that type to the base class, and setObjectType refuses
 * any later change.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;

import java.sql.Timestamp;

/**
 * 岗位BO
 */
public class BOSecStationBean extends DataContainer implements
        DataContainerInterface, IBOSecStationValue
{
    /**
     * The static block below reads this field. It is not final, so it is not a compile-time
     * constant, and it must stay declared above that block so it is already assigned when the
     * lookup runs.
     */
    private static String m_boName = "com.ai.secframe.orgmodel.bo.BOSecStation";

    /**
     * These are the column keys for callers that address fields by name. The accessors below write
     * the same strings as literals, so a renamed column must be changed in both places.
     */
    public static final String S_ExpireDate = "EXPIRE_DATE";

    public static final String S_OpId = "OP_ID";

    public static final String S_State = "STATE";

    public static final String S_Name = "NAME";

    public static final String S_StationId = "STATION_ID";

    public static final String S_OrgId = "ORG_ID";

    public static final String S_ValidDate = "VALID_DATE";

    public static final String S_DoneDate = "DONE_DATE";

    public static final String S_CreateDate = "CREATE_DATE";

    public static final String S_DoneCode = "DONE_CODE";

    public static final String S_Notes = "NOTES";

    public static final String S_OrganizeId = "ORGANIZE_ID";

    public static final String S_StationTypeId = "STATION_TYPE_ID";

    public static final String S_WorkDesc = "WORK_DESC";

    public static final String S_Code = "CODE";

    /**
     * Every instance receives this through the constructor. It is public and not final, and the
     * static block assigns it when the class initializes.
     */
    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            // Looks up the type by the business-object name above. Any exception is rethrown
            // unchecked, which makes class initialization fail rather than leave a null type for
            // the constructor.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
                    m_boName);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public BOSecStationBean() throws AIException
    {
        // Binds each new bean to the object type cached at class initialization.
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        // Returns the cached type without building a bean. It declares AIException but only reads
        // the field.
        return S_TYPE;
    }

    public void setObjectType(ObjectType type) throws AIException
    {
        // Always throws, so the type given in the constructor stays fixed for the life of the
        // bean.
        throw new AIException("Cannot reset ObjectType");
    }

    // 方法：截止时间
    // 属性：EXPIRE_DATE
    // 类型：DATE
    public void initExpireDate(Timestamp value)
    {
        // Stores through initProperty rather than set. Each column repeats this split: init uses
        // initProperty and the editing methods use set. Likewise the plain getter reads get, while
        // the InitialValue getter reads getOldObj.
        this.initProperty("EXPIRE_DATE", value);
    }

    public void setExpireDate(Timestamp value)
    {
        this.set("EXPIRE_DATE", value);
    }

    public void setExpireDateNull()
    {
        // Calling set with null under the same key; setExpireDate(null) has the same effect.
        this.set("EXPIRE_DATE", null);
    }

    public Timestamp getExpireDate()
    {
        // Reads through get, the same accessor that set and setNull write to, and not through
        // getOldObj.
        return DataType.getAsDateTime(this.get("EXPIRE_DATE"));
    }

    public Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj("EXPIRE_DATE"));
    }

    // 方法：操作员标识
    // 属性：OP_ID
    // 类型：INTEGER
    public void initOpId(long value)
    {
        // The long is boxed into a Long before storage. For example, initOpId(42) stores Long 42
        // under OP_ID, and getOpIdInitialValue unboxes it again through DataType.getAsLong.
        this.initProperty("OP_ID", new Long(value));
    }

    public void setOpId(long value)
    {
        this.set("OP_ID", new Long(value));
    }

    public void setOpIdNull()
    {
        // getOpId returns a primitive long, so it cannot show this null. To tell a cleared field
        // from a number, read get("OP_ID") directly.
        this.set("OP_ID", null);
    }

    public long getOpId()
    {
        return DataType.getAsLong(this.get("OP_ID"));
    }

    public long getOpIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("OP_ID"));
    }

    // 方法：状态
    // 属性：STATE
    // 类型：INTEGER
    public void initState(int value)
    {
        // STATE is boxed as Integer and read back with getAsInt. The id columns in this class are
        // boxed as Long and read with getAsLong instead.
        this.initProperty("STATE", new Integer(value));
    }

    public void setState(int value)
    {
        this.set("STATE", new Integer(value));
    }

    public void setStateNull()
    {
        this.set("STATE", null);
    }

    public int getState()
    {
        return DataType.getAsInt(this.get("STATE"));
    }

    public int getStateInitialValue()
    {
        return DataType.getAsInt(this.getOldObj("STATE"));
    }

    // 方法：岗位名称
    // 属性：NAME
    // 类型：VARCHAR
    public void initName(String value)
    {
        this.initProperty("NAME", value);
    }

    public void setName(String value)
    {
        // String columns need no boxing, so the value is stored as passed, and reads convert it
        // through DataType.getAsString.
        this.set("NAME", value);
    }

    public void setNameNull()
    {
        this.set("NAME", null);
    }

    public String getName()
    {
        return DataType.getAsString(this.get("NAME"));
    }

    public String getNameInitialValue()
    {
        return DataType.getAsString(this.getOldObj("NAME"));
    }

    // 方法：岗位标识
    // 属性：STATION_ID
    // 类型：INTEGER
    public void initStationId(long value)
    {
        this.initProperty("STATION_ID", new Long(value));
    }

    public void setStationId(long value)
    {
        // setStationId(1001) stores Long 1001 under STATION_ID, and getStationId returns 1001
        // through getAsLong.
        this.set("STATION_ID", new Long(value));
    }

    public void setStationIdNull()
    {
        this.set("STATION_ID", null);
    }

    public long getStationId()
    {
        return DataType.getAsLong(this.get("STATION_ID"));
    }

    public long getStationIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("STATION_ID"));
    }

    // 方法：机构标识
    // 属性：ORG_ID
    // 类型：INTEGER
    public void initOrgId(long value)
    {
        this.initProperty("ORG_ID", new Long(value));
    }

    public void setOrgId(long value)
    {
        this.set("ORG_ID", new Long(value));
    }

    public void setOrgIdNull()
    {
        this.set("ORG_ID", null);
    }

    public long getOrgId()
    {
        return DataType.getAsLong(this.get("ORG_ID"));
    }

    public long getOrgIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("ORG_ID"));
    }

    // 方法：数据生效日期
    // 属性：VALID_DATE
    // 类型：DATE
    public void initValidDate(Timestamp value)
    {
        this.initProperty("VALID_DATE", value);
    }

    public void setValidDate(Timestamp value)
    {
        this.set("VALID_DATE", value);
    }

    public void setValidDateNull()
    {
        this.set("VALID_DATE", null);
    }

    public Timestamp getValidDate()
    {
        return DataType.getAsDateTime(this.get("VALID_DATE"));
    }

    public Timestamp getValidDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj("VALID_DATE"));
    }

    // 方法：完成日期（状态变化日期）
    // 属性：DONE_DATE
    // 类型：DATE
    public void initDoneDate(Timestamp value)
    {
        this.initProperty("DONE_DATE", value);
    }

    public void setDoneDate(Timestamp value)
    {
        this.set("DONE_DATE", value);
    }

    public void setDoneDateNull()
    {
        this.set("DONE_DATE", null);
    }

    public Timestamp getDoneDate()
    {
        return DataType.getAsDateTime(this.get("DONE_DATE"));
    }

    public Timestamp getDoneDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj("DONE_DATE"));
    }

    // 方法：创建时间
    // 属性：CREATE_DATE
    // 类型：DATE
    public void initCreateDate(Timestamp value)
    {
        this.initProperty("CREATE_DATE", value);
    }

    public void setCreateDate(Timestamp value)
    {
        this.set("CREATE_DATE", value);
    }

    public void setCreateDateNull()
    {
        this.set("CREATE_DATE", null);
    }

    public Timestamp getCreateDate()
    {
        return DataType.getAsDateTime(this.get("CREATE_DATE"));
    }

    public Timestamp getCreateDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj("CREATE_DATE"));
    }

    // 方法：操作代码（状态变化时的操作代码）
    // 属性：DONE_CODE
    // 类型：INTEGER
    public void initDoneCode(long value)
    {
        this.initProperty("DONE_CODE", new Long(value));
    }

    public void setDoneCode(long value)
    {
        this.set("DONE_CODE", new Long(value));
    }

    public void setDoneCodeNull()
    {
        this.set("DONE_CODE", null);
    }

    public long getDoneCode()
    {
        return DataType.getAsLong(this.get("DONE_CODE"));
    }

    public long getDoneCodeInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("DONE_CODE"));
    }

    // 方法：备注
    // 属性：NOTES
    // 类型：VARCHAR
    public void initNotes(String value)
    {
        this.initProperty("NOTES", value);
    }

    public void setNotes(String value)
    {
        this.set("NOTES", value);
    }

    public void setNotesNull()
    {
        this.set("NOTES", null);
    }

    public String getNotes()
    {
        return DataType.getAsString(this.get("NOTES"));
    }

    public String getNotesInitialValue()
    {
        return DataType.getAsString(this.getOldObj("NOTES"));
    }

    // 方法：部门标识
    // 属性：ORGANIZE_ID
    // 类型：INTEGER
    public void initOrganizeId(long value)
    {
        // ORGANIZE_ID is its own column, separate from ORG_ID, so setting one leaves the other as
        // it was.
        this.initProperty("ORGANIZE_ID", new Long(value));
    }

    public void setOrganizeId(long value)
    {
        this.set("ORGANIZE_ID", new Long(value));
    }

    public void setOrganizeIdNull()
    {
        this.set("ORGANIZE_ID", null);
    }

    public long getOrganizeId()
    {
        return DataType.getAsLong(this.get("ORGANIZE_ID"));
    }

    public long getOrganizeIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("ORGANIZE_ID"));
    }

    // 方法：岗位类型标识
    // 属性：STATION_TYPE_ID
    // 类型：INTEGER
    public void initStationTypeId(long value)
    {
        this.initProperty("STATION_TYPE_ID", new Long(value));
    }

    public void setStationTypeId(long value)
    {
        // The station-type bean stores this same STATION_TYPE_ID key as a Long too, so a value can
        // move between the two beans without conversion.
        this.set("STATION_TYPE_ID", new Long(value));
    }

    public void setStationTypeIdNull()
    {
        this.set("STATION_TYPE_ID", null);
    }

    public long getStationTypeId()
    {
        return DataType.getAsLong(this.get("STATION_TYPE_ID"));
    }

    public long getStationTypeIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("STATION_TYPE_ID"));
    }

    // 方法：岗位职责
    // 属性：WORK_DESC
    // 类型：VARCHAR
    public void initWorkDesc(String value)
    {
        this.initProperty("WORK_DESC", value);
    }

    public void setWorkDesc(String value)
    {
        // Free-text column handled like NAME and NOTES: stored as given, read back through
        // getAsString.
        this.set("WORK_DESC", value);
    }

    public void setWorkDescNull()
    {
        this.set("WORK_DESC", null);
    }

    public String getWorkDesc()
    {
        return DataType.getAsString(this.get("WORK_DESC"));
    }

    public String getWorkDescInitialValue()
    {
        return DataType.getAsString(this.getOldObj("WORK_DESC"));
    }

    // 方法：编号
    // 属性：CODE
    // 类型：VARCHAR
    public void initCode(String value)
    {
        this.initProperty("CODE", value);
    }

    public void setCode(String value)
    {
        // Any String passes through unchanged. setCode(null) writes the same null that setCodeNull
        // writes.
        this.set("CODE", value);
    }

    public void setCodeNull()
    {
        this.set("CODE", null);
    }

    public String getCode()
    {
        return DataType.getAsString(this.get("CODE"));
    }

    public String getCodeInitialValue()
    {
        return DataType.getAsString(this.getOldObj("CODE"));
    }
}
