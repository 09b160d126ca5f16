/*
 * Fetches BOSecRoleExclude rows as BOSecRoleExcludeBean arrays and turns value objects into beans.
 * Both getBeans overloads lead into retrieve. For the length of that single DataStore call,
 * retrieve borrows a connection from the current ServiceManager session. The transfer methods
 * never touch the database.
 */
package com.ai.secframe.sysmgr.bo;

import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.sysmgr.bo.BOSecRoleExclude through the AppFrame DataStore.
 */
public class BOSecRoleExcludeEngine {

  /**
   * Short form: no column list, -1 for both row bounds, foreign keys not shown, no extended
   * attributes.
   */
  public static BOSecRoleExcludeBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecRoleExcludeBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  public static BOSecRoleExcludeBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecRoleExcludeBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Null and objects that are already beans come back unchanged, as the same object. Any other
   * value must also be a DataContainerInterface, or the cast throws ClassCastException. Such a
   * value is copied into a new bean.
   */
  private static BOSecRoleExcludeBean transfer(IBOSecRoleExcludeValue value) throws Exception {
    if (value == null || value instanceof BOSecRoleExcludeBean) {
      return (BOSecRoleExcludeBean) value;
    }
    BOSecRoleExcludeBean bean = new BOSecRoleExcludeBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null array gives null, and null elements stay null. For example, [bean, null, other] becomes
   * [bean, null, copy of other], keeping length and order.
   */
  public static BOSecRoleExcludeBean[] transfer(IBOSecRoleExcludeValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecRoleExcludeBean[] beans = new BOSecRoleExcludeBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  private static BOSecRoleExcludeBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    // The connection is taken before the try, so a failure in getConnection leaves nothing to
    // close. Once the connection is taken, it is closed whether retrieve returns or throws.
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecRoleExcludeBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecRoleExcludeBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
