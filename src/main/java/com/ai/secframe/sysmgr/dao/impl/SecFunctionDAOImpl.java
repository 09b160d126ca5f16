/*
 * Reads and maintains security function (menu) rows through BOSecFunctionEngine and works out
 * which of them an operator may use through role grants, authorizations and station assignments.
 * Operators for whom SecframeUtil.isAdmin is true get every active function; other operators go
 * through loginMenuList, which takes a station from the session user's LOGIN_STATION_ID or from
 * the operator's base station and runs the QBOSecLoginFunction query BO with it. Adds and updates
 * first reject a name already used by an active sibling under the same parent, then save and write
 * an operation log with code 1 for add, 2 for update or 3 for delete. Deletion sets state 0
 * instead of removing the row, refuses a node that still has active children, and also sets state
 * 0 on the function's active role grants. Most queries treat STATE=1 as active.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.common.BusinessException;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.SysOperateLog;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpStationDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.sysmgr.bo.BOSecFunctionBean;
import com.ai.secframe.sysmgr.bo.BOSecFunctionEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecFunctionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no fields, so every result comes from the database through the static engines, from services
 * looked up in ServiceFactory, or from the session user in ServiceManager.
 */
public class SecFunctionDAOImpl implements ISecFunctionDAO
{

    public SecFunctionDAOImpl()
    {
    }

    /**
     * Looks up each element of the set, converted with String.valueOf, as an active function. Ids
     * with no active row are skipped, so the result can be shorter than the set. Its order follows
     * the set's iterator. An empty set gives an empty array, not null.
     */
    public IBOSecFunctionValue[] getFuncByFuncIds(Set set)
        throws Exception, RemoteException
    {
    	IBOSecFunctionValue[] result = null;
        List funcs = new ArrayList();
        String funcId = null;
        for(Iterator it = set.iterator(); it.hasNext();) 
        {
        	funcId = String.valueOf(it.next());
            String condition = "FUNC_ID=:func_Id AND STATE=1";
            Map map = new HashMap();
            map.put("func_Id", funcId);
            IBOSecFunctionValue beanValues[] = (IBOSecFunctionValue[]) BOSecFunctionEngine.getBeans(condition, map);
            if (beanValues == null || beanValues.length <= 0) continue;
            // Only the first match is kept if one id somehow returns several beans.
            funcs.add(beanValues[0]);
        }

        return (IBOSecFunctionValue[])funcs.toArray(new IBOSecFunctionValue[0]);
    }

    public IBOSecFunctionValue getFuncByFuncId(long funcId)
        throws Exception, RemoteException
    {
        return BOSecFunctionEngine.getBean(funcId);
    }

