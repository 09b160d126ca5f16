/*
 * Looks up, lists, numbers and saves staff rows through the AppFrame session connection, id
 * generator and DataStore. Every read or write takes its own connection from
 * ServiceManager.getSession() and closes it in a finally block, so calls never share a connection.
 * The public lookups all go through retrieve. The save methods first pass their values through
 * transfer, so the store always receives BOSecStaffBean instances.
 */
package com.ai.secframe.orgmodel.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecStaff through the AppFrame DataStore.
 */
public class BOSecStaffEngine {

  /**
   * Returns the first bean whose key column equals pk. If nothing matches, it returns a fresh bean
   * that carries only that key instead of null. For example, getBean(42) for a missing row still
   * yields a bean whose staff id is 42, but that bean was never read from the store.
   */
  public static BOSecStaffBean getBean(long pk) throws Exception {
    String key = BOSecStaffBean.S_StaffId;
    Map params = new HashMap();
    // The ":pk" placeholder in the condition built below is bound from this map entry, so the two
    // names must match.
    params.put("pk", Long.valueOf(pk));
    BOSecStaffBean[] beans = retrieve(BOSecStaffBean.getObjectTypeStatic(), null, key + " = :pk", params, -1,
        -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecStaffBean bean = new BOSecStaffBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecStaffBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecStaffBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BOSecStaffBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecStaffBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Runs caller-supplied SQL and casts the store result to the bean array; the SQL text goes to
   * retrieveBySql unchanged.
   */
  public static BOSecStaffBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStaffBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecStaffBean.class, sql,
          parameter);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecStaffBean.getObjectTypeStatic());
  }

  /**
   * Returns null and existing beans as the same object. Any other value is copied into a new bean,
   * and the cast throws ClassCastException if the value is not a DataContainerInterface.
   */
  private static BOSecStaffBean transfer(IBOSecStaffValue value) throws Exception {
    if (value == null || value instanceof BOSecStaffBean) {
      return (BOSecStaffBean) value;
    }
    BOSecStaffBean bean = new BOSecStaffBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array gives null. Otherwise each element is converted in order, so null elements stay
   * null in the same positions.
   */
  private static BOSecStaffBean[] transfer(IBOSecStaffValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecStaffBean[] beans = new BOSecStaffBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecStaffValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  public static void saveBatch(IBOSecStaffValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  private static BOSecStaffBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStaffBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecStaffBean.class, type,
          cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
