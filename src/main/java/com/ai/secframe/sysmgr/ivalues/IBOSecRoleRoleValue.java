/*
 * Describes a role-to-role record of twelve fields: the role pair ROLE_ID and RELAT_ROLE_ID, a
 * ROLE_RELAT_TYPE, an operator id and an organisation id, a done code and four timestamps. Each
 * field has an upper-case string key constant and a typed getter and setter, layered on
 * DataStructInterface. The interface holds no state and sets no call order; both belong to
 * whatever class implements it.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecRoleRoleValue extends DataStructInterface {
    public static final String S_State = "STATE";
    public static final String S_RoleRelatId = "ROLE_RELAT_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_RelatRoleId = "RELAT_ROLE_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_RoleRelatType = "ROLE_RELAT_TYPE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    /**
     * STATE is an int here, while IQBOSecRoleExtendValue declares it as long, so copying STATE
     * between the two needs a cast.
     */
    public int getState();
    public long getRoleRelatId();
    public long getOpId();
    public Timestamp getExpireDate();
    public long getRoleId();
    public Timestamp getDoneDate();
    public long getRelatRoleId();
    public long getOrgId();
    public String getRoleRelatType();
    public Timestamp getCreateDate();
    public Timestamp getValidDate();
    public long getDoneCode();

    public void setState(int value);
    public void setRoleRelatId(long value);
    public void setOpId(long value);
    public void setExpireDate(Timestamp value);
    public void setRoleId(long value);
    public void setDoneDate(Timestamp value);
    public void setRelatRoleId(long value);
    public void setOrgId(long value);
    public void setRoleRelatType(String value);
    public void setCreateDate(Timestamp value);
    public void setValidDate(Timestamp value);
    public void setDoneCode(long value);
}
