/*
 * Serves managed-object permissions: it queries them through ISecMoPermissionDAO, formats them as
 * JSON and saves them. Query results can be enriched with operator details. For each permission
 * row, the op-station relation found by OP_STATION_ID leads to staff, organization and station
 * information, which is written back onto the same row objects. Saving writes through the DAO and
 * then calls clearAllHistoryObjI on ISecFrameMoSecuritySV.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFrameMoSecuritySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoPrivilegeSV;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 管理对象属性权限服务
 */
public class SecMoPrivilegeSVImpl implements ISecMoPrivilegeSV{
	/**
	 * 通过Manager Object类名称查询管理对象权限
	 * @param managerObjectType
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 *
	 */
    public IBOSecMoPermissionValue[] getSecMoPermissionValues(String managerObjectType) throws Exception, RemoteException {
    	ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
    	return secMoPrivilegeDAO.qrySecPermByMoFullName(managerObjectType);
    }

	/**
	 * 通过Manager Object ID查询操作员和固定参数管理对象的权限数据及人员信息
	 * @param cols
	 * @param aCondition
	 * @param aParameterList
	 * @param aStartNum
	 * @param aEndNum
	 * @param aFkFlag
	 * @param aExtenBOArray
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IQBOSecMoPermissionValue[] getOperatorByMoId(String[] cols,String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray)  throws Exception, RemoteException {
		IQBOSecMoPermissionValue[] iQrySecMoPermissionValues = null;
		// Rows come from getQBOSecMoPermissionValues with the same paging and condition arguments.
		// A null or empty result is returned unchanged, without looking up the other services.
		iQrySecMoPermissionValues = getQBOSecMoPermissionValues(cols,aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
		if(iQrySecMoPermissionValues == null || iQrySecMoPermissionValues.length <= 0){
			return iQrySecMoPermissionValues;
		}
		IBOSecOpStationValue[] secOpStationValues = null; // 查询操作员和岗位关系
		IQBOSecOrgStaffOperValue qBOSecOrgStaffOperValue = null; // 查询操作员、岗位、组织和人员的视图
		IBOSecStationValue secStationValue = null; // 查询岗位信息

		ISecOperatorSV secOperatorSV = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class); // 提供操作员、岗位、组织和人员的视图的查询服务
		ISecOpStationSV  secOpStationSV = (ISecOpStationSV)ServiceFactory.getService(ISecOpStationSV.class); // 提供操作员和岗位关系的查询服务
		ISecStationSV secStationSV = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class); // 提供岗位信息查询服务

		long opStationId = 0L;
		// One condition string and one parameter map serve every row. The opStationId entry is
		// overwritten on each pass before the query runs.
		String condtion = "OP_STATION_ID =:opStationId";
		Map map = new HashMap();
		for(int i=0;i<iQrySecMoPermissionValues.length;i++){
			opStationId = iQrySecMoPermissionValues[i].getOpStationId();
			map.put("opStationId", opStationId);
			secOpStationValues = secOpStationSV.queryOpStaions(condtion, map);
			if(secOpStationValues != null && secOpStationValues.length >0){
				// Only the first op-station match is used. A row with no match keeps whatever
				// staff, org and station fields it already had.
				qBOSecOrgStaffOperValue = secOperatorSV.getOperQBOByOperId(secOpStationValues[0].getOperatorId());
				secStationValue = secStationSV.getStationByStationId(secOpStationValues[0].getStationId());
				// The rows from the DAO are modified in place, and the same array is returned.
				iQrySecMoPermissionValues[i].setStaffCode(qBOSecOrgStaffOperValue.getCode());
				iQrySecMoPermissionValues[i].setStaffName(qBOSecOrgStaffOperValue.getStaffName());
				iQrySecMoPermissionValues[i].setOrgName(qBOSecOrgStaffOperValue.getOrganizeName());
				iQrySecMoPermissionValues[i].setStationName(secStationValue.getName());
			}
		}
		return iQrySecMoPermissionValues;
	}

	public int getQBOSecMoPermissionCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception, RemoteException {
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
		return secMoPrivilegeDAO.getQBOSecMoPermissionCount(aCondition,aParameterList, aExtenBOArray);
	}
	
	public int qrySecMoPermissionCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception, RemoteException {
		return 0;
	}

	public IQBOSecMoPermissionValue[] getQBOSecMoPermissionValues(String[] cols,String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException {
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);		
		return secMoPrivilegeDAO.getQBOSecMoPermissionValues(cols,aCondition,aParameterList,aStartNum, aEndNum,aFkFlag, aExtenBOArray);
	}

	public String getOperatorMo(String condition, Map map) throws Exception, RemoteException {
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);		
		IBOSecMoPermissionValue[] secMoPermissionValues = secMoPrivilegeDAO.getSecMoPermissionValues(condition, map);
		// Each entry is written with a leading comma, and substring(1) later drops the first one.
		// For example, two rows build ",{...},{...}", which becomes "{...},{...}" inside the
		// Permission array.
		StringBuffer strTemp = new StringBuffer();
		if(secMoPermissionValues != null && secMoPermissionValues.length > 0)
		{
			for(int i = 0; i < secMoPermissionValues.length; i++)
			{
				strTemp.append(",{\"opName\":\"").append(jsonEscape(secMoPermissionValues[i].get("OPERATOR_NAME"))).append("\",");
				strTemp.append("\"propertys\":\"").append(jsonEscape(secMoPermissionValues[i].get("PROPERTYS"))).append("\",");
				strTemp.append("\"modifyPeopertys\":\"").append(jsonEscape(secMoPermissionValues[i].get("MODIFY_PEOPERTYS"))).append("\",");
				strTemp.append("\"extendObject\":\"").append(jsonEscape(secMoPermissionValues[i].get("EXTEND_OBJECT"))).append("\",");
				strTemp.append("\"condition\":\"").append(jsonEscape(secMoPermissionValues[i].get("CONDITION"))).append("\"");
				strTemp.append("}");
			}
			return "{\"Permission\":[" + strTemp.substring(1)+ "]}";
		}else
		{
			// No matching permissions gives an empty string, not a JSON object with an empty
			// array.
			return "";
		}
	}

	public void saveSecMoPermission(String type,String[] id,String moId,String moOper,String moPro,String moProE,String moCon,String moName,String permissionId,String dealType)  throws Exception, RemoteException
	{
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);		
		secMoPrivilegeDAO.saveSecMoPermission(type, id, moId, moOper, moPro, moProE, moCon, moName, permissionId, dealType);
		ISecFrameMoSecuritySV secFrameMoSecuritySV = (ISecFrameMoSecuritySV)ServiceFactory.getService(ISecFrameMoSecuritySV.class);
		// The clear runs only after the DAO save completes; if the save throws, the clear is
		// skipped.
		secFrameMoSecuritySV.clearAllHistoryObjI();
	}

	/**
	 * Turns the value into a string safe to place between JSON double quotes. A null value becomes
	 * the text "null" through String.valueOf. Quotes and backslashes get a backslash, and newline,
	 * carriage return and tab use their short escapes. Characters at 0x20 and above pass through
	 * unchanged.
	 */
	private static String jsonEscape(Object value) {
		String s = String.valueOf(value);
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c == '\n') {
				sb.append("\\n");
			} else if (c == '\r') {
				sb.append("\\r");
			} else if (c == '\t') {
				sb.append("\\t");
			} else if (c < 0x20) {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int k = hex.length(); k < 4; k++) {
					sb.append('0');
				}
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
}
