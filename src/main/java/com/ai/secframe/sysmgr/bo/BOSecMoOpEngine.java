/*
 * Static data access for managed-object operation rows. There is no single-key lookup: callers
 * read by condition, count by condition, and save either one value or an array. Each call opens a
 * session connection, delegates to the DataStore, and closes it in finally. Both save overloads
 * convert their input with transfer first, the array overload element by element. As a result, a
 * mix of beans and other value objects reaches the DataStore as beans in one call.
 */
package com.ai.secframe.sysmgr.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoOpValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecMoOp through the AppFrame DataStore.
 */
public class BOSecMoOpEngine {

  public static BOSecMoOpBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecMoOpBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BOSecMoOpBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecMoOpBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Unlike the count wrappers that pass null, this one forwards the caller's extra attributes to
   * the count query.
   */
  public static int getBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    return count(condition, parameter, extendBOAttrs);
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecMoOpBean.getObjectTypeStatic());
  }

  public static BOSecMoOpBean transfer(IBOSecMoOpValue value) throws Exception {
    // null and existing beans come back as the same reference. Any other value must implement
    // DataContainerInterface or the cast throws.
    if (value == null || value instanceof BOSecMoOpBean) {
      return (BOSecMoOpBean) value;
    }
    BOSecMoOpBean bean = new BOSecMoOpBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * Keeps length and order: values[i] becomes beans[i], and a null element stays null. An empty
   * array gives an empty bean array. A null array returns null rather than an empty one, and the
   * array save passes that null on to the DataStore as is.
   */
  private static BOSecMoOpBean[] transfer(IBOSecMoOpValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecMoOpBean[] beans = new BOSecMoOpBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecMoOpValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * Writes the whole converted array through one connection and one DataStore call. If any element
   * fails to convert, the exception leaves before the DataStore is reached.
   */
  public static void save(IBOSecMoOpValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  private static BOSecMoOpBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecMoOpBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecMoOpBean.class, type, cols,
          condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecMoOpBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
