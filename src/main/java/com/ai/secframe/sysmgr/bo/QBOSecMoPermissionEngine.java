/*
 * Reads QBOSecMoPermission rows with column, range and FK options, and counts matching rows.
 * retrieve and count each borrow a connection from the ServiceManager session for their single
 * DataStore call and close it in finally.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecMoPermission through the AppFrame DataStore.
 */
public class QBOSecMoPermissionEngine {

  /**
   * Every argument is forwarded unchanged along with this BO's object type.
   */
  public static QBOSecMoPermissionBean[] getBeans(String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(QBOSecMoPermissionBean.getObjectTypeStatic(), cols, condition, parameter, startNum,
        endNum, isShowFK, extendBOAttrs);
  }

  /**
   * This count overload forwards the caller's extended attributes, which count passes on to
   * retrieveCount.
   */
  public static int getBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    return count(condition, parameter, extendBOAttrs);
  }

  /**
   * The returned array is cast to QBOSecMoPermissionBean[], the class handed to the DataStore.
   */
  private static QBOSecMoPermissionBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecMoPermissionBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecMoPermissionBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  /**
   * Counts against QBOSecMoPermission's object type, and the connection is closed even when the
   * count throws.
   */
  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, QBOSecMoPermissionBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
