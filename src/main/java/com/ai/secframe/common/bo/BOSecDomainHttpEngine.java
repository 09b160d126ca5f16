/*
 * Looks up BOSecDomainHttpBean rows. getBeans passes the caller's condition and named parameters
 * to retrieve, with the bean's object type, -1 row bounds and a null column list. retrieve runs
 * the DataStore query on a connection taken from the current session.
 */
package com.ai.secframe.common.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.common.bo.BOSecDomainHttp through the AppFrame DataStore.
 */
public class BOSecDomainHttpEngine {

  public static BOSecDomainHttpBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecDomainHttpBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  private static BOSecDomainHttpBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecDomainHttpBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecDomainHttpBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      // Closed in finally on success or failure, so each lookup releases the connection it
      // borrowed.
      conn.close();
    }
  }
}
