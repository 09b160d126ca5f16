package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotContainEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExtendValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Several methods here are overloaded only by parameter types (delRoleEntity three times,
 * saveRoleEntity twice), so the argument types at a call site choose which one runs.
 * RemoteException is a subclass of Exception, so catching Exception also covers it.
 */
public interface ISecRoleDAO {

	/**
	 * 根据某些条件来查询BOSecRoleValue[]
	 */
	public IBOSecRoleValue[] querySecRole(String[] columns, String whereClause, Map params, int startIndex, int size,
			boolean distinct, String[] orderClause) throws Exception, RemoteException;

	/**
	 * 保存角色基本信息
	 * 
	 * @param roleValue
	 * @throws Exception
	 */
	public String saveRole(IBOSecRoleValue[] roleValue) throws Exception, RemoteException;

	/**
	 * 保存角色互斥表
	 * 
	 * @param roleExcValue
	 * @throws Exception
	 */
	public void saveRoleExclude(IBOSecRoleExcludeValue[] roleExcValue) throws Exception, RemoteException;

	/**
	 * 保存角色包含接口QBO操作
	 * 
	 * @param roleExtValue
	 */
	public void saveRoleExtend(IQBOSecRoleExtendValue[] roleExtValue) throws Exception, RemoteException;

	/**
	 * 根据ROLE_ID删除角色.
	 * 
	 * @param roleId
	 */
	public void delRole(long roleId) throws Exception, RemoteException;

	/**
	 * Count companion to querySecRole; pass the same whereClause and params so the total agrees
	 * with the paged rows.
	 */
	public int querySecRoleCount(String whereClause, Map params, String[] tables) throws Exception, RemoteException;

	/**
	 * Count companion to getSecRoleExclude, with the same matching rule.
	 */
	public int getSecRoleExcludeCount(String whereClause, Map params, String[] tables) throws Exception,
			RemoteException;

	/**
	 * Count companion to getSecRoleExtend, with the same matching rule.
	 */
	public int getSecRoleExtendCount(String whereClause, Map params, String[] tables) throws Exception, RemoteException;

	/**
	 * Paged, filtered query returning the same type as getSecRoleExcludeByRoleId.
	 */
	public IBOSecRoleExcludeValue[] getSecRoleExclude(String[] columns, String whereClause, Map params, int startIndex,
			int size, boolean distinct, String[] orderClause) throws Exception, RemoteException;

	/**
	 * 根据角色，查询该角色的互斥角色
	 */
	public IBOSecRoleExcludeValue[] getSecRoleExcludeByRoleId(long roleId) throws Exception, RemoteException;

	/**
	 * Paged query over the not-excluded view; the free whereClause lets callers filter beyond a
	 * single role.
	 */
	public IQBOSecRoleNotExcludeValue[] getSecRoleNotExclude(String[] columns, String whereClause, Map params,
			int startIndex, int size, boolean distinct, String[] orderClause) throws Exception, RemoteException;

	/**
	 * Single-role form of getSecRoleNotExclude, with no paging, ordering or column choice.
	 */
	public IQBOSecRoleNotExcludeValue[] NewgetSecRoleNotExclude(long roleId) throws Exception, RemoteException;

	/**
	 * 查询该角色不存在的扩展权限
	 * 
	 * @param roleId
	 * @return
	 */
	public IQBOSecRoleNotExtendValue[] getSecRoleNotExtend(long roleId) throws Exception, RemoteException;

	/**
	 * DATA_ROLE_EXTEND
	 */
	public IQBOSecRoleExtendValue[] getSecRoleExtend(String[] columns, String whereClause, Map params, int startIndex,
			int size, boolean distinct, String[] orderClause) throws Exception, RemoteException;

	/**
	 * 获取角色扩展关系
	 * 
	 * @param roleId
	 * @return
	 */
	public IBOSecRoleRoleValue[] getRoleExtendByRoleId(long roleId) throws Exception, RemoteException;

	/**
	 * Returns the same IBOSecRoleRoleValue type as getRoleExtendByRoleId, so the two results look
	 * alike; callers must track which method produced an array.
	 */
	public IBOSecRoleRoleValue[] getRoleSubExtendByRoleId(long roleId) throws Exception, RemoteException;

