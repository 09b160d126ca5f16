/*
 * Fetches BOSecWebViewBean rows. getBean looks up one row by its key column and getBeans takes any
 * condition. Both go through retrieve, which queries the DataStore on a session connection and
 * closes it afterwards.
 */
package com.ai.secframe.common.bo;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.common.bo.BOSecWebView through the AppFrame DataStore.
 */
public class BOSecWebViewEngine {

  public static BOSecWebViewBean getBean(long pk) throws Exception {
    String key = BOSecWebViewBean.S_ViewId;
    Map params = new HashMap();
    // The key is boxed as a Long and bound to the :pk placeholder of the condition that is built
    // from S_ViewId just below.
    params.put("pk", Long.valueOf(pk));
    BOSecWebViewBean[] beans = retrieve(BOSecWebViewBean.getObjectTypeStatic(), null, key + " = :pk", params,
        -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    // When no row matches, the method returns a new bean with only the key set instead of null.
    // For example, getBean(7) with no stored row gives a bean whose key is 7 and nothing else set
    // here.
    BOSecWebViewBean bean = new BOSecWebViewBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecWebViewBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecWebViewBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  private static BOSecWebViewBean[] retrieve(ObjectType type, String[] cols, String condition, Map parameter,
      int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecWebViewBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecWebViewBean.class, type,
          cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
