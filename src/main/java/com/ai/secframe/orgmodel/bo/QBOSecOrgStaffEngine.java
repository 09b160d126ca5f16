/*
 * Fetches QBOSecOrgStaffBean rows through the ServiceManager DataStore, either by a condition with
 * named parameters or by a full SQL string. Both paths take a connection from the current session
 * and close it in a finally block.
 */
package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.QBOSecOrgStaff through the AppFrame DataStore.
 */
public class QBOSecOrgStaffEngine {

  public static QBOSecOrgStaffBean[] getBeans(String condition, Map parameter) throws Exception {
    // Fills in the defaults: all columns (null), -1 for both row bounds, no isShowFK and no
    // extended attributes.
    return retrieve(QBOSecOrgStaffBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  public static QBOSecOrgStaffBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    // The connection is taken outside the try, so it is only closed once it has actually been
    // obtained.
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      // The SQL text and parameter map go to retrieveBySql unchanged. The bean class tells the
      // store what type of array to return.
      return (QBOSecOrgStaffBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          QBOSecOrgStaffBean.class, sql, parameter);
    } finally {
      conn.close();
    }
  }

  private static QBOSecOrgStaffBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecOrgStaffBean[]) ServiceManager.getDataStore().retrieve(conn, QBOSecOrgStaffBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      // Closing in finally returns the session connection whether the retrieve succeeds or throws.
      conn.close();
    }
  }
}
