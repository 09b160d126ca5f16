/*
 * Reads and writes operator records and their joined staff, organization, station and role data
 * through the BO/QBO engine classes. Lookups either pass a short condition with named parameters
 * to an engine's getBeans, or build full SQL for getBeansFromSql. The optional code, name and
 * billId filters come from two private helpers, getOperQueryStr and getMap, which must stay in
 * step. Every save path gives new operators an id, state 1, a change-password flag and a valid
 * date, passes a non-blank password through the configured IPassword class, and writes an
 * operation log before the engine save. Deleting, restoring and locking load the existing bean,
 * change one field and reuse saveOperator.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.bo.OrgOperateLog;
import com.ai.secframe.common.util.SecframePropertisInfo;
import com.ai.secframe.orgmodel.bo.BOSecOperatorEngine;
import com.ai.secframe.orgmodel.bo.BOSecStaffEngine;
import com.ai.secframe.orgmodel.bo.QBOSecOnStationOperatorEngine;
import com.ai.secframe.orgmodel.bo.QBOSecOrgStaffOper2Engine;
import com.ai.secframe.orgmodel.bo.QBOSecOrgStaffOperEngine;
import com.ai.secframe.orgmodel.bussiness.interfaces.IPassword;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpLoginErrDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOperatorDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpLoginErrValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOnStationOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOper2Value;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecOperatorDAOImpl implements ISecOperatorDAO {
	
	/**
	 * Logger used only by lockOperator, to record a failure while clearing the login error count.
	 */
	private static transient Log log = LogFactory.getLog(SecOperatorDAOImpl.class);
	
	/**
	 * @param operId
	 * @return IBOSecOperatorValue
	 * @throws Exception
	 */
	public IBOSecOperatorValue getOperatorByOperId(long operId) throws Exception {
		// Primary-key lookup delegated straight to the engine.
		return BOSecOperatorEngine.getBean(operId);
	}

	/**
	 * @param code
	 * @return IBOSecOperatorValue
	 * @throws Exception
	 */
	public IBOSecOperatorValue getOperatorByCode(String code) throws Exception {
		
		StringBuilder conSb = new StringBuilder();
		
		Map<String, String> parmMap = new HashMap<String, String>();
		
		// Builds the condition "CODE =:code"; the name after the colon must match the map key put
		// below.
		conSb.append("CODE").append(" =:code");
		
		parmMap.put("code", code);
		
		IBOSecOperatorValue[] values = this.queryOperators(conSb.toString(), parmMap);
		
		// When several operators share a code, only the first one the engine returns is used; no
		// match gives null.
		if(values != null && values.length > 0) {
			return values[0];
		}
		return null;
	}

	/**
	 * @param operIds
	 * @return IBOSecOperatorValue[] 
	 * @throws Exception
	 */
	public IBOSecOperatorValue[] getOperatorsByOperIds(long[] operIds) throws Exception {
		// A null or empty array returns null, not an empty array.
		if(operIds != null && operIds.length > 0) {
			
			if(operIds.length == 1)
			{
				// A single id skips the IN list and uses the primary-key lookup, so the array
				// holds exactly the one result of getBean.
				return new IBOSecOperatorValue[]{this.getOperatorByOperId(operIds[0])};
			}
			else
			{
				StringBuilder operIdsSb = new StringBuilder();
				
				// Joins the ids with commas and no trailing separator, e.g. {5,7,9} gives "5,7,9".
				for(int i=0; i<operIds.length; i++)
				{
					operIdsSb.append(operIds[i]);
					if(i < (operIds.length-1))
					{
						operIdsSb.append(",");
					}
				}
				
				if(operIdsSb.length() > 0)
				{
					StringBuilder conSb = new StringBuilder();
					// With the ids above the condition is "OPERATOR_ID IN (5,7,9)"; the ids are
					// written into the text, so no parameter map is passed.
					conSb.append("OPERATOR_ID").append(" IN (").append(operIdsSb).append(")");
					return this.queryOperators(conSb.toString(), null);
				}
			}
			
		}
		return null;
	}
	
	public IBOSecOperatorValue[] getOperatorsByStaffId(long staffId) throws Exception
	{
		StringBuilder conSb = new StringBuilder();
		
		// Matches every operator row of the staff member, so one staff id can return several
		// operators.
		conSb.append("STAFF_ID").append("=:staffId");
		
		Map<String, String> map = new HashMap<String, String>();
		
		// The id is bound as its decimal string form, e.g. 42 becomes "42".
		map.put("staffId", new Long(staffId).toString());
		
		return this.queryOperators(conSb.toString(), map);
	}
		
	/**
	 * @param operId
	 * @return IQBOSecOrgStaffOperValue
	 * @throws Exception
	 */
	public IQBOSecOrgStaffOperValue getOperQBOByOperId(long operId) throws Exception 
	{
		StringBuilder querySb = new StringBuilder();
		
		Map map = new HashMap();
		
		// Queries the joined operator/staff/organization QBO rather than the plain operator table.
		querySb.append("OPERATOR_ID").append("= :operId");
		
		// The long is autoboxed into the raw map, unlike the string values used in the
		// operator-table lookups.
		map.put("operId", operId);
		
		IQBOSecOrgStaffOperValue[] values = QBOSecOrgStaffOperEngine.getBeans(querySb.toString(), map);
		
		// Only the first row is returned; no row gives null.
		if(values != null && values.length > 0) {
			return values[0];
		}
		return null;
	}
	public IQBOSecOrgStaffOperValue[] getOperQBOByStaffId(long staffId) throws Exception 
	{
		StringBuilder querySb = new StringBuilder();
		
		Map map = new HashMap();
		
		querySb.append("STAFF_ID").append("= :staffId");
		
		map.put("staffId", staffId);
		
		IQBOSecOrgStaffOperValue[] values = QBOSecOrgStaffOperEngine.getBeans(querySb.toString(), map);
		
		// Returns null rather than an empty array when the staff has no operators.
		if(values != null && values.length > 0) {
			return values;
		}
		return null;
	}

	/**
	 * @param code
	 * @return IQBOSecOrgStaffOperValue
	 * @throws Exception
	 */
	public IQBOSecOrgStaffOperValue getOperQBOByCode(String code) throws Exception {
		StringBuilder querySb = new StringBuilder();
		
		Map map = new HashMap();
		
		querySb.append("CODE").append("= :code");
		
		map.put("code", code);
		
		// Same shape as getOperQBOByOperId, keyed on the operator code instead.
		IQBOSecOrgStaffOperValue[] values = QBOSecOrgStaffOperEngine.getBeans(querySb.toString(), map);
		
		if(values != null && values.length > 0) {
			return values[0];
		}
		return null;
	}

	/**
	 * @param orgId
	 * @param code
	 * @param name
	 * @param billId
	 * @return IQBOSecOnStationOperatorValue[]
	 * @throws Exception
	 */
	public IQBOSecOnStationOperatorValue[] getOnStationOpersByOrgAndCond(
			long orgId, String code, String name, String billId)
			throws Exception {
		
		// Base query: operators in state 1 joined to their staff and organization, kept only if at
		// least one operator-station row for them has state 1.
		String queryStr = " SELECT OP.OPERATOR_ID, OP.CODE, OP.STATE," 
					+"       S.STAFF_ID,S.STAFF_NAME," 
					+"       ORG.CODE AS ORG_CODE, ORG.ORGANIZE_NAME, ORG.ORGANIZE_ID "
					+" FROM   SEC_OPERATOR OP, SEC_STAFF S, SEC_ORGANIZE ORG " 
					+" WHERE  S.STAFF_ID=OP.STAFF_ID AND S.ORGANIZE_ID=ORG.ORGANIZE_ID AND OP.STATE=1 "
					+ " AND EXISTS(" +
							"SELECT 1 FROM SEC_OP_STATION OPST WHERE OP.OPERATOR_ID=OPST.OPERATOR_ID AND OPST.STATE=1) ";
		 
		// Adds a LIKE clause for each non-blank filter and closes with ORDER BY OP.CODE.
		queryStr = this.getOperQueryStr(code,name,billId,queryStr);
		
		// Builds the parameter map with the same keys the clauses just appended refer to.
		Map<String,String> map = this.getMap(orgId,code,name,billId);
		
		return QBOSecOnStationOperatorEngine.getBeansFromSql(queryStr, map);
	}

	/**
	 * @param orgId
	 * @param code
	 * @param name
	 * @param billId
	 * @return IQBOSecOrgStaffOperValue[]
	 * @throws Exception
	 */
	public IQBOSecOrgStaffOperValue[] getOperQBOByOrgAndCond(long orgId,
			String code, String name, String billId) throws Exception {
		
		// The subquery walks the organization tree downward from :organizeId, so operators of the
		// given organization and of all its descendants match; NOCYCLE stops a loop in parent
		// links from raising an error.
		String queryStr = " SELECT OP.OPERATOR_ID, OP.CODE, OP.STATE," 
					+"       S.STAFF_ID,S.STAFF_NAME,S.STATE AS OPSTATE," 
					+"       ORG.CODE AS ORG_CODE, ORG.ORGANIZE_NAME, ORG.ORGANIZE_ID "
					+" FROM   SEC_OPERATOR OP, SEC_STAFF S, SEC_ORGANIZE ORG " 
					+" WHERE  S.STAFF_ID=OP.STAFF_ID AND S.ORGANIZE_ID=ORG.ORGANIZE_ID"
					+" and S.ORGANIZE_ID in " 
					+" (select organize_id from sec_organize start" 
					+" with organize_id = :organizeId  " 
					+ "connect by NOCYCLE prior organize_id = parent_organize_id)";
		
		// Filter clauses go after the closing bracket of the IN subquery, so they apply to the
		// outer join rows.
		queryStr = this.getOperQueryStr(code, name, billId, queryStr);
		
		// getMap always supplies organizeId, which this query's START WITH clause needs.
		Map<String,String> map = this.getMap(orgId,code,name,billId);
		
		return QBOSecOrgStaffOperEngine.getBeansFromSql(queryStr, map);
	}

	/**
	 * @param code
	 * @param name
	 * @param billId
	 * @return IQBOSecOnStationOperatorValue[]
	 * @throws Exception
	 */
	public IQBOSecOnStationOperatorValue[] getOnStationOperatorsByCodeAndName(
			String code, String name, String billId) throws Exception {
		
		StringBuilder querySb = new StringBuilder();
		
		// Same base join as getOnStationOpersByOrgAndCond but with no operator-state and no
		// organization restriction; only a live station link (OPST.STATE=1) is needed.
		querySb.append("SELECT OP.OPERATOR_ID, OP.CODE, OP.STATE,")
			.append("       S.STAFF_ID,S.STAFF_NAME,")
			.append("       ORG.CODE AS ORG_CODE, ORG.ORGANIZE_NAME, ORG.ORGANIZE_ID ")
			.append("FROM   SEC_OPERATOR OP, SEC_STAFF S, SEC_ORGANIZE ORG ")
			.append("WHERE  S.STAFF_ID=OP.STAFF_ID AND S.ORGANIZE_ID=ORG.ORGANIZE_ID ")
			.append("AND EXISTS(SELECT 1 FROM SEC_OP_STATION OPST WHERE OP.OPERATOR_ID=OPST.OPERATOR_ID AND OPST.STATE=1)");
		
		Map<String,String> map = new HashMap<String,String>();
		
		// Each filter is a prefix match: code "A1" adds " AND OP.CODE LIKE :code " and binds
		// "A1%". Blank or null filters add neither clause nor parameter.
		if(StringUtils.isNotBlank(code)) {
			querySb.append(" AND OP.CODE LIKE :code ");
			map.put("code", code+"%");
		}
		if(StringUtils.isNotBlank(name)) {
			querySb.append(" AND S.STAFF_NAME LIKE :name ");
			map.put("name", name+"%");
		}
		if(StringUtils.isNotBlank(billId)) {
			querySb.append(" AND S.BILL_ID LIKE :billId ");
			map.put("billId", billId+"%");
		}
		// Appended after all filters so ORDER BY stays the last clause.
		querySb.append(" ORDER BY OP.CODE ASC ");
		
		return QBOSecOnStationOperatorEngine.getBeansFromSql(querySb.toString(), map);
	}

	/**
	 * @param code
	 * @param name
	 * @param billId
	 * @return IQBOSecOrgStaffOperValue[]
	 * @throws Exception
	 */
	public IQBOSecOrgStaffOperValue[] getOperQBOByCodeAndName(String code,
			String name, String billId) throws Exception {
		
		StringBuilder querySb = new StringBuilder();
		
		// Like getOnStationOperatorsByCodeAndName without the EXISTS station test, so operators
		// with no station also match.
		querySb.append("SELECT OP.OPERATOR_ID, OP.CODE, OP.STATE,")
			.append("       S.STAFF_ID,S.STAFF_NAME,")
			.append("       ORG.CODE AS ORG_CODE, ORG.ORGANIZE_NAME, ORG.ORGANIZE_ID ")
			.append("FROM   SEC_OPERATOR OP, SEC_STAFF S, SEC_ORGANIZE ORG ")
			.append("WHERE  S.STAFF_ID=OP.STAFF_ID AND S.ORGANIZE_ID=ORG.ORGANIZE_ID ");
		
		Map<String,String> map = new HashMap<String,String>();
		
		// Filters are built inline here instead of through getOperQueryStr/getMap, with the same
		// clauses and the same trailing-% binding.
		if(StringUtils.isNotBlank(code)) {
			querySb.append(" AND OP.CODE LIKE :code ");
			map.put("code", code+"%");
		}
		if(StringUtils.isNotBlank(name)) {
			querySb.append(" AND S.STAFF_NAME LIKE :name ");
			map.put("name", name+"%");
		}
		if(StringUtils.isNotBlank(billId)) {
			querySb.append(" AND S.BILL_ID LIKE :billId ");
			map.put("billId", billId+"%");
		}
		querySb.append(" ORDER BY OP.CODE ASC ");
		
		return QBOSecOrgStaffOperEngine.getBeansFromSql(querySb.toString(), map);
	}

	/**
	 * @param orgId
	 * @param publicFlag
	 * @return IBOSecOperatorValue[] 
	 * @throws Exception
	 */
	public IBOSecOperatorValue[] getAllOperatorsByOrgId(long orgId, boolean publicFlag)
			throws Exception {
		
		StringBuilder querySb = new StringBuilder();
		
		// Matches only staff whose ORGANIZE_ID equals orgId; child organizations are not included.
		querySb.append("SELECT OP.* ")
			.append("FROM   SEC_OPERATOR OP, SEC_STAFF S, SEC_ORGANIZE ORG ")
			.append("WHERE   S.STAFF_ID=OP.STAFF_ID AND S.ORGANIZE_ID= ORG.ORGANIZE_ID AND S.ORGANIZE_ID=:orgId ");
		// When publicFlag is false only operators in state 1 are returned; when true every state
		// is returned.
		if(!publicFlag)
		{
			// Appends the literal " AND OP.STATE=1" instead of binding a parameter.
			querySb.append(" AND OP.").append("STATE").append("=").append(1);
		}
		querySb.append(" ORDER BY OP.CODE ASC ");
		
		Map<String,String> map = new HashMap<String,String>();
		
		map.put("orgId", new Long(orgId).toString());
		
		// Full SQL selecting OP.*, so it goes through getBeansFromSql and not through a condition.
		return this.queryOperatorsBySql(querySb.toString(), map);
	}

	/**
	 * @param orgId
	 * @param publicFlag
	 * @return IQBOSecOrgStaffOperValue[] 
	 * @throws Exception
	 */
	public IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId, boolean publicFlag)
			throws Exception {
		
		StringBuilder conSb = new StringBuilder();
		
		// A condition on the QBO's own columns, so the engine supplies the SELECT and FROM parts.
		conSb.append("ORGANIZE_ID").append("=:orgId");
		
		if(!publicFlag)
		{
			// The state filter here is on OPSTATE, not on the operator's STATE as in
			// getAllOperatorsByOrgId.
			conSb.append(" AND ").append("OPSTATE").append("=").append(1);
		}
		
		Map<String, String> map = new HashMap<String, String>();
		
		map.put("orgId", new Long(orgId).toString());
		
		return QBOSecOrgStaffOperEngine.getBeans(conSb.toString(), map);
	}

	/**
	 * @param orgId
	 * @param publicFlag
	 * @return IQBOSecOnStationOperatorValue[] 
	 * @throws Exception
	 */
	public IQBOSecOnStationOperatorValue[] getAllOnStationOpersByOrgId(
			long orgId, boolean publicFlag) throws Exception {
		
		StringBuilder conSb = new StringBuilder();
		
		conSb.append("ORGANIZE_ID").append("=:orgId");
		
		if(!publicFlag)
		{
			// Appends " AND STATE =1" against the on-station QBO columns when publicFlag is false.
			conSb.append(" AND ").append("STATE").append(" =").append(1);
		}
		
		Map<String,String> map = new HashMap<String,String>();
		
		map.put("orgId", new Long(orgId).toString());
		
		return QBOSecOnStationOperatorEngine.getBeans(conSb.toString(), map);
	}

	/**
	 * 根据条件得到操作员
	 * 
	 * @param condition
	 * @param parmMap
	 * @return IBOSecOperatorValue[]
	 * @throws Exception
	 */
	public IBOSecOperatorValue[] queryOperators(String condition, Map parmMap)
			throws Exception {
		// Thin pass-through used by the code and id lookups; condition and parmMap reach the
		// engine unchanged.
		return BOSecOperatorEngine.getBeans(condition, parmMap);
	}

	/**
	 * @param attrList
	 * @param condition
	 * @param parameterMap
	 * @param startNum
	 * @param endNum
	 * @param fkFalg
	 * @param extendBOAttrs
	 * @return IBOSecOperatorValue[]
	 * @throws Exception
	 */
	public IBOSecOperatorValue[] queryOperatorsCount(String[] attrList,
			String condition, Map parameterMap, int startNum, int endNum,
			boolean fkFalg, String[] extendBOAttrs) throws Exception {
		// Delegates the engine's ranged query: only attrList columns, rows startNum to endNum,
		// with fkFalg and extendBOAttrs passed through unchanged; despite the name it returns
		// beans, not a number.
		return BOSecOperatorEngine.getBeans(attrList, condition, parameterMap, startNum, endNum, fkFalg,
				extendBOAttrs);
	}

	/**
	 * @param sql
	 * @param parmMap
	 * @return IBOSecOperatorValue[]
	 * @throws Exception
	 */
	public IBOSecOperatorValue[] queryOperatorsBySql(String sql, Map parmMap) throws Exception {
		// Runs a complete SQL statement and maps the columns onto operator beans.
		return BOSecOperatorEngine.getBeansFromSql(sql, parmMap);
	}

    public void updateOperatorPassword(IBOSecOperatorValue aValue) throws Exception{
        // The password is transformed only when the bean reports changes and holds a non-blank
        // password; the save below runs in every case.
        if(aValue!=null && aValue.isModified())
        {
            // The IPassword class is loaded by name from SecframePropertisInfo.PASSWORD_IMPL on
            // every call; a missing class or a failed constructor throws before anything is saved.
            IPassword ipass=(IPassword)Class.forName(SecframePropertisInfo.PASSWORD_IMPL).newInstance();
            String pwd=aValue.getPassword();
            if(StringUtils.isNotBlank(pwd))
            {//密码加密
                aValue.setPassword(ipass.getPassword(pwd));
            }
        }
        // For a bean that is not new, saveOperator does not transform the password again, so the
        // stored value is the one set above.
        saveOperator(aValue);
    }

	/**
	 * @param aValue
	 * @return long
	 * @throws Exception
	 */
	public long saveOperator(IBOSecOperatorValue aValue) throws Exception 
    {
        // Log action code passed to OrgOperateLog: 2 for an update, changed to 1 below when the
        // bean is new.
        long donecode=2;//更新
        IPassword ipass=(IPassword)Class.forName(SecframePropertisInfo.PASSWORD_IMPL).newInstance();
		if(aValue !=null)
        {
			// Only new beans are set up here; existing beans are logged and saved as they are.
			if(aValue.isNew())
            {
                // The id is taken from the engine's sequence before setStsToNew, so the insert
                // carries it and the return value below is that new id.
                aValue.setOperatorId(BOSecOperatorEngine.getNewId().longValue());
                aValue.setStsToNew();
				// New operators start in state 1 with the change-password flag set to 1.
				aValue.setState(1);
				aValue.setChgPasswdFlag(1);

				// The valid date is taken from the id generator's system date, not from the local
				// clock.
				aValue.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                String pwd=aValue.getPassword();
                // A blank password is stored untouched; only non-blank values go through
                // IPassword.
                if(StringUtils.isNotBlank(pwd))
                {//密码加密
                    aValue.setPassword(ipass.getPassword(pwd));
                }
                donecode=1;//新增
			}
            // The log is written before the engine save, so a failed save can still leave a log
            // entry if both share no transaction.
            OrgOperateLog.saveSecOperatorLog(aValue,donecode);//修改日志
			BOSecOperatorEngine.save(aValue);
            // For a new bean this is the id set above; for an existing bean, its current id.
            return aValue.getOperatorId();
		}
		// A null bean saves nothing and returns 0.
		return 0;
	}

	/**
	 * @param values
	 * @return void
	 * @throws Exception
	 */
	public void saveOperators(IBOSecOperatorValue[] values) throws Exception 
    {
        long donecode=2;//更新
        IPassword ipass=(IPassword)Class.forName(SecframePropertisInfo.PASSWORD_IMPL).newInstance();
		if(values !=null && values.length >0)
        {	
			List<IBOSecOperatorValue> list = new ArrayList<IBOSecOperatorValue>();
			for(int i=0; i<values.length; i++)
            {
				if(values[i] != null)
                {
					// A bean counts as new either by its own status or because it has no positive
					// id yet, e.g. a bean with operator id 0 gets a fresh id and state 1.
					if(values[i].isNew() || values[i].getOperatorId()<=0)
                    {
						values[i].setOperatorId(BOSecOperatorEngine.getNewId().longValue());
                        values[i].setStsToNew();
						values[i].setState(1);
						values[i].setChgPasswdFlag(1);

						values[i].setValidDate(ServiceManager.getIdGenerator().getSysDate());
                        String pwd=values[i].getPassword();
                        if(StringUtils.isNotBlank(pwd))
                        {//密码加密
                            values[i].setPassword(ipass.getPassword(pwd));
                        }
                        donecode=1;//新增
					}
					// Beans that already exist are collected as they are, so one batch holds both
					// inserts and updates.
					list.add(values[i]);
					// Each bean is logged as it is handled, before the single batch save below.
					OrgOperateLog.saveSecOperatorLog(values[i],donecode);//操作日志
				}
			}
			// When every entry is null the list stays empty and the engine is not called.
			if(list.size()>0)
            {	
				BOSecOperatorEngine.saveBatch((IBOSecOperatorValue[])list.toArray(new IBOSecOperatorValue[0]));
			}
		}
	}

	/**
	 * @param operId
	 * @param code
	 * @throws Exception
	 */
	public void delOperator(long operId, String code) throws Exception {
		IBOSecOperatorValue oldValue = null;
		// A positive id wins; the code is used only when the id is zero or negative and the code
		// is not blank.
		if(operId > 0) {
			oldValue = getOperatorByOperId(operId);
		}else if(code != null && !code.trim().equals("")) {
			oldValue = getOperatorByCode(code);
		}
		if(oldValue != null) {
			// Deleting only sets state 0 and saves, so the row stays and can be restored by
			// unDelOperator.
			oldValue.setState(0);
			
			this.saveOperator(oldValue);
		}
	}
	
	/**
	 * @param operId
	 * @param code
	 * @throws Exception
	 */
	public void unDelOperator(long operId, String code) throws Exception {
		IBOSecOperatorValue oldValue = null;
		if(operId > 0) {
			oldValue = getOperatorByOperId(operId);
		}else if(code != null && !code.trim().equals("")) {
			oldValue = getOperatorByCode(code);
		}
		if(oldValue != null) {
			// Restores state 1; if neither id nor code finds an operator nothing happens.
			oldValue.setState(1);
			
			this.saveOperator(oldValue);
		}
	}

	/**
	 * @param operId
	 * @param isLock
	 * @throws Exception
	 */
	public void lockOperator(long operId,boolean isLock) throws Exception {
		IBOSecOperatorValue oldValue = getOperatorByOperId(operId);
		if(oldValue != null) {
                    // Locking sets the lock flag to "Y"; unlocking sets "N" and first clears the
                    // login error count.
                    if(isLock){
			oldValue.setLockFlag("Y");
                    }
                    else{
                       //解锁时，将登陆错误次数清零 
                      try
                      {
                        // The login-error DAO is fetched from ServiceFactory on each unlock.
                        ISecOpLoginErrDAO loginErrDAO = (ISecOpLoginErrDAO) ServiceFactory
                                .getService(ISecOpLoginErrDAO.class);
                        IBOSecOpLoginErrValue loginErrValue = loginErrDAO.getSecOpLoginErrValueByOperId(operId);
                        // An operator with no login-error record is still unlocked.
                        if (null != loginErrValue)
                        {
                            loginErrValue.setErrNum(0);
                            loginErrDAO.save(loginErrValue);
                        }
                        
                      }
                      catch(Exception e)
                      {
                            // A failure while clearing the error count is only logged, so
                            // unlocking still goes ahead.
                            log.error("", e);
                      }
                         oldValue.setLockFlag("N");
                    }
			
			// Saves through saveOperator, which logs the change as an update because the loaded
			// bean is not new.
			this.saveOperator(oldValue);
		}
	}
	
	/**
	 * @param code
	 * @param name
	 * @param billId
	 * @return int
	 * @throws Exception
	 */
	public int getOperQBOCountByCodeAndName(String code, String name,
			String billId) throws Exception {
		// Counts by loading the full list, so the cost grows with the number of matching rows.
		IQBOSecOrgStaffOperValue[] values = this.getOperQBOByCodeAndName(code,name,billId);
		if(values != null && values.length > 0) {
			return values.length;
		}
		return 0;
	}

	/**
	 * @param orgId
	 * @param code
	 * @param name
	 * @param billId
	 * @return int
	 * @throws Exception
	 */
	public int getOperQBOCountByOrgAndCond(long orgId, String code,
			String name, String billId) throws Exception {
		// Count of operators in the organization subtree that pass the same optional filters.
		IQBOSecOrgStaffOperValue[] values = this.getOperQBOByOrgAndCond(orgId, code, name,billId);
		if(values != null && values.length > 0) {
			return values.length;
		}
		return 0;
	}

	/**
	 * @param staffIds
	 * @return IBOSecStaffValue[]
	 * @throws Exception
	 */
	public IBOSecStaffValue[] getStaffByStaffIds(long[] staffIds) throws Exception 
	{
		IBOSecStaffValue[] beans=null;
		StringBuilder staffIdsSb = new StringBuilder();
		// A null or empty array returns null.
		if(null!=staffIds&&staffIds.length>0)
		{
			for(int i=0; i<staffIds.length; i++){
				staffIdsSb.append(staffIds[i]);
				if(i < (staffIds.length-1))
				{
					staffIdsSb.append(",");
				}
			}
			
			// Only staff in state 1 are returned, e.g. ids {3,4} give "STATE = 1 AND STAFF_ID IN
			// (3,4)".
			StringBuilder conSb = new StringBuilder("STATE = 1 AND ");
			conSb.append("STAFF_ID").append(" IN (")
				.append(staffIdsSb).append(")");
			beans= BOSecStaffEngine.getBeans(conSb.toString(), null);
		}
		return beans;
	}

	/**
	 * @param code
	 * @param name
	 * @param billId
	 * @param queryStr
	 * @return
	 * @throws Exception
	 */
	private String getOperQueryStr(String code, String name,
			String billId,String queryStr) throws Exception {
		// Appends only SQL text; the matching parameter values come from getMap, so the two
		// helpers must test the same filters in the same way.
		StringBuilder querySb = new StringBuilder(queryStr);
		
		if(StringUtils.isNotBlank(code)) {
			querySb.append(" AND OP.CODE LIKE :code ");
		}
		if(StringUtils.isNotBlank(name)) {
			querySb.append(" AND S.STAFF_NAME LIKE :name ");
		}
		if(StringUtils.isNotBlank(billId)) {
			querySb.append(" AND S.BILL_ID LIKE :billId ");
		}
		// Always closes the query, so callers must not append further conditions after this
		// helper.
		querySb.append(" ORDER BY OP.CODE ASC ");
		return querySb.toString();
	}

	

	/**
	 * @param code
	 * @param name
	 * @param billId
	 * @return Map<String,String>
	 * @throws Exception
	 */
	private Map<String, String> getMap(long orgId,String code,
			String name, String billId) throws Exception {
		Map<String,String> map = new HashMap<String,String>();
		
		// organizeId is always put, as its decimal string, whatever the filters.
		map.put("organizeId", String.valueOf(orgId));
		if(StringUtils.isNotBlank(code)) {
			// Prefix values for the LIKE clauses, e.g. name "Li" is bound as "Li%".
			map.put("code", code+"%");
		}
		if(StringUtils.isNotBlank(name)) {
			map.put("name", name+"%");
		}
		if(StringUtils.isNotBlank(billId)) {
			map.put("billId", billId+"%");
		}
		return map;
	}

	/**
	 * @param operatorBean
	 * @return String
	 * @throws Exception, RemoteException
	 */
	public String save(IBOSecOperatorValue operatorBean) throws Exception, RemoteException {
		// Same new-bean setup, password handling and logging as saveOperator; the two must be
		// changed together.
		long donecode=2;//更新
        IPassword ipass=(IPassword)Class.forName(SecframePropertisInfo.PASSWORD_IMPL).newInstance();
		if(operatorBean != null)
        {
			if(operatorBean.isNew())
            {
				operatorBean.setOperatorId(BOSecOperatorEngine.getNewId().longValue());
				operatorBean.setStsToNew();
				operatorBean.setState(1);
				operatorBean.setChgPasswdFlag(1);

				operatorBean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                String pwd=operatorBean.getPassword();
                if(StringUtils.isNotBlank(pwd))
                {//密码加密
                    operatorBean.setPassword(ipass.getPassword(pwd));
                }
                donecode=1;//新增
			}
            OrgOperateLog.saveSecOperatorLog(operatorBean,donecode);//操作日志
			BOSecOperatorEngine.save(operatorBean);
			// Returns the operator id as a string, and null (not "0") for a null bean.
			return String.valueOf(operatorBean.getOperatorId());
		}
		return null;
	}

	/**
	 * @param condition
	 * @param map 
	 * @return IBOSecOperatorValue[] 
	 * @throws Exception
	 */
	public IBOSecOperatorValue[] getOperatorsByCond(String condition, Map map)
			throws Exception {
		// Condition and map reach the operator engine unchanged.
		return BOSecOperatorEngine.getBeans(condition, map);
	}

	/**
	 * ENT_ID,PRIV_ID  查员工
	 * @param entId
	 * @param privId
	 * @return
	 * @throws Exception
	 */
	public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrivid(long entId, long privId,int startNum,int endNum, boolean fkFlag) throws Exception
	{
		StringBuilder querySb = new StringBuilder();
		
		// Oracle paging: the inner query collects distinct staff/operator rows, the middle level
		// numbers them with rownum as rn, and the outer level keeps rn between startNum and endNum
		// inclusive, e.g. 11 and 20 give rows eleven to twenty.
		querySb.append("select * from (select t.*, rownum rn from (select distinct d.*, e.operator_id, e.code,f.organize_name,f.district_id,f.county_id")
		.append("  from sec_role_grant a,sec_author b, sec_op_station c,sec_staff d, sec_operator e,sec_organize   f")
		.append(" where a.role_id = b.role_id and b.op_station_id = c.op_station_id and c.operator_id = e.operator_id and e.staff_id = d.staff_id and d.organize_id=f.organize_id  and a.state=b.state and b.state=c.state and c.state=d.state  and d.state=e.state and a.state=1 and b.author_valid_date<sysdate and b.author_expire_date>sysdate and a.ent_id = :entId and a.priv_id = :privId) t) where rn between :startNum and :endNum" );
		
		Map map = new HashMap();
		
		map.put("entId", Long.toString(entId));
		map.put("privId", Long.toString(privId));
		
		// The int bounds are widened to long and bound as strings.
		map.put("startNum", Long.toString(startNum));
		map.put("endNum", Long.toString(endNum));

		return QBOSecOrgStaffOperEngine.getBeansFromSql(querySb.toString(), map);
	}

	public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrividNo(
			long entId, long privId) throws Exception {
		StringBuilder querySb = new StringBuilder();
		
		// The same join and conditions as the paged query, without row numbering, so it returns
		// every match.
		querySb.append("select distinct d.*, e.operator_id, e.code,f.organize_name,f.district_id,f.county_id")
		.append("  from sec_role_grant a,sec_author b, sec_op_station c,sec_staff d, sec_operator e,sec_organize   f")
		.append(" where a.role_id = b.role_id and b.op_station_id = c.op_station_id and c.operator_id = e.operator_id and e.staff_id = d.staff_id and d.organize_id=f.organize_id  and a.state=b.state and b.state=c.state and c.state=d.state  and d.state=e.state and a.state=1 and b.author_valid_date<sysdate and b.author_expire_date>sysdate and a.ent_id = :entId and a.priv_id = :privId" );
		
		Map map = new HashMap();
		
		map.put("entId", Long.toString(entId));
		map.put("privId", Long.toString(privId));
		
		return QBOSecOrgStaffOperEngine.getBeansFromSql(querySb.toString(), map);
	}
	
	 public int getStaffOperQBOCountByEntidAndPrivid(long entId,long privId) throws Exception {

	     // Counts by loading the complete unpaged list.
	     IQBOSecOrgStaffOperValue[] values = this.getStaffOperQBOByEntidAndPrividNo(entId,privId );

	        if (values != null && values.length > 0){
	            return values.length;
	        }
	     return 0;
	 }

    @SuppressWarnings("unchecked")
	public IQBOSecOrgStaffOperValue[] getStaffByRoleidAndOrgid(long roleId, long orgId) throws Exception
    {
		StringBuilder querySb = new StringBuilder();
		
		// The organization comes from the station (d.organize_id), not from the staff record, so
		// staff placed on stations of orgId match whatever their own organization.
		querySb.append("select distinct f.staff_id,f.staff_name,f.bill_id,g.organize_name,d.organize_id,e.operator_id,e.code")
		.append("  from sec_role a,sec_author b, sec_op_station c, sec_station d,sec_operator e,sec_staff f,sec_organize g")
		.append(" where a.role_id = b.role_id and b.op_station_id = c.op_station_id and c.station_id = d.station_id " +
		" and c.operator_id = e.operator_id  and e.staff_id = f.staff_id " +
	    "  and a.state = b.state and b.state = c.state and c.state = d.state and d.state = e.state and e.state = f.state" +
        " and a.state = 1 and d.organize_id=g.organize_id" +
        	" and b.author_valid_date < sysdate and b.author_expire_date > sysdate " +
        	"and a.role_id = :roleId and d.organize_id = :orgId " );
		
		Map map = new HashMap();
		
		map.put("roleId", Long.toString(roleId));
		map.put("orgId", Long.toString(orgId));
		

		return QBOSecOrgStaffOperEngine.getBeansFromSql(querySb.toString(), map);
   
    }

    public IBOSecStaffValue getStaffByOperId(long operId) throws Exception {
        StringBuilder querySql=new StringBuilder();
        querySql.append("select b.*")
                .append(" from sec_operator a,sec_staff b")
                .append(" where a.staff_id = b.staff_id")
                .append(" and a.state= :state")
                .append(" and a.operator_id= :operId");

        Map map=new HashMap();
        // Only operators in state 1 resolve to a staff member; others return null.
        map.put("state", String.valueOf(1));
        map.put("operId", String.valueOf(operId));
	    
        IBOSecStaffValue[] values= BOSecStaffEngine.getBeansFromSql(querySql.toString(), map);
        if(null!=values && 0<values.length)
        {
            // The first matching staff row is returned.
            return values[0];
        }
        return null;
    }

    /**
     * 根据组织机构ID 拿到所以员工信息包括权限操作信息
     */
    public IQBOSecOrgStaffOperValue[] getAllOpersQBOsByOrgId(long orgId, boolean publicFlag)
                throws Exception 
    {
            StringBuilder querySb = new StringBuilder();

            // The organization is reached through the operator's stations, so an operator shows
            // here for every station of orgId they are linked to.
            querySb.append("SELECT OP.OPERATOR_ID,OP.CODE,OP.STATE,OP.CREATE_DATE,OP.ACCT_EFFECT_DATE,OP.ACCT_EXPIRE_DATE," +
            		"S.STAFF_ID,S.STAFF_NAME,S.Bill_Id,S.STATE as staffstate,ORG.CODE AS ORG_CODE,ORG.ORGANIZE_NAME,org.state as orgstate," +
            		"ORG.ORGANIZE_ID,ORG.PARENT_ORGANIZE_ID,ORG.District_Id,ORG.County_Id ")
            .append(" FROM  SEC_OPERATOR OP, SEC_STAFF S,  SEC_ORGANIZE ORG, sec_op_station ops, sec_station sta ")
            .append("  WHERE S.STAFF_ID = OP.STAFF_ID and sta.organize_id=org.organize_id and sta.station_id=ops.station_id and ops.operator_id=op.operator_id")
            .append(" and org.organize_id= :orgId");
            
            // publicFlag true keeps operators in any state; false keeps state 1 only.
            if(!publicFlag)
            {
                querySb.append(" AND op.state").append("=").append(1);
            }

            Map map = new HashMap();

            map.put("orgId", new Long(orgId).toString());
		
            return QBOSecOrgStaffOperEngine.getBeansFromSql(querySb.toString(), map);
    }
    
    public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgId(long orgId) 
    			throws Exception, RemoteException 
    {
    	StringBuilder querySb = new StringBuilder();

	    // Selects operator, staff and organization rows where operator and staff share state '1',
	    // for staff in orgId or any descendant organization.
	    querySb.append("select a.*,b.*,c.* ")
	    		.append(" from sec_operator a, sec_staff b, sec_organize c ")
	    		.append(" where a.staff_id = b.staff_id " +
	    				"and b.organize_id=c.organize_id and a.state=b.state and a.state='1' ")
	    		.append(" and b.organize_id in (select d.organize_id from sec_organize d where d.state='1' ")
	    		.append(" start with d.organize_id = :orgId ")
	    		.append(" connect by prior d.organize_id = d.parent_organize_id)");
	    Map map = new HashMap();

		map.put("orgId", new Long(orgId).toString());
	
		return QBOSecOrgStaffOperEngine.getBeansFromSql(querySb.toString(), map);
    }
    
    public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgIds(long[] orgIds)
    	throws Exception, RemoteException 
    {
		StringBuilder querySb = new StringBuilder();
		
		StringBuilder queryAdd = new StringBuilder();
		//得到字符串集合,每个orgid以,隔开
		for (int i = 0; i < orgIds.length; i++)
		{
			// The last id gets no trailing comma, e.g. {10,20} becomes "10,20".
			if (i == orgIds.length - 1){
				queryAdd.append(orgIds[i]);
			}else{
				queryAdd.append(orgIds[i] + ",");
			}
		}
		String add = queryAdd.toString();
	
		querySb.append("select a.*,b.*,c.* ")
			.append(" from sec_operator a, sec_staff b, sec_organize c ")
			.append(" where a.staff_id = b.staff_id " +
		                            "and b.organize_id=c.organize_id and a.state=b.state and a.state='1' ")
		    .append(" and b.organize_id in ( ").append(add).append(" )");
	
		return QBOSecOrgStaffOperEngine.getBeansFromSql(querySb.toString(), null);
    }
    
    public IQBOSecOrgStaffOper2Value[] getCaInfoByCond(String condition,
			Map map) throws Exception, RemoteException {
		// Condition and map are passed unchanged to the second staff/operator QBO engine.
		return QBOSecOrgStaffOper2Engine.getBeans(condition, map);
	}

}
