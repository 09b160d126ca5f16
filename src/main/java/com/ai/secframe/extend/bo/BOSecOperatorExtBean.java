/*
 * Maps one operator extension row onto an AppFrame DataContainer. Each column has a name constant
 * and five accessors. init seeds the value through initProperty, and set and setNull change it
 * through set. get reads the current value and the InitialValue getter reads getOldObj, both
 * converting through DataType. The ObjectType is resolved once when the class loads and cannot be
 * replaced on an instance.
 */
package com.ai.secframe.extend.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.extend.ivalues.IBOSecOperatorExtValue;

import java.sql.Timestamp;

/**
 * BusinessObject 的实现类: 数据库表SEC_OPERATOR_EXT: 操作员扩展
 * 主键 (primary key): OPERATOR_ID
 */
public class BOSecOperatorExtBean extends DataContainer implements DataContainerInterface, IBOSecOperatorExtValue
{
	/**
	 * The static block passes this BO name to the ObjectType factory to look up the type.
	 */
	private static String m_boName = "com.ai.secframe.extend.bo.BOSecOperatorExt";

	/**
	 * Column name constants. They are the keys for every get, set, initProperty and getOldObj call
	 * in this class.
	 */
	public final static String S_OperatorId = "OPERATOR_ID";
	public final static String S_ManageLvl = "MANAGE_LVL";
	public final static String S_OpLvl = "OP_LVL";
	public final static String S_OpBizLvl = "OP_BIZ_LVL";
	public final static String S_OpType = "OP_TYPE";
	public final static String S_EmployeeNo = "EMPLOYEE_NO";
	public final static String S_ViewId = "VIEW_ID";
	public final static String S_AdmFlag = "ADM_FLAG";
	public final static String S_Entrance = "ENTRANCE";
	public final static String S_LoginModeCfg = "LOGIN_MODE_CFG";
	public final static String S_DeptId = "DEPT_ID";
	public final static String S_CcInput = "CC_INPUT";
	public final static String S_FingerMark = "FINGER_MARK";
	public final static String S_FingerMark2 = "FINGER_MARK2";
	public final static String S_Reserve = "RESERVE";
	public final static String S_ChangeFlag = "CHANGE_FLAG";
	public final static String S_PlatId = "PLAT_ID";
	public final static String S_Ext1 = "EXT1";
	public final static String S_State = "STATE";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_ValidDate = "VALID_DATE";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_OrgId = "ORG_ID";
	public final static String S_OpId = "OP_ID";

