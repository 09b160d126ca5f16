/*
 * Declares the service contract for entity classes, entities and privileges: paged queries return
 * value arrays, and save, delete and permission-check methods complete the set. Three of the four
 * paged queries have a count method taking the same condition, values and order, so a pager can
 * ask for the total using the filter it used for the page. Every method declares Exception and
 * RemoteException.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecEntitySV {

	/**
	 * The condition string's bound values come in the Map, start and end bound the page of rows,
	 * and isEncode and order are passed on to the implementation.
	 */
	public IBOSecEntityClassValue[] querySecEntityClass(String[] fields,
			String condition, Map values, int start, int end,
			boolean isEncode, String[] order) throws Exception,RemoteException;

	public int querySecEntityClassCount(String condition, Map values,
			String[] order) throws Exception,RemoteException;

	public IQBOSecEntityValue[] querySecEntity(String[] fields, 
			String condition, Map values, int start, int end,
			boolean isEncode, String[] order) throws Exception,RemoteException;

	public int querySecEntityCount(String condition, Map values,
			String[] order) throws Exception,RemoteException;

	public IQBOSecPrivEntityClassValue[] querySecPrivEntityClass(String[] fields,
			String condition, Map values, int start, int end,
			boolean isEncode, String[] order) throws Exception,RemoteException;

	public int querySecPrivEntityClassCount(String condition, Map values,
			String[] order) throws Exception,RemoteException;

	public IBOSecPrivValue[] querySecPriv(String[] fields,
			String condition, Map values, int start, int end,
			boolean isEncode, String[] order) throws Exception,RemoteException;

	public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId) throws Exception,RemoteException;
	
	public void saveEntityClass(IBOSecEntityClassValue[] delList) throws Exception,RemoteException;

	/**
	 * saveEntity is overloaded: this version takes query-view values and returns nothing, while
	 * the later one takes plain entity values and returns a String.
	 */
	public void saveEntity(IQBOSecEntityValue[] delList) throws Exception,RemoteException;

	public void savePrivEntityClass(IQBOSecPrivEntityClassValue[] delList) throws Exception,RemoteException;
	
	public void delPriv(long entityId) throws Exception,RemoteException;
	
	public void delEntityClass(long entityClassId) throws Exception,RemoteException;

	public void delEntity(long entityId) throws Exception,RemoteException;
	
	/**
	 * checkEntityPermission2 adds a funcId argument to this signature, and
	 * checkSecEntityPermission takes the same three ids; all three return a plain boolean.
	 */
	public boolean checkEntityPermission(long userId,long operId,long entityClassId)throws Exception,RemoteException;
	public boolean checkEntityPermission2(long userId,long operId,long entityClassId, long funcId) throws Exception,RemoteException;
	public boolean checkSecEntityPermission(long userId,long operId,long entityClassId)throws Exception,RemoteException;
	public IBOSecEntityValue getEntityByEntId(long entId) throws Exception,RemoteException;
	
	public IBOSecEntityValue[] getEntitysByEntClassId(long entId)throws Exception,RemoteException;
	public String saveEntity(IBOSecEntityValue[] delList) throws Exception,RemoteException;
	/**
	 * These three lookups share one signature, a single long id, and return role-grant values
	 * rather than entity values.
	 */
	public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operId) throws Exception,RemoteException;
	public IBOSecRoleGrantValue[] getSecEntitysByOperatorId(long operId) throws Exception, RemoteException;
	public IBOSecRoleGrantValue[] getEntitysByOpStationId(long operId) throws Exception, RemoteException;
	
	public IBOSecEntityValue[] getEntitysByPriId(long priId)throws Exception,RemoteException;
	
	
}
