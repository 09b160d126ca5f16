/*
 * Reads QBOSecAuthoredRole rows as QBOSecAuthoredRoleBean arrays, either by a condition on the BO
 * or by a raw SQL statement. Both paths borrow a session connection for one DataStore call and
 * close it in finally.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecAuthoredRole through the AppFrame DataStore.
 */
public class QBOSecAuthoredRoleEngine {

  /**
   * No column list, -1 for both row bounds, no FK display, no extended attributes.
   */
  public static QBOSecAuthoredRoleBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(QBOSecAuthoredRoleBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * Runs the caller's SQL text with the given parameter map. The connection is closed whether the
   * query succeeds or throws.
   */
  public static QBOSecAuthoredRoleBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecAuthoredRoleBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          QBOSecAuthoredRoleBean.class, sql, parameter);
    } finally {
      conn.close();
    }
  }

  /**
   * The bean class and the object type together tell the DataStore what to build. The cast relies
   * on it returning that bean array type.
   */
  private static QBOSecAuthoredRoleBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecAuthoredRoleBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecAuthoredRoleBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
