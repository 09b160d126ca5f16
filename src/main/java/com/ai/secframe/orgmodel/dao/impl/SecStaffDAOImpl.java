/*
 * Reads staff records through BOSecStaffEngine and joined staff-organization rows through
 * QBOSecOrgStaffEngine, and writes staff through BOSecStaffEngine. Writes never remove rows:
 * deleting sets state 0 and restoring sets state 1. Every write first records an entry through
 * OrgOperateLog and then saves. The log codes are 1 for a new staff member, 2 for an update or
 * restore and 3 for a delete.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.OrgOperateLog;
import com.ai.secframe.orgmodel.bo.BOSecStaffEngine;
import com.ai.secframe.orgmodel.bo.QBOSecOrgStaffEngine;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStaffDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 所属工号dao实现类
 */
public class SecStaffDAOImpl implements ISecStaffDAO {

    /**
     * Used only to record save failures in saveStaff before the exception is rethrown.
     */
    private static transient Log log = LogFactory
            .getLog(SecStaffDAOImpl.class);

    /**
     * 根据工号id获取所属工号对象
     * 
     * @param staffId
     * @return
     * @throws Exception
     */
    public IBOSecStaffValue getStaffById(long staffId) throws Exception {
        return BOSecStaffEngine.getBean(staffId);
    }

    /**
     * 根据机构id获取此机构下的所有工号
     * 
     * @param orgId
     * @return
     * @throws Exception
     */
    public IBOSecStaffValue[] getStaffsByOrgId(long orgId) throws Exception {
        StringBuilder querySb = new StringBuilder();
        // Matches staff of any state placed directly under this organization; staff of child
        // organizations are not included.
        querySb.append("ORGANIZE_ID").append("= :organizeId");

        Map map = new HashMap();
        map.put("organizeId", orgId);
        return BOSecStaffEngine.getBeans(querySb.toString(), map);
    }
    
    
    public IQBOSecOrgStaffValue[] getStaffQBOsByOrgId(long orgId)
			throws Exception {
		StringBuilder querySb = new StringBuilder();
		querySb.append("ORGANIZE_ID").append("= :organizeId");

		Map map = new HashMap();
		map.put("organizeId", orgId);
		// Applies the same direct-organization filter to the joined staff-organization view.
		return QBOSecOrgStaffEngine.getBeans(querySb.toString(), map);
	}
    
    /**
     * 根据机构及查询条件获取所属工号联机对象
     * 
     * @param orgId
     * @param name
     * @param email
     * @param billId
     * @return
     * @throws Exception
     */
    public IQBOSecOrgStaffValue[] getStaffQBOsByOrgAndCond(long orgId, String name, String email, String billId) throws Exception {
        // The IN subquery selects the organization and each of its descendants (START WITH the
        // given id, CONNECT BY from parent to child), so staff anywhere under orgId match. NOCYCLE
        // keeps a looping parent chain from failing the query, and staff of any state are
        // returned.
        StringBuilder querySb = new StringBuilder(" SELECT " +
        		"S.STAFF_ID, " +
        		"S.STAFF_NAME, " +
        		"S.ORGANIZE_ID, " +
        		"S.PARENT_STAFF_ID, " +
        		"S.ENGLISH_NAME, " +
        		" \tS.BIRTHDAY, " +
        		"S.GENDER," +
        		"S.BILL_ID, " +
        		"S.EMAIL, " +
        		"S.STATE, " +
        		"ORG.CODE AS ORG_CODE, " +
        		"ORG.ORGANIZE_NAME" +
        		"  FROM SEC_STAFF S, SEC_ORGANIZE ORG " +
        		" WHERE S.ORGANIZE_ID=ORG.ORGANIZE_ID " +
        				"AND ORG.ORGANIZE_ID " +
        				" IN (SELECT ORGANIZE_ID FROM SEC_ORGANIZE O " +
        				" \tSTART WITH ORGANIZE_ID= :orgId " +
        				"\t\tCONNECT BY NOCYCLE PRIOR O.ORGANIZE_ID=O.PARENT_ORGANIZE_ID) ");
        Map map = new HashMap();
        map.put("orgId", orgId);
        // Each filter is added only when its text is not blank (null, empty or whitespace), and it
        // matches as a prefix: name "Wa" binds "Wa%", so the condition is STAFF_NAME LIKE 'Wa%'.
        if(StringUtils.isNotBlank(name)){
        	querySb.append(" AND ").append("STAFF_NAME")
			.append(" LIKE :name ");
        	map.put("name", name + "%");
        }
        if(StringUtils.isNotBlank(email)){
        	querySb.append(" AND ").append("S.EMAIL")
			.append(" LIKE :email ");
        	map.put("email", email + "%");
        }
        if(StringUtils.isNotBlank(billId)){
        	querySb.append(" AND ").append("BILL_ID")
			.append(" LIKE :billId ");
        	map.put("billId", billId + "%");
        }
        
        return QBOSecOrgStaffEngine.getBeansFromSql(querySb.toString(), map);
    }

