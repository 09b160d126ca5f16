/*
 * Declares access to operation records of managed objects: paged and counted queries, a
 * where-clause query, a save scoped to one object full name, and links between operations and
 * function ids.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecMoOpValue;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface ISecMoOpDAO {

	public IBOSecMoOpValue[] queryMoOp(String[] columns, String whereClause,
			Map params, int startIndex, int size, boolean distinct,
			String[] orderClause) throws Exception, RemoteException;

	public int getMoOpBeansCount(String whereClause, Map params,
			String[] tables) throws Exception, RemoteException;

	public void saveSecMoOp(IBOSecMoOpValue[] todoArray, String moFullName)
			throws Exception, RemoteException;

	/**
	 * Lighter overload of queryMoOp taking only a where clause and parameter map, without columns,
	 * paging or ordering.
	 */
	public IBOSecMoOpValue[] queryMoOp(String where, Map params) throws Exception, RemoteException;
	
	/**
	 * 根据FUNC_ID判断哪些模型方法定义在此FUNC下
	 */
	public IBOSecMoOpValue[] getMoOpByFuncId(long funcId) throws Exception;
	
	/**
	 * 获取所有的与模型方法关联的功能的id
	 */
	public List<Long> getMoRelateFuncIdList() throws Exception;

}
