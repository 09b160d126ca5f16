/*
 * Serves as a facade over the security framework's station, operator, staff, organization, entity,
 * function, login and domain services. Most methods resolve their collaborator with
 * ServiceFactory.getService on every call, forward their arguments unchanged and return the result
 * as is. The class has no fields, so there is no shared state and no required call order, and
 * every checked exception propagates to the caller. A few methods combine steps: getOrgByStationId
 * chains a station lookup into an organization lookup, and the one-argument getSecOrganizeById and
 * getSecOrgExtById fill in a false flag and call their two-argument forms. The qrySecOrgs family
 * reaches the extension service through the private getSecOrgExtSV helper.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.ivalues.IBOSecDomainHttpValue;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
import com.ai.secframe.common.service.interfaces.ISecDomainSV;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.common.service.interfaces.ISecWebViewSV;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.ivalues.IBOSecOrganizeExtValue;
import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;
import com.ai.secframe.extend.service.interfaces.ISecOperatorExtSV;
import com.ai.secframe.extend.service.interfaces.ISecOrganizeExtSV;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOperatorDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStaffDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStationDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStationTypeDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrgRoleTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOpStationOrgValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOper2Value;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * @description: 对外服务供系统内部使用
 */

public class SecframeFSVImpl implements ISecframeFSV {

    /**
     * The class has no fields, so the constructor has nothing to set up; each collaborator is
     * resolved inside the method that uses it.
     */
    public SecframeFSVImpl() {
    }

    /**
    * 通过组织ID获取岗位
    */
    public IBOSecStationValue[] getStationsByOrgId(long orgId) throws
        Exception, RemoteException {
        // The station DAO is looked up on every call rather than held in a field, and its array is
        // returned untouched, so the DAO decides what an unknown orgId yields.
        ISecStationDAO dao = (ISecStationDAO) ServiceFactory.
                             getService(ISecStationDAO.class);
        return dao.getSecStationByOrgId(orgId);
    }

    /**
    * 通过岗位ID获取岗位BO
    */
    public IBOSecStationValue getStationByStationId(long stationId)
        throws Exception, RemoteException {
        // The DAO result is returned unchanged and is also the input that getOrgByStationId reads,
        // so any change here affects that method too.
        ISecStationDAO dao = (ISecStationDAO) ServiceFactory.
                             getService(ISecStationDAO.class);
        return dao.getStationValue(stationId);
    }

    /**
     * 获取岗位类型信息
     * */
    public IBOSecStationTypeValue getStationTypeById(long stationTypeId)
        throws Exception, RemoteException {
        // The station-type DAO is resolved for each call and its single-type lookup is returned as
        // is.
        ISecStationTypeDAO dao = (ISecStationTypeDAO) ServiceFactory.
                                 getService(ISecStationTypeDAO.class);
        return dao.getStationType(stationTypeId);
    }

    /**
     * 获取全部岗位类型信息
     * */
    public IBOSecStationTypeValue[] getAllStationTypes() throws Exception,
        RemoteException {
        // The DAO's full list of station types is returned without filtering or sorting here.
        ISecStationTypeDAO dao = (ISecStationTypeDAO) ServiceFactory.
                                 getService(ISecStationTypeDAO.class);
        return dao.getAllStationTypes();
    }

    /**
     * 通过岗位Id获取岗位所在组织
     */
    public IBOSecOrganizeValue getOrgByStationId(long stationId) throws
        Exception, RemoteException {
        // Both locals start as null, so the method returns null when the station lookup returns
        // null instead of querying an organization.
        IBOSecStationValue objStation = null;
        IBOSecOrganizeValue retVal = null;
        // This class's own station lookup is reused, so the station DAO is consulted first and
        // only the organize id is taken from its result.
        objStation = this.getStationByStationId(stationId);
        // The organize service is resolved before the null check, so it is looked up even when the
        // station is absent, and is then left unused.
        ISecOrganizeSV service = (ISecOrganizeSV) ServiceFactory.getService(
                                 ISecOrganizeSV.class);
        // Example: if stationId 42 yields null, retVal stays null and null is returned; a station
        // whose getOrganizeId() is 7 returns ISecOrganizeSV's organization for id 7. This path
        // asks ISecOrganizeSV directly, not the cache service that getSecOrganizeById uses.
        if (objStation != null)
            retVal = service.getSecOrganizeById(objStation.getOrganizeId());
        return retVal;
    }

    /**
     * 通过组织ID和岗位类型ID获取该组织下该类型的岗位
     */
    public IBOSecStationValue getStationsByOrgStationTypeId(long orgId,long stationTypeId) throws
        Exception, RemoteException {
        // A single station is returned, not an array, and the matching on organization and station
        // type is done entirely by the DAO.
        ISecStationDAO dao = (ISecStationDAO) ServiceFactory.
                             getService(ISecStationDAO.class);
        return dao.getSecStationByOrgStationTypeId(orgId,stationTypeId);
    }
    /**
    * 业务级高层api（无需修改密码过程，由系统自动生成新密码)
    */
    public void autoChangePassword(long operId) throws Exception,
        RemoteException {
        // Only the operator id is passed, and the new password is produced in the operator
        // service. The method returns nothing, so callers learn of a failure only through the
        // thrown exception.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        sv.autoChangePassword(operId);
    }

