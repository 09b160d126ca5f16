package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;

import java.sql.Timestamp;

/** 
 * BusinessObject 的实现类
 * 
 */
public class BOSecOpStationBean extends DataContainer implements DataContainerInterface,IBOSecOpStationValue
{
  /**
   * Must name a BO definition that the object type factory can resolve. A failure in the static
   * block stops this class from loading.
   */
  private static String m_boName = "com.ai.secframe.orgmodel.bo.BOSecOpStation";
  
  // 定义了BO中的所有属性常量。使用这些常量可以获取在BO定义中的所有字段。并使得在BO定义发生变化时，不必修改程序代码中所依赖的属性名。
  // 比如变量名为：OPERATOR_ID 的字段的常量为 S_OperatorId
  public final static String S_State = "STATE" ;  
  /**
   * Keys such as OPERATOR_ID, ORG_ID and OP_ID also appear in BOSecOpLoginErrBean. Each class
   * resolves its own ObjectType, though, so the same key is looked up in a different BO
   * definition.
   */
  public final static String S_OperatorId = "OPERATOR_ID" ;  
  public final static String S_StationId = "STATION_ID" ;   
  public final static String S_DoneDate = "DONE_DATE" ;   
  public final static String S_Notes = "NOTES" ;       
  public final static String S_OrgId = "ORG_ID" ;      
  public final static String S_CreateDate = "CREATE_DATE" ; 
  public final static String S_DoneCode = "DONE_CODE" ;         
  public final static String S_Ext1 = "EXT1" ;            
  public final static String S_ExpireDate = "EXPIRE_DATE" ;     
  public final static String S_OpId = "OP_ID" ;             
  public final static String S_OpStationId = "OP_STATION_ID" ;      
  public final static String S_Ext2 = "EXT2" ;             
  public final static String S_IsBaseStation = "IS_BASE_STATION" ;      
  public final static String S_ValidDate = "VALID_DATE" ;       
        
