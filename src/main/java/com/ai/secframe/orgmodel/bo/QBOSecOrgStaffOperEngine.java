/*
 * Fetches QBOSecOrgStaffOperBean rows, either by a condition with named parameters or by a full
 * SQL string, through the ServiceManager DataStore. Each path borrows the current session's
 * connection and closes it in a finally block.
 */
package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.QBOSecOrgStaffOper through the AppFrame DataStore.
 */
public class QBOSecOrgStaffOperEngine {

  public static QBOSecOrgStaffOperBean[] getBeans(String condition, Map parameter) throws Exception {
    // Condition-only entry point. It fixes null columns, -1 row bounds, false for isShowFK and
    // null extended attributes before calling retrieve.
    return retrieve(QBOSecOrgStaffOperBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  public static QBOSecOrgStaffOperBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    // Obtained outside the try, so the close below only runs once a connection exists.
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      // Hands the caller's SQL and parameters to retrieveBySql as they are. The bean class names
      // the element type of the returned array.
      return (QBOSecOrgStaffOperBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          QBOSecOrgStaffOperBean.class, sql, parameter);
    } finally {
      conn.close();
    }
  }

  private static QBOSecOrgStaffOperBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      // The cast fails with ClassCastException if the store returns an array of another type.
      return (QBOSecOrgStaffOperBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecOrgStaffOperBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      // Closing in finally releases the session connection on both return and exception.
      conn.close();
    }
  }
}
