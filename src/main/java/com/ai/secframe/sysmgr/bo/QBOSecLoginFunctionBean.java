/*
 * Holds one record of the QBOSecLoginFunction business object type in a DataContainer and exposes
 * its 35 fields through typed accessors: 19 as long, 4 as Timestamp and 12 as String. The
 * ObjectType is resolved once by name in a static initializer and passed to the superclass by the
 * constructor; setObjectType refuses any later change. Every field follows one pattern keyed by
 * its S_ constant. init writes through initProperty, set and set-null write through set, the
 * getter converts the result of get, and the initial-value getter converts the result of
 * getOldObj. Long fields are boxed on the way in, while Timestamp and String values are passed on
 * as given.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecLoginFunctionValue;

import java.sql.Timestamp;

public class QBOSecLoginFunctionBean extends DataContainer implements
    DataContainerInterface, IQBOSecLoginFunctionValue
{
	/**
	 * Factory lookup name. It is declared above the static block, and static initializers run in
	 * textual order, so it is assigned before the lookup reads it.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecLoginFunction";
    /**
     * Each key is used by all five accessors of its field, so editing one of these strings moves
     * every read and write for that field to a different property.
     */
    public static final String S_State = "STATE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_FunSeq = "FUN_SEQ";
    public static final String S_LoginMode = "LOGIN_MODE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_FuncId = "FUNC_ID";
    public static final String S_Notes = "NOTES";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_Ext1 = "EXT1";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_BusiType = "BUSI_TYPE";
    public static final String S_VerifyMode = "VERIFY_MODE";
    public static final String S_Entrance = "ENTRANCE";
    public static final String S_FuncArg = "FUNC_ARG";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_AuditFlag = "AUDIT_FLAG";
    public static final String S_FuncType = "FUNC_TYPE";
    public static final String S_HelpUrl = "HELP_URL";
    public static final String S_DllPath = "DLL_PATH";
    public static final String S_AuditLevel = "AUDIT_LEVEL";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_ModuleEntId = "MODULE_ENT_ID";
    public static final String S_ParentId = "PARENT_ID";
    public static final String S_ModuleType = "MODULE_TYPE";
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_FuncImg = "FUNC_IMG";
    public static final String S_Viewname = "VIEWNAME";
    public static final String S_Name = "NAME";
    public static final String S_BusiScene = "BUSI_SCENE";
    public static final String S_DispType = "DISP_TYPE";
    public static final String S_Ext2 = "EXT2";
    public static final String S_FuncLevel = "FUNC_LEVEL";
    public static final String S_FuncCode = "FUNC_CODE";
    
	/**
	 * Assigned once by the static block below and read by the constructor and by
	 * getObjectTypeStatic.
	 */
	public static ObjectType S_TYPE;

	static
	{
		try
		{
			// Runs on first use of the class. A failing lookup is rethrown as an unchecked
			// exception, which leaves the class uninitialized so that no instance can be built.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public QBOSecLoginFunctionBean() throws AIException
	{
		// Binds the new container to the shared S_TYPE. The JVM finishes the static block before
		// any constructor runs, so the value is already resolved here.
		super(S_TYPE);		
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		// Returns the same shared instance every constructor used, so callers can get the type
		// without creating a container.
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException
	{
		// Overrides the inherited setter to always throw, keeping the type chosen at construction.
		throw new AIException("Cannot reset ObjectType");
	}

    public void initState(long value)
    {
        // Boxes the primitive because the container stores objects. init uses initProperty, a
        // different write path from setState, which calls set.
        initProperty(S_State, new Long(value));
    }

    public void setState(long value)
    {
        set(S_State, new Long(value));
    }

    public void setStateNull()
    {
        set(S_State, null);
    }

    public long getState()
    {
        // Example: after setState(1), get returns Long 1 and getAsLong converts it back to 1.
        return DataType.getAsLong(get(S_State));
    }
    public long getStateInitialValue()
    {
        // Reads the value held by getOldObj rather than the current value from get; comparing it
        // with getState shows whether STATE was changed.
        return DataType.getAsLong(getOldObj(S_State));
    }
    public void initDomainId(long value)
    {
        initProperty(S_DomainId, new Long(value));
    }

    public void setDomainId(long value)
    {
        set(S_DomainId, new Long(value));
    }

    /**
     * Writes null under DOMAIN_ID. This is the only way to clear a long field, since setDomainId
     * takes a primitive that cannot be null.
     */
    public void setDomainIdNull()
    {
        set(S_DomainId, null);
    }

    public long getDomainId()
    {
        return DataType.getAsLong(get(S_DomainId));
    }
    public long getDomainIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_DomainId));
    }
    public void initFunSeq(long value)
    {
        // No range check is made, so zero or negative sequence values are stored as given.
        initProperty(S_FunSeq, new Long(value));
    }

    public void setFunSeq(long value)
    {
        set(S_FunSeq, new Long(value));
    }

    public void setFunSeqNull()
    {
        set(S_FunSeq, null);
    }

    public long getFunSeq()
    {
        return DataType.getAsLong(get(S_FunSeq));
    }
    public long getFunSeqInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_FunSeq));
    }
    public void initLoginMode(long value)
    {
        // LOGIN_MODE is held as a long, while the related VERIFY_MODE further down is a String.
        initProperty(S_LoginMode, new Long(value));
    }

    public void setLoginMode(long value)
    {
        set(S_LoginMode, new Long(value));
    }

    public void setLoginModeNull()
    {
        set(S_LoginMode, null);
    }

    public long getLoginMode()
    {
        return DataType.getAsLong(get(S_LoginMode));
    }
    public long getLoginModeInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_LoginMode));
    }
    public void initDoneDate(Timestamp value)
    {
        // Timestamp fields pass the argument to initProperty as is, without boxing or conversion.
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

    public Timestamp getDoneDate()
    {
        // Converts through DataType.getAsDateTime rather than a cast, so the stored object is
        // turned into a Timestamp by DataType.
        return DataType.getAsDateTime(get(S_DoneDate));
    }
    public Timestamp getDoneDateInitialValue()
    {
        // Same getOldObj path as the other initial-value getters, converted with getAsDateTime.
        return DataType.getAsDateTime(getOldObj(S_DoneDate));
    }
    public void initFuncId(long value)
    {
        initProperty(S_FuncId, new Long(value));
    }

    public void setFuncId(long value)
    {
        set(S_FuncId, new Long(value));
    }

    public void setFuncIdNull()
    {
        set(S_FuncId, null);
    }

    public long getFuncId()
    {
        return DataType.getAsLong(get(S_FuncId));
    }
    public long getFuncIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_FuncId));
    }
    public void initNotes(String value)
    {
        // The string is passed on unchanged.
        initProperty(S_Notes, value);
    }

    public void setNotes(String value)
    {
        set(S_Notes, value);
    }

    public void setNotesNull()
    {
        set(S_Notes, null);
    }

    public String getNotes()
    {
        return DataType.getAsString(get(S_Notes));
    }
    public String getNotesInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Notes));
    }
    public void initCreateDate(Timestamp value)
    {
        // Same Timestamp pattern as DONE_DATE; the two dates are independent properties.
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
    public void initDoneCode(long value)
    {
        // DONE_CODE is a long, unlike the String NOTES written alongside it.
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
    public void initExt1(String value)
    {
        // EXT1 gets the same five String accessors as every other text field.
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
    public void initEntClassId(long value)
    {
        // ENT_CLASS_ID also appears in QBOSecEntityBean under the same key string, and both beans
        // read it through getAsLong.
        initProperty(S_EntClassId, new Long(value));
    }

    public void setEntClassId(long value)
    {
        set(S_EntClassId, new Long(value));
    }

    public void setEntClassIdNull()
    {
        set(S_EntClassId, null);
    }

    public long getEntClassId()
    {
        return DataType.getAsLong(get(S_EntClassId));
    }
    public long getEntClassIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_EntClassId));
    }
    public void initOpId(long value)
    {
        // OP_ID is boxed into a Long like every other long field.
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
        return DataType.getAsLong(getOldObj(S_OpId));
    }
    public void initBusiType(long value)
    {
        // BUSI_TYPE and BUSI_SCENE are separate long properties with separate keys.
        initProperty(S_BusiType, new Long(value));
    }

    public void setBusiType(long value)
    {
        set(S_BusiType, new Long(value));
    }

    public void setBusiTypeNull()
    {
        set(S_BusiType, null);
    }

    public long getBusiType()
    {
        return DataType.getAsLong(get(S_BusiType));
    }
    public long getBusiTypeInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_BusiType));
    }
    public void initVerifyMode(String value)
    {
        // VERIFY_MODE is a String, unlike LOGIN_MODE, so its accessors take and return text.
        initProperty(S_VerifyMode, value);
    }

    public void setVerifyMode(String value)
    {
        set(S_VerifyMode, value);
    }

    public void setVerifyModeNull()
    {
        set(S_VerifyMode, null);
    }

    public String getVerifyMode()
    {
        return DataType.getAsString(get(S_VerifyMode));
    }
    public String getVerifyModeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_VerifyMode));
    }
    public void initEntrance(long value)
    {
        // ENTRANCE is stored as a long; any value is accepted without checks.
        initProperty(S_Entrance, new Long(value));
    }

    public void setEntrance(long value)
    {
        set(S_Entrance, new Long(value));
    }

    public void setEntranceNull()
    {
        set(S_Entrance, null);
    }

    public long getEntrance()
    {
        return DataType.getAsLong(get(S_Entrance));
    }
    public long getEntranceInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_Entrance));
    }
    public void initFuncArg(String value)
    {
        // FUNC_ARG is passed to the container as the given string, with no parsing here.
        initProperty(S_FuncArg, value);
    }

    public void setFuncArg(String value)
    {
        set(S_FuncArg, value);
    }

    public void setFuncArgNull()
    {
        set(S_FuncArg, null);
    }

    public String getFuncArg()
    {
        return DataType.getAsString(get(S_FuncArg));
    }
    public String getFuncArgInitialValue()
    {
        return DataType.getAsString(getOldObj(S_FuncArg));
    }
    public void initValidDate(Timestamp value)
    {
        // VALID_DATE and EXPIRE_DATE are independent Timestamp properties; nothing here checks
        // that one comes before the other.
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
    public void initAuditFlag(long value)
    {
        // AUDIT_FLAG is held as a long, not a boolean, so any number is accepted.
        initProperty(S_AuditFlag, new Long(value));
    }

    public void setAuditFlag(long value)
    {
        set(S_AuditFlag, new Long(value));
    }

    public void setAuditFlagNull()
    {
        set(S_AuditFlag, null);
    }

    public long getAuditFlag()
    {
        return DataType.getAsLong(get(S_AuditFlag));
    }
    public long getAuditFlagInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_AuditFlag));
    }
    public void initFuncType(String value)
    {
        // FUNC_TYPE is text, while FUNC_LEVEL and DISP_TYPE are long.
        initProperty(S_FuncType, value);
    }

    public void setFuncType(String value)
    {
        set(S_FuncType, value);
    }

    public void setFuncTypeNull()
    {
        set(S_FuncType, null);
    }

    public String getFuncType()
    {
        return DataType.getAsString(get(S_FuncType));
    }
    public String getFuncTypeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_FuncType));
    }
    public void initHelpUrl(String value)
    {
        // HELP_URL is stored as plain text; nothing here checks its format.
        initProperty(S_HelpUrl, value);
    }

    public void setHelpUrl(String value)
    {
        set(S_HelpUrl, value);
    }

    public void setHelpUrlNull()
    {
        set(S_HelpUrl, null);
    }

    public String getHelpUrl()
    {
        return DataType.getAsString(get(S_HelpUrl));
    }
    public String getHelpUrlInitialValue()
    {
        return DataType.getAsString(getOldObj(S_HelpUrl));
    }
    public void initDllPath(String value)
    {
        // DLL_PATH is stored as plain text; nothing here resolves or checks the path.
        initProperty(S_DllPath, value);
    }

    public void setDllPath(String value)
    {
        set(S_DllPath, value);
    }

    public void setDllPathNull()
    {
        set(S_DllPath, null);
    }

    public String getDllPath()
    {
        return DataType.getAsString(get(S_DllPath));
    }
    public String getDllPathInitialValue()
    {
        return DataType.getAsString(getOldObj(S_DllPath));
    }
    public void initAuditLevel(long value)
    {
        // AUDIT_LEVEL is a long kept apart from AUDIT_FLAG; setting one does not touch the other.
        initProperty(S_AuditLevel, new Long(value));
    }

    public void setAuditLevel(long value)
    {
        set(S_AuditLevel, new Long(value));
    }

    public void setAuditLevelNull()
    {
        set(S_AuditLevel, null);
    }

    public long getAuditLevel()
    {
        return DataType.getAsLong(get(S_AuditLevel));
    }
    public long getAuditLevelInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_AuditLevel));
    }
    public void initOrgId(long value)
    {
        // ORG_ID is boxed like the other long fields.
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
    public void initModuleEntId(long value)
    {
        // MODULE_ENT_ID and MODULE_TYPE are separate long properties.
        initProperty(S_ModuleEntId, new Long(value));
    }

    public void setModuleEntId(long value)
    {
        set(S_ModuleEntId, new Long(value));
    }

    public void setModuleEntIdNull()
    {
        set(S_ModuleEntId, null);
    }

    public long getModuleEntId()
    {
        return DataType.getAsLong(get(S_ModuleEntId));
    }
    public long getModuleEntIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_ModuleEntId));
    }
    public void initParentId(long value)
    {
        // PARENT_ID is a plain long; nothing here links it to FUNC_ID or rejects a value equal to
        // it.
        initProperty(S_ParentId, new Long(value));
    }

    public void setParentId(long value)
    {
        set(S_ParentId, new Long(value));
    }

    public void setParentIdNull()
    {
        set(S_ParentId, null);
    }

    public long getParentId()
    {
        return DataType.getAsLong(get(S_ParentId));
    }
    public long getParentIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_ParentId));
    }
    public void initModuleType(long value)
    {
        initProperty(S_ModuleType, new Long(value));
    }

    public void setModuleType(long value)
    {
        set(S_ModuleType, new Long(value));
    }

    public void setModuleTypeNull()
    {
        set(S_ModuleType, null);
    }

    public long getModuleType()
    {
        return DataType.getAsLong(get(S_ModuleType));
    }
    public long getModuleTypeInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_ModuleType));
    }
    public void initExpireDate(Timestamp value)
    {
        // Same Timestamp pattern as VALID_DATE.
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
    public void initFuncImg(String value)
    {
        // FUNC_IMG is stored as text.
        initProperty(S_FuncImg, value);
    }

    public void setFuncImg(String value)
    {
        set(S_FuncImg, value);
    }

    public void setFuncImgNull()
    {
        set(S_FuncImg, null);
    }

    public String getFuncImg()
    {
        return DataType.getAsString(get(S_FuncImg));
    }
    public String getFuncImgInitialValue()
    {
        return DataType.getAsString(getOldObj(S_FuncImg));
    }
    public void initViewname(String value)
    {
        // VIEWNAME is stored as text.
        initProperty(S_Viewname, value);
    }

    public void setViewname(String value)
    {
        set(S_Viewname, value);
    }

    public void setViewnameNull()
    {
        set(S_Viewname, null);
    }

    public String getViewname()
    {
        return DataType.getAsString(get(S_Viewname));
    }
    public String getViewnameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Viewname));
    }
    public void initName(String value)
    {
        // NAME also appears in QBOSecEntityBean under the same key, with the same String
        // accessors.
        initProperty(S_Name, value);
    }

    public void setName(String value)
    {
        set(S_Name, value);
    }

    public void setNameNull()
    {
        set(S_Name, null);
    }

    public String getName()
    {
        return DataType.getAsString(get(S_Name));
    }
    public String getNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Name));
    }
    public void initBusiScene(long value)
    {
        // BUSI_SCENE is boxed into a Long.
        initProperty(S_BusiScene, new Long(value));
    }

    public void setBusiScene(long value)
    {
        set(S_BusiScene, new Long(value));
    }

    public void setBusiSceneNull()
    {
        set(S_BusiScene, null);
    }

    public long getBusiScene()
    {
        return DataType.getAsLong(get(S_BusiScene));
    }
    public long getBusiSceneInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_BusiScene));
    }
    public void initDispType(long value)
    {
        // DISP_TYPE is a long, unlike the String FUNC_TYPE.
        initProperty(S_DispType, new Long(value));
    }

    public void setDispType(long value)
    {
        set(S_DispType, new Long(value));
    }

    public void setDispTypeNull()
    {
        set(S_DispType, null);
    }

    public long getDispType()
    {
        return DataType.getAsLong(get(S_DispType));
    }
    public long getDispTypeInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_DispType));
    }
    public void initExt2(String value)
    {
        // EXT2 follows the same String pattern as EXT1.
        initProperty(S_Ext2, value);
    }

    public void setExt2(String value)
    {
        set(S_Ext2, value);
    }

    public void setExt2Null()
    {
        set(S_Ext2, null);
    }

    public String getExt2()
    {
        return DataType.getAsString(get(S_Ext2));
    }
    public String getExt2InitialValue()
    {
        return DataType.getAsString(getOldObj(S_Ext2));
    }
    public void initFuncLevel(long value)
    {
        // FUNC_LEVEL is stored without range checks.
        initProperty(S_FuncLevel, new Long(value));
    }

    public void setFuncLevel(long value)
    {
        set(S_FuncLevel, new Long(value));
    }

    public void setFuncLevelNull()
    {
        set(S_FuncLevel, null);
    }

    public long getFuncLevel()
    {
        return DataType.getAsLong(get(S_FuncLevel));
    }
    public long getFuncLevelInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_FuncLevel));
    }
    public void initFuncCode(String value)
    {
        // FUNC_CODE is a String even though FUNC_ID is a long; the two are separate properties.
        initProperty(S_FuncCode, value);
    }

    public void setFuncCode(String value)
    {
        set(S_FuncCode, value);
    }

    public void setFuncCodeNull()
    {
        set(S_FuncCode, null);
    }

    public String getFuncCode()
    {
        return DataType.getAsString(get(S_FuncCode));
    }
    public String getFuncCodeInitialValue()
    {
        // Like every initial-value getter, this reads getOldObj, whereas getFuncCode reads get.
        return DataType.getAsString(getOldObj(S_FuncCode));
    }
}
