package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpLoginErrValue;

import java.sql.Timestamp;

/** 
 * BusinessObject 的实现类
 * 
 */
public class BOSecOpLoginErrBean extends DataContainer implements DataContainerInterface,IBOSecOpLoginErrValue
{
  /**
   * The name handed to the object type factory in the static block. It must match a BO definition
   * that ServiceManager can resolve, or this class fails to load.
   */
  private static String m_boName = "com.ai.secframe.orgmodel.bo.BOSecOpLoginErr";
  
  // 定义了BO中的所有属性常量。使用这些常量可以获取在BO定义中的所有字段。并使得在BO定义发生变化时，不必修改程序代码中所依赖的属性名。
  // 比如变量名为：OPERATOR_ID 的字段的常量为 S_OperatorId
  /**
   * Attribute: Operator ID<BR>
   * 最后一次登陆系统的操作员ID
   */
  public final static String S_OperatorId = "OPERATOR_ID" ;
  /**
   * Each string is a field key of the BO definition. The init, set and get methods all use the
   * same constant, so changing a key here changes all three at once.
   */
  public final static String S_ErrNum = "ERR_NUM" ;       
  public final static String S_LoginDate = "LOGIN_DATE" ;   
  public final static String S_OpId = "OP_ID" ;       
  public final static String S_ExpireDate = "EXPIRE_DATE" ;  
  public final static String S_CreateDate = "CREATE_DATE" ;  
  public final static String S_DoneDate = "DONE_DATE" ;     
  public final static String S_DoneCode = "DONE_CODE" ;     
  public final static String S_OrgId = "ORG_ID" ;       
  public final static String S_ValidDate = "VALID_DATE" ;   
        
