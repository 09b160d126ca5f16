/*
 * Reads and writes records that link an operator to a station, stored in SEC_OP_STATION, through
 * the generated BO and query-BO engines. Most lookups build a condition string with named
 * placeholders plus a matching parameter map and keep only rows whose STATE is 1. The
 * single-result and count methods reuse those list lookups and inspect the array they return. The
 * save methods fill the id, state, dates and a done code for new records, force the base-station
 * flag to 0 or 1, write an operation log, and then persist.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.OrgOperateLog;
import com.ai.secframe.orgmodel.bo.BOSecOpStationBean;
import com.ai.secframe.orgmodel.bo.BOSecOpStationEngine;
import com.ai.secframe.orgmodel.bo.BOSecStationEngine;
import com.ai.secframe.orgmodel.bo.QBOSecOpStationOrgEngine;
import com.ai.secframe.orgmodel.bo.QBOSecOrgOpStationBean;
import com.ai.secframe.orgmodel.bo.QBOSecOrgOpStationEngine;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpStationDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOpStationOrgValue;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The class declares no fields, so every method works only from its arguments and static engine
 * calls.
 */
public class SecOpStationDAOImpl implements ISecOpStationDAO {
	/**
	 * 根据岗位标识返回对应的BO
	 * 
	 * @param long：岗位标识
	 * @return ：IBOSecOpStationValue：查询结果，如果未查询到或数据无效，
	 *         返回NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue getOpStationById(long id) throws Exception {
		IBOSecOpStationValue aValue = BOSecOpStationEngine.getBean(id);
		// Only STATE 1 counts as valid, so a row in any other state is reported as null, just like
		// an id that does not exist.
		if (aValue != null && aValue.getState() == 1) {
			return aValue;
		}
		return null;
	}

	/**
	 * 根据岗位标识列表返回对应的BO列表
	 * 
	 * @param long[]：岗位标识列表
	 * @return ：IBOSecOpStationValue[]：查询结果，如果未查询到，返回IBOSecOpStationValue[]
	 *         为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue[] getOpStationByIds(long[] ids)
			throws Exception {
		// A null or empty id array returns null without running a query.
		if (ids == null || ids.length <= 0)
			return null;

		// A single id goes through getOpStationById, so it gets the same state check, and it is
		// wrapped in a one-element array or returned as null when it is inactive or missing.
		if (ids.length == 1) {
			IBOSecOpStationValue oneValue = getOpStationById(ids[0]);
			return oneValue == null ? null : new IBOSecOpStationValue[] { oneValue };
		}

		StringBuilder conSb = new StringBuilder();
		StringBuilder idSb = new StringBuilder();

		// The ids are joined with commas and no trailing comma: {5,7,9} gives "5,7,9".
		for (int i = 0; i < ids.length; i++) {
			idSb.append(ids[i]);
			if (i < ids.length - 1)
				idSb.append(",");
		}

		// 构造条件串
		conSb.append("OP_STATION_ID").append(" IN (" + idSb + ")");
		// For {5,7,9} the finished condition is "OP_STATION_ID IN (5,7,9) AND STATE=1", with the
		// long values written straight into the string.
		conSb.append(" AND ").append("STATE").append("=1");

		// The parameter map is null because this condition has no named placeholders.
		IBOSecOpStationValue[] aValue = queryOpStaions(conSb.toString(), null);

		return aValue;
	}

	/**
	 * 根据操作员标识返回该操作员的有效岗位BO列表
	 * 
	 * @param long：操作员标识
	 * @return ：IBOSecOpStationValue[]：查询结果，如果未查询到，返回IBOSecOpStationValue[]
	 *         为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue[] getOpStationByOperId(long operId)
			throws Exception {
		StringBuilder conSb = new StringBuilder();
		Map map = new HashMap();

		// 构造条件串,查询需要过滤无效的数据
		conSb.append("OPERATOR_ID").append("=:operId");
		// The placeholders :operId and :state must match the map keys put below, otherwise the
		// engine cannot bind them.
		conSb.append(" AND ").append("STATE").append("=:state");

		// 构造参数串
		map.put("operId", operId);
		// The value 1 is the active state that every lookup in this class filters on.
		map.put("state", 1);

		IBOSecOpStationValue[] result = queryOpStaions(conSb.toString(), map);
		return result;
	}

	/**
	 * 根据机构标识和操作员标识查询对应机构下该操作员的岗位关联关系列表
	 * 
	 * @param long：机构标识
	 * @param long：操作员标识
	 * @return ：IQBOSecOpStationOrgValue[]：查询结果，如果未查询到，返回
	 *         IQBOSecOpStationOrgValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IQBOSecOpStationOrgValue[] getOpStationByOrgIdOperId(long orgId,
			long operId) throws Exception {
		StringBuilder conSb = new StringBuilder();
		Map map = new HashMap();

		// 构造条件串,查询需要过滤无效的数据
		conSb.append("state=1");

		// 如果传入参数中有机构标识，机构标识有效则添加为条件，否则不添加
		if (orgId > 0) {
			conSb.append(" AND ").append("ORGANIZE_ID").append(
					"=:orgId");
			// 构造参数串
			map.put("orgId", orgId);
		}

		// 如果传入参数中有操作员标识，操作员标识有效则添加为条件，否则不添加
		if (operId > 0) {
			conSb.append(" AND ").append("OPERATOR_ID").append(
					"=:operId");
			map.put("operId", operId);
		}

		// This goes through the query-BO engine rather than queryOpStaions, so the result type is
		// IQBOSecOpStationOrgValue.
		return QBOSecOpStationOrgEngine.getBeans(conSb.toString(), map);
	}
	
	/**
	 * 查询目录下的岗位
	 * @param long orgId ：组织机构ID
	 * @param String code ：岗位编码  
	 * @param String stationName ：岗位名称
	 * @return IQBOSecOpStationOrgValue[]
	 */
	public IQBOSecOpStationOrgValue[] getOpStationByCondition(long orgId,String code,String stationName) throws Exception {
		StringBuilder conSb = new StringBuilder();
		Map map = new HashMap();

		// 构造条件串,查询需要过滤无效的数据
		conSb.append("state=1");

		// 如果传入参数中有机构标识，机构标识有效则添加为条件，否则不添加
		if (orgId > 0) {
			conSb.append(" AND ").append(
					"ORGANIZE_ID").append("=:orgId");
			// 构造参数串
			map.put("orgId", orgId);
		}
		// A null, empty or whitespace-only code adds no filter; otherwise the code must match
		// exactly.
		if (StringUtils.isNotBlank(code)) {
			conSb.append(" AND ").append(
					"CODE").append("=:code");
			map.put("code", code);
		}
		
		if (StringUtils.isNotBlank(stationName)) {
			conSb.append(" AND ").append(
					"STATION_NAME").append(" like :stationName ");
			// The appended % turns this into a prefix match, so "Sales" matches every station name
			// that starts with "Sales".
			map.put("stationName", stationName + "%");
		}
      
		return QBOSecOpStationOrgEngine.getBeans(conSb.toString(), map);
	}

