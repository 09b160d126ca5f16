/*
 * Reads rows of the BOSecOrgAndExt business object through the AppFrame DataStore: by organize id,
 * by a condition, as a count, or by caller-written SQL. Every public method funnels into retrieve,
 * count or a direct retrieveBySql call. Each of these takes a session connection and calls close
 * on it in a finally block. The class has no fields, so calls are independent.
 */
package com.ai.secframe.extend.bo;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.extend.bo.BOSecOrgAndExt through the AppFrame DataStore.
 */
public class BOSecOrgAndExtEngine {

  /**
   * Same lookup pattern keyed on the organize id. An unmatched id yields a new unsaved bean
   * carrying only that id, never null. With several matches, the first wins.
   */
  public static BOSecOrgAndExtBean getBean(long pk) throws Exception {
    String key = BOSecOrgAndExtBean.S_OrganizeId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecOrgAndExtBean[] beans = retrieve(BOSecOrgAndExtBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecOrgAndExtBean bean = new BOSecOrgAndExtBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  /**
   * The condition is passed through unchanged as a filter, with named parameters bound from the
   * map. It selects all columns, with no paging (-1, -1) and no foreign-key display.
   */
  public static BOSecOrgAndExtBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecOrgAndExtBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false,
        null);
  }

  /**
   * A paged or column-limited form: cols, startNum, endNum and isShowFK go straight to the
   * DataStore. Passing -1 for both bounds matches what the other readers use for a full result.
   */
  public static BOSecOrgAndExtBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK) throws Exception {
    return retrieve(BOSecOrgAndExtBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, null);
  }

  /**
   * Counts rows that match the same kind of condition and parameter map used by getBeans, with no
   * extended attributes.
   */
  public static int getBeansCount(String condition, Map parameter) throws Exception {
    return count(condition, parameter, null);
  }

  /**
   * Runs a complete SQL statement supplied by the caller rather than a condition. The DataStore
   * maps the result rows onto BOSecOrgAndExtBean instances.
   */
  public static BOSecOrgAndExtBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOrgAndExtBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          BOSecOrgAndExtBean.class, sql, parameter);
    } finally {
      conn.close();
    }
  }

  private static BOSecOrgAndExtBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOrgAndExtBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecOrgAndExtBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }

  /**
   * Uses the bean's static object type, so the count covers the same object that getBeans reads.
   */
  private static int count(String condition, Map parameter, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return ServiceManager.getDataStore().retrieveCount(conn, BOSecOrgAndExtBean.getObjectTypeStatic(),
          condition, parameter, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
