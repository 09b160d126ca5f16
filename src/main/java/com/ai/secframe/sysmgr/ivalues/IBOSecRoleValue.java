/*
 * Describes a role record of fourteen fields, each with an upper-case string key constant and a
 * typed getter and setter on top of DataStructInterface. The query interfaces
 * IQBOSecRoleNotExcludeValue and IQBOSecRoleNotExtendValue carry these same fourteen keys plus
 * FLAG.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecRoleValue extends DataStructInterface {
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_State = "STATE";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_RegionCode = "REGION_CODE";
    public static final String S_Notes = "NOTES";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_RoleType = "ROLE_TYPE";
    public static final String S_ValidDate = "VALID_DATE";
    /**
     * DOMAIN_ID, STATE and ROLE_TYPE are int here but long in those query interfaces; an (int)
     * cast keeps only the low 32 bits, so 2147483648L would arrive as -2147483648.
     */
    public int getDomainId();
    public int getState();
    public long getRoleId();
    /**
     * The four date fields use java.sql.Timestamp, so a java.util.Date must be wrapped, for
     * example with new Timestamp(date.getTime()), before it can be set.
     */
    public Timestamp getDoneDate();
    public String getRegionCode();
    public String getNotes();
    public long getOrgId();
    public Timestamp getCreateDate();
    public long getDoneCode();
    public String getRoleName();
    public Timestamp getExpireDate();
    public long getOpId();
    public int getRoleType();
    public Timestamp getValidDate();

    public void setDomainId(int value);
    public void setState(int value);
    public void setRoleId(long value);
    public void setDoneDate(Timestamp value);
    public void setRegionCode(String value);
    public void setNotes(String value);
    public void setOrgId(long value);
    public void setCreateDate(Timestamp value);
    public void setDoneCode(long value);
    public void setRoleName(String value);
    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    public void setRoleType(int value);
    public void setValidDate(Timestamp value);
}
