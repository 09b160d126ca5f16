/*
 * Declares a three-property typed record over DataStructInterface that pairs a REGION_CODE string
 * with FUNC_ID and ORG_ID longs, each with a getter, a setter and an S_ key constant; it has no
 * date, state or audit fields.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IBOSecFunctionFilterValue extends DataStructInterface{
    public final static String S_RegionCode = "REGION_CODE";
    public final static String S_FuncId = "FUNC_ID";
    public final static String S_OrgId = "ORG_ID";

           /**
      *获取地区编码
      */
     public String getRegionCode();
    
     /**
      *获取功能标识
      */
     public long getFuncId();
    
     /**
      *获取组织标识
      */
     public long getOrgId();
    
     /**
      *设置地区编码
      */
     public void setRegionCode(String regionCode);
    
     /**
      *设置功能标识
      */
     public void setFuncId(long funcId);
    
     /**
      *设置组织标识
      */
     public void setOrgId(long orgId);
       }
