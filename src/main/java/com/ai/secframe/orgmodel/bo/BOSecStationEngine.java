/*
 * Provides station lookups, counts, raw-SQL queries, id generation and single-row saves over the
 * AppFrame DataStore. Each database call opens a connection from the current session and closes it
 * in finally, even when the store throws. Key and condition lookups go through retrieve and counts
 * go through count. Save converts its argument with the public transfer methods before storing it.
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
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecStation through the AppFrame DataStore.
 */
public class BOSecStationEngine {

  /**
   * If no row has this station id, returns an unsaved bean with only the key set rather than null;
   * for example, getBean(7) on an empty table gives a bean whose station id is 7.
   */
  public static BOSecStationBean getBean(long pk) throws Exception {
    String key = BOSecStationBean.S_StationId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecStationBean[] beans = retrieve(BOSecStationBean.getObjectTypeStatic(), null, key + " = :pk", params,
        -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecStationBean bean = new BOSecStationBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecStationBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecStationBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BOSecStationBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecStationBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Counts the rows matching the same kind of condition and parameters that getBeans accepts,
   * passing no extended attributes.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  public static BOSecStationBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStationBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecStationBean.class,
          sql, parameter);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecStationBean.getObjectTypeStatic());
  }

  /**
   * Null and BOSecStationBean inputs come back as the same reference, with no copy. Other values
   * must be DataContainerInterface instances or the cast throws ClassCastException; they are
   * copied into a new bean.
   */
  public static BOSecStationBean transfer(IBOSecStationValue value) throws Exception {
    if (value == null || value instanceof BOSecStationBean) {
      return (BOSecStationBean) value;
    }
    BOSecStationBean bean = new BOSecStationBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * Returns null for a null array; otherwise converts each element in order, leaving null elements
   * null.
   */
  public static BOSecStationBean[] transfer(IBOSecStationValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecStationBean[] beans = new BOSecStationBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecStationValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecStationBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStationBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecStationBean.class, type,
          cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  /**
   * Used by getBeansCount. It counts against this bean's static object type, so the count and the
   * lookups address the same BO.
   */
  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecStationBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
