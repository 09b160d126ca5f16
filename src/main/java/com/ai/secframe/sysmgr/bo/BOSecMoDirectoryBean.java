/*
 * Maps one directory record onto a generic data container keyed by column-name strings. Each
 * property has a small group of methods that box primitive arguments, store or read them through
 * the inherited initProperty, set, get and getOldObj calls, and convert stored objects back with
 * the DataType helpers. The record's ObjectType is looked up once by business-object name when the
 * class loads, and the same object is handed to every instance through the superclass constructor.
 * The static initializer must succeed before any instance can be built, and the type cannot be
 * replaced on an instance afterwards.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue;

import java.sql.Timestamp;

public class BOSecMoDirectoryBean extends DataContainer  implements DataContainerInterface, IBOSecMoDirectoryValue
{
      /**
       * Business-object name given to the object type factory in the static initializer below; the
       * lookup at class load depends on this exact string.
       */
      private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecMoDirectory";
                        
            /**
             * Column keys used as the map keys by every accessor below; each property's five
             * methods must all use the same constant so they address one field.
             */
            public final static String S_State = "STATE";
            public final static String S_DomainId = "DOMAIN_ID";
            public final static String S_OpId = "OP_ID";
            public final static String S_ExpireDate = "EXPIRE_DATE";
            public final static String S_DoneDate = "DONE_DATE";
            public final static String S_OrgId = "ORG_ID";
            public final static String S_Name = "NAME";
            public final static String S_CreateDate = "CREATE_DATE";
            public final static String S_ValidDate = "VALID_DATE";
            public final static String S_DoneCode = "DONE_CODE";
            public final static String S_ParentId = "PARENT_ID";
            public final static String S_DirId = "DIR_ID";
      /**
       * Filled once by the static block, after which every constructor call passes this same
       * object to the superclass.
       */
      public static ObjectType S_TYPE=null;
      
      static {         
        // Any exception from the factory is wrapped in a RuntimeException, so class initialization
        // fails and the class cannot be used, rather than running on with a null type.
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);        
        }catch(Exception e){
            throw new RuntimeException(e);
        }
      }
      
      public BOSecMoDirectoryBean() throws AIException 
      {
             // Passes the shared type to DataContainer, so the container is built for this
             // record's type from the start.
             super(S_TYPE);                             
      }
      
      /**
       * Gives callers the record type without constructing an instance; it returns the same object
       * the constructor uses.
       */
      public static ObjectType getObjectTypeStatic() throws AIException
      {
          return S_TYPE;
      }
      
      /**
       * Overrides the inherited setter to always throw, so the type given at construction stays
       * fixed for the life of the instance.
       */
      public void setObjectType(ObjectType value) throws AIException
      {
             throw new AIException("Cannot reset ObjectType");
      }


                        
          // method for property /*/STATE
          public void initState(int value)
          {
              // Int properties are boxed to Integer before storage because the container holds
              // objects; STATE and DOMAIN_ID are int here, while the id, code and org properties
              // are long.
              initProperty(S_State,new Integer(value));
          }

          public void setState(int value)
          {
              set(S_State, new Integer(value));
          }

          /**
           * The primitive setter cannot express an absent value, so this variant stores null under
           * the key explicitly.
           */
          public void setStateNull()
          {
              set(S_State, null);
          }

          public int getState()
          {
               // Converts whatever object is stored under the key back to an int through
               // DataType.getAsInt rather than a direct cast.
               return DataType.getAsInt(get(S_State));
          }

          public int getStateInitialValue()
          {
               // Reads the key through getOldObj rather than get, which is where it differs from
               // getState.
               return DataType.getAsInt(getOldObj(S_State));
          }

                        
          // method for property /*/DOMAIN_ID
          public void initDomainId(int value)
          {
              initProperty(S_DomainId,new Integer(value));
          }

          public void setDomainId(int value)
          {
              set(S_DomainId, new Integer(value));
          }

          public void setDomainIdNull()
          {
              set(S_DomainId, null);
          }

          public int getDomainId()
          {
               return DataType.getAsInt(get(S_DomainId));
          }

          public int getDomainIdInitialValue()
          {
               return DataType.getAsInt(getOldObj(S_DomainId));
          }

                        
          // method for property /*/OP_ID
          public void initOpId(long value)
          {
              // Long properties are boxed to Long, matching the long getters that read them back
              // through DataType.getAsLong.
              initProperty(S_OpId,new Long(value));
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

                        
          // method for property /*/EXPIRE_DATE
          public void initExpireDate(Timestamp value)
          {
              initProperty(S_ExpireDate,value);
          }

          /**
           * Timestamps are stored without boxing or conversion; passing null here makes the same
           * set call that setExpireDateNull makes.
           */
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
               // DataType.getAsDateTime turns the stored object back into a Timestamp for the
               // caller.
               return DataType.getAsDateTime(get(S_ExpireDate));
          }

          public Timestamp getExpireDateInitialValue()
          {
               return DataType.getAsDateTime(getOldObj(S_ExpireDate));
          }

                        
          // method for property /*/DONE_DATE
          public void initDoneDate(Timestamp value)
          {
              initProperty(S_DoneDate,value);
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
               return DataType.getAsDateTime(get(S_DoneDate));
          }

          public Timestamp getDoneDateInitialValue()
          {
               return DataType.getAsDateTime(getOldObj(S_DoneDate));
          }

                        
          // method for property /*/ORG_ID
          public void initOrgId(long value)
          {
              initProperty(S_OrgId,new Long(value));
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

                        
          // method for property /*/NAME
          public void initName(String value)
          {
              // Strings are stored as given, with no trimming or length check in this class.
              initProperty(S_Name,value);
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
               // The stored object is turned back into a String by DataType.getAsString rather
               // than a cast.
               return DataType.getAsString(get(S_Name));
          }

          public String getNameInitialValue()
          {
               return DataType.getAsString(getOldObj(S_Name));
          }

                        
          // method for property /*/CREATE_DATE
          public void initCreateDate(Timestamp value)
          {
              initProperty(S_CreateDate,value);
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

                        
          // method for property /*/VALID_DATE
          public void initValidDate(Timestamp value)
          {
              initProperty(S_ValidDate,value);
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

                        
          // method for property /*/DONE_CODE
          public void initDoneCode(long value)
          {
              initProperty(S_DoneCode,new Long(value));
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

                        
          // method for property /*/PARENT_ID
          public void initParentId(long value)
          {
              // PARENT_ID is an ordinary long field here; nothing in this class checks it against
              // DIR_ID or any other record.
              initProperty(S_ParentId,new Long(value));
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

                        
          // method for property /*/DIR_ID
          public void initDirId(long value)
          {
              // DIR_ID is stored like every other long property; this class does not treat it
              // specially or stop it from being changed.
              initProperty(S_DirId,new Long(value));
          }

          public void setDirId(long value)
          {
              set(S_DirId, new Long(value));
          }

          public void setDirIdNull()
          {
              set(S_DirId, null);
          }

          public long getDirId()
          {
               return DataType.getAsLong(get(S_DirId));
          }

          public long getDirIdInitialValue()
          {
               // Like every InitialValue getter, this reads through getOldObj so it can be
               // compared with getDirId.
               return DataType.getAsLong(getOldObj(S_DirId));
          }

          }
