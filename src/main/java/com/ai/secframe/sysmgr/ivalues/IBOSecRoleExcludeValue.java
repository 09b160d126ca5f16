/*
 * Declares typed accessors for a nine-property role relation record over DataStructInterface, with
 * an S_ key constant for each. It pairs ROLE_ID with RELAT_ROLE_ID, stores both role names as text
 * beside them, and adds FLAG, ROLE_TYPE and ROLE_RELAT_TYPE; it has no date or audit fields.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IBOSecRoleExcludeValue extends DataStructInterface{
    public final static String S_RoleName = "ROLE_NAME";
    /**
     * STATE is a long here, unlike the int STATE of the other interfaces in this package, so
     * shared code reading it must use the long type.
     */
    public final static String S_State = "STATE";
    public final static String S_RelatRoleName = "RELAT_ROLE_NAME";
    public final static String S_RoleId = "ROLE_ID";
    /**
     * FLAG is a long rather than a boolean, so the values that mark each case are decided by
     * callers; this contract does not fix them.
     */
    public final static String S_Flag = "FLAG";
    public final static String S_RegionCode = "REGION_CODE";
    public final static String S_RoleType = "ROLE_TYPE";
    public final static String S_RelatRoleId = "RELAT_ROLE_ID";
    public final static String S_RoleRelatType = "ROLE_RELAT_TYPE";

           /**
      *获取角色名称
      */
     public String getRoleName();
    
     /**
      *获取状态
      */
     public long getState();
    
     /**
      *获取排斥角色名称
      */
     public String getRelatRoleName();
    
     /**
      *获取角色标识
      */
     public long getRoleId();
    
     /**
      *获取是否与所有角色排斥
      */
     public long getFlag();
    
     /**
      *获取地区编码
      */
     public String getRegionCode();
    
     /**
      *获取角色类型
      */
     public long getRoleType();
    
     /**
      *获取排斥角色标识
      */
     public long getRelatRoleId();
    
     /**
      *获取关联类型
      */
     public String getRoleRelatType();
    
     /**
      *设置角色名称
      */
     public void setRoleName(String roleName);
    
     /**
      *设置状态
      */
     public void setState(long state);
    
     /**
      *设置排斥角色名称
      */
     public void setRelatRoleName(String relatRoleName);
    
     /**
      *设置角色标识
      */
     public void setRoleId(long roleId);
    
     /**
      *设置是否与所有角色排斥
      */
     public void setFlag(long flag);
    
     /**
      *设置地区编码
      */
     public void setRegionCode(String regionCode);
    
     /**
      *设置角色类型
      */
     public void setRoleType(long roleType);
    
     /**
      *设置排斥角色标识
      */
     public void setRelatRoleId(long relatRoleId);
    
     /**
      *设置关联类型
      */
     public void setRoleRelatType(String roleRelatType);
       }
