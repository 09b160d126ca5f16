/*
 * Static data access for function filter rows as BOSecFunctionFilterBean objects: query by
 * condition, save one row or save many. Each call takes a connection from the current session and
 * closes it in finally. This class has no lookup by key, no id generation and no count.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionFilterValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecFunctionFilter through the AppFrame DataStore.
 */
public class BOSecFunctionFilterEngine {

  /**
   * The only read path. It passes null columns, -1 for both bounds and no extra attributes.
   */
  public static BOSecFunctionFilterBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecFunctionFilterBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * A bean or null is returned unchanged; any other value is copied into a new bean.
   */
  private static BOSecFunctionFilterBean transfer(IBOSecFunctionFilterValue value) throws Exception {
    if (value == null || value instanceof BOSecFunctionFilterBean) {
      return (BOSecFunctionFilterBean) value;
    }
    BOSecFunctionFilterBean bean = new BOSecFunctionFilterBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array stays null, and each element is converted by the single-value transfer.
   */
  private static BOSecFunctionFilterBean[] transfer(IBOSecFunctionFilterValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecFunctionFilterBean[] beans = new BOSecFunctionFilterBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecFunctionFilterValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * Converts the whole array first, then saves it in one DataStore call on one connection.
   */
  public static void saveBatch(IBOSecFunctionFilterValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  /**
   * The fixed false argument is the same for every query made here.
   */
  private static BOSecFunctionFilterBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecFunctionFilterBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecFunctionFilterBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
