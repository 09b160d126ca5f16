/*
 * Serves security static data from two maps taken from the framework cache manager, and queries
 * BOSecStaticDataEngine only when a lookup misses, storing the result for later calls. The first
 * constructor call binds both static map fields and sets isInitial, so every instance made
 * afterwards shares the same maps. One map holds arrays keyed by a Long code type; the other holds
 * single rows keyed by a codeType-codeId string. A separate method checks whether the database
 * answers a trivial query.
 */
package com.ai.secframe.common.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.BOSecStaticDataEngine;
import com.ai.secframe.common.dao.interfaces.ISecCommonDAO;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

 @SuppressWarnings("unchecked")
public class SecCommonDAOImpl implements ISecCommonDAO {
    /**
     * Keyed by the string codeType-codeId with one row per key. The first constructor call binds
     * it once, and every instance shares it from then on.
     */
    private static transient Map m_staticdata_by_codetype_and_codeid = null;
    private static transient Map m_staticdata_by_codetype= null;
    private static transient boolean isInitial= false;
	 

    /**
	 * 无参数的构造函数
	 */
   public SecCommonDAOImpl() {
		if(!isInitial){
			m_staticdata_by_codetype_and_codeid=(Map) ServiceManager.getCacheManager().getMap("STATIC_DATE_BY_CODETYPE_AND_CODEID");
			m_staticdata_by_codetype=(Map) ServiceManager.getCacheManager().getMap("STATIC_DATE_BY_CODETYPE");			
			isInitial=true;
		}
    }

    /**
     * 根据静态数据类型进行查询
     * @param codeType 静态数据类型
     * @see com.ai.secframe.common.dao.interfaces.ISecCommonDAO#getSecStaticData(long)
     */
    public IBOSecStaticDataValue[] getSecStaticData(long codeType) throws Exception {
    	HashMap parameter=new HashMap();    	
    	
		// On a hit, the cached array is returned as it is. On a miss, the query result is stored
		// under the code type whatever its length.
		IBOSecStaticDataValue[] result=(IBOSecStaticDataValue[])m_staticdata_by_codetype.get(new Long(codeType));		    
		if (result == null){
	    	parameter.put("codeType",new Long(codeType));
	        result= BOSecStaticDataEngine.getBeans(" CODE_TYPE=:codeType and IS_USED = 1 order by CODE_TYPE,SORT_ID,CODE_ID ",parameter);
			m_staticdata_by_codetype.put(new Long(codeType),result);
		}
    	
        return result;
    }

    /**
     * 根据静态数据类型和ID进行查询
     * @param codeType 静态数据类型
	 * @param codeId 静态数据ID
     * @see com.ai.secframe.common.dao.interfaces.ISecCommonDAO#getSecStaticData(long,long)
     */
    public IBOSecStaticDataValue getSecStaticData(long codeType, long codeId) throws Exception,RemoteException{
		// For example, codeType 10 and codeId 3 give the key 10-3.
		String mapKey=codeType+"-"+codeId;
    	IBOSecStaticDataValue result=(IBOSecStaticDataValue)m_staticdata_by_codetype_and_codeid.get(mapKey);		    
		if (result == null){
	    	HashMap parameter=new HashMap();    	
	    	parameter.put("codeType",new Long(codeType));
	    	parameter.put("codeId",new Long(codeId));
	        IBOSecStaticDataValue[] beans= BOSecStaticDataEngine.getBeans(" CODE_TYPE=:codeType and CODE_ID = :codeId and IS_USED = 1 order by CODE_TYPE,SORT_ID,CODE_ID ",parameter);

	        // No matching row gives null, which is not cached, so each later call for that pair
	        // queries again. Two or more rows raise a localized error that names both codes.
	        if(beans.length == 0 ){
	            result=null;
	        }else if(beans.length > 1 ){
	            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","seccommondaoimpl.error")+"(CODE_TYPE="+codeType+",CODE_ID="+codeId+")");
	        }else{
	 		    if( beans != null ) {
					result = (IBOSecStaticDataValue) beans[0];
				}
	        }
		    if (result != null){
				m_staticdata_by_codetype_and_codeid.put(mapKey,result);
			}
		}    
        return result;
    }



  /**
   * 判断安全数据库连接是否正常
   * @see com.ai.secframe.common.dao.interfaces.ISecCommonDAO#isSecDBNomal()
   */
  public boolean isSecDBNomal() throws Exception, RemoteException
   {
      boolean ret = false;
      try {
		String sql = "select 1 from dual ";
      	// Any exception from this probe turns into false instead of propagating.
      	BOSecStaticDataEngine.getBeansFromSql(sql,null);
      	ret = true;
      } catch (Exception e) {
      	ret = false;
      }
       return ret;
   }

}