	/**
	 * 根据岗位标识查询对应的岗位信息列表
	 * 
	 * @param long：岗位标识
	 * @return ：IBOSecOpStationValue[]：查询结果，如果未查询到，返回IBOSecOpStationValue[]
	 *         为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue[] getOpStationByStId(long stId)
			throws Exception {
		StringBuilder conSb = new StringBuilder();
		Map map = new HashMap();

		// 构造条件串,查询需要过滤无效的数据
		conSb.append("STATION_ID").append("=:stId");
		conSb.append(" AND ").append("STATE").append("=:state");

		// 构造参数串
		map.put("stId", stId);
		map.put("state", 1);

		// The result lists every active operator assignment for the given station id.
		IBOSecOpStationValue[] aValue = queryOpStaions(conSb.toString(), map);
		return aValue;
	}

	/**
	 * 根据岗位标识和操作员标识，查询对应的岗位信息
	 * 
	 * @param long：操作员标识
	 * @param long
	 *            ：岗位标识
	 * @return ：IBOSecOpStationValue：查询结果，如果未查询到 ，返回IBOSecOpStationValue 为
	 *         NULL值，如果查询到多条纪录，抛出异常
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue getOpStationByOperIdAndStId(long operId,
			long stId) throws Exception {
		StringBuilder conSb = new StringBuilder();
		Map map = new HashMap();

		// 构造条件串，查询需要过滤无效数据
		conSb.append("STATION_ID").append("=:stId");
		conSb.append(" AND ").append("STATE").append("=:state");
		// All three filters apply together, so at most one row is expected for an operator and
		// station pair.
		conSb.append(" AND ").append("OPERATOR_ID").append("= :operId");

		// 构造参数串
		map.put("stId", stId);
		map.put("state", 1);
		map.put("operId", operId);

		IBOSecOpStationValue[] aValue = queryOpStaions(conSb.toString(), map);

		// Exactly one row is returned as is; two or more are treated as an error, and the count,
		// for example 2, is placed into the localized message.
		if (aValue != null && aValue.length > 0) {
			if (aValue.length == 1) {
				return aValue[0];
			} else {
				throw new Exception(AppframeLocaleFactory.getResource(
						"i18n.secframe_resource", "opstation.query.condition.err",
						new Integer[] { aValue.length }));
			}
		}

		// No matching active row gives null.
		return null;
	}

	/**
	 * 根据操作员标识，查询其主要岗位信息
	 * 
	 * @param long：操作员标识
	 * @return ：IBOSecStationValue：查询结果，如果未查询到，返回IBOSecStationValue 为NULL值
	 *         ，如果查询到多条纪录，抛出异常
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecStationValue getBaseStationByOperId(long operId)
			throws Exception {
		// 构造查询串
		StringBuilder querySb = new StringBuilder();
		// This raw SQL joins the station table to the assignment table on STATION_ID and returns
		// the station columns for the operator's active assignment that has IS_BASE_STATION=1.
		querySb.append("SELECT ST.* ").append(
				"FROM SEC_STATION ST,SEC_OP_STATION OPST ").append(
				"WHERE ST.STATION_ID=OPST.STATION_ID AND OPST.STATE=1").append(
				" AND OPST.IS_BASE_STATION=1").append(
				" AND OPST.OPERATOR_ID= :operId");

		Map map = new HashMap();
		map.put("operId", operId);

		// getBeansFromSql is used because the SELECT spans two tables; the rows are read as
		// station values, not assignment values.
		IBOSecStationValue[] aValue = BOSecStationEngine.getBeansFromSql(querySb
				.toString(), map);
		// More than one active base assignment for the operator raises an exception that carries
		// the row count.
		if (aValue != null && aValue.length > 0) {
			if (aValue.length == 1) {
				return aValue[0];
			} else {
				throw new Exception(AppframeLocaleFactory.getResource(
						"i18n.secframe_resource", "opstation.query.operid.err",
						new Integer[] { aValue.length }));
			}
		}

		return null;

	}

	/**
	 * 根据操作员标识，查询其基础岗位
	 * 
	 * @param long：操作员标识
	 * @return ：IBOSecOpStationValue：查询结果，如果未查询到，返回IBOSecOpStationValue 为NULL值 ，
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue getBaseOpStationByOperId(long operId)
			throws Exception {

		// The base assignment is chosen in Java from the active list, and the first one with flag
		// 1 in query order is returned; unlike getBaseStationByOperId, a second base row does not
		// raise an error.
		IBOSecOpStationValue[] opStationValues = getOpStationByOperId(operId);
		if (null != opStationValues && 0 < opStationValues.length) {
			for (int i = 0; i < opStationValues.length; i++) {
				if (opStationValues[i].getIsBaseStation() == 1) {
					return opStationValues[i];
				}
			}
		}
		return null;
	}

	/**
	 * 根据操作员标识，查询该操作员的岗位个数
	 * 
	 * @param long：操作员标识
	 * @return ：int：查询结果，如果未查询到，返回0
	 * @throws Exception
	 *             ：发生异常
	 */
	public int getOpStationCountByOperId(long operId) throws Exception {
		IBOSecOpStationValue[] aValue = null;

		// The count is the length of the active assignment list, and zero when that list is null
		// or empty.
		aValue = getOpStationByOperId(operId);

		if (aValue != null && aValue.length > 0) {
			return aValue.length;
		}

		return 0;
	}

