/*
 * Reads QBOSecPrivEntityByRole rows by a condition and converts value objects to
 * QBOSecPrivEntityByRoleBean. getBeans goes through retrieve, which borrows a session connection
 * for one DataStore call and closes it in finally. transfer needs no database.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRole through the AppFrame DataStore.
 */
public class QBOSecPrivEntityByRoleEngine {

  /**
   * Passes no column list, -1 for both row bounds, no FK display and no extended attributes.
   */
  public static QBOSecPrivEntityByRoleBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(QBOSecPrivEntityByRoleBean.getObjectTypeStatic(), null, condition, parameter, -1, -1,
        false, null);
  }

  /**
   * Null and existing beans come back as the same object. Any other value must also be a
   * DataContainerInterface, or the cast throws, and is copied into a new bean.
   */
  private static QBOSecPrivEntityByRoleBean transfer(IQBOSecPrivEntityByRoleValue value) throws Exception {
    if (value == null || value instanceof QBOSecPrivEntityByRoleBean) {
      return (QBOSecPrivEntityByRoleBean) value;
    }
    QBOSecPrivEntityByRoleBean bean = new QBOSecPrivEntityByRoleBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array yields null, and null elements stay null. An input of length n gives an output of
   * length n in the same order.
   */
  public static QBOSecPrivEntityByRoleBean[] transfer(IQBOSecPrivEntityByRoleValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    QBOSecPrivEntityByRoleBean[] beans = new QBOSecPrivEntityByRoleBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * The connection is closed in finally, so a failing retrieve still releases it.
   */
  private static QBOSecPrivEntityByRoleBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecPrivEntityByRoleBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecPrivEntityByRoleBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK,
          false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
