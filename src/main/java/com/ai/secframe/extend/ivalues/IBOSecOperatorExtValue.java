/*
 * Typed view of one operator extension row, built on DataStructInterface, which supplies the new,
 * modified and deleted flags that the DAO save methods branch on. Each column has a getter, a
 * setter of the same Java type and an S_ constant holding its column name.
 */
package com.ai.secframe.extend.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecOperatorExtValue extends DataStructInterface
{
	public long getOperatorId();
	public int getManageLvl();
	public int getOpLvl();
	public int getOpBizLvl();
	public int getOpType();
	public String getEmployeeNo();
	public int getViewId();
	public int getAdmFlag();
	public int getEntrance();
	/**
	 * LoginModeCfg is long, as are the operator id, done-code, org and op columns; every other
	 * numeric column here is int.
	 */
	public long getLoginModeCfg();
	public int getDeptId();
	public String getCcInput();
	public String getFingerMark();
	public String getFingerMark2();
	public String getReserve();
	public int getChangeFlag();
	public String getPlatId();
	public String getExt1();
	/**
	 * State is an int; SecOperatorExtDAOImpl sets it to 1 when saving a new bean and to 0 when
	 * deleting by id.
	 */
	public int getState();
	public long getDoneCode();
	public Timestamp getCreateDate();
	public Timestamp getDoneDate();
	public Timestamp getValidDate();
	public Timestamp getExpireDate();
	public long getOrgId();
	public long getOpId();
	
	
	/**
	 * Setter types match the getters, so passing a long to setDeptId, for example, needs an
	 * explicit narrowing cast because DeptId is int.
	 */
	public void setOperatorId(long operatorId);
	public void setManageLvl(int manageLvl);
	public void setOpLvl(int opLvl);
	public void setOpBizLvl(int opBizLvl);
	public void setOpType(int opType);
	public void setEmployeeNo(String employeeNo);
	public void setViewId(int viewId);
	public void setAdmFlag(int admFlag);
	public void setEntrance(int entrance);
	public void setLoginModeCfg(long loginModeCfg);
	public void setDeptId(int deptId);
	public void setCcInput(String ccInput);
	public void setFingerMark(String fingerMark);
	public void setFingerMark2(String fingerMark2);
	public void setReserve(String reserve);
	public void setChangeFlag(int changeFlag);
	public void setPlatId(String platId);
	public void setExt1(String ext1);
	public void setState(int state);
	public void setDoneCode(long doneCode);
	public void setCreateDate(Timestamp createDate);
	public void setDoneDate(Timestamp doneDate);
	public void setValidDate(Timestamp validDate);
	public void setExpireDate(Timestamp expireDate);
	public void setOrgId(long orgId);
	public void setOpId(long opId);
	
	
	/**
	 * The constants can go into condition strings with named parameters; the DAO's
	 * "OPERATOR_ID=:operId" uses the same text as S_OperatorId. They are declared in a different
	 * order from the accessors.
	 */
	public static final String S_ChangeFlag = "CHANGE_FLAG";

	public static final String S_OpType = "OP_TYPE";

	public static final String S_State = "STATE";

	public static final String S_DoneDate = "DONE_DATE";

	public static final String S_OpLvl = "OP_LVL";

	public static final String S_FingerMark2 = "FINGER_MARK2";

	public static final String S_CreateDate = "CREATE_DATE";

	public static final String S_Ext1 = "EXT1";

	public static final String S_DoneCode = "DONE_CODE";

	public static final String S_OpId = "OP_ID";

	public static final String S_EmployeeNo = "EMPLOYEE_NO";

	public static final String S_AdmFlag = "ADM_FLAG";

	public static final String S_PlatId = "PLAT_ID";

	public static final String S_Entrance = "ENTRANCE";

	public static final String S_ValidDate = "VALID_DATE";

	public static final String S_Reserve = "RESERVE";

	public static final String S_LoginModeCfg = "LOGIN_MODE_CFG";

	public static final String S_OperatorId = "OPERATOR_ID";

	public static final String S_FingerMark = "FINGER_MARK";

	public static final String S_ViewId = "VIEW_ID";

	public static final String S_OrgId = "ORG_ID";

	public static final String S_OpBizLvl = "OP_BIZ_LVL";

	public static final String S_ExpireDate = "EXPIRE_DATE";

	public static final String S_DeptId = "DEPT_ID";

	public static final String S_CcInput = "CC_INPUT";

	public static final String S_ManageLvl = "MANAGE_LVL";
}
