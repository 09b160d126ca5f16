/*
 * Describes a query row of fifteen role fields that repeats IBOSecRoleValue's fourteen keys and
 * adds a long FLAG, each with an upper-case key constant and a typed getter and setter. Its keys
 * and types are identical to IQBOSecRoleNotExcludeValue's. The two are separate interfaces with no
 * common parent beyond DataStructInterface, so a value of one cannot be passed where the other is
 * required.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IQBOSecRoleNotExtendValue extends DataStructInterface{

    public static final String S_State = "STATE";

    public static final String S_DomainId = "DOMAIN_ID";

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

    public static final String S_Flag = "FLAG";

    public static final String S_RoleType = "ROLE_TYPE";

    public static final String S_ValidDate = "VALID_DATE";

    /**
     * Numeric fields are long throughout, including STATE, DOMAIN_ID and ROLE_TYPE, which
     * IBOSecRoleValue declares as int; an (int) cast of 2147483648L yields -2147483648.
     */
    public long getState();

    public void setState(long state);

    public long getDomainId();

    public void setDomainId(long domainId);

    public long getRoleId();

    public void setRoleId(long roleId);

    public Timestamp getDoneDate();

    public void setDoneDate(Timestamp doneDate);

    public String getRegionCode();

    public void setRegionCode(String regionCode);

    public String getNotes();

    public void setNotes(String notes);

    public long getOrgId();

    public void setOrgId(long orgId);

    public Timestamp getCreateDate();

    public void setCreateDate(Timestamp createDate);

    public long getDoneCode();

    public void setDoneCode(long doneCode);

    public String getRoleName();

    public void setRoleName(String roleName);

    public Timestamp getExpireDate();

    public void setExpireDate(Timestamp expireDate);

    public long getOpId();

    public void setOpId(long opId);

    public long getFlag();

    public void setFlag(long flag);

    public long getRoleType();

    public void setRoleType(long roleType);

    /**
     * VALID_DATE is a Timestamp, so unlike the long fields it may be set to null at the type
     * level.
     */
    public Timestamp getValidDate();

    public void setValidDate(Timestamp validDate);

}
