package com.ai.secframe.orgmodel.bo;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecStationType through the AppFrame DataStore.
 */
public class BOSecStationTypeEngine {

  public static BOSecStationTypeBean getBean(long pk) throws Exception {
    String key = BOSecStationTypeBean.S_StationTypeId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecStationTypeBean[] beans = retrieve(BOSecStationTypeBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    BOSecStationTypeBean bean = new BOSecStationTypeBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  private static BOSecStationTypeBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecStationTypeBean[]) ServiceManager.getDataStore().retrieve(conn,
          BOSecStationTypeBean.class, type, cols, condition, parameter, startNum, endNum, isShowFK, false,
          extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