    /**
     * <code>getStaffsByStaffIds</code> 说明：根据工号id串查询工号对象
     * 
     * @param staffIds
     * @return
     * @throws Exception
     */
    public IBOSecStaffValue[] getStaffsByStaffIds(long[] staffIds)
            throws Exception {
        if (staffIds != null && staffIds.length > 0) {
            // One id goes through getBean and comes back as a one-element array. Two or more are
            // joined into a literal list, so {3, 7, 9} gives "STAFF_ID IN (3,7,9)". Null or empty
            // input returns null.
            if (staffIds.length == 1) {
                return new IBOSecStaffValue[] { getStaffById(staffIds[0]) };
            } else {
                StringBuilder staffIdsSb = new StringBuilder();
                for (int i = 0; i < staffIds.length; i++) {
                    staffIdsSb.append(staffIds[i]);
                    if (i < staffIds.length - 1) {
                        staffIdsSb.append(",");
                    }
                }
                if (staffIdsSb.length() > 0) {
                    String con = "STAFF_ID IN ("
                            + staffIdsSb + ")";
                    return queryStaffs(con, null);
                }
            }
        }
        return null;
    }

    /**
     * 查询所属工号对象
     * 
     * @param cond
     * @param para
     * @return
     * @throws Exception
     */
    public IBOSecStaffValue[] queryStaffs(String cond, Map para)
            throws Exception {
        return BOSecStaffEngine.getBeans(cond, para);
    }

    public IBOSecStaffValue[] queryStaffsBySql(String sql, Map para)
            throws Exception {
        return BOSecStaffEngine.getBeansFromSql(sql, para);
    }

    /**
     * Returns the beans in the start-to-end row range for the condition, not a number; all
     * arguments pass straight to the engine.
     */
    public IBOSecStaffValue[] queryStaffsCount(String[] attrList,
            String condition, Map parameterList, int startNum, int endNum,
            boolean fkFlag, String[] extenBOArray) throws Exception {
        return BOSecStaffEngine.getBeans(attrList, condition, parameterList,
                startNum, endNum, fkFlag, extenBOArray);
    }

    /**
     * 保存工号
     * 
     * @param aValue
     * @return
     * @throws Exception
     */
    public long saveStaff(IBOSecStaffValue aValue) throws Exception {
        long donecode = 2L;
        long staffId = 0;
        try {
            if (aValue != null) {
                // A value counts as new when its status says so or its id is zero or negative. It
                // then gets a fresh id, setStsToNew makes the save an insert, state 1 and a valid
                // date are set, and the log code becomes 1 instead of 2.
                if (aValue.isNew() || aValue.getStaffId() <= 0) {
                    aValue.setStaffId(BOSecStaffEngine.getNewId().longValue());
                    aValue.setStsToNew();
                    aValue.setState(1);
                    aValue.setValidDate(ServiceManager.getIdGenerator()
                            .getSysDate());
                    donecode = 1L;
                }

                // The log call comes before the save, with the value already carrying any newly
                // assigned id.
                OrgOperateLog.saveSecStaffLog(aValue, donecode);
                BOSecStaffEngine.save(aValue);

                staffId = aValue.getStaffId();
            }
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "secstaffdaoimpl.saveerror"), e);
            throw e;
        }
        // Null input returns 0.
        return staffId;
    }

    /**
     * Applies the new-staff rules of saveStaff to each non-null value and logs each one as it is
     * prepared. All of them are then saved in one saveBatch call; null entries are skipped, and
     * nothing is saved when none remain.
     */
    public void saveStaffs(IBOSecStaffValue[] values) throws Exception {
        if (values != null && values.length > 0) {
            List<IBOSecStaffValue> list = new ArrayList<IBOSecStaffValue>();
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    long donecode = 2L;
                    if (values[i].isNew() || values[i].getStaffId() <= 0) {
                        values[i].setStaffId(BOSecStaffEngine.getNewId()
                                .longValue());
                        values[i].setStsToNew();
                        values[i].setState(1);
                        values[i].setValidDate(ServiceManager.getIdGenerator()
                                .getSysDate());
                        donecode = 1L;
                    }

                    list.add(values[i]);
                    OrgOperateLog.saveSecStaffLog(values[i], donecode);
                }
            }
            if (list.size() > 0)
                BOSecStaffEngine.saveBatch(list
                        .toArray(new IBOSecStaffValue[0]));
        }
    }

    /**
     * 删除工号
     * 
     * @param aValue
     * @throws Exception
     */
    public void delStaff(IBOSecStaffValue aValue) throws Exception {
        if (aValue != null) {
            // Soft delete: sets state 0, logs with code 3, then saves; a null value is ignored.
            aValue.setState(0);
            OrgOperateLog
                    .saveSecStaffLog(aValue, 3L);
            BOSecStaffEngine.save(aValue);
        }
    }

    /**
     * 恢复工号
     * 
     * @param aValue
     * @throws Exception
     */
    public void unDelStaff(IBOSecStaffValue aValue) throws Exception {
        if (aValue != null) {
            // Restores a staff member by setting state 1, logged with code 2 like an update; a
            // null value is ignored.
            aValue.setState(1);
            OrgOperateLog.saveSecStaffLog(aValue,
                    2L);
            BOSecStaffEngine.save(aValue);
        }
    }
}
