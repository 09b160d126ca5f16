/*
 * Fetches BOSecDomainBean rows for a where-condition. getBeans supplies the bean's object type, -1
 * for both row bounds, no column list and no extra attributes. retrieve then runs the DataStore
 * query on a connection from the current session.
 */
package com.ai.secframe.common.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.common.bo.BOSecDomain through the AppFrame DataStore.
 */
public class BOSecDomainEngine {

  public static BOSecDomainBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecDomainBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  private static BOSecDomainBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecDomainBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecDomainBean.class, type,
          cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      // Called in finally, so the connection is closed even when the DataStore throws.
      conn.close();
    }
  }
}
