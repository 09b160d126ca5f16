/*
 * Declares permission records that bind managed objects and their operations to stations, work
 * stations and roles. Reads come as paged or counted queries, lookups by full name and lookups by
 * one of those ids; writes come either as a save built from string arguments or as an array of
 * values.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecMoPermissionDAO {

	public IBOSecMoPermissionValue[] getSecMoPermissionValues(String where,
			Map params) throws Exception, RemoteException;

	public int getQBOSecMoPermissionCount(String whereClause, Map params,
			String[] tables) throws Exception, RemoteException;

	public IQBOSecMoPermissionValue[] getQBOSecMoPermissionValues(
			String[] columns, String whereClause, Map params, int startIndex,
			int size, boolean distinct, String[] orderClause) throws Exception,
			RemoteException;

	public int qrySecMoPermissionCount(String whereClause, Map params,
			String[] tables) throws Exception, RemoteException;

	/**
	 * All arguments are strings or string arrays, including ids, dates and sql, and two station
	 * ids are passed as stId and stId2, so callers must supply each in its exact position.
	 */
	public void saveSecMoPermission(String stId, String[] addedRowsMoId,
			String modOpId, String roleId, String stId2, String moFullname,
			String refreshRowsMoOpId, String startDate, String endDate,
			String sql) throws Exception, RemoteException;

	public IBOSecMoPermissionValue[] qrySecPermByMoFullName(String moFullName)
			throws Exception, RemoteException;

	/**
	 * Returns concrete beans rather than value interfaces, and declares only Exception, not
	 * RemoteException.
	 */
	public BOSecMoPermissionBean[] getRelateMoIdSetByStationId(long stationId)
			throws Exception;

	public BOSecMoPermissionBean[] getRelateMoIdSetByOPStationId(long stationId)
			throws Exception, RemoteException;

	public BOSecMoPermissionBean[] getRelateMoIdSetByRoleId(long roleId)
			throws Exception, RemoteException;

	public IBOSecMoPermissionValue[] getSecPermByStationId(long stationId)
			throws Exception;

	/**
	 * 获取一个岗位下的所有授权权限
	 * 
	 * @param opstId 岗位id
	 * @return
	 */
	public IBOSecMoPermissionValue[] getSecPermByOpstationId(long opstId)
			throws Exception;

	/**
	 * 根据角色id获取所属实例 以及 所拥有的操作权限
	 * 
	 * @param roleId
	 * @return
	 */
	public IBOSecMoPermissionValue[] getSecPermByRoleId(long roleId)
			throws Exception;

	/**
	 * 保存岗位对应的权限
	 * 
	 * @param values
	 *            权限值对象数组
	 */
	public void saveMoStationAuthors(IBOSecMoPermissionValue[] values)
			throws Exception;

}
