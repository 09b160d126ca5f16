/*
 * Reads QBOSecRoleNotContainEntity rows by a condition. The single DataStore call runs on a
 * session connection that is closed in finally.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecRoleNotContainEntity through the AppFrame DataStore.
 */
public class QBOSecRoleNotContainEntityEngine {

  /**
   * Passes no column list, -1 for both row bounds, no FK display and no extended attributes.
   */
  public static QBOSecRoleNotContainEntityBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(QBOSecRoleNotContainEntityBean.getObjectTypeStatic(), null, condition, parameter, -1, -1,
        false, null);
  }

  /**
   * The result is cast to QBOSecRoleNotContainEntityBean[], the class handed to the DataStore.
   */
  private static QBOSecRoleNotContainEntityBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecRoleNotContainEntityBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecRoleNotContainEntityBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK,
          false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
