/*
 * Every public operation here builds a JDK dynamic proxy over a new CacheService, with a
 * ProxyCacheService handler in front of it. Each one passes its arguments unchanged to the
 * same-named method on that proxy. The one method that adds logic is the flag-filtered function
 * map. It fetches the operator's functions through the proxy and gives any function with a blank
 * ext2 a default value, which it saves. It then keeps the ids of the functions whose ext2 matches
 * the flag. The class has no fields and builds a new proxy for each call, so calls share no state
 * here.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.sysmgr.bo.BOSecFunctionEngine;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecCacheFSVImpl implements ISecCacheFSV
{

    public IBOSecRoleGrantValue[] getEntitysByOperIdAndOpStationId(
            long operatorId, long opStationId) throws Exception,
            RemoteException
    {
        // The proxy lives only for this call rather than in a field, so every lookup starts from a
        // new CacheService; each forwarding method below repeats this pattern.
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache
                .getEntitysByOperIdAndOpStationId(operatorId, opStationId);
    }

    public Map getEntitysMapByOperIdAndOpStationId(long operatorId,
            long opStationId) throws Exception, RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache
                .getEntitysMapByOperIdAndOpStationId(operatorId, opStationId);
    }

    /**
     * This overload adds privId to the operator and op-station pair and reaches the three-argument
     * method on the proxy, not the two-argument one above.
     */
    public Map getEntitysMapByOperIdAndOpStationId(long operatorId,
            long opStationId, long privId) throws Exception, RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getEntitysMapByOperIdAndOpStationId(operatorId,
                opStationId, privId);
    }

    @Override
    public IBOSecFunctionValue[] getFunctionsByOperIdAndOpStationId(
            long operatorId, long opStationId) throws Exception, RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFunctionsByOperIdAndOpStationId(operatorId,opStationId);
    }

    @Override
    public Map getFunctionsMapByOperIdAndOpStationId(long operatorId,
            long opStationId) throws Exception, RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFunctionsMapByOperIdAndOpStationId(operatorId,opStationId);
    }

    @Override
    public Map getFunctionsMapByOperIdAndOpStationIdAndFlag(long operatorId,
            long opStationId, long flag) throws Exception, RemoteException
    {
        // flag 0: first char of ext2 must be 1; flag 1: second char must be 1; otherwise all functions
        ISecCacheFSV proxyCache = getProxyObject();
        // The same proxy call as getFunctionsByOperIdAndOpStationId is used, so the filter below
        // works on exactly the array that method returns; a null array would make the loop's
        // length check throw NullPointerException.
        IBOSecFunctionValue[] secFunctionValues = proxyCache.getFunctionsByOperIdAndOpStationId(operatorId,opStationId);
        
        // The map works as a set: keys are function ids and every value is null, so a repeated id
        // yields one entry, and callers must test with containsKey, since get returns null for
        // present and absent keys alike.
        Map rtn = new HashMap();
        for (int i = 0; i < secFunctionValues.length; i++)
        {
            if (StringUtils.isBlank(secFunctionValues[i].getExt2()))
            {
                // The default is saved through BOSecFunctionEngine.save before any flag test and
                // whatever the flag, so even a flag 2 read persists it. With this default the
                // first character is 1 and the second 0, so such a function is kept for flag 0 and
                // dropped for flag 1.
                secFunctionValues[i].setExt2("1000000000");
                BOSecFunctionEngine.save(secFunctionValues[i]);
            }
            if (flag == 0)
            {
                // Each flag test parses one character of ext2 as a number, so a non-digit there
                // throws NumberFormatException. For flag 1, an ext2 shorter than two characters
                // makes substring(1, 2) throw StringIndexOutOfBoundsException. Example: ext2
                // "0100000000" is dropped for flag 0 and kept for flag 1.
                if (Long.parseLong(secFunctionValues[i].getExt2().substring(0, 1)) == 1)
                {
                    rtn.put(secFunctionValues[i].getFuncId(), null);
                }
            }
            else if (flag == 1)
            {
                if (Long.parseLong(secFunctionValues[i].getExt2().substring(1, 2)) == 1)
                {
                    rtn.put(secFunctionValues[i].getFuncId(), null);
                }
            }
            else
            {
                rtn.put(secFunctionValues[i].getFuncId(), null);
            }
        }
        
        return rtn;
    }

    /* (non-Javadoc)
     * @see com.ai.secframe.common.service.interfaces.ISecCacheFSV#getSecOrganizeById(long, boolean)
     */
    @Override
    public IBOSecOrganizeValue getSecOrganizeById(long organizeId, boolean isForAllState)
        throws Exception, RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getSecOrganizeById(organizeId, isForAllState);
    }

    /* (non-Javadoc)
     * @see com.ai.secframe.common.service.interfaces.ISecCacheFSV#getStaffById(long)
     */
    @Override
    public IBOSecStaffValue getStaffById(long staffId) throws Exception,
            RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getStaffById(staffId);
    }

    /* (non-Javadoc)
     * @see com.ai.secframe.common.service.interfaces.ISecCacheFSV#checkAdminUser(long)
     */
    @Override
    public boolean checkAdminUser(long operatorId) throws Exception,
            RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.checkAdminUser(operatorId);
    }

    /* (non-Javadoc)
     * @see com.ai.secframe.common.service.interfaces.ISecCacheFSV#checkEntityPermission(long, long, long)
     */
    @Override
    public boolean checkEntityPermission(long operId, long entId, long privId)
            throws Exception, RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.checkEntityPermission(operId, entId, privId);
    }

    @Override
    public boolean checkEntityPermission2(long operId, long entId, long privId,
            long stationId) throws Exception, RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.checkEntityPermission2(operId, entId, privId,stationId);
    }

    /* (non-Javadoc)
     * @see com.ai.secframe.common.service.interfaces.ISecCacheFSV#getEntitysByOperatorId(long)
     */
    @Override
    public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operatorId)
            throws Exception, RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getEntitysByOperatorId(operatorId);
    }

    /* (non-Javadoc)
     * @see com.ai.secframe.common.service.interfaces.ISecCacheFSV#getFuncByFuncId(long)
     */
    @Override
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception,
            RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFuncByFuncId(funcId);
    }

    /* (non-Javadoc)
     * @see com.ai.secframe.common.service.interfaces.ISecCacheFSV#setUserInfo(long)
     */
    @Override
    public UserInfoInterface setUserInfo(long operatorId) throws Exception,RemoteException
    {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.setUserInfo(operatorId);
    }
    
    public IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId,boolean isContainExt)
    throws Exception,RemoteException
    {
        ISecCacheFSV cache=getProxyObject();
        return cache.getAllOperQBOsByOrgId(orgId,isContainExt);
    }
    
    public boolean isChannelOrg(long orgId)throws Exception,RemoteException
    {
        ISecCacheFSV cache=getProxyObject();
        return cache.isChannelOrg(orgId); 
    }
    
    /**
     * The organization id is taken as a String here, unlike getSecOrganizeById, which takes a
     * long, and the result is the organize-with-extension value type.
     */
    public IBOSecOrgAndExtValue qrySecOrganizeById(String organizeId) throws Exception,RemoteException
    {
        ISecCacheFSV cache = getProxyObject();
        return cache.qrySecOrganizeById(organizeId);
    }
    
    public IBOSecStaffValue getStaffByOperatorId(long operId) throws Exception{
    	ISecCacheFSV cache=getProxyObject();
    	return cache.getStaffByOperatorId(operId);
    }

    /**
	 * <p>Description:获取操作岗位的所有角色</p>
	 *
	 * @param opStationId opStationId
	 * @return 角色列表
	 * @throws Exception Exception
	 * @throws RemoteException RemoteException
	 */
    public IBOSecRoleValue[] getSecRolesByOpStationId(long opStationId) throws Exception, RemoteException
    {
        ISecCacheFSV cache=getProxyObject();
    	return cache.getSecRolesByOpStationId(opStationId);
    }

    /**
     * The proxy is built with CacheService's class loader and with the interfaces that class
     * itself declares. Class.getInterfaces lists only directly declared interfaces, so the cast to
     * ISecCacheFSV succeeds only while CacheService names that interface in its own implements
     * clause; otherwise it throws ClassCastException.
     */
    private ISecCacheFSV getProxyObject()
    {
        ISecCacheFSV cache = new CacheService();
        Class cls = cache.getClass();
        // Every call on the returned proxy is dispatched to ProxyCacheService's invoke method; the
        // handler received the new CacheService when it was constructed.
        return (ISecCacheFSV) Proxy.newProxyInstance(cls.getClassLoader(), cls
                .getInterfaces(), new ProxyCacheService(cache));
    }
    

}
