/*
 * Static data access for managed-object rows: key lookup, condition queries with or without paging
 * arguments, row counts, new ids and single saves. Each public call opens a session connection,
 * delegates to the DataStore, and closes the connection in finally. Row reads go through retrieve
 * and counting goes through count. save converts its argument with transfer before storing it.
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
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecMo through the AppFrame DataStore.
 */
public class BOSecMoEngine {

  /**
   * Returns the first row whose key equals pk. When none exists, it returns a new bean carrying
   * only that key, e.g. pk 7 gives a bean holding Long 7. Callers therefore cannot test for null
   * to detect a missing row.
   */
  public static BOSecMoBean getBean(long pk) throws Exception {
    String key = BOSecMoBean.S_MoId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecMoBean[] beans = retrieve(BOSecMoBean.getObjectTypeStatic(), null, key + " = :pk", params, -1, -1,
        false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecMoBean bean = new BOSecMoBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecMoBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecMoBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  /**
   * Exposes every retrieve argument, so the caller chooses columns, row bounds, foreign-key
   * display and extra attributes. The two-argument overload instead passes null columns, -1 for
   * both bounds and false.
   */
  public static BOSecMoBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecMoBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  public static int getBeansCount(String condition, Map parameter) throws Exception {
    // Passes null extra attributes, so only the condition and parameter map shape the count.
    return count(condition, parameter, null);
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecMoBean.getObjectTypeStatic());
  }

  public static BOSecMoBean transfer(IBOSecMoValue value) throws Exception {
    // null and existing beans return unchanged. Other values are filled into a new bean and must
    // implement DataContainerInterface.
    if (value == null || value instanceof BOSecMoBean) {
      return (BOSecMoBean) value;
    }
    BOSecMoBean bean = new BOSecMoBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecMoValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecMoBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecMoBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecMoBean.class, type, cols,
          condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      // Asks the DataStore for a count rather than rows. It uses the same
      // open-then-close-in-finally order as retrieve.
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecMoBean.getObjectTypeStatic(), condition,
          parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