    /**
     * 按组织ID查询人员
     */
    public IBOSecOperatorValue[] getAllOperatorsByOrgId(long orgId,
        boolean isContain) throws Exception, RemoteException {
        // isContain is forwarded untouched, and the operator service decides which extra operators
        // the flag brings in.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        return sv.getAllOperatorsByOrgId(orgId, isContain);
    }


    /**
     * Returns the plain operator-station records, whereas getOpStationQBOsByOperId further down
     * returns IQBOSecOpStationOrgValue rows for the same operator id.
     */
    public IBOSecOpStationValue[] getOpStationByOperId(long operId) throws
        Exception, RemoteException {
        ISecOpStationSV secOpStationSV = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
        return secOpStationSV.getOpStationByOperId(operId);
    }

    /**
     * 业务级高层api，通过用户Id查询用户目前的WEB容器范围
     */
    public IBOSecWebViewValue[] getWebViewsByOperId(long operId) throws
        Exception, RemoteException {
        // Delegates to the web-view service with the operator id and adds no filtering of its own.
        ISecWebViewSV viewSV = (ISecWebViewSV) ServiceFactory.getService(
            ISecWebViewSV.class);
        return viewSV.getWebViewsByOperId(operId);
    }

  

    /**
     * Uses the same web-view service as the per-operator lookup but passes no argument, so it
     * returns whatever full set that service holds.
     */
    public IBOSecWebViewValue[] getAllWebViews() throws Exception, RemoteException {
    	ISecWebViewSV viewSV = (ISecWebViewSV) ServiceFactory.getService(ISecWebViewSV.class);
    	return viewSV.getAllWebViews();
    }
    
   
  
    /**
     * 通过工号获取用户值
     */
    public IBOSecOperatorValue getOperatorByCode(String operCode)
        throws Exception, RemoteException {
        // The code string is passed as given, so any trimming or case handling is whatever the
        // operator service applies.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        return sv.getOperatorByCode(operCode);
    }

    /**
     * order and pMap go unchanged to the extension operator service. Because the Map is raw-typed,
     * its keys and values are not checked at compile time.
     */
    public IQBOSecOperatorValue[] queryQBOSecOperatorValue(String order,
        Map pMap) throws Exception, RemoteException {
        ISecOperatorExtSV service = (ISecOperatorExtSV) ServiceFactory.
                                    getService(ISecOperatorExtSV.class);
        return service.queryQBOSecOperatorValue(order, pMap);
    }

    /**
    * 根据工号获取用户、员工信息
    */
    public IQBOSecOrgStaffOperValue getOperQBOByCode(String Code) throws
        Exception, RemoteException {
        // Unlike getOperatorByCode, this reads straight from the operator DAO and returns an
        // IQBOSecOrgStaffOperValue row rather than the plain operator value.
        ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(
                              ISecOperatorDAO.class);
        return dao.getOperQBOByCode(Code);
    }

    /**
    * 通过operId获取IQBOSecOrgStaffOperValue对象
    * @param operId
    * @return IQBOSecOrgStaffOperValue
    * @throws Exception
    * @throws RemoteException
    */
    public IQBOSecOrgStaffOperValue getOperQBOByOperId(long operId) throws
        Exception, RemoteException {
        // Uses the same DAO as the code lookup but is keyed by the numeric operator id.
        ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(
                              ISecOperatorDAO.class);
        return dao.getOperQBOByOperId(operId);
    }

    /**
     *
     * 根据员工id查询用户、员工信息
     */
    public IQBOSecOrgStaffOperValue[] getOperQBOsByStaffId(long staffId) throws
        Exception, RemoteException {
        // The result is an array, so one staff id can yield several rows, or none.
        ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(
                              ISecOperatorDAO.class);
        return dao.getOperQBOByStaffId(staffId);
    }

    /**
     *查询用户信息，按登录名、员工名称和号码
     */
    public IQBOSecOrgStaffOperValue[] getOperatorByCodeAndName(String operateCode,
        String staffName,String identId) throws Exception,
        RemoteException {
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        // All three filters are Strings, so the order code, staff name, identId must match the
        // service signature; a swap would still compile.
        return sv.getOperatorByCodeAndName(operateCode,staffName,identId);
    }

    /**
    * 通过用户ID获取用户值
    */
    public IBOSecOperatorValue getOperatorById(long operId) throws Exception,
        RemoteException {
        // The numeric-id counterpart of getOperatorByCode, served by the same operator service.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        return sv.getOperatorById(operId);
    }

