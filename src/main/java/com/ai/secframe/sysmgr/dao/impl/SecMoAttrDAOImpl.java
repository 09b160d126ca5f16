/*
 * Stores and reads attribute rows of managed objects by handing each call to BOSecMoAttrEngine.
 * The query and count methods pass their arguments through unchanged. The save method walks the
 * given values one by one, converts each to a bean, and chooses a delete, an insert or an update
 * from the bean's own status flags. Only new beans get a fresh ATTR_ID, the caller's MO id, state
 * "1" and domain 1 before saving.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;

import java.rmi.RemoteException;
import java.util.Map;

public class SecMoAttrDAOImpl implements ISecMoAttrDAO{

	/* （non-Javadoc）
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO#queryMoAttr(java.lang.String[], java.lang.String, java.util.Map, int, int, boolean, java.lang.String[])
	*/
	public IBOSecMoAttrValue[] queryMoAttr(String[] cols, String condition, Map parameter,
			int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs)
	throws Exception,RemoteException{
		return BOSecMoAttrEngine.getBeans(cols, condition, parameter,startNum,endNum,isShowFK,extendBOAttrs);
	}


	/* （non-Javadoc）
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO#getMoAttrBeansCount(java.lang.String, java.util.Map, java.lang.String[])
	*/
	public int getMoAttrBeansCount(String condition, Map parameter, String[] extendBOAttrs)
	throws Exception,RemoteException{
		return BOSecMoAttrEngine.getBeansCount(condition,parameter,extendBOAttrs);
	}

	/* （non-Javadoc）
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO#saveSecMoAttr(com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue[], java.lang.String)
	*/
	public void saveSecMoAttr(IBOSecMoAttrValue[] secMoAttrValues, String moId)
	throws Exception,RemoteException{
		// A null array throws here and an empty one saves nothing; each value is saved on its own,
		// so a failure partway leaves the earlier ones already handed to the engine.
		for(int i=0;i < secMoAttrValues.length;i++){
			BOSecMoAttrBean secMoAttrBean = (BOSecMoAttrBean)BOSecMoAttrEngine.transfer(secMoAttrValues[i]);
			if(secMoAttrBean.isDeleted()){
				// The bean is marked deleted and then saved, and the save carries out the removal.
				secMoAttrBean.delete();
				BOSecMoAttrEngine.save(secMoAttrBean);
			  }else{
				  if(secMoAttrBean.isNew()){
					  // moId is applied only to new rows, so existing rows keep whatever MO_ID
					  // they already hold even if it differs from moId.
					  secMoAttrBean.set("ATTR_ID",BOSecMoAttrEngine.getNewId());
					  secMoAttrBean.set("MO_ID",moId);
                      secMoAttrBean.set("STATE","1");
                      secMoAttrBean.setDomainId(1);
                      BOSecMoAttrEngine.save(secMoAttrBean);
				  }else{
				     BOSecMoAttrEngine.save(secMoAttrBean);
				 }
			  }
		}
	}
}
