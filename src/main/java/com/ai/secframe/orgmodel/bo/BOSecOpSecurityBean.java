package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpSecurityValue;

/** 
 * BusinessObject 的实现类
 * 
 */
public class BOSecOpSecurityBean extends DataContainer implements DataContainerInterface,IBOSecOpSecurityValue
{
  /**
   * Must name a BO definition that the object type factory can resolve. A failure in the static
   * block stops this class from loading.
   */
  private static String m_boName = "com.ai.secframe.orgmodel.bo.BOSecOpSecurity";
  
  // 定义了BO中的所有属性常量。使用这些常量可以获取在BO定义中的所有字段。并使得在BO定义发生变化时，不必修改程序代码中所依赖的属性名。
  // 比如变量名为：SECURITY_ID 的字段的常量为 S_SecurityId
  public final static String S_MaxOnePara = "MAX_ONE_PARA" ;  
  /**
   * These strings are the field keys of the BO definition. Every init, set and get for a field
   * uses the same constant, so a key change here reaches every accessor.
   */
  public final static String S_SecurityDesc = "SECURITY_DESC" ; 
  public final static String S_MaxParataxis = "MAX_PARATAXIS" ; 
  public final static String S_SaveHisDays = "SAVE_HIS_DAYS" ;  
  public final static String S_SecurityId = "SECURITY_ID" ;   
  public final static String S_PasswdLength = "PASSWD_LENGTH" ; 
  public final static String S_SaveHisCount = "SAVE_HIS_COUNT" ; 
  public final static String S_PrealertDay = "PREALERT_DAY" ;  
  public final static String S_PasswdValid = "PASSWD_VALID" ;  
  public final static String S_PasswdComplex = "PASSWD_COMPLEX" ; 
        