	/**
	 * 获取角色功能LIST
	 * 
	 * @param roleId
	 * @return 角色功能关系List
	 */
	public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId) throws Exception, RemoteException;

	/**
	 * Returns the same IBOSecRoleGrantValue type as getRoleFuncValue, so function and entity
	 * grants are not distinguished by type.
	 */
	public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId) throws Exception, RemoteException;

	/**
	 * 保存角色功能关系.
	 * 
	 * @param roleId
	 * @param funcTypesLong
	 * @param delFlag
	 * @throws Exception
	 */
	public void saveRoleFunction(long roleId, String[] funcTypesLong, boolean delFlag) throws Exception, RemoteException;

	/**
	 * 删除某角色的所有角色功能关系.
	 * 
	 * @param roleId
	 * @throws Exception
	 */
	public void delRoleFunction(long roleId, boolean delFlag) throws Exception, RemoteException;

	/**
	 * 删除某角色的所有实体.
	 */
	public void delRoleEntity(long roleId, boolean delFlag) throws Exception, RemoteException;

	/**
	 * 角色实体关系
	 */

	public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId) throws Exception, RemoteException;

	/**
	 * 查询角色没有包含的实体
	 */
	public IQBOSecRoleNotContainEntityValue[] getSecRoleNotContainEntity(long roleId, long entClassId)
			throws Exception, RemoteException;

	/**
	 * 保存角色实体关系
	 */
	public void saveRoleEntity(String[] entcodes, long roleId, long entClassId) throws Exception, RemoteException;

	/**
	 * 删除角色实体关系
	 */
	public void delRoleEntity(IQBOSecRoleEntityValue[] iboSecRoleEntity) throws Exception, RemoteException;

	/**
	 * 获取角色基本信息表
	 */
	public IBOSecRoleValue getSecRoleValue(long roleId) throws Exception, RemoteException;

	/**
	 * 查询实体分类中的实体
	 * 
	 * @param entClassId
	 * @param roleId
	 * @return
	 */
	public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long entClassId, long roleId)
			throws Exception, RemoteException;

	/**
	 * 查询角色实体Bean
	 * 
	 * @param roleId
	 * @param entClassId
	 * @return
	 * @throws Exception
	 */
	public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId, long entClassId) throws Exception,
			RemoteException;

	/**
	 * 保存角色实体关系
	 * 
	 * @param roleId
	 * @param constraintValue
	 * @throws Exception
	 */

	public void saveContainRoleEntity(long roleId, IQBOSecPrivEntityByRoleValue[] constraintValue) throws Exception,
			RemoteException;

	/**
	 * 保存互斥角色关系
	 * 
	 * @param roleId
	 * @param addedRoleVal
	 * @param delRoleVal
	 * @throws Exception
	 */
	public void saveAddDelRoleExclude(long roleId, String[] addedRoleVal, String[] delRoleVal) throws Exception,
			RemoteException;

	/**
	 * 保存/删除扩展角色关系
	 * 
	 * @param roleId
	 * @param addedRoleVal
	 * @param delRoleVal
	 * @throws Exception
	 */
	public void saveAddDelRoleExtend(long roleId, String[] addedRoleVal, String[] delRoleVal) throws Exception,
			RemoteException;

	/**
	 * 保存或者删除实体关系
	 * 
	 * @param roleId
	 * @param addRoleValue
	 * @param delRoleValue
	 * @throws Exception
	 */
	public void saveAddDelRoleEntity(long roleId, String[] addRoleValue, String[] delRoleValue) throws Exception,
			RemoteException;

	/**
	 * 保存实体关系
	 * 
	 * @param roleId
	 *            角色编码
	 * 
	 * @param roleValue
	 *            实体编码
	 * @throws Exception
	 * @deprecated 应该使用saveAddDelRoleEntity方法
	 */
	public void saveRoleEntity(long roleId, String[] roleValue, boolean deleteFlag) throws Exception, RemoteException;

	/**
	 * 删除角色和实体的关系
	 * 
	 * @param roleId
	 * @param entIds
	 * @throws Exception
	 */
	public void delRoleEntity(long roleId, String[] entIds) throws Exception, RemoteException;

	/**
	 * 检验指定roleId是否以某些角色Id做为父角色
	 * 
	 * @param roleId
	 *            此角色Id
	 * @return 如果没有其父角色，返回true;反之false
	 * @throws Exception
	 */
	public boolean checkFatherRoleByRoleId(long roleId) throws Exception, RemoteException;

	/**
	 * 检验指定roleId是否以某些角色Id做为子角色
	 * 
	 * @param roleId
	 *            此角色Id
	 * @return 如果没有其子角色，返回true;反之false
	 * @throws Exception
	 */
	public boolean checkSonRoleByRoleId(long roleId) throws Exception, RemoteException;

	/**
	 * 根据岗位id，查询岗位对应的多个角色
	 * 
	 * @param stationId
	 *            岗位id
	 * @return
	 * @throws Exception
	 */
	public IBOSecRoleValue[] getSecRolesByOpStationId(long stationId) throws Exception;

	/**
	 * 根据功能点id，查询拥有该功能点的角色
	 * 
	 * @param funcId
	 *            功能点id
	 * @return
	 * @throws Exception
	 */
	public IBOSecRoleValue[] getSecFunctionRoles(long funcId) throws Exception;

}
