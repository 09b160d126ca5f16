/*
 * Reads BOSecRoleGrant rows by condition or by raw SQL, hands out new IDs, and saves single values
 * or arrays. Before saving, values are converted to BOSecRoleGrantBean through transfer. Every
 * database method borrows its own connection from the ServiceManager session and closes it in a
 * finally block, so no connection is shared across calls. getNewId asks the ID generator and opens
 * no connection.
 */
package com.ai.secframe.sysmgr.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecRoleGrant through the AppFrame DataStore.
 */
public class BOSecRoleGrantEngine {

  /**
   * Passes no column list, -1 for both row bounds, no FK display and no extended attributes.
   */
  public static BOSecRoleGrantBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecRoleGrantBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * The SQL text goes to the DataStore as given, with parameter supplying its bound values. The
   * connection is closed even if the query throws.
   */
  public static BOSecRoleGrantBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecRoleGrantBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          BOSecRoleGrantBean.class, sql, parameter);
    } finally {
      conn.close();
    }
  }

  /**
   * The ID is drawn from the ServiceManager ID generator, keyed by this BO's object type. No
   * connection is opened here.
   */
  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecRoleGrantBean.getObjectTypeStatic());
  }

  /**
   * Returns null and existing beans as the same object. A non-bean value must also be a
   * DataContainerInterface to be copied into a new bean, or the cast fails.
   */
  private static BOSecRoleGrantBean transfer(IBOSecRoleGrantValue value) throws Exception {
    if (value == null || value instanceof BOSecRoleGrantBean) {
      return (BOSecRoleGrantBean) value;
    }
    BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array gives null. Otherwise the result matches the input element by element, with null
   * elements kept as null.
   */
  private static BOSecRoleGrantBean[] transfer(IBOSecRoleGrantValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecRoleGrantBean[] beans = new BOSecRoleGrantBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * Converts the value first, then saves it on a freshly borrowed connection. That connection is
   * closed after the save returns or throws.
   */
  public static void save(IBOSecRoleGrantValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * Identical to saveBatch; the array form exists only as an alias.
   */
  public static void save(IBOSecRoleGrantValue[] values) throws Exception {
    saveBatch(values);
  }

  public static void saveBatch(IBOSecRoleGrantValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      // The converted array is written in one DataStore save call on a single connection.
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  private static BOSecRoleGrantBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecRoleGrantBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecRoleGrantBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
