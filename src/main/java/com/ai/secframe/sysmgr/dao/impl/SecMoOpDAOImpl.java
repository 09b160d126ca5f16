/*
 * Queries, counts and saves the operations defined on managed objects, mostly through
 * BOSecMoOpEngine. saveSecMoOp makes the same per-value choice between delete, insert and update
 * as the attribute save, giving new rows an OPERATE_ID, the caller's MO id, state "1" and domain
 * 1. getMoOpByFuncId finds the operations tied to one function id. getMoRelateFuncIdList runs
 * plain JDBC on the current session's connection to list the distinct positive function ids that
 * active operations reference.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.common.BusinessException;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bo.BOSecMoOpBean;
import com.ai.secframe.sysmgr.bo.BOSecMoOpEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoOpDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoOpValue;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecMoOpDAOImpl implements ISecMoOpDAO{

	/* (non-Javadoc)
	 * 得到记录数<br>
	 * @throws Exception
	 * @throws RemoteException
	 * @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoOpDAO#getMoOpBeansCount(java.lang.String, java.util.Map, java.lang.String[])
	 */
	public int getMoOpBeansCount(String condition, Map parameter,
			String[] extendBOAttrs) throws Exception, RemoteException {
		return BOSecMoOpEngine.getBeansCount(condition,parameter,extendBOAttrs);
	}

	/* (non-Javadoc)
	 * 查询<br>
	 * @throws Exception
	 * @throws RemoteException
	 * @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoOpDAO#queryMoOp(java.lang.String[], java.lang.String, java.util.Map, int, int, boolean, java.lang.String[])
	 */
	public IBOSecMoOpValue[] queryMoOp(String[] cols, String condition,
			Map parameter, int startNum, int endNum, boolean isShowFK,
			String[] extendBOAttrs) throws Exception, RemoteException {
		return BOSecMoOpEngine.getBeans(cols, condition, parameter,startNum,endNum,isShowFK,extendBOAttrs);
	}


	/* （non-Javadoc）
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoOpDAO#saveSecMoOp(com.ai.secframe.sysmgr.ivalues.IBOSecMoOpValue[], java.lang.String)
	*/
	public void saveSecMoOp(IBOSecMoOpValue[] secMoOpValues, String moId)
	throws Exception,RemoteException{
		// A null array throws and an empty one saves nothing; each value is converted and saved on
		// its own.
		for(int i=0;i< secMoOpValues.length;i++){
			BOSecMoOpBean secMoOpBean = (BOSecMoOpBean)BOSecMoOpEngine.transfer(secMoOpValues[i]);
			if(secMoOpBean.isDeleted()){
				// Deleted beans are marked deleted and then saved, and the save removes them.
				secMoOpBean.delete();
				BOSecMoOpEngine.save(secMoOpBean);
		   }else{
		      if(secMoOpBean.isNew()){
		         secMoOpBean.set("OPERATE_ID",BOSecMoOpEngine.getNewId());
	             // The caller's moId is set only on new operations; existing ones keep the MO_ID
	             // they already have.
	             secMoOpBean.set("MO_ID",moId);
	             secMoOpBean.set("STATE","1");
	             secMoOpBean.setDomainId(1);
                 BOSecMoOpEngine.save(secMoOpBean);
		         }else{
		         	BOSecMoOpEngine.save(secMoOpBean);
		         	}
		   }
	    }
	  }

	/* (non-Javadoc)
	 * 按条件查找<br>
	 * @throws Exception
	 * @throws RemoteException
	 * @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoOpDAO#queryMoOp(java.lang.String, java.util.Map)
	 */
	public IBOSecMoOpValue[] queryMoOp(String condition, Map map) throws Exception, RemoteException {
		// The condition is passed through as written, so any named parameters in it must have
		// entries in map.
		return BOSecMoOpEngine.getBeans(condition,map);
	}
	
	
	public IBOSecMoOpValue[] getMoOpByFuncId(long funcId) throws Exception {
		// A non-positive funcId returns null rather than an empty array, so callers must check for
		// null.
		if(funcId>0) {
			StringBuilder querySb=new StringBuilder();
			querySb.append("FUNC_ID").append("= :funcId");
			Map map=new HashMap();
			// The long is autoboxed to a Long and bound through :funcId, giving the condition
			// "FUNC_ID= :funcId".
			map.put("funcId", funcId);
			return BOSecMoOpEngine.getBeans(querySb.toString(),map);
		}
		return null;
	}

	public List<Long> getMoRelateFuncIdList() throws Exception {
		Connection conn = null;
		PreparedStatement ptmt = null;
		ResultSet rs = null;
		List<Long> list = new ArrayList<Long>();
		try {
			// DISTINCT makes each function id appear once, and only rows with STATE=1 are read.
			String queryStr = "SELECT DISTINCT MOP.FUNC_ID FROM SEC_MO_OP MOP WHERE MOP.STATE=1";
			// The connection comes from the current ServiceManager session and is closed in the
			// finally block.
			conn = ServiceManager.getSession().getConnection();
			ptmt = conn.prepareStatement(queryStr);
			rs = ptmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					long fId = rs.getLong("FUNC_ID");
					// getLong returns 0 for a SQL NULL, so this check drops NULL function ids
					// along with zero and negative ones.
					if (fId > 0) {
						list.add(fId);
					}
				}
			}
		} catch (Exception e) {
			// Any failure is wrapped in a BusinessException whose text is the localized message
			// followed by the original exception.
			throw new BusinessException(AppframeLocaleFactory.getResource("i18n.secframe_resource", "secmoopdaoimpl.error") + e);
		} finally {
			// The result set, the statement and the connection are closed in the reverse of the
			// order they were opened.
			if (rs != null) {
				rs.close();
				rs = null;
			}
			if (ptmt != null) {
				ptmt.close();
				ptmt = null;
			}
			if (conn != null) {
				conn.close();
				conn = null;
			}
			// a query error is not propagated; the ids read so far are returned
			return list;
		}
	}
}
