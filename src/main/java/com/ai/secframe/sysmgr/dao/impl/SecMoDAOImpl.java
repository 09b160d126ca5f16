/*
 * Reads and writes managed-object records through BOSecMoEngine, and builds ManagerObjectTypeBean
 * descriptors that bundle each object with its attributes and operations. Lookups put the caller's
 * value into a map and bind it into a named-parameter condition. getManagerObjectBean loads every
 * object, every attribute and every operation in three queries and joins them in memory by MO id.
 * Saving assigns an id, state "1" and domain 1 only to new records and then saves.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.secframe.sysmgr.bean.ManagerObjectTypeBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoOpBean;
import com.ai.secframe.sysmgr.bo.BOSecMoOpEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class SecMoDAOImpl implements ISecMoDAO{

	/* （non-Javadoc）
	 * 按条件查询管理对象<br>
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO#queryIBOSecMoValue(java.lang.String)
	*/
	public IBOSecMoValue[] queryIBOSecMoValue(String dirId) throws Exception,RemoteException{
		Map map = new HashMap();
		map.put("dirId", dirId);
		// dirId is bound as a string through the :dirId parameter rather than pasted into the
		// condition.
		return BOSecMoEngine.getBeans(" dir_id= :dirId", map);
	}

   /* （non-Javadoc）
	* 获取所有管理对象<br>
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO#getManagerObjectBean()
	*/
   public ManagerObjectType[] getManagerObjectBean() throws Exception,RemoteException{
	   // An empty condition with null parameters loads every MO row; the cast relies on the engine
	   // returning its own bean array type.
	   BOSecMoBean[] secMoBeans=(BOSecMoBean[])BOSecMoEngine.getBeans("",null);
	   // With no objects, the attribute and operation tables are never queried and an empty array
	   // is returned.
	   if(secMoBeans.length>0){
		   BOSecMoAttrBean[] secMoAttrBeans=(BOSecMoAttrBean[])BOSecMoAttrEngine.getBeans("",null);
		   BOSecMoOpBean[] secMoOpBeans=(BOSecMoOpBean[])BOSecMoOpEngine.getBeans("",null);
		   ManagerObjectTypeBean[] moTypeBeans=new ManagerObjectTypeBean[secMoBeans.length];
		   for(int i=0;i<secMoBeans.length;i++){
			   moTypeBeans[i] = new ManagerObjectTypeBean(secMoBeans[i]);
			   // Each object is compared against every attribute and every operation, so 10
			   // objects, 50 attributes and 20 operations mean 700 comparisons; matches are added
			   // in the order the engine returned them.
			   for(int j=0;j<secMoAttrBeans.length;j++){
				   if(secMoBeans[i].getMoId()==secMoAttrBeans[j].getMoId())
					   moTypeBeans[i].addPropertyName(secMoAttrBeans[j]);
			   }
			   for(int j=0;j<secMoOpBeans.length;j++){
				   if(secMoBeans[i].getMoId()==secMoOpBeans[j].getMoId())
					   moTypeBeans[i].addOp(secMoOpBeans[j]);
			   }
		   }
		   return moTypeBeans;
	   }else
		   return new ManagerObjectTypeBean[0];
   }


	/* （non-Javadoc）
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO#querySecMo(java.lang.String[], java.lang.String, java.util.Map, int, int, boolean, java.lang.String[])
	*/
	public IBOSecMoValue[] querySecMo(String[] cols, String condition, Map parameter,
			int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs)
	throws Exception,RemoteException{
		return BOSecMoEngine.getBeans(cols, condition, parameter,startNum,endNum,isShowFK,extendBOAttrs);
	}


	/* （non-Javadoc）
	 * 在本级目录下查找该名字的管理对象数<br>
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO#queryBySecMoDirFullName(com.ai.secframe.sysmgr.ivalues.IBOSecMoValue)
	*/
	public int queryBySecMoDirFullName(IBOSecMoValue secMoValue) throws Exception,RemoteException{
		Map map = new HashMap();
		map.put("dirFullName", secMoValue.getDirFullName());
		// The count covers every row with the same dir_full_name as the given value; a non-zero
		// result means that full name is already in use.
		return BOSecMoEngine.getBeansCount(" dir_full_name= :dirFullName",map);
	}

	/* （non-Javadoc）
	 * 新建或修改管理对象<br>
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO#saveSecMo(com.ai.secframe.sysmgr.ivalues.IBOSecMoValue)
	*/
	public IBOSecMoValue saveSecMo(IBOSecMoValue secMoValue)
	throws Exception,RemoteException{
		BOSecMoBean secMoBean = (BOSecMoBean)BOSecMoEngine.transfer(secMoValue);
		// Existing beans are saved with their fields exactly as given, with no id, state or domain
		// change.
		if(secMoBean.isNew()){
			secMoBean.set("MO_ID",BOSecMoEngine.getNewId());
			secMoBean.set("STATE","1");
			secMoBean.setDomainId(1);
      }
		BOSecMoEngine.save(secMoBean);
		// The bean itself is returned, so for a new object the caller can read the MO_ID generated
		// above.
		return secMoBean;
	}

	/* (non-Javadoc)
	 * 得到所有的管理对象<br>
	 * @throws Exception
	 * @throws RemoteException
	 * @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO#getSecMOBeans()
	 */
	public IBOSecMoValue[] getSecMOBeans() throws Exception, RemoteException {
		return ((BOSecMoBean[])BOSecMoEngine.getBeans("",null));
	}

	/* (non-Javadoc)
	 * 得到单个的管理对象<br>
	 * @throws Exception
	 * @throws RemoteException
	 * @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO#getSecMoValue(java.lang.String)
	 */
	public IBOSecMoValue getSecMoValue(String moId) throws Exception, RemoteException {
		// new Long throws NumberFormatException when moId is null or not a number.
		return BOSecMoEngine.getBean(new Long(moId));
	}
}
