/*
 * Static data access that reads, counts and saves BOSecMoAttrBean rows, and supplies new ids. Each
 * method takes a connection from the current session, makes one DataStore or id-generator call and
 * closes the connection in finally. Both getBeans overloads end in retrieve, and getBeansCount
 * ends in count.
 */
package com.ai.secframe.sysmgr.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecMoAttr through the AppFrame DataStore.
 */
public class BOSecMoAttrEngine {

  /**
   * Uses null columns, -1 for both bounds and no extra attributes; the longer overload lets the
   * caller choose each of these.
   */
  public static BOSecMoAttrBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecMoAttrBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BOSecMoAttrBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecMoAttrBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Passes the caller's extendBOAttrs through to retrieveCount instead of fixing them to null.
   */
  public static int getBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    return count(condition, parameter, extendBOAttrs);
  }

  /**
   * Returns a new BigDecimal id for this object type from the framework id generator.
   */
  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecMoAttrBean.getObjectTypeStatic());
  }

  /**
   * A bean or null is returned unchanged; any other value is copied into a new bean with
   * DataContainerFactory.transfer.
   */
  public static BOSecMoAttrBean transfer(IBOSecMoAttrValue value) throws Exception {
    if (value == null || value instanceof BOSecMoAttrBean) {
      return (BOSecMoAttrBean) value;
    }
    BOSecMoAttrBean bean = new BOSecMoAttrBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecMoAttrValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * The fixed false argument is the same for every query made here.
   */
  private static BOSecMoAttrBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecMoAttrBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecMoAttrBean.class, type,
          cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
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
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecMoAttrBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
