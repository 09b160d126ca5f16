/*
 * Declares the typed accessor contract for a fourteen-property role grant record over
 * DataStructInterface, each getX/setX paired with an S_ key constant. A record links ROLE_ID to
 * PRIV_ID and to an ENT_ID given with an ENT_TYPE, and ROLE_GRANT_ID identifies the record itself.
 * Dates are nullable Timestamps; identifiers and STATE are primitives.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecRoleGrantValue extends DataStructInterface{
    public final static String S_State = "STATE";
    public final static String S_RoleId = "ROLE_ID";
    public final static String S_DoneDate = "DONE_DATE";
    /**
     * ENT_TYPE is a String set independently of the long ENT_ID, and nothing here checks that the
     * pair names an existing record.
     */
    public final static String S_EntType = "ENT_TYPE";
    public final static String S_Notes = "NOTES";
    public final static String S_OrgId = "ORG_ID";
    public final static String S_CreateDate = "CREATE_DATE";
    public final static String S_EntId = "ENT_ID";
    /**
     * ROLE_GRANT_ID is separate from ROLE_ID: the first identifies this grant and the second
     * identifies the role it is given to, and both are long.
     */
    public final static String S_RoleGrantId = "ROLE_GRANT_ID";
    public final static String S_DoneCode = "DONE_CODE";
    /**
     * PRIV_ID matches the long key of IBOSecPrivValue, while ROLE_ID matches the long key used by
     * IBOSecAuthorValue, IBOSecMoPermissionValue and IBOSecRoleExcludeValue.
     */
    public final static String S_PrivId = "PRIV_ID";
    public final static String S_ExpireDate = "EXPIRE_DATE";
    public final static String S_OpId = "OP_ID";
    public final static String S_ValidDate = "VALID_DATE";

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
      *获取实体类型
      */
     public String getEntType();
    
     /**
      *获取备注
      */
     public String getNotes();
    
     /**
      *获取组织标识
      */
     public long getOrgId();
    
     /**
      *获取创建时间
      */
     public Timestamp getCreateDate();
    
     /**
      *获取实体标识
      */
     public long getEntId();
    
     /**
      *获取角色授权标识
      */
     public long getRoleGrantId();
    
     /**
      *获取完成标识
      */
     public long getDoneCode();
    
     /**
      *获取权限标识
      */
     public long getPrivId();
    
     /**
      *获取失效时间
      */
     public Timestamp getExpireDate();
    
     /**
      *获取工号
      */
     public long getOpId();
    
     /**
      *获取生效时间
      */
     public Timestamp getValidDate();
    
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
      *设置实体类型
      */
     public void setEntType(String entType);
    
     /**
      *设置备注
      */
     public void setNotes(String notes);
    
     /**
      *设置组织标识
      */
     public void setOrgId(long orgId);
    
     /**
      *设置创建时间
      */
     public void setCreateDate(Timestamp createDate);
    
     /**
      *设置实体标识
      */
     public void setEntId(long entId);
    
     /**
      *设置角色授权标识
      */
     public void setRoleGrantId(long roleGrantId);
    
     /**
      *设置完成标识
      */
     public void setDoneCode(long doneCode);
    
     /**
      *设置权限标识
      */
     public void setPrivId(long privId);
    
     /**
      *设置失效时间
      */
     public void setExpireDate(Timestamp expireDate);
    
     /**
      *设置工号
      */
     public void setOpId(long opId);
    
     /**
      *设置生效时间
      */
     public void setValidDate(Timestamp validDate);
       }
