/*
 * Declares the typed view of an authorization record: a read and write accessor pair for each of
 * sixteen properties, laid over the generic DataStructInterface contract. Each property also has
 * one S_ constant holding its upper-case key string. Callers working through the generic interface
 * by key use the constants, and callers wanting typed values use the getters and setters; both
 * address the same property set. Date fields use java.sql.Timestamp, which may be null, while
 * identifiers and state are primitives, so an unset numeric value can never come back as null.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * Each S_ constant below equals the upper-case, underscore-separated form of its accessor name;
 * for example, S_AuthorValidDate is "AUTHOR_VALID_DATE" for getAuthorValidDate and
 * setAuthorValidDate. A new property should keep that pairing so that key-based and typed access
 * stay aligned.
 */
public interface IBOSecAuthorValue extends DataStructInterface{
    public final static String S_State = "STATE";
    public final static String S_RoleId = "ROLE_ID";
    public final static String S_DoneDate = "DONE_DATE";
    public final static String S_Notes = "NOTES";
    public final static String S_OrgId = "ORG_ID";
    public final static String S_AuthorType = "AUTHOR_TYPE";
    public final static String S_CreateDate = "CREATE_DATE";
    /**
     * This record carries two validity windows: AUTHOR_VALID_DATE with AUTHOR_EXPIRE_DATE, and the
     * separate VALID_DATE with EXPIRE_DATE. The accessors treat them as four independent Timestamp
     * values and impose no ordering between them.
     */
    public final static String S_AuthorValidDate = "AUTHOR_VALID_DATE";
    public final static String S_DoneCode = "DONE_CODE";
    public final static String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";
    public final static String S_ExpireDate = "EXPIRE_DATE";
    public final static String S_OpId = "OP_ID";
    public final static String S_OpStationId = "OP_STATION_ID";
    public final static String S_AuthorId = "AUTHOR_ID";
    public final static String S_ValidDate = "VALID_DATE";
    /**
     * PARENT_ROLE_AUTHOR_ID is a long, the same type as AUTHOR_ID, so it can hold another record's
     * AUTHOR_ID. This contract declares no check tying the two values together or confirming that
     * such a record exists.
     */
    public final static String S_ParentRoleAuthorId = "PARENT_ROLE_AUTHOR_ID";

           /**
      *获取状态
      */
     public int getState();
    
     /**
      *获取角色标识
      */
     public long getRoleId();
    
     /**
      *获取完成时间
      */
     public Timestamp getDoneDate();
    
     /**
      *获取备注
      */
     public String getNotes();
    
     /**
      *获取组织标识
      */
     public long getOrgId();
    
     /**
      *获取授权类型
      */
     public String getAuthorType();
    
     /**
      *获取创建时间
      */
     public Timestamp getCreateDate();
    
     /**
      *获取生效时间
      */
     public Timestamp getAuthorValidDate();
    
     /**
      *获取完成标识
      */
     public long getDoneCode();
    
     /**
      *获取授权有效期
      */
     public Timestamp getAuthorExpireDate();
    
     /**
      *获取失效时间
      */
     public Timestamp getExpireDate();
    
     /**
      *获取工号
      */
     public long getOpId();
    
     /**
      *获取操作员岗位标识
      */
     public long getOpStationId();
    
     /**
      *获取授权标识
      */
     public long getAuthorId();
    
     /**
      *获取有效时间
      */
     public Timestamp getValidDate();
    
     /**
      *获取父授权标识
      */
     public long getParentRoleAuthorId();
    
     /**
      *设置状态
      */
     public void setState(int state);
    
     /**
      *设置角色标识
      */
     public void setRoleId(long roleId);
    
     /**
      *设置完成时间
      */
     public void setDoneDate(Timestamp doneDate);
    
     /**
      *设置备注
      */
     public void setNotes(String notes);
    
     /**
      *设置组织标识
      */
     public void setOrgId(long orgId);
    
     /**
      *设置授权类型
      */
     public void setAuthorType(String authorType);
    
     /**
      *设置创建时间
      */
     public void setCreateDate(Timestamp createDate);
    
     /**
      *设置生效时间
      */
     public void setAuthorValidDate(Timestamp authorValidDate);
    
     /**
      *设置完成标识
      */
     public void setDoneCode(long doneCode);
    
     /**
      *设置授权有效期
      */
     public void setAuthorExpireDate(Timestamp authorExpireDate);
    
     /**
      *设置失效时间
      */
     public void setExpireDate(Timestamp expireDate);
    
     /**
      *设置工号
      */
     public void setOpId(long opId);
    
     /**
      *设置操作员岗位标识
      */
     public void setOpStationId(long opStationId);
    
     /**
      *设置授权标识
      */
     public void setAuthorId(long authorId);
    
     /**
      *设置有效时间
      */
     public void setValidDate(Timestamp validDate);
    
     /**
      *设置父授权标识
      */
     public void setParentRoleAuthorId(long parentRoleAuthorId);
       }
