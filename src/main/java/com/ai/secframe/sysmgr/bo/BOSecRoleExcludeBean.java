/*
 * Typed record for one BOSecRoleExclude row, holding two role id and name pairs (ROLE_ and
 * RELAT_ROLE_) plus FLAG, STATE, REGION_CODE, ROLE_TYPE and ROLE_RELAT_TYPE. Each value sits in
 * the inherited DataContainer under its S_ key string. The init methods load through initProperty,
 * the set and setNull methods change through set, and the getters read through get or getOldObj,
 * converting with DataType to long or String. The object type is looked up once at class load and
 * is fixed for every instance.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;

public class BOSecRoleExcludeBean extends DataContainer implements DataContainerInterface, IBOSecRoleExcludeValue
{

   /**
    * Business object name given to the type factory in the static block; a lookup failure stops
    * the class from loading.
    */
   private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecRoleExclude";
   public final static String S_RoleName = "ROLE_NAME";
   public final static String S_State = "STATE";
   public final static String S_RelatRoleName = "RELAT_ROLE_NAME";
   public final static String S_RoleId = "ROLE_ID";
   public final static String S_Flag = "FLAG";
   public final static String S_RegionCode = "REGION_CODE";
   public final static String S_RoleType = "ROLE_TYPE";
   public final static String S_RelatRoleId = "RELAT_ROLE_ID";
   public final static String S_RoleRelatType = "ROLE_RELAT_TYPE";

   /**
    * Public and not final; the constructor reads whatever value it holds at the moment each bean
    * is created.
    */
   public static ObjectType S_TYPE = null;

   static
   {
      // A factory exception is rethrown unchecked, so the class initializer fails with
      // ExceptionInInitializerError instead of leaving S_TYPE null.
      try
      {
         S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
      }
      catch (Exception e)
      {
         throw new RuntimeException(e);
      }
   }

   /**
    * Binds each instance to the type resolved for m_boName through DataContainer's constructor.
    */
   public BOSecRoleExcludeBean() throws AIException
   {
      super(S_TYPE);
   }

   public static ObjectType getObjectTypeStatic() throws AIException
   {
      return S_TYPE;
   }

   /**
    * Always throws, so the constructor's type cannot be swapped out afterwards.
    */
   public void setObjectType(ObjectType value) throws AIException
   {
      throw new AIException("Cannot reset ObjectType");
   }

   public void initRoleName(String value)
   {
      initProperty(S_RoleName, value);
   }

   public void setRoleName(String value)
   {
      set(S_RoleName, value);
   }

   public void setRoleNameNull()
   {
      set(S_RoleName, null);
   }

   public String getRoleName()
   {
      return DataType.getAsString(get(S_RoleName));
   }

   public String getRoleNameInitialValue()
   {
      return DataType.getAsString(getOldObj(S_RoleName));
   }

   /**
    * STATE is boxed as Long here and read with getAsLong, whereas BOSecRoleBean and
    * BOSecRoleGrantBean keep STATE as Integer.
    */
   public void initState(long value)
   {
      initProperty(S_State, new Long(value));
   }

   public void setState(long value)
   {
      set(S_State, new Long(value));
   }

   /**
    * Gives the only route to a null STATE, since setState takes a primitive long.
    */
   public void setStateNull()
   {
      set(S_State, null);
   }

   public long getState()
   {
      return DataType.getAsLong(get(S_State));
   }

   public long getStateInitialValue()
   {
      return DataType.getAsLong(getOldObj(S_State));
   }

   public void initRelatRoleName(String value)
   {
      initProperty(S_RelatRoleName, value);
   }

   public void setRelatRoleName(String value)
   {
      set(S_RelatRoleName, value);
   }

   public void setRelatRoleNameNull()
   {
      set(S_RelatRoleName, null);
   }

   public String getRelatRoleName()
   {
      return DataType.getAsString(get(S_RelatRoleName));
   }

   public String getRelatRoleNameInitialValue()
   {
      return DataType.getAsString(getOldObj(S_RelatRoleName));
   }

   /**
    * ROLE_ID and RELAT_ROLE_ID are separate keys with their own accessors, so setting one never
    * changes the other.
    */
   public void initRoleId(long value)
   {
      initProperty(S_RoleId, new Long(value));
   }

   public void setRoleId(long value)
   {
      set(S_RoleId, new Long(value));
   }

   public void setRoleIdNull()
   {
      set(S_RoleId, null);
   }

   public long getRoleId()
   {
      return DataType.getAsLong(get(S_RoleId));
   }

   public long getRoleIdInitialValue()
   {
      return DataType.getAsLong(getOldObj(S_RoleId));
   }

   /**
    * FLAG is another long column, boxed as Long and converted back with getAsLong.
    */
   public void initFlag(long value)
   {
      initProperty(S_Flag, new Long(value));
   }

   public void setFlag(long value)
   {
      set(S_Flag, new Long(value));
   }

   public void setFlagNull()
   {
      set(S_Flag, null);
   }

   public long getFlag()
   {
      return DataType.getAsLong(get(S_Flag));
   }

   public long getFlagInitialValue()
   {
      return DataType.getAsLong(getOldObj(S_Flag));
   }

   public void initRegionCode(String value)
   {
      initProperty(S_RegionCode, value);
   }

   public void setRegionCode(String value)
   {
      set(S_RegionCode, value);
   }

   public void setRegionCodeNull()
   {
      set(S_RegionCode, null);
   }

   public String getRegionCode()
   {
      return DataType.getAsString(get(S_RegionCode));
   }

   public String getRegionCodeInitialValue()
   {
      return DataType.getAsString(getOldObj(S_RegionCode));
   }

   /**
    * ROLE_TYPE is long here but int in BOSecRoleBean, so copying between the two needs a cast in
    * one direction.
    */
   public void initRoleType(long value)
   {
      initProperty(S_RoleType, new Long(value));
   }

   public void setRoleType(long value)
   {
      set(S_RoleType, new Long(value));
   }

   public void setRoleTypeNull()
   {
      set(S_RoleType, null);
   }

   public long getRoleType()
   {
      return DataType.getAsLong(get(S_RoleType));
   }

   public long getRoleTypeInitialValue()
   {
      return DataType.getAsLong(getOldObj(S_RoleType));
   }

   public void initRelatRoleId(long value)
   {
      initProperty(S_RelatRoleId, new Long(value));
   }

   public void setRelatRoleId(long value)
   {
      set(S_RelatRoleId, new Long(value));
   }

   public void setRelatRoleIdNull()
   {
      set(S_RelatRoleId, null);
   }

   public long getRelatRoleId()
   {
      return DataType.getAsLong(get(S_RelatRoleId));
   }

   public long getRelatRoleIdInitialValue()
   {
      return DataType.getAsLong(getOldObj(S_RelatRoleId));
   }

   /**
    * ROLE_RELAT_TYPE is a String column, unlike the numeric STATE and FLAG, and is passed through
    * unchanged.
    */
   public void initRoleRelatType(String value)
   {
      initProperty(S_RoleRelatType, value);
   }

   public void setRoleRelatType(String value)
   {
      set(S_RoleRelatType, value);
   }

   public void setRoleRelatTypeNull()
   {
      set(S_RoleRelatType, null);
   }

   public String getRoleRelatType()
   {
      return DataType.getAsString(get(S_RoleRelatType));
   }

   /**
    * Final accessor: reads getOldObj's ROLE_RELAT_TYPE entry and converts it with getAsString.
    */
   public String getRoleRelatTypeInitialValue()
   {
      return DataType.getAsString(getOldObj(S_RoleRelatType));
   }
}
