/*
 * Reads QBOSecRoleEntity rows by a condition and converts value objects to QBOSecRoleEntityBean.
 * Reads go through retrieve, which borrows a session connection for one DataStore call and closes
 * it in finally. transfer never touches the database.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecRoleEntity through the AppFrame DataStore.
 */
public class QBOSecRoleEntityEngine {

  /**
   * No column list, -1 for both row bounds, no FK display, no extended attributes.
   */
  public static QBOSecRoleEntityBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(QBOSecRoleEntityBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * Hands back null and existing beans unchanged, as the same object. Any other value must also be
   * a DataContainerInterface and is copied into a new bean.
   */
  private static QBOSecRoleEntityBean transfer(IQBOSecRoleEntityValue value) throws Exception {
    if (value == null || value instanceof QBOSecRoleEntityBean) {
      return (QBOSecRoleEntityBean) value;
    }
    QBOSecRoleEntityBean bean = new QBOSecRoleEntityBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array returns null. Otherwise the result keeps the length and order of the input, with
   * null elements left null.
   */
  public static QBOSecRoleEntityBean[] transfer(IQBOSecRoleEntityValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    QBOSecRoleEntityBean[] beans = new QBOSecRoleEntityBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * The connection is borrowed before the try and closed in finally, whether retrieve returns or
   * throws.
   */
  private static QBOSecRoleEntityBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecRoleEntityBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecRoleEntityBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
