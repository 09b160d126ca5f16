/*
 * Decides what a user may do on one managed object. getAllConfigs loads that object's permission
 * rows once and wraps each row in a PermissionConfig. getConfigs keeps the configs granted to the
 * user's op stations, stations or roles, and can limit them to one operation. checkPermission,
 * getOperatorNames and getQueryCondition each start from getConfigs, then let each config test an
 * object or append its condition.
 */
package com.ai.secframe.sysmgr.bean;

import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.Permission;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.service.impl.PermissionConfig;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoPrivilegeSV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 一个管理对象的权限: 由该对象的权限配置(SEC_MO_PERMISSION)构造, 每条配置交给PermissionConfig处理。
 * 一条配置授予一个操作员岗位(OP_STATION_ID)、岗位(STATION_ID)或角色(ROLE_ID),
 * 对用户生效的是授予其有效操作员岗位、所在岗位或被授权角色的配置。
 */
public class PermissionBean implements Permission
{
	/**
	 * Name passed to getSecMoPermissionValues when the rows are loaded; the constructor sets it
	 * and nothing here changes it.
	 */
	private String m_moName;

	/** 该管理对象的全部权限配置, 首次使用时加载(权限配置保存后缓存的PermissionBean会被清除) */
	private PermissionConfig[] m_configs = null;

	public PermissionBean(String moName)
	{
		m_moName = moName;
	}

	public boolean checkPermission(UserInfoInterface user, String operatorName, ManagerObject obj) throws Exception
	{
		// Returns true at the first config that accepts obj. With no matching config, as for a
		// null user, the loop never runs and the result is false.
		PermissionConfig[] configs = getConfigs(user, operatorName);
		for (int i = 0; i < configs.length; i++) {
			if (configs[i].checkPermission(user, obj)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 用户对该对象可做的操作; obj为null时不判断条件
	 */
	public String[] getOperatorNames(UserInfoInterface user, ManagerObject obj) throws Exception
	{
		PermissionConfig[] configs = getConfigs(user, null);
		List names = new ArrayList();
		for (int i = 0; i < configs.length; i++) {
			String name = configs[i].getOperatorName();
			// Names are compared exactly here and kept in first-seen order. A config that fails
			// does not block a later config with the same name, so that name can still be added.
			if (!names.contains(name) && (obj == null || configs[i].checkPermission(user, obj))) {
				names.add(name);
			}
		}
		return (String[]) names.toArray(new String[0]);
	}

	/**
	 * 用户对该对象做某操作时的数据权限条件: 各配置条件之或; 无配置时为1 = 2, 有无条件的配置时为1 = 1
	 */
	public QueryCondition getQueryCondition(UserInfoInterface user, String operatorName) throws Exception
	{
		PermissionConfig[] configs = getConfigs(user, operatorName);
		QueryCondition result = new QueryCondition();
		if (configs.length == 0) {
			result.getConditionBuffer().append("1 = 2");
			return result;
		}
		// Checked before anything is written: a single config without a condition makes the whole
		// result unrestricted, so the OR list is never started.
		for (int i = 0; i < configs.length; i++) {
			if (configs[i].getCondition() == null) {
				result.getConditionBuffer().append("1 = 1");
				return result;
			}
		}
		result.getConditionBuffer().append("( ");
		// Each config appends its own part into the shared buffer, so two configs give "( first OR
		// second )".
		for (int i = 0; i < configs.length; i++) {
			if (i > 0) {
				result.getConditionBuffer().append(" OR ");
			}
			configs[i].getQueryCondition(user, result);
		}
		result.getConditionBuffer().append(" )");
		return result;
	}

	/**
	 * 对用户生效的权限配置, operatorName为null时不限操作
	 */
	protected PermissionConfig[] getConfigs(UserInfoInterface user, String operatorName) throws Exception
	{
		PermissionConfig[] all = getAllConfigs();
		List result = new ArrayList();
		// A null user or an object with no rows gives no configs, which the callers turn into
		// false, no names or 1 = 2.
		if (all.length == 0 || user == null) {
			return new PermissionConfig[0];
		}
		Set opStationIds = new HashSet();
		Set stationIds = new HashSet();
		Set roleIds = new HashSet();
		ISecOpStationSV opStationSV = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
		IBOSecOpStationValue[] opStations = opStationSV.getOpStationByOperId(user.getID());
		for (int i = 0; opStations != null && i < opStations.length; i++) {
			opStationIds.add(new Long(opStations[i].getOpStationId()));
			stationIds.add(new Long(opStations[i].getStationId()));
		}
		ISecAuthorDAO authorDAO = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		IBOSecAuthorValue[] authors = authorDAO.getAuthorsByOperId(user.getID());
		for (int i = 0; authors != null && i < authors.length; i++) {
			roleIds.add(new Long(authors[i].getRoleId()));
		}
		for (int i = 0; i < all.length; i++) {
			PermissionConfig c = all[i];
			// Operation names are compared case-insensitively here, unlike the exact match in
			// getOperatorNames.
			if (operatorName != null && !operatorName.equalsIgnoreCase(c.getOperatorName())) {
				continue;
			}
			// Only the most specific grant on a config is tested. A positive party id is checked
			// against op station ids alone; otherwise a positive station id is checked against
			// station ids; otherwise the role id is checked against role ids. For example, partyId
			// 0 with stationId 7 matches any user who holds an op station on station 7, whatever
			// their roles.
			if ((c.getPartyId() > 0 && opStationIds.contains(new Long(c.getPartyId())))
					|| (c.getPartyId() <= 0 && c.getStationId() > 0 && stationIds.contains(new Long(c.getStationId())))
					|| (c.getPartyId() <= 0 && c.getStationId() <= 0 && roleIds.contains(new Long(c.getRoleId())))) {
				result.add(c);
			}
		}
		return (PermissionConfig[]) result.toArray(new PermissionConfig[0]);
	}

	private synchronized PermissionConfig[] getAllConfigs() throws Exception
	{
		// Synchronized so that concurrent first calls load the rows only once. This class never
		// resets the array afterwards, and a null from the service becomes an empty array.
		if (m_configs == null) {
			ISecMoPrivilegeSV sv = (ISecMoPrivilegeSV) ServiceFactory.getService(ISecMoPrivilegeSV.class);
			IBOSecMoPermissionValue[] rows = sv.getSecMoPermissionValues(m_moName);
			PermissionConfig[] configs = new PermissionConfig[rows == null ? 0 : rows.length];
			for (int i = 0; i < configs.length; i++) {
				configs[i] = new PermissionConfig(rows[i]);
			}
			m_configs = configs;
		}
		return m_configs;
	}
}
