/*
 * Declares access to managed-object definition records, looked up by raw where text, by paged
 * column queries, by full name or all at once, plus a save that hands back a value object.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecMoDAO {

	  /**
	   * Takes the where text alone, with no parameter map, unlike querySecMo.
	   */
	  public IBOSecMoValue[] queryIBOSecMoValue(String where) throws Exception, RemoteException;
	  
	  public ManagerObjectType[] getManagerObjectBean() throws Exception, RemoteException;
	  
	  public IBOSecMoValue[] querySecMo(String[] columns, String whereClause,
	            Map params, int startIndex, int size, boolean distinct,
	            String[] orderClause) throws Exception, RemoteException;

	    public int queryBySecMoDirFullName(IBOSecMoValue value) throws Exception, RemoteException;

	    
	    public IBOSecMoValue[] getSecMOBeans() throws Exception, RemoteException;
	    
	    public IBOSecMoValue getSecMoValue(String moFullName) throws Exception, RemoteException;
	    
	    /**
	     * Returns a value object instead of void, so callers can use the saved record directly.
	     */
	    public IBOSecMoValue saveSecMo(IBOSecMoValue iBOSecMoValue)throws Exception, RemoteException;

}
