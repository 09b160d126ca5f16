/*
 * Static helpers that read and write BOSecOperIPMACBand rows. Lookups go through the private
 * retrieve, and saves convert values to BOSecOperIPMACBandBean with transfer first. New ids and
 * the current time come from the framework id generator. Every database call opens a connection
 * from the current ServiceManager session and closes it in finally.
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
import com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecOperIPMACBand through the AppFrame DataStore.
 */
public class BOSecOperIPMACBandEngine {

  /**
   * Looks up the row whose S_OperatorIpmacBandId column equals pk, binding pk as a Long to :pk.
   */
  public static BOSecOperIPMACBandBean getBean(long pk) throws Exception {
    String key = BOSecOperIPMACBandBean.S_OperatorIpmacBandId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecOperIPMACBandBean[] beans = retrieve(BOSecOperIPMACBandBean.getObjectTypeStatic(), null,
        key + " = :pk", params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    // No match yields a fresh bean carrying only the key, never null. For example, getBean(42) on
    // an empty table returns a bean whose key is 42 and whose other fields are unset.
    BOSecOperIPMACBandBean bean = new BOSecOperIPMACBandBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  /**
   * Fetches all columns of rows matching the caller's condition and named parameters, passing -1
   * for both range bounds.
   */
  public static BOSecOperIPMACBandBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecOperIPMACBandBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecOperIPMACBandBean.getObjectTypeStatic());
  }

  public static Timestamp getSysDate() throws Exception {
    return ServiceManager.getIdGenerator().getSysDate();
  }

  /**
   * Null, or a bean already of this class, is returned unchanged. Other implementations are copied
   * into a new bean by DataContainerFactory.transfer.
   */
  private static BOSecOperIPMACBandBean transfer(IBOSecOperIPMACBandValue value) throws Exception {
    if (value == null || value instanceof BOSecOperIPMACBandBean) {
      return (BOSecOperIPMACBandBean) value;
    }
    BOSecOperIPMACBandBean bean = new BOSecOperIPMACBandBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * Keeps null as null and converts each element in order, so the result has the same length as
   * the input.
   */
  private static BOSecOperIPMACBandBean[] transfer(IBOSecOperIPMACBandValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecOperIPMACBandBean[] beans = new BOSecOperIPMACBandBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecOperIPMACBandValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * Writes all converted rows in a single DataStore save on one connection.
   */
  public static void saveBatch(IBOSecOperIPMACBandValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  private static BOSecOperIPMACBandBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOperIPMACBandBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecOperIPMACBandBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
