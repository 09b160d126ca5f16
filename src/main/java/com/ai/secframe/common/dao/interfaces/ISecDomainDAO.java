package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecDomainHttpValue;
import com.ai.secframe.common.ivalues.IBOSecDomainValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Lookups against the domain table and its HTTP link table; both by-ID methods are keyed on the
 * domain ID.
 */
public interface ISecDomainDAO
{
	/**
	 * 通过域ID号查询链接信息域HTTP表
	 * @param domainId
	 * @return 
	 * @throws Exception
	 */
	public IBOSecDomainHttpValue getDomainHttpByDomainId(long domainId)throws Exception, RemoteException;
	/**
	 * 通过域ID查询链接信息域Domain表
	 * @param domainId
	 * @return
	 * @throws Exception
	 */
	public IBOSecDomainValue getDomainByDomainId(long domainId) throws Exception, RemoteException;
	/**
	 * 查询
	 * @param sql
	 * @param param
	 * @return
	 * @throws Exception
	 */
	public IBOSecDomainValue[] getDomainByCond(String sql,Map param)throws Exception, RemoteException;
	
	/**
	 * Same contract as getDomainByCond, but rows come from the domain HTTP link table.
	 */
	public IBOSecDomainHttpValue[] getDomainHttpByCond(String sql,Map param)throws Exception, RemoteException;
}
