/*
 * Static data access for role rows. It offers key lookup, condition queries, counts, queries from
 * caller-written SQL, new ids, array conversion and single saves. Each database call opens a
 * session connection, delegates to the DataStore, and closes the connection in finally.
 * Generated-condition reads go through retrieve and counts through count. getBeansFromSql bypasses
 * both and hands raw SQL to retrieveBySql.
 */
package com.ai.secframe.sysmgr.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecRole through the AppFrame DataStore.
 */
public class BOSecRoleEngine {

  /**
   * Returns the first row whose key matches pk. When none exists, it returns a new bean holding
   * only that key, so pk 5 gives a bean with Long 5 in its key column rather than null.
   */
  public static BOSecRoleBean getBean(long pk) throws Exception {
    String key = BOSecRoleBean.S_RoleId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecRoleBean[] beans = retrieve(BOSecRoleBean.getObjectTypeStatic(), null, key + " = :pk", params, -1,
        -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecRoleBean bean = new BOSecRoleBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  /**
   * Passes null columns, -1 for both row bounds and false, leaving only the condition and
   * parameter map to select rows.
   */
  public static BOSecRoleBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecRoleBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BOSecRoleBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecRoleBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Passes null extra attributes to count, so only the condition and parameter map shape the
   * result.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  /**
   * Runs the caller's SQL text with the given parameter map instead of a generated condition, and
   * casts the rows to role beans. It opens and closes its own connection like every other call
   * here.
   */
  public static BOSecRoleBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecRoleBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecRoleBean.class, sql,
          parameter);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecRoleBean.getObjectTypeStatic());
  }

  private static BOSecRoleBean transfer(IBOSecRoleValue value) throws Exception {
    // null and existing beans come back as the same reference. Other values are filled into a new
    // bean and must implement DataContainerInterface.
    if (value == null || value instanceof BOSecRoleBean) {
      return (BOSecRoleBean) value;
    }
    BOSecRoleBean bean = new BOSecRoleBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * Keeps length and order, turning values[i] into beans[i], and a null element stays null. A null
   * array gives null and an empty array gives an empty one.
   */
  public static BOSecRoleBean[] transfer(IBOSecRoleValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecRoleBean[] beans = new BOSecRoleBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecRoleValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      // The value is converted first, so a caller's non-bean value object is stored as a new bean
      // while an existing bean is saved as the same reference.
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecRoleBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecRoleBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecRoleBean.class, type, cols,
          condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      // Counts rows for the role type under the same open-then-close-in-finally order as retrieve.
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecRoleBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
