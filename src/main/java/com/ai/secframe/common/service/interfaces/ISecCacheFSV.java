/*
 * Declares the lookups used to fill a cache with an operator's security data. These cover
 * role-grant entity lists and entity-to-operation-code maps keyed by operator and op station (one
 * overload adds an organization), and function lists and maps keyed the same way (one adds a
 * flag). There are also single organization, staff and function lookups, admin and entity
 * permission checks, a channel-organization check, roles per op station, and building session user
 * info for an operator. Every method declares Exception, and all but getStaffByOperatorId also
 * declare RemoteException.
 */
package com.ai.secframe.common.service.interfaces;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 为填充Cache提供的接口
 */
public interface ISecCacheFSV {

	/**
     * 根据用户的ID和操作岗位ID获取菜单和菜单挂接实体对象关系列表；
     */
	public IBOSecRoleGrantValue[] getEntitysByOperIdAndOpStationId(long operId,long opStationId)throws Exception,RemoteException;

	/**
     * 根据用户的ID和操作岗位ID获取实体和实体挂接安全级别操作码对应表。
     */
	public Map getEntitysMapByOperIdAndOpStationId(long operId,long opStationId)throws Exception,RemoteException;

	/**
     * 根据用户的ID、操作岗位ID、组织ID获取实体和实体挂接安全级别操作码对应表。
     */
	public Map getEntitysMapByOperIdAndOpStationId(long operId,long opStationId,long orgId)throws Exception,RemoteException;

	/**
     * 根据用户ID和操作岗位ID获取菜单列表，被填充在cache中；
     */
	public IBOSecFunctionValue[] getFunctionsByOperIdAndOpStationId(long operId,long opStationId)throws Exception,RemoteException;

	/**
     * 根据用户ID和操作岗位ID获取是节点和菜单Map对应表，被填充到cache中；
     */
	public Map getFunctionsMapByOperIdAndOpStationId(long operId,long opStationId)throws Exception,RemoteException;

	/**
     * 根据用户的ID、操作岗位ID和标志获取菜单Map对应表。（被填充到Cache中）
     */
	public Map getFunctionsMapByOperIdAndOpStationIdAndFlag(long operId,long opStationId,long flag)throws Exception,RemoteException;

	/**
     * 根据组织的ID获得组织对象。
     */
	public IBOSecOrganizeValue getSecOrganizeById(long orgId,boolean isAutoCreate)throws Exception,RemoteException;

	/**
     * 根据员工的ID获得员工对象。
     */
	public IBOSecStaffValue getStaffById(long staffId)throws Exception,RemoteException;

	/**
     * 检查是否是系统管理员。
     */
	public boolean checkAdminUser(long operId)throws Exception,RemoteException;

	/**
     * 检查操作员是否有实体操作权限
     * @param opId
     * @param entCode
     * @param privCode
     */
	public boolean checkEntityPermission(long opId,long entCode,long privCode)throws Exception,RemoteException;

	/**
     * 按操作岗位检查操作员是否有实体操作权限
     * @param opId
     * @param opStationId
     * @param entCode
     * @param privCode
     */
	public boolean checkEntityPermission2(long opId,long opStationId,long entCode,long privCode)throws Exception,RemoteException;


	/**
     * 根据用户的ID获取菜单和菜单挂接实体对象关系列表；
     */
	public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operId)throws Exception,RemoteException;

	/**
     * 设置用户信息到Session
     */
	public UserInfoInterface setUserInfo(long operatorId) throws Exception,RemoteException;

    /**
     * 根据组织所得到该组织可用岗位相关联的工号和操作员信息
     */
	public IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId,boolean isSelfFlag) throws Exception,RemoteException;

    /**
     * 通过功能项的ID获取功能项
     * @param funcId
     * @return IBOSecFunctionValue
     */
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception,RemoteException;
    /**
     * 检查是否是接入组织。
     */
  public boolean isChannelOrg(long orgId) throws Exception,RemoteException;

  /**
   * Takes the organization id as a String, unlike getSecOrganizeById, which takes a long. It
   * returns an IBOSecOrgAndExtValue rather than an IBOSecOrganizeValue.
   */
  public IBOSecOrgAndExtValue qrySecOrganizeById(String organize_id) throws Exception,RemoteException;

  /**
   * Declares only Exception, not RemoteException. Callers that already catch Exception are
   * unaffected, since RemoteException is a subclass of it.
   */
  public IBOSecStaffValue getStaffByOperatorId(long operatorId)throws Exception;
  /**
   * 根据操作员岗位取角色列表
   */
  public IBOSecRoleValue[] getSecRolesByOpStationId(long operStationId) throws Exception,RemoteException;


}