    /**
     * 根本员工ID获取员工
     */
    public IBOSecStaffValue getStaffById(long staffId) throws Exception,
        RemoteException {
        // Staff by id goes through ISecCacheFSV, while getStaffsByOrgId below reads through
        // ISecStaffDAO, so the two lookups are served by different layers.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(
                          ISecCacheFSV.class);
        return sv.getStaffById(staffId);
    }

    /**
      * 根据组织id获取员工
      */
    public IBOSecStaffValue[] getStaffsByOrgId(long orgId) throws Exception,
        RemoteException {
        // Reads the staff of one organization straight from the staff DAO.
        ISecStaffDAO dao = (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.
            class);
        return dao.getStaffsByOrgId(orgId);
    }

    /**
    * 通过员工ID获取用户值
    */
   public IBOSecOperatorValue[] getOperatorsByStaffId(long staffId) throws Exception,
        RemoteException {
        // The array result lets one staff id return several operator values.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        return sv.getOperatorsByStaffId(staffId);
    }
    /**
    * 拦截\解除用户接口
    */
    public void lockOperator(long operId, boolean bFlag) throws Exception,
        RemoteException {
        // bFlag is passed through, and ISecOperatorSV defines which direction true stands for. The
        // method returns nothing, so the resulting state has to be read back, for example with
        // getOperatorById.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        sv.lockOperator(operId, bFlag);
    }

    /**
     * Returns the IQBOSecOpStationOrgValue view for one operator, as opposed to the plain records
     * from getOpStationByOperId.
     */
    public IQBOSecOpStationOrgValue[] getOpStationQBOsByOperId(long operId) throws
        Exception, RemoteException {
        ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(
                             ISecOpStationSV.class);
        return sv.getOpStationQBOsByOperId(operId);
    }

    public IQBOSecOpStationOrgValue[] getOpStationQBOsByStId(long stId) throws
        Exception, RemoteException {
        // Returns the same view keyed from the station side, so stId selects the rows of one
        // station rather than one operator.
        ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(
                             ISecOpStationSV.class);
        return sv.getOpStationQBOsByStId(stId);
    }

    /**
    * 取得指定节点下的所有下级组织机构信息
    * @param organizeId 节点ID
    * @param isContainSelf 是否包含自已
    * @param isUseFlag 是否只返回可用组织机构
    * @return 组织机构信息数组
    * @throws java.lang.Exception
    */
    public IBOSecOrganizeValue[] getAllChildOrgs(long organizeId,
        boolean isContainSelf, boolean isUseFlag) throws Exception,
        RemoteException {
        // isContainSelf and isUseFlag share the boolean type, so their order here must match
        // ISecOrganizeSV; swapping them would still compile.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.getAllChildOrgs(organizeId, isContainSelf, isUseFlag);
    }

    /**
    * 取得指定节点的所有兄弟组织机构信息
    * @param organizeId 节点ID
    * @return 组织机构信息数组
    * @throws java.lang.Exception
    */
    public IBOSecOrganizeValue[] getBrotherSecOrganizeById(long organizeId) throws
        Exception, RemoteException {
        // The sibling lookup for one organization id, passed through unchanged.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.getBrotherSecOrganizeById(organizeId);
    }

    /**
    * 通过组织机构Id获取下级组织机构
    */
    public IBOSecOrganizeValue[] getChildOrgs(long organizeId, boolean isCache) throws
        Exception, RemoteException {
        // isCache is handed to the organize service as is. getChildOrgs is the only ISecOrganizeSV
        // call in this class that takes such a flag.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.getChildOrgs(organizeId, isCache);
    }

    /**
    * 取得根组织机构Id
    * @throws java.lang.Exception
    */
    public long getRootOrgId() throws Exception, RemoteException {
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        // The result is a primitive long, so callers get no null here, and a failure surfaces only
        // as an exception.
        return sv.getRootOrgId();
    }

    /**
    * 根据组织代码获取组织
    */
    public IBOSecOrganizeValue getSecOrgByOrgCode(String Code) throws Exception,
        RemoteException {
        // Looks up an organization by its code string rather than its id, passing the code without
        // normalization.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.getSecOrgByOrgCode(Code);
    }

    /**
     * 按组织ID获取组织，isForAllState 取 false
     */
    public IBOSecOrganizeValue getSecOrganizeById(long organizeId) throws
        Exception, RemoteException {
        // This overload routes into the two-argument form with false, so both forms end up in
        // ISecCacheFSV. Callers that need isForAllState true must use the two-argument form.
        return getSecOrganizeById(organizeId, false);
    }

    /**
     * 从缓存按组织ID获取组织
     */
    public IBOSecOrganizeValue getSecOrganizeById(long organizeId,
        boolean isForAllState) throws Exception, RemoteException {
        // Organization-by-id lookups go to ISecCacheFSV, while most other organization queries in
        // this class use ISecOrganizeSV, including the one inside getOrgByStationId.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(
                          ISecCacheFSV.class);
        return sv.getSecOrganizeById(organizeId, isForAllState);
    }

    /**
    * 获取上级指定级别组织
    */
    public IBOSecOrganizeValue getSecOrganizeByLvl(long organizeId, long lvl) throws
        Exception, RemoteException {
        // organizeId and lvl are both long, so their order must match the service signature, and
        // the organize service picks the ancestor that lvl selects.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.getSecOrganizeByLvl(organizeId, lvl);
    }

    /**
    * 获取组织所在的组织路径
    */
    public IBOSecOrganizeValue[] getSecOrganizeLine(long organizeId) throws
        Exception, RemoteException {
        // The organize service builds the array for one organization and decides the order of its
        // elements.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.getSecOrganizeLine(organizeId);
    }

    /**
    * 根据组织类型Id获取组织类型信息
    */
    public IBOSecOrgRoleTypeValue getOrgRoleTypeByTypeId(int orgTypeId) throws
        Exception, RemoteException {
        // orgTypeId is an int, unlike the long ids elsewhere in this class, and it maps to
        // queryOrgRoleTypeByTypeId on the organize service.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.queryOrgRoleTypeByTypeId(orgTypeId);
    }

    /**
    * 保存修改组织机构Bo实体
    */
    public void saveSecOrganize(IBOSecOrganizeValue[] sysOrganizes) throws
        Exception, RemoteException {
        // The whole array is saved in one service call that returns nothing. Whether the batch
        // succeeds or fails as a unit is up to the organize service.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        sv.saveSecOrganize(sysOrganizes);
    }

   
    /**
     * Saves an organization together with its extension record through the extension service and
     * returns that service's String result unchanged.
     */
    public String saveSecOrgAndExt(IBOSecOrganizeValue secOrgValue,
                                   IBOSecOrganizeExtValue secOrgExtValue) throws
        Exception, RemoteException {
        ISecOrganizeExtSV sv = (ISecOrganizeExtSV) ServiceFactory.getService(
            ISecOrganizeExtSV.class);
        return sv.saveSecOrgAndExt(secOrgValue, secOrgExtValue);
    }
    

    
    /**
      * 获取组织对象SecOrganize及其扩展SecOrganizeExt
     * @return
     * @throws java.lang.Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecOrgAndExtValue getSecOrgAndExt(long orgId) throws
        Exception, RemoteException {
        // The long id is turned into a String with String.valueOf because the extension service
        // takes string keys; for example, 1024L becomes "1024".
        ISecOrganizeExtSV sv = (ISecOrganizeExtSV) ServiceFactory.getService(
            ISecOrganizeExtSV.class);
        return sv.qrySecOrganizeById(String.valueOf(orgId));
    }

    /**
     * Fills in qryAllState as false and calls the two-argument overload, mirroring the
     * one-argument getSecOrganizeById.
     */
    public IBOSecOrganizeExtValue getSecOrgExtById(long orgId) throws
        Exception, RemoteException {
        return getSecOrgExtById(orgId, false);
    }

    public IBOSecOrganizeExtValue getSecOrgExtById(long orgId,
        boolean qryAllState) throws Exception, RemoteException {
        // Applies the same String.valueOf conversion as getSecOrgAndExt and passes qryAllState to
        // qryOrgExtById unchanged.
        ISecOrganizeExtSV sv = (ISecOrganizeExtSV) ServiceFactory.getService(
            ISecOrganizeExtSV.class);
        return sv.qryOrgExtById(String.valueOf(orgId), qryAllState);
    }

    /**
    * 删除组织机构
    */
    public void deleteSecOrganize(long orgId) throws Exception, RemoteException {
        // What deleting an organization does to related data is left entirely to ISecOrganizeSV,
        // and this method returns nothing.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        sv.deleteSecOrganize(orgId);
    }

    /**
    * 根据id判断该组织是否为叶子组织机构
    */
    public boolean isLeafOrganize(long orgId) throws Exception,
        RemoteException {
        // The leaf test is delegated to the organize service; isCheckContainOrganize below tests
        // one organization against another.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.isLeafOrganize(orgId);
    }

    /**
    * 根据id判断该组织是否包含另一个组织
    */
    public boolean isCheckContainOrganize(long parentOrgId, long orgId) throws
        Exception, RemoteException {
        // The parent comes first. For example, isCheckContainOrganize(1, 15) asks whether
        // organization 1 contains 15, and swapping the arguments asks the reverse.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.isCheckContainOrganize(parentOrgId, orgId);
    }
    
    /**
     * 判断用户其有数据权限
     */
    public boolean checkEntityPermission(long operId, long entId,
                                         long privId) throws Exception,
        RemoteException {
        // The operator, entity and privilege ids go to ISecCacheFSV in that order, and since all
        // three are long, a swapped argument would compile unnoticed.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(
                          ISecCacheFSV.class);
        return sv.checkEntityPermission(operId, entId, privId);
    }

    public boolean checkEntityPermission2(long operId, long entId, long privId,
                                          long defPrivId) throws Exception,
        RemoteException {
        // Adds defPrivId as a fourth long argument for ISecCacheFSV.checkEntityPermission2, which
        // defines its role.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(
                          ISecCacheFSV.class);
        return sv.checkEntityPermission2(operId, entId, privId, defPrivId);
    }

    /**
     * 判断用户对某菜单项是否有权访问
     */
    public boolean checkMenuPermission(long sessionId, long operId,
                                       long menuId) throws Exception,
        RemoteException {
        // Menu checks also take sessionId, which comes first, and call checkSecMenuPermission on
        // the function service.
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(
                            ISecFunctionSV.class);
        return sv.checkSecMenuPermission(sessionId, operId, menuId);
    }

    /**
      * 根据组织Id获取行政区域信息
     */
    public IDistrictValue getDistrictValueByOrganizeId(long organizeId) throws
        Exception, RemoteException {
        // District data is fetched by organization id from the organize service, and it comes back
        // as an IDistrictValue rather than an organization value.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                            ISecOrganizeSV.class);
        return sv.getDistrictValueByOrganizeId(organizeId);
    }

    /**
    * 根据实体ID获取实体
    */
    public IBOSecEntityValue getEntityByEntId(long entId) throws Exception,
        RemoteException {
        // Fetches an entity by id through the entity service.
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(
                          ISecEntitySV.class);
        return sv.getEntityByEntId(entId);
    }

    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entClassId) throws
        Exception, RemoteException {
        // Fetches an entity class by id through the same entity service.
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(
                          ISecEntitySV.class);
        return sv.getEntityClassByEntityClassId(entClassId);
    }

    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long systemId,
        long domainId, long parentFuncId) throws Exception, RemoteException {
        // No operator id is taken; systemId, domainId and parentFuncId go to the function service
        // in that order.
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(
                            ISecFunctionSV.class);
        return sv.getSecFunctionsByOperIdAndParentId(systemId, domainId,
                                                     parentFuncId);
    }

    public IBOSecRoleValue[] getSecRolesByOpStationId(long domainId) throws
        Exception, RemoteException {
        // The single long argument, named domainId, goes unchanged to
        // ISecCacheFSV.getSecRolesByOpStationId.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(
                          ISecCacheFSV.class);
        return sv.getSecRolesByOpStationId(domainId);
    }

    public IBOSecStaffValue[] getStaffByStaffIds(long[] staffId) throws Exception,
        RemoteException {
        // The whole staffId array goes to the operator service in one call rather than one call
        // per id.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        return sv.getStaffByStaffIds(staffId);
    }

    public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId) throws Exception,
        RemoteException {
        // Returns the entities of one entity class via the entity service.
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        return sv.getEntitysByEntClassId(entClassId);
    }

   

    /**
     * Saves the array in one entity-service call and returns that call's String result unchanged.
     */
    public String saveEntity(IBOSecEntityValue[] bo) throws Exception, RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        return sv.saveEntity(bo);     
    }

    public IBOSecRoleGrantValue[] getEntitysByOperatorId(long domainId) throws Exception,
        RemoteException {
        // Forwards its long argument, named domainId, to ISecCacheFSV.getEntitysByOperatorId,
        // which supplies the grant rows.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return sv.getEntitysByOperatorId(domainId);
    }

  

    public IBOSecRoleGrantValue[] getEntitysByOpStationId(long opStationId) throws Exception,
        RemoteException {
        // Returns the same IBOSecRoleGrantValue type as getEntitysByOperatorId, but it is served
        // by ISecEntitySV and keyed by an operator-station id.
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        return sv.getEntitysByOpStationId(opStationId);
    }

    public boolean checkAdminUser(long operId) throws Exception, RemoteException {
        // The admin check comes from ISecCacheFSV, and its boolean is returned as is.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return sv.checkAdminUser(operId);
    }

    /**
    * 根据Code类型Id获取组织类型信息
    */
    public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeCode(String orgTypeCode)
        throws Exception, RemoteException {
        // Looks up a type by its code string; it is the counterpart of getOrgRoleTypeByTypeId,
        // which takes an int id.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                                            ISecOrganizeSV.class);
        return sv.queryOrgRoleTypeByTypeCode(orgTypeCode);
    }

    /**
    * 根据OrgRoleTypeId 向上递归获取组织角色类型
    */
    public IBOSecOrgRoleTypeValue[] queryOrgRoleTypeUpToRootById(long orgRoleTypeId) throws
        Exception, RemoteException {
        // The organize service builds the chain from the given role type up to the root, and this
        // class adds no recursion of its own.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                                            ISecOrganizeSV.class);
        return sv.queryOrgRoleTypeUpToRootById(orgRoleTypeId);
    }


    /**
     * 根据查询条件获取用户信息
     * @param where
     * @param pMap
     * @return
     * @throws java.lang.Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecOperatorValue[] getOperatorsByCond(String where,
        Map pMap) throws Exception, RemoteException {
        // The condition string and the raw Map are passed untouched, and
        // ISecOperatorSV.getOperatorsByCond defines their format.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                            ISecOperatorSV.class);
        return sv.getOperatorsByCond(where, pMap);
    }

    /**
     * 获取所有组织BO
     * @return
     * @throws java.lang.Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecOrganizeValue[] getAllOrganize() throws Exception,
        RemoteException {
        // Returns every organization in one array with no paging, unlike the start/end forms of
        // qrySecOrgAndExts.
        ISecOrganizeSV sv = (ISecOrganizeSV) ServiceFactory.getService(
                ISecOrganizeSV.class);
        return sv.getAllOrganize();
    }
    
    /**
     * 取得用户拥有的所有功能
     * */
    public IBOSecFunctionValue[] getFunctionsByOperatorId(long operId) throws Exception,RemoteException{
        // Returns all functions of one operator through the function service.
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(
                ISecFunctionSV.class);
        return sv.getFunctionsByOperatorId(operId);
    }
    
    
    /**
     * ISecLoginSV handles the login; this method forwards the credentials, retry count, system,
     * client details and domain, and returns the resulting UserInfoInterface.
     */
    public UserInfoInterface loginIn(String operName, String password,
									 int retryTimes, long systemId, String userIp,
									 String clientTag, long domainId) throws
        Exception, RemoteException {
        ISecLoginSV sv = (ISecLoginSV) ServiceFactory.getService(
            ISecLoginSV.class);
        return sv.loginIn(operName, password, retryTimes, systemId, clientTag,
            userIp, domainId);
    }

    /**
     * Looks up the single operator-station record for one operator and station pair.
     */
    public IBOSecOpStationValue getOpStationByOpIdAndStationId(long operId, long stationId) throws Exception,
        RemoteException {
        ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(
            ISecOpStationSV.class);

        return sv.getOpStationByOpIdAndStationId(operId, stationId);
    }

    /**
     * 通过用户Id和组织Id获取岗位
     * */
    public IBOSecOpStationValue getOpStationByOpIdAndOrgId(long operId,Long orgId) throws Exception,
        RemoteException{
        // orgId is a boxed Long while operId is a primitive, and both go to the station service
        // unchanged.
        ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(
                ISecOpStationSV.class);

            return sv.getOpStationByOpIdAndOrgId(operId, orgId);
        }
    
    public IBOSecOpStationValue getOpStationByCodeAndOrgId(String operCode,Long orgId) throws Exception,
        RemoteException{
        // The same lookup keyed by operator code instead of id; orgId is again a boxed Long.
        ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(
                ISecOpStationSV.class);

            return sv.getOpStationByCodeAndOrgId(operCode, orgId);
        }

    
     

    /**
     * 根据组织类型Id，地区Id，国家Id得到该区域下的所有组织
     * @param orgTypeId
     * @param districtId
     * @param countryId
     * @return
     * @throws java.lang.Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecOrganizeValue[] getOrganizesByOrgTypeIdDistrictIdCountryId(long orgTypeId, long districtId,
        long countryId) throws Exception, RemoteException {
        // The three long filters for organization type, district and country are forwarded in that
        // order to the organize service.
        ISecOrganizeSV sv=(ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
        return sv.getOrganizesByOrgTypeIdDistrictIdCountryId(orgTypeId, districtId, countryId);

    }
    

    public IBOSecOrgAndExtValue qrySecOrganizeById(String secOrgId) throws Exception, RemoteException {
    	// A string-keyed lookup through ISecCacheFSV, whereas getSecOrgAndExt converts a long id
    	// and asks ISecOrganizeExtSV.
    	ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);	
    	return sv.qrySecOrganizeById(secOrgId);
    }

    public IBOSecOrgAndExtValue[] qrySecOrgs(String regionId, String orgStatus,
                                             String zoneCode,
                                             String districtRegionId,
                                             String countyRegionId,
                                             String orgChannelType,
                                             String categoryId,
                                             String channelGrade) throws
        Exception, RemoteException {
        // The eight String filters are forwarded by position through getSecOrgExtSV, and because
        // they share a type, their order must match ISecOrganizeExtSV exactly.
        return getSecOrgExtSV().qrySecOrgs(regionId,
                                           orgStatus, zoneCode,
                                           districtRegionId,
                                           countyRegionId, orgChannelType,
                                           categoryId, channelGrade);
    }

    
    /**
     * Adds start and end to the same eight filters. qrySecOrgAndExtsCount below takes those
     * filters too, so one set of arguments serves both the count and the page.
     */
    public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String regionId,
                                                   String orgStatus,
                                                   String zoneCode,
                                                   String districtRegionId,
                                                   String countyRegionId,
                                                   String orgChannelType,
                                                   String categoryId,
                                                   String channelGrade,
                                                   int start, int end) throws
        Exception, RemoteException {
        return getSecOrgExtSV().qrySecOrgAndExts(
            regionId,
            orgStatus, zoneCode,
            districtRegionId,
            countyRegionId, orgChannelType,
            categoryId, channelGrade,
            start, end);
    }

    /**
     * Returns an int count for the same eight filters as the paged query.
     */
    public int qrySecOrgAndExtsCount(String regionId, String orgStatus,
                                     String zoneCode, String districtRegionId,
                                     String countyRegionId,
                                     String orgChannelType, String categoryId,
                                     String channelGrade) throws
        Exception, RemoteException {
        return getSecOrgExtSV().qrySecOrgAndExtsCount(regionId, orgStatus,
            zoneCode,
            districtRegionId, countyRegionId, orgChannelType, categoryId,
            channelGrade);
    }

    
    /**
     * Overload that adds an int array of organization types after the eight filters and is
     * otherwise the same as the form above.
     */
    public IBOSecOrgAndExtValue[] qrySecOrgs(String regionId, String orgStatus,
                                             String zoneCode,
                                             String districtRegionId,
                                             String countyRegionId,
                                             String orgChannelType,
                                             String categoryId,
                                             String channelGrade,
                                             int[] secOrgTypes) throws
        Exception, RemoteException {
        return getSecOrgExtSV().qrySecOrgs(regionId,
                                           orgStatus, zoneCode,
                                           districtRegionId,
                                           countyRegionId, orgChannelType,
                                           categoryId, channelGrade,
                                           secOrgTypes);
    }

    /**
     * The paged form with the type array placed last, after start and end.
     */
    public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String regionId,
                                                   String orgStatus,
                                                   String zoneCode,
                                                   String districtRegionId,
                                                   String countyRegionId,
                                                   String orgChannelType,
                                                   String categoryId,
                                                   String channelGrade,
                                                   int start, int end, int[]
                                                   secOrgTypes) throws
        Exception, RemoteException {
        return getSecOrgExtSV().qrySecOrgAndExts(
            regionId,
            orgStatus, zoneCode,
            districtRegionId,
            countyRegionId, orgChannelType,
            categoryId, channelGrade,
            start, end, secOrgTypes);
    }

    /**
     * The count that matches the type-filtered paged query; passing the same secOrgTypes to both
     * keeps the count and the pages in agreement.
     */
    public int qrySecOrgAndExtsCount(String regionId, String orgStatus,
                                     String zoneCode, String districtRegionId,
                                     String countyRegionId,
                                     String orgChannelType, String categoryId,
                                     String channelGrade,
                                     int[] secOrgTypes) throws
        Exception, RemoteException {
        return getSecOrgExtSV().qrySecOrgAndExtsCount(regionId, orgStatus,
            zoneCode, districtRegionId,
            countyRegionId, orgChannelType, categoryId, channelGrade,
            secOrgTypes);
    }
  

    /**
     * Shared lookup for the qrySecOrgs family; like the inline lookups elsewhere, it resolves
     * ISecOrganizeExtSV on every call.
     */
    private ISecOrganizeExtSV getSecOrgExtSV() {
        ISecOrganizeExtSV sv = (ISecOrganizeExtSV) ServiceFactory.getService(
            ISecOrganizeExtSV.class);
        return sv;
    }

    /**
     * Paged operator query by entity and privilege that forwards isOr as given. Like the next
     * three methods, it declares only Exception.
     */
    public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrivid(long entId,long privId,int start,int end,boolean isOr) throws
        Exception{
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
        return sv.getStaffOperQBOByEntidAndPrivid(entId, privId, start, end, isOr);

    }

     /**
      * The unpaged form for the same entity and privilege pair, calling the
      * getStaffOperQBOByEntidAndPrividNo service method.
      */
     public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrividNo(long entId,long privId) throws
         Exception{
         ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
         return sv.getStaffOperQBOByEntidAndPrividNo(entId, privId);
     }

      /**
       * Returns an int count for the same entity and privilege pair as the paged query above.
       */
      public int getStaffOperQBOCountByEntidAndPrivid(long entId,long privId) throws
          Exception{
          ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
          return sv.getStaffOperQBOCountByEntidAndPrivid(entId, privId);
      }

    public IQBOSecOrgStaffOperValue[] getStaffByRoleidAndOrgid(long roleid,long orgid) throws
        Exception{
        // Returns the staff rows for a role within an organization, with the role id first.
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
        return sv.getStaffByRoleidAndOrgid(roleid, orgid);
    }
    
    public UserInfoInterface setUserInfo(long operatorId)throws
    Exception,RemoteException {
    	// Builds a UserInfoInterface for an operator through ISecCacheFSV, whereas
    	// setUserInfoByOperIdAndOrgId uses ISecLoginSV and also takes an organization.
    	ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
    	return sv.setUserInfo(operatorId);
    }
    
    
    public IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId, boolean isContain) throws
        Exception, RemoteException
    {
    	// Returns IQBOSecOrgStaffOperValue rows from ISecCacheFSV, unlike getAllOperatorsByOrgId,
    	// which returns plain operator values from ISecOperatorSV.
    	ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
    	return sv.getAllOperQBOsByOrgId(orgId, isContain);
    }
 
    public UserInfoInterface setUserInfoByOperIdAndOrgId(long opId, long orgId) throws Exception, RemoteException
    {
        // The login service builds the user info for an operator in the given organization, and
        // the local only holds it before it is returned.
        ISecLoginSV secLoginSV = (ISecLoginSV)ServiceFactory.getService(ISecLoginSV.class);
        UserInfoInterface user =  secLoginSV.setUserInfoByOperIdAndOrgId(opId, orgId);
        return user;
    }

    /**
     * 根据用户ID获取扩展用户信息
     */
    public IQBOSecOperatorValue getQboSecOperatorByOperId(long operId) throws
        Exception, RemoteException {
        // Returns the extended operator view for one id from ISecOperatorExtSV, the same service
        // that queryQBOSecOperatorValue uses.
        ISecOperatorExtSV service = (ISecOperatorExtSV) ServiceFactory.
            getService(ISecOperatorExtSV.class);
        return service.getQboSecOperatorByOperId(operId);
    }

    /**
     * 重置密码
     * 
     */
    public void resetPasswd(String code, String newPassword) throws Exception, RemoteException {
        // Reset takes only the account code and the new password, while changePassword below also
        // takes the current one; both go to ISecOperatorSV.
        ISecOperatorSV service = (ISecOperatorSV) ServiceFactory.
                                 getService(ISecOperatorSV.class);
         service.resetPasswd(code, newPassword);
    }

    public void changePassword(String code,String password,String newPassWord) throws Exception, RemoteException{
      // The three Strings go in the order code, current password, new password, and a swap of the
      // last two would compile unnoticed.
      ISecOperatorSV service = (ISecOperatorSV) ServiceFactory.
                                 getService(ISecOperatorSV.class);
         service.changePassword(code,password,newPassWord);
         
    }
    
    public IBOSecFunctionValue[] getFunctionsByOperIdAndFuncCode(long operId, String functionType)throws 
												Exception, RemoteException { 
        // The second argument, named functionType, is forwarded as given to
        // getFunctionsByOperIdAndFuncCode.
        ISecFunctionSV service = (ISecFunctionSV) ServiceFactory.
        						getService(ISecFunctionSV.class);
	    return service.getFunctionsByOperIdAndFuncCode(operId, functionType);
    }

    /**
     * 校验帐号密码
     */
    public boolean checkCodePassword(String code,String password) throws Exception, RemoteException{
        // Checks an account and password through the login service, while checkPassword below
        // calls a different method of the same service.
        ISecLoginSV loginSv = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
	    return loginSv.checkCodePassword(code,password);
    }

    public IBOSecFunctionValue getFuncByFuncId(long functionId) throws Exception,
        RemoteException {
        // Fetches a function by id through ISecCacheFSV rather than ISecFunctionSV.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(
                ISecCacheFSV.class);
        return sv.getFuncByFuncId(functionId);
    }

    public Long[] getFuncIdsByOperId(final long[] items, final long operId) throws
        Exception,RemoteException{
    	// The items array goes with operId to the function service, and the result comes back as
    	// boxed Long ids.
    	ISecFunctionSV service = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
    	return service.getFuncIdsByOperId(items,operId);
    }

    /**
     *校验用户指纹信息
     * @param operId 用户ID
     * @param fingerInfo 指纹信息
     * @return
     */
    public   String check_fingerMark(long operId, String fingerInfo) throws Exception,RemoteException{
         // The fingerprint check goes through ISecOperatorExtSV, and its String result is returned
         // unchanged, so callers read the outcome from that string.
         ISecOperatorExtSV sv=(ISecOperatorExtSV)ServiceFactory.getService(ISecOperatorExtSV.class);
         return sv.check_fingerMark( operId,  fingerInfo);

    }

    /**
     *判断用户输入的密码是否正确
     * @param code 操作员帐号
     * @param password 操作员输入的密码
     * @return true,false
     */
    public  boolean checkPassword(String code,String password) throws Exception,RemoteException{
    	// Calls ISecLoginSV.checkPassword, a separate call from checkCodePassword above even
    	// though both take a code and a password.
    	ISecLoginSV secLoginSV = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
        return secLoginSV.checkPassword(code,password);    
    }
    

    /**
    * 根据orgId判断该组织是否为渠道组织
    */
    public boolean isChannelOrg(long orgId) throws Exception,
        RemoteException {
        // Runs the channel-organization test through ISecCacheFSV.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(
                ISecCacheFSV.class);
        return sv.isChannelOrg(orgId);
        
    }

    public IBOSecOrgAndExtValue[] querySecOrgAndExtValues(String order, Map pMap) throws
        Exception, RemoteException {
        // A condition-based organization-plus-extension query; order and the raw Map go unchanged
        // to ISecOrganizeExtSV.
        ISecOrganizeExtSV service = (ISecOrganizeExtSV) ServiceFactory.getService(ISecOrganizeExtSV.class);
        return service.querySecOrgAndExtValues(order, pMap);
    }

    public IBOSecPrivValue[] querySecPriv(String filter, Map param)throws
           Exception,RemoteException {
         ISecEntitySV secEntitySV = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
         // Only filter and param come from the caller, and the other five arguments are fixed as
         // null, -1, -1, false and null, so every call uses the same values for them.
         return secEntitySV.querySecPriv(null,filter,param, -1, -1, false, null);
    }

    public IBOSecDomainHttpValue getDomainHttpByDomainId(long domainId) throws
        Exception,
        RemoteException {
        // Fetches the domain's HTTP record by domain id through ISecDomainSV.
        ISecDomainSV service = (ISecDomainSV) ServiceFactory.getService(ISecDomainSV.class);
        return service.getDomainHttpByDomainId(domainId);
    }

        /**
     *权限数据库是否正常
     * @return
     */
    public boolean isSecDBNomal() throws Exception,
        RemoteException {
        // Returns whatever boolean ISecCommonSV.isSecDBNomal reports.
        ISecCommonSV secCommonSV = (ISecCommonSV)ServiceFactory.getService(ISecCommonSV.class);
        return secCommonSV.isSecDBNomal();
    }

     public IBOSecStaffValue getStaffByOperatorId(long operId)throws Exception
     {
     	 // Fetches the staff for an operator through ISecCacheFSV; the method declares only
     	 // Exception.
     	 ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
     	 return sv.getStaffByOperatorId(operId);		
     }
     
     /**
      * 按照组织ID，查询员工对象及用户对象
      * 
      * @param orgId
      * @param isContain 标记 :true-是; false-否
      * @return
      * @throws Exception
      * @throws RemoteException
      */
     public IQBOSecOrgStaffOperValue[] getAllOpersQBOsByOrgId(long orgId, boolean isContain) throws
         Exception, RemoteException {
         // Reads through ISecOperatorSV, unlike the similarly named getAllOperQBOsByOrgId, which
         // uses ISecCacheFSV.
         ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(
                 ISecOperatorSV.class);
         return sv.getAllOpersQBOsByOrgId(orgId, isContain);

     }
     
     public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgId(long orgId)throws Exception, RemoteException{
         // The single-organization form; getAllOperInfoByOrgIds below takes several ids at once.
         ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
      return sv.getAllOperInfoByOrgId(orgId);
     }

     public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgIds(long[] orgIds)throws Exception, RemoteException{
         // The whole orgIds array goes to the operator service in one call.
         ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
      return sv.getAllOperInfoByOrgIds(orgIds);
     }

     public IQBOSecOrgStaffOper2Value[] getCaInfoByCond(String order, Map pmap) throws Exception, RemoteException{
    	    // Returns IQBOSecOrgStaffOper2Value rows, a different type from the other operator
    	    // queries, for the given order and raw Map.
    	    ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
        return sv.getCaInfoByCond(order,pmap);
    }

}//end class
