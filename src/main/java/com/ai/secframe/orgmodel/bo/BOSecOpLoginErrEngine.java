/*
 * Static data-access helpers for login-error records. getBeans queries through the private
 * retrieve. save converts any IBOSecOpLoginErrValue to BOSecOpLoginErrBean via transfer before
 * storing it. Each call takes a connection from the current ServiceManager session and closes it
 * in finally, whether or not the DataStore call throws.
 */
package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpLoginErrValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecOpLoginErr through the AppFrame DataStore.
 */
public class BOSecOpLoginErrEngine {

  /**
   * Passes the caller's condition and named parameters through unchanged, with no column list, -1
   * for both range bounds, and the foreign-key flag off.
   */
  public static BOSecOpLoginErrBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecOpLoginErrBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * Returns null or an existing bean as-is. Any other implementation is copied into a new bean by
   * DataContainerFactory.transfer.
   */
  private static BOSecOpLoginErrBean transfer(IBOSecOpLoginErrValue value) throws Exception {
    if (value == null || value instanceof BOSecOpLoginErrBean) {
      return (BOSecOpLoginErrBean) value;
    }
    BOSecOpLoginErrBean bean = new BOSecOpLoginErrBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecOpLoginErrValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecOpLoginErrBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOpLoginErrBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecOpLoginErrBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