	/**
	 * 根据一个岗位标识，查询属于该岗位的操作员个数
	 * 
	 * @param long：岗位标识
	 * @return ：int：查询结果，如果未查询到，返回0
	 * @throws Exception
	 *             ：发生异常
	 */
	public int getOpStationCountByStId(long stId) throws Exception {
		IBOSecOpStationValue[] aValue = null;

		// Same approach as the operator count, but keyed by station id, so the result is the
		// number of active operators on that station.
		aValue = getOpStationByStId(stId);

		if (aValue != null && aValue.length > 0) {
			return aValue.length;
		}

		return 0;
	}

	/**
	 * 根据操作员标识，查询该操作员的岗位关系查询对象
	 * 
	 * @param long：操作员标识
	 * @return ：IQBOSecOpStationOrgValue[]：查询结果，如果未查询到，返回IQBOSecOpStationOrgValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IQBOSecOpStationOrgValue[] getOpStationQBOsByOperId(long operId)
			throws Exception {
		StringBuilder conSb = new StringBuilder();
		Map map = new HashMap();

		// 构造条件串,查询需要过滤无效的数据
		conSb.append("OPERATOR_ID").append("=:operId");

		// 构造参数串
		map.put("operId", operId);

		// The state condition is appended after the operator filter; because binding is by name,
		// the order of the map entries does not matter.
		conSb.append(" AND ").append("STATE").append("=:state");
		map.put("state", 1);

		IQBOSecOpStationOrgValue[] aValue = QBOSecOpStationOrgEngine.getBeans(
				conSb.toString(), map);

		return aValue;
	}

	/**
	 * 根据岗位标识，查询属于该岗位的操作员信息对象
	 * 
	 * @param long：岗位标识
	 * @return ：IQBOSecOpStationOrgValue[]：查询结果，如果未查询到，返回IQBOSecOpStationOrgValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */

