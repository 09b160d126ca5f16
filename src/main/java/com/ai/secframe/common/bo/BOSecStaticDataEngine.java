/*
 * Reads BOSecStaticDataBean rows in two ways: by a condition with named parameters through
 * getBeans and retrieve, or by a complete SQL statement through getBeansFromSql. Each query gets a
 * connection from the current session, runs through the AppFrame DataStore and closes the
 * connection in finally, even on failure.
 */
package com.ai.secframe.common.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.common.bo.BOSecStaticData through the AppFrame DataStore.
 */
public class BOSecStaticDataEngine {

  public static BOSecStaticDataBean[] getBeans(String condition, Map parameter) throws Exception {
    // Passes -1 for both row bounds, a null column list and no extended attributes, so only the
    // condition and its parameters vary from call to call.
    return retrieve(BOSecStaticDataBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  public static BOSecStaticDataBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStaticDataBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          BOSecStaticDataBean.class, sql, parameter);
    } finally {
      conn.close();
    }
  }

  private static BOSecStaticDataBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStaticDataBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecStaticDataBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
