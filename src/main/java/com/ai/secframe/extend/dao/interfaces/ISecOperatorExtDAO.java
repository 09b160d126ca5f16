/*
 * Declares the operator extension data access implemented by SecOperatorExtDAOImpl: lookup and
 * delete by operator id, single and batch saves, and operator query lookups by id, by code, or by
 * a caller's condition with a map of named parameters.
 */
package com.ai.secframe.extend.dao.interfaces;

import com.ai.secframe.extend.ivalues.IBOSecOperatorExtValue;
import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecOperatorExtDAO
{
	
	public IBOSecOperatorExtValue getOperatorExtById(long operatorId) throws Exception;
	
	public void deleteOperatorExtById(long operatorId) throws Exception;
	
	public void save(IBOSecOperatorExtValue value) throws Exception;
	
	public void save(IBOSecOperatorExtValue[] values) throws Exception;
	
	public IQBOSecOperatorValue getQboSecOperatorByOperId(long operatorId) throws Exception;
	
	public IQBOSecOperatorValue getQboSecOperatorByOperCode(String code) throws Exception ,RemoteException;
	
	public IQBOSecOperatorValue[] queryQBOSecOperatorValue(String condition, Map map)  throws Exception ;
}
