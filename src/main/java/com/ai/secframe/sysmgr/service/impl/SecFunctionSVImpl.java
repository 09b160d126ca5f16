/*
 * Serves the security framework's function (menu) data, mostly by fetching ISecFunctionDAO from
 * ServiceFactory on each call and passing the arguments straight through. The logic it adds is in
 * three places: login-menu filtering, permission checks and per-parent function lookups.
 * Login-menu filtering removes the functions configured for the user's org and region, and also
 * removes their ancestors once none of an ancestor's sub-functions remain. Permission checks and
 * per-parent lookups return early for an administrator and otherwise resolve a station for the
 * operator. The session user from ServiceManager.getUser() is shared state: it supplies the org,
 * REGION_ID and LOGIN_STATION_ID values these paths read.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.sysmgr.bo.BOSecFunctionBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecFunctionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionFilterSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecFunctionSVImpl implements ISecFunctionSV {

	private static transient Log log = LogFactory
			.getLog(SecFunctionSVImpl.class);

	public SecFunctionSVImpl() {
	}

  
	public IBOSecFunctionValue[] getFuncByFuncIds(Set aFunParamList) throws Exception,
			RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
		return dao.getFuncByFuncIds(aFunParamList);
	}

	
	public IBOSecFunctionValue getFuncByFuncId(long aFunCode) throws Exception,
			RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		IBOSecFunctionValue secFunctionValue = dao.getFuncByFuncId(aFunCode);
		// Only a function whose state is 1 is returned; a missing function and one with any other
		// state both give null, so callers cannot tell the two cases apart.
		if(secFunctionValue == null || secFunctionValue.getState() != 1)
			return null;
		else
			return (IBOSecFunctionValue) secFunctionValue;
	}

	
	public IBOSecFunctionValue[] querySecFunction(String[] attrList, String aCondition,
			Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
			String[] aExtenBOArray) throws Exception, RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return dao.querySecFunction(attrList, aCondition, aParameterList, aStartNum,
				aEndNum, aFkFlag, aExtenBOArray);
	}

	
	public int querySecFunctionCount(String aCondition, Map aParameterList,
			String[] aExtenBOArray) throws Exception, RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return dao.querySecFunctionCount(aCondition, aParameterList, aExtenBOArray);
	}

	
	public void deleteSecFunction(long func_id) throws Exception, RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		dao.deleteSecFunction(func_id);
	}

	
	public void addSecFunction(IBOSecFunctionValue sysfunctionValue) throws Exception,
			RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		dao.addSecFunction(sysfunctionValue);
	}

	
	public void updateSecFunction(IBOSecFunctionValue sysfunctionValue) throws Exception,
			RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		dao.updateSecFunction(sysfunctionValue);
	}

	
	public IBOSecFunctionValue[] getAllSubSecFunctions(long parentId) throws Exception,
			RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return dao.getAllSubSecFunctions(parentId);
	}
	
	
	public IBOSecFunctionValue[] getSubSecFunctions(long parentId) throws Exception, 
			RemoteException{
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return  dao.getSubSecFunctions(parentId);
	}
	
	/**
	 * @Description: 登录之后获取的菜单list(带域)
	 * @param operatorId
	 * @param menuType 菜单类型
	 * @param domainId
	 * @return
	 * @throws RemoteException 
	 * @throws Exception 
	 */
	@SuppressWarnings("deprecation")
	public IBOSecFunctionValue[] loginMenuList(long operatorId, String menuType,long domainId) throws Exception,RemoteException {
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		IBOSecFunctionValue[] loginMenu = iSysFunction.loginMenuList(operatorId, menuType,domainId);
		return loginMenu;
	}
	
	/**
	 * @Description: 登录之后获取的菜单list
	 * @param operatorId
	 * @param menuType 菜单类型
	 * @return
	 * @throws RemoteException 
	 * @throws Exception 
	 */
	@SuppressWarnings("deprecation")
	public IBOSecFunctionValue[] loginMenuList(long operatorId, String menuType) throws Exception,RemoteException {
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		// This overload passes a null domain to the DAO, whereas the other overload always passes
		// the given domain id.
		IBOSecFunctionValue[] loginMenu = iSysFunction.loginMenuList(operatorId, menuType,null);
		return loginMenu;
	}
	/**
	 * 过滤登录菜单、功能
	 * 1、获取登录地区功能域中需过滤的功能
	 * 2、登录菜单功能中与之相同的功能去除
	 * 3、被去除功能的父节点，若其子功能已不在登录菜单中，也一并去除
	 * @param loginFuncList
	 * @param domainId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List getFilterMenuList(List loginFuncList,long domainId) throws Exception,RemoteException {
		// A null or empty list is handed back as the same reference, and no filter service or
		// session lookup is made.
		if(null ==loginFuncList || loginFuncList.size() <=0){
			return loginFuncList;
		}else{
			ISecFunctionFilterSV secFuncFilterSV = (ISecFunctionFilterSV) ServiceFactory.getService(ISecFunctionFilterSV.class);
			// The org id and REGION_ID come from the current session user, so this method needs a
			// logged-in user. REGION_ID must hold a String or the cast fails.
			String orgId = String.valueOf(ServiceManager.getUser().getOrgId());
			String regionCode = (String)ServiceManager.getUser().get("REGION_ID");
			//获取登录地区功能域中最后一级功能
			IBOSecFunctionValue[] filterFunc = secFuncFilterSV.getLoginFilterFunc(orgId, regionCode,String.valueOf(domainId));
			// With no functions to filter, the caller gets its own list object back, not a copy.
			if (null != filterFunc && 0 < filterFunc.length) {
				// The map is keyed by function id and keeps the input order, so the filtered
				// result keeps the original menu order. If an id appears twice, the later value
				// replaces the earlier one but keeps the first position.
				Map loginMap = new LinkedHashMap();
				for(int i = 0; i < loginFuncList.size(); i++){
					IBOSecFunctionValue value = (IBOSecFunctionValue)loginFuncList.get(i);
					loginMap.put(value.getFuncId(), value);
				}			
				
				// These ids drive the second pass, which decides which ancestors of the removed
				// functions should also leave the menu.
				Set removeFuncIds = new HashSet();
				for(int i = 0; i < loginFuncList.size(); i++){
					for(int j = 0; j < filterFunc.length; j++){
						IBOSecFunctionValue value = (IBOSecFunctionValue)loginFuncList.get(i);
						long funcId = value.getFuncId();
						if(funcId == filterFunc[j].getFuncId()){
							loginMap.remove(funcId);
							removeFuncIds.add(funcId);
						}
					}
				}
				
				List restLoginFuncList = new ArrayList();
				
				// When none of the filter functions is in the login menu, a new list with the same
				// entries in the same order is returned.
				if(removeFuncIds.isEmpty()){
					restLoginFuncList.addAll(loginMap.values());
					return restLoginFuncList;
				}
				
				List childFuncList = new ArrayList();
				IBOSecFunctionValue tempFuncValue = null;
				for(Iterator iterator = removeFuncIds.iterator();iterator.hasNext();){
					Long removeFuncId = (Long)iterator.next();
					// getFuncParent is called once per removed id with the same domain. Its result
					// may include the removed function itself, which is skipped below.
					IBOSecFunctionValue[] values = secFuncFilterSV.getFuncParent(String.valueOf(removeFuncId),String.valueOf(domainId));
					for(int i = 0; i < values.length; i++){
					    long funcId = values[i].getFuncId();
						// Example: the menu holds 10 with children 11 and 12, and 11 is filtered.
						// Parent 10 stays, because its child 12 is still in loginMap. If 12 were
						// filtered as well, 10 would be removed.
						if(funcId != removeFuncId){
							boolean isNotContain = true;
							// childFuncList is a scratch list shared across iterations. It is
							// filled here and cleared after the check, so each parent is judged
							// only on its own sub-functions.
							getChildFunctions(funcId,childFuncList);
							int size = childFuncList.size();
							for(int j = 0; j < size; j++){
								tempFuncValue = (IBOSecFunctionValue)childFuncList.get(j);
								if(loginMap.containsKey(tempFuncValue.getFuncId())){
									isNotContain = false;
									break;
								}
							}
							// Without this clear, the sub-functions of one parent would stay in
							// the list and could wrongly keep the next parent in the menu.
							childFuncList.clear();
							
							//父节点仍有子功能在登录菜单中的，不能删除
							if(isNotContain){
								loginMap.remove(funcId);
							}
						}
					}
				}
				
				// The result holds only what remains in loginMap: removed filter functions and
				// ancestors that were left childless are both gone.
				restLoginFuncList.addAll(loginMap.values());
				
				return restLoginFuncList;
			}else{
				return loginFuncList;
			}
		}
	}
	/**
	* @Description: 获取所有子功能，无子功能时加入自身
	* @param funcId
	* @param childFuncList  
	* @return void 
	*/ 
	private void getChildFunctions(long funcId,List childFuncList) throws RemoteException,Exception{
		// Appends to the caller's list instead of returning one. A function with no sub-functions
		// adds a bean carrying only its own id, so getFilterMenuList then tests that function
		// itself against loginMap.
		IBOSecFunctionValue[] values = getAllSubSecFunctions(funcId);
		if(null == values || 0 ==values.length){
			BOSecFunctionBean bean = new BOSecFunctionBean();			
			bean.setFuncId(funcId);
			childFuncList.add(bean);
		}else {			
			for(int i = 0;i < values.length;i++){
				IBOSecFunctionValue  funcValue = (IBOSecFunctionValue)values[i];
				childFuncList.add(funcValue);
			}
		}
	}
	
	public IBOSecFunctionValue[] getFunctionsBySql(String sql, HashMap param)
			throws Exception, RemoteException {
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return iSysFunction.getFunctionsBySql(sql, param);
	}

	
	public long getFunctionIdByCode(String code) throws Exception,
			RemoteException {
		ISecFunctionDAO iSecFunction =  (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return iSecFunction.getFunctionIdByCode(code);
	}

	public IBOSecFunctionValue[] getAllSecFunctions() throws Exception,
			RemoteException {
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return iSysFunction.getAllSecFunctions();
	}
	
	public HashMap getAllAccess() throws Exception, RemoteException {
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return iSysFunction.getAllAccess();
	}

	public HashMap getOperatorAccessByOperatorId(long operatorId)
			throws Exception, RemoteException {
		ISecFunctionDAO iSecFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return iSecFunction.getOperatorAccessByOperatorId(operatorId);
	}
	/**
	 * Administrators bypass the DAO check entirely. Every other operator is checked against the
	 * DAO with the given domain and no station.
	 */
	public boolean checkMenuPermission(long operId,long domainId,long menuId) throws Exception,RemoteException {
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		
		//如果是administrator，总是有权限的
		if(SecframeUtil.isAdmin(operId))
			return true;
		
		return iSysFunction.checkMenuPermission(operId,domainId,menuId);
	}
	public boolean checkSecMenuPermission(long operId,long domainId,long menuId) throws Exception,RemoteException {
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		
		//如果是administrator，总是有权限的
		if(SecframeUtil.isAdmin(operId))
			return true;
		
		ISecOperatorSV operSV  = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
		
		// The check is tied to the operator's base station, so an operator without one is denied
		// before the DAO is consulted.
		IBOSecStationValue stationValue = operSV.getBaseStationByOperId(operId);
		
		if(stationValue==null)
			return false;
		return iSysFunction.checkMenuPermission(operId,domainId,menuId,stationValue.getStationId());
	}
	public boolean checkSecMenuPermission(long operId,long menuId) throws Exception,RemoteException {
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		
		//如果是administrator，总是有权限的
		if(SecframeUtil.isAdmin(operId))
			return true;
		
		ISecOperatorSV operSV  = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
		
		IBOSecStationValue stationValue = operSV.getBaseStationByOperId(operId);
		if(stationValue==null)
			return false;
		// This overload checks the operator's base station and passes a null domain to the DAO.
		return iSysFunction.checkMenuPermission(operId,null,menuId,stationValue.getStationId());
	}
	public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operId, long parentFuncId) throws Exception, RemoteException {
		// Domain 1 is the value that getSecFunctionsByOperIdAndParentId treats as "no domain
		// filter".
		return getSecFunctionsByOperIdAndParentId(operId, parentFuncId,1);
	}
	
	public IBOSecFunctionValue[] getSecFunctionsByOperIdAndParentId(long operId, long parentFuncId,long domainId) throws Exception, RemoteException 
	{
		//如果是administrator，总是有权限的
		if(SecframeUtil.isAdmin(operId))
		{
		    IBOSecFunctionValue[] funcValues = getAllSecFunctions();
		    if(null != funcValues && 0 !=funcValues.length){		    	
		    	List functionValueList = new ArrayList();
		    	for(int i = 0; i < funcValues.length; i++){
		    		// For an administrator, domain 1 matches every function under the parent, and
		    		// any other domain also requires a matching domain id. An empty or null
		    		// function list yields an empty array.
		    		if(domainId ==1){
		    			if(parentFuncId == funcValues[i].getParentId()){
			    			functionValueList.add(funcValues[i]);
			    		}
		    		}else{
		    			if(domainId == funcValues[i].getDomainId() && parentFuncId == funcValues[i].getParentId()){
			    			functionValueList.add(funcValues[i]);
			    		}
		    		}
		    	}
		    	funcValues = (IBOSecFunctionValue[])functionValueList.toArray(new IBOSecFunctionValue[0]);
		    	return funcValues;
		    }else {
		    	return new IBOSecFunctionValue[0];
		    }
		}
		Long stationId = null;
		// A login station stored in the session takes priority over the operator's base station.
		// The stored value must be a Long.
		if(ServiceManager.getUser() != null && ServiceManager.getUser().get("LOGIN_STATION_ID")!=null){
			stationId = (Long)ServiceManager.getUser().get("LOGIN_STATION_ID");
		}else{
			//no login station available, use the operator's base station
			ISecOperatorSV operSV  = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			IBOSecStationValue stationValue = operSV.getBaseStationByOperId(operId);
										
			// This path returns null, while the administrator path returns an empty array when
			// nothing is found, so callers must handle both.
			if(stationValue==null)
				return null;
			
			stationId = stationValue.getStationId();
		}
		
		ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		// Domain 1 uses the DAO overload without a domain argument; every other domain id is
		// passed through to the DAO.
		if(domainId==1){
			return iSysFunction.getFunctionsByOperIdAndParentId(operId,parentFuncId,stationId.longValue());			
		}
		return iSysFunction.getFunctionsByOperIdAndParentId(operId,parentFuncId,stationId.longValue(),domainId);
	}

	public IBOSecFunctionValue[] queryFunctionsByOper(long operId)throws Exception, RemoteException{
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return dao.queryFunctionsByOper(operId);
	}

	public IBOSecFunctionValue[] getFunctionsByOpStationId(long opStationId)
			throws Exception, RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return dao.getFunctionsByOpStationId(opStationId);
	}

	public IBOSecFunctionValue[] getFunctionsByOperatorId(long operatorId)
			throws Exception, RemoteException {	
		ISecFunctionDAO iSecFunction = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
		return iSecFunction.getFunctionsByOperatorId(operatorId);
	}
	@Deprecated
	public IBOSecFunctionValue[] getSecFunctionsByOperatorId(long operatorId) throws Exception, RemoteException{
		ISecFunctionDAO iSecFunction = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
		return iSecFunction.getSecFunctionsByOperatorId(operatorId);
	}

	public IBOSecFunctionValue[] getFunctionsByOperIdAndFuncCode(long operId,String funcCode) throws Exception, RemoteException {
		// Keeps the operator's functions whose code equals funcCode, in DAO order. funcCode must
		// be non-null, because equals is called on it.
		IBOSecFunctionValue[] secFunctionValues = getFunctionsByOperatorId(operId);
		List funclist = new ArrayList();
		for(int i=0;i<secFunctionValues.length;i++){
			if(funcCode.equals(secFunctionValues[i].getFuncCode())){
				funclist.add(secFunctionValues[i]);
			}
		}
		return (IBOSecFunctionValue[])funclist.toArray(new IBOSecFunctionValue[0]);
	}

	/**
	 * The result follows the order of funcIds and holds only ids the operator has. For example,
	 * funcIds {5, 7} where the operator has 7 only gives [7]. An id listed twice in funcIds is
	 * appended each time it matches.
	 */
	public Long[] getFuncIdsByOperId(long[] funcIds, long operId)throws Exception, RemoteException {
		List list = new ArrayList();
		IBOSecFunctionValue[] secFunctionValues = getFunctionsByOperatorId(operId);
		for(int i=0;i<funcIds.length;i++){
			for(int j=0;j<secFunctionValues.length;j++){
				if(funcIds[i]==secFunctionValues[j].getFuncId()){
					list.add(Long.valueOf(funcIds[i]));
				}
			}
		}
		return (Long[])list.toArray(new Long[0]);
	}

	public IBOSecFunctionValue[] queryFunctionsByOpStationId(long opStationId)throws Exception, RemoteException {
		ISecFunctionDAO dao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
		return dao.queryFunctionsByOpStationId(opStationId);
	}
 
}
