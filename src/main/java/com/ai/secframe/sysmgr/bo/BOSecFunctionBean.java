/*
 * Holds one record of the object type named by m_boName in a DataContainer, with typed accessors
 * for thirty-five property keys. The static block resolves the ObjectType once when the class
 * loads, and each constructor call hands the object then held in S_TYPE to DataContainer. Every
 * key gets five methods: an init method writing through initProperty, a set method writing through
 * set, a set-null method, a getter that converts the result of get, and an InitialValue getter
 * that converts the result of getOldObj. The last seven methods read some of these properties
 * again under other names.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.frame.loginmgr.MenuNodeInterface;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.sql.Timestamp;

/**
 * Storage comes from DataContainer alone; interfaces add no instance state, so every accessor
 * below works only through the inherited get, set, initProperty and getOldObj calls.
 */
public class BOSecFunctionBean extends DataContainer implements DataContainerInterface, IBOSecFunctionValue, MenuNodeInterface {
    /**
     * Key handed to the object type factory in the static block and read nowhere else here, so
     * changing it changes which type every bean of this class is built with.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecFunction";
    /**
     * Public key names for callers. The accessors below repeat these strings as literals instead
     * of using the constants, so a key renamed here must also be renamed in its five accessors, or
     * the constant and the accessors will address different properties.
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
     * Filled by the static block and read by the constructor. It is public and not final, so an
     * assignment from other code would change the type passed to beans constructed after it.
     */
    public static ObjectType S_TYPE = null;

    static {
        try {
            // Runs during class initialization, so the factory must be able to resolve m_boName
            // before the first constructor call or static method call on this class.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e) {
            // A failure is rethrown unchecked from the static initializer, so the JVM reports
            // ExceptionInInitializerError and the class stays unusable; later attempts to use it
            // fail with NoClassDefFoundError rather than retrying the lookup.
            throw new RuntimeException(e);
        }
    }

    /**
     * Every bean receives the same S_TYPE reference. If the static lookup failed, this line is
     * never reached because the class could not be initialized.
     */
    public BOSecFunctionBean() throws AIException {
        super(S_TYPE);
    }