	public IQBOSecOpStationOrgValue[] getOpStationQBOsByStId(long stId)
			throws Exception {
		StringBuilder conSb = new StringBuilder();
		Map map = new HashMap();

		// Only rows for this station in state 1 are returned, through the query-BO engine.
		conSb.append("STATION_ID").append("=:stId");
		map.put("stId", stId);

		conSb.append(" AND ").append("STATE").append("=:state");
		map.put("state", 1);

		IQBOSecOpStationOrgValue[] aValue = QBOSecOpStationOrgEngine.getBeans(
				conSb.toString(), map);

		return aValue;
	}

	/**
	 * 根据一个操作员标识，查询该操作员的岗位关系查询对象返回岗位数量
	 * 
	 * @param long：操作员标识
	 * @return ：int：查询结果，如果未查询到，返回0个
	 * @throws Exception
	 *             ：发生异常
	 */
	public int getOpStationQBOsCountByOperId(long operId) throws Exception {
		IQBOSecOpStationOrgValue[] aValue = null;

		// The count is the length of the query-BO list, and zero when that list is null or empty.
		aValue = getOpStationQBOsByOperId(operId);

		if (aValue != null && aValue.length > 0) {
			return aValue.length;
		}

		return 0;
	}

	/**
	 * 根据一个岗位标识，查询属于该岗位的操作员信息查询对象，返回该岗位操作员数量
	 * 
	 * @param long：岗位标识
	 * @return ：int：查询结果，如果未查询到，返回0个
	 * @throws Exception
	 *             ：发生异常
	 */
	public int getOpStationQBOsCountByStId(long stId) throws Exception {
		IQBOSecOpStationOrgValue[] aValue = null;

		// Same approach, keyed by station id.
		aValue = getOpStationQBOsByStId(stId);

		if (aValue != null && aValue.length > 0) {
			return aValue.length;
		}

		return 0;
	}

