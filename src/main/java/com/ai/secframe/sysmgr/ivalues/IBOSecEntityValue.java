/*
 * Declares the typed accessor contract for a twelve-property entity record over
 * DataStructInterface, pairing each getX/setX with an S_ constant that holds the key string in
 * upper-case underscore form. ENT_ID identifies the record itself, and ENT_CLASS_ID carries a long
 * of the same type as the key of IBOSecEntityClassValue. Dates are nullable Timestamps; ids and
 * state are primitives with no null form.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecEntityValue extends DataStructInterface{
    public final static String S_EntClassId = "ENT_CLASS_ID";
    public final static String S_State = "STATE";
    public final static String S_OpId = "OP_ID";
    public final static String S_ExpireDate = "EXPIRE_DATE";
    public final static String S_DoneDate = "DONE_DATE";
    public final static String S_EntName = "ENT_NAME";
    public final static String S_Remarks = "REMARKS";
    public final static String S_OrgId = "ORG_ID";
    /**
     * ENT_ID also appears as a long in IBOSecRoleGrantValue, alongside that record's ENT_TYPE
     * string; this contract carries no type field of its own.
     */
    public final static String S_EntId = "ENT_ID";
    public final static String S_CreateDate = "CREATE_DATE";
    public final static String S_ValidDate = "VALID_DATE";
    /**
     * DONE_CODE, DONE_DATE, OP_ID, ORG_ID, CREATE_DATE, VALID_DATE, EXPIRE_DATE and STATE recur
     * with identical key strings in most interfaces of this package. Helpers that fill these
     * common fields by key can therefore be shared, provided they respect each interface's Java
     * types.
     */
    public final static String S_DoneCode = "DONE_CODE";

           /**
      *获取类标识
      */
     public long getEntClassId();
    
     /**
      *获取状态
      */
     public int getState();
    
     /**
      *获取工号
      */
     public long getOpId();
    
     /**
      *获取失效时间
      */
     public Timestamp getExpireDate();
    
     /**
      *获取完成时间
      */
     public Timestamp getDoneDate();
    
     /**
      *获取实体名称
      */
     public String getEntName();
    
     /**
      *获取备注
      */
     public String getRemarks();
    
     /**
      *获取组织标识
      */
     public long getOrgId();
    
     /**
      *获取实体标识
      */
     public long getEntId();
    
     /**
      *获取创建时间
      */
     public Timestamp getCreateDate();
    
     /**
      *获取生效时间
      */
     public Timestamp getValidDate();
    
     /**
      *获取完成标识
      */
     public long getDoneCode();
    
     /**
      *设置类标识
      */
     public void setEntClassId(long entClassId);
    
     /**
      *设置状态
      */
     public void setState(int state);
    
     /**
      *设置工号
      */
     public void setOpId(long opId);
    
     /**
      *设置失效时间
      */
     public void setExpireDate(Timestamp expireDate);
    
     /**
      *设置完成时间
      */
     public void setDoneDate(Timestamp doneDate);
    
     /**
      *设置实体名称
      */
     public void setEntName(String entName);
    
     /**
      *设置备注
      */
     public void setRemarks(String remarks);
    
     /**
      *设置组织标识
      */
     public void setOrgId(long orgId);
    
     /**
      *设置实体标识
      */
     public void setEntId(long entId);
    
     /**
      *设置创建时间
      */
     public void setCreateDate(Timestamp createDate);
    
     /**
      *设置生效时间
      */
     public void setValidDate(Timestamp validDate);
    
     /**
      *设置完成标识
      */
     public void setDoneCode(long doneCode);
       }
