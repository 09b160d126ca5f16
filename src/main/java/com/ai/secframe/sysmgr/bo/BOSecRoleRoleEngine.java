/*
 * Reads BOSecRoleRole rows and counts them, hands out new IDs, and saves arrays of value objects
 * after converting them to beans. Each database call (retrieve, count, save) borrows its own
 * session connection and closes it in finally. Nothing is kept between calls.
 */
package com.ai.secframe.sysmgr.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecRoleRole through the AppFrame DataStore.
 */
public class BOSecRoleRoleEngine {

  /**
   * Uses no column list, -1 for both row bounds, no FK display and no extended attributes.
   */
  public static BOSecRoleRoleBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecRoleRoleBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  /**
   * Counts with the same kind of condition and parameters that getBeans takes, passing no extended
   * attributes.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  /**
   * The ID comes from the ServiceManager ID generator for this BO's object type, with no
   * connection opened.
   */
  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecRoleRoleBean.getObjectTypeStatic());
  }

  /**
   * Null and beans pass through as the same object. Other values must also be
   * DataContainerInterface and are copied into a new bean.
   */
  private static BOSecRoleRoleBean transfer(IBOSecRoleRoleValue value) throws Exception {
    if (value == null || value instanceof BOSecRoleRoleBean) {
      return (BOSecRoleRoleBean) value;
    }
    BOSecRoleRoleBean bean = new BOSecRoleRoleBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * Null array in, null out. Otherwise the output keeps the same length and order, and null
   * elements stay null.
   */
  private static BOSecRoleRoleBean[] transfer(IBOSecRoleRoleValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecRoleRoleBean[] beans = new BOSecRoleRoleBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * All converted rows go to the DataStore in one save on one connection, which is closed
   * afterwards.
   */
  public static void save(IBOSecRoleRoleValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  private static BOSecRoleRoleBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecRoleRoleBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecRoleRoleBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  /**
   * retrieveCount runs against BOSecRoleRole's object type. The connection is closed even if
   * counting throws.
   */
  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecRoleRoleBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
