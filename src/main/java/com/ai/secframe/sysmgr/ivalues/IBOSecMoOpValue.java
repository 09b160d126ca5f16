/*
 * Declares typed accessors for fifteen properties of an operation record over DataStructInterface,
 * with one S_ key constant per property. It ties an OPERATE_ID to an MO_ID and to a FUNC_ID, both
 * longs of the same types as in IBOSecMoValue and IBOSecFunctionValue, and carries two text
 * labels, TITLE and NAME. Dates are nullable Timestamps; identifiers, DOMAIN_ID and STATE are
 * primitives.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecMoOpValue extends DataStructInterface{
    /**
     * IS_QUERY is a String rather than a boolean or int, so callers compare its text. The contract
     * fixes no allowed values, and the value can be null, which a primitive flag could not be.
     */
    public final static String S_IsQuery = "IS_QUERY";
    public final static String S_DomainId = "DOMAIN_ID";
    public final static String S_State = "STATE";
    public final static String S_DoneDate = "DONE_DATE";
    public final static String S_FuncId = "FUNC_ID";
    public final static String S_OrgId = "ORG_ID";
    public final static String S_CreateDate = "CREATE_DATE";
    public final static String S_DoneCode = "DONE_CODE";
    /**
     * OPERATE_ID, not OP_ID, identifies the operation. OP_ID, declared further down, is a separate
     * long, and the two similar keys must not be swapped.
     */
    public final static String S_OperateId = "OPERATE_ID";
    public final static String S_MoId = "MO_ID";
    public final static String S_Title = "TITLE";
    public final static String S_ExpireDate = "EXPIRE_DATE";
    public final static String S_OpId = "OP_ID";
    /**
     * NAME and TITLE are both free Strings set independently; nothing here derives one from the
     * other.
     */
    public final static String S_Name = "NAME";
    public final static String S_ValidDate = "VALID_DATE";

           /**
      *获取是否查询操作
      */
     public String getIsQuery();
    
     /**
      *获取域标识
      */
     public int getDomainId();
    
     /**
      *获取状态
      */
     public int getState();
    
     /**
      *获取完成时间
      */
     public Timestamp getDoneDate();
    
     /**
      *获取功能标识
      */
     public long getFuncId();
    
     /**
      *获取组织标识
      */
     public long getOrgId();
    
     /**
      *获取创建时间
      */
     public Timestamp getCreateDate();
    
     /**
      *获取完成标识
      */
     public long getDoneCode();
    
     /**
      *获取管理对象操作标识
      */
     public long getOperateId();
    
     /**
      *获取管理对象标识
      */
     public long getMoId();
    
     /**
      *获取管理对象操作名称
      */
     public String getTitle();
    
     /**
      *获取失效时间
      */
     public Timestamp getExpireDate();
    
     /**
      *获取工号
      */
     public long getOpId();
    
     /**
      *获取管理对象操作英文名称
      */
     public String getName();
    
     /**
      *获取生效时间
      */
     public Timestamp getValidDate();
    
     /**
      *设置是否查询操作
      */
     public void setIsQuery(String isQuery);
    
     /**
      *设置域标识
      */
     public void setDomainId(int domainId);
    
     /**
      *设置状态
      */
     public void setState(int state);
    
     /**
      *设置完成时间
      */
     public void setDoneDate(Timestamp doneDate);
    
     /**
      *设置功能标识
      */
     public void setFuncId(long funcId);
    
     /**
      *设置组织标识
      */
     public void setOrgId(long orgId);
    
     /**
      *设置创建时间
      */
     public void setCreateDate(Timestamp createDate);
    
     /**
      *设置完成标识
      */
     public void setDoneCode(long doneCode);
    
     /**
      *设置管理对象操作标识
      */
     public void setOperateId(long operateId);
    
     /**
      *设置管理对象标识
      */
     public void setMoId(long moId);
    
     /**
      *设置管理对象操作名称
      */
     public void setTitle(String title);
    
     /**
      *设置失效时间
      */
     public void setExpireDate(Timestamp expireDate);
    
     /**
      *设置工号
      */
     public void setOpId(long opId);
    
     /**
      *设置管理对象操作英文名称
      */
     public void setName(String name);
    
     /**
      *设置生效时间
      */
     public void setValidDate(Timestamp validDate);
       }
