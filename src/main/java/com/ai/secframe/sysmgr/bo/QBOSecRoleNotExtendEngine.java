/*
 * Reads QBOSecRoleNotExtend rows through a query BO named by the caller. The single DataStore call
 * runs on a session connection that retrieve closes in finally.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecRoleNotExtend through the AppFrame DataStore.
 */
public class QBOSecRoleNotExtendEngine {

  /**
   * Resolves boName to an object type and passes no condition or columns, so the rows depend only
   * on that BO and the parameter map.
   */
  public static QBOSecRoleNotExtendBean[] getBeansFromQueryBO(String boName, Map parameter) throws Exception {
    return retrieve(ServiceManager.getObjectTypeFactory().getInstance(boName), null, null, parameter, -1, -1,
        false, null);
  }

  /**
   * The cast to QBOSecRoleNotExtendBean[] stays fixed whichever object type is passed in.
   */
  private static QBOSecRoleNotExtendBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecRoleNotExtendBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecRoleNotExtendBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
