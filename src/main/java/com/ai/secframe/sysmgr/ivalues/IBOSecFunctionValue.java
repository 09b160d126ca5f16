/*
 * Declares the typed accessor contract for a function record, the largest in this package at
 * thirty-five properties, layered over DataStructInterface with one S_ key constant per getX/setX
 * pair. By name, the properties cover identity and hierarchy (FUNC_ID, PARENT_ID, FUNC_LEVEL,
 * FUN_SEQ), ownership (ORG_ID, DOMAIN_ID, ENT_CLASS_ID, MODULE_ENT_ID), launch and presentation
 * text (VIEWNAME, FUNC_IMG, DLL_PATH, FUNC_ARG, HELP_URL), several int codes, and the common
 * dates. Only the accessors are fixed here; how any int code is interpreted is left to
 * implementations and callers.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * Every constant keeps the rule that the key is the accessor name in upper-case underscore form.
 * S_Viewname therefore maps to "VIEWNAME" with no underscore, matching getViewname, and S_FunSeq
 * maps to "FUN_SEQ".
 */
public interface IBOSecFunctionValue extends DataStructInterface{
    public final static String S_State = "STATE";
    public final static String S_DomainId = "DOMAIN_ID";
    /**
     * FUN_SEQ is declared int, unlike the long FUNC_ID, so its values are limited to the int
     * range.
     */
    public final static String S_FunSeq = "FUN_SEQ";
    public final static String S_LoginMode = "LOGIN_MODE";
    public final static String S_DoneDate = "DONE_DATE";
    /**
     * FUNC_ID is a long and uses the same key string as in IBOSecFunctionFilterValue and
     * IBOSecMoOpValue, so records of those shapes can be matched to this one by equal FUNC_ID
     * values.
     */
    public final static String S_FuncId = "FUNC_ID";
    public final static String S_Notes = "NOTES";
    public final static String S_CreateDate = "CREATE_DATE";
    public final static String S_DoneCode = "DONE_CODE";
    /**
     * EXT1 and EXT2 are free String properties with no typed meaning in this contract; what they
     * hold is decided by callers.
     */
    public final static String S_Ext1 = "EXT1";
    public final static String S_EntClassId = "ENT_CLASS_ID";
    public final static String S_OpId = "OP_ID";
    public final static String S_BusiType = "BUSI_TYPE";
    /**
     * VERIFY_MODE is a String, unlike the int LOGIN_MODE, so its values are compared as text
     * rather than numerically, and it may be null where LOGIN_MODE cannot.
     */
    public final static String S_VerifyMode = "VERIFY_MODE";
    public final static String S_Entrance = "ENTRANCE";
    public final static String S_FuncArg = "FUNC_ARG";
    public final static String S_ValidDate = "VALID_DATE";
    /**
     * AUDIT_FLAG and AUDIT_LEVEL are both int, and the contract sets no relation between them;
     * either can be set without the other.
     */
    public final static String S_AuditFlag = "AUDIT_FLAG";
    public final static String S_FuncType = "FUNC_TYPE";
    public final static String S_HelpUrl = "HELP_URL";
    public final static String S_DllPath = "DLL_PATH";
    public final static String S_AuditLevel = "AUDIT_LEVEL";
    public final static String S_OrgId = "ORG_ID";
    /**
     * MODULE_ENT_ID is a long of the same type as ENT_ID in IBOSecEntityValue, and it sits beside
     * the separate long ENT_CLASS_ID and the int MODULE_TYPE; all three are set independently
     * through their own setters.
     */
    public final static String S_ModuleEntId = "MODULE_ENT_ID";
    /**
     * Because PARENT_ID and FUNC_ID are both long, a PARENT_ID value can hold another record's
     * FUNC_ID. Nothing here checks that such a record exists or that a chain of parents ends.
     */
    public final static String S_ParentId = "PARENT_ID";
    public final static String S_ModuleType = "MODULE_TYPE";
    public final static String S_ExpireDate = "EXPIRE_DATE";
    public final static String S_FuncImg = "FUNC_IMG";
    public final static String S_Viewname = "VIEWNAME";
    public final static String S_Name = "NAME";
    public final static String S_BusiScene = "BUSI_SCENE";
    public final static String S_DispType = "DISP_TYPE";
    public final static String S_Ext2 = "EXT2";
    /**
     * FUNC_LEVEL is an int set independently of PARENT_ID, so nothing in this contract keeps a
     * stored level consistent with the depth reached by following parents.
     */
    public final static String S_FuncLevel = "FUNC_LEVEL";
    /**
     * FUNC_CODE is a String distinct from both the numeric FUNC_ID and NAME, and these accessors
     * enforce no uniqueness on it.
     */
    public final static String S_FuncCode = "FUNC_CODE";

           /**
      *获取状态
      */
     public int getState();
    
     /**
      *获取域标识
      */
     public int getDomainId();
    
     /**
      *获取功能序号
      */
     public int getFunSeq();
    
     /**
      *获取登陆模式
      */
     public int getLoginMode();
    
     /**
      *获取完成时间
      */
     public Timestamp getDoneDate();
    
     /**
      *获取功能标识
      */
     public long getFuncId();
    
