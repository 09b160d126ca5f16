/*
 * Data access for security roles and their links: role rows, role-to-role relations (type "1" for
 * exclusion, type "2" for extension) and role grants (ENT_TYPE 'F' for functions, 'D' for data
 * entities). Reads go through the BO engine classes with condition strings and maps of named bind
 * values, and many of them add STATE=1 so only active rows come back. Writes build or load beans,
 * set their fields, record an operation log entry through SysOperateLog and then save through the
 * matching engine. Removal is mostly done by setting STATE to 0, except in delRoleGrant and
 * delRoleEntity taking value objects, which call delete() on the beans. The class holds no state
 * of its own between calls.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.SysOperateLog;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleExcludeBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleExcludeEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleRoleBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByEntityClassEngine;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleEntityEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleNotContainEntityEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleNotExcludeEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleNotExtendEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecRoleDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotContainEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExtendValue;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecRoleDAOImpl implements ISecRoleDAO
{

  /**
   * 查询角色信息
   * @param attrList 所需要的返回属性名称列表，不需要分页可用null替代
   * @param aCondition 用于查询的表达式,":变量名"表示绑定变量，可为null，但null需要强制转型。类型分别为(String)null
   * @param aParameterList 用于查询的参数，即表达式中绑定变量的值数组，可为null，但null需要强制转型
   * @param aStartNum 查询起始记录数，编号从0开始，不需要分页可用-1替代
   * @param aEndNum 查询结束记录数，编号从0开始，不需要分页可用-1替代
   * @param aFkFlag 是否取外键对象的flag
   * @param aExtenBOArray 扩展BO的名称
   * @return
   * @throws Exception
   * @throws RemoteException
   */
  public IBOSecRoleValue[] querySecRole(String[] attrList, String aCondition,
      Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
      String[] aExtenBOArray) throws Exception, RemoteException
  {

    // Restricts every query to active roles: a blank condition becomes just STATE = 1, otherwise
    // the filter is ANDed on, so "ROLE_TYPE = :t" becomes "ROLE_TYPE = :t AND STATE = 1".
    if (StringUtils.isBlank(aCondition))
    {
      aCondition = "STATE = 1";
    }
    else
    {
      aCondition += " AND STATE = 1";
    }

    // The parameter map is cast to HashMap, so callers must pass a HashMap or null; any other Map
    // type fails with ClassCastException.
    return BOSecRoleEngine.getBeans(attrList, aCondition,
        (HashMap) aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
  }

  /**
   * Chooses an action for each bean by its status: new or id <= 0 means insert, existing and
   * modified means update, and existing but unmodified means soft delete plus deactivation of its
   * grants. Returns one "id|action" token per bean joined by commas, for example
   * "1001|added,57|modified,58|deleted".
   */
  public String saveRole(IBOSecRoleValue[] roleValue) throws Exception,
      RemoteException
  {

    // The loop below decides between insert, update and delete from the isNew and isModified
    // status of these converted beans.
    BOSecRoleBean[] beans = BOSecRoleEngine.transfer(roleValue);

    StringBuffer bf = new StringBuffer();

    for (int i = 0; i < beans.length; i++)
    {
      // The comma is written before every token except the first, so the result has no leading or
      // trailing separator.
      if (bf.length() > 0)
        bf.append(",");
      // A bean with a non-positive id is inserted even if its status is not new.
      if (beans[i].isNew() || (beans[i].getRoleId() <= 0))//新增角色
      {

        // Duplicate check: if an active role with the same name, region and type exists, the whole
        // call throws before this bean gets an id.
        String condition = "ROLE_NAME= :roleName AND REGION_CODE= :regionCode" +
        						" AND ROLE_TYPE= :roleType AND STATE=1";
        									
        Map map = new HashMap();
        map.put("roleName", beans[i].getRoleName());
        map.put("regionCode", beans[i].getRegionCode());
        map
            .put("roleType", beans[i].getRoleType());
        BOSecRoleBean[] roleBean = BOSecRoleEngine.getBeans(condition, map);
        if (roleBean != null && roleBean.length != 0)
        {
          throw new Exception(AppframeLocaleFactory.getResource(
              "i18n.secframe_resource", "sec.secroledaoimpl.rolealreadyexsit"));
        }
        //设置新记录
        long newId = BOSecRoleEngine.getNewId().longValue();

        // A fresh id from the engine replaces whatever id the bean carried, including zero or
        // negative ones.
        beans[i].setRoleId(newId);

        beans[i].setState(1);
        // setStsToNew forces insert handling on save even when the bean came in with a
        // non-positive id but a status other than new.
        beans[i].setStsToNew();
        // The valid date comes from the id generator's system date, not from the local clock.
        beans[i].setValidDate(ServiceManager.getIdGenerator().getSysDate());

        BOSecRoleEngine.save(beans[i]);
        bf.append(newId).append("|added");
        //operating log -------------------------------------
        SysOperateLog.saveSecRoleLog(beans[i], 1L);

      }
      else if (!beans[i].isNew() && (beans[i].getRoleId() > 0))//修改角色
      {
        // Only modified existing beans are updated; the type 2 log entry is written before the
        // save.
        if (beans[i].isModified())
        {
          //operating log -------------------------------------
          SysOperateLog.saveSecRoleLog(beans[i], 2L);
          BOSecRoleEngine.save(beans[i]);
          bf.append(beans[i].getRoleId()).append("|modified");

        }
        else
        //删除角色
        {
          // An existing bean with no changes is taken as a deletion request: the role row stays
          // but is marked inactive with STATE 0.
          beans[i].setState(0);
          BOSecRoleEngine.save(beans[i]);
          bf.append(beans[i].getRoleId()).append("|deleted");

          //operating log ----------------------------------
          SysOperateLog.saveSecRoleLog(beans[i], 3L);

          //删除与该角色所有ura关联的secroleGrant数据.
          StringBuffer condBuff = new StringBuffer();
          // Finds every active grant of the deleted role so that none stays active for an inactive
          // role; each is set to STATE 0 and saved one by one with a type 3 log entry.
          condBuff
              .append("ROLE_ID").append("= :roleId and ")
              .append("STATE").append("=1");
          Map map = new HashMap();
          map.put("roleId", beans[i].getRoleId());
          BOSecRoleGrantBean[] roleGrantBeans = BOSecRoleGrantEngine.getBeans(
              condBuff.toString(), map);
          if (null != roleGrantBeans && 0 != roleGrantBeans.length)
          {
            for (int k = 0; k < roleGrantBeans.length; k++)
            {
              roleGrantBeans[k].setState(0);
              BOSecRoleGrantEngine.save(roleGrantBeans[k]);
              //operation log-----------------------------------
              SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[k], 3L);
            }
          }
        }
      }
    }
    return bf.toString();
  }

  /**
   * Turns exclusion value objects into role-relation rows of type "1": new ones become freshly
   * keyed BOSecRoleRoleBean inserts, and deleted ones look up the matching active relation and set
   * it to STATE 0. Beans that are neither new nor deleted are ignored. All collected rows are
   * saved in one engine call after the loop.
   */
  public void saveRoleExclude(IBOSecRoleExcludeValue[] roleValue)
      throws Exception, RemoteException
  {

    BOSecRoleExcludeBean[] beans = BOSecRoleExcludeEngine.transfer(roleValue);

    BOSecRoleRoleBean[] roleRoleBeans = null;
    List roleRoleList = new ArrayList();

    for (int i = 0; i < beans.length; i++)
    {

      if (beans[i].isNew())//新增
      {
        //新增BOSecRoleRoleBean
        BOSecRoleRoleBean roleRoleBean = new BOSecRoleRoleBean();
        long newId = BOSecRoleRoleEngine.getNewId().longValue();

        roleRoleBean.setRoleRelatId(newId);
        roleRoleBean.setRoleId(beans[i].getRoleId());
        roleRoleBean.setRoleRelatType("1");//排斥角色的关联类型为"1"
        roleRoleBean.setRelatRoleId(beans[i].getRelatRoleId());
        roleRoleBean.setState(1);
        roleRoleBean.setValidDate(ServiceManager.getIdGenerator()
            .getSysDate());

        roleRoleList.add(roleRoleBean);

        //log信息----------------------------------------------------------------
        SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 1L);

      }
      else if (beans[i].isDeleted())//删除
      {

        // The relation being removed must exist as an active type "1" row, since the first element
        // of the result is used directly.
        String condition = "ROLE_ID= :roleId AND RELAT_ROLE_ID= :relatRoleId AND ROLE_RELAT_TYPE='1' AND STATE=1";
        Map map = new HashMap();
        map.put("roleId", beans[i].getRoleId());
        map
            .put("relatRoleId", beans[i].getRelatRoleId());

        BOSecRoleRoleBean roleRoleBean = BOSecRoleRoleEngine.getBeans(
            condition, map)[0];

        roleRoleBean.setState(0);

        roleRoleList.add(roleRoleBean);

        //log信息----------------------------------------------------------------
        SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 3L);

      }
    }

    roleRoleBeans = (BOSecRoleRoleBean[]) roleRoleList
        .toArray(new BOSecRoleRoleBean[0]);

    // Saving happens only after the loop, so a lookup failure part way through saves none of this
    // call's relation rows.
    BOSecRoleRoleEngine.save(roleRoleBeans);

  }

  /**
   * Same flow as saveRoleExclude, but for extension relations of type "2", and it takes query-BO
   * value objects as input.
   */
  public void saveRoleExtend(IQBOSecRoleExtendValue[] roleValue)
      throws Exception, RemoteException
  {

    QBOSecRoleExtendBean[] beans = QBOSecRoleExtendEngine.transfer(roleValue);

    BOSecRoleRoleBean[] roleRoleBeans = null;
    List roleRoleList = new ArrayList();

    for (int i = 0; i < beans.length; i++)
    {

      if (beans[i].isNew())//新增
      {
        //新增BOSecRoleRoleBean
        BOSecRoleRoleBean roleRoleBean = new BOSecRoleRoleBean();
        long newId = BOSecRoleRoleEngine.getNewId().longValue();

        roleRoleBean.setRoleRelatId(newId);
        roleRoleBean.setRoleId(beans[i].getRoleId());
        roleRoleBean.setRoleRelatType("2");//扩展角色的关联类型为"2"
        roleRoleBean.setRelatRoleId(beans[i].getRelatRoleId());
        roleRoleBean.setState(1);
        roleRoleBean.setValidDate(ServiceManager.getIdGenerator()
            .getSysDate());

        roleRoleList.add(roleRoleBean);

        //log信息----------------------------------------------------------------
        SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 1L);
      }
      else if (beans[i].isDeleted())//删除
      {

        // The active type "2" relation between the two roles must exist, since the first element
        // of the result is used directly.
        String condition = "ROLE_ID= :roleId AND RELAT_ROLE_ID= :relatRoleId AND ROLE_RELAT_TYPE='2' AND STATE=1";
        Map map = new HashMap();
        map.put("roleId", beans[i].getRoleId());
        map
            .put("relatRoleId", beans[i].getRelatRoleId());

        BOSecRoleRoleBean roleRoleBean = BOSecRoleRoleEngine.getBeans(
            condition, map)[0];

        roleRoleBean.setState(0);

        roleRoleList.add(roleRoleBean);

        //log信息----------------------------------------------------------------
        SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 3L);

      }
    }

    roleRoleBeans = (BOSecRoleRoleBean[]) roleRoleList
        .toArray(new BOSecRoleRoleBean[0]);

    BOSecRoleRoleEngine.save(roleRoleBeans);

  }

  /**
   * Soft-deletes one role by id: it loads the role, sets STATE 0, saves, logs type 3, then
   * deactivates all active grants of that role the same way the delete branch of saveRole does.
   */
  public void delRole(long delRoleId) throws Exception, RemoteException
  {
    // The role must exist, because the returned bean is used without a null check.
    BOSecRoleBean delBean = BOSecRoleEngine.getBean(delRoleId);

    delBean.setState(0);

    BOSecRoleEngine.save(delBean);

    SysOperateLog.saveSecRoleLog(delBean, 3L);

    //删除与该角色所有ura关联的secroleGrant数据.
    StringBuffer condBuff = new StringBuffer();
    condBuff
        .append("ROLE_ID").append("= :roleId and ")
        .append("STATE").append("=1");
    Map map = new HashMap();
    map.put("roleId", delRoleId);
    BOSecRoleGrantBean[] roleGrantBeans = BOSecRoleGrantEngine.getBeans(condBuff
        .toString(), map);
    if (null != roleGrantBeans && 0 != roleGrantBeans.length)
    {
      for (int k = 0; k < roleGrantBeans.length; k++)
      {
        roleGrantBeans[k].setState(0);
        BOSecRoleGrantEngine.save(roleGrantBeans[k]);
        //operation log-----------------------------------
        SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[k], 3L);
      }
    }
  }

  /**
   * Counts active roles with the same condition rule as querySecRole, and it also casts the map to
   * HashMap.
   */
  public int querySecRoleCount(String aCondition, Map aParameterList,
      String[] aExtenBOArray) throws Exception, RemoteException
  {
    if (StringUtils.isBlank(aCondition))
    {
      aCondition = "STATE = 1";
    }
    else
    {
      aCondition += " AND STATE = 1";
    }

    return BOSecRoleEngine.getBeansCount(aCondition, (HashMap) aParameterList);
  }

  /**
   * Counts exclusion relations by ANDing the caller's condition with ROLE_RELAT_TYPE =1 AND STATE
   * = 1, so "ROLE_ID = :r" becomes "ROLE_ID = :r AND ROLE_RELAT_TYPE =1 AND STATE = 1". It counts
   * BOSecRoleRoleEngine rows, not rows of the exclude BO that getSecRoleExclude reads.
   */
  public int getSecRoleExcludeCount(String aCondition, Map aParameterList,
      String[] aExtenBOArray) throws Exception, RemoteException
  {

    if (StringUtils.isBlank(aCondition))
    {
      aCondition = "ROLE_RELAT_TYPE" + " =1 AND STATE = 1";
    }
    else
    {
      aCondition += " AND " + "ROLE_RELAT_TYPE" +
      					" =1 AND STATE = 1";
    }

    return BOSecRoleRoleEngine.getBeansCount(aCondition,
        (HashMap) aParameterList);
  }

  /**
   * Same as getSecRoleExcludeCount, with relation type 2 for extension.
   */
  public int getSecRoleExtendCount(String aCondition, Map aParameterList,
      String[] aExtenBOArray) throws Exception, RemoteException
  {

    if (StringUtils.isBlank(aCondition))
    {
      aCondition = "ROLE_RELAT_TYPE" + " =2 AND STATE = 1";
    }
    else
    {
      aCondition += " AND " + "ROLE_RELAT_TYPE" +
      					" =2 AND STATE = 1";
    }

    return BOSecRoleRoleEngine.getBeansCount(aCondition,
        (HashMap) aParameterList);
  }

  /**
   * Unlike querySecRole, this passes the caller's condition through unchanged, so no STATE filter
   * is added.
   */
  public IBOSecRoleExcludeValue[] getSecRoleExclude(String[] attrList,
      String aCondition, Map aParameterList, int aStartNum, int aEndNum,
      boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException
  {

    return BOSecRoleExcludeEngine.getBeans(attrList, aCondition,
        (HashMap) aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);

  }

  /**
   * Matches on role id only, so rows in any state are returned.
   */
  public IBOSecRoleExcludeValue[] getSecRoleExcludeByRoleId(long roleId)
      throws Exception, RemoteException
  {

    String condition = "ROLE_ID= :roleId";
    Map map = new HashMap();
    map.put("roleId", roleId);

    return BOSecRoleExcludeEngine.getBeans(condition, map);

  }

  /**
   * Passes the condition through unchanged, with the same HashMap cast rule as the other paged
   * queries.
   */
  public IQBOSecRoleExtendValue[] getSecRoleExtend(String[] attrList,
      String aCondition, Map aParameterList, int aStartNum, int aEndNum,
      boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException
  {

    return QBOSecRoleExtendEngine.getBeans(attrList, aCondition,
        (HashMap) aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);

  }

  public IQBOSecRoleNotExcludeValue[] getSecRoleNotExclude(String[] attrList,
      String aCondition, Map aParameterList, int aStartNum, int aEndNum,
      boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException
  {

    return QBOSecRoleNotExcludeEngine.getBeans(attrList, aCondition,
        (HashMap) aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);

  }

  /**
   * Runs the query BO named by its class name and binds the same role id under both roleId and
   * newRoleId.
   */
  public IQBOSecRoleNotExcludeValue[] NewgetSecRoleNotExclude(long roleId)
      throws Exception, RemoteException
  {
    String boName = "com.ai.secframe.sysmgr.bo.QBOSecRoleNotExclude";
    Map map = new HashMap();
    map.put("roleId", roleId);
    map.put("newRoleId", roleId);
    return QBOSecRoleNotExcludeEngine.getBeansFromQueryBO(boName, map);
  }

  /**
   * Same binding pattern as NewgetSecRoleNotExclude, against the extension query BO.
   */
  public IQBOSecRoleNotExtendValue[] getSecRoleNotExtend(long roleId)
      throws Exception, RemoteException
  {

    String boName = "com.ai.secframe.sysmgr.bo.QBOSecRoleNotExtend";
    Map map = new HashMap();
    map.put("roleId", roleId);
    map.put("newRoleId", roleId);
    return QBOSecRoleNotExtendEngine.getBeansFromQueryBO(boName, map);
  }

  /**
   * Active extension relations in which this role is the ROLE_ID side.
   */
  public IBOSecRoleRoleValue[] getRoleExtendByRoleId(long roleId)
      throws Exception, RemoteException
  {
    String condition = "ROLE_ID= :roleId AND ROLE_RELAT_TYPE=2 AND STATE=1";
    Map map = new HashMap();
    map.put("roleId", roleId);

    return BOSecRoleRoleEngine.getBeans(condition, map);
  }

  /**
   * Reverse direction: active extension relations in which this role is the RELAT_ROLE_ID side.
   */
  public IBOSecRoleRoleValue[] getRoleSubExtendByRoleId(long roleId)
      throws Exception, RemoteException
  {
    String condition = "RELAT_ROLE_ID= :roleId AND ROLE_RELAT_TYPE=2 AND STATE=1";
    Map map = new HashMap();
    map.put("roleId", roleId);

    return BOSecRoleRoleEngine.getBeans(condition, map);

  }

  /**
   * Active grants of type 'F' for the role.
   */
  public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId) throws Exception,
      RemoteException
  {
    String condition = "ROLE_ID= :roleId AND ENT_TYPE='F' AND STATE=1";
    Map map = new HashMap();
    map.put("roleId", roleId);

    return BOSecRoleGrantEngine.getBeans(condition, map);
  }

  /**
   * Active grants of type 'D' for the role.
   */
  public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId)
      throws Exception, RemoteException
  {

    String condition = "ROLE_ID= :roleId AND ENT_TYPE='D' AND STATE=1";
    Map map = new HashMap();
    map.put("roleId", roleId);
    return BOSecRoleGrantEngine.getBeans(condition, map);

  }

  /**
   * Inserts one active function grant (ENT_TYPE 'F', PRIV_ID fixed at 1) for each id string in
   * funcs, each with its own new key; the method does not look for an existing grant of the same
   * function.
   */
  public void saveRoleFunction(long roleId, String[] funcs,
      boolean blWriteOpLog) throws Exception, RemoteException
  {

    BOSecRoleGrantBean[] beans = null;
    List roleFunctionList = new ArrayList();

    for (int i = 0; i < funcs.length; i++)
    {
      BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
      long newId = BOSecRoleGrantEngine.getNewId().longValue();

      bean.setRoleGrantId(newId);
      bean.setRoleId(roleId);
      bean.setPrivId(1);
      // Each entry must be a plain decimal long; "12a" throws NumberFormatException before the
      // batch save.
      bean.setEntId(Long.parseLong(funcs[i]));
      bean.setEntType("F");
      bean.setState(1);
      bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());

      roleFunctionList.add(bean);
      // blWriteOpLog lets the caller suppress the type 1 log entry written for each grant.
      if (blWriteOpLog)
      {
        SysOperateLog.saveSecRoleGrantLog(bean, 1L);
      }
    }

    beans = (BOSecRoleGrantBean[]) roleFunctionList
        .toArray(new BOSecRoleGrantBean[0]);

    BOSecRoleGrantEngine.save(beans);

  }

  /**
   * Removes every grant of type 'D' for the role through delRoleGrant.
   */
  public void delRoleEntity(long roleId, boolean blWriteOpLog)
      throws Exception, RemoteException
  {
    delRoleGrant(roleId, "D", blWriteOpLog);

  }

  /**
   * Removes every grant of type 'F' for the role through delRoleGrant.
   */
  public void delRoleFunction(long roleId, boolean blWriteOpLog)
      throws Exception, RemoteException
  {
    delRoleGrant(roleId, "F", blWriteOpLog);
  }

  /**
   * Loads all grants of the given role and type with no STATE filter, so inactive rows are
   * included. It marks each one with delete() rather than STATE 0, optionally logs type 3, and
   * writes them all in one saveBatch call. It returns early when nothing matches, so saveBatch
   * never gets an empty array.
   */
  public void delRoleGrant(long roleId, String entType, boolean blWriteOpLog)
      throws Exception, RemoteException
  {

    StringBuilder condition = new StringBuilder();
    condition.append("ROLE_ID").append("= :roleId AND ");
    condition.append("ENT_TYPE").append(
        "= :entType");

    Map map = new HashMap();
    map.put("roleId", roleId);
    map.put("entType", entType);
    BOSecRoleGrantBean[] beans = BOSecRoleGrantEngine.getBeans(condition
        .toString(), map);

    if (null == beans || beans.length == 0)
    {
      return;
    }

    for (int i = 0; i < beans.length; i++)
    {
      beans[i].delete();
      if (blWriteOpLog)
      {
        SysOperateLog.saveSecRoleGrantLog(beans[i], 3L);
      }
    }
    BOSecRoleGrantEngine.saveBatch(beans);

  }

  /**
   * Filters on role id only; no STATE condition is added here.
   */
  public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId)
      throws Exception, RemoteException
  {
    String condition = "ROLE_ID= :roleId";
    Map map = new HashMap();
    map.put("roleId", roleId);
    return QBOSecRoleEntityEngine.getBeans(condition, map);

  }

  /**
   * Passes a null condition, so filtering is left to the query BO itself, with roleId and
   * entClassId bound.
   */
  public IQBOSecRoleNotContainEntityValue[] getSecRoleNotContainEntity(
      long roleId, long entClassId) throws Exception, RemoteException
  {
    Map map = new HashMap();
    map.put("roleId", roleId);
    map.put("entClassId", entClassId);

    return QBOSecRoleNotContainEntityEngine.getBeans(null, map);
  }

  /**
   * Inserts one active data grant (ENT_TYPE 'D') per entity id, all with the same privId; empty or
   * whitespace entries are skipped. Every insert is logged with type 1 unconditionally, unlike the
   * overload that takes blWriteOpLog.
   */
  public void saveRoleEntity(String[] roleEntityValue, long roleId, long privId)
      throws Exception, RemoteException
  {

    BOSecRoleGrantBean[] beans = null;
    List beansList = new ArrayList();

    for (int i = 0; i < roleEntityValue.length; i++)
    {
      // "".endsWith(s) is true only when s is empty, so this tests for a blank entry: "  " trims
      // to "" and is skipped, while "42" is kept.
      if ("".endsWith(roleEntityValue[i].trim()))
      {
        continue;
      }
      BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
      long newId = BOSecRoleGrantEngine.getNewId().longValue();

      bean.setRoleGrantId(newId);
      bean.setRoleId(roleId);
      bean.setPrivId(privId);
      bean.setEntId(Long.parseLong(roleEntityValue[i]));
      bean.setEntType("D");
      bean.setState(1);
      bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());

      beansList.add(bean);
      SysOperateLog.saveSecRoleGrantLog(bean, 1L);
    }

    beans = (BOSecRoleGrantBean[]) beansList.toArray(new BOSecRoleGrantBean[0]);

    BOSecRoleGrantEngine.save(beans);

  }

  /**
   * For each value object, looks up the active 'D' grant with the same role, privilege and entity,
   * marks the first match with delete(), saves it at once and logs type 3. A match must exist,
   * since the first element is used directly.
   */
  public void delRoleEntity(IQBOSecRoleEntityValue[] delRoleEntityValue)
      throws Exception, RemoteException
  {

    QBOSecRoleEntityBean[] beans = QBOSecRoleEntityEngine
        .transfer(delRoleEntityValue);
    String condition = null;
    Map map = null;
    for (int i = 0; i < beans.length; i++)
    {

      condition = "ROLE_ID= :roleId AND ENT_TYPE='D' AND PRIV_ID= :privId AND ENT_ID= :entId AND STATE=1";
      map = new HashMap();
      map.put("roleId", beans[i].getRoleId());
      map.put("privId", beans[i].getPrivId());
      map.put("entId", beans[i].getEntId());
      BOSecRoleGrantBean[] bean = BOSecRoleGrantEngine.getBeans(condition,
          map);
      bean[0].delete();
      // The whole result array is passed to save, but only its first element was marked with
      // delete().
      BOSecRoleGrantEngine.save(bean);
      SysOperateLog.saveSecRoleGrantLog(bean[0], 3L);
    }

  }

  /**
   * Null condition again; the query BO filters by the bound roleId and entClassId.
   */
  public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(
      long roleId, long entClassId) throws Exception, RemoteException
  {
    Map map = new HashMap();
    map.put("roleId", roleId);
    map.put("entClassId", entClassId);

    return QBOSecPrivEntityByEntityClassEngine.getBeans(null, map);

  }

  /**
   * Same binding as getSecPrivEntityByEntityClass, against the by-role query BO.
   */
  public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId,
      long entClassId) throws Exception, RemoteException
  {

    Map map = new HashMap();
    map.put("roleId", roleId);
    map.put("entClassId", entClassId);

    return QBOSecPrivEntityByRoleEngine.getBeans(null, map);

  }

  /**
   * Applies changed privilege-entity rows to a role's data grants: new rows become new active 'D'
   * grants for roleId, deleted rows set the matching active grant to STATE 0, and other rows are
   * ignored. Everything is saved in one call at the end, and that call also runs with an empty
   * array when nothing changed.
   */
  public void saveContainRoleEntity(long roleId,
      IQBOSecPrivEntityByRoleValue[] privEntityValue) throws Exception,
      RemoteException
  {

    BOSecRoleGrantBean[] beans = null;

    QBOSecPrivEntityByRoleBean[] privEntityBeans = QBOSecPrivEntityByRoleEngine
        .transfer(privEntityValue);

    List beansList = new ArrayList();

    if (null != privEntityBeans && privEntityBeans.length != 0)
    {
      for (int i = 0; i < privEntityBeans.length; i++)
      {
        if (privEntityBeans[i].isNew())//add
        {
          BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
          long newId = BOSecRoleGrantEngine.getNewId().longValue();

          bean.setRoleGrantId(newId);
          bean.setRoleId(roleId);
          // Privilege and entity come from the value object, but the role is always the roleId
          // argument.
          bean.setPrivId(privEntityBeans[i].getPrivId());
          bean.setEntId(privEntityBeans[i].getEntId());
          bean.setEntType("D");
          bean.setState(1);
          bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());

          SysOperateLog.saveSecRoleGrantLog(bean, 1L);
          beansList.add(bean);
        }
        else if (privEntityBeans[i].isDeleted())//delete
        {
          StringBuffer bf = new StringBuffer("PRIV_ID");

          bf.append("= :privId AND ").append(
              "ENT_ID").append("= :entId AND ").append(
              "ENT_TYPE").append("='D' AND ").append(
              "ROLE_ID").append("= :roleId AND STATE=1");

          Map map = new HashMap();
          map.put("privId", privEntityBeans[i].getPrivId());
          map.put("entId", privEntityBeans[i].getEntId());
          map.put("roleId", roleId);

          BOSecRoleGrantBean[] delBeans = BOSecRoleGrantEngine.getBeans(bf
              .toString(), map);

          // Unlike the other delete paths, a deletion with no matching active grant is skipped
          // instead of failing.
          if (null == delBeans || delBeans.length == 0)
          {
            continue;
          }

          delBeans[0].setState(0);
          SysOperateLog.saveSecRoleGrantLog(delBeans[0], 3L);
          beansList.add(delBeans[0]);
        }
      }
    }
    beans = (BOSecRoleGrantBean[]) beansList.toArray(new BOSecRoleGrantBean[0]);
    BOSecRoleGrantEngine.save(beans);

  }

  /**
   * Returns the role by key, whatever its STATE.
   */
  public IBOSecRoleValue getSecRoleValue(long roleId) throws Exception,
      RemoteException
  {
    return BOSecRoleEngine.getBean(roleId);
  }

  /**
   * Removes the listed exclusion relations first by setting STATE 0, then inserts new type "1"
   * relations for the added role ids. Both kinds of change go into one save, which is skipped when
   * both lists are null or empty. Each id in delRelatRoles must match an active relation, since
   * the first result is used directly.
   */
  public void saveAddDelRoleExclude(long roleId, String[] addRelatRoles,
      String[] delRelatRoles) throws Exception, RemoteException
  {

    BOSecRoleRoleBean[] roleRoleBeans = null;
    List roleRoleList = new ArrayList();

    //先删除
    if (null != delRelatRoles && delRelatRoles.length > 0)
    {
      for (int i = 0; i < delRelatRoles.length; i++)
      {
        String condition = "ROLE_ID= :roleId AND RELAT_ROLE_ID= :relatRoleId AND ROLE_RELAT_TYPE='1' AND STATE=1";
        Map map = new HashMap();
        map.put("roleId", roleId);
        map
            .put("relatRoleId", delRelatRoles[i]);

        BOSecRoleRoleBean roleRoleBean = BOSecRoleRoleEngine.getBeans(
            condition, map)[0];

        roleRoleBean.setState(0);

        roleRoleList.add(roleRoleBean);

        //log信息----------------------------------------------------------------
        SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 3L);

      }
    }

    //再添加
    if (null != addRelatRoles && addRelatRoles.length > 0)
    {
      for (int j = 0; j < addRelatRoles.length; j++)
      {
        //新增BOSecRoleRoleBean
        BOSecRoleRoleBean roleRoleBean = new BOSecRoleRoleBean();
        long newId = BOSecRoleRoleEngine.getNewId().longValue();

        roleRoleBean.setRoleRelatId(newId);
        roleRoleBean.setRoleId(roleId);
        roleRoleBean.setRoleRelatType("1");//排斥角色的关联类型为"1"
        // Ids are parsed with new Long, so a non-numeric entry throws NumberFormatException before
        // the final save.
        roleRoleBean.setRelatRoleId(new Long(addRelatRoles[j]));
        roleRoleBean.setState(1);
        roleRoleBean.setValidDate(ServiceManager.getIdGenerator()
            .getSysDate());

        roleRoleList.add(roleRoleBean);

        //log信息----------------------------------------------------------------
        SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 1L);
      }
    }

    // Guarding the save keeps the engine from being called with an empty array.
    if (!roleRoleList.isEmpty())
    {
      roleRoleBeans = (BOSecRoleRoleBean[]) roleRoleList
          .toArray(new BOSecRoleRoleBean[0]);

      BOSecRoleRoleEngine.save(roleRoleBeans);
    }

  }

  /**
   * Mirror of saveAddDelRoleExclude for extension relations of type "2", with the same
   * delete-then-add order and the same guard on the final save.
   */
  public void saveAddDelRoleExtend(long roleId, String[] addRelatRoles,
      String[] delRelatRoles) throws Exception, RemoteException
  {

    BOSecRoleRoleBean[] roleRoleBeans = null;
    List roleRoleList = new ArrayList();

    //先删除
    if (null != delRelatRoles && delRelatRoles.length > 0)
    {
      for (int i = 0; i < delRelatRoles.length; i++)
      {
        String condition = "ROLE_ID= :roleId AND RELAT_ROLE_ID= :relatRoleId AND ROLE_RELAT_TYPE='2' AND STATE=1";
        Map map = new HashMap();
        map.put("roleId", roleId);
        map
            .put("relatRoleId", delRelatRoles[i]);

        BOSecRoleRoleBean roleRoleBean = BOSecRoleRoleEngine.getBeans(
            condition, map)[0];

        roleRoleBean.setState(0);

        roleRoleList.add(roleRoleBean);

        //log信息----------------------------------------------------------------
        SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 3L);

      }
    }

    //再添加
    if (null != addRelatRoles && addRelatRoles.length > 0)
    {
      for (int j = 0; j < addRelatRoles.length; j++)
      {
        //新增BOSecRoleRoleBean
        BOSecRoleRoleBean roleRoleBean = new BOSecRoleRoleBean();
        long newId = BOSecRoleRoleEngine.getNewId().longValue();

        roleRoleBean.setRoleRelatId(newId);
        roleRoleBean.setRoleId(roleId);
        roleRoleBean.setRoleRelatType("2");//扩展角色的关联类型为"2"
        roleRoleBean.setRelatRoleId(new Long(addRelatRoles[j]));
        roleRoleBean.setState(1);
        roleRoleBean.setValidDate(ServiceManager.getIdGenerator()
            .getSysDate());

        roleRoleList.add(roleRoleBean);

        //log信息----------------------------------------------------------------
        SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 1L);
      }
    }

    if (!roleRoleList.isEmpty())
    {
      roleRoleBeans = (BOSecRoleRoleBean[]) roleRoleList
          .toArray(new BOSecRoleRoleBean[0]);
      BOSecRoleRoleEngine.save(roleRoleBeans);
    }

  }

  /**
   * Each element has the form "entId,privId". Deletions run first through delRoleEntity(long,
   * String[]), then additions through saveRoleEntity(long, String[], true) with logging on.
   */
  public void saveAddDelRoleEntity(long roleId, String[] addEntityPriv,
      String[] delEntityPriv) throws Exception, RemoteException
  {
    delRoleEntity(roleId, delEntityPriv);
    saveRoleEntity(roleId, addEntityPriv, true);

  }

  /* (non-Javadoc)
   * @see com.ai.secframe.sysmgr.dao.interfaces.ISecRoleDAO#delRoleEntity(long, java.lang.String[])
   */
  public void delRoleEntity(long roleId, String[] delEntityPriv)
      throws Exception, RemoteException
  {
    // Parses each "entId,privId" pair, finds that active 'D' grant of the role, sets it to STATE 0
    // and logs type 3; all changes are saved together at the end.
    BOSecRoleGrantBean[] roleGrantBeans = null;
    List roleGrantList = new ArrayList();
    String delEntId = "";
    String delPrivId = "";

    if (null != delEntityPriv && delEntityPriv.length > 0)
    {
      for (int i = 0; i < delEntityPriv.length; i++)
      {
        // split(",") drops trailing empty strings, so "300,2" gives two parts but "300," gives one
        // and "300,2,5" gives three. Any count other than two throws a bare Exception before the
        // batch save.
        String[] oneDels = delEntityPriv[i].split(",");

        if (null == oneDels || 2 != oneDels.length)
        {
          throw new Exception();
        }

        delEntId = oneDels[0];
        delPrivId = oneDels[1];

        String condition = "ROLE_ID= :roleId AND ENT_ID= :entId AND PRIV_ID= :privId AND ENT_TYPE='D' AND STATE=1";
        Map map = new HashMap();
        map.put("roleId", roleId);
        map
            .put("entId", delEntId);
        map
            .put("privId", delPrivId);

        // The pair must match an active grant, since the first result is used directly.
        BOSecRoleGrantBean delBean = BOSecRoleGrantEngine.getBeans(
            condition, map)[0];
        delBean.setState(0);
        roleGrantList.add(delBean);

        //log----------------------------------------------------
        SysOperateLog.saveSecRoleGrantLog(delBean, 3L);

      }
    }

    if (!roleGrantList.isEmpty())
    {
      roleGrantBeans = (BOSecRoleGrantBean[]) roleGrantList
          .toArray(new BOSecRoleGrantBean[0]);

      BOSecRoleGrantEngine.save(roleGrantBeans);
    }
  }

  /* (non-Javadoc)
   * @see com.ai.secframe.sysmgr.dao.interfaces.ISecRoleDAO#saveRoleEntity(long, java.lang.String[], boolean)
   */
  public void saveRoleEntity(long roleId, String[] addEntityPriv,
      boolean blWriteOpLog) throws Exception, RemoteException
  {
    // Inserts one active 'D' grant with a fresh key for each "entId,privId" pair; for example,
    // "300,2" gives ENT_ID 300 and PRIV_ID 2. The same two-part format check as in delRoleEntity
    // applies, and logging follows blWriteOpLog.
    BOSecRoleGrantBean[] roleGrantBeans = null;
    List roleGrantList = new ArrayList();
    String addEntId = "";
    String addPrivId = "";

    if (null != addEntityPriv && addEntityPriv.length > 0)
    {
      for (int j = 0; j < addEntityPriv.length; j++)
      {
        String[] oneAdds = addEntityPriv[j].split(",");

        if (null == oneAdds || 2 != oneAdds.length)
        {
          throw new Exception();
        }

        addEntId = oneAdds[0];
        addPrivId = oneAdds[1];
        //新增
        BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
        long newId = BOSecRoleGrantEngine.getNewId().longValue();

        bean.setRoleGrantId(newId);
        bean.setRoleId(roleId);
        // new Long throws NumberFormatException for a non-numeric part, before anything in this
        // call is saved.
        bean.setPrivId(new Long(addPrivId));
        bean.setEntId(new Long(addEntId));
        bean.setEntType("D");
        bean.setState(1);
        bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());

        roleGrantList.add(bean);

        //log----------------------------------------------
        if (blWriteOpLog)
        {
          SysOperateLog.saveSecRoleGrantLog(bean, 1L);
        }

      }
    }

    if (!roleGrantList.isEmpty())
    {

      roleGrantBeans = (BOSecRoleGrantBean[]) roleGrantList
          .toArray(new BOSecRoleGrantBean[0]);

      BOSecRoleGrantEngine.save(roleGrantBeans);
    }
  }

  /**
   * True when at least one active type 2 relation names this role as RELAT_ROLE_ID; false when the
   * query returns null or no rows.
   */
  public boolean checkFatherRoleByRoleId(long roleId) throws Exception,
      RemoteException
  {

    boolean isResult = false;

    String condition = "RELAT_ROLE_ID= :relatRoleId AND ROLE_RELAT_TYPE='2' AND STATE=1";
    Map map = new HashMap();
    map.put("relatRoleId", roleId);
    BOSecRoleRoleBean[] roleRoleBean = BOSecRoleRoleEngine
        .getBeans(condition, map);

    if (null != roleRoleBean && roleRoleBean.length > 0)
    {
      isResult = true;
    }

    return isResult;

  }

  /**
   * True when this role is the ROLE_ID side of at least one active type 2 relation.
   */
  public boolean checkSonRoleByRoleId(long roleId) throws Exception,
      RemoteException
  {

    boolean isResult = false;

    String condition = "ROLE_ID= :roleId AND ROLE_RELAT_TYPE='2' AND STATE=1";
    Map map = new HashMap();
    map.put("roleId", roleId);
    BOSecRoleRoleBean[] roleRoleBean = BOSecRoleRoleEngine
        .getBeans(condition, map);

    if (null != roleRoleBean && roleRoleBean.length > 0)
    {
      isResult = true;
    }

    return isResult;

  }

  /**
   * Returns active roles for an operator station. These are the roles authorized to it directly
   * through active sec_author rows of type 'A' or 'C' whose validity window contains the
   * database's sysdate, plus the roles one extension step (type 2) away from those. For example,
   * if station 7 is authorized for role 10 and role 10 has an extension relation to role 20, both
   * 10 and 20 are returned, but a relation from 20 onward is not followed. The outer join also
   * requires each role to have an active sec_author row, and distinct removes the duplicates that
   * join produces.
   */
  public IBOSecRoleValue[] getSecRolesByOpStationId(long opStationId)
      throws Exception
  {
    String queryStr = "select distinct r.*  "
        + "from sec_author a, sec_role r where a.role_id=r.role_id and a.state = 1 and r.state = 1 and a.role_id in "
        + "(select role_id from sec_author a, sec_op_station b where a.op_station_id = b.op_station_id "
        + "and a.author_type in ('A','C')and a.author_valid_date < sysdate and a.author_expire_date > sysdate and a.state=1 and b.state=1 and b.op_station_id = :opStationId "
        + "union " + "select distinct relat_role_id from sec_role_role_relat "
        + "where role_relat_type = 2 and state=1 " + "and role_id in "
        + "(select b.role_id from sec_op_station a, sec_author b "
        + "where a.op_station_id = b.op_station_id and b.author_type in ('A','C') "
        + "and b.author_valid_date < sysdate and b.author_expire_date > sysdate "
        + "and a.state =1 and b.state =1 and a.op_station_id = :opStationId " + ")" + ")";
    Map map = new HashMap();
    // :opStationId appears twice in the SQL, and this one map entry binds both.
    map.put("opStationId", opStationId);

    return BOSecRoleEngine.getBeansFromSql(queryStr, map);

  }

  /**
   * Active roles holding an active function grant for funcId; distinct collapses a role that has
   * several such grants into one row.
   */
  public IBOSecRoleValue[] getSecFunctionRoles(long funcId) throws Exception
  {
    String queryStr = "select distinct r.* from sec_role r, sec_role_grant g where r.role_id=g.role_id and g.ent_type='F' and r.state=1 and g.state=1 and g.ent_id= :funcId";
    Map map = new HashMap();
    map.put("funcId", funcId);

    return BOSecRoleEngine.getBeansFromSql(queryStr, map);
  }

}