    /**
     * Builds a map from view name to function id over every active function whose VIEWNAME is not
     * null. When two functions share a view name, the one read later replaces the earlier entry.
     */
    public HashMap getAllAccess()
        throws Exception, RemoteException
    {
        HashMap rtn = new HashMap();
        String condition = "VIEWNAME is not null AND STATE=1";
        IBOSecFunctionValue beanValues[] = (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(condition, null);
        if(null != beanValues && beanValues.length > 0)
        {
            for(int i = 0; i < beanValues.length; i++)
            {
                beanValues[i].getFuncId();
                beanValues[i].getViewname();
                rtn.put(beanValues[i].getViewname(), beanValues[i].getFuncId());
            }

        }
        return rtn;
    }

    /**
     * Admins get all active functions of any FUNC_TYPE. Other operators get type "H" functions
     * from loginMenuList. Domain 1 there means no domain filter.
     */
    public IBOSecFunctionValue[] getFunctionsByOperatorId(long operatorId)
        throws Exception, RemoteException
    {
        if(SecframeUtil.isAdmin(operatorId))
        {
            String condition = " 1=1 AND STATE=1";
            return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(condition, null);
        } else
        {
            return loginMenuList(operatorId, "H", 1L);
        }
    }

    /**
     * Older variant that always uses the operator's base station from ISecOperatorSV and ignores
     * the session's LOGIN_STATION_ID. It returns null, not an empty array, when the operator has
     * no base station.
     */
    @Deprecated
    public IBOSecFunctionValue[] getSecFunctionsByOperatorId(long operatorId)
        throws Exception, RemoteException
    {
        if(SecframeUtil.isAdmin(operatorId))
        {
            String condition = " 1=1 AND STATE=1";
            return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(condition, null);
        }
        ISecOperatorSV operSV = (ISecOperatorSV)ServiceFactory.getService(com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV.class);
        IBOSecStationValue stationValue = operSV.getBaseStationByOperId(operatorId);
        if(null == stationValue)
            return null;
        long stationId = stationValue.getStationId();
        HashMap paraMap = new HashMap();
        paraMap.put("funcType", "H");
        paraMap.put("operatorId", new Long(operatorId));
        paraMap.put("stationId", new Long(stationId));
        String boName = "com.ai.secframe.sysmgr.bo.QBOSecLoginFunction";
        return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeansFromQueryBO(boName, paraMap);
    }

    /**
     * Maps view name to function id for what the operator can reach. Admins get the full map from
     * getAllAccess.
     */
    public HashMap getOperatorAccessByOperatorId(long operatorId)
        throws Exception, RemoteException
    {
        HashMap rtn = new HashMap();
        if(SecframeUtil.isAdmin(operatorId))
            return getAllAccess();
        IBOSecFunctionValue[] functionBeans = loginMenuList(operatorId, "H", 1L);
        if(functionBeans != null && functionBeans.length > 0)
        {
            // Unlike getAllAccess, this path also skips view names that are empty or only
            // whitespace, so non-admin maps never hold blank keys.
            for(int i = 0; i < functionBeans.length; i++)
                if(null != functionBeans[i].getViewname() && functionBeans[i].getViewname().trim().length() > 0)
                    rtn.put(functionBeans[i].getViewname(), functionBeans[i].getFuncId());

        }
        return rtn;
    }

    /**
     * Passes the caller's condition and paging range through to the engine after appending a fixed
     * sort. The condition must therefore not already end in an ORDER BY clause, and the parameter
     * map must really be a HashMap because of the cast.
     */
    public IBOSecFunctionValue[] querySecFunction(String attrList[], String aCondition, Map aParameterList, int aStartNum, int aEndNum,
            boolean aFkFlag, String aExtenBOArray[])
        throws Exception, RemoteException
    {
        aCondition += " ORDER BY func_id,parent_id,fun_seq";
        return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(attrList, aCondition, (HashMap)aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Counts with the same condition and parameters as querySecFunction, without the sort, so a
     * pager can pair the two. The map must be a HashMap.
     */
    public int querySecFunctionCount(String aCondition, Map aParameterList, String aExtenBOArray[])
        throws Exception, RemoteException
    {
        return BOSecFunctionEngine.getBeansCount(aCondition, (HashMap)aParameterList);
    }

    /**
     * Soft-deletes one function and withdraws its grants.
     */
    public void deleteSecFunction(long func_id)
        throws Exception, RemoteException
    {
        // The active-children check runs before anything is changed, so a refused delete leaves
        // the function and its grants untouched.
        int count = BOSecFunctionEngine.getBeansCount((new StringBuilder()).append("PARENT_ID=").append(func_id).append(" AND STATE=1").toString(), null);
        if(count > 0)
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.functiondao.notdelfarthornode"));
        IBOSecFunctionValue bean = getFuncByFuncId(func_id);
        // Returns quietly when no stored row is found, which also skips the grant cleanup below.
        if(null == bean || bean.isNew())
            return;
        // State 0 hides the row from every query here that filters on STATE=1.
        bean.setState(0);
        BOSecFunctionEngine.save(bean);
        SysOperateLog.saveSecFunctionLog(bean, 3L);
        StringBuffer condBuff = new StringBuffer();
        // Selects the active grants whose entity is this function, entity type 'F', bound through
        // :funcId.
        condBuff.append("ENT_ID").append("= :funcId and ").append("ENT_TYPE").append("='F' AND ").append("STATE").append("=1");
        Map map = new HashMap();
        map.put("funcId", new Long(func_id));
        BOSecRoleGrantBean roleGrantBeans[] = (BOSecRoleGrantBean[])BOSecRoleGrantEngine.getBeans(condBuff.toString(), map);
        if(null == roleGrantBeans || 0 == roleGrantBeans.length)
            return;
        // Each grant is saved and logged with delete code 3 one by one, matching the log written
        // for the function itself.
        for(int i = 0; i < roleGrantBeans.length; i++)
        {
            roleGrantBeans[i].setState(0);
            BOSecRoleGrantEngine.save(roleGrantBeans[i]);
            SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[i], 3L);
        }

    }

    /**
     * Inserts a new active function placed after its siblings.
     */
    public void addSecFunction(IBOSecFunctionValue secfunctionValue)
        throws Exception, RemoteException
    {
        HashMap countMap = new HashMap();
        countMap.put("name", secfunctionValue.getName());
        // The name is bound as a parameter. The parent id is written into the condition, and only
        // active siblings count toward the duplicate check.
        int count = BOSecFunctionEngine.getBeansCount((new StringBuilder()).append("NAME =:name AND ").append("PARENT_ID").append("=").append(secfunctionValue.getParentId()).append(" AND ").append("STATE").append("=1").toString(), countMap);
        if(count > 0)
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.functiondao.addfunctionerror"));
        // Sequence is one past the largest active sibling sequence, for example siblings at 3, 7
        // and 5 give 8.
        secfunctionValue.setFunSeq(getMaxSeq(secfunctionValue.getParentId()));
        // The engine supplies the new id. Any id on the incoming value is overwritten after
        // transfer.
        long new_id = BOSecFunctionEngine.getNewId().longValue();
        BOSecFunctionBean bean = (BOSecFunctionBean)BOSecFunctionEngine.transfer(secfunctionValue);
        bean.setFuncId(new_id);
        // Entity class 1 and state 1 are forced, whatever the caller set on the value.
        bean.setEntClassId(1L);
        bean.setState(1);
        BOSecFunctionEngine.save(bean);
        SysOperateLog.saveSecFunctionLog(bean, 1L);
    }

    /**
     * Saves an edited function after the sibling-name check.
     */
    public void updateSecFunction(IBOSecFunctionValue secfunctionValue)
        throws Exception, RemoteException
    {
        HashMap countMap = new HashMap();
        countMap.put("name", secfunctionValue.getName());
        // FUNC_ID<> excludes the row being edited, so saving it with an unchanged name passes the
        // check.
        int count = BOSecFunctionEngine.getBeansCount((new StringBuilder()).append("FUNC_ID<>").append(secfunctionValue.getFuncId()).append(" AND ").append("NAME").append("=:name AND ").append("PARENT_ID").append("=").append(secfunctionValue.getParentId()).append(" AND ").append("STATE").append("=1").toString(), countMap);
        if(count > 0)
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.functiondao.updatefunctionerror"));
        // Whatever state and sequence the incoming value carries are saved as is. Only the log
        // code 2 is added.
        BOSecFunctionBean bean = (BOSecFunctionBean)BOSecFunctionEngine.transfer(secfunctionValue);
        BOSecFunctionEngine.save(bean);
        SysOperateLog.saveSecFunctionLog(bean, 2L);
    }

    /**
     * Returns one more than the highest FUN_SEQ among active rows whose PARENT_ID equals the
     * argument. For example {2, 9, 4} gives 10, and no children gives 1.
     */
    private int getMaxSeq(long funcId)
        throws Exception, RemoteException
    {
        int returnValue = 0;
        String condition = "PARENT_ID = :arg and STATE = 1";
        Map paraMap = new HashMap();
        paraMap.put("arg", new Long(funcId));
        IBOSecFunctionValue beanValues[] = (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(condition, paraMap);
        if(beanValues.length > 0)
        {
            returnValue = beanValues[0].getFunSeq();
            for(int i = 1; i < beanValues.length; i++)
                if(returnValue < beanValues[i].getFunSeq())
                    returnValue = beanValues[i].getFunSeq();

        }
        return returnValue + 1;
    }

    /**
     * With flag true, returns active functions of the given type whose code starts with SECFRAME_,
     * ordered by parent and sequence. With flag false, runs raw SQL that lists the explicit
     * SEC_FUNCTION columns of all active rows in the same order.
     */
    public IBOSecFunctionValue[] loginMenuList(long staffId, String menuType, boolean flag)
        throws Exception
    {
        if(!flag)
        {
            HashMap paraMap = new HashMap();
            paraMap.put("funcType", menuType);
            paraMap.put("staffId", new Long(staffId));
            String selSql = "Select distinct b.FUNC_ID,b.FUNC_CODE,b.NAME,b.NOTES,b.PARENT_ID,b.FUNC_LEVEL,b.FUN_SEQ,b.VIEWNAME,b.DLL_PATH,b.FUNC_IMG,b.FUNC_ARG,b.FUNC_TYPE,b.STATE,b.DONE_CODE,b.CREATE_DATE,b.DONE_DATE,b.VALID_DATE,b.EXPIRE_DATE,b.OP_ID,b.ORG_ID";
            StringBuffer sql = new StringBuffer("SELECT * FROM (");
            sql.append(selSql);
            sql.append(" From SEC_FUNCTION b where b.state = 1 ");
            sql.append("Order By parent_id,fun_seq) ");
            IBOSecFunctionValue beanValues[] = (IBOSecFunctionValue[])BOSecFunctionEngine.getBeansFromSql(sql.toString(), paraMap);
            return beanValues;
        } else
        {
            Map paraMap = new HashMap();
            paraMap.put("funcType", menuType);
            return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(" func_type=:funcType and state='1' and func_code like 'SECFRAME_%' order by parent_id,fun_seq", paraMap);
        }
    }

    /**
     * Domain id 1 is treated as "all domains" and passed on as null. Any other value becomes a
     * filter.
     */
    public IBOSecFunctionValue[] loginMenuList(long operatorId, String menuType, long domainId)
        throws Exception
    {
        if(domainId == 1L)
            return loginMenuList(operatorId, menuType, null);
        else
            return loginMenuList(operatorId, menuType, new Long(domainId));
    }

    /**
     * Functions the operator can reach at the resolved station, optionally narrowed to one domain.
     */
    public IBOSecFunctionValue[] loginMenuList(long operatorId, String menuType, Long domainId)
        throws Exception
    {
        UserInfoInterface user = ServiceManager.getUser();
        IBOSecStationValue baseStationValue = null;
        long stationId = -1L;
        // The station chosen at login, kept on the session user, takes priority over the
        // operator's base station.
        if(user != null && null != user.get("LOGIN_STATION_ID"))
        {
            stationId = ((Long)user.get("LOGIN_STATION_ID")).longValue();
        } else
        {
            ISecOpStationDAO opStationDAO = (ISecOpStationDAO)ServiceFactory.getService(com.ai.secframe.orgmodel.dao.interfaces.ISecOpStationDAO.class);
            baseStationValue = opStationDAO.getBaseStationByOperId(operatorId);
            // If neither source gives a station, the query runs with station -1.
            if(baseStationValue != null)
                stationId = baseStationValue.getStationId();
        }
        HashMap paraMap = new HashMap();
        paraMap.put("funcType", menuType);
        paraMap.put("operatorId", new Long(operatorId));
        paraMap.put("stationId", new Long(stationId));
        String boName = "com.ai.secframe.sysmgr.bo.QBOSecLoginFunction";
        IBOSecFunctionValue functionValues[] = (IBOSecFunctionValue[])BOSecFunctionEngine.getBeansFromQueryBO(boName, paraMap);
        // Domain filtering is done in memory after the query. Kept rows stay in the order the
        // query returned them.
        if(null != domainId)
        {
            List functionValueList = new ArrayList();
            for(int i = 0; i < functionValues.length; i++)
                if(domainId.longValue() == functionValues[i].getDomainId())
                    functionValueList.add(functionValues[i]);

            functionValues = (IBOSecFunctionValue[])functionValueList.toArray(new IBOSecFunctionValue[0]);
        }
        return functionValues;
    }

    /**
     * Oracle hierarchical walk that returns every descendant of parentId, but not parentId itself,
     * since it starts at the rows whose PARENT_ID matches. In Oracle the STATE=1 filter is applied
     * after the tree is built, so an inactive node is dropped while its active descendants are
     * still returned.
     */
    public IBOSecFunctionValue[] getAllSubSecFunctions(long parentId)
        throws Exception, RemoteException
    {
        String condition = "STATE=1 connect by prior func_id = parent_id  start with PARENT_ID=:parent_id order by parent_id,fun_seq,func_id";
        Map map = new HashMap();
        map.put("parent_id", new Long(parentId));
        return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(condition, map);
    }

    /**
     * Runs caller-supplied SQL through the engine and maps the rows to function beans.
     * queryFunctions uses this.
     */
    public IBOSecFunctionValue[] getFunctionsBySql(String sql, HashMap map)
        throws Exception
    {
        return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeansFromSql(sql, map);
    }

    /**
     * Returns the id of the first active function with this code, or -2 when none matches.
     */
    public long getFunctionIdByCode(String code)
        throws Exception, RemoteException
    {
        String cond = "FUNC_CODE=:code and STATE=1";
        Map map = new HashMap();
        map.put("code", code);
        IBOSecFunctionValue values[] = BOSecFunctionEngine.getBeans(cond, map);
        if(values != null && values.length != 0)
            return values[0].getFuncId();
        else
            return -2L;
    }

    /**
     * All active functions in ascending id order.
     */
    public IBOSecFunctionValue[] getAllSecFunctions()
        throws Exception, RemoteException
    {
        String condition = "STATE=1 ORDER BY FUNC_ID ASC";
        return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(condition, null);
    }

    /**
     * Domain 1 means no domain restriction, as in loginMenuList.
     */
    public boolean checkMenuPermission(long operId, long domainId, long menuId)
        throws Exception, RemoteException
    {
        if(domainId == 1L)
            return checkMenuPermission(operId, null, menuId);
        else
            return checkMenuPermission(operId, new Long(domainId), menuId);
    }

    /**
     * True when the menu is an active function granted with priv_id 1 to a role the operator holds
     * at the login station. Such a role is either held directly through a currently valid 'A' or
     * 'C' authorization or is reached from such a role through an active type-2 role relation.
     */
    public boolean checkMenuPermission(long operId, Long domainId, long menuId)
        throws Exception, RemoteException
    {
        String sql = "select d.* from sec_role_grant c , sec_function d  where c.ent_type = 'F'  and c.state = 1  and c.ent_id = :entId  and c.priv_id = 1  and d.state = 1 and c.ent_id = d.func_id";
        // The domain clause and its bind value are both added only when a domain is given, so the
        // SQL's named parameters always match the map.
        if(null != domainId)
            sql = (new StringBuilder()).append(sql).append(" and d.domain_id = :domainId").toString();
        sql = (new StringBuilder()).append(sql).append(" and c.role_id in (select role_id  from sec_author a, sec_op_station b  where a.op_station_id = b.op_station_id and b.operator_id = :operatorId and b.station_id = :stationId  and a.state=1 and b.state=1   and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate union  SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT  where role_relat_type = 2 and state=1  AND ROLE_ID in (select b.role_id  from sec_op_station a, sec_author b  where a.op_station_id = b.op_station_id and b.author_type in ('A','C')  and a.station_id = :stationId and b.author_valid_date < sysdate and b.author_expire_date > sysdate and a.state =1 and b.state =1 and a.operator_id = :operatorId ))").toString();
        Map map = new HashMap();
        map.put("entId", new Long(menuId));
        map.put("operatorId", new Long(operId));
        // Without a LOGIN_STATION_ID on the session user, station -1 is bound.
        if(null == ServiceManager.getUser().get("LOGIN_STATION_ID"))
            map.put("stationId", new Long(-1L));
        else
            map.put("stationId", ServiceManager.getUser().get("LOGIN_STATION_ID"));
        if(null != domainId)
            map.put("domainId", domainId);
        BOSecFunctionBean funcBeans[] = (BOSecFunctionBean[])(BOSecFunctionBean[])BOSecFunctionEngine.getBeansFromSql(sql, map);
        return null != funcBeans && funcBeans.length > 0;
    }

    /**
     * Same as the three-argument form but with an explicit station. Domain 1 again means no domain
     * restriction.
     */
    public boolean checkMenuPermission(long operId, long domainId, long menuId, long stationId)
        throws Exception, RemoteException
    {
        if(domainId == 1L)
            return checkMenuPermission(operId, null, menuId, stationId);
        else
            return checkMenuPermission(operId, new Long(domainId), menuId, stationId);
    }

    /**
     * Same query as the session-based check, but binds the given station instead of reading
     * LOGIN_STATION_ID.
     */
    public boolean checkMenuPermission(long operId, Long domainId, long menuId, long stationId)
        throws Exception, RemoteException
    {
        String sql = "select d.* from sec_role_grant c , sec_function d  where c.ent_type = 'F'  and c.state = 1  and c.ent_id = :entId  and c.priv_id = 1  and d.state = 1 and c.ent_id = d.func_id";
        if(null != domainId)
            sql = (new StringBuilder()).append(sql).append(" and d.domain_id = :domainId").toString();
        sql = (new StringBuilder()).append(sql).append(" and c.role_id in (select role_id  from sec_author a, sec_op_station b  where a.op_station_id = b.op_station_id and b.operator_id = :operatorId and b.station_id = :stationId  and a.state=1 and b.state=1   and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate union  SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT  where role_relat_type = 2 and state=1  AND ROLE_ID in (select b.role_id  from sec_op_station a, sec_author b  where a.op_station_id = b.op_station_id and b.author_type in ('A','C')  and a.station_id = :stationId and b.author_valid_date < sysdate and b.author_expire_date > sysdate and a.state =1 and b.state =1 and a.operator_id = :operatorId ))").toString();
        Map map = new HashMap();
        map.put("entId", new Long(menuId));
        map.put("operatorId", new Long(operId));
        map.put("stationId", new Long(stationId));
        if(null != domainId)
            map.put("domainId", domainId);
        BOSecFunctionBean funcBeans[] = (BOSecFunctionBean[])(BOSecFunctionBean[])BOSecFunctionEngine.getBeansFromSql(sql, map);
        return null != funcBeans && funcBeans.length > 0;
    }

    /**
     * Lists the active direct children of parentFuncId granted with priv_id 1 to the operator's
     * roles at the station. Roles come from valid 'A' or 'C' authorizations there, plus roles
     * related to them by type 2. Rows are de-duplicated and ordered by parent and sequence.
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operId, long parentFuncId, long stationId)
        throws Exception, RemoteException
    {
        String sql = (new StringBuilder()).append("select distinct d.* ").append("from sec_role_grant c , sec_function d  ").append("where c.ent_type = 'F'  ").append("and c.state = 1  ").append("and d.parent_id= :parentId  ").append("and c.priv_id = 1  ").append("and d.state = 1 ").append("and c.ent_id = d.func_id ").append("and c.role_id in (SELECT distinct relat_role_id ").append("          FROM SEC_ROLE_ROLE_RELAT ").append("                                              where role_relat_type = 2 ").append("                                               and state = 1 ").append("                                               ").append("                                               AND ROLE_ID in (select b.role_id ").append("                                                        from sec_op_station a, sec_author b ").append("                                  where a.op_station_id = b.op_station_id ").append("                                 and b.author_type in ('A', 'C') ").append("                                       and a.operator_id = :operatorId ").append("                                       and a.station_id = :stationId ").append("                                         and b.author_valid_date < sysdate ").append("                                     and b.author_expire_date > sysdate ").append("                                    and a.state = 1 ").append("                                                       and b.state = 1) ").append("                              union ").append("          select role_id from sec_author a, sec_op_station b ").append("                    where a.author_type in('A','C') and a.author_valid_date<sysdate ").append("       and a.author_expire_date>sysdate ").append("                                      and a.op_station_id = b.op_station_id ").append("                                 and b.operator_id = :operatorId and b.station_id = :stationId ").append("         and a.state=1 and b.state=1 ").append(" )").append(" ").append("                                   order by d.parent_id,d.fun_seq").toString();
        Map map = new HashMap();
        map.put("parentId", new Long(parentFuncId));
        map.put("operatorId", new Long(operId));
        map.put("stationId", new Long(stationId));
        return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeansFromSql(sql, map);
    }

    /**
     * Narrows the station-based child list to one domain in memory. There is no domain-1 shortcut
     * here: passing 1 keeps only rows whose domain id is 1.
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operId, long parentFuncId, long stationId, long domainId)
        throws Exception, RemoteException
    {
        IBOSecFunctionValue functionValues[] = getFunctionsByOperIdAndParentId(operId, parentFuncId, stationId);
        List functionValueList = new ArrayList();
        for(int i = 0; i < functionValues.length; i++)
            if(domainId == functionValues[i].getDomainId())
                functionValueList.add(functionValues[i]);

        functionValues = (IBOSecFunctionValue[])functionValueList.toArray(new IBOSecFunctionValue[0]);
        return functionValues;
    }

    /**
     * Only the immediate active children of parentId, ordered by sequence and then id.
     */
    public IBOSecFunctionValue[] getSubSecFunctions(long parentId)
        throws Exception, RemoteException
    {
        String condition = "STATE=1 AND PARENT_ID=:parent_id order by parent_id,fun_seq,func_id";
        Map map = new HashMap();
        map.put("parent_id", new Long(parentId));
        return (IBOSecFunctionValue[])BOSecFunctionEngine.getBeans(condition, map);
    }

    /**
     * Admins get all active functions. Operator 0 gets an empty array. Any other id is matched on
     * operator through queryFunctions.
     */
    public IBOSecFunctionValue[] queryFunctionsByOper(long operId)
        throws Exception
    {
        if(SecframeUtil.isAdmin(operId))
            return getAllSecFunctions();
        if(operId == 0L)
            return new IBOSecFunctionValue[0];
        else
            return queryFunctions(operId, 0L);
    }

    /**
     * Op station 0 gives an empty array. Other ids are resolved through queryFunctions with that
     * op station.
     */
    public IBOSecFunctionValue[] getFunctionsByOpStationId(long opStationId)
        throws Exception
    {
        if(opStationId == 0L)
            return new IBOSecFunctionValue[0];
        else
            return queryFunctions(0L, opStationId);
    }

    /**
     * Walks up the parent chain from funcId with an Oracle CONNECT BY. The starting id comes
     * first, then each ancestor, and NOCYCLE stops a looped chain. STATE is not checked. For
     * example 30 with parent 20, parent 10 and parent 0 yields [30, 20, 10], because ids of 0 or
     * less are dropped.
     */
    public List<Long> getPriorFuncIdList(long funcId)
        throws Exception
    {
        Connection conn = null;
        PreparedStatement ptmt = null;
        ResultSet rs = null;
        List<Long> list = new ArrayList<Long>();
        try
        {
            String queryStr = (new StringBuilder()).append("SELECT F.FUNC_ID FROM SEC_FUNCTION F START WITH F.FUNC_ID=").append(funcId).append(" CONNECT BY NOCYCLE PRIOR F.PARENT_ID=F.FUNC_ID").toString();
            // Uses a JDBC connection from the current ServiceManager session.
            conn = ServiceManager.getSession().getConnection();
            ptmt = conn.prepareStatement(queryStr);
            rs = ptmt.executeQuery();
            if(rs != null)
                while(rs.next()) 
                {
                    long fId = rs.getLong("FUNC_ID");
                    if(fId > 0L)
                        list.add(Long.valueOf(fId));
                }
        }
        catch(Exception e)
        {
            // Any failure is rethrown as a BusinessException whose message is the localized error
            // text followed by the original exception's text.
            throw new BusinessException((new StringBuilder()).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.functiondao.error")).append(e).toString());
        }
        finally
        {
            // The result set, statement and connection are closed in reverse order of opening, on
            // success and on failure.
            if(rs != null)
                rs.close();
            if(ptmt != null)
                ptmt.close();
            if(conn != null)
                conn.close();
        }
        return list;
    }

    /**
     * Active functions granted to roles with active authorizations at active op stations. An op
     * station id above 0 takes precedence over the operator id. When neither is above 0 no
     * restriction is added, so any active op station matches. Unlike the permission checks,
     * authorization type and validity dates are not tested here.
     */
    private IBOSecFunctionValue[] queryFunctions(long operId, long opStationId)
        throws Exception
    {
        HashMap map = new HashMap();
        StringBuffer buffer = new StringBuffer();
        String sql = "select distinct a.* from sec_function a,sec_role_grant b, sec_role c, sec_author d where a.func_id = b.ent_id and b.ent_type = 'F' and b.role_id=c.role_id and c.role_id = d.role_id and b.state=1 and a.state=1 and c.state=1 and d.state=1 and exists(select 1 from sec_op_station e where e.op_station_id = d.op_station_id ";
        buffer.append(sql);
        if(opStationId > 0L)
        {
            buffer.append("and e.op_station_id = :opStationId ");
            map.put("opStationId", new Long(opStationId));
        } else
        if(operId > 0L)
        {
            buffer.append(" and e.operator_id = :operId ");
            map.put("operId", new Long(operId));
        }
        // The closing bracket ends the EXISTS subquery opened in the base SQL, so it must follow
        // whichever filter was appended.
        buffer.append(" and e.state=1)").append(" order by a.parent_id, a.fun_seq");
        return getFunctionsBySql(buffer.toString(), map);
    }

	/**
	 * Active "H" type functions granted to roles of one op station, through valid 'A' or 'C'
	 * authorizations directly or through type-2 role relations, de-duplicated and ordered by
	 * parent and sequence.
	 */
	public IBOSecFunctionValue[] queryFunctionsByOpStationId(long opStationId) throws Exception {
        HashMap map = new HashMap();
        StringBuffer buffer = new StringBuffer();
        String sql = "select distinct f.*   from sec_role_grant t, sec_function f             where t.ent_type = 'F'                                                   and t.state = 1 and f.state = 1  and f.func_type = 'H'  and f.func_id = t.ent_id      and t.role_id in                                                           (SELECT distinct relat_role_id                                            FROM SEC_ROLE_ROLE_RELAT                                              where role_relat_type = 2                                                and state = 1                                                          AND ROLE_ID in (select b.role_id                                                         from sec_op_station a, sec_author b                                   where a.op_station_id = b.op_station_id                                  and b.author_type in ('A', 'C')                                        and a.op_station_id = :op_station_id                                   and b.author_valid_date < sysdate                                      and b.author_expire_date > sysdate                                     and a.state = 1                                                        and b.state = 1)                                 union                                                                  select b.role_id                                                         from sec_op_station a, sec_author b                                   where a.op_station_id = b.op_station_id                                  and a.op_station_id = :op_station_id                                   and b.author_type in ('A', 'C')                                        and b.author_valid_date < sysdate                                      and b.author_expire_date > sysdate                                     and a.state = 1                                                        and b.state = 1)                                             order by f.parent_id, f.fun_seq ";
        buffer.append(sql);
        // The single named parameter is bound in both halves of the role union.
        map.put("op_station_id", new Long(opStationId));
        return getFunctionsBySql(buffer.toString(), map);
	}

  
}
