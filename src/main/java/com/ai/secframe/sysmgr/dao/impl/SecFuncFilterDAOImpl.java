/*
 * Persists function filter records through BOSecFunctionFilterEngine: saveFuncFilter first saves
 * each added or changed value one at a time, then removes the deleted ones in a single batch.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.secframe.sysmgr.bo.BOSecFunctionFilterEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecFuncFilterDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionFilterValue;

import java.rmi.RemoteException;
import java.util.Map;

public class SecFuncFilterDAOImpl implements ISecFuncFilterDAO{

	/**
	 * 保存功能过滤器管理dcs
	 */
	public void saveFuncFilter(IBOSecFunctionFilterValue[] dcsAdd, IBOSecFunctionFilterValue[] dcsDel) throws Exception, RemoteException {
		
		//保存新增或更新的数据
		if(null!=dcsAdd&&0!=dcsAdd.length){
			for(int i=0;i<dcsAdd.length;i++){
				addFuncFilter(dcsAdd[i]);
			}
		}
		
		//删除数据
		delBatchFuncFilter(dcsDel);
		
	}
	
	//新增或更新功能过滤器dcs
	public void addFuncFilter(IBOSecFunctionFilterValue value) throws Exception, RemoteException{
		BOSecFunctionFilterEngine.save(value);
	}
	
	//删除功能过滤器dcs
	public void delBatchFuncFilter(IBOSecFunctionFilterValue[] values)	throws Exception, RemoteException{
		if(null!=values&&0!=values.length){
			for(int i=0;i<values.length;i++){
				// Marking the value as old before delete() flags it as an existing row to remove,
				// which saveBatch then carries out.
				values[i].setStsToOld();
				values[i].delete();
			}
			BOSecFunctionFilterEngine.saveBatch(values);	
		}
	}
	
	//通过condition查询
	public IBOSecFunctionFilterValue[] getFilterFunc(String condition,
			Map parameter) throws Exception, RemoteException {
		
		// The condition and parameters go to the engine unchanged, with no STATE filter added.
		return BOSecFunctionFilterEngine.getBeans(condition,parameter);
	}

}
