/*
 * Static data access for privilege rows: key lookup, paged condition queries, new ids and single
 * saves. Each database call opens a session connection and closes it in finally after the
 * DataStore call. transfer is private here, so outside code reaches the conversion only through
 * save.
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
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecPriv through the AppFrame DataStore.
 */
public class BOSecPrivEngine {

  /**
   * Builds the condition "PRIV_ID = :pk" from S_PrivId with the map {pk=Long}. getBean(42) binds
   * 42 and returns the first matching row. When no row matches, it returns a new bean whose
   * PRIV_ID is 42 instead of null.
   */
  public static BOSecPrivBean getBean(long pk) throws Exception {
    String key = BOSecPrivBean.S_PrivId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecPrivBean[] beans = retrieve(BOSecPrivBean.getObjectTypeStatic(), null, key + " = :pk", params, -1,
        -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecPrivBean bean = new BOSecPrivBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  /**
   * Passes every retrieve argument through, so the caller picks the columns, row bounds,
   * foreign-key display and extra attributes.
   */
  public static BOSecPrivBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecPrivBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  public static BigDecimal getNewId() throws Exception {
    // The id comes back as a BigDecimal while setPrivId takes a long, so a caller converts it,
    // e.g. with longValue().
    return ServiceManager.getIdGenerator().getNewId(BOSecPrivBean.getObjectTypeStatic());
  }

  private static BOSecPrivBean transfer(IBOSecPrivValue value) throws Exception {
    // null and existing beans return unchanged. Any other value must implement
    // DataContainerInterface or the cast throws.
    if (value == null || value instanceof BOSecPrivBean) {
      return (BOSecPrivBean) value;
    }
    BOSecPrivBean bean = new BOSecPrivBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecPrivValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecPrivBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecPrivBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecPrivBean.class, type, cols,
          condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
