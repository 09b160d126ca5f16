/*
 * Fetches QBOSecOpStationOrgBean rows, either by a condition with named parameters or by a full
 * SQL string. The two getBeans overloads both go through the private retrieve. retrieve takes a
 * connection from the current session, hands it to the ServiceManager DataStore, casts the result
 * to the bean array and closes the connection in a finally block.
 */
package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.QBOSecOpStationOrg through the AppFrame DataStore.
 */
public class QBOSecOpStationOrgEngine {

  public static QBOSecOpStationOrgBean[] getBeans(String condition, Map parameter) throws Exception {
    // Passes null columns, -1 for both row bounds, false for isShowFK and no extended attributes,
    // so callers only supply the condition and its parameters.
    return retrieve(QBOSecOpStationOrgBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  public static QBOSecOpStationOrgBean[] getBeans(String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(QBOSecOpStationOrgBean.getObjectTypeStatic(), cols, condition, parameter, startNum,
        endNum, isShowFK, extendBOAttrs);
  }

  public static QBOSecOpStationOrgBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    // The connection is obtained before the try, so a failing getConnection leaves nothing to
    // close.
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecOpStationOrgBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          QBOSecOpStationOrgBean.class, sql, parameter);
    } finally {
      // Runs on both return and exception, so the session connection is released even when the
      // query fails.
      conn.close();
    }
  }

  private static QBOSecOpStationOrgBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecOpStationOrgBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecOpStationOrgBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
