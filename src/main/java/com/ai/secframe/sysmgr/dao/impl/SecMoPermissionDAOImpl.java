/*
 * Reads and writes managed-object permission grants, each linking an MO and an operator name to a
 * grantee that is an operator station, a station or a role. Plain queries and counts go to
 * BOSecMoPermissionEngine, and the joined view goes to QBOSecMoPermissionEngine.
 * saveSecMoPermission branches on dealType: "1" inserts grants for a list of grantee ids and skips
 * any that already have an active grant, "2" updates the condition and property fields of one
 * grant, and "3" deletes one grant. The lookups by station, operator station or role return only
 * active grants (STATE=1). saveMoStationAuthors collects the non-null values, gives new ones an
 * id, and saves them in one batch.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionEngine;
import com.ai.secframe.sysmgr.bo.QBOSecMoPermissionEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecMoPermissionDAOImpl implements ISecMoPermissionDAO {

	/* (non-Javadoc)
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO#getQBOSecMoPermissionValues(java.lang.String[], java.lang.String, java.util.Map, int, int, boolean, java.lang.String[])
	*/
	public IQBOSecMoPermissionValue[] getQBOSecMoPermissionValues(String[] cols, String condition, Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception, RemoteException {
		return QBOSecMoPermissionEngine.getBeans( cols,  condition,parameter,  startNum,  endNum,  isShowFK,  extendBOAttrs);
	}

	/* (non-Javadoc)
	 * 返回数量<br>
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO#getQBOSecMoPermissionCount(java.lang.String, java.util.Map, java.lang.String[])
	*/
	public int getQBOSecMoPermissionCount(String condition, Map parameter,
			String[] extendBOAttrs) throws Exception,
			RemoteException {
		return QBOSecMoPermissionEngine.getBeansCount(condition, parameter, extendBOAttrs);
	}

	/* (non-Javadoc)
	 * 取得授权表<br>
	* @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO#getSecMoPermissionValues(java.lang.String, java.util.Map)
	*/
	public IBOSecMoPermissionValue[] getSecMoPermissionValues(String condition, Map map) throws Exception,
			RemoteException {
		return BOSecMoPermissionEngine.getBeans(condition,map);
	}
	/* (non-Javadoc)
	 * 取得记录数<br>
	 * @throws Exception
	 * @throws RemoteException
	 * @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO#qrySecMoPermissionCount(java.lang.String, java.util.Map, java.lang.String[])
	 */
	public int qrySecMoPermissionCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception, RemoteException {
		return BOSecMoPermissionEngine.getBeansCount(condition, parameter, extendBOAttrs);
	}
	/* (non-Javadoc)
	 * 保存功能<br>
	 * @throws Exception
	 * @throws RemoteException
	 * @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO#saveSecMoPermission(java.lang.String, java.lang.String[], java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	public void saveSecMoPermission(String type, String[] id, String moId, String moOper, String moPro, String moProE,String moCon, String moName,String permissionId, String dealType) throws Exception, RemoteException {
		// Lowercasing lets "Staff" or "ROLE" match below; a null type or null dealType throws
		// before anything is saved.
		type = type.toLowerCase();
		IBOSecMoPermissionValue[] secMoPermissionValues = null;
		if (dealType.equals("1")) {
			for (int i = 0; i < id.length; i++) {
				BOSecMoPermissionBean secMoPermissionBean = new BOSecMoPermissionBean();
				// A new permission id is drawn for every grantee id before the duplicate check, so
				// ids are used up even when the insert is skipped.
				secMoPermissionBean.setPermissionId(BOSecMoPermissionEngine.getNewId().longValue());
				secMoPermissionBean.setMoId(new Long(moId));
				secMoPermissionBean.setOperatorName(moOper);
				secMoPermissionBean.setDomainId(1);
				secMoPermissionBean.setState(1);				 
				StringBuffer condition=new StringBuffer("");				
				// The fixed part reads "MO_ID=:MO_ID and OPERATOR_NAME = :OPERATOR_NAME and
				// STATE=1 and ", and the grantee clause chosen below completes it.
				condition.append("MO_ID")
								.append("=:MO_ID and ")
								.append("OPERATOR_NAME = :OPERATOR_NAME and STATE=1 and ");
				Map map = new HashMap();
				map.put("MO_ID", moId);
				map.put("OPERATOR_NAME", moOper);
				// "staff" maps to OP_STATION_ID. For type "role" and id "7", the condition ends
				// "ROLE_ID = :ROLE_ID" with ROLE_ID bound to "7", and the new bean gets role id 7.
				if (type.equals("staff")) {
					condition.append("OP_STATION_ID = :OP_STATION_ID");
					map.put("OP_STATION_ID", id[i]);
					secMoPermissionBean.setOpStationId(new Long(id[i]));
				} else if (type.equals("station")) {
					condition.append("STATION_ID = :STATION_ID");
					map.put("STATION_ID", id[i]);
					secMoPermissionBean.setStationId(new Long(id[i]));
				} else if (type.equals("role")) {
					condition.append("ROLE_ID = :ROLE_ID");
					map.put("ROLE_ID", id[i]);
					secMoPermissionBean.setRoleId(new Long(id[i]));
				}				
				secMoPermissionValues = getSecMoPermissionValues(condition
						.toString(), map);
				// The grant is saved only when no active grant exists for the same MO, operator
				// name and grantee, so calling again with the same ids adds nothing.
				if(secMoPermissionValues == null || secMoPermissionValues.length <= 0){
					BOSecMoPermissionEngine.save(secMoPermissionBean);
				}								
			}
		}else{
			// Starting from " 1=1 " lets the permission clause be appended with "and". For a
			// dealType other than 1, 2 or 3, every permission row is loaded but nothing is
			// changed.
			String strCon = " 1=1 ";
			Map map = new HashMap();
			if (dealType.equals("2")||dealType.equals("3")) {
				strCon = strCon+" and PERMISSION_ID= :permissionId";
				// permissionId is bound as a string through :permissionId.
				map.put("permissionId", permissionId);
			}
			BOSecMoPermissionBean[] secMoPermissionBeans = BOSecMoPermissionEngine.getBeans(strCon,map);
			if (dealType.equals("2")) {
				for (int i = 0; i < secMoPermissionBeans.length; i++) {
					// dealType "2" overwrites the condition, the extended object, the property
					// list and the modifiable property list with the given strings on each
					// matching row.
					secMoPermissionBeans[i].setCondition(moCon);
					secMoPermissionBeans[i].setExtendObject(moName);
					secMoPermissionBeans[i].setPropertys(moPro);	
					secMoPermissionBeans[i].setModifyPeopertys(moProE);	
					BOSecMoPermissionEngine.save(secMoPermissionBeans[i]);
				}
			}else if (dealType.equals("3")) {
				for (int i = 0; i < secMoPermissionBeans.length; i++) {
					// dealType "3" marks each matching row deleted, and the save removes it.
					secMoPermissionBeans[i].delete();
					BOSecMoPermissionEngine.save(secMoPermissionBeans[i]);
				}
			}
		}
	}

	/* (non-Javadoc)
	 * 取得授权表<br>
	 * @throws Exception
	 * @throws RemoteException
	 * @see com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO#qrySecPermByMoFullName(java.lang.String)
	 */
	public IBOSecMoPermissionValue[] qrySecPermByMoFullName(String pMoFullName)
			throws Exception, RemoteException {
		Map map = new HashMap();
		map.put("dirFullName", pMoFullName);
		// The query text comes from the query BO named by this string, and the full name is bound
		// as its dirFullName parameter.
		return BOSecMoPermissionEngine.getBeansFromQueryBO("com.ai.secframe.sysmgr.bo.QBOSecMoPermissionQry", map);
	}
	
	public BOSecMoPermissionBean[] getRelateMoIdSetByStationId(long stId) throws Exception {
		List<Long> list =new ArrayList<Long>();
		StringBuffer bf = new StringBuffer();
		// The result is "STATE=1 AND STATION_ID= :stId ", which returns the active grants held by
		// one station.
		bf.append("STATE").append("=1 AND ");
		bf.append("STATION_ID").append("= :stId ");
		Map<String, Long> map = new HashMap<String, Long>();
		// The long is autoboxed to a Long to fill the typed map.
		map.put("stId", stId);
		return (BOSecMoPermissionBean[])BOSecMoPermissionEngine.getBeans(bf.toString(),map);
	}
	
	public BOSecMoPermissionBean[] getRelateMoIdSetByOPStationId(long opstId) throws Exception {
		List<Long> list =new ArrayList<Long>();
		StringBuffer bf = new StringBuffer();
		bf.append("STATE").append("=1 AND ");
		// The same pattern as the station lookup, matched on OP_STATION_ID.
		bf.append("OP_STATION_ID").append("= :opstId ");
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("opstId", opstId);
		return (BOSecMoPermissionBean[])BOSecMoPermissionEngine.getBeans(bf.toString(),map);
	}

	public BOSecMoPermissionBean[] getRelateMoIdSetByRoleId(long roleId) throws Exception, RemoteException {
		List<Long> list =new ArrayList<Long>();
		StringBuffer bf = new StringBuffer();
		bf.append("STATE").append("=1 AND ");
		// The same pattern, matched on ROLE_ID.
		bf.append("ROLE_ID").append("= :roleId ");
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("roleId", roleId);
		return (BOSecMoPermissionBean[])BOSecMoPermissionEngine.getBeans(bf.toString(),map);
	}

	public IBOSecMoPermissionValue[] getSecPermByStationId(long stId) throws Exception {
		StringBuilder conSb=new StringBuilder();
		Map<String, Long> parmMap=new HashMap<String, Long>();
		// The result is "STATE=1 AND STATION_ID =:stId", which selects the same active rows as
		// getRelateMoIdSetByStationId but returns them as the value interface.
		conSb.append("STATE").append("=").append(1);
		conSb.append(" AND ").append("STATION_ID").append(" =:stId");
		parmMap.put("stId", stId);
		return BOSecMoPermissionEngine.getBeans(conSb.toString(),parmMap);
	}

	public IBOSecMoPermissionValue[] getSecPermByOpstationId(long opstId) throws Exception {
		StringBuilder conSb=new StringBuilder();
		Map<String, Long> parmMap=new HashMap<String, Long>();
		conSb.append("STATE").append("=").append(1);
		// The same pattern, matched on OP_STATION_ID.
		conSb.append(" AND ").append("OP_STATION_ID").append(" =:opstId");
		parmMap.put("opstId", opstId);
		return BOSecMoPermissionEngine.getBeans(conSb.toString(),parmMap);
	}

	public IBOSecMoPermissionValue[] getSecPermByRoleId(long roleId) throws Exception {
		StringBuilder conSb=new StringBuilder();
		Map<String, Long> parmMap=new HashMap<String, Long>();
		conSb.append("STATE").append("=").append(1);
		// The same pattern, matched on ROLE_ID.
		conSb.append(" AND ").append("ROLE_ID").append(" =:roleId");
		parmMap.put("roleId", roleId);
		return BOSecMoPermissionEngine.getBeans(conSb.toString(),parmMap);
	}

	public void saveMoStationAuthors(IBOSecMoPermissionValue[] values) throws Exception {
		// A null or empty array does nothing.
		if (values != null && values.length > 0) {
			List<IBOSecMoPermissionValue> list=new ArrayList<IBOSecMoPermissionValue>();
			for(int i=0;i<values.length;i++) {
				// Null entries are skipped and are not sent to the batch.
				if(values[i]!=null){
					// A value flagged new, or one whose permission id is zero or below, gets a
					// fresh id, has setStsToNew called and has state 1 set. For example, a value
					// with id 0 and no new flag still gets a new id.
					if(values[i].isNew()||values[i].getPermissionId()<=0){
						values[i].setPermissionId(BOSecMoPermissionEngine.getNewId().longValue());
						values[i].setStsToNew();
						values[i].setState(1);
					}
					list.add(values[i]);	
				}
			}
			if(list.size()>0){
				// All collected values go to the engine in a single saveBatch call; nothing is
				// saved when every entry was null.
				BOSecMoPermissionEngine.saveBatch(list.toArray(new IBOSecMoPermissionValue[0]));
			}
		}
	}

}
