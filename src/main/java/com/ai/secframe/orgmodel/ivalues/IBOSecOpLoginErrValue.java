package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 数据库表SecOpLoginErr实体方法接口:操作员登录错误
 */
public interface IBOSecOpLoginErrValue extends DataStructInterface
{

	public final static String S_OperatorId = "OPERATOR_ID";
	public final static String S_ErrNum = "ERR_NUM";
	public final static String S_LoginDate = "LOGIN_DATE";
	public final static String S_OpId = "OP_ID";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_OrgId = "ORG_ID";
	public final static String S_ValidDate = "VALID_DATE";

	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	/**
	 * get value for ErrNum<br>
	 * 对应字段名ERR_NUM
	 * @return int
	 */
	public int getErrNum();

	/**
	 * get value for LoginDate<br>
	 * 对应字段名LOGIN_DATE
	 * @return Timestamp
	 */
	public Timestamp getLoginDate();

	/**
	 * get value for OpId<br>
	 * 对应字段名OP_ID
	 * @return long
	 */
	public long getOpId();

	/**
	 * get value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @return Timestamp
	 */
	public Timestamp getExpireDate();

	/**
	 * get value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @return Timestamp
	 */
	public Timestamp getCreateDate();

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
	 * get value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @return long
	 */
	public long getOrgId();

	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param operatorId long
	 */
	public void setOperatorId(long operatorId);

	/**
	 * set value for ErrNum<br>
	 * 对应字段名ERR_NUM
	 * @param errNum int
	 */
	public void setErrNum(int errNum);

	/**
	 * set value for LoginDate<br>
	 * 对应字段名LOGIN_DATE
	 * @param loginDate Timestamp
	 */
	public void setLoginDate(Timestamp loginDate);

	/**
	 * set value for OpId<br>
	 * 对应字段名OP_ID
	 * @param opId long
	 */
	public void setOpId(long opId);

	/**
	 * set value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @param expireDate Timestamp
	 */
	public void setExpireDate(Timestamp expireDate);

	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param createDate Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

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
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param orgId long
	 */
	public void setOrgId(long orgId);

	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param validDate Timestamp
	 */
	public void setValidDate(Timestamp validDate);

}