	/**
	 * One ObjectType is shared by all instances and set in the static block before any constructor
	 * can run.
	 */
	public static ObjectType S_TYPE = null;
	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// A lookup failure is rethrown unchecked, so class initialization fails and the class
			// cannot be used, rather than running with a null type.
			throw new RuntimeException(e);
		}
	}

	public BOSecOperatorExtBean() throws AIException
	{
		// Each bean is tied to the shared S_TYPE, which fixes the BO it represents.
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, because the type is fixed by the constructor's super(S_TYPE) call.
		throw new AIException("Cannot reset ObjectType");
	}

	// OPERATOR_ID
	public void initOperatorId(long value)
	{
		// The long is boxed as a Long. The init methods store through initProperty, while the set
		// methods below store through set.
		initProperty(S_OperatorId, new Long(value));
	}

	public void setOperatorId(long value)
	{
		set(S_OperatorId, new Long(value));
	}

	/**
	 * The typed setters only take primitives, so this is the only way to put null into this
	 * column. Every numeric column below has the same pair of setters.
	 */
	public void setOperatorIdNull()
	{
		set(S_OperatorId, null);
	}

	public long getOperatorId()
	{
		return DataType.getAsLong(get(S_OperatorId));
	}

	/**
	 * Reads the column through getOldObj, whereas getOperatorId uses get.
	 */
	public long getOperatorIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OperatorId));
	}

	// MANAGE_LVL
	public void initManageLvl(int value)
	{
		// MANAGE_LVL is held as an Integer, so any int value round-trips without loss.
		initProperty(S_ManageLvl, new Integer(value));
	}

	public void setManageLvl(int value)
	{
		set(S_ManageLvl, new Integer(value));
	}

	public void setManageLvlNull()
	{
		set(S_ManageLvl, null);
	}

	public int getManageLvl()
	{
		// Converted through DataType.getAsInt rather than cast directly from the stored object.
		return DataType.getAsInt(get(S_ManageLvl));
	}

	public int getManageLvlInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_ManageLvl));
	}

	// OP_LVL
	public void initOpLvl(int value)
	{
		initProperty(S_OpLvl, new Integer(value));
	}

	public void setOpLvl(int value)
	{
		set(S_OpLvl, new Integer(value));
	}

	public void setOpLvlNull()
	{
		set(S_OpLvl, null);
	}

	public int getOpLvl()
	{
		// OP_LVL follows the same int pattern: boxed as an Integer on write and read back with
		// getAsInt.
		return DataType.getAsInt(get(S_OpLvl));
	}

	public int getOpLvlInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_OpLvl));
	}

	// OP_BIZ_LVL
	public void initOpBizLvl(int value)
	{
		initProperty(S_OpBizLvl, new Integer(value));
	}

	public void setOpBizLvl(int value)
	{
		set(S_OpBizLvl, new Integer(value));
	}

	public void setOpBizLvlNull()
	{
		set(S_OpBizLvl, null);
	}

	public int getOpBizLvl()
	{
		// OP_BIZ_LVL is also an int column, read back through getAsInt.
		return DataType.getAsInt(get(S_OpBizLvl));
	}

	public int getOpBizLvlInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_OpBizLvl));
	}

	// OP_TYPE
	public void initOpType(int value)
	{
		// OP_TYPE is boxed as an Integer, like the other level and type columns.
		initProperty(S_OpType, new Integer(value));
	}

	public void setOpType(int value)
	{
		set(S_OpType, new Integer(value));
	}

	public void setOpTypeNull()
	{
		set(S_OpType, null);
	}

	public int getOpType()
	{
		return DataType.getAsInt(get(S_OpType));
	}

	public int getOpTypeInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_OpType));
	}

	// EMPLOYEE_NO
	public void initEmployeeNo(String value)
	{
		// Strings are stored as given, so passing null to setEmployeeNo clears the column just as
		// setEmployeeNoNull does.
		initProperty(S_EmployeeNo, value);
	}

	public void setEmployeeNo(String value)
	{
		set(S_EmployeeNo, value);
	}

	public void setEmployeeNoNull()
	{
		set(S_EmployeeNo, null);
	}

	public String getEmployeeNo()
	{
		return DataType.getAsString(get(S_EmployeeNo));
	}

	public String getEmployeeNoInitialValue()
	{
		// The old value is converted with getAsString, the same way as the current value.
		return DataType.getAsString(getOldObj(S_EmployeeNo));
	}

	// VIEW_ID
	public void initViewId(int value)
	{
		// VIEW_ID is an int column in this bean and is boxed as an Integer.
		initProperty(S_ViewId, new Integer(value));
	}

	public void setViewId(int value)
	{
		set(S_ViewId, new Integer(value));
	}

	public void setViewIdNull()
	{
		set(S_ViewId, null);
	}

	public int getViewId()
	{
		return DataType.getAsInt(get(S_ViewId));
	}

	public int getViewIdInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_ViewId));
	}

	// ADM_FLAG
	public void initAdmFlag(int value)
	{
		initProperty(S_AdmFlag, new Integer(value));
	}

	public void setAdmFlag(int value)
	{
		set(S_AdmFlag, new Integer(value));
	}

	public void setAdmFlagNull()
	{
		set(S_AdmFlag, null);
	}

	/**
	 * ADM_FLAG is read as an int through getAsInt.
	 */
	public int getAdmFlag()
	{
		return DataType.getAsInt(get(S_AdmFlag));
	}

	public int getAdmFlagInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_AdmFlag));
	}

	// ENTRANCE
	public void initEntrance(int value)
	{
		initProperty(S_Entrance, new Integer(value));
	}

	public void setEntrance(int value)
	{
		set(S_Entrance, new Integer(value));
	}

	public void setEntranceNull()
	{
		set(S_Entrance, null);
	}

	public int getEntrance()
	{
		// ENTRANCE is read as an int through getAsInt.
		return DataType.getAsInt(get(S_Entrance));
	}

	public int getEntranceInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_Entrance));
	}

	// LOGIN_MODE_CFG
	public void initLoginModeCfg(long value)
	{
		// LOGIN_MODE_CFG is a long column, boxed as a Long, unlike the int columns around it.
		initProperty(S_LoginModeCfg, new Long(value));
	}

	public void setLoginModeCfg(long value)
	{
		set(S_LoginModeCfg, new Long(value));
	}

	public void setLoginModeCfgNull()
	{
		set(S_LoginModeCfg, null);
	}

	public long getLoginModeCfg()
	{
		return DataType.getAsLong(get(S_LoginModeCfg));
	}

	public long getLoginModeCfgInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_LoginModeCfg));
	}

	// DEPT_ID
	public void initDeptId(int value)
	{
		// DEPT_ID is held as an Integer in this bean.
		initProperty(S_DeptId, new Integer(value));
	}

	public void setDeptId(int value)
	{
		set(S_DeptId, new Integer(value));
	}

	public void setDeptIdNull()
	{
		set(S_DeptId, null);
	}

	public int getDeptId()
	{
		return DataType.getAsInt(get(S_DeptId));
	}

	public int getDeptIdInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_DeptId));
	}

	// CC_INPUT
	public void initCcInput(String value)
	{
		// CC_INPUT is a String column, stored without conversion.
		initProperty(S_CcInput, value);
	}

	public void setCcInput(String value)
	{
		set(S_CcInput, value);
	}

	public void setCcInputNull()
	{
		set(S_CcInput, null);
	}

	public String getCcInput()
	{
		return DataType.getAsString(get(S_CcInput));
	}

	public String getCcInputInitialValue()
	{
		return DataType.getAsString(getOldObj(S_CcInput));
	}

	// FINGER_MARK
	public void initFingerMark(String value)
	{
		// FINGER_MARK and FINGER_MARK2 have identical accessors. Each uses its own constant, so
		// writing one never touches the other.
		initProperty(S_FingerMark, value);
	}

	public void setFingerMark(String value)
	{
		set(S_FingerMark, value);
	}

	public void setFingerMarkNull()
	{
		set(S_FingerMark, null);
	}

	public String getFingerMark()
	{
		return DataType.getAsString(get(S_FingerMark));
	}

	public String getFingerMarkInitialValue()
	{
		return DataType.getAsString(getOldObj(S_FingerMark));
	}

	// FINGER_MARK2
	public void initFingerMark2(String value)
	{
		// FINGER_MARK2 is stored as given, the same way as FINGER_MARK.
		initProperty(S_FingerMark2, value);
	}

	public void setFingerMark2(String value)
	{
		set(S_FingerMark2, value);
	}

	public void setFingerMark2Null()
	{
		set(S_FingerMark2, null);
	}

	public String getFingerMark2()
	{
		return DataType.getAsString(get(S_FingerMark2));
	}

	public String getFingerMark2InitialValue()
	{
		return DataType.getAsString(getOldObj(S_FingerMark2));
	}

	// RESERVE
	public void initReserve(String value)
	{
		// RESERVE is a String column; passing null clears it.
		initProperty(S_Reserve, value);
	}

	public void setReserve(String value)
	{
		set(S_Reserve, value);
	}

	public void setReserveNull()
	{
		set(S_Reserve, null);
	}

	public String getReserve()
	{
		return DataType.getAsString(get(S_Reserve));
	}

	public String getReserveInitialValue()
	{
		return DataType.getAsString(getOldObj(S_Reserve));
	}

	// CHANGE_FLAG
	public void initChangeFlag(int value)
	{
		initProperty(S_ChangeFlag, new Integer(value));
	}

	public void setChangeFlag(int value)
	{
		set(S_ChangeFlag, new Integer(value));
	}

	public void setChangeFlagNull()
	{
		set(S_ChangeFlag, null);
	}

	public int getChangeFlag()
	{
		// CHANGE_FLAG is read as an int through getAsInt.
		return DataType.getAsInt(get(S_ChangeFlag));
	}

	public int getChangeFlagInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_ChangeFlag));
	}

	// PLAT_ID
	public void initPlatId(String value)
	{
		// PLAT_ID is held as a String, so no numeric conversion is applied.
		initProperty(S_PlatId, value);
	}

	public void setPlatId(String value)
	{
		set(S_PlatId, value);
	}

	public void setPlatIdNull()
	{
		set(S_PlatId, null);
	}

	public String getPlatId()
	{
		return DataType.getAsString(get(S_PlatId));
	}

	public String getPlatIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_PlatId));
	}

	// EXT1
	public void initExt1(String value)
	{
		// EXT1 is a String column, stored and read without conversion.
		initProperty(S_Ext1, value);
	}

	public void setExt1(String value)
	{
		set(S_Ext1, value);
	}

	public void setExt1Null()
	{
		set(S_Ext1, null);
	}

	public String getExt1()
	{
		return DataType.getAsString(get(S_Ext1));
	}

	public String getExt1InitialValue()
	{
		return DataType.getAsString(getOldObj(S_Ext1));
	}

	// STATE
	public void initState(int value)
	{
		// STATE is boxed as an Integer.
		initProperty(S_State, new Integer(value));
	}

	public void setState(int value)
	{
		set(S_State, new Integer(value));
	}

	public void setStateNull()
	{
		set(S_State, null);
	}

	public int getState()
	{
		return DataType.getAsInt(get(S_State));
	}

	public int getStateInitialValue()
	{
		return DataType.getAsInt(getOldObj(S_State));
	}

	// DONE_CODE
	public void initDoneCode(long value)
	{
		// DONE_CODE is a long column, boxed as a Long.
		initProperty(S_DoneCode, new Long(value));
	}

	public void setDoneCode(long value)
	{
		set(S_DoneCode, new Long(value));
	}

	public void setDoneCodeNull()
	{
		set(S_DoneCode, null);
	}

	public long getDoneCode()
	{
		return DataType.getAsLong(get(S_DoneCode));
	}

	public long getDoneCodeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_DoneCode));
	}

	// CREATE_DATE
	public void initCreateDate(Timestamp value)
	{
		// Timestamp columns store the object passed in, and DataType.getAsDateTime converts the
		// stored value back on read.
		initProperty(S_CreateDate, value);
	}

	public void setCreateDate(Timestamp value)
	{
		set(S_CreateDate, value);
	}

	public void setCreateDateNull()
	{
		set(S_CreateDate, null);
	}

	public Timestamp getCreateDate()
	{
		return DataType.getAsDateTime(get(S_CreateDate));
	}

	public Timestamp getCreateDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_CreateDate));
	}

	// DONE_DATE
	public void initDoneDate(Timestamp value)
	{
		initProperty(S_DoneDate, value);
	}

	public void setDoneDate(Timestamp value)
	{
		set(S_DoneDate, value);
	}

	public void setDoneDateNull()
	{
		set(S_DoneDate, null);
	}

	/**
	 * DONE_DATE is read back as a Timestamp through getAsDateTime.
	 */
	public Timestamp getDoneDate()
	{
		return DataType.getAsDateTime(get(S_DoneDate));
	}

	public Timestamp getDoneDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_DoneDate));
	}

	// VALID_DATE
	public void initValidDate(Timestamp value)
	{
		// VALID_DATE is a Timestamp column like CREATE_DATE, so passing null to setValidDate also
		// clears it.
		initProperty(S_ValidDate, value);
	}

	public void setValidDate(Timestamp value)
	{
		set(S_ValidDate, value);
	}

	public void setValidDateNull()
	{
		set(S_ValidDate, null);
	}

	public Timestamp getValidDate()
	{
		return DataType.getAsDateTime(get(S_ValidDate));
	}

	public Timestamp getValidDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_ValidDate));
	}

	// EXPIRE_DATE
	public void initExpireDate(Timestamp value)
	{
		// EXPIRE_DATE uses the same Timestamp handling as VALID_DATE.
		initProperty(S_ExpireDate, value);
	}

	public void setExpireDate(Timestamp value)
	{
		set(S_ExpireDate, value);
	}

	public void setExpireDateNull()
	{
		set(S_ExpireDate, null);
	}

	public Timestamp getExpireDate()
	{
		return DataType.getAsDateTime(get(S_ExpireDate));
	}

	public Timestamp getExpireDateInitialValue()
	{
		return DataType.getAsDateTime(getOldObj(S_ExpireDate));
	}

	// ORG_ID
	public void initOrgId(long value)
	{
		// ORG_ID is a long column, boxed as a Long.
		initProperty(S_OrgId, new Long(value));
	}

	public void setOrgId(long value)
	{
		set(S_OrgId, new Long(value));
	}

	public void setOrgIdNull()
	{
		set(S_OrgId, null);
	}

	public long getOrgId()
	{
		return DataType.getAsLong(get(S_OrgId));
	}

	public long getOrgIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_OrgId));
	}

	// OP_ID
	public void initOpId(long value)
	{
		initProperty(S_OpId, new Long(value));
	}

	public void setOpId(long value)
	{
		set(S_OpId, new Long(value));
	}

	public void setOpIdNull()
	{
		set(S_OpId, null);
	}

	public long getOpId()
	{
		return DataType.getAsLong(get(S_OpId));
	}

	public long getOpIdInitialValue()
	{
		// Like every InitialValue getter in this bean, it reads getOldObj and converts the result
		// with the same DataType method as the current value.
		return DataType.getAsLong(getOldObj(S_OpId));
	}
}