  // 生成BO类型对象标识
  public static ObjectType S_TYPE = null;          
  static  {
   try{
     // Runs once when the class is loaded, before any constructor, so S_TYPE is already set when
     // the constructor passes it up.
     S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);   
    }catch(Exception e){
        // Any failure is rethrown unchecked, so the class fails to initialize. Later uses of the
        // class then fail as well, rather than running with a null S_TYPE.
        throw ( new RuntimeException(e));
   }
  }
   
  /**
   * 构造函数 (Constructor)
   */
  public BOSecOpLoginErrBean() throws AIException
  {
	// Every instance shares the one ObjectType resolved in the static block.
	super(S_TYPE);
  }   

  /**
   * Gives callers the BO type without building an instance.
   */
  public static ObjectType getObjectTypeStatic() throws AIException
  { 
	return S_TYPE; 
  }

  public void setObjectType(ObjectType value) throws AIException
  {
    // Always throws, so the type set by the constructor can never be replaced with another BO
    // definition.
    throw new AIException("Cannot reset ObjectType");
  }

  /** 
   * 属性初始化方法（Property Assigning Method）
   */
	
	/**
	 * Property initial: Operator ID<br>
	 * 最后一次登陆系统的操作员ID
	 */	
	public void initOperatorId(long value)
	{
	   // Boxed to Long to match getOperatorId, which reads the field as a long. A primitive cannot
	   // carry null; use setOperatorIdNull to clear the field.
	   initProperty(S_OperatorId,new Long(value));
	}

	/**
	 * ErrNum is the only int field in this bean. It is boxed as Integer here and in setErrNum, in
	 * step with getErrNum reading it through getAsInt.
	 */
	public void initErrNum(int value)
	{
	   initProperty(S_ErrNum,new Integer(value));
	}

	public void initLoginDate(Timestamp value)
	{
	   initProperty(S_LoginDate,value);
	}

	public void initOpId(long value)
	{
	   initProperty(S_OpId,new Long(value));
	}

	public void initExpireDate(Timestamp value)
	{
	   initProperty(S_ExpireDate,value);
	}

	public void initCreateDate(Timestamp value)
	{
	   initProperty(S_CreateDate,value);
	}

	public void initDoneDate(Timestamp value)
	{
	   initProperty(S_DoneDate,value);
	}

	public void initDoneCode(long value)
	{
	   initProperty(S_DoneCode,new Long(value));
	}

	public void initOrgId(long value)
	{
	   initProperty(S_OrgId,new Long(value));
	}

	public void initValidDate(Timestamp value)
	{
	   initProperty(S_ValidDate,value);
	}

	/** 
	 * 属性设置方法(Property Setting Method)
	*/

	/**
	 * Property name: OperatorId<br> 
	 * 最后一次登陆系统的操作员ID<br>
	 */	
	public void setOperatorId(long value)
	{
	   set(S_OperatorId,new Long(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: OperatorId<br> 
	 * 最后一次登陆系统的操作员ID<br>
	 */	
	public void setOperatorIdNull()
	{
	   set(S_OperatorId,null);
	}

	/**
	 * Property name: ErrNum<br> 
	 */	
	public void setErrNum(int value)
	{
	   set(S_ErrNum,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: ErrNum<br> 
	 */	
	public void setErrNumNull()
	{
	   set(S_ErrNum,null);
	}

	/**
	 * Property name: LoginDate<br> 
	 */	
	public void setLoginDate(Timestamp value)
	{
	   set(S_LoginDate,value);
	}

	/**
	 * Property set to Null:<br>
	 * Property name: LoginDate<br> 
	 */	
	public void setLoginDateNull()
	{
	   set(S_LoginDate,null);
	}

	/**
	 * Property name: OpId<br> 
	 */	
	public void setOpId(long value)
	{
	   set(S_OpId,new Long(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: OpId<br> 
	 */	
	public void setOpIdNull()
	{
	   set(S_OpId,null);
	}

	/**
	 * Property name: ExpireDate<br> 
	 */	
	public void setExpireDate(Timestamp value)
	{
	   set(S_ExpireDate,value);
	}

	/**
	 * Property set to Null:<br>
	 * Property name: ExpireDate<br> 
	 */	
	public void setExpireDateNull()
	{
	   set(S_ExpireDate,null);
	}

	/**
	 * Property name: CreateDate<br> 
	 */	
	public void setCreateDate(Timestamp value)
	{
	   set(S_CreateDate,value);
	}

	/**
	 * Property set to Null:<br>
	 * Property name: CreateDate<br> 
	 */	
	public void setCreateDateNull()
	{
	   set(S_CreateDate,null);
	}

	/**
	 * Property name: DoneDate<br> 
	 */	
	public void setDoneDate(Timestamp value)
	{
	   set(S_DoneDate,value);
	}

	/**
	 * Property set to Null:<br>
	 * Property name: DoneDate<br> 
	 */	
	public void setDoneDateNull()
	{
	   set(S_DoneDate,null);
	}

	/**
	 * Property name: DoneCode<br> 
	 */	
	public void setDoneCode(long value)
	{
	   set(S_DoneCode,new Long(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: DoneCode<br> 
	 */	
	public void setDoneCodeNull()
	{
	   set(S_DoneCode,null);
	}

	/**
	 * Property name: OrgId<br> 
	 */	
	public void setOrgId(long value)
	{
	   set(S_OrgId,new Long(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: OrgId<br> 
	 */	
	public void setOrgIdNull()
	{
	   set(S_OrgId,null);
	}

	/**
	 * Property name: ValidDate<br> 
	 */	
	public void setValidDate(Timestamp value)
	{
	   set(S_ValidDate,value);
	}

	/**
	 * Property set to Null:<br>
	 * Property name: ValidDate<br> 
	 */	
	public void setValidDateNull()
	{
	   set(S_ValidDate,null);
	}

	/** 
	 * 属性获取方法(Property Getting Method)
	*/

	/**
	 * Property name: OperatorId<br>
	 * 最后一次登陆系统的操作员ID<br>
	 */	
	public long getOperatorId()
	{
	   // Returns a primitive, so a field cleared with setOperatorIdNull never comes back as null
	   // from this getter.
	   return DataType.getAsLong(get(S_OperatorId));
	}

	/**
	 * Property initial value: OperatorId<br>
	 * 最后一次登陆系统的操作员ID<br>
	 */	
	public long getOperatorIdInitialValue()
	{
	   // Uses the same key and conversion as getOperatorId but reads through getOldObj instead of
	   // get. Keep both in step when the field's type changes.
	   return DataType.getAsLong(getOldObj(S_OperatorId));
	}
	/**
	 * Property name: ErrNum<br>
	 */	
	public int getErrNum()
	{
	   return DataType.getAsInt(get(S_ErrNum));
	}

	/**
	 * Property initial value: ErrNum<br>
	 */	
	public int getErrNumInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_ErrNum));
	}
	/**
	 * Property name: LoginDate<br>
	 */	
	public Timestamp getLoginDate()
	{
	   // Date fields are passed and returned as Timestamp objects rather than primitives, so init
	   // and set may be given null directly.
	   return DataType.getAsDateTime(get(S_LoginDate));
	}

	/**
	 * Property initial value: LoginDate<br>
	 */	
	public Timestamp getLoginDateInitialValue()
	{
	   return DataType.getAsDateTime(getOldObj(S_LoginDate));
	}
	/**
	 * Property name: OpId<br>
	 */	
	public long getOpId()
	{
	   return DataType.getAsLong(get(S_OpId));
	}

	/**
	 * Property initial value: OpId<br>
	 */	
	public long getOpIdInitialValue()
	{
	   return DataType.getAsLong(getOldObj(S_OpId));
	}
	/**
	 * Property name: ExpireDate<br>
	 */	
	public Timestamp getExpireDate()
	{
	   return DataType.getAsDateTime(get(S_ExpireDate));
	}

	/**
	 * Property initial value: ExpireDate<br>
	 */	
	public Timestamp getExpireDateInitialValue()
	{
	   return DataType.getAsDateTime(getOldObj(S_ExpireDate));
	}
	/**
	 * Property name: CreateDate<br>
	 */	
	public Timestamp getCreateDate()
	{
	   return DataType.getAsDateTime(get(S_CreateDate));
	}

	/**
	 * Property initial value: CreateDate<br>
	 */	
	public Timestamp getCreateDateInitialValue()
	{
	   return DataType.getAsDateTime(getOldObj(S_CreateDate));
	}
	/**
	 * Property name: DoneDate<br>
	 */	
	public Timestamp getDoneDate()
	{
	   return DataType.getAsDateTime(get(S_DoneDate));
	}

	/**
	 * Property initial value: DoneDate<br>
	 */	
	public Timestamp getDoneDateInitialValue()
	{
	   return DataType.getAsDateTime(getOldObj(S_DoneDate));
	}
	/**
	 * Property name: DoneCode<br>
	 */	
	public long getDoneCode()
	{
	   return DataType.getAsLong(get(S_DoneCode));
	}

	/**
	 * Property initial value: DoneCode<br>
	 */	
	public long getDoneCodeInitialValue()
	{
	   return DataType.getAsLong(getOldObj(S_DoneCode));
	}
	/**
	 * Property name: OrgId<br>
	 */	
	public long getOrgId()
	{
	   return DataType.getAsLong(get(S_OrgId));
	}

	/**
	 * Property initial value: OrgId<br>
	 */	
	public long getOrgIdInitialValue()
	{
	   return DataType.getAsLong(getOldObj(S_OrgId));
	}
	/**
	 * Property name: ValidDate<br>
	 */	
	public Timestamp getValidDate()
	{
	   return DataType.getAsDateTime(get(S_ValidDate));
	}

	/**
	 * Property initial value: ValidDate<br>
	 */	
	public Timestamp getValidDateInitialValue()
	{
	   return DataType.getAsDateTime(getOldObj(S_ValidDate));
	}
}
