/*
 * Static data access that reads, counts and saves function rows as BOSecFunctionBean objects, and
 * supplies new ids. Each method takes a connection from the current session, makes one call and
 * closes the connection in finally. Every getBean and getBeans variant, including
 * getBeansFromQueryBO, ends in retrieve; getBeansCount ends in count.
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
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecFunction through the AppFrame DataStore.
 */
public class BOSecFunctionEngine {

  /**
   * Never returns null: it returns the row for the key bound as :pk, or a new bean that holds only
   * FUNC_ID.
   */
  public static BOSecFunctionBean getBean(long pk) throws Exception {
    String key = BOSecFunctionBean.S_FuncId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecFunctionBean[] beans = retrieve(BOSecFunctionBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecFunctionBean bean = new BOSecFunctionBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecFunctionBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecFunctionBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BOSecFunctionBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecFunctionBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Counts through count and passes null for the extra attributes.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  /**
   * Resolves the object type from boName on each call and retrieves with a null condition, so any
   * filtering is left to that type and the parameters. The rows are still cast to
   * BOSecFunctionBean.
   */
  public static BOSecFunctionBean[] getBeansFromQueryBO(String boName, Map parameter) throws Exception {
    return retrieve(ServiceManager.getObjectTypeFactory().getInstance(boName), null, null, parameter, -1, -1,
        false, null);
  }

  /**
   * Maps the rows of caller-written SQL onto BOSecFunctionBean.
   */
  public static BOSecFunctionBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecFunctionBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecFunctionBean.class,
          sql, parameter);
    } finally {
      conn.close();
    }
  }

  /**
   * Returns a new BigDecimal id for this object type from the framework id generator.
   */
  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecFunctionBean.getObjectTypeStatic());
  }

  /**
   * A bean or null is returned unchanged; any other value is copied into a new bean with
   * DataContainerFactory.transfer.
   */
  public static BOSecFunctionBean transfer(IBOSecFunctionValue value) throws Exception {
    if (value == null || value instanceof BOSecFunctionBean) {
      return (BOSecFunctionBean) value;
    }
    BOSecFunctionBean bean = new BOSecFunctionBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecFunctionValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * The fixed false argument is the same for every query made by this class.
   */
  private static BOSecFunctionBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecFunctionBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecFunctionBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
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
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecFunctionBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
