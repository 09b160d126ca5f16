/*
 * Keeps the managed-object directory tree: it lists the children of a parent, finds siblings that
 * share a name, saves one directory, and deletes a directory, an object, or both. Each write
 * converts or loads a bean, changes or marks it, and hands it to its engine's save. Deleting an
 * object also loads its attribute and operation rows by MO_ID and marks them deleted.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryBean;
import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoOpBean;
import com.ai.secframe.sysmgr.bo.BOSecMoOpEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoDirectoryDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class SecMoDirectoryDAOImpl implements ISecMoDirectoryDAO{

	/* （non-Javadoc）
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDirectoryDAO#getBOSecMoDirectoryBeans(java.lang.String)
	*/
	public BOSecMoDirectoryBean[] getBOSecMoDirectoryBeans(String parentId) throws Exception,RemoteException{
		Map map = new HashMap();
		map.put("parentId", parentId);
		// parentId is bound as a string through :parentId.
		return (BOSecMoDirectoryBean[])BOSecMoDirectoryEngine.getBeans(" PARENT_ID= :parentId",map);
	}

	/* （non-Javadoc）
	 * 查询同级目录字符串<br>
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDirectoryDAO#querySameSecMoDir(com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue)
	*/
	public IBOSecMoDirectoryValue[] querySameSecMoDir(IBOSecMoDirectoryValue secMoDirectoryValue)
	throws Exception,RemoteException{
		Map map = new HashMap();
		map.put("name", secMoDirectoryValue.getName());
		// The numeric parent id is turned into a string with String.valueOf, so both bound values
		// are strings.
		map.put("parentId", String.valueOf(secMoDirectoryValue. getParentId()));
		// A non-empty result means a sibling already has this name; when a directory keeps its own
		// name, the result also contains the record itself.
		return (BOSecMoDirectoryBean[])BOSecMoDirectoryEngine.getBeans("NAME= :name and PARENT_ID= :parentId",map);
	}

	/* （non-Javadoc）
	 * 保存<br>
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDirectoryDAO#saveSecMoDir(com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue)
	*/
	public void saveSecMoDir(IBOSecMoDirectoryValue secMoDirectoryValue)
	throws Exception,RemoteException{
//		 保存管理对象目录信息
	    BOSecMoDirectoryBean secMoDirectoryBean = (BOSecMoDirectoryBean)BOSecMoDirectoryEngine.transfer(secMoDirectoryValue);
    // Only new directories get a DIR_ID, state "1" and domain 1; existing ones are saved as given.
    if(secMoDirectoryBean.isNew()){
      secMoDirectoryBean.set("DIR_ID",BOSecMoDirectoryEngine.getNewId());
      secMoDirectoryBean.set("STATE","1");
      secMoDirectoryBean.setDomainId(1);
    }
    BOSecMoDirectoryEngine.save(secMoDirectoryBean);
	}

	/* （non-Javadoc）
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoDirectoryDAO#deleteSecDirAndMo(java.lang.String, java.lang.String)
	*/
	public void deleteSecDirAndMo(String dirId, String moId) throws Exception,RemoteException{
		// dirId and moId are handled on their own: either, both or neither may be given, and a
		// null or empty value skips that part. Deleting a directory here does not touch the
		// objects inside it.
		if(dirId != null && ! dirId.equals("")){
      BOSecMoDirectoryBean secMoDirectoryBean = BOSecMoDirectoryEngine.getBean(new Long(dirId));
      secMoDirectoryBean.delete();
      BOSecMoDirectoryEngine.save(secMoDirectoryBean);
		}
		if(moId != null&&!moId.equals("")){
      BOSecMoBean secMoBean = BOSecMoEngine.getBean(new Long(moId));
      secMoBean.delete();
      BOSecMoEngine.save(secMoBean);

      // The one map holding moId binds both the attribute query and the operation query.
      Map map = new HashMap();
      map.put("moId", moId);
      BOSecMoAttrBean[] secMoAttrBean = (BOSecMoAttrBean[])BOSecMoAttrEngine.getBeans("MO_ID= :moId",map);
      for (int i = 0; i < secMoAttrBean.length; i++)
      {
        secMoAttrBean[i].delete();
        BOSecMoAttrEngine.save(secMoAttrBean[i]);
      }
      BOSecMoOpBean[] secMoOpBean = (BOSecMoOpBean[])BOSecMoOpEngine.getBeans("MO_ID= :moId",map);
      for (int i = 0; i < secMoOpBean.length; i++)
      {
        secMoOpBean[i].delete();
        BOSecMoOpEngine.save(secMoOpBean);
      }
		}
	}
}
