/*
 * Station service in which every method fetches a DAO from ServiceFactory on each call and
 * forwards arguments and results unchanged. Station types, type kinds and their links to
 * organization role types go to ISecStationTypeDAO. Station records, station-info views and
 * per-organization station assignments go to ISecStationDAO. The class has no fields, so calls
 * share no state and need no particular order.
 */
package com.ai.secframe.orgmodel.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.orgmodel.bo.BOSecStationKindAndTypeBeanInfo;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStationDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStationTypeDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeKindValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecNoExistStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoExsitValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;

import java.rmi.RemoteException;
import java.util.Map;

public class SecStationSVImpl implements ISecStationSV
{
    public SecStationSVImpl()
    {
    }

    /**
     * The paging range, foreign-key flag and extension array are passed through unchanged, and the
     * DAO decides how aStartNum and aEndNum bound the rows.
     */
    public IBOSecStationTypeKindValue[] querySecStationTypeKind(String[] attrList, String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException
    {
         ISecStationTypeDAO dao = (ISecStationTypeDAO)ServiceFactory.getService(ISecStationTypeDAO.class);
         return dao.querySecStationTypeKind(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }
    public void saveStationTypeKind(IBOSecStationTypeKindValue stationtypekindvalue)
    throws Exception, RemoteException
    {
         ISecStationTypeDAO dao = (ISecStationTypeDAO)ServiceFactory.getService(ISecStationTypeDAO.class);
         dao.saveStationTypeKind(stationtypekindvalue);
    }
    /**
     * Returns the same BOSecStationKindAndTypeBeanInfo type that saveStationTypeOrgRoleTypeRelat
     * accepts for an orgRoleTypeId.
     */
    public BOSecStationKindAndTypeBeanInfo[] getSecStationKindAndTypeInfo(long orgRoleTypeId)
    throws Exception, RemoteException
    {
        ISecStationTypeDAO dao = (ISecStationTypeDAO)ServiceFactory.getService(ISecStationTypeDAO.class);
        return dao.getSecStationKindAndTypeInfo(orgRoleTypeId);
    }
    /**
     * 提交入库树形岗位类别的对象
     * @param secStationTypeBeanInfo 经过处理的岗位树形对象
     * @param orgRoleTypeId 机构角色类型
     */
    public void saveStationTypeOrgRoleTypeRelat(BOSecStationKindAndTypeBeanInfo[] secStationTypeBeanInfo,long orgRoleTypeId)
    throws Exception, RemoteException
    {
        // Both the bean array and orgRoleTypeId are handed to the DAO in a single call, so what is
        // written for the role type is decided there.
        ISecStationTypeDAO dao = (ISecStationTypeDAO)ServiceFactory.getService(ISecStationTypeDAO.class);
        dao.saveStationTypeOrgRoleTypeRelat(secStationTypeBeanInfo,orgRoleTypeId);
    }
    
    
    
    
    
    
    /**
     * Forwards to the DAO method queryStation, whose name differs from this method's.
     */
    public IBOSecStationValue[] querySecStation(String[] attrList, String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException
    {
        ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
        return dao.queryStation(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    public IQBOSecStationInfoValue[] getSecStationInfo(long orgId)
            throws Exception, RemoteException
    {
        ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
        return dao.getSecStationInfo(orgId);
    }

    /**
     * districtId is passed as a String here, while stationTypeId is a long, and both go to the DAO
     * as given.
     */
    public IBOSecStationValue[] getSecStationByDistrictIdAndStationTypeId(String districtId, long stationTypeId)
            throws Exception, RemoteException
    {
        ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
        return dao.getSecStationByDistrictIdAndStationTypeId(districtId,stationTypeId);
    }


    /**
     * Takes the same condition, parameter map and extension array as querySecStationInfoExsit, so
     * a pager can use this total and the page query with identical arguments.
     */
    public int querySecStationInfoExsitCount(String condition,Map parameterList,String[] extenBOArray)
            throws Exception, RemoteException
    {
           ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
           return dao.querySecStationInfoExsitCount(condition, parameterList, extenBOArray);
    }

    public IQBOSecStationInfoExsitValue[] querySecStationInfoExsit(String[] attrList,String condition,Map parameterList,int startNum,int endNum,boolean fkFlag,String[] extenBOArray)
            throws Exception, RemoteException
    {
           ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
           return dao.querySecStationInfoExsit(attrList, condition, parameterList, startNum, endNum, fkFlag, extenBOArray);
    }

    /**
     * This overload and the next are chosen at compile time by the array's element type. A bare
     * null argument is therefore ambiguous and does not compile without a cast.
     */
    public void saveStation(IQBOSecStationInfoValue[] stationValue)
        throws Exception, RemoteException
    {
            ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
            dao.saveStation(stationValue);
    }
    
    /**
     * Forwards to the DAO overload for the exist-view values, the type returned by
     * querySecStationInfoExsit.
     */
    public void saveStation(IQBOSecStationInfoExsitValue[] stationValue)
    throws Exception, RemoteException
    {
            ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
            dao.saveStation(stationValue);
    }    
    
    /**
     * Takes the same exist-view value type as the second saveStation overload, so rows from
     * querySecStationInfoExsit can be passed straight back for deletion.
     */
    public void deleteStation(IQBOSecStationInfoExsitValue[] stationTypeValue)
        throws Exception, RemoteException
    {
            ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
            dao.deleteStation(stationTypeValue);
    }

    public IBOSecStationTypeValue[] queryStationType(String[] attrList, String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray)
            throws Exception, RemoteException
    {
        ISecStationTypeDAO dao = (ISecStationTypeDAO)ServiceFactory.getService(ISecStationTypeDAO.class);
        return dao.queryStationType(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    public void saveStationType(IBOSecStationTypeValue stationTypeValue) throws Exception, RemoteException
    {
       ISecStationTypeDAO dao = (ISecStationTypeDAO)ServiceFactory.getService(ISecStationTypeDAO.class);
       dao.saveStationType(stationTypeValue);
    }

    /**
     * Forwards to the DAO method getStationValue, whose name differs from this method's.
     */
    public IBOSecStationValue getStationByStationId(long stationId) throws Exception, RemoteException
    {
        ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
        return dao.getStationValue(stationId);
    }

    /**
     * orgId is the only input, and the result comes back in the IQBOSecNoExistStationValue view
     * type.
     */
    public IQBOSecNoExistStationValue[] getNoExistStationByOrgId(long organizeId) throws Exception, RemoteException
    {
        ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
        return dao.getNoExistStationByOrgId(organizeId);
    }

    /**
     * orgId travels beside the values rather than being read from them, so the DAO receives both
     * separately.
     */
    public void saveExistStation(IBOSecStationValue[] stationValues, long orgId) throws Exception, RemoteException
    {
        ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
        dao.saveExistStation(stationValues,orgId);
    }

    /**
     * The ids to add and to remove are strings and go to the DAO together in one call for the same
     * orgId. Whether they are applied as one unit depends on the DAO.
     */
    public void saveAddDelStation(String[] addStations, String[] delStations, long orgId) throws Exception, RemoteException
    {
        ISecStationDAO dao = (ISecStationDAO)ServiceFactory.getService(ISecStationDAO.class);
        dao.saveAddDelStation(addStations, delStations, orgId);
    }
}