	/**
	 * 根据组织id和操作员id，查询操作员在该组织下的所有岗位关系
	 * 
	 * @param orgId
	 * @param operId
	 * @return ：IBOSecOpStationValue[]:查询结果,如果未找到，返回null
	 * @throws Exception
	 */
	public IBOSecOpStationValue[] getOpStationQBOsByOrgIdAndOperId(long orgId,
			long operId) throws Exception {
		IBOSecOpStationValue[] sValues = null;
		
		Map map = new HashMap();
		// Both parameters are always bound, even when they are zero; how they filter is set by the
		// named query BO, not by this method.
		map.put("orgId", orgId);
		map.put("operId", operId);

		// The query BO is looked up by its fully qualified name and filled from the parameter map.
		QBOSecOrgOpStationBean[] qValues = QBOSecOrgOpStationEngine
				.getBeansFromQueryBO("com.ai.secframe.orgmodel.bo.QBOSecOrgOpStation", map);
		if (qValues!= null && qValues.length > 0) {
			// The output array has the same length as the query result, and a null query row
			// leaves a null slot at the same index.
			sValues = new IBOSecOpStationValue[qValues.length];
			for (int i = 0; i < qValues.length; i++) {
				if (qValues[i] != null) {
					sValues[i] = new BOSecOpStationBean();
					sValues[i].setCreateDate(qValues[i].getCreateDate());
					sValues[i].setDoneCode(qValues[i].getDoneCode());
					sValues[i].setDoneDate(qValues[i].getDoneDate());
					sValues[i].setExpireDate(qValues[i].getExpireDate());
					// The value returned here is wrapped in a Long and narrowed to the int field
					// the plain BO uses; state is converted the same way below.
					sValues[i].setIsBaseStation(new Long(qValues[i]
							.getIsBaseStation()).intValue());
					sValues[i].setOperatorId(qValues[i].getOperatorId());
					sValues[i].setOpStationId(qValues[i].getOpStationId());
					sValues[i].setOpId(qValues[i].getOpId());
					sValues[i].setOrgId(qValues[i].getOrgId());
					sValues[i].setStationId(qValues[i].getStationId());
					sValues[i].setState(new Long(qValues[i].getState())
							.intValue());
					sValues[i].setValidDate(qValues[i].getValidDate());
				}
			}
		}
		// Stays null when the query returns null or no rows.
		return sValues;
	}

	// ------------------------------------------------
	// 最基本的查询方法
	// ------------------------------------------------
	/**
	 * 根据条件串和参数查询岗位组织关系对象
	 * 
	 * @param cond
	 *            ：所有条件串
	 * @param para
	 *            ：条件对应参数
	 * @return ：IQBOSecOpStationOrgValue[]：查询结果，如果未查询到，返回IQBOSecOpStationOrgValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IQBOSecOpStationOrgValue[] queryOpStaionQBOs(String cond, Map para)
			throws Exception {
		return QBOSecOpStationOrgEngine.getBeans(cond, para);
	}

	/**
	 * 根据条件串和参数查询操作员岗位对象
	 * 
	 * @param cond
	 *            ：所有条件串
	 * @param para
	 *            ：条件对应参数
	 * @return ：IBOSecOpStationValue[]：查询结果，如果未查询到，返回IBOSecOpStationValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue[] queryOpStaions(String cond, Map para)
			throws Exception {
		// This is the base BO query behind most of the lookups above; the condition and map are
		// passed unchanged.
		return BOSecOpStationEngine.getBeans(cond, para);
	}

	/**
	 * 查询岗位组织关系对象（基本使用方法）
	 * 
	 * @param sql
	 *            ：查询用SQL串
	 * @param para
	 *            ：SQL对应参数串
	 * @return ：IQBOSecOpStationOrgValue[]：查询结果，如果未查询到，返回IQBOSecOpStationOrgValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IQBOSecOpStationOrgValue[] queryOpStationQBOsBySql(String sql,
			Map para) throws Exception {
		return QBOSecOpStationOrgEngine.getBeansFromSql(sql, para);
	}

	/**
	 * 功能说明：查询，注意对象属性意义
	 * 
	 * @param attrList
	 *            ：SQL（键值属性串）
	 * @param condition
	 *            ：属性对应条件串
	 * @param parameter
	 *            ：条件对应参数串
	 * @param startNum
	 *            ：起始条数
	 * @param endNum
	 *            ：结束条数
	 * @param fkFlag
	 *            ：关联标识
	 * @param extenBOArray
	 *            ：BO列表
	 * @return ：IQBOSecOpStationOrgValue[]：查询结果，如果未查询到，返回IQBOSecOpStationOrgValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IQBOSecOpStationOrgValue[] queryOpStationQBOsCount(
			String[] attrList, String condition, Map parameter, int startNum,
			int endNum, boolean fkFlag, String[] extenBOArray) throws Exception {
		// The start and end numbers and the other arguments go straight to the engine's paged
		// getBeans, and the bean array is returned, not a number.
		return QBOSecOpStationOrgEngine.getBeans(attrList, condition, parameter,
				startNum, endNum, fkFlag, extenBOArray);
	}

	/**
	 * 基本查询方法，查询操作员岗位，注意对象属性意义
	 * 
	 * @param sql
	 *            ：查询用SQL串
	 * @param para
	 *            ：SQL对应参数串
	 * @return ：IBOSecOpStationValue[]：如果未查询到，返回IBOSecOpStationValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue[] queryOpStationsBySql(String sql, Map para)
			throws Exception {
		return BOSecOpStationEngine.getBeansFromSql(sql, para);
	}

	/**
	 * 功能说明：查询，注意对象属性意义
	 * 
	 * @param attrList
	 *            ：SQL（键值属性串）
	 * @param condition
	 *            ：属性对应条件串
	 * @param parameter
	 *            ：条件对应参数串
	 * @param startNum
	 *            ：起始条数
	 * @param endNum
	 *            ：结束条数
	 * @param fkFlag
	 *            ：关联标识
	 * @param extenBOArray
	 *            ：BO列表
	 * @return ：IBOSecOpStationValue[]：查询结果，如果未查询到，返回IBOSecOpStationValue[] 为NULL值
	 * @throws Exception
	 *             ：发生异常
	 */
	public IBOSecOpStationValue[] queryOpStationsCount(String[] attrList,
			String condition, Map parameter, int startNum, int endNum,
			boolean fkFlag, String[] extenBOArray) throws Exception {
		// Same paged pass-through as queryOpStationQBOsCount, but on the plain assignment BO
		// engine.
		return BOSecOpStationEngine.getBeans(attrList, condition, parameter,
				startNum, endNum, fkFlag, extenBOArray);
	}