  // 生成BO类型对象标识
  public static ObjectType S_TYPE = null;          
  static  {
   try{
     // Resolved once at class load, before any constructor can run.
     S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);   
    }catch(Exception e){
        // A checked failure is rethrown unchecked, so the class fails to initialize rather than
        // running with a null S_TYPE.
        throw ( new RuntimeException(e));
   }
  }
   
  /**
   * 构造函数 (Constructor)
   */
  public BOSecOpStationBean() throws AIException
  {
	// All instances share the ObjectType resolved in the static block.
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
	
	public void initState(int value)
	{
	   // State is an int field boxed as Integer, and getState reads it back with getAsInt.
	   initProperty(S_State,new Integer(value));
	}

	public void initOperatorId(long value)
	{
	   initProperty(S_OperatorId,new Long(value));
	}

	public void initStationId(long value)
	{
	   initProperty(S_StationId,new Long(value));
	}

	public void initDoneDate(Timestamp value)
	{
	   initProperty(S_DoneDate,value);
	}

	public void initNotes(String value)
	{
	   initProperty(S_Notes,value);
	}

	public void initOrgId(long value)
	{
	   initProperty(S_OrgId,new Long(value));
	}

	public void initCreateDate(Timestamp value)
	{
	   initProperty(S_CreateDate,value);
	}

	public void initDoneCode(long value)
	{
	   initProperty(S_DoneCode,new Long(value));
	}

	/**
	 * The two extension fields differ in type: Ext1 is an int and Ext2 a String. Each init, set
	 * and get must keep its own field's conversion.
	 */
	public void initExt1(int value)
	{
	   initProperty(S_Ext1,new Integer(value));
	}

	public void initExpireDate(Timestamp value)
	{
	   initProperty(S_ExpireDate,value);
	}

	public void initOpId(long value)
	{
	   initProperty(S_OpId,new Long(value));
	}

	public void initOpStationId(long value)
	{
	   initProperty(S_OpStationId,new Long(value));
	}

	public void initExt2(String value)
	{
	   // Ext2 takes a String, so null may be passed here directly as well as through setExt2Null.
	   initProperty(S_Ext2,value);
	}

	public void initIsBaseStation(int value)
	{
	   // IsBaseStation is held as an int, not a boolean, and is read back with getAsInt. This
	   // class enforces no range on it.
	   initProperty(S_IsBaseStation,new Integer(value));
	}

	public void initValidDate(Timestamp value)
	{
	   initProperty(S_ValidDate,value);
	}

	/** 
	 * 属性设置方法(Property Setting Method)
	*/

	/**
	 * Property name: State<br> 
	 */	
	public void setState(int value)
	{
	   set(S_State,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: State<br> 
	 */	
	public void setStateNull()
	{
	   set(S_State,null);
	}

	/**
	 * Property name: OperatorId<br> 
	 * 操作员ID<br>
	 */	
	public void setOperatorId(long value)
	{
	   set(S_OperatorId,new Long(value));
	}

	/**
	 * Property set to Null: 操作员ID<br>
	 * Property name: OperatorId<br> 
	 */	
	public void setOperatorIdNull()
	{
	   set(S_OperatorId,null);
	}

	/**
	 * Property name: StationId<br> 
	 */	
	public void setStationId(long value)
	{
	   set(S_StationId,new Long(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: StationId<br> 
	 */	
	public void setStationIdNull()
	{
	   set(S_StationId,null);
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
	 * Property name: Notes<br> 
	 */	
	public void setNotes(String value)
	{
	   set(S_Notes,value);
	}

	/**
	 * Property set to Null:<br>
	 * Property name: Notes<br> 
	 */	
	public void setNotesNull()
	{
	   set(S_Notes,null);
	}

	/**
	 * Property name: OrgId<br> 
	 * 单位ID<br>
	 */	
	public void setOrgId(long value)
	{
	   set(S_OrgId,new Long(value));
	}

	/**
	 * Property set to Null: 单位ID<br>
	 * Property name: OrgId<br> 
	 */	
	public void setOrgIdNull()
	{
	   set(S_OrgId,null);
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
	 * Property name: Ext1<br> 
	 */	
	public void setExt1(int value)
	{
	   set(S_Ext1,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: Ext1<br> 
	 */	
	public void setExt1Null()
	{
	   set(S_Ext1,null);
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
	 * Property name: OpStationId<br> 
	 */	
	public void setOpStationId(long value)
	{
	   set(S_OpStationId,new Long(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: OpStationId<br> 
	 */	
	public void setOpStationIdNull()
	{
	   set(S_OpStationId,null);
	}

	/**
	 * Property name: Ext2<br> 
	 */	
	public void setExt2(String value)
	{
	   set(S_Ext2,value);
	}

	/**
	 * Property set to Null:<br>
	 * Property name: Ext2<br> 
	 */	
	public void setExt2Null()
	{
	   set(S_Ext2,null);
	}

	/**
	 * Property name: IsBaseStation<br> 
	 */	
	public void setIsBaseStation(int value)
	{
	   set(S_IsBaseStation,new Integer(value));
	}

	/**
	 * Property set to Null:<br>
	 * Property name: IsBaseStation<br> 
	 */	
	public void setIsBaseStationNull()
	{
	   set(S_IsBaseStation,null);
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
	 * Property name: State<br>
	 */	
	public int getState()
	{
	   // Returns a primitive, so a State cleared with setStateNull never comes back as null here.
	   return DataType.getAsInt(get(S_State));
	}

	/**
	 * Property initial value: State<br>
	 */	
	public int getStateInitialValue()
	{
	   // Uses the same key and conversion as getState, but reads through getOldObj instead of get.
	   // Keep both in step when the field's type changes.
	   return DataType.getAsInt(getOldObj(S_State));
	}
	/**
	 * Property name: OperatorId<br>
	 * 操作员ID<br>
	 */	
	public long getOperatorId()
	{
	   return DataType.getAsLong(get(S_OperatorId));
	}

	/**
	 * Property initial value: OperatorId<br>
	 * 操作员ID<br>
	 */	
	public long getOperatorIdInitialValue()
	{
	   return DataType.getAsLong(getOldObj(S_OperatorId));
	}
	/**
	 * Property name: StationId<br>
	 */	
	public long getStationId()
	{
	   return DataType.getAsLong(get(S_StationId));
	}

	/**
	 * Property initial value: StationId<br>
	 */	
	public long getStationIdInitialValue()
	{
	   return DataType.getAsLong(getOldObj(S_StationId));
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
	 * Property name: Notes<br>
	 */	
	public String getNotes()
	{
	   // Notes is returned as a String, so the result is not forced into a primitive the way the
	   // numeric fields are.
	   return DataType.getAsString(get(S_Notes));
	}

	/**
	 * Property initial value: Notes<br>
	 */	
	public String getNotesInitialValue()
	{
	   return DataType.getAsString(getOldObj(S_Notes));
	}
	/**
	 * Property name: OrgId<br>
	 * 单位ID<br>
	 */	
	public long getOrgId()
	{
	   return DataType.getAsLong(get(S_OrgId));
	}

	/**
	 * Property initial value: OrgId<br>
	 * 单位ID<br>
	 */	
	public long getOrgIdInitialValue()
	{
	   return DataType.getAsLong(getOldObj(S_OrgId));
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
	 * Property name: Ext1<br>
	 */	
	public int getExt1()
	{
	   // Ext1 is read with getAsInt, in step with initExt1 and setExt1 storing an Integer.
	   return DataType.getAsInt(get(S_Ext1));
	}

	/**
	 * Property initial value: Ext1<br>
	 */	
	public int getExt1InitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_Ext1));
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
	 * Property name: OpStationId<br>
	 */	
	public long getOpStationId()
	{
	   return DataType.getAsLong(get(S_OpStationId));
	}

	/**
	 * Property initial value: OpStationId<br>
	 */	
	public long getOpStationIdInitialValue()
	{
	   return DataType.getAsLong(getOldObj(S_OpStationId));
	}
	/**
	 * Property name: Ext2<br>
	 */	
	public String getExt2()
	{
	   return DataType.getAsString(get(S_Ext2));
	}

	/**
	 * Property initial value: Ext2<br>
	 */	
	public String getExt2InitialValue()
	{
	   return DataType.getAsString(getOldObj(S_Ext2));
	}
	/**
	 * Property name: IsBaseStation<br>
	 */	
	public int getIsBaseStation()
	{
	   return DataType.getAsInt(get(S_IsBaseStation));
	}

	/**
	 * Property initial value: IsBaseStation<br>
	 */	
	public int getIsBaseStationInitialValue()
	{
	   return DataType.getAsInt(getOldObj(S_IsBaseStation));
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
