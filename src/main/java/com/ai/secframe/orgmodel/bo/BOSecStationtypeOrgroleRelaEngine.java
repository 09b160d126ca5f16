package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecStationtypeOrgroleRela through the AppFrame DataStore.
 */
public class BOSecStationtypeOrgroleRelaEngine {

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
