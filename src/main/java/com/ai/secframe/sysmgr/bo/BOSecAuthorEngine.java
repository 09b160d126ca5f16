/*
 * Static data access that reads and saves author rows as BOSecAuthorBean objects. Each public
 * method takes a connection from the current session, makes one DataStore call and closes the
 * connection in finally, so no connection outlives a call. Value objects from callers go through
 * transfer before they are saved.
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
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecAuthor through the AppFrame DataStore.
 */
public class BOSecAuthorEngine {

  /**
   * Never returns null. It looks the row up by the primary key column, bound as :pk; when nothing
   * matches, it returns a new bean that holds only that key.
   */
  public static BOSecAuthorBean getBean(long pk) throws Exception {
    String key = BOSecAuthorBean.S_AuthorId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecAuthorBean[] beans = retrieve(BOSecAuthorBean.getObjectTypeStatic(), null, key + " = :pk", params,
        -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecAuthorBean bean = new BOSecAuthorBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecAuthorBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecAuthorBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  /**
   * Maps the rows of caller-written SQL onto BOSecAuthorBean instead of building the query from a
   * condition.
   */
  public static BOSecAuthorBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecAuthorBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecAuthorBean.class,
          sql, parameter);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecAuthorBean.getObjectTypeStatic());
  }

  /**
   * A bean or null is returned unchanged; any other value is copied into a new bean with
   * DataContainerFactory.transfer.
   */
  private static BOSecAuthorBean transfer(IBOSecAuthorValue value) throws Exception {
    if (value == null || value instanceof BOSecAuthorBean) {
      return (BOSecAuthorBean) value;
    }
    BOSecAuthorBean bean = new BOSecAuthorBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array stays null and each element goes through the single-value transfer, so saveBatch
   * passes the DataStore an array of the same length.
   */
  private static BOSecAuthorBean[] transfer(IBOSecAuthorValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecAuthorBean[] beans = new BOSecAuthorBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * Converts the value and saves it on a connection that is closed even if the save throws.
   */
  public static void save(IBOSecAuthorValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  public static void saveBatch(IBOSecAuthorValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  /**
   * Shared by getBean and getBeans, which pass null columns, -1 for both row bounds and false for
   * foreign-key display. The extra false argument is fixed for every call here.
   */
  private static BOSecAuthorBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecAuthorBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecAuthorBean.class, type,
          cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
