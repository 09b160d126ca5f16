/*
 * Declares how function filter records are written and read: writes go in as arrays or single
 * values, reads as a where clause with a parameter map, and each call may raise Exception or
 * RemoteException.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionFilterValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 角色过滤功能
 */
public interface ISecFuncFilterDAO {
    
    /**
     * Receives additions and deletions together, so one call can carry both sets of changes.
     */
    public void saveFuncFilter(IBOSecFunctionFilterValue[] filtersToAdd,IBOSecFunctionFilterValue[] deletedFilters) throws Exception, RemoteException;
    
    public void delBatchFuncFilter(IBOSecFunctionFilterValue[] bo) throws Exception, RemoteException; 
    
    /**
     * 增加功能过滤 
     * @param funRoleValue
     * @throws Exception
     */
    public void addFuncFilter(IBOSecFunctionFilterValue funRoleValue) throws Exception, RemoteException;
    
    /**
     * 根据条件获得BOSecFunctionFilter 集合
     * @param whereClause
     * @param params
     * @return
     * @throws Exception
     */
    public IBOSecFunctionFilterValue[] getFilterFunc(String whereClause, Map params) throws Exception, RemoteException;
		
}
