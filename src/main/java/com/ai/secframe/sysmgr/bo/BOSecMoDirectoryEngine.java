/*
 * Static data access for directory rows. Every read and write opens a connection from the current
 * ServiceManager session, hands the call to the shared DataStore, and closes that connection in a
 * finally block. This means no connection outlives a call, even when the DataStore throws. getBean
 * and getBeans both go through the private retrieve helper, and save first turns its argument into
 * a bean through transfer.
 */
package com.ai.secframe.sysmgr.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecMoDirectory through the AppFrame DataStore.
 */
public class BOSecMoDirectoryEngine {

  /**
   * Looks up one row by its key through the named :pk parameter. Only the first element is
   * returned when several rows match. When none match, the result is a new bean with just the key
   * set, never null: getBean(42) on an empty table gives a bean whose key column holds Long 42.
   */
  public static BOSecMoDirectoryBean getBean(long pk) throws Exception {
    String key = BOSecMoDirectoryBean.S_DirId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecMoDirectoryBean[] beans = retrieve(BOSecMoDirectoryBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecMoDirectoryBean bean = new BOSecMoDirectoryBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecMoDirectoryBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecMoDirectoryBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecMoDirectoryBean.getObjectTypeStatic());
  }

  public static BOSecMoDirectoryBean transfer(IBOSecMoDirectoryValue value) throws Exception {
    // A null value comes back as null. A value that is already a bean comes back as the same
    // reference. Any other value must implement DataContainerInterface, or the cast below throws
    // ClassCastException.
    if (value == null || value instanceof BOSecMoDirectoryBean) {
      return (BOSecMoDirectoryBean) value;
    }
    BOSecMoDirectoryBean bean = new BOSecMoDirectoryBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecMoDirectoryValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * Shared by both reads. It passes false for the DataStore's extra flag and casts the returned
   * array to the bean array type.
   */
  private static BOSecMoDirectoryBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecMoDirectoryBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecMoDirectoryBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