	/**
	 * 功能说明：保存岗位信息并记录操作日志，最好调用该方法前设置好参数
	 * 
	 * @param aValue
	 *            ：需要保存的BO
	 * @throws Exception
	 *             ：发生异常
	 */
	public void saveOpStation(IBOSecOpStationValue aValue) throws Exception {
		// The done code stays 2 for an existing record and becomes 1 only when the bean is new; it
		// is passed to the operation log.
		long donecode = 2L;
		if (aValue != null) {
			if (aValue.isNew()) {
				// The new id is set before logging, so the log and the saved row carry the same
				// id.
				aValue
						.setOpStationId(BOSecOpStationEngine.getNewId()
								.longValue());
				aValue.setState(1);
				// The bean status is marked as new after its id and state have been assigned.
				aValue.setStsToNew();
				aValue.setCreateDate(BOSecOpStationEngine.getSysDate());
				// The create date comes from the BO engine's system date and the valid date from
				// the id generator's system date; these are two separate calls.
				aValue.setValidDate(ServiceManager.getIdGenerator()
						.getSysDate());
				donecode = 1L;
			}

			// Any flag value other than 1, such as 0 or 2, is stored as 0, so the column only ever
			// holds 0 or 1.
			if (aValue.getIsBaseStation() != 1)
				aValue.setIsBaseStation(0);

			// The log is written before the save, using the values prepared above.
			OrgOperateLog.saveSecOpStationLog(aValue, donecode);

			BOSecOpStationEngine.save(aValue);
		}
	}

