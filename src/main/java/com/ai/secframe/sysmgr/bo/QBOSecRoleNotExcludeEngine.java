/*
 * Reads QBOSecRoleNotExclude rows, either by condition with full options or through a query BO
 * chosen by name. Both paths share retrieve, which borrows a session connection for one DataStore
 * call and closes it in finally.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecRoleNotExclude through the AppFrame DataStore.
 */
public class QBOSecRoleNotExcludeEngine {

  /**
   * Forwards every option unchanged with this BO's own object type.
   */
  public static QBOSecRoleNotExcludeBean[] getBeans(String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(QBOSecRoleNotExcludeBean.getObjectTypeStatic(), cols, condition, parameter, startNum,
        endNum, isShowFK, extendBOAttrs);
  }

  /**
   * The object type is looked up by boName, and no condition is passed, so only parameter reaches
   * the DataStore. The bean class handed over and the cast stay QBOSecRoleNotExcludeBean.
   */
  public static QBOSecRoleNotExcludeBean[] getBeansFromQueryBO(String boName,
      Map parameter) throws Exception {
    return retrieve(ServiceManager.getObjectTypeFactory().getInstance(boName), null, null, parameter, -1, -1,
        false, null);
  }

  /**
   * The connection is closed in finally, even if the lookup or the retrieve throws.
   */
  private static QBOSecRoleNotExcludeBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecRoleNotExcludeBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecRoleNotExcludeBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK,
          false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
