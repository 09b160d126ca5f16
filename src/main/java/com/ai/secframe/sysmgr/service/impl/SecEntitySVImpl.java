/*
 * Exposes entity, entity-class and privilege operations by forwarding each call to an
 * ISecEntityDAO looked up from ServiceFactory inside the method, so the class keeps no state
 * between calls. Query methods pass their condition, parameter map, start and end numbers and
 * extension BO names through unchanged, and most queries have a count method that takes the same
 * condition and parameters. The permission checks first ask SecframeUtil.isAdmin and answer true
 * at once for an admin operator; the DAO is consulted only for other operators. An operator's
 * entities are resolved in one of two ways: for an admin, grant values are built from every entity
 * with STATE=1; for anyone else, grants are read through the operator's base op-station.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.sysmgr.bo.BOSecEntityBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecEntityDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecEntitySVImpl implements ISecEntitySV
{
    private static transient Log log = LogFactory.getLog(SecEntitySVImpl.class);

    /**
     * Returns one page of entity classes. The DAO, not this method, interprets the start and end
     * numbers, the foreign-key flag and the extension BO array.
     */
    public IBOSecEntityClassValue[] querySecEntityClass(String[] attrList,
            String aCondition, Map aParameterList, int aStartNum, int aEndNum,
            boolean aFkFlag, String[] aExtenBOArray) throws Exception,
            RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.querySecEntityClass(attrList, aCondition, aParameterList,
                aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Count counterpart of querySecEntityClass. Pass the same condition and parameter map so that
     * the total agrees with the pages returned.
     */
    public int querySecEntityClassCount(String aCondition, Map aParameterList,
            String[] aExtenBOArray) throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.querySecEntityClassCount(aCondition, aParameterList,
                aExtenBOArray);
    }

    /**
     * Entity query over the IQBO view. The pagination arguments reach the DAO exactly as given.
     */
    public IQBOSecEntityValue[] querySecEntity(String[] attrList,
            String aCondition, Map aParameterList, int aStartNum, int aEndNum,
            boolean aFkFlag, String[] aExtenBOArray) throws Exception,
            RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.querySecEntity(attrList, aCondition, aParameterList,
                aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    public int querySecEntityCount(String aCondition, Map aParameterList,
            String[] aExtenBOArray) throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.querySecEntityCount(aCondition, aParameterList,
                aExtenBOArray);
    }

    /**
     * Same pattern for privilege and entity-class pairs. Use it together with
     * querySecPrivEntityClassCount when paging.
     */
    public IQBOSecPrivEntityClassValue[] querySecPrivEntityClass(
            String[] attrList, String aCondition, Map aParameterList,
            int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray)
            throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.querySecPrivEntityClass(attrList, aCondition,
                aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);

    }

    public int querySecPrivEntityClassCount(String aCondition,
            Map aParameterList, String[] aExtenBOArray) throws Exception,
            RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.querySecPrivEntityClassCount(aCondition, aParameterList,
                aExtenBOArray);
    }

    /**
     * Privilege query. Unlike the other queries, it has no count method in this class.
     */
    public IBOSecPrivValue[] querySecPriv(String[] attrList, String aCondition,
            Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
            String[] aExtenBOArray) throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.querySecPriv(attrList, aCondition, aParameterList,
                aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * The save and delete methods add no checks of their own. Rows and ids are handed to the DAO
     * as received, so the DAO alone decides how new, changed or removed records are handled.
     */
    public void saveEntityClass(IBOSecEntityClassValue[] entityClassValue)
            throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        dao.saveEntityClass(entityClassValue);

    }

    public void saveEntity(IQBOSecEntityValue[] entityValue) throws Exception,
            RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        dao.saveEntity(entityValue);
    }

    public void savePrivEntityClass(IQBOSecPrivEntityClassValue[] entityClassValue)
            throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        dao.savePrivEntityClass(entityClassValue);
    }

    public void delEntityClass(long entityClassId) throws Exception,
            RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        dao.delEntityClass(entityClassId);
    }

    public void delEntity(long entityId) throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        dao.delEntity(entityId);
    }

    public void delPriv(long delPrivId) throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        dao.delPriv(delPrivId);
    }

    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId)
            throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.getEntityClassByEntityClassId(entityClassId);
    }

    /**
     * Admin operators get true without any DAO query. Other operators are checked with the
     * three-argument DAO overload, which takes no station id.
     */
    public boolean checkEntityPermission(long operId, long entId, long privId)
            throws Exception, RemoteException
    {
    	ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
        .getService(ISecEntityDAO.class);
    	
        if(SecframeUtil.isAdmin(operId))
            return true;
        else
            return dao.checkEntityPermission(operId, entId, privId);
    }

    /**
     * Station-aware variant. For a non-admin operator, the station id of the base station returned
     * by ISecOperatorSV.getBaseStationByOperId is passed to the four-argument DAO check.
     */
    public boolean checkSecEntityPermission(long operId, long entId, long privId)
            throws Exception, RemoteException
    {
    	ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
    	
        if(SecframeUtil.isAdmin(operId)){
            return true;
        }else{
        	ISecOperatorSV operSV = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
        	IBOSecStationValue stationValue =  operSV.getBaseStationByOperId(operId);
        	// An operator with no base station is denied outright and the DAO is never called. For
        	// example, a non-admin operator without a base station gets false whatever grants
        	// exist for the entity.
        	if(stationValue==null)return false;
        	return dao.checkEntityPermission(operId, entId, privId,stationValue.getStationId());
        }
    }
    
    /**
     * Same admin short-circuit as above, but the caller supplies the station id instead of it
     * being taken from the operator's base station.
     */
    public boolean checkEntityPermission2(long operId, long entId, long privId, long stationId)
        throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        if(SecframeUtil.isAdmin(operId))
            return true;
        else
            return dao.checkEntityPermission(operId, entId, privId, stationId);
    }
    
    public IBOSecEntityValue getEntityByEntId(long entId) throws Exception,
            RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.getEntityByEntId(entId);
    }

    public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId)
            throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.getEntitysByEntClassId(entClassId);
    }

    /**
     * Overload of saveEntity for IBOSecEntityValue beans. Unlike the IQBO overload, it hands the
     * DAO's String result back to the caller.
     */
    public String saveEntity(IBOSecEntityValue[] beans) throws Exception,
            RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.saveEntity(beans);
    }

    /**
     * Reads grants directly by operator id. Compare getSecEntitysByOperatorId, which goes through
     * the base op-station and treats admins specially.
     */
    public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operatorId)
            throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.getEntitysByOperatorId(operatorId);
    }
    
    public IBOSecRoleGrantValue[] getEntitysByOpStationId(long opStationId)
            throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.getEntitysByOpStationId(opStationId);
    }
    
    /**
     * Resolves the entities an operator may use, as role-grant values. Admins receive one
     * synthetic grant per active entity; other operators receive the grants of their base
     * op-station. Callers must handle both null (a non-admin without a base op-station) and an
     * empty array (an admin when no entity has STATE=1).
     */
    public IBOSecRoleGrantValue[] getSecEntitysByOperatorId(long operatorId)
        throws Exception, RemoteException
    {
        if(SecframeUtil.isAdmin(operatorId)){
            List beansList = new ArrayList();
            // Only entities in state 1 become grants for admins. The condition has no bind
            // variables, which is why the parameter map is null.
            String condition = "STATE=1";
            BOSecEntityBean[] beans = BOSecEntityEngine.getBeans(condition, null);
            if(null != beans && beans.length > 0){
                for (int i = 0; i < beans.length; i++) {
                    // Each synthetic grant carries only the entity id; every other grant field is
                    // left unset.
                    IBOSecRoleGrantValue bean = new BOSecRoleGrantBean();
                    bean.setEntId(beans[i].getEntId());
                    beansList.add(bean);
                }
            }
            // The array is created as BOSecRoleGrantBean[], which can be assigned to
            // IBOSecRoleGrantValue[]. With three active entities this returns a three-element
            // array; with none it returns an empty array, not null.
            return (IBOSecRoleGrantValue[])(IBOSecRoleGrantValue[])beansList.toArray(new BOSecRoleGrantBean[0]);
        }else{
            ISecOpStationSV opStationSV = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
            // The base op-station decides which station's grants apply. If it is missing, the
            // method returns null rather than an empty array.
            IBOSecOpStationValue baseOpStationValue = opStationSV.getBaseOpStationByOperId(operatorId);
            if(null == baseOpStationValue)
                return null;
            ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
            // Only the base op-station's id is sent to the DAO, not the operator id.
            return dao.getEntitysByOpStationId(baseOpStationValue.getOpStationId());
        }
        
    }
    
    public IBOSecEntityValue[] getEntitysByPriId(long privId)
            throws Exception, RemoteException
    {
        ISecEntityDAO dao = (ISecEntityDAO) ServiceFactory
                .getService(ISecEntityDAO.class);
        return dao.getEntitysByPriId(privId);
    }
}
