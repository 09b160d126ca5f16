/*
 * Reads, counts, numbers and saves station-type rows through the AppFrame DataStore, taking a
 * fresh session connection for each call and closing it in finally. getBean and both getBeans
 * overloads share retrieve, while getBeansCount calls retrieveCount directly. Save converts its
 * input through transfer first.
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
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecStationType through the AppFrame DataStore.
 */
public class BOSecStationTypeEngine {

  /**
   * A missing row does not yield null. Instead the method builds a new, unstored bean with only
   * the station type id set, so callers must not treat its other fields as loaded data.
   */
  public static BOSecStationTypeBean getBean(long pk) throws Exception {
    String key = BOSecStationTypeBean.S_StationTypeId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecStationTypeBean[] beans = retrieve(BOSecStationTypeBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecStationTypeBean bean = new BOSecStationTypeBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecStationTypeBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecStationTypeBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BOSecStationTypeBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecStationTypeBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Passes null as the extended-attribute list; the connection is closed even if retrieveCount
   * throws.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecStationTypeBean.getObjectTypeStatic(),
          condition, parameter, null);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecStationTypeBean.getObjectTypeStatic());
  }

  /**
   * Returns null or an existing BOSecStationTypeBean unchanged. Anything else is copied into a new
   * bean, and a value that is not a DataContainerInterface throws ClassCastException at the cast.
   */
  public static BOSecStationTypeBean transfer(IBOSecStationTypeValue value) throws Exception {
    if (value == null || value instanceof BOSecStationTypeBean) {
      return (BOSecStationTypeBean) value;
    }
    BOSecStationTypeBean bean = new BOSecStationTypeBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecStationTypeValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * Casts the DataStore result to the bean array; the two boolean arguments are isShowFK from the
   * caller followed by a fixed false.
   */
  private static BOSecStationTypeBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStationTypeBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecStationTypeBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
