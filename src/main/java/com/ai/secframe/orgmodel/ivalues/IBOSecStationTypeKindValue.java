package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 数据库表SecStationTypeKind实体方法接口:岗位类型类别
 */
public interface IBOSecStationTypeKindValue extends DataStructInterface
{

	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_OpId = "OP_ID";
	public final static String S_State = "STATE";
	public final static String S_SortId = "SORT_ID";
	public final static String S_ValidDate = "VALID_DATE";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_KindId = "KIND_ID";
	public final static String S_ParentKindId = "PARENT_KIND_ID";
	public final static String S_KindName = "KIND_NAME";
	public final static String S_OrgId = "ORG_ID";

	/**
	 * get value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @return Timestamp
	 */
	public Timestamp getExpireDate();

	/**
	 * get value for OpId<br>
	 * 对应字段名OP_ID
	 * @return long
	 */
	public long getOpId();

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return int
	 */
	public int getState();

	/**
	 * get value for SortId<br>
	 * 对应字段名SORT_ID
	 * @return int
	 */
	public int getSortId();

	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	/**
	 * get value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @return Timestamp
	 */
	public Timestamp getDoneDate();

	/**
	 * get value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @return long
	 */
	public long getDoneCode();

	/**
	 * get value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @return Timestamp
	 */
	public Timestamp getCreateDate();

	/**
	 * get value for KindId<br>
	 * 对应字段名KIND_ID
	 * @return int
	 */
	public int getKindId();

	/**
	 * get value for ParentKindId<br>
	 * 对应字段名PARENT_KIND_ID
	 * @return int
	 */
	public int getParentKindId();

	/**
	 * get value for KindName<br>
	 * 对应字段名KIND_NAME
	 * @return String
	 */
	public String getKindName();

	/**
	 * get value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @return long
	 */
	public long getOrgId();

	/**
	 * set value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @param expireDate Timestamp
	 */
	public void setExpireDate(Timestamp expireDate);

	/**
	 * set value for OpId<br>
	 * 对应字段名OP_ID
	 * @param opId long
	 */
	public void setOpId(long opId);

	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param state int
	 */
	public void setState(int state);

	/**
	 * set value for SortId<br>
	 * 对应字段名SORT_ID
	 * @param sortId int
	 */
	public void setSortId(int sortId);

	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param validDate Timestamp
	 */
	public void setValidDate(Timestamp validDate);

	/**
	 * set value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @param doneDate Timestamp
	 */
	public void setDoneDate(Timestamp doneDate);

	/**
	 * set value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @param doneCode long
	 */
	public void setDoneCode(long doneCode);

	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param createDate Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	/**
	 * set value for KindId<br>
	 * 对应字段名KIND_ID
	 * @param kindId int
	 */
	public void setKindId(int kindId);

	/**
	 * set value for ParentKindId<br>
	 * 对应字段名PARENT_KIND_ID
	 * @param parentKindId int
	 */
	public void setParentKindId(int parentKindId);

	/**
	 * set value for KindName<br>
	 * 对应字段名KIND_NAME
	 * @param kindName String
	 */
	public void setKindName(String kindName);

	/**
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param orgId long
	 */
	public void setOrgId(long orgId);

}