     /**
      *获取备注
      */
     public String getNotes();
    
     /**
      *获取创建时间
      */
     public Timestamp getCreateDate();
    
     /**
      *获取完成标识
      */
     public long getDoneCode();
    
     /**
      *获取扩展字段1
      */
     public String getExt1();
    
     /**
      *获取功能属于的组标识
      */
     public long getEntClassId();
    
     /**
      *获取操作员id
      */
     public long getOpId();
    
     /**
      *获取业务判断方式
      */
     public int getBusiType();
    
     /**
      *获取验证模式
      */
     public String getVerifyMode();
    
     /**
      *获取入口类型
      */
     public int getEntrance();
    
     /**
      *获取功能参数
      */
     public String getFuncArg();
    
     /**
      *获取生效时间
      */
     public Timestamp getValidDate();
    
     /**
      *获取是否审计标识
      */
     public int getAuditFlag();
    
     /**
      *获取功能类别
      */
     public String getFuncType();
    
     /**
      *获取帮助链接
      */
     public String getHelpUrl();
    
     /**
      *获取DLL路径
      */
     public String getDllPath();
    
     /**
      *获取审计等级
      */
     public int getAuditLevel();
    
     /**
      *获取功能所属组织
      */
     public long getOrgId();
    
     /**
      *获取所属模块标识
      */
     public long getModuleEntId();
    
     /**
      *获取功能父id
      */
     public long getParentId();
    
     /**
      *获取模块类型
      */
     public int getModuleType();
    
     /**
      *获取失效时间
      */
     public Timestamp getExpireDate();
    
     /**
      *获取功能图片路径
      */
     public String getFuncImg();
    
     /**
      *获取视图资源名称
      */
     public String getViewname();
    
     /**
      *获取功能名称
      */
     public String getName();
    
     /**
      *获取应用场景
      */
     public int getBusiScene();
    
     /**
      *获取展现方式
      */
     public int getDispType();
    
     /**
      *获取扩展字段2
      */
     public String getExt2();
    
     /**
      *获取功能层级
      */
     public int getFuncLevel();
    
     /**
      *获取功能代号
      */
     public String getFuncCode();
    
     /**
      *设置状态
      */
     public void setState(int state);
    
     /**
      *设置域标识
      */
     public void setDomainId(int domainId);
    
     /**
      *设置功能序号
      */
     public void setFunSeq(int funSeq);
    
     /**
      *设置登陆模式
      */
     public void setLoginMode(int loginMode);
    
     /**
      *设置完成时间
      */
     public void setDoneDate(Timestamp doneDate);
    
     /**
      *设置功能标识
      */
     public void setFuncId(long funcId);
    
     /**
      *设置备注
      */
     public void setNotes(String notes);
    
     /**
      *设置创建时间
      */
     public void setCreateDate(Timestamp createDate);
    
     /**
      *设置完成标识
      */
     public void setDoneCode(long doneCode);
    
     /**
      *设置扩展字段1
      */
     public void setExt1(String ext1);
    
     /**
      *设置功能属于的组标识
      */
     public void setEntClassId(long entClassId);
    
     /**
      *设置操作员id
      */
     public void setOpId(long opId);
    
     /**
      *设置业务判断方式
      */
     public void setBusiType(int busiType);
    
     /**
      *设置验证模式
      */
     public void setVerifyMode(String verifyMode);
    
     /**
      *设置入口类型
      */
     public void setEntrance(int entrance);
    
     /**
      *设置功能参数
      */
     public void setFuncArg(String funcArg);
    
     /**
      *设置生效时间
      */
     public void setValidDate(Timestamp validDate);
    
     /**
      *设置是否审计标识
      */
     public void setAuditFlag(int auditFlag);
    
     /**
      *设置功能类别
      */
     public void setFuncType(String funcType);
    
     /**
      *设置帮助链接
      */
     public void setHelpUrl(String helpUrl);
    
     /**
      *设置DLL路径
      */
     public void setDllPath(String dllPath);
    
     /**
      *设置审计等级
      */
     public void setAuditLevel(int auditLevel);
    
     /**
      *设置功能所属组织
      */
     public void setOrgId(long orgId);
    
     /**
      *设置所属模块标识
      */
     public void setModuleEntId(long moduleEntId);
    
     /**
      *设置功能父id
      */
     public void setParentId(long parentId);
    
     /**
      *设置模块类型
      */
     public void setModuleType(int moduleType);
    
     /**
      *设置失效时间
      */
     public void setExpireDate(Timestamp expireDate);
    
     /**
      *设置功能图片路径
      */
     public void setFuncImg(String funcImg);
    
     /**
      *设置视图资源名称
      */
     public void setViewname(String viewname);
    
     /**
      *设置功能名称
      */
     public void setName(String name);
    
     /**
      *设置应用场景
      */
     public void setBusiScene(int busiScene);
    
     /**
      *设置展现方式
      */
     public void setDispType(int dispType);
    
     /**
      *设置扩展字段2
      */
     public void setExt2(String ext2);
    
     /**
      *设置功能层级
      */
     public void setFuncLevel(int funcLevel);
    
     /**
      *设置功能代号
      */
     public void setFuncCode(String funcCode);
       }
