/*
 * Reads QBOSecPrivEntityClass rows with column, range and FK options, counts them, and converts
 * value objects into QBOSecPrivEntityClassBean. retrieve and count each open their own session
 * connection for one DataStore call and close it in finally. transfer does its work in memory.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClass through the AppFrame DataStore.
 */
public class QBOSecPrivEntityClassEngine {

  /**
   * Arguments go to retrieve unchanged, paired with this BO's object type.
   */
  public static QBOSecPrivEntityClassBean[] getBeans(String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(QBOSecPrivEntityClassBean.getObjectTypeStatic(), cols, condition, parameter, startNum,
        endNum, isShowFK, extendBOAttrs);
  }

  /**
   * Passes no extended attributes, so the count covers the BO's own attributes under the given
   * condition.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  /**
   * Returns null or an existing bean as is, the same object. Any other value must also implement
   * DataContainerInterface and is copied into a new bean.
   */
  private static QBOSecPrivEntityClassBean transfer(IQBOSecPrivEntityClassValue value) throws Exception {
    if (value == null || value instanceof QBOSecPrivEntityClassBean) {
      return (QBOSecPrivEntityClassBean) value;
    }
    QBOSecPrivEntityClassBean bean = new QBOSecPrivEntityClassBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * Null in, null out. Otherwise, for example, [a, null, b] becomes [bean of a, null, bean of b].
   */
  public static QBOSecPrivEntityClassBean[] transfer(IQBOSecPrivEntityClassValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    QBOSecPrivEntityClassBean[] beans = new QBOSecPrivEntityClassBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  /**
   * The cast to QBOSecPrivEntityClassBean[] depends on the DataStore building arrays of the bean
   * class passed to it.
   */
  private static QBOSecPrivEntityClassBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (QBOSecPrivEntityClassBean[]) ServiceManager.getDataStore().retrieve(conn,
          QBOSecPrivEntityClassBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK,
          false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  /**
   * Counts against QBOSecPrivEntityClass's object type. The connection is closed even if
   * retrieveCount throws.
   */
  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn,
          QBOSecPrivEntityClassBean.getObjectTypeStatic(), condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
