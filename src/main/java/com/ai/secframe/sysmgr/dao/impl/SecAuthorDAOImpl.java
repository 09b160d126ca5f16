/*
 * Reads and writes authorization records that tie operator stations to roles, and finds the roles
 * an operator holds or may grant. Queries go through the engine classes, either as a WHERE
 * fragment (getBeans) or as full SQL (getBeansFromSql), with named parameters such as :opstId
 * bound from a map. Two role lookups branch on SecframeUtil.isAdmin. The save methods give records
 * that count as new a fresh id and state 1, write an operation log with a done code (1 if any
 * record was new, else 2), then persist.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.secframe.common.bo.SysOperateLog;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOSecAuthorableRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOSecAuthoredRoleEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecAuthorDAOImpl implements ISecAuthorDAO{
	@Override
	public IBOSecAuthorValue getAuthorById(long authorid) throws Exception {
		IBOSecAuthorValue authorv = BOSecAuthorEngine.getBean(authorid);
		// Only active records (state 1) are returned; a missing or inactive record yields null.
		if (authorv != null && authorv.getState()==1){
			return authorv;
		} 
		return null;
	}
	@Override
	public IBOSecAuthorValue[] getAuthorsByOpstId(long opstid) throws Exception {
		StringBuilder condsb = new StringBuilder();
		// Builds "STATE=1 AND OP_STATION_ID= :opstId"; the engine binds opstId from the map.
		condsb.append("STATE").append("=").append(1);
		condsb.append(" AND ").append("OP_STATION_ID").append("= :opstId");
		Map<String,Object> paramsmap = new HashMap<String , Object>();
		paramsmap.put("opstId", opstid);
		return BOSecAuthorEngine.getBeans(condsb.toString(), paramsmap);
	}
	@Override
	public IBOSecAuthorValue[] getAuthorsByOperId(long operid)throws Exception {
		// The subquery keeps only the operator's own stations that are themselves active.
		String sql = "SELECT A.* FROM SEC_AUTHOR A WHERE A.STATE=1 AND A.OP_STATION_ID IN ("
	                	+" SELECT OPST.OP_STATION_ID FROM SEC_OP_STATION OPST WHERE OPST.OPERATOR_ID= :operId AND OPST.STATE=1 )";
	    Map<String,Object> paramsmap = new HashMap<String , Object>();
		paramsmap.put("operId", operid);
	    return BOSecAuthorEngine.getBeansFromSql(sql, paramsmap); 		
	}
	@Override
	public IBOSecRoleValue[] getAuthoredRolesByOperIdAndStId(long operid, long stid) throws Exception {
		// Beyond active role, authorization and station, the authorization's expiry must be later
		// than the database clock (SYSDATE).
		String sql ="SELECT R.* FROM SEC_ROLE R, SEC_AUTHOR A, SEC_OP_STATION OPST WHERE "
				+" R.ROLE_ID=A.ROLE_ID AND R.STATE=1 AND A.STATE=1 AND A.AUTHOR_EXPIRE_DATE > SYSDATE"
				+" AND A.OP_STATION_ID=OPST.OP_STATION_ID AND OPST.STATE=1 AND OPST.STATION_ID= :stId AND OPST.OPERATOR_ID= :operId ";
		Map<String,Object> paramsmap = new HashMap<String , Object>();
		paramsmap.put("operId", operid);paramsmap.put("stId", stid);
		return BOSecRoleEngine.getBeansFromSql(sql, paramsmap);
	}
	@Override
	public IBOSecAuthorValue[] getAuthorsByOpstIdAndRoleIds(long opstid, long[] roleids) throws Exception {
		// A non-positive station id or a null or empty role array returns null rather than an
		// empty array.
		if (opstid > 0 && roleids != null && roleids.length > 0){
			StringBuilder rolesb = new StringBuilder();
			// The last id is appended after the loop, so there is no trailing comma: for {3,7,9}
			// the loop gives "3,7," and the next line completes "3,7,9".
			for (int ii=0; ii<roleids.length-1; ii++){
				rolesb.append(roleids[ii]).append(",");
			}
			rolesb.append(roleids[roleids.length-1]);
			StringBuilder condsb = new StringBuilder();
			condsb.append("STATE").append("=").append(1);
			condsb.append(" AND ").append("OP_STATION_ID").append("= :opstId");
			condsb.append(" AND ").append("ROLE_ID").append(" IN (").append(rolesb).append(")");
			Map<String,Object> paramsmap = new HashMap<String , Object>();
			paramsmap.put("opstId", opstid);
			return BOSecAuthorEngine.getBeans(condsb.toString(), paramsmap);
		}
		return null;
	}
	@Override
	public IQBOSecAuthorableRoleValue[] getAuthorableRolesByOperId(long operid) throws Exception {
		Map<String,Object> paramsmap = new HashMap<String , Object>();
		if (SecframeUtil.isAdmin(operid)){
			StringBuilder sb = new StringBuilder("SELECT ");
			// Admins get every active role with made-up author columns: type 'A', valid from now,
			// expiring twenty years on, author id -100, so the rows have the same shape as the
			// engine's normal result.
			sb.append("R.ROLE_ID, R.ROLE_NAME, R.REGION_CODE, R.ROLE_TYPE, R.DOMAIN_ID, R.STATE, R.NOTES, ")
			  .append("'A' AS AUTHOR_TYPE, SYSDATE AS AUTHOR_VALID_DATE, (SELECT SYSDATE + INTERVAL '20' YEAR FROM DUAL) AS AUTHOR_EXPIRE_DATE, '-100' AS AUTHOR_ID ")
			  .append("FROM SEC_ROLE R WHERE R.STATE=1");
			return QBOSecAuthorableRoleEngine.getBeansFromSql(sb.toString(), null);
		} else {
			paramsmap.put("operId", operid);
			// A null condition leaves the filter to the engine's own query, with operId bound as
			// its parameter.
			return QBOSecAuthorableRoleEngine.getBeans(null, paramsmap);
		}
	}
	@Override
	public IQBOSecAuthoredRoleValue[] getAuthoredRolesByOpstId(long operid, long opstid)throws Exception {
		Map<String,Object> paramsmap = new HashMap<String , Object>();
		paramsmap.put("opstId", opstid);
		if (SecframeUtil.isAdmin(operid)){
			// Admins see every authorization on the station through the engine's own query.
			return QBOSecAuthoredRoleEngine.getBeans(null, paramsmap);
		} else {
			StringBuilder sb = new StringBuilder("SELECT ");
			// Non-admins see only the station's active authorizations whose parent authorization
			// sits on one of their own active stations, i.e. grants made from their own authority.
			sb.append("R.ROLE_ID, R.ROLE_NAME, R.REGION_CODE, R.ROLE_TYPE, R.DOMAIN_ID, R.STATE, A.AUTHOR_TYPE, ")
			  .append("A.AUTHOR_VALID_DATE, A.AUTHOR_EXPIRE_DATE, A.AUTHOR_ID ")
			  .append("FROM SEC_ROLE R, SEC_AUTHOR A ")
			  .append("WHERE R.STATE=1 AND A.STATE=1 AND R.ROLE_ID= A.ROLE_ID AND A.OP_STATION_ID= :opstId AND A.PARENT_ROLE_AUTHOR_ID ")
			  .append("IN ( SELECT AU.AUTHOR_ID FROM SEC_AUTHOR AU WHERE AU.STATE=1 AND AU.OP_STATION_ID IN ")
			  .append("(SELECT OPST.OP_STATION_ID FROM SEC_OP_STATION OPST WHERE OPST.OPERATOR_ID= :operId AND OPST.STATE=1))");
			
			paramsmap.put("operId", operid);
			return QBOSecAuthoredRoleEngine.getBeansFromSql(sb.toString(), paramsmap);
		}
	}
	@Override
	public IBOSecAuthorValue[] getParentAuthorValue(long operid, long roleId) throws Exception {
		StringBuilder sb = new StringBuilder();
		// Matches the role's active authorizations on any of the operator's stations.
		sb.append("SELECT A.* FROM SEC_AUTHOR A WHERE A.STATE=1 AND A.ROLE_ID= :roleId AND A.OP_STATION_ID ")
		  .append("IN ( SELECT  OPST.OP_STATION_ID FROM SEC_OP_STATION OPST WHERE OPST.OPERATOR_ID= :operId )");
		Map<String,Object> paramsmap = new HashMap<String , Object>();
		paramsmap.put("operId", operid);
		paramsmap.put("roleId", roleId);
		
		return BOSecAuthorEngine.getBeansFromSql(sb.toString(), paramsmap);
	}
	@Override
	public void saveAuthorities(IBOSecAuthorValue[] authorvs) throws Exception {
		// Starts at 2; any new element in the batch sets 1, and that single code is logged for the
		// whole batch.
		long donecode = 2L;
		if (authorvs != null && authorvs.length > 0){
			List<IBOSecAuthorValue> authors = new ArrayList<IBOSecAuthorValue>();
			for (int ii=0; ii<authorvs.length; ii++){
				// Null elements are skipped and neither logged nor saved.
				if (authorvs[ii] != null){
					// An id of zero or less marks a new record: it gets an id from the engine, new
					// status and state 1.
					if (authorvs[ii].getAuthorId() <= 0){
						authorvs[ii].setAuthorId(BOSecAuthorEngine.getNewId().longValue());
						authorvs[ii].setStsToNew();
						authorvs[ii].setState(1);
						donecode = 1L;
					}
					authors.add(authorvs[ii]);
				}
			}
			if (authors.size() > 0){
				//写操作日志
				IBOSecAuthorValue[] values = authors.toArray(new IBOSecAuthorValue[0]);
				// The log is written before the batch save.
				SysOperateLog.saveSecAuthorLog(values, donecode);
				BOSecAuthorEngine.saveBatch(authors.toArray(values));
			}
		}
	}
	@Override
	public void saveAuthority(IBOSecAuthorValue authorv) throws Exception {
		long donecode = 2L;
		if (authorv != null){
			// Unlike the batch method, a record flagged new is also given a fresh id even when its
			// id is already positive.
			if (authorv.isNew() || authorv.getAuthorId() <= 0){
				authorv.setAuthorId(BOSecAuthorEngine.getNewId().longValue());
				authorv.setStsToNew();
				authorv.setState(1);
				donecode = 1L;
			}
			//写操作日志
			SysOperateLog.saveSecAuthorLog(authorv, donecode);
			BOSecAuthorEngine.save(authorv);
		}
	}

}
