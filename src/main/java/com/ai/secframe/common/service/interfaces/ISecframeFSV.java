/*
 * Declares the outward-facing security framework service. It covers stations and station types,
 * operators and staff, organization trees and their extension data, and entity, menu and admin
 * permission checks. It also covers roles, login, password handling, session user info, domain
 * HTTP info and a database space check. Several methods match, by name and parameter list, methods
 * on narrower interfaces: loginIn on ISecLoginSV, getWebViewsByOperId and getAllWebViews on
 * ISecWebViewSV, isSecDBNomal on ISecCommonSV, and getDomainHttpByDomainId on ISecDomainSV. Paged
 * queries pair a fromNum/numNum method with a count method taking the same filters.
 */
package com.ai.secframe.common.service.interfaces;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.secframe.common.ivalues.IBOSecDomainHttpValue;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.ivalues.IBOSecOrganizeExtValue;
import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;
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
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 安全框架对外提供的服务接口
 */
public interface ISecframeFSV {

     /**
     * 根据组织ID取岗位列表
     */
    public IBOSecStationValue[] getStationsByOrgId( long orgId ) throws Exception,RemoteException;

     /**
     * 根据岗位ID取岗位
     */
    public IBOSecStationValue getStationByStationId( long stationId ) throws Exception,RemoteException;

    /**
     * 按ID取岗位类型
     */
    public IBOSecStationTypeValue getStationTypeById(long stationTypeId) throws Exception,RemoteException;

     /**
     * 取所有岗位类型
     */
    public IBOSecStationTypeValue[] getAllStationTypes() throws Exception,RemoteException;

     /**
     * 根据岗位ID取组织
     */
    public IBOSecOrganizeValue getOrgByStationId( long stationId ) throws Exception,RemoteException;

    /**
     * 按组织ID和岗位类型取岗位
     */
    public IBOSecStationValue getStationsByOrgStationTypeId( long orgId , long stationType ) throws Exception,RemoteException;

    /**
     * 按操作ID取操作员
     */
    public IBOSecOperatorValue getOperatorById( long operId ) throws Exception,RemoteException;

      /**
     * 按操作号码取操作员
     */
    public IBOSecOperatorValue  getOperatorByCode( String operCode ) throws Exception,RemoteException;

      /**
     * 按操作ID取操作站点，即操作员与岗位间的对应
     */
    public IBOSecOpStationValue[] getOpStationByOperId( long operId ) throws Exception,RemoteException;

    /**
     * 根据操作员的ID获得，页面集合
     */
    public IBOSecWebViewValue[] getWebViewsByOperId( long operId ) throws Exception,RemoteException ;

    /**
     * 获得所有的页面集合
     */
    public IBOSecWebViewValue[] getAllWebViews() throws Exception,RemoteException;

     /**
     * 按条件查询操作员
     */
    public IQBOSecOperatorValue[] queryQBOSecOperatorValue(String condition, Map parameter ) throws Exception,RemoteException;


    /**
     * 取员工信息
     */
    public IBOSecStaffValue getStaffById( long staffId ) throws Exception,RemoteException;

    /**
     * 按组织ID取员工
     */
    public IBOSecStaffValue[] getStaffsByOrgId( long orgId ) throws Exception,RemoteException;

   /**
     * 根据OperId查询相关员工、操作员的信息，（取一个）
     */
    public IQBOSecOrgStaffOperValue getOperQBOByOperId( long operId ) throws Exception,RemoteException;

    /**
     * 根据Code查询相关员工、操作员的信息，（取一个）
     */
    public IQBOSecOrgStaffOperValue getOperQBOByCode( String operCode ) throws Exception,RemoteException;

   /**
     * 根据员工ID查询相关员工、操作员的信息，
     */
    public IQBOSecOrgStaffOperValue[] getOperQBOsByStaffId( long staffId ) throws Exception,RemoteException;

