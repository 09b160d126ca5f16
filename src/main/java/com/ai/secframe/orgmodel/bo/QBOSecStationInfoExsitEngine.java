/*
 * Reads rows of the station-info query BO, and their count, through AppFrame's DataStore. Each
 * call borrows a connection from the current ServiceManager session and closes it in a finally
 * block. getBeans hands every paging and column argument to retrieve together with the bean's
 * static object type, and getBeansCount goes to count with no extended attributes.
 */
package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.QBOSecStationInfoExsit through the AppFrame DataStore.
 */
public class QBOSecStationInfoExsitEngine {

  public static QBOSecStationInfoExsitBean[] getBeans(String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(QBOSecStationInfoExsitBean.getObjectTypeStatic(), cols, condition, parameter, startNum,
        endNum, isShowFK, extendBOAttrs);
  }

  public static int getBeansCount(String condition, Map parameter) throws Exception {
    // The null third argument means the count is taken without any extended BO attributes.
    return count(condition, parameter, null);
  }

  private static QBOSecStationInfoExsitBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecStationInfoExsitBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecStationInfoExsitBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK,
          false, extendBOAttrs);
    } finally {
      // Runs whether or not retrieve throws, so the session connection is closed on both paths.
      conn.close();
    }
  }

  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn,
          QBOSecStationInfoExsitBean.getObjectTypeStatic(), condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
