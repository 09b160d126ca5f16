/*
 * Reads QBOSecEntity rows with full column, range and FK options, counts matching rows, and
 * converts value objects to QBOSecEntityBean. retrieve and count each borrow a session connection
 * for one DataStore call and close it in finally. The transfer methods work in memory only.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecEntity through the AppFrame DataStore.
 */
public class QBOSecEntityEngine {

  /**
   * All options are passed straight through to retrieve, using this BO's object type.
   */
  public static QBOSecEntityBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(QBOSecEntityBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * The count gets no extended attributes, so the condition can use only the BO's own attributes
   * as far as this class is concerned.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  /**
   * Returns null and existing beans untouched, as the same object. Any other value must also
   * implement DataContainerInterface, and is copied into a new bean.
   */
  private static QBOSecEntityBean transfer(IQBOSecEntityValue value) throws Exception {
    if (value == null || value instanceof QBOSecEntityBean) {
      return (QBOSecEntityBean) value;
    }
    QBOSecEntityBean bean = new QBOSecEntityBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array returns null. Otherwise the result keeps the input's length and order, for
   * example [x, null] gives [bean of x, null].
   */
  public static QBOSecEntityBean[] transfer(IQBOSecEntityValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    QBOSecEntityBean[] beans = new QBOSecEntityBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * The connection is taken outside the try, so only a successfully borrowed connection is closed.
   */
  private static QBOSecEntityBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecEntityBean[]) ServiceManager.getDataStore().retrieve(conn, QBOSecEntityBean.class, type,
          cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  /**
   * retrieveCount uses QBOSecEntity's object type regardless of the caller.
   */
  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, QBOSecEntityBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