   /**
     * 根据操作员的工号/姓名/外部系统id[扩展内容]，组织查询相关员工、操作员的信息，
     * @param _condition_name
     * @param _condition_value
     * @param orgCode
     */
    public IQBOSecOrgStaffOperValue[] getOperatorByCodeAndName( String _condition_name, String _condition_value, String orgCode) throws Exception,RemoteException;

    /**
     * 取当前组织和下一级组织员工、操作员的信息
     * @return （staff + operator）[｛staff｝，｛operator｝]
     */
    public IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId,boolean ifOnlyCurrent) throws Exception,RemoteException;

   /**
     * 取当前组织和下一级组织操作员的信息
     * @return operator[]
     */
    public IBOSecOperatorValue[] getAllOperatorsByOrgId(long orgId,boolean ifOnlyCurrent) throws Exception,RemoteException;

   /**
     * 根据员工ID查询操作员信息
     */
    public IBOSecOperatorValue[] getOperatorsByStaffId( long staffId ) throws Exception,RemoteException;

    /**
     * 锁定操作员
     */
    public void lockOperator(long operId,boolean flag) throws Exception,RemoteException;

    /**
     * 密码自动续期
     */
    public void autoChangePassword(long operId) throws Exception,RemoteException;

    /**
     * 根据用户的ID，获取相关岗位和组织的相关信息
     */
    public IQBOSecOpStationOrgValue[] getOpStationQBOsByOperId(long operId) throws Exception,RemoteException;

    /**
     * 根据岗位的ID，获取相关岗位和组织的相关信息
     */
    public IQBOSecOpStationOrgValue[] getOpStationQBOsByStId(long stationId) throws Exception,RemoteException;

    /**
     * 根据组织编码得组织
     */
     public IBOSecOrganizeValue getSecOrgByOrgCode(String orgCode) throws Exception,RemoteException;

    /**
     * 保存安全组织信息
     */
    public void saveSecOrganize(IBOSecOrganizeValue[] organize) throws Exception,RemoteException;

    /**
     * 保存安全组织和组织拓展信息。
     */
    public String saveSecOrgAndExt(IBOSecOrganizeValue secOrg,IBOSecOrganizeExtValue secOrgExt) throws Exception,RemoteException;

    /**
     * 根据组织ID得组织和组织拓展信息。
     */
     public IBOSecOrgAndExtValue getSecOrgAndExt(long orgId) throws Exception,RemoteException;

    /**
     * 根据组织ID得组织拓展信息。
     */
     public IBOSecOrganizeExtValue getSecOrgExtById(long orgId) throws Exception,RemoteException;

    /**
     * 根据组织ID得组织拓展信息。
     */
     public IBOSecOrganizeExtValue getSecOrgExtById(long orgId,boolean isNewBO) throws Exception,RemoteException;

   /**
     * 根据组织ID删除组织
     */
    public void deleteSecOrganize(long orgId) throws Exception,RemoteException;

    /**
     * 根据组织ID取其下一级
     */
    public IBOSecOrganizeValue[] getChildOrgs(long orgId,boolean ifImpose) throws Exception,RemoteException;

    /**
     * 根据组织ID取其下所有级别组织
     */
    public IBOSecOrganizeValue[] getAllChildOrgs(long orgId,boolean ifImpose, boolean isContainSelf) throws Exception,RemoteException;

    /**
     * 根据组织ID得组织
     */
    public IBOSecOrganizeValue getSecOrganizeById(long orgId) throws Exception,RemoteException;
    
    /**
     * 根据组织ID得组织
     */
    public IBOSecOrganizeValue getSecOrganizeById(long orgId, boolean useCache) throws Exception,RemoteException;

    /**
     * 根据组织ID拿到它的同级组织集合
     */
    public IBOSecOrganizeValue[] getBrotherSecOrganizeById( long organizeId ) throws Exception,RemoteException;

   /**
     * 根据组织ID拿组织线
     */
    public IBOSecOrganizeValue[] getSecOrganizeLine(long orgId) throws Exception,RemoteException;

    /**
     * 得根结点ID
     */
    public long getRootOrgId() throws Exception,RemoteException;

    /**
     * 按组织级别取组织对象
     */
    public IBOSecOrganizeValue getSecOrganizeByLvl( long level, long districtId ) throws Exception,RemoteException;

     /**
     * 按组织角色编号取组织角色对象
     */
    public IBOSecOrgRoleTypeValue getOrgRoleTypeByTypeId( int org_role_type_id ) throws Exception,RemoteException;

    /**
     * 判断组织是否为叶节点
     */
    public boolean isLeafOrganize(long orgId) throws Exception,RemoteException;


    /**
     * 判断组织是否包含某节点
     */
    public boolean isCheckContainOrganize(long orgId,long nodeCode) throws Exception,RemoteException;

    /**
     *  检查某个操作员是否有执行操作码的权限,false表示没有权限.
     */
    public boolean checkEntityPermission(long operId, long entType, long entCode) throws Exception,RemoteException;

    /**
     * 按操作岗位检查某个操作员是否有执行操作码的权限,false表示没有权限.
     */
    public boolean checkEntityPermission2(long operId, long opStationId, long entType, long entCode) throws Exception,RemoteException;

    /**
     * 检查某个操作员是否有菜单权限
     * @param operId
     * @param domainCode
     * @param funcCode
     */
    public boolean checkMenuPermission(long operId, long domainCode, long funcCode) throws Exception,RemoteException;

    /**
     * 按组织ID取相关行业和地域信息
     */
    public IDistrictValue getDistrictValueByOrganizeId(long orgId) throws Exception,RemoteException;

     /**
     * 根据实体ID取实体
     */
    public IBOSecEntityValue getEntityByEntId(long entPrivClassId) throws Exception,RemoteException;

    /**
     * 根据实体分类ID获取实体分类
     */
    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId) throws Exception,RemoteException;

     /**
      * 根据parent id取子连菜单.
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operId, long parentFuncId, long splDomain) throws Exception,RemoteException;

    /**
     * 按操作员岗位取角色
     */
    public IBOSecRoleValue[] getSecRolesByOpStationId(long operStationId) throws Exception,RemoteException;

    /**
     * 按员工Id列表，返回符合条件的员工列表
     */
    public IBOSecStaffValue[] getStaffByStaffIds( long[] staffIds ) throws Exception,RemoteException;

    /**
     * 根据实体分类获取所有的实体
     */
    public IBOSecEntityValue[] getEntitysByEntClassId(long entityClassId) throws Exception,RemoteException;

    /**
     * 保存实体，返回实体ID
     */
    public String saveEntity( IBOSecEntityValue[] entityValue ) throws Exception,RemoteException;

    /**
     * 通过UserId获得所有职责－实体
     */
    public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operatorId)throws Exception,RemoteException;

    /**
     * 通过StationId得所有职责－实体
     */
    public IBOSecRoleGrantValue[] getEntitysByOpStationId(long stationId)throws Exception,RemoteException;

    /**
     * 检查某个操作员是否是系统管理员
     */
    public boolean checkAdminUser(long operatorId)throws Exception,RemoteException;

    /**
     * 按组织类型编码取组织角色类型
     */
    public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeCode( String typeCode ) throws Exception,RemoteException;

    /**
     * 按组织类型ID向上取到根的组织角色类型
     */
    public IBOSecOrgRoleTypeValue[] queryOrgRoleTypeUpToRootById( long orgTypeId ) throws Exception,RemoteException;

    /**
     *按条件查询操作员.
     */
    public IBOSecOperatorValue[] getOperatorsByCond(String condition,Map parameter)throws Exception,RemoteException;

    /**
     * 取所有组织
     */
    public IBOSecOrganizeValue[] getAllOrganize()throws Exception,RemoteException;

    /**
     * 根据操作员的ID,查询出相关的权限菜单
     */
    public IBOSecFunctionValue[] getFunctionsByOperatorId(long operatorId)throws Exception,RemoteException ;

    /**
     * 操作员登录，支持不同业务安全级别
     */
    public UserInfoInterface loginIn(String operCode
                                    , String loginPassword
                                    , int    loginType
                                    , long   opStationId
                                    , String realIP
                                    , String macAddress
                                    , long   domainCode) throws Exception, RemoteException;

    /**
     * 根据操作员ID和岗位ID,取操作员与岗位对应
     */
    public IBOSecOpStationValue getOpStationByOpIdAndStationId(long operatorId,long stationId  ) throws Exception, RemoteException;

    /**
     * 根据操作员编号和组织，取操作员与岗位对应
     */
    public IBOSecOpStationValue getOpStationByCodeAndOrgId(String operatorCode,Long orgId  ) throws Exception, RemoteException;

    /**
     * 根据操作员ID和组织,取操作员与岗位对应
     */
    public IBOSecOpStationValue getOpStationByOpIdAndOrgId(long operatorId,Long orgId  ) throws Exception, RemoteException;

    /**
     * 按组织行业地域～～取组织数据
     */
    public IBOSecOrganizeValue[] getOrganizesByOrgTypeIdDistrictIdCountryId(long orgTypeId,long districtId,long countryId) throws Exception, RemoteException;

    // 按条件查询组织
    public IBOSecOrgAndExtValue[] qrySecOrgs(String condition,String order_sn,String qb_condition,String district_id,String country_id ,String organize_code,String create_date,String date_stamp) throws Exception, RemoteException;
    /**
     * Same filters as the qrySecOrgs overload above, plus an int[] isMyCreate. Every filter,
     * including district, country and both dates, is a String, so callers must turn ids and dates
     * into text first.
     */
    public IBOSecOrgAndExtValue[] qrySecOrgs(String condition,String order_sn,String qb_condition,String district_id,String country_id ,String organize_code,String create_date,String date_stamp, int[] isMyCreate) throws Exception, RemoteException;
    /**
     * Fetches one organization with its extension data by an id given as a String. ISecCacheFSV
     * declares the same signature, and getSecOrgAndExt returns the same type from a long id.
     */
    public IBOSecOrgAndExtValue qrySecOrganizeById(String organize_id) throws Exception, RemoteException;

    // 按条件分页查询组织及其扩展信息
    public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String condition,String order_sn,String qb_condition,String district_id,String country_id ,String organize_code,String create_date,String date_stamp,int fromNum,int numNum) throws Exception, RemoteException;
    /**
     * Paged overload taking isMyCreate. fromNum and numNum select the slice, and
     * qrySecOrgAndExtsCount with the same isMyCreate gives the total to page against.
     */
    public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String condition,String order_sn,String qb_condition,String district_id,String country_id ,String organize_code,String create_date,String date_stamp,int fromNum,int numNum, int[] isMyCreate) throws Exception, RemoteException;
    /**
     * Counts rows for the eight filters of qrySecOrgAndExts, without fromNum and numNum. Pass
     * identical filter values so the total agrees with the pages.
     */
    public int qrySecOrgAndExtsCount(String condition,String order_sn,String qb_condition,String district_id,String country_id ,String organize_code,String create_date,String date_stamp) throws Exception, RemoteException;
    /**
     * Count counterpart of the isMyCreate paged overload. The isMyCreate array must match the one
     * given to the query for the two results to agree.
     */
    public int qrySecOrgAndExtsCount(String condition,String order_sn,String qb_condition,String district_id,String country_id ,String organize_code,String create_date,String date_stamp, int[] isMyCreate) throws Exception, RemoteException;

    // 取用户，或者带工号的操作员  是否有权限操作 entid　privid
    public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrivid(long entid,long privid,int fromNum,int numNum,boolean isWithStaff) throws Exception;
    /**
     * Variant of getStaffOperQBOByEntidAndPrivid that takes only the entity and privilege ids,
     * with no fromNum, numNum or isWithStaff argument.
     */
    public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrividNo(long entid,long privid) throws Exception;
    /**
     * Count to pair with the paged getStaffOperQBOByEntidAndPrivid, keyed by the same entid and
     * privid. Like its neighbours, it declares only Exception, not RemoteException.
     */
    public int getStaffOperQBOCountByEntidAndPrivid(long entid,long privid) throws Exception;
    // 按角色ID和组织ID取员工
    public IQBOSecOrgStaffOperValue[] getStaffByRoleidAndOrgid(long roleid,long orgid) throws Exception;


    // 设置用户信息到Session
    public UserInfoInterface setUserInfo(long operatorId) throws Exception,RemoteException;

    /**
     * 设置用户信息到Session,将岗位ID改为组织ID
     */
    public UserInfoInterface setUserInfoByOperIdAndOrgId(long operId, long orgId) throws Exception,RemoteException;

    // 用户信息的QBO
    public IQBOSecOperatorValue getQboSecOperatorByOperId(long operatorId) throws Exception,RemoteException;

    // 密码重置时,使用
    public void resetPasswd(String operCode, String newPwd) throws Exception,RemoteException;

    // 修改密码
    public void changePassword(String operCode,String oldPwd,String newPwd) throws Exception,RemoteException;

    //取该用户功能中的含有该名称的
    public IBOSecFunctionValue[] getFunctionsByOperIdAndFuncCode(long operId,String funcCode) throws Exception,RemoteException;

    /**
     * 通过条码密码的检查
     */
    public boolean checkCodePassword(String operCode,String oldCodePwd) throws Exception,RemoteException;

    /**
     * 通过功能ID获取相关功能项
     */
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception,RemoteException;

    /**
     * 查询某个功能被哪些用户所拥有
     */
    public Long[] getFuncIdsByOperId(long[] operIds, long funcId) throws Exception,RemoteException;


    /**
     * 指纹验证
     */
    public String check_fingerMark(long operId,String fingerMark) throws Exception,RemoteException ;

    /**
     * 检查操作员编号和密码是否相匹配
     */
    public boolean checkPassword(String operCode,String pwd) throws Exception,RemoteException;

    /**
     * 检查是否是接入组织。
     */
    public boolean isChannelOrg(long orgId) throws Exception,RemoteException;

    /**
     * 按条件查询组织和组织扩展信息,做通用,传输一般的条件
     * where condition like search..
     */
    public IBOSecOrgAndExtValue[] querySecOrgAndExtValues(String crtSql, Map parametersMap) throws Exception,RemoteException;


    /**
     * 可以有多个条件,通用的Priv查询
     * where condition like search..
     */
    public IBOSecPrivValue[] querySecPriv(String crtSql, Map parametersMap) throws Exception,RemoteException;


	/**
	 * 获得domainhttp信息
	 * @param domainCode
	 */
    public IBOSecDomainHttpValue getDomainHttpByDomainId(long domainCode) throws Exception,RemoteException;
    
    /**
     * 检查系统数据库表空间是否支持正常运营
     */
    public boolean isSecDBNomal() throws Exception,RemoteException;
    
    /**
     * Same signature as getStaffByOperatorId on ISecCacheFSV, and likewise declares only
     * Exception.
     */
    public IBOSecStaffValue getStaffByOperatorId(long operId)throws Exception;
    
    /**
     * Same parameters and return type as getAllOperQBOsByOrgId above. It differs only by the extra
     * s in its name, so callers must pick between them by name.
     */
    public IQBOSecOrgStaffOperValue[] getAllOpersQBOsByOrgId( long orgId,
    		boolean ifOnlyCurrent ) throws Exception,RemoteException;
    
    /**
	 * 根据组织ID，获取组织下的员工信息
	 */
	public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgId(long orgId) throws Exception,RemoteException;;
	
	/**
	 * 根据组织ID列表，获取组织下的员工信息
	 */
	public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgIds(long[] orgIds) throws Exception,RemoteException;;
	
	/**
	 * 支持灵活的条件
	 * @param condition 条件语句
	 * @param params    条件语句中数据，即values
	 */
	public IQBOSecOrgStaffOper2Value[] getCaInfoByCond(String condition, Map params) throws Exception,RemoteException;
}
