/*
 * Describes a query row of eleven fields that combines role columns (ROLE_ID, ROLE_NAME,
 * ROLE_TYPE, STATE, DOMAIN_ID, REGION_CODE, NOTES) with author columns (AUTHOR_ID, AUTHOR_TYPE and
 * two author dates). Each field has an upper-case key constant and a getter and setter. It matches
 * IQBOSecAuthoredRoleValue except for the extra NOTES field.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IQBOSecAuthorableRoleValue extends DataStructInterface{

    public static final String S_RoleName = "ROLE_NAME";

    public static final String S_State = "STATE";

    public static final String S_DomainId = "DOMAIN_ID";

    public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";

    public static final String S_RoleId = "ROLE_ID";

    public static final String S_RegionCode = "REGION_CODE";

    public static final String S_RoleType = "ROLE_TYPE";

    public static final String S_Notes = "NOTES";

    public static final String S_AuthorType = "AUTHOR_TYPE";

    public static final String S_AuthorId = "AUTHOR_ID";

    public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";

    public String getRoleName();

    public void setRoleName(String roleName);

    /**
     * STATE, DOMAIN_ID and ROLE_TYPE are long here rather than the int used by IBOSecRoleValue, so
     * values copied into that record need a narrowing cast.
     */
    public long getState();

    public void setState(long state);

    public long getDomainId();

    public void setDomainId(long domainId);

    public Timestamp getAuthorExpireDate();

    public void setAuthorExpireDate(Timestamp authorExpireDate);

    public long getRoleId();

    public void setRoleId(long roleId);

    public String getRegionCode();

    public void setRegionCode(String regionCode);

    public long getRoleType();

    public void setRoleType(long roleType);

    public String getNotes();

    public void setNotes(String notes);

    /**
     * AUTHOR_TYPE is held as a String, while AUTHOR_ID is a long.
     */
    public String getAuthorType();

    public void setAuthorType(String authorType);

    public long getAuthorId();

    public void setAuthorId(long authorId);

    public Timestamp getAuthorValidDate();

    public void setAuthorValidDate(Timestamp authorValidDate);

}