  // 生成BO类型对象标识
  public static ObjectType S_TYPE = null;          
  static  {
   try{
     // Resolved once at class load, before any constructor can run.
     S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);   
    }catch(Exception e){
        // Wrapping the failure in RuntimeException lets a checked exception leave the static
        // initializer. The class then fails to initialize instead of leaving S_TYPE null.
        throw ( new RuntimeException(e));
   }
  }
   
  /**
   * 构造函数 (Constructor)
   */
  public BOSecOpSecurityBean() throws AIException
  {
	// All instances share the ObjectType resolved above.
	super(S_TYPE);
  }   

  public static ObjectType getObjectTypeStatic() throws AIException
  { 
	return S_TYPE; 
  }

  public void setObjectType(ObjectType value) throws AIException
  {
    // Always throws; the type set by the constructor cannot be replaced.
    throw new AIException("Cannot reset ObjectType");
  }

  /** 
   * 属性初始化方法（Property Assigning Method）
   */
	
	public void initMaxOnePara(int value)
	{
	   // Boxed to Integer, matching getMaxOnePara, which reads the field with getAsInt.
	   initProperty(S_MaxOnePara,new Integer(value));
	}

	/**
	 * SecurityDesc is the only String field here. Unlike the int fields, it can take null directly
	 * as well as through setSecurityDescNull.
	 */
	public void initSecurityDesc(String value)
	{
	   initProperty(S_SecurityDesc,value);
	}

	public void initMaxParataxis(int value)
	{
	   initProperty(S_MaxParataxis,new Integer(value));
	}

	public void initSaveHisDays(int value)
	{
	   initProperty(S_SaveHisDays,new Integer(value));
	}

	/**
	 * SecurityId is an int in this bean, so it is boxed as Integer. Keep it that way while
	 * getSecurityId reads it with getAsInt.
	 */
	public void initSecurityId(int value)
	{
	   initProperty(S_SecurityId,new Integer(value));
	}

	public void initPasswdLength(int value)
	{
	   initProperty(S_PasswdLength,new Integer(value));
	}

	public void initSaveHisCount(int value)
	{
	   initProperty(S_SaveHisCount,new Integer(value));
	}

	public void initPrealertDay(int value)
	{
	   initProperty(S_PrealertDay,new Integer(value));
	}

	public void initPasswdValid(int value)
	{
	   initProperty(S_PasswdValid,new Integer(value));
	}

	public void initPasswdComplex(int value)
	{
	   initProperty(S_PasswdComplex,new Integer(value));
	}

	/** 
	 * 属性设置方法(Property Setting Method)
	*/

	/**
	 * Property name: MaxOnePara<br> 
	 */	
	public void setMaxOnePara(int value)
	{
	   set(S_MaxOnePara,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: MaxOnePara<br> 
	 */	
	public void setMaxOneParaNull()
	{
	   set(S_MaxOnePara,null);
	}

	/**
	 * Property name: SecurityDesc<br> 
	 */	
	public void setSecurityDesc(String value)
	{
	   set(S_SecurityDesc,value);
	}

	/**
	 * Property set to Null:<br>
	 * Property name: SecurityDesc<br> 
	 */	
	public void setSecurityDescNull()
	{
	   set(S_SecurityDesc,null);
	}

	/**
	 * Property name: MaxParataxis<br> 
	 */	
	public void setMaxParataxis(int value)
	{
	   set(S_MaxParataxis,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: MaxParataxis<br> 
	 */	
	public void setMaxParataxisNull()
	{
	   set(S_MaxParataxis,null);
	}

	/**
	 * Property name: SaveHisDays<br> 
	 */	
	public void setSaveHisDays(int value)
	{
	   set(S_SaveHisDays,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: SaveHisDays<br> 
	 */	
	public void setSaveHisDaysNull()
	{
	   set(S_SaveHisDays,null);
	}

	/**
	 * Property name: SecurityId<br> 
	 */	
	public void setSecurityId(int value)
	{
	   set(S_SecurityId,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: SecurityId<br> 
	 */	
	public void setSecurityIdNull()
	{
	   set(S_SecurityId,null);
	}

	/**
	 * Property name: PasswdLength<br> 
	 */	
	public void setPasswdLength(int value)
	{
	   set(S_PasswdLength,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: PasswdLength<br> 
	 */	
	public void setPasswdLengthNull()
	{
	   set(S_PasswdLength,null);
	}

	/**
	 * Property name: SaveHisCount<br> 
	 */	
	public void setSaveHisCount(int value)
	{
	   set(S_SaveHisCount,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: SaveHisCount<br> 
	 */	
	public void setSaveHisCountNull()
	{
	   set(S_SaveHisCount,null);
	}

	/**
	 * Property name: PrealertDay<br> 
	 */	
	public void setPrealertDay(int value)
	{
	   set(S_PrealertDay,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: PrealertDay<br> 
	 */	
	public void setPrealertDayNull()
	{
	   set(S_PrealertDay,null);
	}

	/**
	 * Property name: PasswdValid<br> 
	 */	
	public void setPasswdValid(int value)
	{
	   set(S_PasswdValid,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: PasswdValid<br> 
	 */	
	public void setPasswdValidNull()
	{
	   set(S_PasswdValid,null);
	}

	/**
	 * Property name: PasswdComplex<br> 
	 */	
	public void setPasswdComplex(int value)
	{
	   set(S_PasswdComplex,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: PasswdComplex<br> 
	 */	
	public void setPasswdComplexNull()
	{
	   set(S_PasswdComplex,null);
	}

	/** 
	 * 属性获取方法(Property Getting Method)
	*/

	/**
	 * Property name: MaxOnePara<br>
	 */	
	public int getMaxOnePara()
	{
	   // Returns a primitive, so a field cleared with setMaxOneParaNull never comes back as null
	   // here.
	   return DataType.getAsInt(get(S_MaxOnePara));
	}

	/**
	 * Property initial value: MaxOnePara<br>
	 */	
	public int getMaxOneParaInitialValue()
	{
	   // Uses the same key and conversion as getMaxOnePara, but reads through getOldObj rather
	   // than get.
	   return DataType.getAsInt(getOldObj(S_MaxOnePara));
	}
	/**
	 * Property name: SecurityDesc<br>
	 */	
	public String getSecurityDesc()
	{
	   // Returns a String, so unlike the int getters, the result is not forced into a primitive.
	   return DataType.getAsString(get(S_SecurityDesc));
	}

	/**
	 * Property initial value: SecurityDesc<br>
	 */	
	public String getSecurityDescInitialValue()
	{
	   return DataType.getAsString(getOldObj(S_SecurityDesc));
	}
	/**
	 * Property name: MaxParataxis<br>
	 */	
	public int getMaxParataxis()
	{
	   return DataType.getAsInt(get(S_MaxParataxis));
	}

	/**
	 * Property initial value: MaxParataxis<br>
	 */	
	public int getMaxParataxisInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_MaxParataxis));
	}
	/**
	 * Property name: SaveHisDays<br>
	 */	
	public int getSaveHisDays()
	{
	   return DataType.getAsInt(get(S_SaveHisDays));
	}

	/**
	 * Property initial value: SaveHisDays<br>
	 */	
	public int getSaveHisDaysInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_SaveHisDays));
	}
	/**
	 * Property name: SecurityId<br>
	 */	
	public int getSecurityId()
	{
	   return DataType.getAsInt(get(S_SecurityId));
	}

	/**
	 * Property initial value: SecurityId<br>
	 */	
	public int getSecurityIdInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_SecurityId));
	}
	/**
	 * Property name: PasswdLength<br>
	 */	
	public int getPasswdLength()
	{
	   return DataType.getAsInt(get(S_PasswdLength));
	}

	/**
	 * Property initial value: PasswdLength<br>
	 */	
	public int getPasswdLengthInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_PasswdLength));
	}
	/**
	 * Property name: SaveHisCount<br>
	 */	
	public int getSaveHisCount()
	{
	   return DataType.getAsInt(get(S_SaveHisCount));
	}

	/**
	 * Property initial value: SaveHisCount<br>
	 */	
	public int getSaveHisCountInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_SaveHisCount));
	}
	/**
	 * Property name: PrealertDay<br>
	 */	
	public int getPrealertDay()
	{
	   return DataType.getAsInt(get(S_PrealertDay));
	}

	/**
	 * Property initial value: PrealertDay<br>
	 */	
	public int getPrealertDayInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_PrealertDay));
	}
	/**
	 * Property name: PasswdValid<br>
	 */	
	public int getPasswdValid()
	{
	   return DataType.getAsInt(get(S_PasswdValid));
	}

	/**
	 * Property initial value: PasswdValid<br>
	 */	
	public int getPasswdValidInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_PasswdValid));
	}
	/**
	 * Property name: PasswdComplex<br>
	 */	
	public int getPasswdComplex()
	{
	   return DataType.getAsInt(get(S_PasswdComplex));
	}

	/**
	 * Property initial value: PasswdComplex<br>
	 */	
	public int getPasswdComplexInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_PasswdComplex));
	}
}
