/*
 * Holds one record of the object type named by m_boName, with three properties: REGION_CODE as a
 * String, and FUNC_ID and ORG_ID as longs. The static block resolves the ObjectType when the class
 * loads, each constructor passes it to DataContainer, and each key has init, set, set-null,
 * current-value and InitialValue methods reading through get and getOldObj.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionFilterValue;

public class BOSecFunctionFilterBean extends DataContainer implements DataContainerInterface, IBOSecFunctionFilterValue {
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecFunctionFilter";
    public static final String S_RegionCode = "REGION_CODE";
    public static final String S_FuncId = "FUNC_ID";
    public static final String S_OrgId = "ORG_ID";
    public static ObjectType S_TYPE = null;
    static {
      try {
        S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
      }
      catch(Exception e) {
        // A failed lookup makes class initialization fail, so no bean of this class can be
        // constructed afterwards.
        throw new RuntimeException(e);
      }
    }
    public BOSecFunctionFilterBean() throws AIException {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

    /**
     * Always throws; the type stays the one passed in the constructor.
     */
    public void setObjectType(ObjectType obj) throws AIException {
    throw new AIException("Cannot reset ObjectType");
}


        public void  initRegionCode(String
	 value)
	{

		// Stores the String as given; passing null here stores the same as setRegionCodeNull.
		this.initProperty("REGION_CODE",value);
	}

       public void  setRegionCode(String
	 value)
	{

		this.set("REGION_CODE",value);
	}


        public void  setRegionCodeNull()
	{

		this.set("REGION_CODE",null);
	}

	public String getRegionCode()
	{

		return  DataType.getAsString(this.get("REGION_CODE"));
	}

         public String getRegionCodeInitialValue()
	{

		return  DataType.getAsString(this.getOldObj("REGION_CODE"));
	}
        public void  initFuncId(long
	 value)
	{

		// Boxed into a Long; setFuncIdNull is the only way to store null under this key.
		this.initProperty("FUNC_ID",new Long(value));
	}

       public void  setFuncId(long
	 value)
	{

		this.set("FUNC_ID",new Long(value));
	}


        public void  setFuncIdNull()
	{

		this.set("FUNC_ID",null);
	}

	public long getFuncId()
	{

		return  DataType.getAsLong(this.get("FUNC_ID"));
	}

         public long getFuncIdInitialValue()
	{

		return  DataType.getAsLong(this.getOldObj("FUNC_ID"));
	}
        public void  initOrgId(long
	 value)
	{

		this.initProperty("ORG_ID",new Long(value));
	}

       public void  setOrgId(long
	 value)
	{

		this.set("ORG_ID",new Long(value));
	}


        /**
         * Only way to store null under ORG_ID, since setOrgId takes a primitive long.
         */
        public void  setOrgIdNull()
	{

		this.set("ORG_ID",null);
	}

	public long getOrgId()
	{

		// Converted with DataType.getAsLong on read, not when stored.
		return  DataType.getAsLong(this.get("ORG_ID"));
	}

         public long getOrgIdInitialValue()
	{

		return  DataType.getAsLong(this.getOldObj("ORG_ID"));
	}
}
