/*
 * The class forwards each domain and domain-HTTP lookup, by id or by a condition with parameters,
 * to ISecDomainDAO and returns the DAO's result unchanged.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.dao.interfaces.ISecDomainDAO;
import com.ai.secframe.common.ivalues.IBOSecDomainHttpValue;
import com.ai.secframe.common.ivalues.IBOSecDomainValue;
import com.ai.secframe.common.service.interfaces.ISecDomainSV;

import java.rmi.RemoteException;
import java.util.Map;

public class SecDomainSVImpl implements ISecDomainSV
{
   
    /**
     * The DAO is looked up from ServiceFactory on every call rather than kept in a field, so the
     * class holds no state.
     */
    private ISecDomainDAO getDao()
    {
		return (ISecDomainDAO)ServiceFactory.getService(ISecDomainDAO.class);
    }
    
    public IBOSecDomainHttpValue getDomainHttpByDomainId(long domainId)
    throws Exception, RemoteException
    {
    	return getDao().getDomainHttpByDomainId(domainId);
    }
    
    
    public IBOSecDomainValue getDomainByDomainId(long domainId) throws Exception, RemoteException
    {
    	return getDao().getDomainByDomainId(domainId);
    }
    
    /**
     * cond and paras go to the DAO untouched; any binding of paras into cond happens there.
     */
    public IBOSecDomainValue[] getDomainByCond(String cond,Map paras) throws Exception, RemoteException
    {
    	return getDao().getDomainByCond(cond,paras);
    }
    public IBOSecDomainHttpValue[] getDomainHttpByCond(String cond, Map paras) 
    throws Exception, RemoteException
    {
    	return getDao().getDomainHttpByCond(cond, paras);
    }

}
