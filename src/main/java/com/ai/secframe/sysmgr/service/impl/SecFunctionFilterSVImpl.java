/*
 * Stores function-filter changes and turns filter records for an organization and region into rows
 * of SEC_FUNCTION. Both DAOs are fetched from ServiceFactory on each call through the private
 * helpers. getFilterFunc reads filters that match the exact org and region, then expands each
 * filtered function to its chain of ancestors within one domain. getLoginFilterFunc does its
 * selection in a single SQL statement and also accepts filter rows whose org or region is '-1'.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.sysmgr.dao.interfaces.ISecFuncFilterDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecFunctionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionFilterValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionFilterSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecFunctionFilterSVImpl implements ISecFunctionFilterSV {

	private ISecFuncFilterDAO getDAO(){
		return (ISecFuncFilterDAO)ServiceFactory.getService(ISecFuncFilterDAO.class);
	}
	
	private ISecFunctionDAO getSecFuncDao(){
		return (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
	}
	
	/**
	 * Additions and deletions are handed to the DAO together in one call.
	 */
	public void saveFuncFilter(IBOSecFunctionFilterValue[] dcsAdd, IBOSecFunctionFilterValue[] dcsDel) throws Exception, RemoteException {
		getDAO().saveFuncFilter(dcsAdd, dcsDel);
	}
	
	/**
	 * 根据地域和组织ID，查询过滤的功能列表
	 */
	public List<IBOSecFunctionValue> getFilterFunc(String orgId, String regionCode, String domainId) throws Exception, RemoteException{
		// Both values are bound as named parameters. domainId takes no part in this filter query;
		// it is used only when expanding parents.
		StringBuffer condition = new StringBuffer(" 1=1 ");
		Map parameter = new HashMap();
		
		condition.append(" AND ").append("ORG_ID").append(" = :orgId");
        condition.append(" AND ").append("REGION_CODE").append(" = :regionCode");
        parameter.put("regionCode", regionCode);
        parameter.put("orgId", orgId);
        
		IBOSecFunctionFilterValue[] funcFilter = getDAO().getFilterFunc(condition.toString(), parameter);
		
		List<IBOSecFunctionValue> values = new ArrayList<IBOSecFunctionValue>();
		// Results are concatenated per filter, so an ancestor shared by two filtered functions
		// appears once for each of them.
		for(int i=0 ;i<funcFilter.length;i++){
			String funcId = String.valueOf(funcFilter[i].getFuncId());
			IBOSecFunctionValue[] funcValue = this.getFuncParent(funcId,domainId);
			for(int j=0;j<funcValue.length;j++){
				values.add(funcValue[j]);
			}
		}
		
		return values;
	}
	
	/**
	 * 找到某功能的所有父结点
	 */
	public IBOSecFunctionValue[] getFuncParent(String funcId, String domainId) throws Exception, RemoteException{
		StringBuffer condition = new StringBuffer(" 1=1 ");
        Map parameter = new HashMap();       
        // Oracle hierarchical query that starts at the given function and steps from each row to
        // the row whose FUNC_ID equals its PARENT_ID, so the result is the function plus its
        // ancestors. NOCYCLE stops at loops instead of raising an error, and the domain condition
        // filters rows after the hierarchy is built.
        String sql = "SELECT F.FUNC_ID,F.NAME,F.Parent_Id FROM SEC_FUNCTION F WHERE F.DOMAIN_ID = :domainId" 
        			+ " START WITH F.FUNC_ID = :funcId" + " CONNECT BY NOCYCLE PRIOR F.PARENT_ID = F.FUNC_ID";
        parameter.put("domainId", domainId);
        parameter.put("funcId", funcId);
        return (IBOSecFunctionValue[]) getSecFuncDao().getFunctionsBySql(sql, (HashMap) parameter);
	}
	
	
	public IBOSecFunctionValue[] getLoginFilterFunc(String orgId, String regionCode, String domainId) throws Exception, RemoteException {
		StringBuilder sb = new StringBuilder();
		// AND binds tighter than OR, so a filter row matches in two cases: org_id = :orgId with
		// region_code = '-1', or org_id = '-1' with region_code = :regionCode. The domain check
		// applies to the outer function rows.
		sb.append("select * from sec_function where func_id in (");
		sb.append("select distinct func_id from sec_function_filter where org_id = ");
		sb.append(":orgId").append(" and region_code = '-1' ");
		sb.append(" or org_id = '-1' and region_code = ");
		sb.append(":regionCode").append(" ) and domain_id = ");
		sb.append(":domainId");
		String sql = sb.toString();
		Map parameter = new HashMap();
		parameter.put("orgId", orgId);
		parameter.put("regionCode", regionCode);
		parameter.put("domainId", domainId);
		return (IBOSecFunctionValue[]) getSecFuncDao().getFunctionsBySql(sql,(HashMap) parameter);
	}

}
