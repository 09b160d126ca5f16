/*
 * Stores and queries BOSecOperateLogBean rows. save converts an IBOSecOperateLogValue into a bean
 * via transfer and hands it to the DataStore. getBeansFromSql runs a caller-supplied SQL
 * statement, and getNewId takes the next key for this BO type from the ID generator. Both database
 * calls borrow a session connection and close it in finally.
 */
package com.ai.secframe.common.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.common.bo.BOSecOperateLog through the AppFrame DataStore.
 */
public class BOSecOperateLogEngine {

  public static BOSecOperateLogBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOperateLogBean[]) ServiceManager.getDataStore().retrieveBySql(conn,
          BOSecOperateLogBean.class, sql, parameter);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecOperateLogBean.getObjectTypeStatic());
  }

  public static BOSecOperateLogBean transfer(IBOSecOperateLogValue value) throws Exception {
    // Null and existing beans pass through unchanged. Other values are copied into a new bean,
    // which requires them to implement DataContainerInterface.
    if (value == null || value instanceof BOSecOperateLogBean) {
      return (BOSecOperateLogBean) value;
    }
    BOSecOperateLogBean bean = new BOSecOperateLogBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  public static void save(IBOSecOperateLogValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }
}
