/*
 * Looks up security domains and their HTTP settings through BOSecDomainEngine and
 * BOSecDomainHttpEngine. The by-id methods build the condition 1=1 and DOMAIN_ID= :domainId, bind
 * the id as a Long, and return the first row or null. The by-condition methods pass the caller's
 * condition and parameter map through unchanged.
 */
package com.ai.secframe.common.dao.impl;

import com.ai.secframe.common.bo.BOSecDomainEngine;
import com.ai.secframe.common.bo.BOSecDomainHttpEngine;
import com.ai.secframe.common.dao.interfaces.ISecDomainDAO;
import com.ai.secframe.common.ivalues.IBOSecDomainHttpValue;
import com.ai.secframe.common.ivalues.IBOSecDomainValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class SecDomainDAOImpl implements ISecDomainDAO {
    
    public SecDomainDAOImpl() {
        
    }


	public IBOSecDomainHttpValue getDomainHttpByDomainId(long domainId)
			throws Exception, RemoteException {
		StringBuffer bf = new StringBuffer("1=1");
		bf.append(" and ").append("DOMAIN_ID").append("= :domainId ");
		Map map = new HashMap();
		map.put("domainId", domainId);
		IBOSecDomainHttpValue[] values = BOSecDomainHttpEngine.getBeans(bf
				.toString(), map);
		// If several rows share the id, only the first one the engine returns is used. A null or
		// empty result gives null.
		if (null != values && values.length > 0) {
			return values[0];
		} else {
			return null;
		}
	}

	public IBOSecDomainValue getDomainByDomainId(long domainId)
			throws Exception, RemoteException {
		StringBuffer bf = new StringBuffer("1=1");
		bf.append(" and ").append("DOMAIN_ID").append("= :domainId ");
		Map map = new HashMap();
		map.put("domainId", domainId);
		IBOSecDomainValue[] values = BOSecDomainEngine.getBeans(bf.toString(),
				map);
		if (null != values && values.length > 0) {
			return values[0];
		} else {
			return null;
		}
	}

	public IBOSecDomainValue[] getDomainByCond(String cond, Map paras)
			throws Exception, RemoteException {
		return BOSecDomainEngine.getBeans(cond, paras);
	}

	public IBOSecDomainHttpValue[] getDomainHttpByCond(String cond, Map paras)
			throws Exception, RemoteException {
		return BOSecDomainHttpEngine.getBeans(cond, paras);
	}

}
