/*
 * Declares the service contract for system functions: lookups by operator, opStationId, id, code
 * or parent id return IBOSecFunctionValue values, permission checks return a boolean, and add,
 * update and delete change single functions. Every method declares Exception and RemoteException.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ISecFunctionSV {

	/**
	 * Get all access ,include permission & role
	 * 
	 * @return
	 * @throws Exception
	 */
	public HashMap getAllAccess() throws Exception, RemoteException;

	/**
	 * Query a special operators' access ,include permission & role
	 * 
	 * @param operId
	 * @return
	 * @throws Exception
	 */
	public HashMap getOperatorAccessByOperatorId(long operId) throws Exception,RemoteException;

	/**
	 * 查询指定 operator 可以访问的功能
	 * 
	 * @param operId
	 * @return
	 * @throws Exception
	 */
	public IBOSecFunctionValue[] getFunctionsByOperatorId(long operId) throws Exception, RemoteException;
	
	/**
	 * 根据功能IDs查询授权功能
	 * @param funcIds
	 * @return
	 * @throws Exception
	 */
	public IBOSecFunctionValue[] getFuncByFuncIds(Set funcIds) throws Exception, RemoteException;
	
	
	/**
	 * 
	 * 根据功能ID查询功能信息
	 * @param funcId
	 * @return IBOSecFunctionValue
	 * @throws Exception
	 */
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception, RemoteException;

	/**
	 * 得到树形结构菜单,不过滤无访问权限功能
	 * 
	 * @param operId
	 * @return
	 * @throws Exception
	 */
	public IBOSecFunctionValue[] getSecFunctionsByOperatorId(long operId)
			throws Exception, RemoteException;

	/**
	 * 
	 * @param attrNames
	 * @param sqlCondition
	 * @param values(顺序,空值也请设置)
	 * @param start
	 * @param end
	 * @param needCount
	 * @param order
	 * @return
	 * @throws Exception
	 */
	public IBOSecFunctionValue[] querySecFunction(String[] attrNames,
			String sqlCondition, Map values, int start, int end,
			boolean needCount, String[] order) throws Exception, RemoteException;

	/**
	 * Takes the same condition, values and order as querySecFunction but no field list or page
	 * bounds, matching that query's filter for a total count.
	 */
	public int querySecFunctionCount(String sqlCondition, Map values,
			String[] order) throws Exception, RemoteException;

	public void deleteSecFunction(long functionId) throws Exception,
			RemoteException;

	public void addSecFunction(IBOSecFunctionValue vo) 
			throws Exception, RemoteException;

	public void updateSecFunction(IBOSecFunctionValue vo) 
			throws Exception, RemoteException;

    /**
     * Returns a primitive long, so a code with no match cannot come back as null; the value for
     * that case is chosen by the implementation.
     */
    public long getFunctionIdByCode(String code)throws Exception,RemoteException;
    
    public IBOSecFunctionValue[] getAllSubSecFunctions(long secFunctionId) throws Exception,RemoteException;
    public IBOSecFunctionValue[] getSubSecFunctions(long secFunctionId) throws Exception,RemoteException;
    
    public IBOSecFunctionValue[] getAllSecFunctions() throws Exception,RemoteException;
    
    /**
	 * 登录后,查询功能,跟查询树形菜单功能不一样
	 * @param operId
	 * @param sysCode
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecFunctionValue[] loginMenuList(long operId,String sysCode,long opStationId) throws Exception,RemoteException;
	
    /**
     * Overload of loginMenuList without opStationId; the documented version above adds it.
     */
    public IBOSecFunctionValue[] loginMenuList(long operId,String sysCode) throws Exception,RemoteException;
	
	/**
	 * Takes the query text itself as a String plus a HashMap of parameters, so the caller supplies
	 * the SQL.
	 */
	public IBOSecFunctionValue[] getFunctionsBySql(String sql,HashMap params) throws Exception,RemoteException;

	/**
	 * checkSecMenuPermission has two overloads, with and without a function id, and this method
	 * shares the three-id form; all of them return a plain boolean.
	 */
	public boolean checkMenuPermission(long operId,long opStationId,long funcId) throws Exception,RemoteException;

	public boolean checkSecMenuPermission(long operId,long opStationId,long funcId) throws Exception,RemoteException;
	
	public boolean checkSecMenuPermission(long operId,long opStationId) throws Exception,RemoteException;

	public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operId,long parentFuncId) throws Exception,RemoteException;
	
    public IBOSecFunctionValue[] getSecFunctionsByOperIdAndParentId(long operId,long parentFuncId,long opStationId) throws Exception,RemoteException;
    
	public IBOSecFunctionValue[] queryFunctionsByOper(long operId) throws Exception,RemoteException;
	
    public IBOSecFunctionValue[] getFunctionsByOpStationId(long opStationId) throws Exception,RemoteException;
    
    /**
     * Takes and returns a raw List, so element types are not checked at compile time; opStationId
     * is the only other input.
     */
    public List getFilterMenuList(List funcList,long opStationId) throws Exception,RemoteException;
    
    public IBOSecFunctionValue[] getFunctionsByOperIdAndFuncCode(long operId,String funcCode) throws Exception, RemoteException;
    
    /**
     * Takes an array of function ids and returns boxed Long ids, so the result can hold null
     * elements where a primitive array could not.
     */
    public Long[] getFuncIdsByOperId(long[] funcId,long operId) throws Exception, RemoteException;
    
    public IBOSecFunctionValue[] queryFunctionsByOpStationId(long operId) throws Exception, RemoteException;
}
