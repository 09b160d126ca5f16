/*
 * Typed view of one organize extension row, saved singly or in a batch and queried by condition
 * through SecOrganizeExtDAOImpl. Each column has a getter, a setter of the same type and an S_
 * column-name constant.
 */
package com.ai.secframe.extend.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecOrganizeExtValue extends DataStructInterface
{
	/**
	 * ChangeFlag and State are int here but long in IBOSecOrgAndExtValue, so a value read from the
	 * joined view must be cast before the setter, e.g. setState((int) joined.getState()).
	 */
	public int getChangeFlag();
	public int getState();
	public long getOrgChannelType();
	public Timestamp getDoneDate();
	public long getOrgId();
	public Timestamp getCreateDate();
	public long getDoneCode();
	public Timestamp getExpireDate();
	public long getOpId();
	public long getOrganizeId();
	public long getSecOrgType();
	public Timestamp getValidDate();
	public long getThirdOrgType();
	
	
	
	public void setChangeFlag(int changeFlag);
	public void setState(int state);
	public void setOrgChannelType(long orgChannelType);
	public void setDoneDate(Timestamp doneDate);
	public void setOrgId(long orgId);
	public void setCreateDate(Timestamp createDate);
	public void setDoneCode(long doneCode);
	public void setExpireDate(Timestamp expireDate);
	public void setOpId(long opId);
	public void setOrganizeId(long organizeId);
	public void setSecOrgType(long secOrgType);
	public void setValidDate(Timestamp validDate);
	public void setThirdOrgType(long thirdOrgType);
	
	
	
	/**
	 * Each of these thirteen column names also appears with identical text in
	 * IBOSecOrgAndExtValue; S_OrganizeId, for example, is "ORGANIZE_ID" in both.
	 */
	public static final String S_ChangeFlag = "CHANGE_FLAG";

	public static final String S_State = "STATE";

	public static final String S_OrgChannelType = "ORG_CHANNEL_TYPE";

	public static final String S_DoneDate = "DONE_DATE";

	public static final String S_OrgId = "ORG_ID";

	public static final String S_CreateDate = "CREATE_DATE";

	public static final String S_DoneCode = "DONE_CODE";

	public static final String S_ExpireDate = "EXPIRE_DATE";

	public static final String S_OpId = "OP_ID";

	public static final String S_OrganizeId = "ORGANIZE_ID";

	public static final String S_SecOrgType = "SEC_ORG_TYPE";

	public static final String S_ValidDate = "VALID_DATE";

	public static final String S_ThirdOrgType = "THIRD_ORG_TYPE";
}
