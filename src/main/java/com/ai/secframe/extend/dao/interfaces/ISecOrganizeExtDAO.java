package com.ai.secframe.extend.dao.interfaces;

import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.ivalues.IBOSecOrganizeExtValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecOrganizeExtDAO
{
	/**
	 * 按条件查询组织机构和组织机构扩展信息
	 * @param condition
	 * @param params
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgExts(String condition, Map params)throws Exception, RemoteException;
	
	/**
	 * 保存组织机构扩展信息
	 * @param secOrgExt
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void saveSecOrgExt(IBOSecOrganizeExtValue secOrgExt) throws Exception, RemoteException;
	
	
	/**
	 * 批量保存组织机构扩展信息
	 * @param secOrgExt
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void saveBatchSecOrgExt(IBOSecOrganizeExtValue[] secOrgExt) throws Exception, RemoteException;
	
	/**
	 * 按主键查询组织机构和组织机构扩展信息
	 * @param organizeId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecOrgAndExtValue qrySecOrganizeById(String organizeId) throws Exception, RemoteException;
	
	/**
	 * 按条件查询组织机构扩展信息
	 * @param condition
	 * @param params
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecOrganizeExtValue[] qrySecOrganizeExt(String condition, Map params)throws Exception, RemoteException;
	
	/**
	 * 按条件查询组织机构和组织机构扩展信息（带分页）
	 * @param condition
	 * @param params
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String condition, Map params, int startIndex, int endIndex)throws Exception, RemoteException;
	
	/**
	 * 按条件查询组织机构和组织机构扩展信息数量
	 * @param condition
	 * @param parameters
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public int qrySecOrgAndExtsCount(String condition, Map parameters) throws Exception, RemoteException;
}
