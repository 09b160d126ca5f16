/*
 * Declares the service contract for author records: lookups by author id, opstId or operId return
 * IBOSecAuthorValue values, role queries return authorable or authored role views, and save,
 * update and delete methods write changes back. Every method declares both Exception and
 * RemoteException, so callers must handle a checked failure on each call.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;

import java.rmi.RemoteException;
import java.util.Set;

public interface ISecAuthorSV {
	
	public IBOSecAuthorValue getAuthorById(long authorId) throws Exception,RemoteException;
	
	public IBOSecAuthorValue[] getAuthorsByOpstId(long opstId) throws Exception,RemoteException;
	
	public IBOSecAuthorValue[] getAuthorsByOperId(long operId)throws Exception,RemoteException;
	
	public IBOSecAuthorValue[] getAuthorsByOpstIdAndRoleIds(long opstId,long[] roleIds) throws Exception,RemoteException;
	
	/**
	 * This overload and the next take the parent role id as a boxed Long, which the language lets
	 * a caller pass as null, unlike the primitive ids.
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long opstId, String typeCode, Long parentRoleId, String order) throws Exception,RemoteException;
	
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long operId, long opstId, String roleTypeCode, Long parentRoleId,String roleName) throws Exception,RemoteException;

	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long operId) throws Exception,RemoteException;
	
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long operId, long opstId) throws Exception,RemoteException;
	
	public IQBOSecAuthoredRoleValue[] getAuthoredRolesByOpstId(long opstId, long operId) throws Exception,RemoteException;
 
	
	public IBOSecRoleValue[] getAuthoredRolesByOperIdAndStId(long operId,long stId) throws Exception,RemoteException;
	
	public Set<Long> getAuthoredRoleIdSetByOpstId(long opstId) throws Exception,RemoteException;
	
	/**
	 * The result is a primitive long, so a missing parent cannot come back as null; any sentinel
	 * for that case is set by the implementation.
	 */
	public long getParentAuthorId(long opstId, long roleId) throws Exception,RemoteException;
	
	public void saveAuthorities(long opstId,IBOSecAuthorValue[] authors) throws Exception,RemoteException;
	
	public void saveAuthorities(long operId,long opstId,IQBOSecAuthorableRoleValue[] roles,boolean isSelfSave) throws Exception,RemoteException;
	
	/**
	 * One roles array is passed alongside the whole opstIds array, so a single call can cover
	 * several opstIds with the same role list.
	 */
	public void saveBatchAuthorities(long operId, long[] opstIds, IQBOSecAuthorableRoleValue[] roles) throws Exception, RemoteException;
		
	public void updateAuthorities(long opstId,IQBOSecAuthoredRoleValue[] roles) throws Exception,RemoteException;
	
	public void delAuthor(long opstId,long[] parentAuthorIds) throws Exception,RemoteException;
	
	public void delAuthorByOpstId(long opstId) throws Exception,RemoteException;
	
	/**
	 * 调用save方法保存Author
	 * @param authors		需要保存的
	 * @throws Exception	
	 * @throws RemoteException
	 */
	public void save(IBOSecAuthorValue[] authors) throws Exception,RemoteException;
}
