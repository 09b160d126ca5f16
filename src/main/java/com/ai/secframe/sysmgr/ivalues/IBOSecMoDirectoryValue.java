/*
 * Declares the typed accessor contract for a twelve-property directory record over
 * DataStructInterface, pairing each getX/setX with an S_ key constant. DIR_ID identifies the
 * directory, and PARENT_ID, a long of the same type, can hold another directory's DIR_ID, so
 * directories can nest. Nothing here checks that the parent exists or that the nesting ends.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecMoDirectoryValue extends DataStructInterface{
    public final static String S_State = "STATE";
    /**
     * DOMAIN_ID is an int while ORG_ID is a long; both keys recur with these same types in the
     * function and managed-object records of this package.
     */
    public final static String S_DomainId = "DOMAIN_ID";
    public final static String S_OpId = "OP_ID";
    public final static String S_ExpireDate = "EXPIRE_DATE";
    public final static String S_DoneDate = "DONE_DATE";
    public final static String S_OrgId = "ORG_ID";
    public final static String S_Name = "NAME";
    public final static String S_CreateDate = "CREATE_DATE";
    public final static String S_ValidDate = "VALID_DATE";
    public final static String S_DoneCode = "DONE_CODE";
    public final static String S_ParentId = "PARENT_ID";
    /**
     * DIR_ID is also a key of IBOSecMoValue, which additionally stores a DIR_FULL_NAME string.
     * That string and this record's NAME are separate properties set through separate setters.
     */
    public final static String S_DirId = "DIR_ID";

           /**
      *获取状态
      */
     public int getState();
    
     /**
      *获取域标识
      */
     public int getDomainId();
    
     /**
      *获取操作工号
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
      *获取组织标识
      */
     public long getOrgId();
    
     /**
      *获取目录名称
      */
     public String getName();
    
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
      *获取父目录标识
      */
     public long getParentId();
    
     /**
      *获取功能目录标识
      */
     public long getDirId();
    
     /**
      *设置状态
      */
     public void setState(int state);
    
     /**
      *设置域标识
      */
     public void setDomainId(int domainId);
    
     /**
      *设置操作工号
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
      *设置组织标识
      */
     public void setOrgId(long orgId);
    
     /**
      *设置目录名称
      */
     public void setName(String name);
    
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
    
     /**
      *设置父目录标识
      */
     public void setParentId(long parentId);
    
     /**
      *设置功能目录标识
      */
     public void setDirId(long dirId);
       }
