/*
 * Data access for station types, station type kinds and links between station types and an
 * organisation role type, built on the BO engine classes. Queries pass straight to the engines.
 * The save methods branch on whether the bean is new, modified or deleted, and a delete saves the
 * stored row back with state 0 instead of removing it. Tree rows for one role type come from a
 * DataStore retrieve arranged by SortTreeNode, and the relation save reads their FL flag. Changes
 * are written to OrgOperateLog.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.util.SortTreeNode;
import com.ai.secframe.common.bo.OrgOperateLog;
import com.ai.secframe.orgmodel.bo.BOSecStationKindAndTypeBeanInfo;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeBean;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeEngine;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeKindBean;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeKindEngine;
import com.ai.secframe.orgmodel.bo.BOSecStationtypeOrgroleRelaBean;
import com.ai.secframe.orgmodel.bo.BOSecStationtypeOrgroleRelaEngine;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStationTypeDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeKindValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeValue;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * 岗位类型、岗位类别及岗位类型与组织角色类型关系的数据处理
 */
public class SecStationTypeDAOImpl implements ISecStationTypeDAO
{
    public IBOSecStationTypeValue[] queryStationType(String[] fields, String filterCondition, Map params,
            int startIndex, int size, boolean needCount, String[] orderByColumn) throws Exception, RemoteException
    {
        return BOSecStationTypeEngine.getBeans(fields, filterCondition, params, startIndex, size, needCount,
                orderByColumn);
    }

    public int queryStationTypeCount(String filterCondition, Map params, String[] orderByColumn)
            throws Exception, RemoteException
    {
        return BOSecStationTypeEngine.getBeansCount(filterCondition, params);
    }

    //保存岗位类型: 新增取序列, 删除置状态为0
    public void saveStationType(IBOSecStationTypeValue value) throws Exception, RemoteException
    {
        // transfer turns the incoming value into an engine bean whose new, modified and deleted
        // flags pick the branch below; a bean in none of those states is not saved.
        BOSecStationTypeBean bean = BOSecStationTypeEngine.transfer(value);
        if (bean.isNew()) {
            Timestamp now = ServiceManager.getIdGenerator().getSysDate();
            // A caller-supplied positive id is kept, and zero or a negative id gets the next id
            // from the engine.
            if (bean.getStationTypeId() <= 0) {
                bean.setStationTypeId(BOSecStationTypeEngine.getNewId().longValue());
            }
            // New rows start with state 1, the value the type queries below filter on, and use one
            // system time for both the create date and the valid date.
            bean.setState(1);
            bean.setCreateDate(now);
            bean.setValidDate(now);
            BOSecStationTypeEngine.save(bean);
            // New rows are logged with code 1 after saving, and modified rows with code 2 before
            // saving.
            OrgOperateLog.saveSecStationTypeLog(bean, 1);
        } else if (bean.isModified()) {
            OrgOperateLog.saveSecStationTypeLog(bean, 2);
            BOSecStationTypeEngine.save(bean);
        } else if (bean.isDeleted()) {
            // Reloads the stored row by id and saves it with state 0, so the row stays in the
            // table but drops out of the STATE = 1 queries; the deleted bean itself is never
            // saved.
            BOSecStationTypeBean old = BOSecStationTypeEngine.getBean(bean.getStationTypeId());
            old.setState(0);
            OrgOperateLog.saveSecStationTypeLog(old, 2);
            BOSecStationTypeEngine.save(old);
        }
    }

    public IBOSecStationTypeKindValue[] querySecStationTypeKind(String[] fields, String filterCondition,
            Map params, int startIndex, int size, boolean needCount, String[] orderByColumn)
            throws Exception, RemoteException
    {
        return BOSecStationTypeKindEngine.getBeans(fields, filterCondition, params, startIndex, size, needCount,
                orderByColumn);
    }

    //保存岗位类别: 新增取序列, 删除置状态为0
    public void saveStationTypeKind(IBOSecStationTypeKindValue value) throws Exception
    {
        BOSecStationTypeKindBean bean = BOSecStationTypeKindEngine.transfer(value);
        if (bean.isNew()) {
            Timestamp now = ServiceManager.getIdGenerator().getSysDate();
            if (bean.getKindId() <= 0) {
                bean.setKindId(BOSecStationTypeKindEngine.getNewId().intValue());
            }
            bean.setState(1);
            bean.setCreateDate(now);
            bean.setValidDate(now);
            BOSecStationTypeKindEngine.save(bean);
            OrgOperateLog.saveSecStationTypeKindLog(bean, 1);
        } else if (bean.isModified()) {
            OrgOperateLog.saveSecStationTypeKindLog(bean, 2);
            BOSecStationTypeKindEngine.save(bean);
        } else if (bean.isDeleted()) {
            // Unlike the type delete, the kind delete logs the incoming bean with code 3 before
            // reloading the stored row.
            OrgOperateLog.saveSecStationTypeKindLog(bean, 3);
            BOSecStationTypeKindBean old = BOSecStationTypeKindEngine.getBean(bean.getKindId());
            old.setState(0);
            BOSecStationTypeKindEngine.save(old);
        }
    }