    /**
     * Gives the shared type without needing an instance; the declared AIException is never thrown
     * by this body.
     */
    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    /**
     * Always throws, so the type passed in the constructor cannot be replaced through this method;
     * code that calls setObjectType on containers in general must expect the AIException here.
     */
    public void setObjectType(ObjectType value) throws AIException {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * Int-typed keys such as STATE box the primitive into an Integer before storing it. The init
     * method writes through initProperty while setState writes through set, so the two go through
     * different DataContainer methods.
     */
    public void initState(int value) {
        this.initProperty("STATE", new Integer(value));
    }

    public void setState(int value) {
        this.set("STATE", new Integer(value));
    }

    /**
     * Because setState takes a primitive int, this is the only accessor here that can store null
     * under STATE.
     */
    public void setStateNull() {
        this.set("STATE", null);
    }

    /**
     * Conversion to int happens on read via DataType.getAsInt, so an object placed under STATE by
     * other code is converted here rather than when it was stored.
     */
    public int getState() {
        return DataType.getAsInt(this.get("STATE"));
    }

    /**
     * Same conversion as getState, applied to the object returned by getOldObj instead of get.
     */
    public int getStateInitialValue() {
        return DataType.getAsInt(this.getOldObj("STATE"));
    }

    /**
     * DOMAIN_ID is an int key, boxed as Integer like STATE.
     */
    public void initDomainId(int value) {
        this.initProperty("DOMAIN_ID", new Integer(value));
    }

    public void setDomainId(int value) {
        this.set("DOMAIN_ID", new Integer(value));
    }

    public void setDomainIdNull() {
        this.set("DOMAIN_ID", null);
    }

    public int getDomainId() {
        return DataType.getAsInt(this.get("DOMAIN_ID"));
    }

    public int getDomainIdInitialValue() {
        return DataType.getAsInt(this.getOldObj("DOMAIN_ID"));
    }

    /**
     * FUN_SEQ is also what getOrderSeq returns, so changing this key or its type changes that
     * method too.
     */
    public void initFunSeq(int value) {
        this.initProperty("FUN_SEQ", new Integer(value));
    }

    public void setFunSeq(int value) {
        this.set("FUN_SEQ", new Integer(value));
    }

    public void setFunSeqNull() {
        this.set("FUN_SEQ", null);
    }

    public int getFunSeq() {
        return DataType.getAsInt(this.get("FUN_SEQ"));
    }

    public int getFunSeqInitialValue() {
        return DataType.getAsInt(this.getOldObj("FUN_SEQ"));
    }

    public void initLoginMode(int value) {
        this.initProperty("LOGIN_MODE", new Integer(value));
    }

    public void setLoginMode(int value) {
        this.set("LOGIN_MODE", new Integer(value));
    }

    public void setLoginModeNull() {
        this.set("LOGIN_MODE", null);
    }

    public int getLoginMode() {
        return DataType.getAsInt(this.get("LOGIN_MODE"));
    }

    public int getLoginModeInitialValue() {
        return DataType.getAsInt(this.getOldObj("LOGIN_MODE"));
    }

    /**
     * Timestamp keys need no boxing: the value is stored as passed and converted back with
     * DataType.getAsDateTime on read.
     */
    public void initDoneDate(Timestamp value) {
        this.initProperty("DONE_DATE", value);
    }

    public void setDoneDate(Timestamp value) {
        this.set("DONE_DATE", value);
    }

    public void setDoneDateNull() {
        this.set("DONE_DATE", null);
    }

    public Timestamp getDoneDate() {
        return DataType.getAsDateTime(this.get("DONE_DATE"));
    }

    public Timestamp getDoneDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj("DONE_DATE"));
    }

    /**
     * Long-typed keys such as FUNC_ID box the primitive into a Long. getId returns this same
     * value, so FUNC_ID is read both here and as the identifier.
     */
    public void initFuncId(long value) {
        this.initProperty("FUNC_ID", new Long(value));
    }

    public void setFuncId(long value) {
        this.set("FUNC_ID", new Long(value));
    }

    /**
     * Only way to store null under FUNC_ID, since setFuncId takes a primitive long.
     */
    public void setFuncIdNull() {
        this.set("FUNC_ID", null);
    }

    public long getFuncId() {
        return DataType.getAsLong(this.get("FUNC_ID"));
    }

    public long getFuncIdInitialValue() {
        return DataType.getAsLong(this.getOldObj("FUNC_ID"));
    }

    /**
     * For String keys such as NOTES, passing null to setNotes stores the same thing as
     * setNotesNull, because both call set with a null value.
     */
    public void initNotes(String value) {
        this.initProperty("NOTES", value);
    }

    public void setNotes(String value) {
        this.set("NOTES", value);
    }

    public void setNotesNull() {
        this.set("NOTES", null);
    }

    public String getNotes() {
        return DataType.getAsString(this.get("NOTES"));
    }

    public String getNotesInitialValue() {
        return DataType.getAsString(this.getOldObj("NOTES"));
    }

    /**
     * CREATE_DATE and DONE_DATE are independent Timestamp keys; nothing in this class fills either
     * one automatically.
     */
    public void initCreateDate(Timestamp value) {
        this.initProperty("CREATE_DATE", value);
    }

    public void setCreateDate(Timestamp value) {
        this.set("CREATE_DATE", value);
    }

    public void setCreateDateNull() {
        this.set("CREATE_DATE", null);
    }

    public Timestamp getCreateDate() {
        return DataType.getAsDateTime(this.get("CREATE_DATE"));
    }

    public Timestamp getCreateDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj("CREATE_DATE"));
    }

    /**
     * DONE_CODE is a long key while neighbouring keys such as BUSI_TYPE are ints; the boxed type
     * stored follows which setter is called, so use the accessor that matches the key.
     */
    public void initDoneCode(long value) {
        this.initProperty("DONE_CODE", new Long(value));
    }

    public void setDoneCode(long value) {
        this.set("DONE_CODE", new Long(value));
    }

    public void setDoneCodeNull() {
        this.set("DONE_CODE", null);
    }

    public long getDoneCode() {
        return DataType.getAsLong(this.get("DONE_CODE"));
    }

    public long getDoneCodeInitialValue() {
        return DataType.getAsLong(this.getOldObj("DONE_CODE"));
    }

    public void initExt1(String value) {
        this.initProperty("EXT1", value);
    }

    public void setExt1(String value) {
        this.set("EXT1", value);
    }

    public void setExt1Null() {
        this.set("EXT1", null);
    }

    public String getExt1() {
        return DataType.getAsString(this.get("EXT1"));
    }

    public String getExt1InitialValue() {
        return DataType.getAsString(this.getOldObj("EXT1"));
    }

    public void initEntClassId(long value) {
        this.initProperty("ENT_CLASS_ID", new Long(value));
    }

    public void setEntClassId(long value) {
        this.set("ENT_CLASS_ID", new Long(value));
    }

    public void setEntClassIdNull() {
        this.set("ENT_CLASS_ID", null);
    }

    public long getEntClassId() {
        return DataType.getAsLong(this.get("ENT_CLASS_ID"));
    }

    public long getEntClassIdInitialValue() {
        return DataType.getAsLong(this.getOldObj("ENT_CLASS_ID"));
    }

    public void initOpId(long value) {
        this.initProperty("OP_ID", new Long(value));
    }

    public void setOpId(long value) {
        this.set("OP_ID", new Long(value));
    }

    public void setOpIdNull() {
        this.set("OP_ID", null);
    }

    public long getOpId() {
        return DataType.getAsLong(this.get("OP_ID"));
    }

    public long getOpIdInitialValue() {
        return DataType.getAsLong(this.getOldObj("OP_ID"));
    }

    public void initBusiType(int value) {
        this.initProperty("BUSI_TYPE", new Integer(value));
    }

    public void setBusiType(int value) {
        this.set("BUSI_TYPE", new Integer(value));
    }

    public void setBusiTypeNull() {
        this.set("BUSI_TYPE", null);
    }

    public int getBusiType() {
        return DataType.getAsInt(this.get("BUSI_TYPE"));
    }

    public int getBusiTypeInitialValue() {
        return DataType.getAsInt(this.getOldObj("BUSI_TYPE"));
    }

    /**
     * VERIFY_MODE is a String key that getAuthentication also returns.
     */
    public void initVerifyMode(String value) {
        this.initProperty("VERIFY_MODE", value);
    }

    public void setVerifyMode(String value) {
        this.set("VERIFY_MODE", value);
    }

    public void setVerifyModeNull() {
        this.set("VERIFY_MODE", null);
    }

    public String getVerifyMode() {
        return DataType.getAsString(this.get("VERIFY_MODE"));
    }

    public String getVerifyModeInitialValue() {
        return DataType.getAsString(this.getOldObj("VERIFY_MODE"));
    }

    public void initEntrance(int value) {
        this.initProperty("ENTRANCE", new Integer(value));
    }

    public void setEntrance(int value) {
        this.set("ENTRANCE", new Integer(value));
    }

    public void setEntranceNull() {
        this.set("ENTRANCE", null);
    }

    public int getEntrance() {
        return DataType.getAsInt(this.get("ENTRANCE"));
    }

    public int getEntranceInitialValue() {
        return DataType.getAsInt(this.getOldObj("ENTRANCE"));
    }

    /**
     * FUNC_ARG is a String key that getArgs also returns.
     */
    public void initFuncArg(String value) {
        this.initProperty("FUNC_ARG", value);
    }

    public void setFuncArg(String value) {
        this.set("FUNC_ARG", value);
    }

    public void setFuncArgNull() {
        this.set("FUNC_ARG", null);
    }

    public String getFuncArg() {
        return DataType.getAsString(this.get("FUNC_ARG"));
    }

    public String getFuncArgInitialValue() {
        return DataType.getAsString(this.getOldObj("FUNC_ARG"));
    }

    /**
     * VALID_DATE and EXPIRE_DATE are stored separately; no code here checks that one comes before
     * the other.
     */
    public void initValidDate(Timestamp value) {
        this.initProperty("VALID_DATE", value);
    }

    public void setValidDate(Timestamp value) {
        this.set("VALID_DATE", value);
    }

    public void setValidDateNull() {
        this.set("VALID_DATE", null);
    }

    public Timestamp getValidDate() {
        return DataType.getAsDateTime(this.get("VALID_DATE"));
    }

    public Timestamp getValidDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj("VALID_DATE"));
    }

    /**
     * AUDIT_FLAG and AUDIT_LEVEL are independent int keys; setting one does not touch the other.
     */
    public void initAuditFlag(int value) {
        this.initProperty("AUDIT_FLAG", new Integer(value));
    }

    public void setAuditFlag(int value) {
        this.set("AUDIT_FLAG", new Integer(value));
    }

    public void setAuditFlagNull() {
        this.set("AUDIT_FLAG", null);
    }

    public int getAuditFlag() {
        return DataType.getAsInt(this.get("AUDIT_FLAG"));
    }

    public int getAuditFlagInitialValue() {
        return DataType.getAsInt(this.getOldObj("AUDIT_FLAG"));
    }

    public void initFuncType(String value) {
        this.initProperty("FUNC_TYPE", value);
    }

    public void setFuncType(String value) {
        this.set("FUNC_TYPE", value);
    }

    public void setFuncTypeNull() {
        this.set("FUNC_TYPE", null);
    }

    public String getFuncType() {
        return DataType.getAsString(this.get("FUNC_TYPE"));
    }

    public String getFuncTypeInitialValue() {
        return DataType.getAsString(this.getOldObj("FUNC_TYPE"));
    }

    public void initHelpUrl(String value) {
        this.initProperty("HELP_URL", value);
    }

    public void setHelpUrl(String value) {
        this.set("HELP_URL", value);
    }

    public void setHelpUrlNull() {
        this.set("HELP_URL", null);
    }

    public String getHelpUrl() {
        return DataType.getAsString(this.get("HELP_URL"));
    }

    public String getHelpUrlInitialValue() {
        return DataType.getAsString(this.getOldObj("HELP_URL"));
    }

    public void initDllPath(String value) {
        this.initProperty("DLL_PATH", value);
    }

    public void setDllPath(String value) {
        this.set("DLL_PATH", value);
    }

    public void setDllPathNull() {
        this.set("DLL_PATH", null);
    }

    public String getDllPath() {
        return DataType.getAsString(this.get("DLL_PATH"));
    }

    public String getDllPathInitialValue() {
        return DataType.getAsString(this.getOldObj("DLL_PATH"));
    }

    public void initAuditLevel(int value) {
        this.initProperty("AUDIT_LEVEL", new Integer(value));
    }

    public void setAuditLevel(int value) {
        this.set("AUDIT_LEVEL", new Integer(value));
    }

    public void setAuditLevelNull() {
        this.set("AUDIT_LEVEL", null);
    }

    public int getAuditLevel() {
        return DataType.getAsInt(this.get("AUDIT_LEVEL"));
    }

    public int getAuditLevelInitialValue() {
        return DataType.getAsInt(this.getOldObj("AUDIT_LEVEL"));
    }

    public void initOrgId(long value) {
        this.initProperty("ORG_ID", new Long(value));
    }

    public void setOrgId(long value) {
        this.set("ORG_ID", new Long(value));
    }

    public void setOrgIdNull() {
        this.set("ORG_ID", null);
    }

    public long getOrgId() {
        return DataType.getAsLong(this.get("ORG_ID"));
    }

    public long getOrgIdInitialValue() {
        return DataType.getAsLong(this.getOldObj("ORG_ID"));
    }

    public void initModuleEntId(long value) {
        this.initProperty("MODULE_ENT_ID", new Long(value));
    }

    public void setModuleEntId(long value) {
        this.set("MODULE_ENT_ID", new Long(value));
    }

    public void setModuleEntIdNull() {
        this.set("MODULE_ENT_ID", null);
    }

    public long getModuleEntId() {
        return DataType.getAsLong(this.get("MODULE_ENT_ID"));
    }

    public long getModuleEntIdInitialValue() {
        return DataType.getAsLong(this.getOldObj("MODULE_ENT_ID"));
    }

    /**
     * PARENT_ID is stored as a long like the other id keys; nothing in this class compares it with
     * FUNC_ID or any other record.
     */
    public void initParentId(long value) {
        this.initProperty("PARENT_ID", new Long(value));
    }

    public void setParentId(long value) {
        this.set("PARENT_ID", new Long(value));
    }

    public void setParentIdNull() {
        this.set("PARENT_ID", null);
    }

    public long getParentId() {
        return DataType.getAsLong(this.get("PARENT_ID"));
    }

    public long getParentIdInitialValue() {
        return DataType.getAsLong(this.getOldObj("PARENT_ID"));
    }

    public void initModuleType(int value) {
        this.initProperty("MODULE_TYPE", new Integer(value));
    }

    public void setModuleType(int value) {
        this.set("MODULE_TYPE", new Integer(value));
    }

    public void setModuleTypeNull() {
        this.set("MODULE_TYPE", null);
    }

    public int getModuleType() {
        return DataType.getAsInt(this.get("MODULE_TYPE"));
    }

    public int getModuleTypeInitialValue() {
        return DataType.getAsInt(this.getOldObj("MODULE_TYPE"));
    }

    public void initExpireDate(Timestamp value) {
        this.initProperty("EXPIRE_DATE", value);
    }

    public void setExpireDate(Timestamp value) {
        this.set("EXPIRE_DATE", value);
    }

    public void setExpireDateNull() {
        this.set("EXPIRE_DATE", null);
    }

    public Timestamp getExpireDate() {
        return DataType.getAsDateTime(this.get("EXPIRE_DATE"));
    }

    public Timestamp getExpireDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj("EXPIRE_DATE"));
    }

    /**
     * FUNC_IMG is the value getImg returns.
     */
    public void initFuncImg(String value) {
        this.initProperty("FUNC_IMG", value);
    }

    public void setFuncImg(String value) {
        this.set("FUNC_IMG", value);
    }

    public void setFuncImgNull() {
        this.set("FUNC_IMG", null);
    }

    public String getFuncImg() {
        return DataType.getAsString(this.get("FUNC_IMG"));
    }

    public String getFuncImgInitialValue() {
        return DataType.getAsString(this.getOldObj("FUNC_IMG"));
    }

    /**
     * VIEWNAME is the value getUrl returns; nothing here checks its format.
     */
    public void initViewname(String value) {
        this.initProperty("VIEWNAME", value);
    }

    public void setViewname(String value) {
        this.set("VIEWNAME", value);
    }

    public void setViewnameNull() {
        this.set("VIEWNAME", null);
    }

    public String getViewname() {
        return DataType.getAsString(this.get("VIEWNAME"));
    }

    public String getViewnameInitialValue() {
        return DataType.getAsString(this.getOldObj("VIEWNAME"));
    }

    /**
     * NAME is the value getCaption returns.
     */
    public void initName(String value) {
        this.initProperty("NAME", value);
    }

    public void setName(String value) {
        this.set("NAME", value);
    }

    public void setNameNull() {
        this.set("NAME", null);
    }

    public String getName() {
        return DataType.getAsString(this.get("NAME"));
    }

    public String getNameInitialValue() {
        return DataType.getAsString(this.getOldObj("NAME"));
    }

    public void initBusiScene(int value) {
        this.initProperty("BUSI_SCENE", new Integer(value));
    }

    public void setBusiScene(int value) {
        this.set("BUSI_SCENE", new Integer(value));
    }

    public void setBusiSceneNull() {
        this.set("BUSI_SCENE", null);
    }

    public int getBusiScene() {
        return DataType.getAsInt(this.get("BUSI_SCENE"));
    }

    public int getBusiSceneInitialValue() {
        return DataType.getAsInt(this.getOldObj("BUSI_SCENE"));
    }

    public void initDispType(int value) {
        this.initProperty("DISP_TYPE", new Integer(value));
    }

    public void setDispType(int value) {
        this.set("DISP_TYPE", new Integer(value));
    }

    public void setDispTypeNull() {
        this.set("DISP_TYPE", null);
    }

    public int getDispType() {
        return DataType.getAsInt(this.get("DISP_TYPE"));
    }

    public int getDispTypeInitialValue() {
        return DataType.getAsInt(this.getOldObj("DISP_TYPE"));
    }

    public void initExt2(String value) {
        this.initProperty("EXT2", value);
    }

    public void setExt2(String value) {
        this.set("EXT2", value);
    }

    public void setExt2Null() {
        this.set("EXT2", null);
    }

    public String getExt2() {
        return DataType.getAsString(this.get("EXT2"));
    }

    public String getExt2InitialValue() {
        return DataType.getAsString(this.getOldObj("EXT2"));
    }

    public void initFuncLevel(int value) {
        this.initProperty("FUNC_LEVEL", new Integer(value));
    }

    public void setFuncLevel(int value) {
        this.set("FUNC_LEVEL", new Integer(value));
    }

    public void setFuncLevelNull() {
        this.set("FUNC_LEVEL", null);
    }

    public int getFuncLevel() {
        return DataType.getAsInt(this.get("FUNC_LEVEL"));
    }

    public int getFuncLevelInitialValue() {
        return DataType.getAsInt(this.getOldObj("FUNC_LEVEL"));
    }

    /**
     * FUNC_CODE is a String key, separate from the numeric FUNC_ID.
     */
    public void initFuncCode(String value) {
        this.initProperty("FUNC_CODE", value);
    }

    public void setFuncCode(String value) {
        this.set("FUNC_CODE", value);
    }

    public void setFuncCodeNull() {
        this.set("FUNC_CODE", null);
    }

    public String getFuncCode() {
        return DataType.getAsString(this.get("FUNC_CODE"));
    }

    public String getFuncCodeInitialValue() {
        return DataType.getAsString(this.getOldObj("FUNC_CODE"));
    }

    /**
     * Returns FUNC_ARG. This and the methods after it only call other getters, so they store
     * nothing and change no state.
     */
    public String getArgs() {
        return this.getFuncArg();
    }

    /**
     * Caption is the NAME property.
     */
    public String getCaption() {
        return this.getName();
    }

    /**
     * Id is FUNC_ID, converted with getAsLong.
     */
    public long getId() {
        return this.getFuncId();
    }

    /**
     * Image is the FUNC_IMG property.
     */
    public String getImg() {
        return this.getFuncImg();
    }

    public int getOrderSeq() {
        // getFunSeq already returns an int, so boxing it into a Long and calling intValue gives
        // the same number back: FUN_SEQ 12 becomes 12L and then 12, and nothing is cut off because
        // the value started in int range.
        return new Long(this.getFunSeq()).intValue();
    }

    /**
     * URL is the VIEWNAME property.
     */
    public String getUrl() {
        return this.getViewname();
    }

    /**
     * Authentication is the VERIFY_MODE property, returned as its String.
     */
    public String getAuthentication() {
        return this.getVerifyMode();
    }
}
