/*
 * Loads, numbers and saves BOSecStationtypeOrgroleRela rows through the AppFrame DataStore. Each
 * call takes its own session connection and closes it in finally, even on failure. The lookups
 * share retrieve, and save passes its value through transfer before storing it.
 */
package com.ai.secframe.orgmodel.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationtypeOrgroleRelaValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecStationtypeOrgroleRela through the AppFrame DataStore.
 */
public class BOSecStationtypeOrgroleRelaEngine {

  /**
   * The key is the constant S_StationtypePartyroleRelatId. When no row matches it, a new unsaved
   * bean holding just that key is returned instead of null.
   */
  public static BOSecStationtypeOrgroleRelaBean getBean(long pk) throws Exception {
    String key = BOSecStationtypeOrgroleRelaBean.S_StationtypePartyroleRelatId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecStationtypeOrgroleRelaBean[] beans = retrieve(BOSecStationtypeOrgroleRelaBean.getObjectTypeStatic(),
        null, key + " = :pk", params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecStationtypeOrgroleRelaBean bean = new BOSecStationtypeOrgroleRelaBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  /**
   * Passes null columns, -1 for both row bounds, false for isShowFK and no extended attributes to
   * retrieve.
   */
  public static BOSecStationtypeOrgroleRelaBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecStationtypeOrgroleRelaBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecStationtypeOrgroleRelaBean.getObjectTypeStatic());
  }

  /**
   * Returns null and existing beans as the same reference. Other values are copied into a new
   * bean, and the cast throws ClassCastException unless the value implements
   * DataContainerInterface.
   */
  public static BOSecStationtypeOrgroleRelaBean transfer(IBOSecStationtypeOrgroleRelaValue value) throws Exception {
    if (value == null || value instanceof BOSecStationtypeOrgroleRelaBean) {
      return (BOSecStationtypeOrgroleRelaBean) value;
    }
    BOSecStationtypeOrgroleRelaBean bean = new BOSecStationtypeOrgroleRelaBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * A null value reaches the store as null, since transfer returns null for it.
   */
  public static void save(IBOSecStationtypeOrgroleRelaValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  private static BOSecStationtypeOrgroleRelaBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStationtypeOrgroleRelaBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecStationtypeOrgroleRelaBean.class, type, cols, condition, parameter, startNum, endNum,
          isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
