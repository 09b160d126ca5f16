/*
 * Static data access that reads and saves entity rows as BOSecEntityBean objects, and supplies new
 * ids. Each method takes a connection from the current session, makes one DataStore or
 * id-generator call and closes the connection in finally. The save overloads convert values to
 * beans with transfer first.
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
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecEntity through the AppFrame DataStore.
 */
public class BOSecEntityEngine {

  /**
   * Never returns null: it returns the row for the key bound as :pk, or a new bean that holds only
   * ENT_ID.
   */
  public static BOSecEntityBean getBean(long pk) throws Exception {
    String key = BOSecEntityBean.S_EntId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecEntityBean[] beans = retrieve(BOSecEntityBean.getObjectTypeStatic(), null, key + " = :pk", params,
        -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecEntityBean bean = new BOSecEntityBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecEntityBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecEntityBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  /**
   * Maps the rows of caller-written SQL onto BOSecEntityBean instead of building the query from a
   * condition.
   */
  public static BOSecEntityBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecEntityBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecEntityBean.class,
          sql, parameter);
    } finally {
      conn.close();
    }
  }

  /**
   * Returns a BigDecimal from the id generator for this object type; nothing here assigns it to a
   * bean.
   */
  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecEntityBean.getObjectTypeStatic());
  }

  /**
   * Public, so callers can convert a value themselves. A bean or null is returned unchanged, and
   * any other value is copied into a new bean.
   */
  public static BOSecEntityBean transfer(IBOSecEntityValue value) throws Exception {
    if (value == null || value instanceof BOSecEntityBean) {
      return (BOSecEntityBean) value;
    }
    BOSecEntityBean bean = new BOSecEntityBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array stays null, and each element is converted by the single-value transfer.
   */
  private static BOSecEntityBean[] transfer(IBOSecEntityValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecEntityBean[] beans = new BOSecEntityBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecEntityValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * Saves the whole converted array in one DataStore call on one connection.
   */
  public static void save(IBOSecEntityValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  /**
   * Shared by getBean and getBeans; both pass null columns, -1 row bounds and no extra attributes.
   */
  private static BOSecEntityBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecEntityBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecEntityBean.class, type,
          cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
