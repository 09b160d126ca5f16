/*
 * Gathers permission, function, organisation, staff and login lookups behind one service. Each
 * method gets its backing service or DAO from ServiceFactory on every call and delegates to it.
 * The class keeps no fields, so calls share no state and need no order. The entity and function
 * methods first ask SecframeUtil.isAdmin. An admin operator's grants or functions are fetched by
 * operator id and anyone else's by op station id, and the map variants then key the results by
 * entity or function id. isChannelOrg adds its own rule, classing an organisation by its channel
 * type.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.service.interfaces.ISecOrganizeExtSV;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStaffDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class CacheService implements ISecCacheFSV{

	
	/*
	 * 判断某个用户是不是管理员用户，是：取用户的所有实体权限
	 * 不是：取用户角色的所有实体权限
	 *
	 */
	public IBOSecRoleGrantValue[] getEntitysByOperIdAndOpStationId(long operatorId, long opStationId) throws Exception, RemoteException 
	{
		ISecEntitySV sv = (ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
		IBOSecRoleGrantValue[] rtn = null;
		// The branch picks the query key, so for an admin the station id is ignored and for anyone
		// else the operator id is.
		if (SecframeUtil.isAdmin(operatorId))
		{
			rtn = sv.getEntitysByOperatorId(operatorId);
		}
		else
		{
			rtn = sv.getEntitysByOpStationId(opStationId);
		}			
		// Whatever the entity service returned is passed through unchanged, null included.
		return rtn;
	}

	public Map getEntitysMapByOperIdAndOpStationId(long operatorId, long opStationId) throws Exception, RemoteException 
	{
		// Maps entity id to privilege id, built from the same admin-or-station grant list as the
		// method above.
		Map rtn = new HashMap();
		ISecEntitySV sv = (ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
		IBOSecRoleGrantValue[] secRoleGrantValues =  null;
		if (SecframeUtil.isAdmin(operatorId))
		{
			secRoleGrantValues = sv.getEntitysByOperatorId(operatorId);
		}
		else
		{
			secRoleGrantValues = sv.getEntitysByOpStationId(opStationId);
		}
		// The array's length is read without a null check, so a null grant array makes this throw
		// NullPointerException.
		for (int i = 0; i < secRoleGrantValues.length; i++) {
			// put overwrites, so an entity granted under several privileges keeps the last one
			// seen. For example, grants (ent 7, priv 1) then (ent 7, priv 2) leave 7 mapped to 2.
			rtn.put(secRoleGrantValues[i].getEntId(), secRoleGrantValues[i].getPrivId());
		}
		return rtn;
	}

	public Map getEntitysMapByOperIdAndOpStationId(long operatorId, long opStationId, long privId) throws Exception, RemoteException 
	{
		Map rtn = new HashMap();
		ISecEntitySV sv = (ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
		IBOSecRoleGrantValue[] secRoleGrantValues =  null;
		if (SecframeUtil.isAdmin(operatorId))
		{
			secRoleGrantValues = sv.getEntitysByOperatorId(operatorId);
		}
		else
		{
			secRoleGrantValues = sv.getEntitysByOpStationId(opStationId);
		}
		for (int i = 0; i < secRoleGrantValues.length; i++) {
			// Only grants whose privilege equals privId are kept, each mapped to privId itself.
			// For example, privId 2 over grants (7,1) and (8,2) yields {8=2}.
			if (secRoleGrantValues[i].getPrivId() == privId)
			{
				rtn.put(secRoleGrantValues[i].getEntId(), privId);
			}
		}
		return rtn;
	}

	/*
	 * 判断某个用户是不是管理员用户，是：取用户的所有功能 
	 *                          不是：取用户角色的所有功能
	 *                         
	 */
	public IBOSecFunctionValue[] getFunctionsByOperIdAndOpStationId(long operatorId, long opStationId) throws Exception, RemoteException 
	{
		ISecFunctionSV sv = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
		IBOSecFunctionValue[] rtn = null;
		// Admins get their functions by operator id. Anyone else gets the station's functions, and
		// operatorId is not used.
		if (SecframeUtil.isAdmin(operatorId))
		{			
			rtn = sv.getFunctionsByOperatorId(operatorId);
		}
		else
		{
			rtn = sv.queryFunctionsByOpStationId(opStationId);
		}
		return rtn;
	}

	public Map getFunctionsMapByOperIdAndOpStationId(long operatorId, long opStationId) 
	   								throws Exception, RemoteException 
	{
		// The map works as a set: keys are function ids and every value is null, so membership
		// must be tested with containsKey, because get returns null either way.
		Map rtn = new HashMap();
		ISecFunctionSV sv = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
		IBOSecFunctionValue[] secFunctionValues = null; 
		if (SecframeUtil.isAdmin(operatorId))
		{			
			secFunctionValues = sv.getFunctionsByOperatorId(operatorId);
		}
		else
		{
			secFunctionValues = sv.queryFunctionsByOpStationId(opStationId);
		}
		for (int i = 0; i < secFunctionValues.length; i++) 
		{
			rtn.put(secFunctionValues[i].getFuncId(), null);
		}
		return rtn;
	}

	public Map getFunctionsMapByOperIdAndOpStationIdAndFlag(long operatorId, long opStationId, long flag) 
	   		throws Exception, RemoteException 
	{
		Map rtn = new HashMap();
		ISecFunctionSV sv = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
		IBOSecFunctionValue[] secFunctionValues = null; 
		if (SecframeUtil.isAdmin(operatorId))
		{			
			secFunctionValues = sv.getFunctionsByOperatorId(operatorId);
		}
		else
		{
			secFunctionValues = sv.queryFunctionsByOpStationId(opStationId);
		}
		for (int i = 0; i < secFunctionValues.length; i++) 
		{
			// Each function id is first added. It is then removed if the character of ext2 chosen
			// by flag is 0: flag 0 reads the first character and flag 1 the second. For example,
			// ext2 "10" keeps the function for flag 0 and drops it for flag 1. Any other flag
			// keeps every function.
			rtn.put(secFunctionValues[i].getFuncId(), null);
			// ext2 is parsed only when flag is 0 or 1. A null ext2, one shorter than the chosen
			// position, or a non-digit character there makes substring or parseLong throw.
			if (flag == 0 &&
					Long.parseLong(secFunctionValues[i].getExt2().substring(0,1)) == 0)
			{
				rtn.remove(secFunctionValues[i].getFuncId());
			}
			if (flag == 1 &&
					Long.parseLong(secFunctionValues[i].getExt2().substring(1,2)) == 0)
			{
				rtn.remove(secFunctionValues[i].getFuncId());
			}
		}
		return rtn;
	}

	/**
	 * 根据组织ID得到组织信息
	 */
	public IBOSecOrganizeValue getSecOrganizeById(long organizeId,boolean isForAllState) throws Exception, RemoteException
	{
		ISecOrganizeSV sv = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
		// isForAllState is handed unchanged to the organise service.
		return sv.getSecOrganizeById(organizeId,isForAllState);
	}

	/**
	 * 根据员工ID得到员工信息
	 */
	public IBOSecStaffValue getStaffById(long staffId)throws Exception, RemoteException 
	{
		// Goes straight to the staff DAO, which is also obtained from ServiceFactory.
		ISecStaffDAO dao = (ISecStaffDAO)ServiceFactory.getService(ISecStaffDAO.class);
		return dao.getStaffById(staffId);
	}

	/**
	 * 判断是否是角色管理员用户
	 */
	public boolean checkAdminUser(long operatorId)throws Exception, RemoteException 
	{
		ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
		return sv.checkAdminUser(operatorId);
	}

	/**
	 * 根据用户ID、权限实体ID判断是否有访问权限<br>
	 * 先从用户组织算起，如果有，则有权限，如果没有，则再从其所属岗位算起
	 */
	public boolean checkEntityPermission2(long operId, long entId, long privId,long stationIdInput) throws Exception, RemoteException	
	{
		ISecEntitySV sv = (ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
		// Unlike checkEntityPermission, an explicit station id is passed to the entity service as
		// the fourth argument.
		return sv.checkEntityPermission2(operId, entId, privId, stationIdInput);
	}

	/**
	 * 根据用户ID、权限实体ID判断是否有访问权限<br>
	 * 先从用户组织算起，如果有，则有权限，如果没有，则再从其所属岗位算起
	 */
	public boolean checkEntityPermission(long operId,long entId,long privId)throws Exception, RemoteException
	{
		ISecEntitySV sv = (ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
		// Delegates to checkSecEntityPermission, which takes no station id.
		return sv.checkSecEntityPermission(operId, entId, privId);
	}

	/**
	 * 获得授权实体定义列表（通过操作员id）
	 */
	public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operatorId) throws Exception, RemoteException 
	{
		ISecEntitySV sv = (ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
		// Calls getSecEntitysByOperatorId, not the getEntitysByOperatorId used by the admin
		// branches above, and makes no admin check.
		return sv.getSecEntitysByOperatorId(operatorId);
	}

	/**
	 * 取功能实体
	 * 
	 */
	public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception, RemoteException 
	{
		ISecFunctionSV service = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
		return service.getFuncByFuncId(funcId);
	}

	/**
	 * 判断传入的机构是否为渠道机构：扩展表中渠道类型不是部门、区域、ID类型时为渠道机构，查不到机构时不是
	 */
	public boolean isChannelOrg(long orgId)  throws Exception, RemoteException 
	{
		ISecOrganizeExtSV sv = (ISecOrganizeExtSV)ServiceFactory.getService(ISecOrganizeExtSV.class);
		boolean flag = false;
		// The organisation id is passed to the extension service as its decimal String form.
		IBOSecOrgAndExtValue secOrgValue = sv.qrySecOrganizeById(String.valueOf(orgId));
		// A null result, or one whose isNew() is true, counts as not found and leaves flag false.
		if (secOrgValue != null && !secOrgValue.isNew())
		{
			long orgChannelType = secOrgValue.getOrgChannelType();
			// Any channel type other than the three Constants values marks a channel organisation.
			// A department type, for example, returns false.
			if (!(orgChannelType == Constants.ORG_CHANNEL_TYPE_DEPT ||
					orgChannelType == Constants.ORG_CHANNEL_TYPE_AREA ||
					orgChannelType == Constants.ORG_CHANNEL_TYPE_ID)
				)
				{
					flag = true;
				}
		}
		return flag;
	}

	/**
	 * 查询当前传入的组织的扩展信息包含本身信息
	 * 
	 */
	public IBOSecOrgAndExtValue qrySecOrganizeById(String organizeId) throws Exception, RemoteException 
	{
		ISecOrganizeExtSV sv = (ISecOrganizeExtSV)ServiceFactory.getService(ISecOrganizeExtSV.class);
		return sv.qrySecOrganizeById(organizeId);		
	}

	/**
	 * 根据operatorId查询员工表
	 */
	public IBOSecStaffValue getStaffByOperatorId(long operId) throws Exception 
	{
		ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
		return sv.getStaffByOperId(operId);		
	}

	/**
	 * 用户登录成功后，设置用户信息，并写登录日志，返回该用户信息。
	 */
	public UserInfoInterface setUserInfo(long operatorId) throws Exception, RemoteException 
	{
		ISecLoginSV sv = (ISecLoginSV)ServiceFactory.getService(ISecLoginSV.class);
		// Setting the user info and writing the login log both happen inside
		// ISecLoginSV.setUserInfo.
		return sv.setUserInfo(operatorId);		
	}
	
	/**
	 * 根据机构ID查询操作员信息
	 */
	public IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId, boolean isForHH) throws Exception, RemoteException {
		ISecOperatorSV sv =
			(ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
		// isForHH is passed unchanged to the operator service.
		return sv.getAllOperQBOsByOrgId(orgId, isForHH);
	}

	/**
	 * 取岗位的所有角色
	 * 
	 */
	public IBOSecRoleValue[] getSecRolesByOpStationId(long opStationId) throws Exception, RemoteException 
	{
		ISecRoleSV sv = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
		return sv.getSecRolesByOpStationId(opStationId);	
	}	
}
