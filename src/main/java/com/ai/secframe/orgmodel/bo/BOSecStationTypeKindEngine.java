/*
 * Fetches, numbers and saves station-type kind rows through the AppFrame DataStore, with every
 * database call opening its own session connection and closing it in finally. The key lookup and
 * the paged getBeans both go through retrieve. Save first turns its argument into a bean with
 * transfer.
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
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeKindValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecStationTypeKind through the AppFrame DataStore.
 */
public class BOSecStationTypeKindEngine {

  /**
   * Looks up by the kind id. With no match it returns a new bean holding only that id; for
   * example, getBean(3) gives an unstored bean whose kind id is 3.
   */
  public static BOSecStationTypeKindBean getBean(long pk) throws Exception {
    String key = BOSecStationTypeKindBean.S_KindId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecStationTypeKindBean[] beans = retrieve(BOSecStationTypeKindBean.getObjectTypeStatic(), null,
        key + " = :pk", params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecStationTypeKindBean bean = new BOSecStationTypeKindBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecStationTypeKindBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecStationTypeKindBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Asks the id generator for a new id for this BO type; the result is a BigDecimal, not a long.
   */
  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecStationTypeKindBean.getObjectTypeStatic());
  }

  /**
   * Null or an existing bean is returned as the same reference. Other values are copied into a
   * fresh bean through DataContainerFactory.transfer and must implement DataContainerInterface, or
   * the cast throws.
   */
  public static BOSecStationTypeKindBean transfer(IBOSecStationTypeKindValue value) throws Exception {
    if (value == null || value instanceof BOSecStationTypeKindBean) {
      return (BOSecStationTypeKindBean) value;
    }
    BOSecStationTypeKindBean bean = new BOSecStationTypeKindBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecStationTypeKindValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecStationTypeKindBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStationTypeKindBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecStationTypeKindBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK,
          false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
