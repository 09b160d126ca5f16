/*
 * Declares the contract for roles and their links: paged role queries with counts, exclusions
 * between roles, extensions of a role by other roles, granted functions and entities, and checks
 * on parent and child roles. Most methods declare Exception and RemoteException;
 * getSecRolesByOpStationId declares only Exception.
 */
package com.ai.secframe.sysmgr.service.interfaces;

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

public interface ISecRoleSV {
    /**
     * 查询角色
     */
	public IBOSecRoleValue[] querySecRole(String[] attrNames,String condition,
			Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;
	
	/**
	 * Returns a String rather than nothing, unlike saveRoleExclude and saveRoleExtend below; its
	 * content is set by the implementation.
	 */
	public String saveRole(IBOSecRoleValue[] role) throws Exception,RemoteException;
	
	/**
	 * Takes exclusion values directly, whereas saveAddDelRoleExclude below takes String id arrays
	 * to add and to delete.
	 */
	public void saveRoleExclude(IBOSecRoleExcludeValue[] excludeRole) throws Exception,RemoteException;
	
	public void saveRoleExtend(IQBOSecRoleExtendValue[] role) throws Exception,RemoteException;

    public int querySecRoleCount(String condition,Map values,String[] order) throws Exception,RemoteException;
    
    public void delRole(long roleId) throws Exception,RemoteException;
    
    //未被互斥的角色包括：ATTR_ROLE_ID,ROLE_NAME,办理类或业务功能不重叠的
    //对应于前台选中角色的互斥角色
    public IBOSecRoleExcludeValue[] getSecRoleExclude(String[] attrNames,String condition,
            Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;
    
    /**
     * getSecRoleExcludeCount and getSecRoleExtendCount take the condition, values and order of the
     * matching paged queries, without field list or bounds.
     */
    public int getSecRoleExcludeCount(String condition,Map values,String[] order) throws Exception,RemoteException;
    
    public int getSecRoleExtendCount(String condition,Map values,String[] order) throws Exception,RemoteException;
    
    public IQBOSecRoleNotExcludeValue[] getSecRoleNotExclude(String[] attrNames,String condition,
                                                Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;

    /**
     * Unlike getSecRoleNotExclude above, this variant takes only a role id, with no condition or
     * paging arguments.
     */
    public IQBOSecRoleNotExcludeValue[] NewgetSecRoleNotExclude(long role_Id) throws Exception,RemoteException;    
    public IQBOSecRoleNotExtendValue[] getSecRoleNotExtend(long roleId) throws Exception,RemoteException;
    /**
	 * 根据主岗角色ID获取附加角色
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
    public IQBOSecRoleExtendValue[] getSecRoleExtend(String[] attrNames,String condition,
                                                Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;
	
	/**
	 * getRoleLevelUp and getRoleLevelDown both take a role id and return a primitive int.
	 */
	public int getRoleLevelUp(long roleId)throws Exception,RemoteException;
	
	public int getRoleLevelDown(long roleId)throws Exception,RemoteException;
	
	/**
	 * getRoleExtendByRoleId and getRoleSubExtendByRoleId both return role-to-role link values for
	 * one role id.
	 */
	public IBOSecRoleRoleValue[] getRoleExtendByRoleId(long roleId)throws Exception,RemoteException;
	
	public IBOSecRoleRoleValue[] getRoleSubExtendByRoleId(long roleId)throws Exception,RemoteException;
	/**
	 * 根据角色获取能够管理权限类
	 * @param roleId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId)throws Exception,RemoteException;
	/**
	 * 根据角色获取功能
	 * @param roleId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId)throws Exception,RemoteException;
	
	/**
	 * saveRoleFunction and saveRoleEntity share one shape: a role id, ids passed as Strings, and
	 * an isAll flag whose effect the implementation defines.
	 */
	public void saveRoleFunction(long roleId,String[] addFuncIds,boolean isAll) throws Exception,RemoteException;
	
	/**
	 * A second saveRoleEntity below takes entity instance Strings, a role id and an entity class
	 * id, so the overloads differ in argument order and count.
	 */
	public void saveRoleEntity(long roleId,String[] addFuncIds,boolean isAll) throws Exception,RemoteException;
	
	public IBOSecRoleValue getSecRoleValue(long roleId) throws Exception,RemoteException;
    
    /**
     * 根据岗位查找角色
     * */
    public IBOSecRoleValue[] getSecRolesByOpStationId(long opStationId) throws Exception;
    
    /**
     * 根据主岗查找权限类
     * */
    public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId)throws Exception,RemoteException;
    
    /**
     * 根据主岗权限管理权限类查找未关联的权限实例
     * */
    
    public IQBOSecRoleNotContainEntityValue[] getSecRoleNotContainEntity(long roleId,long entityClassId)
    throws Exception,RemoteException;
    
    /**
     * 保存主岗关联权限实例
     * */
    public void saveRoleEntity(String[] entityInstance,long roleId,long entityClassId)throws Exception,RemoteException;
    
    /**
     * 删除主岗关联权限实例
     * */
    
    public void delRoleEntity(IQBOSecRoleEntityValue[] iQBOSecRoleEntity)throws Exception,RemoteException;
    
    /**
     * 查询当前职责下权限类底下所有权限实例
     * @param entityClassId
     * @param rouletteId
     * @return
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long entityClassId,long rouletteId) throws Exception,RemoteException;
    /**
     * 查询当前权限类下某职责已经关联的权限实例
     * @param rouletteId
     * @return
     */
    public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long rouletteId, long entityClassId)throws Exception,RemoteException;
    
    /**
     * Takes a role id with the same query-view type that getSecPrivEntityByRole returns.
     */
    public void saveContainRoleEntity(long roleId,IQBOSecPrivEntityByRoleValue[] iqboSecPrivEntityByRole)throws Exception,RemoteException;
    /**
     * 保存角色的互斥添加和删除
     * */
    public void saveAddDelRoleExclude(long privId,String[] addRoleExclude,String[]delRoleExclude)throws Exception,RemoteException;
    /**
     * Does for extensions what saveAddDelRoleExclude does for exclusions and keeps its parameter
     * names: one id plus arrays of ids to add and to delete.
     */
    public void saveAddDelRoleExtend(long privId,String[] addRoleExclude,String[]delRoleExclude)throws Exception,RemoteException;
	/**
	 * 保存角色权限实例的添加和删除
	 * */
	public void saveAddDelRoleEntity(long roleId,String[] addRoleEntity,String[]delRoleEntity)throws Exception,RemoteException;
    
    /**
     * checkFatherRoleByRoleId and checkSonRoleByRoleId each return a boolean for one role id.
     */
    public boolean checkFatherRoleByRoleId(long roleId) throws Exception,RemoteException;
    
    public boolean checkSonRoleByRoleId(long roleId) throws Exception,RemoteException;

    public IBOSecRoleValue[] getSecFunctionRoles(long opId) throws Exception,RemoteException;
    
}
