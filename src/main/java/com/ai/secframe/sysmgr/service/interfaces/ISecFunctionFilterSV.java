/*
 * Declares the contract for function filter records: one method takes records to save and records
 * to delete in a single call, and three return function values selected by parameter type, value
 * and function type code, or by a root flag.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionFilterValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.rmi.RemoteException;
import java.util.List;

public interface ISecFunctionFilterSV {
	
	//保存功能树过滤记录
	public void saveFuncFilter(IBOSecFunctionFilterValue[] saveInfo,IBOSecFunctionFilterValue[] delInfo)throws Exception,RemoteException;
	
	//获取登录界面过滤的功能节点
	public List<IBOSecFunctionValue> getFilterFunc(String paramType,String paramValue,String funcTypeCode)throws Exception,RemoteException;
	
	//得到无关联上级
	public IBOSecFunctionValue[] getFuncParent(String isRoot,String paramValue)throws Exception,RemoteException;
	
	//获得全部父节点，即使父节点挂有该参数
	public IBOSecFunctionValue[] getLoginFilterFunc(String paramType,String paramValue,String funcTypeCode)throws Exception,RemoteException;

}
