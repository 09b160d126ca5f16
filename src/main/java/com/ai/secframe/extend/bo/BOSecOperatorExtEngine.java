/*
 * Loads and saves BOSecOperatorExt beans through the AppFrame session connection and DataStore.
 * getBean looks up one row by operator id through the private retrieve. When no row matches, it
 * returns a new bean that holds only the key. Both save overloads first turn any
 * IBOSecOperatorExtValue into the bean class through transfer. Each public call takes its own
 * connection from the session and calls close on it in a finally block, so calls share no state.
 */
package com.ai.secframe.extend.bo;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.extend.ivalues.IBOSecOperatorExtValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.extend.bo.BOSecOperatorExt through the AppFrame DataStore.
 */
public class BOSecOperatorExtEngine {

  /**
   * Queries with the condition "<operator id column> = :pk", with pk bound from the map, every
   * column, and -1/-1 for no paging. If several rows match, only the first is returned.
   */
  public static BOSecOperatorExtBean getBean(long pk) throws Exception {
    String key = BOSecOperatorExtBean.S_OperatorId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecOperatorExtBean[] beans = retrieve(BOSecOperatorExtBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    // Fallback for a missing row: for pk 42 the caller gets a new bean whose operator id is 42 and
    // whose other properties are unset. Nothing is written to the database here.
    BOSecOperatorExtBean bean = new BOSecOperatorExtBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  /**
   * A null value, or a value that already is a bean, is returned as the same instance, so later
   * changes affect the caller's object. Any other implementation is copied into a new bean, and
   * the cast requires it to also implement DataContainerInterface.
   */
  private static BOSecOperatorExtBean transfer(IBOSecOperatorExtValue value) throws Exception {
    if (value == null || value instanceof BOSecOperatorExtBean) {
      return (BOSecOperatorExtBean) value;
    }
    BOSecOperatorExtBean bean = new BOSecOperatorExtBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array gives null. Otherwise each element is converted in order, so the length is kept
   * and null elements stay null.
   */
  private static BOSecOperatorExtBean[] transfer(IBOSecOperatorExtValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecOperatorExtBean[] beans = new BOSecOperatorExtBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecOperatorExtValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  public static void save(IBOSecOperatorExtValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  /**
   * The result is cast to the bean array, which relies on the DataStore building instances of the
   * class passed in. The connection is closed even when retrieve throws.
   */
  private static BOSecOperatorExtBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOperatorExtBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecOperatorExtBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
