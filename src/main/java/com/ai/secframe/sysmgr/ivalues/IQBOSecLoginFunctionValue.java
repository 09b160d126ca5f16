/*
 * Describes a wide query row of thirty-five fields about a function entry. It covers identifiers
 * (FUNC_ID, FUNC_CODE, PARENT_ID, MODULE_ENT_ID, ENT_CLASS_ID), text columns such as NAME,
 * FUNC_ARG, HELP_URL, DLL_PATH and FUNC_IMG, and numeric codes such as FUNC_LEVEL, DISP_TYPE and
 * AUDIT_LEVEL. It also has login and verify modes, two extension fields, and the operator,
 * organisation, done-code and date columns. Every field has an upper-case key constant and a typed
 * getter and setter over DataStructInterface; the interface keeps no state and sets no call order.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IQBOSecLoginFunctionValue extends DataStructInterface{

    public static final String S_State = "STATE";

    public static final String S_DomainId = "DOMAIN_ID";

    /**
     * The key is FUN_SEQ, not FUNC_SEQ, and the accessors follow it as getFunSeq and setFunSeq.
     */
    public static final String S_FunSeq = "FUN_SEQ";

    /**
     * LOGIN_MODE is a long, whereas VERIFY_MODE further down is a String, so the two modes cannot
     * be compared or copied without conversion.
     */
    public static final String S_LoginMode = "LOGIN_MODE";

    public static final String S_DoneDate = "DONE_DATE";

    public static final String S_FuncId = "FUNC_ID";

    public static final String S_Notes = "NOTES";

    public static final String S_CreateDate = "CREATE_DATE";

    public static final String S_DoneCode = "DONE_CODE";

    /**
     * EXT1 and EXT2 are plain String fields, and nothing in this interface fixes what they hold.
     */
    public static final String S_Ext1 = "EXT1";

    public static final String S_EntClassId = "ENT_CLASS_ID";

    public static final String S_OpId = "OP_ID";

    public static final String S_BusiType = "BUSI_TYPE";

    public static final String S_VerifyMode = "VERIFY_MODE";

    public static final String S_Entrance = "ENTRANCE";

    public static final String S_FuncArg = "FUNC_ARG";

    public static final String S_ValidDate = "VALID_DATE";

    public static final String S_AuditFlag = "AUDIT_FLAG";

    /**
     * FUNC_TYPE is a String, while MODULE_TYPE, BUSI_TYPE and DISP_TYPE are long.
     */
    public static final String S_FuncType = "FUNC_TYPE";

    public static final String S_HelpUrl = "HELP_URL";

    public static final String S_DllPath = "DLL_PATH";

    public static final String S_AuditLevel = "AUDIT_LEVEL";

    public static final String S_OrgId = "ORG_ID";

    public static final String S_ModuleEntId = "MODULE_ENT_ID";

    /**
     * PARENT_ID is a primitive long, so a row without a parent cannot be signalled by null through
     * these accessors.
     */
    public static final String S_ParentId = "PARENT_ID";

    public static final String S_ModuleType = "MODULE_TYPE";

    /**
     * VALID_DATE, EXPIRE_DATE, CREATE_DATE and DONE_DATE are the only Timestamp fields in this
     * row.
     */
    public static final String S_ExpireDate = "EXPIRE_DATE";

    public static final String S_FuncImg = "FUNC_IMG";

    /**
     * VIEWNAME is one word, so its accessors are getViewname and setViewname rather than a
     * camel-cased pair.
     */
    public static final String S_Viewname = "VIEWNAME";

    public static final String S_Name = "NAME";

    public static final String S_BusiScene = "BUSI_SCENE";

    public static final String S_DispType = "DISP_TYPE";

    public static final String S_Ext2 = "EXT2";

    public static final String S_FuncLevel = "FUNC_LEVEL";

    public static final String S_FuncCode = "FUNC_CODE";

    /**
     * Every numeric field in this row is long, including STATE and DOMAIN_ID, which
     * IBOSecRoleValue declares as int.
     */
    public long getState();

    public void setState(long state);

    public long getDomainId();

    public void setDomainId(long domainId);

    public long getFunSeq();

    public void setFunSeq(long funSeq);

    public long getLoginMode();

    public void setLoginMode(long loginMode);

    public Timestamp getDoneDate();

    public void setDoneDate(Timestamp doneDate);

    public long getFuncId();

    public void setFuncId(long funcId);

    public String getNotes();

    public void setNotes(String notes);

    public Timestamp getCreateDate();

    public void setCreateDate(Timestamp createDate);

    public long getDoneCode();

    public void setDoneCode(long doneCode);

    public String getExt1();

    public void setExt1(String ext1);

    public long getEntClassId();

    public void setEntClassId(long entClassId);

    public long getOpId();

    public void setOpId(long opId);

    public long getBusiType();

    public void setBusiType(long busiType);

    public String getVerifyMode();

    public void setVerifyMode(String verifyMode);

    public long getEntrance();

    public void setEntrance(long entrance);

    public String getFuncArg();

    public void setFuncArg(String funcArg);

    public Timestamp getValidDate();

    public void setValidDate(Timestamp validDate);

    public long getAuditFlag();

    public void setAuditFlag(long auditFlag);

    public String getFuncType();

    public void setFuncType(String funcType);

    public String getHelpUrl();

    public void setHelpUrl(String helpUrl);

    public String getDllPath();

    public void setDllPath(String dllPath);

    public long getAuditLevel();

    public void setAuditLevel(long auditLevel);

    public long getOrgId();

    public void setOrgId(long orgId);

    public long getModuleEntId();

    public void setModuleEntId(long moduleEntId);

    public long getParentId();

    public void setParentId(long parentId);

    public long getModuleType();

    public void setModuleType(long moduleType);

    public Timestamp getExpireDate();

    public void setExpireDate(Timestamp expireDate);

    public String getFuncImg();

    public void setFuncImg(String funcImg);

    public String getViewname();

    public void setViewname(String viewname);

    public String getName();

    public void setName(String name);

    public long getBusiScene();

    public void setBusiScene(long busiScene);

    public long getDispType();

    public void setDispType(long dispType);

    public String getExt2();

    public void setExt2(String ext2);

    public long getFuncLevel();

    public void setFuncLevel(long funcLevel);

    public String getFuncCode();

    public void setFuncCode(String funcCode);

}
