package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;

import java.sql.Timestamp;

/** 
 * @Function: BO权限数据容器实现
 */
public class BOSecAuthorBean extends DataContainer implements DataContainerInterface,
		IBOSecAuthorValue {
	/** 
	 * 构造器
	 * @throws AIException
	 */
	public BOSecAuthorBean() throws AIException {
		// S_TYPE is set by the static block before any constructor can run, so every bean shares
		// the one object type resolved from m_boName. If that lookup failed, the class never
		// initialises and no instance can be built.
		super(S_TYPE);
	}

	/**
	 * BO名称
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecAuthor";

	/**
	 * These strings are the property keys passed to get, set, initProperty and getOldObj below.
	 * Changing one changes which property every accessor of that field reads and writes.
	 */
	public static final String S_State = "STATE";
	public static final String S_RoleId = "ROLE_ID";
	public static final String S_DoneDate = "DONE_DATE";
	public static final String S_Notes = "NOTES";
	public static final String S_OrgId = "ORG_ID";
	public static final String S_AuthorType = "AUTHOR_TYPE";
	public static final String S_CreateDate = "CREATE_DATE";
	public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";
	public static final String S_DoneCode = "DONE_CODE";
	/**
	 * AUTHOR_VALID_DATE and AUTHOR_EXPIRE_DATE are separate keys from VALID_DATE and EXPIRE_DATE.
	 * Setting one pair never touches the other, and no accessor here orders a valid date before an
	 * expire date.
	 */
	public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";
	public static final String S_ExpireDate = "EXPIRE_DATE";
	public static final String S_OpId = "OP_ID";
	public static final String S_OpStationId = "OP_STATION_ID";
	public static final String S_AuthorId = "AUTHOR_ID";
	public static final String S_ValidDate = "VALID_DATE";
	public static final String S_ParentRoleAuthorId = "PARENT_ROLE_AUTHOR_ID";

	/**
	 * Static initialisers run in source order, so this null is assigned first and the block below
	 * overwrites it. Moving the block above this line would leave S_TYPE null. The field is public
	 * and non-final, so it can still be reassigned after loading.
	 */
	public static ObjectType S_TYPE = null;

	static {

		// 取得对象类型
		try {
			// Runs once, at class initialisation. m_boName must stay declared above this block,
			// because reading it by simple name before its declaration does not compile.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// Wrapping turns any lookup failure into ExceptionInInitializerError on first use of
			// the class, and into NoClassDefFoundError on every later use.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 获取对象类型
	 * @return ObjectType 对象类型
	 * @throws AIException
	 */
	public static ObjectType getObjectTypeStatic() throws AIException {
		// Returns the shared static reference, the same object for every bean. AIException is
		// declared but never thrown.
		return S_TYPE;
	}

	/** 
	 * 禁止重置对象类型
	 */
	public void setObjectType(ObjectType value) throws AIException {
		// Always throws, so the type passed to the superclass constructor stays fixed for the life
		// of the bean.
		throw new AIException("Cannot reset ObjectType");
	}

	
    /** 
     * 初始状态
     * @param value	初始值
     */
    public void initState(int value)
    {
        // The int is boxed because initProperty takes an object. This goes through initProperty
        // while setState goes through set; they are separate ways into the container.
        initProperty(S_State,new Integer(value));
    }

    /** 设置属性：状态
     * @param value	目标值
     */
    public void setState(int value)
    {
        set(S_State,new Integer(value));
    }

    /** 
     * 设置属性为null
     */
    public void setStateNull()
    {
        set(S_State,null);
    }

    /** 获取属性：状态
     * @return int 
     */
    public int getState()
    {
        // An int cannot carry null, so after setStateNull this returns whatever DataType.getAsInt
        // yields for null. Use get(S_State) where a cleared state must be told apart.
        return DataType.getAsInt(get(S_State));
    }

    /** 
     * 获取属性初始值：状态
     * @return int
     */
    public int getStateInitialValue(){
        // Reads through getOldObj, not get. The same null rule as getState applies to the int
        // result.
        return DataType.getAsInt(getOldObj(S_State));
    }

    
    /** 
     * 初始角色id
     * @param value	初始值
     */
    public void initRoleId(long value)
    {
        initProperty(S_RoleId,new Long(value));
    }

    /** 设置属性：角色id
     * @param value	目标值
     */
    public void setRoleId(long value)
    {
        set(S_RoleId,new Long(value));
    }

    /** 
     * 设置属性为null
     */
    public void setRoleIdNull()
    {
        set(S_RoleId,null);
    }

    /** 获取属性：角色id
     * @return long 
     */
    public long getRoleId()
    {
        // As with getState, a role id cleared by setRoleIdNull cannot come back as null through
        // this long.
        return DataType.getAsLong(get(S_RoleId));
    }

    /** 
     * 获取属性初始值：角色id
     * @return long
     */
    public long getRoleIdInitialValue(){
        return DataType.getAsLong(getOldObj(S_RoleId));
    }

    
    /** 
     * 初始完成日期
     * @param value	初始值
     */
    public void initDoneDate(Timestamp value)
    {
        // The Timestamp goes to initProperty unconverted; only the getters convert, through
        // DataType.getAsDateTime.
        initProperty(S_DoneDate,value);
    }

    /** 设置属性：完成日期
     * @param value	目标值
     */
    public void setDoneDate(Timestamp value)
    {
        set(S_DoneDate,value);
    }

    /** 
     * 设置属性为null
     */
    public void setDoneDateNull()
    {
        set(S_DoneDate,null);
    }

    /** 获取属性：完成日期
     * @return Timestamp 
     */
    public Timestamp getDoneDate()
    {
        // Unlike the int and long getters, the Timestamp return type can hold null.
        return DataType.getAsDateTime(get(S_DoneDate));
    }

    /** 
     * 获取属性初始值：完成日期
     * @return Timestamp
     */
    public Timestamp getDoneDateInitialValue(){
        return DataType.getAsDateTime(getOldObj(S_DoneDate));
    }

    
    /** 
     * 初始备注
     * @param value	初始值
     */
    public void initNotes(String value)
    {
        initProperty(S_Notes,value);
    }

    /** 设置属性：备注
     * @param value	目标值
     */
    public void setNotes(String value)
    {
        set(S_Notes,value);
    }

    /** 
     * 设置属性为null
     */
    public void setNotesNull()
    {
        set(S_Notes,null);
    }

    /** 获取属性：备注
     * @return String 
     */
    public String getNotes()
    {
        // Converted by DataType.getAsString, so whatever object is stored under NOTES is read as a
        // String.
        return DataType.getAsString(get(S_Notes));
    }

    /** 
     * 获取属性初始值：备注
     * @return String
     */
    public String getNotesInitialValue(){
        return DataType.getAsString(getOldObj(S_Notes));
    }

    
    /** 
     * 初始组织
     * @param value	初始值
     */
    public void initOrgId(long value)
    {
        initProperty(S_OrgId,new Long(value));
    }

    /** 设置属性：组织
     * @param value	目标值
     */
    public void setOrgId(long value)
    {
        set(S_OrgId,new Long(value));
    }

    /** 
     * 设置属性为null
     */
    public void setOrgIdNull()
    {
        set(S_OrgId,null);
    }

    /** 获取属性：组织
     * @return long 
     */
    public long getOrgId()
    {
        return DataType.getAsLong(get(S_OrgId));
    }

    /** 
     * 获取属性初始值：组织
     * @return long
     */
    public long getOrgIdInitialValue(){
        return DataType.getAsLong(getOldObj(S_OrgId));
    }

    
    /** 
     * 初始权限类型
     * @param value	初始值
     */
    public void initAuthorType(String value)
    {
        initProperty(S_AuthorType,value);
    }

    /** 设置属性：权限类型
     * @param value	目标值
     */
    public void setAuthorType(String value)
    {
        set(S_AuthorType,value);
    }

    /** 
     * 设置属性为null
     */
    public void setAuthorTypeNull()
    {
        set(S_AuthorType,null);
    }

    /** 获取属性：权限类型
     * @return String 
     */
    public String getAuthorType()
    {
        return DataType.getAsString(get(S_AuthorType));
    }

    /** 
     * 获取属性初始值：权限类型
     * @return String
     */
    public String getAuthorTypeInitialValue(){
        return DataType.getAsString(getOldObj(S_AuthorType));
    }

    
    /** 
     * 初始创建日期
     * @param value	初始值
     */
    public void initCreateDate(Timestamp value)
    {
        initProperty(S_CreateDate,value);
    }

    /** 设置属性：创建日期
     * @param value	目标值
     */
    public void setCreateDate(Timestamp value)
    {
        set(S_CreateDate,value);
    }

    /** 
     * 设置属性为null
     */
    public void setCreateDateNull()
    {
        set(S_CreateDate,null);
    }

    /** 获取属性：创建日期
     * @return Timestamp 
     */
    public Timestamp getCreateDate()
    {
        return DataType.getAsDateTime(get(S_CreateDate));
    }

    /** 
     * 获取属性初始值：创建日期
     * @return Timestamp
     */
    public Timestamp getCreateDateInitialValue(){
        return DataType.getAsDateTime(getOldObj(S_CreateDate));
    }

    
    /** 
     * 初始权限信息生效日期
     * @param value	初始值
     */
    public void initAuthorValidDate(Timestamp value)
    {
        initProperty(S_AuthorValidDate,value);
    }

    /** 设置属性：权限信息生效日期
     * @param value	目标值
     */
    public void setAuthorValidDate(Timestamp value)
    {
        set(S_AuthorValidDate,value);
    }

    /** 
     * 设置属性为null
     */
    public void setAuthorValidDateNull()
    {
        set(S_AuthorValidDate,null);
    }

    /** 获取属性：权限信息生效日期
     * @return Timestamp 
     */
    public Timestamp getAuthorValidDate()
    {
        return DataType.getAsDateTime(get(S_AuthorValidDate));
    }

    /** 
     * 获取属性初始值：权限信息生效日期
     * @return Timestamp
     */
    public Timestamp getAuthorValidDateInitialValue(){
        return DataType.getAsDateTime(getOldObj(S_AuthorValidDate));
    }

    
    /** 
     * 初始完成代码
     * @param value	初始值
     */
    public void initDoneCode(long value)
    {
        initProperty(S_DoneCode,new Long(value));
    }

    /** 设置属性：完成代码
     * @param value	目标值
     */
    public void setDoneCode(long value)
    {
        set(S_DoneCode,new Long(value));
    }

    /** 
     * 设置属性为null
     */
    public void setDoneCodeNull()
    {
        set(S_DoneCode,null);
    }

    /** 获取属性：完成代码
     * @return long 
     */
    public long getDoneCode()
    {
        return DataType.getAsLong(get(S_DoneCode));
    }

    /** 
     * 获取属性初始值：完成代码
     * @return long
     */
    public long getDoneCodeInitialValue(){
        return DataType.getAsLong(getOldObj(S_DoneCode));
    }

    
    /** 
     * 初始权限信息失效日期
     * @param value	初始值
     */
    public void initAuthorExpireDate(Timestamp value)
    {
        initProperty(S_AuthorExpireDate,value);
    }

    /** 设置属性：权限信息失效日期
     * @param value	目标值
     */
    public void setAuthorExpireDate(Timestamp value)
    {
        set(S_AuthorExpireDate,value);
    }

    /** 
     * 设置属性为null
     */
    public void setAuthorExpireDateNull()
    {
        set(S_AuthorExpireDate,null);
    }

    /** 获取属性：权限信息失效日期
     * @return Timestamp 
     */
    public Timestamp getAuthorExpireDate()
    {
        return DataType.getAsDateTime(get(S_AuthorExpireDate));
    }

    /** 
     * 获取属性初始值：权限信息失效日期
     * @return Timestamp
     */
    public Timestamp getAuthorExpireDateInitialValue(){
        return DataType.getAsDateTime(getOldObj(S_AuthorExpireDate));
    }

    
    /** 
     * 初始失效日期
     * @param value	初始值
     */
    public void initExpireDate(Timestamp value)
    {
        initProperty(S_ExpireDate,value);
    }

    /** 设置属性：失效日期
     * @param value	目标值
     */
    public void setExpireDate(Timestamp value)
    {
        set(S_ExpireDate,value);
    }

    /** 
     * 设置属性为null
     */
    public void setExpireDateNull()
    {
        set(S_ExpireDate,null);
    }

    /** 获取属性：失效日期
     * @return Timestamp 
     */
    public Timestamp getExpireDate()
    {
        return DataType.getAsDateTime(get(S_ExpireDate));
    }

    /** 
     * 获取属性初始值：失效日期
     * @return Timestamp
     */
    public Timestamp getExpireDateInitialValue(){
        return DataType.getAsDateTime(getOldObj(S_ExpireDate));
    }

    
    /** 
     * 初始操作员
     * @param value	初始值
     */
    public void initOpId(long value)
    {
        initProperty(S_OpId,new Long(value));
    }

    /** 设置属性：操作员
     * @param value	目标值
     */
    public void setOpId(long value)
    {
        set(S_OpId,new Long(value));
    }

    /** 
     * 设置属性为null
     */
    public void setOpIdNull()
    {
        set(S_OpId,null);
    }

    /** 获取属性：操作员
     * @return long 
     */
    public long getOpId()
    {
        return DataType.getAsLong(get(S_OpId));
    }

    /** 
     * 获取属性初始值：操作员
     * @return long
     */
    public long getOpIdInitialValue(){
        return DataType.getAsLong(getOldObj(S_OpId));
    }

    
    /** 
     * 初始操作员岗位
     * @param value	初始值
     */
    public void initOpStationId(long value)
    {
        initProperty(S_OpStationId,new Long(value));
    }

    /** 设置属性：操作员岗位
     * @param value	目标值
     */
    public void setOpStationId(long value)
    {
        set(S_OpStationId,new Long(value));
    }

    /** 
     * 设置属性为null
     */
    public void setOpStationIdNull()
    {
        set(S_OpStationId,null);
    }

    /** 获取属性：操作员岗位
     * @return long 
     */
    public long getOpStationId()
    {
        return DataType.getAsLong(get(S_OpStationId));
    }

    /** 
     * 获取属性初始值：操作员岗位
     * @return long
     */
    public long getOpStationIdInitialValue(){
        return DataType.getAsLong(getOldObj(S_OpStationId));
    }

    
    /** 
     * 初始权限ID
     * @param value	初始值
     */
    public void initAuthorId(long value)
    {
        initProperty(S_AuthorId,new Long(value));
    }

    /** 设置属性：权限ID
     * @param value	目标值
     */
    public void setAuthorId(long value)
    {
        set(S_AuthorId,new Long(value));
    }

    /** 
     * 设置属性为null
     */
    public void setAuthorIdNull()
    {
        set(S_AuthorId,null);
    }

    /** 获取属性：权限ID
     * @return long 
     */
    public long getAuthorId()
    {
        // AUTHOR_ID is read as a primitive long like every id here, so this getter cannot signal a
        // missing id.
        return DataType.getAsLong(get(S_AuthorId));
    }

    /** 
     * 获取属性初始值：权限ID
     * @return long
     */
    public long getAuthorIdInitialValue(){
        return DataType.getAsLong(getOldObj(S_AuthorId));
    }

    
    /** 
     * 初始生效日期
     * @param value	初始值
     */
    public void initValidDate(Timestamp value)
    {
        initProperty(S_ValidDate,value);
    }

    /** 设置属性：生效日期
     * @param value	目标值
     */
    public void setValidDate(Timestamp value)
    {
        set(S_ValidDate,value);
    }

    /** 
     * 设置属性为null
     */
    public void setValidDateNull()
    {
        set(S_ValidDate,null);
    }

    /** 获取属性：生效日期
     * @return Timestamp 
     */
    public Timestamp getValidDate()
    {
        return DataType.getAsDateTime(get(S_ValidDate));
    }

    /** 
     * 获取属性初始值：生效日期
     * @return Timestamp
     */
    public Timestamp getValidDateInitialValue(){
        return DataType.getAsDateTime(getOldObj(S_ValidDate));
    }

    
    /** 
     * 初始父角色权限ID
     * @param value	初始值
     */
    public void initParentRoleAuthorId(long value)
    {
        initProperty(S_ParentRoleAuthorId,new Long(value));
    }

    /** 设置属性：父角色权限ID
     * @param value	目标值
     */
    public void setParentRoleAuthorId(long value)
    {
        set(S_ParentRoleAuthorId,new Long(value));
    }

    /** 
     * 设置属性为null
     */
    public void setParentRoleAuthorIdNull()
    {
        set(S_ParentRoleAuthorId,null);
    }

    /** 获取属性：父角色权限ID
     * @return long 
     */
    public long getParentRoleAuthorId()
    {
        // Clearing the parent link with setParentRoleAuthorIdNull cannot be told apart in the long
        // this returns. Read get(S_ParentRoleAuthorId) for that.
        return DataType.getAsLong(get(S_ParentRoleAuthorId));
    }

    /** 
     * 获取属性初始值：父角色权限ID
     * @return long
     */
    public long getParentRoleAuthorIdInitialValue(){
        return DataType.getAsLong(getOldObj(S_ParentRoleAuthorId));
    }

}
