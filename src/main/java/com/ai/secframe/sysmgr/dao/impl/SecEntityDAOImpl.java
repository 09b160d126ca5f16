/*
 * Reads and maintains security entity classes, entities and privileges, and the role grants of
 * type 'D' that tie them to roles, all through the generated BO engines. Most query methods append
 * STATE=1 so only active rows come back, and each count method builds the same condition so a page
 * and its total agree. Removal is logical: rows get STATE 0 and are saved, and where an operation
 * log is written, type 1 marks an insert, 2 an update and 3 a deactivation. Deleting a class
 * cascades to each active entity through delEntity, which in turn deactivates that entity's
 * grants. Permission checks resolve an operator's roles from station authorizations and related
 * roles in raw SQL.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.bo.SysOperateLog;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.sysmgr.bo.BOSecEntityBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassEngine;
import com.ai.secframe.sysmgr.bo.BOSecEntityEngine;
import com.ai.secframe.sysmgr.bo.BOSecPrivBean;
import com.ai.secframe.sysmgr.bo.BOSecPrivEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantEngine;
import com.ai.secframe.sysmgr.bo.QBOSecEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecEntityEngine;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClassBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClassEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecEntityDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecEntityDAOImpl implements ISecEntityDAO {

	/**
	 * Returns one page of active entity classes. The caller's condition is ANDed with STATE=1, or
	 * STATE=1 is used alone when the condition is null, empty or whitespace; for example
	 * "ENT_CLASS_ID = :id" becomes "ENT_CLASS_ID = :id AND STATE=1". The parameter map is cast to
	 * HashMap, so it must be one at runtime.
	 */
	public IBOSecEntityClassValue[] querySecEntityClass(String[] attrList,String aCondition, Map aParameterList, int aStartNum,
			int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException{
		if(!StringUtils.isBlank(aCondition)){
			aCondition = aCondition +" AND "+"STATE" +"=1";
		}else{
			aCondition ="STATE" +"=1";
		}
		return BOSecEntityClassEngine.getBeans(attrList,aCondition,(HashMap)aParameterList,aStartNum,aEndNum,aFkFlag,aExtenBOArray);
	}
	
	/**
	 * Counts with the same STATE=1 rule as querySecEntityClass; aExtenBOArray is accepted but not
	 * passed on.
	 */
	public int querySecEntityClassCount(String aCondition, Map aParameterList, String[] aExtenBOArray)
			throws Exception, RemoteException {
		if(!StringUtils.isBlank(aCondition)){
			aCondition = aCondition +" AND "+"STATE" +"=1";
		}else{
			aCondition ="STATE" +"=1";
		}
		return BOSecEntityClassEngine.getBeansCount(aCondition,(HashMap)aParameterList);
	}
	
	/**
	 * Applies the same active-only filter as querySecEntityClass to the QBOSecEntity query object.
	 */
	public IQBOSecEntityValue[] querySecEntity(String[] attrList,String aCondition, Map aParameterList, int aStartNum,
			int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException{
		if(!StringUtils.isBlank(aCondition)){
			aCondition = aCondition +" AND "+"STATE" +"=1";
		}else{
			aCondition ="STATE" +"=1";
		}
		return QBOSecEntityEngine.getBeans(attrList,aCondition,(HashMap)aParameterList,aStartNum,aEndNum,aFkFlag,aExtenBOArray);
	}
	
	/**
	 * Count partner of querySecEntity, built with an identical condition.
	 */
	public int querySecEntityCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception, RemoteException{
		if(!StringUtils.isBlank(aCondition)){
			aCondition = aCondition +" AND "+"STATE" +"=1";
		}else{
			aCondition ="STATE" +"=1";
		}
		return QBOSecEntityEngine.getBeansCount(aCondition,(HashMap)aParameterList);
	}
	
	/**
	 * Active-only query over the privilege-with-entity-class query object, filtered the same way
	 * as the other queries.
	 */
	public IQBOSecPrivEntityClassValue[] querySecPrivEntityClass(String[] attrList,String aCondition, Map aParameterList,int aStartNum,
			int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException{
		if(!StringUtils.isBlank(aCondition)){
			aCondition = aCondition +" AND "+"STATE" +"=1";
		}else{
			aCondition ="STATE" +"=1";
		}
		return QBOSecPrivEntityClassEngine.getBeans(attrList,aCondition,(HashMap)aParameterList,aStartNum,aEndNum,aFkFlag,aExtenBOArray);		
	}
	
	/**
	 * Count partner of querySecPrivEntityClass.
	 */
	public int querySecPrivEntityClassCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception, RemoteException{
		if(!StringUtils.isBlank(aCondition)){
			aCondition = aCondition +" AND "+"STATE" +"=1";
		}else{
			aCondition ="STATE" +"=1";
		}
		return QBOSecPrivEntityClassEngine.getBeansCount(aCondition,(HashMap)aParameterList);		
	}
	
	/**
	 * Unlike the other queries, the condition reaches the engine unchanged, so inactive privileges
	 * are returned unless the caller filters on STATE itself.
	 */
	public IBOSecPrivValue[] querySecPriv(String[] attrList,String aCondition, Map aParameterList, int aStartNum,
			int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException{

		return BOSecPrivEngine.getBeans(attrList,aCondition,(HashMap)aParameterList,aStartNum,aEndNum,aFkFlag,aExtenBOArray);
	}
	
	//更新安全实体域
	public void saveEntityClass(IBOSecEntityClassValue[] entityClassValue) throws Exception, RemoteException{
		// transfer yields beans whose status flags (new, modified) choose the branch taken below.
		BOSecEntityClassBean[] beans = BOSecEntityClassEngine
				.transfer(entityClassValue);
		for (int i = 0; i < beans.length; i++) {
			// A bean counts as existing only when it is not new and its id is positive; an old
			// bean with id 0 or below falls through to the insert branch.
			if (!beans[i].isNew() && 0 < beans[i].getEntClassId()) {
				// 已存在的实体域：修改的保存，未修改的置为失效
				if(beans[i].isModified()){
					// The update log is written before the save, while the deactivation and insert
					// logs are written after it.
					SysOperateLog.saveSecEntityClassLog(beans[i], 2);
					BOSecEntityClassEngine.save(beans[i]);
				}else{
					beans[i].setState(0);
					BOSecEntityClassEngine.save(beans[i]);
					SysOperateLog.saveSecEntityClassLog(beans[i],3);
				}
				
			} else {//否则 insert
				// The new id is drawn from BOSecRoleEngine's generator, not from
				// BOSecEntityClassEngine.
				long newId = BOSecRoleEngine.getNewId().longValue();
				beans[i].setEntClassId(newId);
				beans[i].setState(1);
				// setStsToNew makes the save an insert even for a bean that arrived marked old
				// with a non-positive id.
				beans[i].setStsToNew();
				BOSecEntityClassEngine.save(beans[i]);
				SysOperateLog.saveSecEntityClassLog(beans[i],1);
			}
		}
	}
	
	//保存修改安全实体
	public void saveEntity(IQBOSecEntityValue[] entityValue) throws Exception, RemoteException{
		// The query beans are never saved themselves; name, remarks and class id are copied onto a
		// BOSecEntityBean, which is what gets persisted.
		QBOSecEntityBean[] beans = QBOSecEntityEngine
		.transfer(entityValue);
		BOSecEntityBean[] entityBeans=null;
		for (int i = 0; i < beans.length; i++) {
			// Only new and modified beans are handled; unchanged or deleted ones are skipped, so
			// this method never deactivates an entity.
			if (beans[i].isNew()) {// insert 新实体
				BOSecEntityBean entityBean=new BOSecEntityBean();
				long newId=BOSecEntityEngine.getNewId().longValue();
				entityBean.setEntId(newId);
				entityBean.setEntName(beans[i].getEntName());
				entityBean.setRemarks(beans[i].getRemarks());
				entityBean.setEntClassId(beans[i].getEntClassId());
				entityBean.setState(1);
				BOSecEntityEngine.save(entityBean);
				SysOperateLog.saveSecEntityLog(entityBean,1);
			} else if (beans[i].isModified()) {
				// Loading the stored row first means fields the query bean does not carry, such as
				// STATE, keep their current values.
				BOSecEntityBean modifyBean = BOSecEntityEngine.getBean(beans[i].getEntId());
				modifyBean.setEntName(beans[i].getEntName());
				modifyBean.setRemarks(beans[i].getRemarks());
				modifyBean.setEntClassId(beans[i].getEntClassId());
				SysOperateLog.saveSecEntityLog(modifyBean,2);
				BOSecEntityEngine.save(modifyBean);
			}
		}
		BOSecEntityEngine.save(entityBeans);
	}
	
	/**
	 * Writes privileges from the privilege-with-class query beans into BOSecPriv rows. Here an
	 * existing privilege needs only a non-negative id, and an unmodified existing one is left
	 * untouched instead of being deactivated.
	 */
	public void savePrivEntityClass(IQBOSecPrivEntityClassValue[] entityClassValue) throws Exception, RemoteException{
		QBOSecPrivEntityClassBean[] beans=QBOSecPrivEntityClassEngine.transfer(entityClassValue);
		for (int i = 0; i < beans.length; i++) {
			if (!beans[i].isNew()&&0<=beans[i].getPrivId()) {// 已存在的权限：修改
				if(beans[i].isModified()){
					BOSecPrivBean privBean=BOSecPrivEngine.getBean(beans[i].getPrivId());
					privBean.setPrivName(beans[i].getPrivName());
					privBean.setPrivDesc(beans[i].getPrivDesc());
					// The class id passes through String.valueOf and Integer.parseInt, so a value
					// outside the int range throws NumberFormatException.
					privBean.setEntClassId(Integer.parseInt(String.valueOf(beans[i].getEntClassId())));
					// An update also reactivates the privilege by forcing STATE to 1.
					privBean.setState(1);
					SysOperateLog.saveSecPrivLog(privBean,2);
					BOSecPrivEngine.save(privBean);
				}
			} else {//否则 insert
				BOSecPrivBean privBean = new BOSecPrivBean();
				long newId = BOSecPrivEngine.getNewId().longValue();
				privBean.setPrivId(newId);
				privBean.setPrivName(beans[i].getPrivName());
				privBean.setPrivDesc(beans[i].getPrivDesc());
				privBean.setEntClassId(Integer.parseInt(String.valueOf(beans[i].getEntClassId())));
				privBean.setState(1);
				BOSecPrivEngine.save(privBean);
				SysOperateLog.saveSecPrivLog(privBean,1);
			}
		}
	}
	
	//删除安全实体域及其下的安全实体
	public void delEntityClass(long entityClassId) throws Exception, RemoteException{
		// The class is deactivated and logged first; then each entity still active in it goes to
		// delEntity, which also revokes that entity's 'D' grants.
		BOSecEntityClassBean delBean = BOSecEntityClassEngine.getBean(entityClassId);
		delBean.setState(0);
		BOSecEntityClassEngine.save(delBean);
		SysOperateLog.saveSecEntityClassLog(delBean,3);
		
		// Only STATE=1 entities are fetched, so entities already deactivated are not processed or
		// logged again.
		String condition="ENT_CLASS_ID"+"= :entClassId AND "+"STATE"+"=1";
		Map map=new HashMap();
		map.put("entClassId", entityClassId);
		BOSecEntityBean[] entBeans=BOSecEntityEngine.getBeans(condition, map);
		if(null!=entBeans&&0!=entBeans.length){
			for(int i=0;i<entBeans.length;i++){
				delEntity(entBeans[i].getEntId());
			}
		}
	}
	
	/**
	 * Deactivates one entity and logs it, then deactivates every active 'D' role grant whose
	 * ENT_ID matches, logging each grant with type 3.
	 */
	public void delEntity(long entityId) throws Exception, RemoteException{
		BOSecEntityBean delBean=BOSecEntityEngine.getBean(entityId);
		delBean.setState(0);
		BOSecEntityEngine.save(delBean);
		SysOperateLog.saveSecEntityLog(delBean,3);
		
		StringBuffer condBuff = new StringBuffer();
		condBuff.append("ENT_ID").append("= :entId and ")
				.append("ENT_TYPE").append("='D' AND ")
				.append("STATE").append("=1");
		Map map=new HashMap();
		map.put("entId", entityId);
		BOSecRoleGrantBean[] roleGrantBeans=BOSecRoleGrantEngine.getBeans(condBuff.toString(), map);
		if(null!=roleGrantBeans&&0!=roleGrantBeans.length){
			for(int i=0;i<roleGrantBeans.length;i++){
				roleGrantBeans[i].setState(0);
				BOSecRoleGrantEngine.save(roleGrantBeans[i]);
				SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[i],3);
			}
		}
	}
	
	/**
	 * Follows the same steps as delEntity but matches grants by PRIV_ID, so every active 'D' grant
	 * using this privilege is deactivated, whatever entity it covers.
	 */
	public void delPriv(long delPrivId)	throws Exception, RemoteException {
		BOSecPrivBean delBean = BOSecPrivEngine.getBean(delPrivId);
		delBean.setState(0);
		BOSecPrivEngine.save(delBean);
		SysOperateLog.saveSecPrivLog(delBean,3);
		
		StringBuffer condBuff = new StringBuffer();
		condBuff.append("PRIV_ID").append("= :privId and ")
				.append("ENT_TYPE").append("='D' AND ")
				.append("STATE").append("=1");
		Map map=new HashMap();
		map.put("privId", delPrivId);
		BOSecRoleGrantBean[] roleGrantBeans=BOSecRoleGrantEngine.getBeans(condBuff.toString(), map);
		if(null!=roleGrantBeans&&0!=roleGrantBeans.length){
			for(int i=0;i<roleGrantBeans.length;i++){
				roleGrantBeans[i].setState(0);
				BOSecRoleGrantEngine.save(roleGrantBeans[i]);
				SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[i],3);
			}
		}
	}
	
	/**
	 * Returns the active class with this id, or null when none is active; if several rows match,
	 * only the first is returned.
	 */
	public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId) throws Exception, RemoteException{
		StringBuffer bf = new StringBuffer(
				"ENT_CLASS_ID");
		bf.append("= :entityClassId AND ").append("STATE").append("=1");
		Map map = new HashMap();
		map.put("entityClassId", entityClassId);
		IBOSecEntityClassValue[] beans = BOSecEntityClassEngine.getBeans(bf.toString(), map);
		if (null != beans&&0!=beans.length) {
			return beans[0];
		}
		return null;
		
	}
	
	/**
	 * Returns true when at least one active 'D' grant for this entity and privilege belongs to a
	 * role the operator holds at the session's login station. The UNION gathers roles authorized
	 * directly at that station (author type A or C, active, inside the valid and expire dates)
	 * together with roles linked to those by relation type 2.
	 */
	public boolean checkEntityPermission(long operId,long entId,long privId)throws Exception, RemoteException{
		String sql="select * "+
        " from sec_role_grant"+
        " where ent_type = 'D'"+
        " and state = 1"+
        " and ent_id = :entId"+
        " and priv_id = :privId"+
        " and role_id in (select role_id" +
        " from sec_author a, sec_op_station b" +
        " where a.op_station_id = b.op_station_id and b.operator_id = :operatorId" +
        " and b.station_id = :stationId " +
        " and a.state=1 and b.state=1  " +
        " and a.author_type in ('A','C')" +
        " and a.author_valid_date < sysdate" +
        " and a.author_expire_date > sysdate" +
        " union " +
        " SELECT distinct relat_role_id" +
        " FROM SEC_ROLE_ROLE_RELAT "+
        " where role_relat_type = 2" +
        " and state=1 "+
        " AND ROLE_ID in (select b.role_id " +
        " from sec_op_station a, sec_author b " +
        " where a.op_station_id = b.op_station_id" +
        " and b.author_type in ('A','C') " +
        " and a.station_id = :stationId"+
        " and b.author_valid_date < sysdate" +
        " and b.author_expire_date > sysdate" +
        " and a.state =1 and b.state =1 and a.operator_id = :operatorId" +
        " ))";
		Map map=new HashMap();
		map.put("entId", entId);
		map.put("privId", privId);
		map.put("operatorId", operId);
		// With no LOGIN_STATION_ID in the session, -1 is bound as the station, so only
		// authorizations recorded under station -1 can match.
		if(null==ServiceManager.getUser().get("LOGIN_STATION_ID")){
			map.put("stationId", -1L);
		}else{
			map.put("stationId", ServiceManager.getUser().get("LOGIN_STATION_ID"));
		}
		
		BOSecRoleGrantBean[] beans=BOSecRoleGrantEngine.getBeansFromSql(sql, map);
		if(null!=beans&&0!=beans.length){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Runs the same query as the session-based overload, but takes the station from the caller
	 * instead of ServiceManager.getUser().
	 */
	public boolean checkEntityPermission(long operId,long entId,long privId,long stationId)throws Exception, RemoteException{
		String sql="select * "+
        " from sec_role_grant"+
        " where ent_type = 'D'"+
        " and state = 1"+
        " and ent_id = :entId"+
        " and priv_id = :privId"+
        " and role_id in (select role_id" +
        " from sec_author a, sec_op_station b" +
        " where a.op_station_id = b.op_station_id and b.operator_id = :operatorId" +
        " and b.station_id = :stationId " +
        " and a.state=1 and b.state=1  " +
        " and a.author_type in ('A','C')" +
        " and a.author_valid_date < sysdate" +
        " and a.author_expire_date > sysdate" +
        " union " +
        " SELECT distinct relat_role_id" +
        " FROM SEC_ROLE_ROLE_RELAT "+
        " where role_relat_type = 2" +
        " and state=1 "+
        " AND ROLE_ID in (select b.role_id " +
        " from sec_op_station a, sec_author b " +
        " where a.op_station_id = b.op_station_id" +
        " and b.author_type in ('A','C') " +
        " and a.station_id = :stationId"+
        " and b.author_valid_date < sysdate" +
        " and b.author_expire_date > sysdate" +
        " and a.state =1 and b.state =1 and a.operator_id = :operatorId" +
        " ))";
		Map map=new HashMap();
		map.put("entId", entId);
		map.put("privId", privId);
		map.put("operatorId", operId);
		map.put("stationId", stationId);
	
		
		BOSecRoleGrantBean[] beans=BOSecRoleGrantEngine.getBeansFromSql(sql, map);
		if(null!=beans&&0!=beans.length){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Returns the active entity with this id, or null; only the first matching row is used.
	 */
	public IBOSecEntityValue getEntityByEntId(long entId) throws Exception, RemoteException{
		StringBuffer bf = new StringBuffer(
				"ENT_ID");
		bf.append("= :entId AND ").append("STATE").append("=1");
		Map map = new HashMap();
		map.put("entId", entId);
		IBOSecEntityValue[] beans = BOSecEntityEngine.getBeans(bf.toString(), map);
		if (null != beans&&0!=beans.length) {
			return beans[0];
		}
		return null;
	}
	
	/**
	 * Returns every active entity in the class, passed straight through from the engine.
	 */
	public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId) throws Exception, RemoteException{
		StringBuffer bf = new StringBuffer(
				"ENT_CLASS_ID");
		bf.append("= :entClassId AND ").append("STATE").append("=1");
		Map map = new HashMap();
		map.put("entClassId", entClassId);
		return BOSecEntityEngine.getBeans(bf.toString(), map);
	}
	
	/**
	 * Returns a summary with one "id|action," entry per bean handled; for example, a new bean
	 * given id 1001 and a modified bean 57 yield "1001|added,57|modified,". Unchanged beans add
	 * nothing, and unlike the other save paths, nothing is written to SysOperateLog.
	 */
	public String saveEntity(IBOSecEntityValue[] beans)throws Exception, RemoteException{
		StringBuffer bf = new StringBuffer();
		for(int i=0;i<beans.length;i++){
			BOSecEntityBean secEntityBean = BOSecEntityEngine.transfer(beans[i]);
			if (secEntityBean.isNew()) {
				long newId = BOSecEntityEngine.getNewId().longValue();
				secEntityBean.setEntId(newId);
				bf.append(newId).append("|added,");
				secEntityBean.setState(1);
				
				// Create and valid dates both come from the id generator's system date.
				secEntityBean.setCreateDate(ServiceManager.getIdGenerator().getSysDate());
				secEntityBean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
				
				BOSecEntityEngine.save(secEntityBean);
			} else if (secEntityBean.isModified()) {
				long entId = secEntityBean.getEntId() ;
				bf.append(entId).append("|modified,");
				BOSecEntityEngine.save(secEntityBean);
			} else if (secEntityBean.isDeleted()) {
				// A deleted bean is not removed: the stored row is reloaded and only its STATE is
				// set to 0, so any other changes in the incoming bean are dropped.
				BOSecEntityBean bean = BOSecEntityEngine.getBean(secEntityBean.getEntId());
				bf.append(bean.getEntId()).append("|deleted,");
				bean.setState(0);
				BOSecEntityEngine.save(bean);
			}
		}
		return bf.toString();
	}
	
	/**
	 * When SecframeUtil.isAdmin accepts the operator, every active 'D' grant is returned with no
	 * role filter; otherwise roles are resolved for the session's login station as in
	 * checkEntityPermission.
	 */
	public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operatorId) throws Exception, RemoteException{
		if(SecframeUtil.isAdmin(operatorId)){
			String condition = "ENT_TYPE='D' and STATE=1";
			IBOSecRoleGrantValue[] beans = BOSecRoleGrantEngine
			.getBeans(condition, null);
			return beans;
		}
		String sql="select *  from sec_role_grant"+
        " where ent_type = 'D'"+
        " and state = 1"+
        " and role_id in " +
		" (select role_id" +
        " from sec_author a, sec_op_station b" +
        " where a.op_station_id = b.op_station_id and b.operator_id = :operatorId" +
        " and b.station_id = :stationId " +
        " and a.state=1 and b.state=1  " +
        " and a.author_type in ('A','C')" +
        " and a.author_valid_date < sysdate" +
        " and a.author_expire_date > sysdate" +
        " union " +
        " SELECT distinct relat_role_id" +
        " FROM SEC_ROLE_ROLE_RELAT "+
        " where role_relat_type = 2" +
        " and state=1 "+
        " AND ROLE_ID in (select b.role_id " +
        " from sec_op_station a, sec_author b " +
        " where a.op_station_id = b.op_station_id" +
        " and b.author_type in ('A','C') " +
        " and a.station_id = :stationId"+
        " and b.author_valid_date < sysdate" +
        " and b.author_expire_date > sysdate" +
        " and a.state =1 and b.state =1 and a.operator_id = :operatorId" +
        " ))";
		
		Map map = new HashMap();
		map.put("operatorId", Long.valueOf(operatorId));
		
		// A missing login station binds -1, exactly as in checkEntityPermission.
		if(null==ServiceManager.getUser().get("LOGIN_STATION_ID")){
			map.put("stationId", -1L);
		}else{
			map.put("stationId", ServiceManager.getUser().get("LOGIN_STATION_ID"));
		}
		
		return BOSecRoleGrantEngine.getBeansFromSql(sql, map);
	}
	
	
	//按操作员岗位查询其被授予的安全实体
	public IBOSecRoleGrantValue[] getEntitysByOpStationId(long opStationId) throws Exception, RemoteException{

	// Resolves roles the same way as getEntitysByOperatorId, but keyed on one operator-station
	// row, so :keyId stands in for both the operator and the station in each subquery.
	String sql="select *  from sec_role_grant"+
        " where ent_type = 'D'"+
        " and state = 1"+
        " and role_id in " +
		" (select role_id" +
        " from sec_author a, sec_op_station b" +
        " where a.op_station_id = b.op_station_id and a.op_station_id = :keyId " +
        " and a.state=1 and b.state=1  " +
        " and a.author_type in ('A','C')" +
        " and a.author_valid_date < sysdate" +
        " and a.author_expire_date > sysdate" +
        " union " +
        " SELECT distinct relat_role_id" +
        " FROM SEC_ROLE_ROLE_RELAT "+
        " where role_relat_type = 2" +
        " and state=1 "+
        " AND ROLE_ID in (select b.role_id " +
        " from sec_op_station a, sec_author b " +
        " where a.op_station_id = b.op_station_id" +
        " and b.author_type in ('A','C') " +
        " and b.author_valid_date < sysdate" +
        " and b.author_expire_date > sysdate" +
        " and a.state =1 and b.state =1 and a.op_station_id = :keyId" +
        " ))";
		

		Map map = new HashMap();
		map.put("keyId", opStationId);
		
		return BOSecRoleGrantEngine.getBeansFromSql(sql, map);
	}
	
	
	//按权限查询同一实体域下的安全实体
	public IBOSecEntityValue[] getEntitysByPriId(long privId) throws Exception, RemoteException{
		
		// The join on ent_class_id returns nothing when the privilege is inactive, and distinct
		// collapses duplicate entity rows.
		StringBuffer sql = new StringBuffer("select distinct a.* from sec_entity a , sec_priv b ");
		sql.append("where a.ent_class_id = b.ent_class_id and a.state = 1 and b.state= 1 and b.priv_id = :privId ");
		Map map = new HashMap();
		map.put("privId", privId);

		return BOSecEntityEngine.getBeansFromSql(sql.toString(), map);
	}
	
}
