/*
 * Describes a query row of eight fields that brings together role columns (ROLE_ID, ROLE_NAME),
 * entity columns (ENT_ID, ENT_NAME, ENT_TYPE), a NAME column and privilege columns (PRIV_ID,
 * PRIV_NAME). Each field is exposed by an upper-case key constant and a typed getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecRoleEntityValue extends DataStructInterface{

    public static final String S_RoleName = "ROLE_NAME";

    public static final String S_PrivName = "PRIV_NAME";

    public static final String S_RoleId = "ROLE_ID";

    /**
     * ENT_TYPE is a String, whereas the other entity query rows here carry a long ENT_CLASS_ID
     * instead.
     */
    public static final String S_EntType = "ENT_TYPE";

    public static final String S_EntName = "ENT_NAME";

    public static final String S_Name = "NAME";

    public static final String S_EntId = "ENT_ID";

    public static final String S_PrivId = "PRIV_ID";

    public String getRoleName();

    public void setRoleName(String roleName);

    public String getPrivName();

    public void setPrivName(String privName);

    public long getRoleId();

    public void setRoleId(long roleId);

    public String getEntType();

    public void setEntType(String entType);

    public String getEntName();

    public void setEntName(String entName);

    public String getName();

    public void setName(String name);

    public long getEntId();

    public void setEntId(long entId);

    public long getPrivId();

    public void setPrivId(long privId);

}
