/*
 * Static helpers that read, count and save rows of this BO through the DataStore held by
 * ServiceManager. Each public call takes its own connection from the current session and closes it
 * in a finally block, so callers never hold or close a connection themselves. Queries go through
 * the private retrieve with no column list, start and end of -1 and foreign-key display off. Saves
 * first turn any value object into a BOSecMoPermissionBean with transfer, because the DataStore is
 * handed beans.
 */
package com.ai.secframe.sysmgr.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecMoPermission through the AppFrame DataStore.
 */
public class BOSecMoPermissionEngine {

  /**
   * All rows matching the condition, with the parameter map supplying its bound values.
   */
  public static BOSecMoPermissionBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecMoPermissionBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  public static int getBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    return count(condition, parameter, extendBOAttrs);
  }

  /**
   * The BO named by boName supplies the query, with no condition of its own, but the rows are
   * still cast to BOSecMoPermissionBean.
   */
  public static BOSecMoPermissionBean[] getBeansFromQueryBO(String boName, Map parameter) throws Exception {
    return retrieve(ServiceManager.getObjectTypeFactory().getInstance(boName), null, null, parameter, -1, -1,
        false, null);
  }

  /**
   * The new id is drawn for this BO's object type.
   */
  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecMoPermissionBean.getObjectTypeStatic());
  }

  /**
   * Null and existing beans come back as the same reference; any other implementation is copied
   * into a new bean, and the cast on 568 fails if it is not a DataContainerInterface.
   */
  private static BOSecMoPermissionBean transfer(IBOSecMoPermissionValue value) throws Exception {
    if (value == null || value instanceof BOSecMoPermissionBean) {
      return (BOSecMoPermissionBean) value;
    }
    BOSecMoPermissionBean bean = new BOSecMoPermissionBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array gives null; otherwise the output keeps the input's length and order, and null
   * elements stay null.
   */
  private static BOSecMoPermissionBean[] transfer(IBOSecMoPermissionValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecMoPermissionBean[] beans = new BOSecMoPermissionBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * The connection is closed even when the save throws.
   */
  public static void save(IBOSecMoPermissionValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  public static void saveBatch(IBOSecMoPermissionValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  /**
   * The false passed after isShowFK is fixed for every caller.
   */
  private static BOSecMoPermissionBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecMoPermissionBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecMoPermissionBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecMoPermissionBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
