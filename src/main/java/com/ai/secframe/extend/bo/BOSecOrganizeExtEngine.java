/*
 * Queries and saves BOSecOrganizeExt beans through the AppFrame DataStore. getBeans reads by
 * condition. save and saveBatch pass their input through transfer, so callers may supply any
 * IBOSecOrganizeExtValue implementation. Each public call takes a fresh session connection and
 * calls close on it in a finally block.
 */
package com.ai.secframe.extend.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.extend.ivalues.IBOSecOrganizeExtValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.extend.bo.BOSecOrganizeExt through the AppFrame DataStore.
 */
public class BOSecOrganizeExtEngine {

  /**
   * Reads all columns for the condition, binding named parameters from the map, with no paging.
   */
  public static BOSecOrganizeExtBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecOrganizeExtBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * Beans and null pass through as the same instance. Other values are copied into a new bean, and
   * they must also implement DataContainerInterface or the cast throws ClassCastException.
   */
  private static BOSecOrganizeExtBean transfer(IBOSecOrganizeExtValue value) throws Exception {
    if (value == null || value instanceof BOSecOrganizeExtBean) {
      return (BOSecOrganizeExtBean) value;
    }
    BOSecOrganizeExtBean bean = new BOSecOrganizeExtBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * Converts element by element, keeping the length and any null entries. A null array returns
   * null before anything is allocated.
   */
  private static BOSecOrganizeExtBean[] transfer(IBOSecOrganizeExtValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecOrganizeExtBean[] beans = new BOSecOrganizeExtBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecOrganizeExtValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * All converted beans go to the DataStore in one save call on a single connection.
   */
  public static void saveBatch(IBOSecOrganizeExtValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  /**
   * The fixed false argument and extendBOAttrs are passed through unchanged. The cast assumes the
   * DataStore returns an array of the requested bean class.
   */
  private static BOSecOrganizeExtBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOrganizeExtBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecOrganizeExtBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
