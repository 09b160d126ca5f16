/*
 * Fetches QBOSecOrgStaffOper2Bean rows by a condition with named parameters. getBeans supplies
 * defaults to the private retrieve, which borrows a session connection, queries through the
 * ServiceManager DataStore and closes the connection in a finally block.
 */
package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.QBOSecOrgStaffOper2 through the AppFrame DataStore.
 */
public class QBOSecOrgStaffOper2Engine {

  public static QBOSecOrgStaffOper2Bean[] getBeans(String condition, Map parameter) throws Exception {
    // Passes null columns, -1 bounds, false for isShowFK and no extended attributes.
    return retrieve(QBOSecOrgStaffOper2Bean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  private static QBOSecOrgStaffOper2Bean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    // Taken before the try, so a failed getConnection skips the close.
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecOrgStaffOper2Bean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecOrgStaffOper2Bean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      // Runs on success and on failure, releasing the session connection either way.
      conn.close();
    }
  }
}
