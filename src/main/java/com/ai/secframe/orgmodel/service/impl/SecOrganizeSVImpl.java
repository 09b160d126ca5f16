/*
 * Organization service that mostly passes calls straight to an ISecOrganizeDAO, fetched from
 * ServiceFactory anew in every method, so no DAO reference is kept between calls. A few methods
 * add their own logic on top of those lookups: the leaf and containment checks, the sibling
 * lookup, the district lookup, the root lookup and the name search. The name search narrows
 * results to the caller's own subtree. The only shared state is the static logger.
 */
package com.ai.secframe.orgmodel.service.impl;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.util.SecframePropertisInfo;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOrganizeDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrgRoleTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.sysmgr.service.impl.SecFunctionSVImpl;

import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecOrganizeSVImpl implements ISecOrganizeSV
{
    /**
     * Static and shared by all instances, and used only to record a failed query in
     * queryOrganizeValuesByName. Its entries appear under the SecFunctionSVImpl logger name. The
     * transient modifier has no effect on a static field.
     */
    private transient static Log log =
            LogFactory.getLog(SecFunctionSVImpl.class);

    public SecOrganizeSVImpl()
    {
    }

    public void deleteSecOrganize(long organizeId)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        dao.deleteSecOrganize(organizeId);
    }

    /**
     * Called with (false, true) by isCheckContainOrganize and with (true, isFilterState) by
     * queryOrganizeValuesByName.
     */
    public IBOSecOrganizeValue[] getAllChildOrgs(long organizeId, boolean isContainSelf, boolean isUseFlag)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getAllChildOrgs(organizeId, isContainSelf, isUseFlag);
    }

    /**
     * Looks the organization up, then lists the children of its parent with isUseFlag false.
     * Nothing removes organizeId itself from that list. If the lookup returns null,
     * value.getParentOrganizeId() throws NullPointerException.
     */
    public IBOSecOrganizeValue[] getBrotherSecOrganizeById(long organizeId)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        IBOSecOrganizeValue value = dao.getSecOrganizeById(organizeId);
        return dao.getChildOrgs(value.getParentOrganizeId(), false);
    }

    /**
     * isLeafOrganize calls this method directly on the instance rather than through
     * ServiceFactory.
     */
    public IBOSecOrganizeValue[] getChildOrgs(long organizeId, boolean isUseFlag)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getChildOrgs(organizeId, isUseFlag);
    }

    public IBOSecOrganizeValue getSecOrgByOrgCode(String Code)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getSecOrgByOrgCode(Code);
    }

    public IBOSecOrganizeValue getSecOrgainzeByName(String orgName)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getSecOrgainzeByName(orgName);
    }

    /**
     * cond is a condition fragment whose :name placeholders are filled from the keys of para.
     * getRootOrgId uses it with "parent_id", and queryOrganizeValuesByName uses it with "name".
     */
    public IBOSecOrganizeValue[] getSecOrganize(String cond, Map para)
            throws Exception
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getSecOrganize(cond, para);
    }

    /**
     * Same as calling the two-argument overload with isForAllState false.
     */
    public IBOSecOrganizeValue getSecOrganizeById(long organizeId)
            throws Exception, RemoteException
    {
        return getSecOrganizeById(organizeId, false);
    }

    public IBOSecOrganizeValue getSecOrganizeById(long organizeId, boolean isForAllState)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getSecOrganizeById(organizeId, isForAllState);
    }

    public IBOSecOrganizeValue getSecOrganizeByLvl(long organizeId, long lvl)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getSecOrganizeByLvl(organizeId, lvl);
    }

    public IBOSecOrganizeValue[] getSecOrganizeBySql(String sql, Map para)
            throws Exception
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getSecOrganizeBySql(sql, para);
    }

    public IBOSecOrganizeValue[] getSecOrganizeLine(long organizeId)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.getSecOrganizeLine(organizeId);
    }

    public IBOSecOrgRoleTypeValue[] queryOrgRoleTypeUpToRootById(long orgTypeId)
    throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.queryOrgRoleTypeUpToRootById(orgTypeId);
    }

    public IBOSecOrgRoleTypeValue[] queryOrgRoleType(String cond, Map para)
            throws Exception
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.queryOrgRoleType(cond, para);
    }

    public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeId(int orgTypeId)
            throws Exception
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.queryOrgRoleTypeByTypeId(orgTypeId);
    }

    public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeCode(String orgTypeCode)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.queryOrgRoleTypeByTypeCode(orgTypeCode);
    }

    /**
     * startNum and endNum select a page, and querySecOrganizeCount takes the same condition, map
     * and extension array, so a pager passes identical arguments to both.
     */
    public IBOSecOrganizeValue[] querySecOrganize(String[] attrList,
                                                  String condition,
                                                  Map parameterList,
                                                  int startNum,
                                                  int endNum,
                                                  boolean fkFlag,
                                                  String[] extenBOArray)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.querySecOrganize(attrList, condition, parameterList,
                                    startNum, endNum, fkFlag, extenBOArray);
    }

    public int querySecOrganizeCount(String condition,
                                     Map parameterList,
                                     String[] extenBOArray)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.querySecOrganizeCount(condition, parameterList, extenBOArray);
    }

    public String saveSecOrganize(IBOSecOrganizeValue[] values)
            throws Exception, RemoteException
    {
        ISecOrganizeDAO dao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return dao.saveSecOrganize(values);
    }

    public void changeOrgTree(long mudi_org, long org_id)
            throws Exception
    {
    }

    public String getOrganizeCode(long org_id)
            throws Exception
    {
        return null;
    }

    /**
     * Uses only the direct children with isUseFlag true: a null or empty child array means leaf,
     * and any child at all makes it false.
     */
    public boolean isLeafOrganize(long orgId) throws Exception, RemoteException
    {
        boolean isResult = true;
        IBOSecOrganizeValue[] orgValues = getChildOrgs(orgId,true);
        if(null!=orgValues&&0!=orgValues.length){
            isResult = false;
        }
        return isResult;
    }

    /**
     * True only when orgId is among the organizations getAllChildOrgs returns for containOrgId
     * with isContainSelf false and isUseFlag true. For example, if containOrgId 1 yields ids [2,
     * 3], then orgId 3 gives true and orgId 5 gives false.
     */
    public boolean isCheckContainOrganize(long orgId, long containOrgId) throws Exception, RemoteException
    {
        boolean isResult = false;
        IBOSecOrganizeValue[] orgValues = getAllChildOrgs(containOrgId,false,true);
        if(null==orgValues||0==orgValues.length){
            return isResult;
        }else{
            for(int i=0;i<orgValues.length;i++){
               if(orgId == orgValues[i].getOrganizeId()){
                   isResult = true;
                   break;
               }
            }
            return isResult;
        }
    }

    @SuppressWarnings("unchecked")
    public IDistrictValue getDistrictValueByOrganizeId(long organizeId) throws Exception, RemoteException
    {
        // Returns null when no organization has this id, and the district lookup is skipped in
        // that case.
        ISecOrganizeDAO orgDao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        IBOSecOrganizeValue orgValue = orgDao.getSecOrganizeById(organizeId);
        if(null!=orgValue){
            // The IDistrict implementation class is named by
            // SecframePropertisInfo.ORG_DISTRICT_IMPL and created with its no-argument constructor
            // on every call. A missing class or constructor surfaces as the reflection exception.
            IDistrict iDistrict = (IDistrict)Class.forName(SecframePropertisInfo.ORG_DISTRICT_IMPL).newInstance();
            return iDistrict.getDistrictByDistrictId(new Long(orgValue.getDistrictId()));
        }
        return null;
    }

    public IBOSecOrganizeValue[] getAllOrganize() throws Exception, RemoteException
    {
        ISecOrganizeDAO orgDao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return orgDao.getAllOrganize();
    }

    public IBOSecOrganizeValue[] getOrganizesByOrgTypeIdDistrictIdCountryId(long orgTypeId, long districtId,
            long countryId) throws Exception, RemoteException {
        ISecOrganizeDAO orgDao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        return orgDao.getOrganizesByOrgTypeIdDistrictIdCountryId(orgTypeId, districtId, countryId);
    }

    /**
     * Finds the organization whose PARENT_ORGANIZE_ID is -1 and returns the id of the first row.
     * With no such row, indexing [0] throws ArrayIndexOutOfBoundsException.
     */
    public long getRootOrgId() throws Exception, RemoteException
    {
        ISecOrganizeDAO orgDao = (ISecOrganizeDAO)ServiceFactory.getService(ISecOrganizeDAO.class);
        String cond = "PARENT_ORGANIZE_ID=:parent_id";
        Map map = new HashMap();
        map.put("parent_id",new Long(-1));
        return orgDao.getSecOrganize(cond,map)[0].getOrganizeId();
    }
    
    /**
     * Searches organizations whose name contains orgName, optionally only those with STATE = 1,
     * and restricts the matches to the subtree of loginOrgId unless that is the province
     * organization.
     */
    public DataContainerInterface[] queryOrganizeValuesByName(String orgName, Long loginOrgId,boolean isFilterState)
    throws Exception, RemoteException
    {
        // orgName arrives URL-encoded and is decoded as UTF-8, so "%E5%8C%97" becomes its
        // character before the LIKE pattern is built.
        String name = (orgName == null) ? orgName : URLDecoder.decode(orgName, "UTF-8");
        StringBuffer buffer = new StringBuffer();
        // Surrounding the name with % makes LIKE match it anywhere, so "abc" becomes "%abc%". The
        // buffer is then cleared and reused for the condition text.
        name = buffer.append('%').append(name).append('%').toString();
        buffer.setLength(0);
        buffer.append("ORGANIZE_NAME").append(" like :name ");
        
        // With isFilterState the condition reads "ORGANIZE_NAME like :name  AND STATE = 1", and
        // the same flag is later passed as isUseFlag for the subtree.
        if (isFilterState)
        {
            buffer.append(" AND ").append("STATE").append(" = 1");
        }

        Map map = new HashMap();
        map.put("name", name);
        
        //--------------------------------
        // 以上代码为组装SQL 条件
        //--------------------------------
        long loginOrganizeId=null==loginOrgId?ServiceManager.getUser().getOrgId():loginOrgId;
        // loginOrganizeId, set just above, falls back to the current user's organization when
        // loginOrgId is null. Both queries go through the ISecOrganizeSV obtained from
        // ServiceFactory, not through this instance.
        ISecOrganizeSV sv = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
        IBOSecOrganizeValue[] values = null;
        // A failed query is logged and not rethrown; values then stays null and the method ends
        // with an empty array.
        try{
            values = sv.getSecOrganize(buffer.toString(), map);
        }catch(Exception e){
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource",
            "sec.operatoraction.query")
            ,e);
        }
        if(null!=values&&0<=values.length){
            // For the province organization, all name matches are returned without checking the
            // subtree.
            if(loginOrganizeId==Constants.PROVINCE_ORG_ID ){//判断当前登录(点击树节点)的机构是否为省公司
                return values;
            }else{
                List validOrganizeList = new ArrayList();//记录所有符合条件的机构集合
                // Fetches the login organization together with all its descendants, and a match is
                // kept only if its id appears in this set.
                IBOSecOrganizeValue[] selfAndChildOrgValues = sv.getAllChildOrgs(loginOrganizeId  ,true,isFilterState);
                // Compares every match with every subtree member by id. For example, matches 10,
                // 20, 30 against subtree 5, 10, 30 keep 10 and 30. A match is added once for each
                // subtree entry with an equal id.
                for(int i=0;i<values.length;i++){
                    for(int j=0;j<selfAndChildOrgValues.length;j++){
                        if(values[i].getOrganizeId() == selfAndChildOrgValues[j].getOrganizeId()){
                            validOrganizeList.add(values[i]);
                        }
                    }
                }
                if(null!=validOrganizeList&&0<validOrganizeList.size()){
                    // The kept values are stored in a DataContainerInterface array, so each one
                    // must implement that interface or toArray throws ArrayStoreException.
                    return (DataContainerInterface[])validOrganizeList.toArray(new DataContainerInterface[0]);
                }else{
                    return new DataContainerInterface[0];
                }
            }
        }
        return new DataContainerInterface[0];
    }
}
