/*
 * Declares the contract for permissions on managed objects: paged queries and counts take a
 * condition string, a Map of bound values and an order array, and one save method records a
 * permission for an array of operator ids in one call.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecMoPrivilegeSV {
	
	public IBOSecMoPermissionValue[]  getSecMoPermissionValues(String condition) throws Exception,RemoteException;
	
	public int getQBOSecMoPermissionCount(String condition,Map values,String[] order) throws Exception,RemoteException;
	
	public IQBOSecMoPermissionValue [] getOperatorByMoId(String[] attrNames,String condition,Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;
	
	public int qrySecMoPermissionCount(String condition,Map values,String[] order) throws Exception,RemoteException;
	
	public IQBOSecMoPermissionValue[] getQBOSecMoPermissionValues(String[] attrNames,String condition,Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;
	
	public String  getOperatorMo(String condition,Map values) throws Exception,RemoteException;
	
	/**
	 * Every input except operIds arrives as a single String, dates and flags included, so parsing
	 * and validating them falls to the implementation.
	 */
	public void  saveSecMoPermission(String MoId,String[] operIds,String operType,String moOpIds,String moAttrIds,String dataPriv,String startDate,String endDate,String remark,String isPublic) throws Exception,RemoteException;

}
