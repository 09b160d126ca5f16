/*
 * Static data access that reads, counts and saves entity class rows as BOSecEntityClassBean
 * objects. Each method takes a session connection, makes one DataStore call (retrieve,
 * retrieveCount or save) and closes the connection in finally. getBean and both getBeans overloads
 * go through retrieve, and getBeansCount goes through count.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecEntityClass through the AppFrame DataStore.
 */
public class BOSecEntityClassEngine {

  /**
   * Returns the stored row for the key bound as :pk. When no row exists it returns a new bean that
   * carries only ENT_CLASS_ID, so the result is never null.
   */
  public static BOSecEntityClassBean getBean(long pk) throws Exception {
    String key = BOSecEntityClassBean.S_EntClassId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecEntityClassBean[] beans = retrieve(BOSecEntityClassBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecEntityClassBean bean = new BOSecEntityClassBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecEntityClassBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecEntityClassBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * Passes the column list, startNum and endNum, the foreign-key flag and the extra attributes
   * straight to retrieve. The two-argument overload uses null columns and -1 for both bounds
   * instead.
   */
  public static BOSecEntityClassBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecEntityClassBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Counts through retrieveCount and passes null for the extra attributes.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  /**
   * Returns the instance itself when it is already a bean or null; otherwise copies it into a new
   * bean through DataContainerFactory.transfer.
   */
  private static BOSecEntityClassBean transfer(IBOSecEntityClassValue value) throws Exception {
    if (value == null || value instanceof BOSecEntityClassBean) {
      return (BOSecEntityClassBean) value;
    }
    BOSecEntityClassBean bean = new BOSecEntityClassBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array stays null, and each element goes through the single-value transfer, so null
   * elements stay null.
   */
  public static BOSecEntityClassBean[] transfer(IBOSecEntityClassValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecEntityClassBean[] beans = new BOSecEntityClassBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecEntityClassValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * The only path that runs a query here; the fixed false argument is the same for every call.
   */
  private static BOSecEntityClassBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecEntityClassBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecEntityClassBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  /**
   * Counts against the type from getObjectTypeStatic; the condition and parameters only narrow it.
   */
  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecEntityClassBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