	/**
	 * 功能说明：批量保存岗位信息并记录操作日志，最好调用该方法前设置好参数
	 * 
	 * @param aValue
	 *            ：需要保存的BO列表
	 * @throws Exception
	 *             ：发生异常
	 */
	public void saveOpStations(IBOSecOpStationValue[] aValue) throws Exception {
		// One done code covers the whole batch: it becomes 1 as soon as any element is new, even
		// if the other elements are updates.
		long donecode = 2L;
		if (aValue != null && aValue.length > 0) {
			List<IBOSecOpStationValue> list = new ArrayList<IBOSecOpStationValue>();
			for (int i = 0; i < aValue.length; i++) {
				if (aValue[i] != null) {
					// Unlike saveOpStation, a bean with an id of zero or less is also treated as
					// new and gets a fresh id.
					if (aValue[i].isNew()
							|| aValue[i].getOpStationId() <= 0) {
						aValue[i]
								.setOpStationId(BOSecOpStationEngine
										.getNewId().longValue());
						aValue[i].setState(1);
						aValue[i].setStsToNew();
						aValue[i].setCreateDate(BOSecOpStationEngine
								.getSysDate());
						aValue[i].setValidDate(ServiceManager
								.getIdGenerator().getSysDate());
						donecode = 1L;
					}

					if (aValue[i].getIsBaseStation() != 1)
						aValue[i].setIsBaseStation(0);

					// Null entries are skipped, so only non-null beans are logged and saved.
					list.add(aValue[i]);
				}
			}

			// If every entry was null, nothing is logged or saved.
			if (list.size() > 0) {
				IBOSecOpStationValue[] opstationvalues = list
						.toArray(new IBOSecOpStationValue[0]);

				OrgOperateLog.saveSecOpStationLog(opstationvalues, donecode);

				BOSecOpStationEngine.saveBatch(opstationvalues);
			}
		}

	}

	/**
	 * 根据操作员标识和岗位标识查询第一条有效的操作员岗位关系，未查询到返回NULL值
	 */
	public IBOSecOpStationValue getOpStationByOpIdAndStationId(long operateId,
			long stationId) throws Exception, RemoteException {
		// The filters match getOpStationByOperIdAndStId, but this method returns the first row
		// instead of throwing when several match.
		StringBuilder conSb = new StringBuilder();
		Map map = new HashMap();
		// 构造条件串,查询需要过滤无效的数据
		conSb.append("OPERATOR_ID").append("=:operId");

		conSb.append(" AND ").append("STATE").append("=:state ");

		conSb.append(" AND ").append("STATION_ID").append(
				"= :stationId ");

		// 构造参数串
		map.put("operId", operateId);
		map.put("state", 1);
		map.put("stationId", stationId);

		IBOSecOpStationValue[] beans = BOSecOpStationEngine.getBeans(conSb
				.toString(), map);
		if (null == beans || 0 == beans.length)
			return null;

		return beans[0];
	}

	/**
	 * 批量保存，新对象设置生效时间，不记录操作日志
	 */
	public void save(IBOSecOpStationValue[] bos) throws Exception,
			RemoteException {
		// Only the valid date is set, and only on new beans; no id, state, create date or log is
		// added here, so callers must fill those in themselves.
		if (null != bos && bos.length > 0) {
		    for(int i = 0; i < bos.length; i++){
			if (bos[i].isNew())
			{
				bos[i].setValidDate(ServiceManager.getIdGenerator()
						.getSysDate());
			    }
		    }
			
			// The whole array goes to the engine in one batch call.
			BOSecOpStationEngine.saveBatch(bos);
		}
	}
	
	/**
	 * 功能说明：保存岗位信息并记录操作日志，最好调用该方法前设置好参数
	 * 
	 * @param aValue
	 *            ：需要保存的BO
	 * @return ：保存的操作员岗位关系id
	 * @throws Exception
	 *             ：发生异常
	 */
	public String saveOpStationByReturn(IBOSecOpStationValue aValue) throws Exception,
			RemoteException {
		long donecode = 2L;
		if (aValue != null) {
			if (aValue.isNew()) {
				aValue
						.setOpStationId(BOSecOpStationEngine.getNewId()
								.longValue());
				aValue.setState(1);
				aValue.setStsToNew();
				aValue.setCreateDate(BOSecOpStationEngine.getSysDate());
				aValue.setValidDate(ServiceManager.getIdGenerator()
						.getSysDate());
				donecode = 1L;
			}

			if (aValue.getIsBaseStation() != 1)
				aValue.setIsBaseStation(0);

			OrgOperateLog.saveSecOpStationLog(aValue, donecode);

			BOSecOpStationEngine.save(aValue);
			
			// The id is returned as a string after the save; for a new bean it is the id generated
			// above.
			return String.valueOf(aValue.getOpStationId());
		}
		
		// A null bean saves nothing and returns null.
		return null;
	}
}