    //岗位类别与岗位类型的树形数据, FL为'STATION_TYPE,1'的岗位类型已关联组织角色类型
    public BOSecStationKindAndTypeBeanInfo[] getSecStationKindAndTypeInfo(long orgRoleTypeId)
            throws Exception, RemoteException
    {
        Connection conn = null;
        try {
            conn = ServiceManager.getSession().getConnection();
            HashMap map = new HashMap();
            // The condition passed below is empty, so the id bound here under orgroletypeid is
            // used by the query defined for the BO itself.
            map.put("orgroletypeid", String.valueOf(orgRoleTypeId));
            BOSecStationKindAndTypeBeanInfo[] list = (BOSecStationKindAndTypeBeanInfo[]) ServiceManager
                    .getDataStore().retrieve(conn, BOSecStationKindAndTypeBeanInfo.class,
                            BOSecStationKindAndTypeBeanInfo.getObjectTypeStatic(), null, "", map, -1, -1, true,
                            false, null);
            // SortTreeNode.buildTree arranges the flat rows as a tree, and toArrayOfData turns it
            // back into an array of the same bean type.
            return (BOSecStationKindAndTypeBeanInfo[]) SortTreeNode.buildTree(list)
                    .toArrayOfData(new BOSecStationKindAndTypeBeanInfo[0]);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    public IBOSecStationTypeValue getStationType(long id) throws Exception
    {
        return BOSecStationTypeEngine.getBean(id);
    }

    public IBOSecStationTypeValue[] getAllStationTypes() throws Exception
    {
        return BOSecStationTypeEngine.getBeans("STATE = 1 ORDER BY SORT_ID", null);
    }

    public IBOSecStationTypeValue[] getSecStationTypeByStationTypeKind(long stationTypeKind) throws Exception
    {
        Map map = new HashMap();
        map.put("kindId", new Long(stationTypeKind));
        return BOSecStationTypeEngine.getBeans("KIND_ID = :kindId and STATE = 1 ORDER BY SORT_ID", map);
    }

    //保存岗位类型与组织角色类型的关系: FL为'STATION_TYPE,1'的建立关系, 'STATION_TYPE,0'的取消关系
    public void saveStationTypeOrgRoleTypeRelat(BOSecStationKindAndTypeBeanInfo[] values, long orgRoleTypeId)
            throws Exception, RemoteException
    {
        // A null array does nothing; otherwise each row gets its own lookup and save.
        if (values == null) {
            return;
        }
        UserInfoInterface user = ServiceManager.getUser();
        for (int i = 0; i < values.length; i++) {
            // FL is split on commas. 'STATION_TYPE,1' gives related true, while 'STATION_TYPE,0'
            // or a bare 'STATION_TYPE' gives false. A null FL becomes a single empty string, so
            // that row is skipped like any row not starting with STATION_TYPE.
            String[] fl = values[i].getFl() == null ? new String[] { "" } : values[i].getFl().split(",");
            if (!fl[0].equals("STATION_TYPE")) {
                continue;
            }
            boolean related = fl.length > 1 && fl[1].equals("1");
            Map map = new HashMap();
            map.put("stationTypeId", new Long(values[i].getStationTypeId()));
            map.put("orgRoleTypeId", new Long(orgRoleTypeId));
            // Only live relations, those with state 1, are loaded for this station type and role
            // type.
            BOSecStationtypeOrgroleRelaBean[] olds = BOSecStationtypeOrgroleRelaEngine.getBeans(
                    "STATION_TYPE_ID = :stationTypeId and ORG_ROLE_TYPE_ID = :orgRoleTypeId and STATE = 1", map);
            // A relation is created only when none is live, so repeated saves with flag 1 add no
            // duplicates; with flag 1 and a live relation, nothing changes.
            if (related && olds.length == 0) {
                Timestamp now = ServiceManager.getIdGenerator().getSysDate();
                BOSecStationtypeOrgroleRelaBean bean = new BOSecStationtypeOrgroleRelaBean();
                bean.setStationtypePartyroleRelatId(BOSecStationtypeOrgroleRelaEngine.getNewId().longValue());
                bean.setStationTypeId(values[i].getStationTypeId());
                bean.setOrgRoleTypeId((int) orgRoleTypeId);
                bean.setState(1);
                bean.setCreateDate(now);
                bean.setValidDate(now);
                // The operator id and org id are filled only when ServiceManager returns a user;
                // otherwise they stay unset.
                if (user != null) {
                    bean.setOpId(user.getID());
                    bean.setOrgId(user.getOrgId());
                }
                BOSecStationtypeOrgroleRelaEngine.save(bean);
                OrgOperateLog.saveStationTypeOrgRoleRelateLog(bean, 1);
            } else if (!related) {
                // Flag 0 ends each live relation for the pair by logging it with code 3 and saving
                // it with state 0; when none is live, the loop does nothing.
                for (int j = 0; j < olds.length; j++) {
                    OrgOperateLog.saveStationTypeOrgRoleRelateLog(olds[j], 3);
                    olds[j].setState(0);
                    BOSecStationtypeOrgroleRelaEngine.save(olds[j]);
                }
            }
        }
    }
}
