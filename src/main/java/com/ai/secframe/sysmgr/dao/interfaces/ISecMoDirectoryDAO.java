/*
 * Declares reads, saves and deletes of managed-object directory records; lookups return value
 * interfaces or concrete directory beans, and the delete takes both an object full name and a
 * directory full name.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue;

import java.rmi.RemoteException;

public interface ISecMoDirectoryDAO {

	public IBOSecMoDirectoryValue[] querySameSecMoDir(IBOSecMoDirectoryValue moDirValue)
			throws Exception, RemoteException;

	public BOSecMoDirectoryBean[] getBOSecMoDirectoryBeans(String moFullName)
			throws Exception, RemoteException;

	public void saveSecMoDir(IBOSecMoDirectoryValue moDirValue)
			throws Exception, RemoteException;

	public void deleteSecDirAndMo(String moFullName, String moDirFullName)
			throws Exception, RemoteException;

}
