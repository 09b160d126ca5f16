/*
 * Provides the service layer for managed security objects: their directories, attributes,
 * operations, permissions and the functions linked to them. Most methods fetch a DAO from
 * ServiceFactory on each call and pass the arguments straight through. Two cache-manager maps hold
 * shared state: one maps a full name to a ManagerObjectTypeBean, the other maps an id string to a
 * directory full name. Lookups by id go through the second map into the first, each map is filled
 * only when it is empty, and clearManagerObjectTypeCache empties both together. Permission grants
 * replace a holder's whole set in a single DAO save.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bean.ManagerObjectTypeBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryBean;
import com.ai.secframe.sysmgr.bo.BOSecMoOpBean;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecFunctionDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoDirectoryDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoOpDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoOpValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecMoSVImpl implements ISecMoSV{
	/**
	 * Used only by the save methods and getSecMoOperPro to record a failure before it is rethrown.
	 */
	private static transient Log log = LogFactory.getLog(SecMoSVImpl.class);
    /**
     * 查询权限目录IBOSecMoDirectoryValue
     * @param parentId
     * @return BOSecMoDirectoryBean[]
     */
    public BOSecMoDirectoryBean[] getBOSecMoDirectoryBeans(String parentId) throws Exception,RemoteException
    {
        // No DAO is held in a field; each call fetches it from ServiceFactory, and the result is
        // returned unchanged.
        ISecMoDirectoryDAO secMoDirectoryDAO=(ISecMoDirectoryDAO)ServiceFactory.getService(ISecMoDirectoryDAO.class);
        return secMoDirectoryDAO.getBOSecMoDirectoryBeans(parentId);
    }

    /**
     * 查询权限操作对象IBOSecMoValue
     * @param parentVal
     * @return IBOSecMoValue[]
     */
    public IBOSecMoValue[] queryIBOSecMoValue(String parentVal) 
        throws Exception,RemoteException
    {
        ISecMoDAO secMoDAO=(ISecMoDAO)ServiceFactory.getService(ISecMoDAO.class);
        return secMoDAO.queryIBOSecMoValue(parentVal);
    }
    
    /**
     * Same result as getManagerObjectType(String), so the first call loads the full-name cache.
     */
    public ManagerObjectType querySecMo(String moFullName) throws Exception,RemoteException
    {
        ManagerObjectType mObjectType = getManagerObjectType(moFullName);
        return mObjectType;
    }
    
    /**
     * The paging bounds, column list, foreign-key flag and extra attributes all reach the DAO
     * unchanged.
     */
    public IBOSecMoValue[] querySecMo(String[] cols, String condition, Map parameter,int startNum,int endNum,boolean isShowFK, String[] extendBOAttrs )
    throws Exception,RemoteException
    {
        ISecMoDAO secMoDAO=(ISecMoDAO)ServiceFactory.getService(ISecMoDAO.class);
        return secMoDAO.querySecMo(cols, condition, parameter,startNum,endNum, isShowFK,extendBOAttrs);
    }
    
    /*
     * 通过权限对象全名称查询权限对象明细类
     * @param pMoFullName
     * @return 权限类型对象明细类
     */
    public ManagerObjectType getManagerObjectType(String pMoFullName) throws Exception, RemoteException
    {
        // The map is filled only when it holds no entries at all, so once any entry exists no
        // reload happens until clearManagerObjectTypeCache empties it.
        if(ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.ManagerObject").isEmpty())
        {
            ISecMoDAO secMoDAO=(ISecMoDAO)ServiceFactory.getService(ISecMoDAO.class);
            // The array cast succeeds only if the DAO's runtime array type is
            // ManagerObjectTypeBean[]; otherwise Java throws ClassCastException.
            ManagerObjectTypeBean[] mObjectTypeBean=(ManagerObjectTypeBean[])secMoDAO.getManagerObjectBean();
            for(int i=0;i < mObjectTypeBean.length;i++)
            {
                // Keyed by getFullName(), which is the same string that callers pass in as
                // pMoFullName.
                ServiceManager.getCacheManager().put("com.ai.secframe.sysmgr.mo.ManagerObject",mObjectTypeBean[i].getFullName(),mObjectTypeBean[i]);
            }
        }
        // The cast holds for entries put by the loop above, since each stored value is a
        // ManagerObjectTypeBean.
        return (ManagerObjectTypeBean)ServiceManager.getCacheManager().get("com.ai.secframe.sysmgr.mo.ManagerObject",pMoFullName);
    }
     
    /*
     * 通过权限对象主键查询权限对象明细类
     * @param pMoId
     * @return 权限类型对象明细类
     */
    public ManagerObjectType getManagerObjectType(long pMoId) throws Exception, RemoteException
    {
        // This second map links an id to a name, for example moId 1005 stored under the key "1005"
        // with that row's directory full name as the value.
        if(ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.keyAndFullName").isEmpty())
        {
            ISecMoDAO secMoDAO=(ISecMoDAO)ServiceFactory.getService(ISecMoDAO.class);
            IBOSecMoValue[] secMoValues=secMoDAO.getSecMOBeans();
            for(int i=0;i<secMoValues.length;i++)
            {
                // The key is the id turned into a decimal string, and the lookup below builds the
                // same form with pMoId+"".
                ServiceManager.getCacheManager().put("com.ai.secframe.sysmgr.mo.keyAndFullName",secMoValues[i].getMoId()+"",secMoValues[i].getDirFullName());
            }
        }
        // Resolves in two steps, id to directory full name and then full name to type, so this
        // call may load both maps. The directory full name must match a full name key in the first
        // map for a type to be found.
        return this.getManagerObjectType(ServiceManager.getCacheManager().get("com.ai.secframe.sysmgr.mo.keyAndFullName",pMoId+"").toString());
    }



    /**
     * 查询权限对象属性IBOSecMoAttrValue
     * @param cols
     * @param condition
     * @return IBOSecMoAttrValue[]
     */
    public IBOSecMoAttrValue[] queryMoAttr(
        String[] cols, String condition,Map parameter,int startNum,int endNum, boolean isShowFK, String[] extendBOAttrs)
        throws Exception,RemoteException
    {
        ISecMoAttrDAO secMoAttrDAO=(ISecMoAttrDAO)ServiceFactory.getService(ISecMoAttrDAO.class);
        // Filters and pages attribute rows by the given condition and parameter map.
        return secMoAttrDAO.queryMoAttr(cols,condition, parameter,startNum,endNum, isShowFK,extendBOAttrs);
    }
    /**
     * 查询权限对象属性，返回数量
     * @param condition
     * @param parameter
     * @param extendBOAttrs
     * @return int
     */
    public int getMoAttrBeansCount(
            String condition,Map parameter, String[] extendBOAttrs)
            throws Exception,RemoteException
    {
        ISecMoAttrDAO secMoAttrDAO=(ISecMoAttrDAO)ServiceFactory.getService(ISecMoAttrDAO.class);
        // Takes the same filter arguments as queryMoAttr, without columns or paging, and returns a
        // row count.
        return secMoAttrDAO.getMoAttrBeansCount(condition, parameter, extendBOAttrs);
    }

    /**
     * 查询权限对象操作IBOSecMoOpValue
     * @param cols
     * @param condition
     * @return IBOSecMoOpValue[]
     */
    public IBOSecMoOpValue[] queryMoOp(
        String[] cols, String condition, Map parameter,int startNum,int endNum, boolean isShowFK, String[] extendBOAttrs)
        throws Exception,RemoteException
    {
        ISecMoOpDAO secMoOpDAO=(ISecMoOpDAO)ServiceFactory.getService(ISecMoOpDAO.class);
        // Paged form of the operation query; the two-argument overload below has no paging and no
        // column selection.
        return secMoOpDAO.queryMoOp(cols, condition,parameter,startNum,endNum, isShowFK, extendBOAttrs);
    }
    
    /**
     * 查询权限对象操作
     * @param condition 查询条件
     * @param parameters 查询参数
     * @return IBOSecMoOpValue[] 权限操作值对象
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecMoOpValue[] queryMoOp(String condition,Map parameters) throws Exception, RemoteException {
    	ISecMoOpDAO dao = (ISecMoOpDAO) ServiceFactory.getService(ISecMoOpDAO.class);
    	return dao.queryMoOp(condition, parameters);
    }
    
    /**
     * 查询权限对象操作,返回数量
     * @param condition
     * @param parameter
     * @param extendBOAttrs
     * @return int
     */
    public int getMoOpBeansCount(
            String condition, Map parameter, String[] extendBOAttrs)
            throws Exception,RemoteException
    {
        ISecMoOpDAO secMoOpDAO=(ISecMoOpDAO)ServiceFactory.getService(ISecMoOpDAO.class);
        // Count counterpart of the paged queryMoOp, built from the same condition, parameter map
        // and extra attributes.
        return secMoOpDAO.getMoOpBeansCount(condition, parameter, extendBOAttrs);
    }

    /**
     * 保存权限对象
     * @param secMoValue
     * @return String
     */
    public String saveSecMo(IBOSecMoValue secMoValue) throws Exception, RemoteException
    {
    	// On a normal return this always holds one of two localized messages, so callers learn the
    	// outcome from the text rather than from an exception.
    	String errMsg="";
    	try
    	{
            // A duplicate is found by counting objects that share this value's directory full
            // name. When one exists nothing is saved, and the "resource in use" message is
            // returned.
            if(hasSameSecMoDir(secMoValue))
            	errMsg = AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.resourceuser");
                        // 该资源已经被其他人使用。为防止出错，请换一个权限对象名称！
            else
            {
                ISecMoDAO secMoDAO=(ISecMoDAO)ServiceFactory.getService(ISecMoDAO.class);            	
                secMoDAO.saveSecMo(secMoValue);
                errMsg = AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.saveok");
                   //保存成功!
            }
            return errMsg;
    	}
        catch(Exception e)
        {
        	// Checked and runtime exceptions are logged and rethrown as they are. Any other
        	// Throwable, such as an Error, is logged and wrapped in an Exception.
        	log.error(e);
            throw e;
        }
    	catch(Throwable ex)
    	{
    		log.error(ex);
    		throw new  Exception(ex);
    	}
    }

    /**
     * Each of the three groups is skipped when it is null or empty. Attributes and operations are
     * saved against the moId string, and both caches are emptied at the end.
     */
    public void saveSecMoAttrOp( BOSecMoBean[] secMoBean, BOSecMoAttrBean[] secMoAttrBean, BOSecMoOpBean[] secMoOpBean, String moId)
        throws Exception, RemoteException
    {
        if (secMoBean != null && secMoBean.length > 0)
        {
            ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
            // Only the first element is saved; any further elements are ignored.
            secMoDAO.saveSecMo(secMoBean[0]);
        }
        if (secMoAttrBean != null && secMoAttrBean.length > 0)
        {
            ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
            secMoAttrDAO.saveSecMoAttr(secMoAttrBean, moId);
        }
        if (secMoOpBean != null && secMoOpBean.length > 0)
        {
            ISecMoOpDAO secMoOpDAO = (ISecMoOpDAO) ServiceFactory.getService(ISecMoOpDAO.class);
            secMoOpDAO.saveSecMoOp(secMoOpBean, moId);
        }
        // Runs after all writes, so the cached types whose operator and property names
        // getSecMoOperPro reads are reloaded from the DAO on the next lookup.
        clearManagerObjectTypeCache();
    }
    
    /**
     * 保存权限对象目录
     * @param secMoDirectoryValue
     * @return String
     */
    public String saveSecMoDir(IBOSecMoDirectoryValue secMoDirectoryValue) throws Exception, RemoteException
    {
        try{
            ISecMoDirectoryDAO secMoDirectoryDAO=(ISecMoDirectoryDAO)ServiceFactory.getService(ISecMoDirectoryDAO.class);
            String msg="";
            // The directory-value overload is chosen here by static type, so this checks for
            // matching directories rather than counting objects.
            if(hasSameSecMoDir(secMoDirectoryValue))
            	msg = AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.sameresource");
                       //已经存在相同的资源
            else
            {
                secMoDirectoryDAO.saveSecMoDir(secMoDirectoryValue);
                msg = AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.saveok");
                          //保存成功！
            }
            return msg;
        }
        catch(Exception e)
        {
        	log.error(e);
            throw e;
        }
    	catch(Throwable ex)
    	{
    		log.error(ex);
    		throw new  Exception(ex);
    	}
    }
    
    
    /**
     * 删除资源目录和资源
     * @param dirId
     * @param moId
     * @return void
     */
    public void deleteSecDirAndMo(String dirId, String moId)throws Exception, RemoteException
    {
        ISecMoDirectoryDAO secMoDirectoryDAO=(ISecMoDirectoryDAO)ServiceFactory.getService(ISecMoDirectoryDAO.class);
        // Removes the directory and the object in a single DAO call.
        secMoDirectoryDAO.deleteSecDirAndMo(dirId, moId);
    }
    
    /**
     * 判断是否有相同的权限目录，有则返回true，否则返回false
     * @param secMoDirectoryValue
     * @return boolean
     */
    public boolean hasSameSecMoDir(IBOSecMoDirectoryValue secMoDirectoryValue)throws Exception, RemoteException{
    	ISecMoDirectoryDAO secMoDirectoryDAO=(ISecMoDirectoryDAO)ServiceFactory.getService(ISecMoDirectoryDAO.class);
        // True when the DAO returns at least one matching directory; an empty array means the
        // directory is unique.
        if(secMoDirectoryDAO.querySameSecMoDir(secMoDirectoryValue).length>0)
            return true;
        else
            return false;
    }
    
    /**
     * 判断是否有相同的权限目录，有则返回true，否则返回false
     * @param secMoValue
     * @return boolean
     */
    public boolean hasSameSecMoDir(IBOSecMoValue secMoValue)throws Exception, RemoteException{
        ISecMoDAO secMoDAO=(ISecMoDAO)ServiceFactory.getService(ISecMoDAO.class);
        // Any positive count of objects with the same directory full name counts as a duplicate.
        if(secMoDAO.queryBySecMoDirFullName(secMoValue)>0)
            return true;
        else
            return false;
    }
    
    public void clearManagerObjectTypeCache() throws Exception,RemoteException
    {
        // Both maps are cleared together because each refills only when empty. If one stayed full,
        // id lookups could go on resolving through stale names.
        ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.ManagerObject").clear();
        ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.keyAndFullName").clear();
    }
    
    
    /**
     * 根据moId得到该资源所拥有的权限字段
     * param moId
     * return String
     */
    public String getSecMoOperPro(String moId) throws Exception, RemoteException
    {
        try{
            // Resolves in a chain: moId to the stored object, then to its directory full name,
            // then to the cached type.
            ManagerObjectType mObjectType = getManagerObjectType(getSecMoValue(moId).getDirFullName());
            String[] operPro = mObjectType.getManagerOperatorNames();
            String[] pro = mObjectType.getPropertyNames();
            // Builds each operator name with a leading comma, then "$", then each property name
            // with a leading comma. For example, operators view and edit with property orgId give
            // ",view,edit$,orgId", and with none on either side the result is just "$".
            StringBuffer tempStr = new StringBuffer();
            for(int i=0;i<operPro.length;i++)
            	tempStr.append(",").append(operPro[i]);
            tempStr.append("$");
            for(int i=0;i<pro.length;i++)
            	tempStr.append(",").append(pro[i]);
            return tempStr.toString();
        }
        catch(Exception e)
        {
            // Rethrown without logging, unlike the Throwable branch below and the save methods.
            throw e;
        }
        catch(Throwable ex)
        {
    		log.error(ex);
    		throw new  Exception(ex);
        }
    }
    /**
     * Used by getSecMoOperPro as the first step from an id to a type.
     */
    public IBOSecMoValue getSecMoValue(String moId) throws Exception, RemoteException
    {
    	ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
        return secMoDAO.getSecMoValue(moId);        
    }
    /**
     * 根据功能ID获得与该功能ID相关的权限操作对象
     * @param funcId
     * @return IBOSecMoOpValue[]
     */
    public IBOSecMoOpValue[] getMoOpByFuncId(long funcId) throws Exception, RemoteException{
    	ISecMoOpDAO dao = (ISecMoOpDAO) ServiceFactory.getService(ISecMoOpDAO.class);
    	return dao.getMoOpByFuncId(funcId);
    }
    
    /**
     * 读取所有跟权限对象相关的功能ID集合
     * @return 跟权限对象相关的所有功能ID集合
     * @throws Exception
     * @throws RemoteException
     */
    public Set<Long> getAllMoRealteFuncIdSet() throws Exception, RemoteException {
    	
    	// The result is never null. A null or empty list from the DAO yields an empty set, and the
    	// set merges ids that repeat across lists.
    	Set<Long> fIdSet = new HashSet<Long>();
    	ISecMoOpDAO moDao = (ISecMoOpDAO) ServiceFactory.getService(ISecMoOpDAO.class);
    	ISecFunctionDAO fDao = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
    	List<Long> funcList = moDao.getMoRelateFuncIdList();    	
    	if (null == funcList || funcList.size() <= 0) {
    		return fIdSet;
    	}
    	
    	// Every listed id is added, a null one included since HashSet allows null, but only
    	// non-null ids are used in the prior-function lookup below.
    	fIdSet.addAll(funcList);
    	for (int i = 0; i < funcList.size(); i++) {
    		Long fId = ((Long) funcList.get(i));    		
    		if (null != fId) {    			
    			// Reaches only what getPriorFuncIdList returns for each id. For example, funcList
    			// [10] with prior ids [3, 1] gives the set {10, 3, 1}.
    			List<Long> rFuncList = fDao.getPriorFuncIdList(fId.longValue());
    			if (null != rFuncList && rFuncList.size() > 0) {
    				fIdSet.addAll(rFuncList);
    			}
    		}
		}
    	
    	return fIdSet;
    }
    
    /**
     * 取得对象操作关联的功能ID
     * @return 操作对象关联的功能ID列表
     * @throws Exception
     * @throws RemoteException
     */
    public List<Long> getMoRelateFuncIdList() throws Exception, RemoteException {
    	ISecMoOpDAO dao = (ISecMoOpDAO) ServiceFactory.getService(ISecMoOpDAO.class);
    	return dao.getMoRelateFuncIdList();
    }
    
    /**
     * This and the next two getters differ only in the holder they filter by: station, operator
     * station or role.
     */
    public BOSecMoPermissionBean[] getRelateMoIdSetByStationId(long stId) throws Exception, RemoteException {
    	ISecMoPermissionDAO dao = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
    	return dao.getRelateMoIdSetByStationId(stId);
    }
    
    public BOSecMoPermissionBean[] getRelateMoIdSetByOPStationId(long opstId) throws Exception, RemoteException {
    	ISecMoPermissionDAO dao = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
    	return dao.getRelateMoIdSetByOPStationId(opstId);
    }
    
    public BOSecMoPermissionBean[] getRelateMoIdSetByRoleId(long roleId) throws Exception, RemoteException {
    	ISecMoPermissionDAO dao = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
    	return dao.getRelateMoIdSetByRoleId(roleId);
    }
    
    /**
     * Replaces the whole permission set of a station; a non-positive stId returns with nothing
     * changed. moNames must have at least as many entries as moIds, or indexing throws; extra
     * names are ignored. An empty moIds removes all of the station's permissions.
     */
    public void saveMoStationAuthor(long stId,long[] moIds,String[] moNames) throws Exception, RemoteException {
    	if (stId <= 0) return;
    	List<IBOSecMoPermissionValue> list = new ArrayList<IBOSecMoPermissionValue>();
    	ISecMoPermissionDAO dao = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
    	IBOSecMoPermissionValue[] oldValues = dao.getSecPermByStationId(stId);
    	if (null != oldValues && oldValues.length > 0) {
    		for (int i = 0; i < oldValues.length; i++) {
				if (null != oldValues[i]) {
					// Old rows are only marked deleted here. The save below carries them alongside
					// the new rows, so removal and insertion go through one DAO call.
					oldValues[i].delete();
				}
			}
    		list.addAll(Arrays.asList(oldValues));
    	}
    	BOSecMoPermissionBean[] values = new BOSecMoPermissionBean[moIds.length];
    	for (int j = 0; j < moIds.length; j++) {
    		values[j] = new BOSecMoPermissionBean();
    		values[j].setMoId(moIds[j]);
    		values[j].setOperatorName(moNames[j]);
    		values[j].setStationId(stId);
    		// Every new grant gets domain id 1.
    		values[j].setDomainId(1);
		}
    	if (values.length > 0) list.addAll(Arrays.asList(values));
    	// Runs even when the list is empty.
    	dao.saveMoStationAuthors(list.toArray(new IBOSecMoPermissionValue[]{}));
    }
    
    /**
     * Same replace-all flow as the station version, but it reads and writes by operator station
     * id; it still saves through saveMoStationAuthors.
     */
    public void saveMoOpstationAuthor(long opstId,long[] moIds,String[] moNames) throws Exception, RemoteException {
    	if (opstId <= 0) return;
    	List<IBOSecMoPermissionValue> list = new ArrayList<IBOSecMoPermissionValue>();
    	ISecMoPermissionDAO dao = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
    	IBOSecMoPermissionValue[] oldValues = dao.getSecPermByOpstationId(opstId);
    	if (null != oldValues && oldValues.length > 0) {
    		for (int i = 0; i < oldValues.length; i++) {
				if (null != oldValues[i]) {
					oldValues[i].delete();
				}
			}
    		list.addAll(Arrays.asList(oldValues));
    	}
    	BOSecMoPermissionBean[] values = new BOSecMoPermissionBean[moIds.length];
    	for (int j = 0; j < moIds.length; j++) {
    		values[j] = new BOSecMoPermissionBean();
    		values[j].setMoId(moIds[j]);
    		values[j].setOperatorName(moNames[j]);
    		values[j].setOpStationId(opstId);
    		values[j].setDomainId(1);
		}
    	if (values.length > 0) list.addAll(Arrays.asList(values));
    	dao.saveMoStationAuthors(list.toArray(new IBOSecMoPermissionValue[]{}));
    }
    
    /**
     * Same replace-all flow keyed by role id, with the same moNames length rule and domain id 1.
     */
    public void saveMoRoleAuthor(long roleId,long[] moIds,String[] moNames) throws Exception, RemoteException {
    	if (roleId <= 0) return;
    	List<IBOSecMoPermissionValue> list = new ArrayList<IBOSecMoPermissionValue>();
    	ISecMoPermissionDAO dao = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
    	IBOSecMoPermissionValue[] oldValues = dao.getSecPermByRoleId(roleId);
    	if (null != oldValues && oldValues.length > 0) {
    		for (int i = 0; i < oldValues.length; i++) {
				if (null != oldValues[i]) {
					oldValues[i].delete();
				}
			}
    		list.addAll(Arrays.asList(oldValues));
    	}
    	BOSecMoPermissionBean[] values = new BOSecMoPermissionBean[moIds.length];
    	for (int j = 0; j < moIds.length; j++) {
    		values[j] = new BOSecMoPermissionBean();
    		values[j].setMoId(moIds[j]);
    		values[j].setOperatorName(moNames[j]);
    		values[j].setRoleId(roleId);
    		values[j].setDomainId(1);
		}
    	if (values.length > 0) list.addAll(Arrays.asList(values));
    	dao.saveMoStationAuthors(list.toArray(new IBOSecMoPermissionValue[]{}));
    }
}
