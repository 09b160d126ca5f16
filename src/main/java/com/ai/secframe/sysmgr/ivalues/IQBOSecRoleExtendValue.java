/*
 * Describes a query row of nine fields that combines a role's own columns (ROLE_ID, ROLE_NAME,
 * ROLE_TYPE, STATE, REGION_CODE) with a related role (RELAT_ROLE_ID, RELAT_ROLE_NAME), the
 * ROLE_RELAT_TYPE and a long FLAG. Each field has an upper-case key constant and a typed getter
 * and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecRoleExtendValue extends DataStructInterface{

    public static final String S_RoleName = "ROLE_NAME";

    public static final String S_State = "STATE";

    public static final String S_RelatRoleName = "RELAT_ROLE_NAME";

    public static final String S_RoleId = "ROLE_ID";

    public static final String S_Flag = "FLAG";

    public static final String S_RegionCode = "REGION_CODE";

    public static final String S_RoleType = "ROLE_TYPE";

    public static final String S_RelatRoleId = "RELAT_ROLE_ID";

    public static final String S_RoleRelatType = "ROLE_RELAT_TYPE";

    public String getRoleName();

    public void setRoleName(String roleName);

    public long getState();

    public void setState(long state);

    public String getRelatRoleName();

    public void setRelatRoleName(String relatRoleName);

    public long getRoleId();

    public void setRoleId(long roleId);

    public long getFlag();

    public void setFlag(long flag);

    public String getRegionCode();

    public void setRegionCode(String regionCode);

    public long getRoleType();

    public void setRoleType(long roleType);

    public long getRelatRoleId();

    public void setRelatRoleId(long relatRoleId);

    /**
     * ROLE_RELAT_TYPE is a String, matching IBOSecRoleRoleValue, so it can be copied across
     * without conversion. STATE is different: it is long here and int there.
     */
    public String getRoleRelatType();

    public void setRoleRelatType(String roleRelatType);

}
