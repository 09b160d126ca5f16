/*
 * Reads QBOSecOperator rows as QBOSecOperatorBean arrays through the AppFrame DataStore. getBeans
 * forwards to retrieve with all columns and no paging. retrieve takes a session connection and
 * calls close on it in a finally block.
 */
package com.ai.secframe.extend.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.extend.bo.QBOSecOperator through the AppFrame DataStore.
 */
public class QBOSecOperatorEngine {

  /**
   * The condition's named parameters are bound from the map. All columns are read, with -1/-1
   * meaning no paging.
   */
  public static QBOSecOperatorBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(QBOSecOperatorBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * The cast to QBOSecOperatorBean[] relies on the DataStore building instances of the class
   * passed in.
   */
  private static QBOSecOperatorBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecOperatorBean[]) ServiceManager.getDataStore().retrieve(conn, QBOSecOperatorBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
