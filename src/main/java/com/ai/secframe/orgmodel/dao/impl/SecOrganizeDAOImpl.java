/*
 * Reads and writes organization records and organization role types through BOSecOrganizeEngine
 * and BOSecOrgRoleTypeEngine. Each filter is built as a condition string, with named parameters
 * held in a map. Rows are never removed: a deleted organization is saved with STATE 0, and most
 * reads add STATE = 1 so they see only valid rows. Tree reads use hierarchical START WITH ...
 * CONNECT BY PRIOR conditions on ORGANIZE_ID and PARENT_ORGANIZE_ID, walking down to children or
 * up to the root. Each write also records an entry through OrgOperateLog, passing 1 for an added
 * organization and 2 for a modified or deleted one.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.OrgOperateLog;
import com.ai.secframe.orgmodel.bo.BOSecOrgRoleTypeEngine;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeEngine;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOrganizeDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrgRoleTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class SecOrganizeDAOImpl implements ISecOrganizeDAO {
    public SecOrganizeDAOImpl() {
    }

    public IBOSecOrganizeValue[] querySecOrganize(String[] attrList,
            String aCondition, Map aParameterList, int aStartNum, int aEndNum,
            boolean aFkFlag, String[] aExtenBOArray) throws Exception,
            RemoteException {
        // The parameter map is cast to HashMap for the engine, so callers must pass a HashMap or
        // null; any other Map type fails with ClassCastException.
        return BOSecOrganizeEngine.getBeans(attrList, aCondition,
                (HashMap) aParameterList, aStartNum, aEndNum, aFkFlag,
                aExtenBOArray);
    }

    public int querySecOrganizeCount(String aCondition, Map aParameterList,
            String[] aExtenBOArray) throws Exception, RemoteException {
        // Counts rows with the same condition and parameters, under the same HashMap rule as
        // querySecOrganize.
        return BOSecOrganizeEngine.getBeansCount(aCondition,
                (HashMap) aParameterList);
    }

    /**
     * Handles each value by its status and returns a comma-separated summary of "id|action"
     * entries in input order. For example, a new item that gets id 101 followed by modified item
     * 55 gives "101|added,55|modified". Items that are neither new, modified nor deleted leave no
     * entry, and an empty array returns "".
     */
    public String saveSecOrganize(IBOSecOrganizeValue[] sysOrganizeValue)
            throws Exception, RemoteException {
        StringBuffer bf = new StringBuffer();
        for (int n = 0; n < sysOrganizeValue.length; n++) {
            BOSecOrganizeBean sysOrganizeBean = BOSecOrganizeEngine
            .transfer(sysOrganizeValue[n]);
            if (sysOrganizeBean.isNew()) {
                long Organizeid = sysOrganizeBean.getOrganizeId();
                // A new item keeps a positive id the caller set; only a zero or negative id takes
                // the next value from the engine's id sequence.
                if (sysOrganizeBean.getOrganizeId() <= 0) {
                	Organizeid = BOSecOrganizeEngine.getNewId()
                            .longValue();
                    sysOrganizeBean.setOrganizeId(Organizeid);
                }
                if (bf.length() > 0)
                    bf.append(",");
                bf.append(Organizeid).append("|").append("added");
                sysOrganizeBean.setOrganizeId(Organizeid);
                // New organizations start valid with state 1, and their creation and valid dates
                // both come from the id generator's system date.
                sysOrganizeBean.setState(1);
                sysOrganizeBean.setCreateDate(ServiceManager.getIdGenerator()
                        .getSysDate());
                sysOrganizeBean.setValidDate(ServiceManager.getIdGenerator()
                        .getSysDate());
                // The duplicate check matches the code against rows of any state, so a code held
                // by a soft-deleted organization also blocks the insert; the AIException ends the
                // call before this item is saved.
                if (getSysOrgByOrgCodeExsit(sysOrganizeBean.getCode())) {
                    throw new AIException( AppframeLocaleFactory.getResource(
                    		"i18n.secframe_resource",
							"secorganizedaoimpl.samecode"));
                }
                BOSecOrganizeEngine.save(sysOrganizeBean);
                OrgOperateLog.saveSecOrganizeLog(sysOrganizeBean, 1);// 记录日志

            } else if (sysOrganizeBean.isModified()) {
                long Organizeid = sysOrganizeBean.getOrganizeId();
                if (bf.length() > 0)
                    bf.append(",");
                bf.append(Organizeid).append("|").append("modified");
   
                OrgOperateLog.saveSecOrganizeLog(sysOrganizeBean, 2);
                BOSecOrganizeEngine.save(sysOrganizeBean);

            } else if (sysOrganizeBean.isDeleted()) {
                // The stored row is reloaded by id and only its state changes to 0, so the row
                // stays in the table and other fields of the incoming value are not written.
                BOSecOrganizeBean bean = BOSecOrganizeEngine
                        .getBean(sysOrganizeBean.getOrganizeId());
                if (bf.length() > 0)
                    bf.append(",");
                bf.append(sysOrganizeBean.getOrganizeId()).append("|").append(
                        "deleted");
                bean.setState(0);
                BOSecOrganizeEngine.save(bean);
                // The log entry is made from the incoming value, not from the reloaded row.
                OrgOperateLog.saveSecOrganizeLog(sysOrganizeBean, 2);
            }
        }
        return bf.toString();
    }

    /**
     * Returns true when at least one row of any state has this code.
     */
    public boolean getSysOrgByOrgCodeExsit(String Code) throws Exception {
        String condition = "CODE = :code";
        Map parameter = new HashMap();
        parameter.put("code", Code);
        BOSecOrganizeBean[] beans = BOSecOrganizeEngine.getBeans(condition,
                parameter);
        if (beans == null || beans.length == 0)
            return false;
        return true;
    }

    public IBOSecOrganizeValue getSecOrgByOrgCode(String code) throws Exception {
        // A null or empty code raises an exception here, while getSecOrgainzeByName returns null
        // for the same input.
        if (code != null && !code.equals("")) {
            String condition = "CODE = :code";
            Map parameter = new HashMap();
            parameter.put("code", code);
            BOSecOrganizeBean[] beans = BOSecOrganizeEngine.getBeans(condition,
                    parameter);
            if (beans == null || beans.length == 0)
                return null;
            // No state filter applies; when several rows share the code, only the first returned
            // is used.
            return beans[0];
        } else {
            throw new Exception(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "secorganizedaoimpl.codenotnull"));
        }
    }

    /**
     * Matches the exact name against rows of any state and returns the first match, or null when
     * nothing matches or the name is null or empty.
     */
    public IBOSecOrganizeValue getSecOrgainzeByName(String orgName)
            throws Exception, RemoteException {
        if (orgName == null || "".equals(orgName))
            return null;
        String condition = "ORGANIZE_NAME = :orgName";
        Map parameter = new HashMap();
        parameter.put("orgName", orgName);
        BOSecOrganizeBean[] beans = BOSecOrganizeEngine.getBeans(condition,
                parameter);
        if (beans == null || beans.length == 0)
            return null;
        return beans[0];
    }

    public void deleteSecOrganize(long orgId) throws Exception {
    	// Soft delete: loads the row, sets state 0, saves and logs it with code 2, so it then
    	// drops out of every query here that filters on state 1.
    	BOSecOrganizeBean orgBean = BOSecOrganizeEngine.getBean(orgId);
		
		orgBean.setState(0);
		BOSecOrganizeEngine.save(orgBean);
		OrgOperateLog.saveSecOrganizeLog(orgBean, 2); 
    }

    public IBOSecOrganizeValue[] getSecOrganize(String cond, Map para)
            throws Exception {
        return BOSecOrganizeEngine.getBeans(cond, para);
    }

    public IBOSecOrganizeValue[] getAllChildOrgs(long organizeId,
            boolean isContainSelf, boolean isUseFlag) throws Exception,
            RemoteException {
        Map mapOrg = new HashMap();
        StringBuffer condOrg = new StringBuffer();
        // isContainSelf picks where the walk starts. START WITH ORGANIZE_ID includes the given
        // organization, while START WITH PARENT_ORGANIZE_ID begins at its direct children; CONNECT
        // BY then follows all descendants either way. isUseFlag replaces the leading 1=1 with
        // state=1.
        if (isContainSelf) {
            if (isUseFlag)
                condOrg.append(" state=1  START WITH ORGANIZE_ID = :orgID ")
                        .append(
                                "CONNECT BY PRIOR ORGANIZE_ID = PARENT_ORGANIZE_ID");
            else
                condOrg.append(" 1=1 START WITH ORGANIZE_ID = :orgID ")
                        .append(
                                "CONNECT BY PRIOR ORGANIZE_ID = PARENT_ORGANIZE_ID");
        } else {
            if (isUseFlag)
                condOrg.append(" state=1  START WITH PARENT_ORGANIZE_ID = :orgID ")
                        .append(
                                "CONNECT BY PRIOR ORGANIZE_ID = PARENT_ORGANIZE_ID");
            else
                condOrg.append(" 1=1 START WITH PARENT_ORGANIZE_ID = :orgID ")
                        .append(
                                "CONNECT BY PRIOR ORGANIZE_ID = PARENT_ORGANIZE_ID");
        }
        mapOrg.put("orgID", new Long(organizeId));
        IBOSecOrganizeValue[] objOrgs = getSecOrganize(condOrg.toString(),
                mapOrg);
        // An empty result is returned as null rather than an empty array, so callers must check
        // for null.
        if (objOrgs != null && objOrgs.length > 0)
            return objOrgs;
        return null;
    }

    public IBOSecOrganizeValue[] getChildOrgs(long organizeId, boolean isUseFlag)
            throws Exception, RemoteException {
        // Finds direct children only, one level down; isUseFlag adds the state=1 filter.
        String condition = "PARENT_ORGANIZE_ID=:organize_id";
        Map map = new HashMap();
        map.put("organize_id", new Long(organizeId));
        if (isUseFlag)
            condition = condition + " and state=1";
        return getSecOrganize(condition, map);
    }

    public IBOSecOrganizeValue getSecOrganizeById(long organizeId)
            throws Exception, RemoteException {
        // The one-argument form finds the organization only while it is valid (state 1).
        return getSecOrganizeById(organizeId, false);
    }

    public IBOSecOrganizeValue getSecOrganizeById(long organizeId,
            boolean isForAllState) throws Exception, RemoteException {
        StringBuffer bf = new StringBuffer();
        // Without isForAllState the condition reads "ORGANIZE_ID= :organizeId  AND STATE = 1";
        // with it, any state matches. Returns the first row or null.
        bf.append("ORGANIZE_ID").append("= :organizeId ");
        if (!isForAllState) {
            bf.append(" AND ").append("STATE").append(" = ")
                    .append(1);
        }
        Map map = new HashMap();
        map.put("organizeId", organizeId);

        IBOSecOrganizeValue[] values = BOSecOrganizeEngine.getBeans(bf
                .toString(), map);
        if (null != values && values.length > 0) {
            return values[0];
        }
        return null;
    }

    public IBOSecOrganizeValue getSecOrganizeByLvl(long organizeId, long lvl)
            throws Exception, RemoteException {
        IBOSecOrganizeValue[] values = getSecOrganizeLine(organizeId);
        // lvl counts back from the end of the line from getSecOrganizeLine: with 4 rows, lvl 1
        // gives values[3] and lvl 4 gives values[0]. lvl above the length throws the level
        // message, and lvl must be at least 1, since 0 would index values[4].
        if (lvl > values.length) {
            throw new Exception(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "secfunctiondaoimpl.levelsmall"));
        }

        return values[(int) (values.length - lvl)];
    }

    public IBOSecOrganizeValue[] getSecOrganizeBySql(String sql, Map para)
            throws Exception {
        return BOSecOrganizeEngine.getBeansFromSql(sql, para);
    }

    public IBOSecOrganizeValue[] getSecOrganizeLine(long organizeId)
            throws Exception, RemoteException {
        Map mapOrg = new HashMap();
        // Walks upward from the given organization: each next row is the one whose ORGANIZE_ID
        // equals the prior row's PARENT_ORGANIZE_ID, up to the root, with no state filter.
        String condOrg = " 1=1 START WITH ORGANIZE_ID = :orgID CONNECT BY PRIOR PARENT_ORGANIZE_ID=ORGANIZE_ID";
        mapOrg.put("orgID", new Long(organizeId));
        return getSecOrganize(condOrg, mapOrg);
    }

    public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeId(int orgTypeId)
            throws Exception {
        StringBuffer bf = new StringBuffer(
                "ORG_ROLE_TYPE_ID");
        // Builds "ORG_ROLE_TYPE_ID= :orgTypeId and STATE=1" and returns the first valid match or
        // null.
        bf.append("= :orgTypeId and ").append("STATE")
                .append("=1");
        Map map = new HashMap();
        map.put("orgTypeId", orgTypeId);
        IBOSecOrgRoleTypeValue[] values = BOSecOrgRoleTypeEngine.getBeans(bf
                .toString(), map);
        if (null != values && values.length > 0) {
            return values[0];
        }
        return null;
    }

    public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeCode(String orgTypeCode)
            throws Exception, RemoteException {
        StringBuffer bf = new StringBuffer("CODE");
        // Same lookup as queryOrgRoleTypeByTypeId, keyed by type code instead of id.
        bf.append("= :orgTypeCode and ").append("STATE")
                .append("=1");
        Map map = new HashMap();
        map.put("orgTypeCode", orgTypeCode);
        IBOSecOrgRoleTypeValue[] values = BOSecOrgRoleTypeEngine.getBeans(bf
                .toString(), map);
        if (null != values && values.length > 0) {
            return values[0];
        }
        return null;
    }

    public IBOSecOrgRoleTypeValue[] queryOrgRoleTypeUpToRootById(long orgTypeId)
            throws Exception, RemoteException {
        // Walks from the given role type up through PARENT_TYPE_ID to the root, keeping rows with
        // STATE 1; NOCYCLE ends the walk where a chain loops back instead of failing the query.
        StringBuffer bf = new StringBuffer("STATE")
                .append(" =1 START WITH ");
        bf.append("ORG_ROLE_TYPE_ID").append("= :orgTypeId ");
        bf.append(" CONNECT BY nocycle PRIOR ").append(
                "PARENT_TYPE_ID");
        bf.append(" = ").append("ORG_ROLE_TYPE_ID");
        Map map = new HashMap();
        map.put("orgTypeId", orgTypeId);
        return BOSecOrgRoleTypeEngine.getBeans(bf.toString(), map);
    }

    public IBOSecOrgRoleTypeValue[] queryOrgRoleType(String cond, Map para)
            throws Exception {
        return BOSecOrgRoleTypeEngine.getBeans(cond, para);
    }

    /*
     * 功能或接口作用描述（概括说明）：获得所有有效的组织信息
     */
    public IBOSecOrganizeValue[] getAllOrganize() throws Exception,
            RemoteException {
        String condition = "STATE = 1 ";
        return BOSecOrganizeEngine.getBeans(condition, null);
    }

    public IBOSecOrganizeValue[] getOrganizesByOrgTypeIdDistrictIdCountryId(
            long orgTypeId, long districtId, long countryId) throws Exception,
            RemoteException {
        Map map = new HashMap();

        StringBuffer bf = new StringBuffer("STATE");
        bf.append("=1 ");
        // Each filter is added only for an id above zero, so 0 means any value. For example,
        // orgTypeId 5, districtId 0 and countryId 7 give "STATE=1  and ORG_ROLE_TYPE_ID=
        // :orgTypeId and COUNTY_ID= :countryId" with two parameters.
        if (orgTypeId > 0) {
            bf.append(" and ").append("ORG_ROLE_TYPE_ID")
                    .append("= :orgTypeId");
            map.put("orgTypeId", orgTypeId);
        }
        if (districtId > 0) {
            bf.append(" and ").append("DISTRICT_ID").append(
                    " = :districtId");
            map.put("districtId", districtId);
        }
        if (countryId > 0) {
            bf.append(" and ").append("COUNTY_ID").append(
                    "= :countryId");
            map.put("countryId", countryId);
        }
        return BOSecOrganizeEngine.getBeans(bf.toString(), map);
    }

}
