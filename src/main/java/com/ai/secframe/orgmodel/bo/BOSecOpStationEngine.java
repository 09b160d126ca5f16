/*
 * Static data-access helpers for operator-station records. Lookups by key, by condition or by raw
 * SQL all run through the DataStore, and saves first convert each value to BOSecOpStationBean with
 * transfer. Each method that touches the database takes a connection from the current
 * ServiceManager session and closes it in finally, so none holds a connection across calls. New
 * ids and the system date come from the framework id generator.
 */
package com.ai.secframe.orgmodel.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecOpStation through the AppFrame DataStore.
 */
public class BOSecOpStationEngine {

  /**
   * Queries by the S_OpStationId key column, with pk bound as a Long to :pk, and returns the first
   * row found.
   */
  public static BOSecOpStationBean getBean(long pk) throws Exception {
    String key = BOSecOpStationBean.S_OpStationId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecOpStationBean[] beans = retrieve(BOSecOpStationBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    // When no row matches, returns a new bean with only the key set instead of null. Callers must
    // not treat a non-null result as proof that the row exists.
    BOSecOpStationBean bean = new BOSecOpStationBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecOpStationBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecOpStationBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * Full form that passes the column list, row range, foreign-key flag and extended attributes
   * straight to retrieve.
   */
  public static BOSecOpStationBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecOpStationBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Runs caller-supplied SQL with named parameters and casts the result to station beans.
   */
  public static BOSecOpStationBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOpStationBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          BOSecOpStationBean.class, sql, parameter);
    } finally {
      conn.close();
    }
  }

  /**
   * Asks the id generator for the next id of this BO type.
   */
  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecOpStationBean.getObjectTypeStatic());
  }

  public static Timestamp getSysDate() throws Exception {
    return ServiceManager.getIdGenerator().getSysDate();
  }

  private static BOSecOpStationBean transfer(IBOSecOpStationValue value) throws Exception {
    if (value == null || value instanceof BOSecOpStationBean) {
      return (BOSecOpStationBean) value;
    }
    BOSecOpStationBean bean = new BOSecOpStationBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array maps to null. Each element is converted by the single-value transfer, so null
   * elements stay null.
   */
  private static BOSecOpStationBean[] transfer(IBOSecOpStationValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecOpStationBean[] beans = new BOSecOpStationBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecOpStationValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * Saves the whole converted array in one DataStore call on a single connection.
   */
  public static void saveBatch(IBOSecOpStationValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  private static BOSecOpStationBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOpStationBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecOpStationBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
