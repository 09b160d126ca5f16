/*
 * Reads and saves BOSecLoginLogBean rows. getBeans queries by a condition and getBeansFromSql by a
 * complete SQL statement, and both return beans from the DataStore. getNewId draws a key for this
 * BO type from the ID generator. save first turns any IBOSecLoginLogValue into a bean with
 * transfer. getBeansFromSql, save and retrieve each take a session connection and close it in
 * finally.
 */
package com.ai.secframe.common.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.common.bo.BOSecLoginLog through the AppFrame DataStore.
 */
public class BOSecLoginLogEngine {

  public static BOSecLoginLogBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecLoginLogBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  /**
   * Unlike getBeans, the whole statement comes from the caller, and only the bean class and the
   * parameter map go to the DataStore with it.
   */
  public static BOSecLoginLogBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecLoginLogBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecLoginLogBean.class,
          sql, parameter);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecLoginLogBean.getObjectTypeStatic());
  }

  public static BOSecLoginLogBean transfer(IBOSecLoginLogValue value) throws Exception {
    // Null, or a value that is already a bean, comes back as the same reference with no copy made.
    // Any other value must be a DataContainerInterface, or the cast below throws
    // ClassCastException; its fields are copied into a fresh bean.
    if (value == null || value instanceof BOSecLoginLogBean) {
      return (BOSecLoginLogBean) value;
    }
    BOSecLoginLogBean bean = new BOSecLoginLogBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecLoginLogValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecLoginLogBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecLoginLogBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecLoginLogBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
