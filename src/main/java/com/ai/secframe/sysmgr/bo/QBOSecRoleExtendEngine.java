/*
 * Reads QBOSecRoleExtend rows with column, range and FK options, and converts value objects into
 * QBOSecRoleExtendBean. getBeans delegates to retrieve, which borrows a session connection for one
 * DataStore call and closes it in finally. transfer works in memory.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecRoleExtend through the AppFrame DataStore.
 */
public class QBOSecRoleExtendEngine {

  /**
   * All arguments pass straight through to retrieve with this BO's object type.
   */
  public static QBOSecRoleExtendBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(QBOSecRoleExtendBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Null and existing beans are returned as the same object. Other values must also implement
   * DataContainerInterface to be copied into a new bean.
   */
  private static QBOSecRoleExtendBean transfer(IQBOSecRoleExtendValue value) throws Exception {
    if (value == null || value instanceof QBOSecRoleExtendBean) {
      return (QBOSecRoleExtendBean) value;
    }
    QBOSecRoleExtendBean bean = new QBOSecRoleExtendBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array returns null. Otherwise, for example, [v, null] gives [bean of v, null].
   */
  public static QBOSecRoleExtendBean[] transfer(IQBOSecRoleExtendValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    QBOSecRoleExtendBean[] beans = new QBOSecRoleExtendBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * A failed retrieve still closes the connection through the finally block.
   */
  private static QBOSecRoleExtendBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecRoleExtendBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecRoleExtendBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
