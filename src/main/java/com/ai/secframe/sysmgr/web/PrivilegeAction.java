/*
 * Servlet actions for the menu-privilege screens, one method per request. The lookup methods read
 * request parameters, bind them into named-parameter condition strings, call a service fetched
 * from ServiceFactory, and write the result straight to the response. That result is a
 * service-built string, a comma-joined list, a hand-built JSON-style array, or the sentinel "NO"
 * when nothing matched. The save methods parse ids, delegate persistence to a service, and report
 * the outcome as a localized message or as retVal/retMsg through CustomProperty. The only state
 * shared between calls is the static logger.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOpStationOrgValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.service.impl.VarElement;
import com.ai.secframe.sysmgr.service.impl.Vars;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoPrivilegeSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrivilegeAction extends BaseAction {

	/**
	 * Only the three saveMo*Author methods use this logger, to record failures that they otherwise
	 * turn into a retVal of "0".
	 */
	private static transient Log log = LogFactory.getLog(PrivilegeAction.class);

	/**
	 * Writes the string returned by getSecMoOperPro unchanged, using the raw "moName" request
	 * parameter as the lookup key.
	 */
	public void querySecMoOp(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		response.setContentType("text/xml; charset=GBK");
		String moId = request.getParameter("moName");
		ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
		String operProps = secMoSV.getSecMoOperPro(moId);
		response.getWriter().write(operProps);
	}

	/** 根据权限类型ID获取权限条件的xml字符串 */
	public void queryStaffInfo(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Only permissionId feeds the query; the code, queryType and moName values are read but
		// not passed on.
		String staffsId = HttpUtil.getParameter(request, "code");
		String tag = HttpUtil.getParameter(request, "queryType");
		String moId = HttpUtil.getParameter(request, "moName");// 菜单ID
		String permissionId = HttpUtil.getParameter(request, "permissionId");// 权限类型ID
		// A null, empty or whitespace-only permissionId becomes an empty string, so the bound map
		// value is never null.
		if (StringUtils.isBlank(permissionId))
			permissionId = "";
		// The value is bound through the ":permissionId" placeholder instead of being concatenated
		// into the condition text.
		StringBuilder condition = new StringBuilder();
		condition.append("PERMISSION_ID").append(
				"= :permissionId");
		Map map = new HashMap();
		map.put("permissionId", permissionId);
		ISecMoPrivilegeSV secMoPrivilegeSV = (ISecMoPrivilegeSV) ServiceFactory
				.getService(ISecMoPrivilegeSV.class);
		String strTemp = secMoPrivilegeSV.getOperatorMo(
				condition.toString(), map);
		response.setContentType("text/xml; charset=GBK");
		response.getWriter().write(strTemp);
	}

	/**
	 * Returns a comma-joined list of the fullname of each variable in one group, for example
	 * "a,b,c" for three elements.
	 */
	public void queryGlobalVar(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		response.setContentType("text/xml; charset=GBK");
		String tmpStr = "";
		String queryType = HttpUtil.getParameter(request, "queryType");
		VarElement[] varElements = null;
		// The queryType comparison ignores case: "staff" selects the "User" group, "station"
		// selects "Station", and "role" selects "role".
		if (queryType.equalsIgnoreCase("staff")) {
			varElements = Vars.getVarNames("User");
		} else if (queryType.equalsIgnoreCase("station")) {
			varElements = Vars.getVarNames("Station");
		} else if (queryType.equalsIgnoreCase("role")) {
			varElements = Vars.getVarNames("role");
		}
		for (int i = 0; i < varElements.length; i++) {
			if (i == 0) {
				tmpStr = varElements[i].fullname;
			} else {
				tmpStr += "," + varElements[i].fullname;
			}
		}
		response.getWriter().write(tmpStr);
	}

	public void queryExtendBo(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		response.setContentType("text/xml; charset=GBK");
		String tmpStr = "";
		// Joins every object type name known to the session's object type factory with commas; an
		// empty array leaves the output as "".
		String[] list = SessionManager.getObjectTypeFactory()
				.getObjectTypeNames();
		for (int i = 0; i < list.length; i++) {
			if (i == 0) {
				tmpStr = list[0];
			} else {
				tmpStr += "," + list[i];
			}
		}
		response.getWriter().write(tmpStr);
	}

	/**
	 * 查询行员信息
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void qrySecOpStation(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		response.setContentType("text/xml; charset=GBK");
		String tmpStr = HttpUtil.getParameter(request, "orgStationId");
		// orgStationId has the form "org:station". For example, "12:34" gives org 12 and station
		// 34, while "12" alone gives only the org part.
		String[] sStr = tmpStr.split(":");
		String orgStr = sStr[0];
		String stationId = null;
		// When no station part is present, the station falls back to the LOGIN_STATION_ID held in
		// the current session user.
		if (sStr != null && sStr.length > 1) {
			stationId = sStr[1];
		} else {
			stationId = String.valueOf(SessionManager.getUser().get("LOGIN_STATION_ID"));// 默认取当前岗位的行员
		}
		StringBuffer tmpStrB = new StringBuffer();
		long orgId = 0;
		// A blank org part, as in ":34", makes the query use the session user's org id instead.
		// Otherwise the text is parsed as a long, and non-numeric text throws
		// NumberFormatException.
		if (StringUtils.isNotBlank(orgStr)) {
			orgId = new Long(orgStr);
		} else {
			orgId = SessionManager.getUser().getOrgId();
		}

		Map map = new HashMap();
		// 根据机构ID,岗位ID查询操作员
		String condition = "ORGANIZE_ID= :ORGANIZE_ID and STATION_ID= :STATION_ID and STATE=1";
		ISecOpStationSV secOpStationSV = (ISecOpStationSV) ServiceFactory
				.getService(ISecOpStationSV.class);
		map.put("ORGANIZE_ID", orgId);
		map.put("STATION_ID", stationId);
		IQBOSecOpStationOrgValue[] secOpStationOrgValues = secOpStationSV
				.getOpStationQBOsByOrgAndStation(condition, map);
		if (secOpStationOrgValues != null && secOpStationOrgValues.length > 0) {
			for (int i = 0; i < secOpStationOrgValues.length; i++) {
				// Every record is written with a leading comma, and staffName is rendered as
				// name[code].
				tmpStrB.append(",{\"staffId\":").append("\"").append(
						secOpStationOrgValues[i].getOperatorId()).append("\",");
				tmpStrB.append("\"staffName\":").append("\"").append(
						secOpStationOrgValues[i].getStaffName() + "["
								+ secOpStationOrgValues[i].getCode() + "]\",");
				tmpStrB.append("\"opStationId\":").append("\"").append(
						secOpStationOrgValues[i].getOpStationId()).append(
						"\"}");
			}
			// substring(1) removes the first leading comma. For two rows, ",{A},{B}" becomes
			// {"Staff":[{A},{B}]}.
			response.getWriter().write(
					"{\"Staff\":[" + tmpStrB.substring(1) + "]}");
		} else {
			// "NO" is written in place of an empty array when the result is null or has no rows.
			response.getWriter().write("NO");
		}
	}

	/**
	 * 查询岗位信息
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void qrySecStation(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		response.setContentType("text/xml; charset=GBK");
		String orgId = HttpUtil.getParameter(request, "orgId");
		StringBuffer tmpStrB = new StringBuffer();
		ISecStationSV secStationSV = (ISecStationSV) ServiceFactory
				.getService(ISecStationSV.class);
		// The orgId string is bound as given, and only stations with STATE 1 in that organization
		// are listed.
		String aCondition = "ORGANIZE_ID = :ORGANIZE_ID AND STATE= 1";
		Map map = new HashMap();
		map.put("ORGANIZE_ID", orgId);
		IBOSecStationValue[] secStationValues = secStationSV.querySecStation(
				null, aCondition, map, -1, -1, false, null);
		if (secStationValues != null && secStationValues.length > 0) {
			for (int i = 0; i < secStationValues.length; i++) {
				tmpStrB.append(",{\"stationId\":").append("\"").append(
						secStationValues[i].getStationId()).append("\",");
				tmpStrB.append("\"stationName\":").append("\"").append(
						secStationValues[i].getName()).append("\"}");
			}
			// The same leading-comma scheme as qrySecOpStation, wrapped under the key "Station".
			response.getWriter().write(
					"{\"Station\":[" + tmpStrB.substring(1) + "]}");
		} else {
			response.getWriter().write("NO");
		}
	}

	/**
	 * 查询角色信息
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void qrySecRole(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The encoding has to be set before any parameter is read, because it only takes effect
		// for parameters parsed afterwards; the role name can carry non-ASCII text.
		request.setCharacterEncoding("GBK");
		response.setContentType("text/xml; charset=GBK");
		String roleName = HttpUtil.getParameter(request, "roleName");
		String roleType = HttpUtil.getParameter(request, "roleType");
		String regionCode = HttpUtil.getParameter(request, "regionCode");
		Map map = new HashMap();
		StringBuffer tmpStrB = new StringBuffer();
		// "1 = 1" lets each optional filter below start with "and" without tracking whether an
		// earlier clause was added.
		StringBuffer aCondition = new StringBuffer("1 = 1 ");
		if (StringUtils.isNotBlank(roleName)) {
			aCondition.append(" and ROLE_NAME like :roleName ");
			// The trailing "%" turns the filter into a prefix match, so "adm" matches every role
			// name starting with "adm".
			map.put("roleName", roleName + "%");
		}
		if (StringUtils.isNotBlank(roleType)) {
			aCondition.append(" and ROLE_TYPE= :roleType ");
			// roleType is trimmed and parsed as a Long; non-numeric text throws before the service
			// is called.
			map.put("roleType", new Long(roleType.trim()));
		}
		if (StringUtils.isNotBlank(regionCode)) {
			aCondition.append(" and REGION_CODE= :regionCode ");
			map.put("regionCode", regionCode);
		}
		ISecRoleSV secRoleSV = (ISecRoleSV) ServiceFactory
				.getService(ISecRoleSV.class);
		IBOSecRoleValue[] secRoleValues = secRoleSV.querySecRole(null,
				aCondition.toString(), map, -1, -1, false, null);
		if (secRoleValues != null && secRoleValues.length > 0) {
			for (int i = 0; i < secRoleValues.length; i++) {
				tmpStrB.append(",{\"roleId\":").append("\"").append(
						secRoleValues[i].getRoleId()).append("\",");
				tmpStrB.append("\"roleName\":").append("\"").append(
						secRoleValues[i].getRoleName()).append("\"}");
			}
			// Uses the same comma-stripping output as the other queries, wrapped under the key
			// "Role", and writes "NO" when no role matches.
			response.getWriter().write(
					"{\"Role\":[" + tmpStrB.substring(1) + "]}");
		} else {
			response.getWriter().write("NO");
		}
	}

	/** 保存权限信息 */
	public void save(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		response.setContentType("text/xml; charset=GBK");
		String type = HttpUtil.getParameter(request, "type"); // 从哪个页面传过来的数据
		String[] id = null; // 对象id
		// id holds the comma-separated object ids, for example "3,8" becomes ["3","8"]; a missing
		// or empty parameter leaves id null.
		if (request.getParameter("id") != null
				&& !"".equals(request.getParameter("id"))) {
			id = request.getParameter("id").split(",");
		}
		String moId = HttpUtil.getParameter(request, "moId"); // 保存菜单ID
		String moOper = HttpUtil.getParameter(request, "moOper"); // 操作类型
		String moPro = HttpUtil.getParameter(request, "moPro"); // 条件类型
		String moCon = HttpUtil.getParameter(request, "moCon"); // 条件列表
		String moName = HttpUtil.getParameter(request, "moName"); // 菜单名称
		String moProE = HttpUtil.getParameter(request, "moProE"); // 条件的表达式
		String dealType = HttpUtil.getParameter(request, "dealType"); // 处理类型
		String permissionId = HttpUtil.getParameter(request, "permissionId"); // 权限类型ID
		String msg = "";
		try {
			ISecMoPrivilegeSV secMoPrivilegeSV = (ISecMoPrivilegeSV) ServiceFactory
					.getService(ISecMoPrivilegeSV.class);
			// All ten request values are forwarded unchanged, and the service decides how type and
			// dealType affect the save.
			secMoPrivilegeSV.saveSecMoPermission(type, id, moId, moOper, moPro,
					moProE, moCon, moName, permissionId, dealType);
			msg = AppframeLocaleFactory.getResource(
					"i18n.secframe_resource", "privilegeaction.savesuccess");
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource(
					"i18n.secframe_resource", "privilegeaction.savefailure")
					+ e.getMessage();
			// The return does not skip the finally block, so the failure text with the exception
			// message is still written, and the exception is not rethrown.
			return;
		} finally {
			response.getWriter().write(msg);
		}
	}
	
	/**
	 * 保存菜单对岗位授权
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveMoStationAuthor(HttpServletRequest request,
			HttpServletResponse response) throws Exception{
		// "1" is reported on success, and also when stationId is blank and nothing is saved; "0"
		// is reported after any exception.
		String retVal = "1";
		CustomProperty cp = CustomProperty.getInstance();
		try{
			String stIdStr = HttpUtil.getParameter(request, "stationId");
			String moIdsStr = HttpUtil.getParameter(request, "moIds");
			String moNamesStr = HttpUtil.getParameter(request, "moNames");
			if (StringUtils.isNotBlank(stIdStr)){
				// moIds and moNames are split separately. A blank entry leaves 0 in its slot, so
				// "5,,7" yields [5,0,7], and an empty moIds string yields the single-element array
				// [0].
				String[] moIdArray = moIdsStr.split(",");
				String[] moNames = moNamesStr.split(",");
				
				long[] moIds = null;
				if (moIdArray != null && moIdArray.length > 0){
					moIds = new long[moIdArray.length];
					for (int i =0; i < moIdArray.length; i++){
						if (StringUtils.isNotBlank(moIdArray[i])){
							moIds[i] = Long.parseLong(moIdArray[i].trim());
						}
					}
				}
				
				ISecMoSV sv = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
				// A non-numeric stationId or moIds entry throws NumberFormatException, which the
				// catch below turns into retVal "0" with the message in retMsg.
				sv.saveMoStationAuthor(Long.parseLong(stIdStr), moIds, moNames);
			}
		}catch(Exception e){
			retVal = "0";
			cp.set("retMsg", e.getMessage());
			log.error(AppframeLocaleFactory.getResource(
					"i18n.secframe_resource", "privilegeaction.savemostationauthor.err"),
					e);
		}finally{
			// The finally block always writes retVal, together with retMsg if it was set, through
			// HttpUtil.showInfo, whether or not the save succeeded.
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}
	
	/**
	 * 保存菜单对操作员岗位授权
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveMoOpstationAuthor(HttpServletRequest request,
			HttpServletResponse response) throws Exception{
		// Parses its input the same way as saveMoStationAuthor, but hands the station id and menu
		// ids to saveMoOpstationAuthor.
		String retVal = "1";
		CustomProperty cp = CustomProperty.getInstance();
		try{
			String stIdStr = HttpUtil.getParameter(request, "stationId");
			String moIdsStr = HttpUtil.getParameter(request, "moIds");
			String moNamesStr = HttpUtil.getParameter(request, "moNames");
			if (StringUtils.isNotBlank(stIdStr)){
				String[] moIdArray = moIdsStr.split(",");
				String[] moNames = moNamesStr.split(",");
				
				long[] moIds = null;
				if (moIdArray != null && moIdArray.length > 0){
					moIds = new long[moIdArray.length];
					for (int i =0; i < moIdArray.length; i++){
						if (StringUtils.isNotBlank(moIdArray[i])){
							moIds[i] = Long.parseLong(moIdArray[i].trim());
						}
					}
				}

				ISecMoSV sv = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
				sv.saveMoOpstationAuthor(Long.parseLong(stIdStr), moIds, moNames);
			}
		}catch(Exception e){
			retVal = "0";
			cp.set("retMsg", e.getMessage());
			log.error(AppframeLocaleFactory.getResource(
					"i18n.secframe_resource", "privilegeaction.savemoopstationauthor.err"),
					e);
		}finally{
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}
	
	/**
	 * 保存菜单对角色授权
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveMoRoleAuthor(HttpServletRequest request,
			HttpServletResponse response) throws Exception{
		// Follows the same parse-and-report pattern, keyed by roleId: a blank roleId saves nothing
		// and still reports "1".
		String retVal = "1";
		CustomProperty cp = CustomProperty.getInstance();
		try{
			String roleIdStr = HttpUtil.getParameter(request, "roleId");
			String moIdsStr = HttpUtil.getParameter(request, "moIds");
			String moNamesStr = HttpUtil.getParameter(request, "moNames");
			if (StringUtils.isNotBlank(roleIdStr)){
				String[] moIdArray = moIdsStr.split(",");
				String[] moNames = moNamesStr.split(",");
				
				long[] moIds = null;
				if (moIdArray != null && moIdArray.length > 0){
					moIds = new long[moIdArray.length];
					for (int i =0; i < moIdArray.length; i++){
						if (StringUtils.isNotBlank(moIdArray[i])){
							moIds[i] = Long.parseLong(moIdArray[i].trim());
						}
					}
				}

				ISecMoSV sv = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
				// A non-numeric roleId throws here and is reported as retVal "0".
				sv.saveMoRoleAuthor(Long.parseLong(roleIdStr), moIds, moNames);
			}
		}catch(Exception e){
			retVal = "0";
			cp.set("retMsg", e.getMessage());
			log.error(AppframeLocaleFactory.getResource(
					"i18n.secframe_resource", "privilegeaction.savemoroleauthor.err"),
					e);
		}finally{
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}
}
