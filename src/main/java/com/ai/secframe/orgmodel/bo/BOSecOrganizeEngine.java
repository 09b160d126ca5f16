/*
 * Reads, counts, saves and generates ids for organization beans through the DataStore, ObjectType
 * and id generator that ServiceManager provides. Each database method takes the session
 * connection, makes one DataStore call and closes the connection in finally, so no connection
 * outlives a call. getBean and both getBeans overloads go through the private retrieve helper, and
 * getBeansCount goes through count. save first turns any IBOSecOrganizeValue into a bean with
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
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecOrganize through the AppFrame DataStore.
 */
public class BOSecOrganizeEngine {

  public static BOSecOrganizeBean getBean(long pk) throws Exception {
    // The key constant also serves as the column name in the condition, which gives "ORGANIZE_ID =
    // :pk" with the pk entry of params bound to it.
    String key = BOSecOrganizeBean.S_OrganizeId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecOrganizeBean[] beans = retrieve(BOSecOrganizeBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    // If several rows match, only the first one returned is used.
    if (beans.length > 0) {
      return beans[0];
    }
    // With no matching row, a new bean that has been neither saved nor loaded is returned, holding
    // only the requested id. A missing row therefore never shows up as null.
    BOSecOrganizeBean bean = new BOSecOrganizeBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecOrganizeBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecOrganizeBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BOSecOrganizeBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    // Unlike the two-argument getBeans, this overload forwards the caller's column list, row
    // range, foreign-key flag and extended attributes.
    return retrieve(BOSecOrganizeBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  public static BOSecOrganizeBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOrganizeBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecOrganizeBean.class,
          sql, parameter);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecOrganizeBean.getObjectTypeStatic());
  }

  public static BOSecOrganizeBean transfer(IBOSecOrganizeValue value) throws Exception {
    // A null argument comes back as null, and an existing bean comes back as the same object. Only
    // other implementations of the value interface are copied into a new bean.
    if (value == null || value instanceof BOSecOrganizeBean) {
      return (BOSecOrganizeBean) value;
    }
    BOSecOrganizeBean bean = new BOSecOrganizeBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecOrganizeValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecOrganizeBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOrganizeBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecOrganizeBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      // Asks the DataStore for a count under the shared object type instead of loading rows.
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecOrganizeBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
