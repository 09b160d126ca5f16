/*
 * Extends the framework's IMoSecurityService with methods, most ending in I, for permission lookup
 * by key, clearing of cached objects, permission checks, and operator-name and query-condition
 * lookups for a user and a managed object.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.appframe2.common.IMoSecurityService;
import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.Permission;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;

import java.rmi.RemoteException;

public interface ISecFrameMoSecuritySV extends IMoSecurityService{
	
	public Permission getPermission(String key) throws Exception, RemoteException;
    public Permission getPermissionI(String key) throws Exception, RemoteException;
	
	// Clear all of the object cache.
	public void clearAllHistoryObjI() throws RemoteException, Exception;
	
	/**
	 * Unlike most methods here, this one and getOperatorNamesI declare only Exception, not
	 * RemoteException.
	 */
	public boolean checkPermissionI(String operation,String moCode,
			UserInfoInterface userInfo,ManagerObject obj)throws Exception; 

	public String[] getOperatorNamesI(String operation,
			UserInfoInterface userInfo,ManagerObject obj)throws Exception;

	public QueryCondition getQueryConditionI(String operation,
			UserInfoInterface userInfo,String moCode)throws RemoteException,Exception;
	
}
