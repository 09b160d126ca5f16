/*
 * Loads rows of the role-type business object through the AppFrame DataStore. getBeans passes the
 * caller's condition and parameter map to the private retrieve helper, which takes the session
 * connection for a single query and closes it afterwards.
 */
package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecOrgRoleType through the AppFrame DataStore.
 */
public class BOSecOrgRoleTypeEngine {

  public static BOSecOrgRoleTypeBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecOrgRoleTypeBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  private static BOSecOrgRoleTypeBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOrgRoleTypeBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecOrgRoleTypeBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      // Closing in finally releases the connection even when retrieve throws or the cast of its
      // result fails.
      conn.close();
    }
  }
}
