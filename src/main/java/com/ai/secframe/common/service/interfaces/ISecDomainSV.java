package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecDomainHttpValue;
import com.ai.secframe.common.ivalues.IBOSecDomainValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 获取域名相关信息的方法
 */
public interface ISecDomainSV {
	
	/**
	 * 通过domain的id获得Domainhttp相关信息
	 * @param domainHttpId
	 */
	public IBOSecDomainHttpValue getDomainHttpByDomainId(long domainHttpId) throws Exception,RemoteException;
	
	/**
	 * 通过domain的id获得相关信息
	 * @param domainId
	 */
    public IBOSecDomainValue getDomainByDomainId(long domainId) throws Exception,RemoteException;
    
    /**
     * 通过条件获得相关的域名信息
     * @param condition
     * @param params
     */
    public IBOSecDomainValue[] getDomainByCond(String condition, Map params) throws Exception,RemoteException;
    
    /**
     * 通过条件获得相关的域名信息
     * @param condition
     * @param params
     */
    public IBOSecDomainHttpValue[] getDomainHttpByCond(String condition, Map params) throws Exception,RemoteException;

}
