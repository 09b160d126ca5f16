/*
 * Static helpers that load and store BOSecOperatorBean rows through the framework DataStore. They
 * query by key, by condition or by raw SQL, save single values or batches, and fetch new ids and
 * the system date from the id generator. Every method that touches the database gets a connection
 * from the current ServiceManager session and closes it in finally, so a failing query or save
 * still releases it.
 */
package com.ai.secframe.orgmodel.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.bo.DataContainerFactory;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;

/**
 * Reads and writes the rows of the BO
 * com.ai.secframe.orgmodel.bo.BOSecOperator through the AppFrame DataStore.
 */
public class BOSecOperatorEngine {

  /**
   * Queries OPERATOR_ID = :pk with pk bound as a Long.
   */
  public static BOSecOperatorBean getBean(long pk) throws Exception {
    String key = BOSecOperatorBean.S_OperatorId;
    Map params = new HashMap();
    params.put("pk", Long.valueOf(pk));
    BOSecOperatorBean[] beans = retrieve(BOSecOperatorBean.getObjectTypeStatic(), null, key + " = :pk",
        params, -1, -1, false, null);
    if (beans.length > 0) {
      return beans[0];
    }
    // With no matching operator, returns an unsaved bean whose OPERATOR_ID is pk instead of null.
    // For example, getBean(7) for a missing id gives a bean where getOperatorId() is 7 and the
    // other columns are unset, so existence must be checked another way.
    BOSecOperatorBean bean = new BOSecOperatorBean();
    bean.set(key, Long.valueOf(pk));
    return bean;
  }

  public static BOSecOperatorBean[] getBeans(String condition, Map parameter) throws Exception {
    return retrieve(BOSecOperatorBean.getObjectTypeStatic(), null, condition, parameter, -1, -1, false, null);
  }

  /**
   * Passes the paging bounds, column list and foreign-key flag to retrieve. The flag after
   * isShowFK is always false here.
   */
  public static BOSecOperatorBean[] getBeans(String[] cols, String condition, Map parameter, int startNum,
      int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    return retrieve(BOSecOperatorBean.getObjectTypeStatic(), cols, condition, parameter, startNum, endNum,
        isShowFK, extendBOAttrs);
  }

  /**
   * Runs caller-written SQL with named parameters and casts the result to operator beans.
   */
  public static BOSecOperatorBean[] getBeansFromSql(String sql, Map parameter) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOperatorBean[]) ServiceManager.getDataStore().retrieveBySql(conn, BOSecOperatorBean.class,
          sql, parameter);
    } finally {
      conn.close();
    }
  }

  public static BigDecimal getNewId() throws Exception {
    return ServiceManager.getIdGenerator().getNewId(BOSecOperatorBean.getObjectTypeStatic());
  }

  public static Timestamp getSysDate() throws Exception {
    return ServiceManager.getIdGenerator().getSysDate();
  }

  /**
   * Converts any IBOSecOperatorValue to the bean class that DataStore.save receives. Null and
   * existing beans pass through unchanged.
   */
  private static BOSecOperatorBean transfer(IBOSecOperatorValue value) throws Exception {
    if (value == null || value instanceof BOSecOperatorBean) {
      return (BOSecOperatorBean) value;
    }
    BOSecOperatorBean bean = new BOSecOperatorBean();
    DataContainerFactory.transfer((DataContainerInterface) value, bean);
    return bean;
  }

  /**
   * Null stays null, and each element converts in place, keeping order and length.
   */
  private static BOSecOperatorBean[] transfer(IBOSecOperatorValue[] values) throws Exception {
    if (values == null) {
      return null;
    }
    BOSecOperatorBean[] beans = new BOSecOperatorBean[values.length];
    for (int i = 0; i < values.length; i++) {
      beans[i] = transfer(values[i]);
    }
    return beans;
  }

  public static void save(IBOSecOperatorValue value) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(value));
    } finally {
      conn.close();
    }
  }

  /**
   * One save call with the converted array.
   */
  public static void saveBatch(IBOSecOperatorValue[] values) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      ServiceManager.getDataStore().save(conn, transfer(values));
    } finally {
      conn.close();
    }
  }

  private static BOSecOperatorBean[] retrieve(ObjectType type, String[] cols, String condition,
      Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception {
    Connection conn = ServiceManager.getSession().getConnection();
    try {
      return (BOSecOperatorBean[]) ServiceManager.getDataStore().retrieve(conn, BOSecOperatorBean.class,
          type, cols, condition, parameter, startNum, endNum, isShowFK, false, extendBOAttrs);
    } finally {
      conn.close();
    }
  }
}
