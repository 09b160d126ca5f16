// Stand-in for AsiaInfo AppFrame's DataStore: reads BO rows into beans and saves beans, over JDBC.
package com.ai.appframe2.common;

import java.sql.Connection;
import java.util.Map;

public interface DataStore {
    DataContainerInterface[] retrieve(Connection conn, Class beanClass, ObjectType type, String[] cols,
            String condition, Map params, int startNum, int endNum, boolean isShowFK, boolean isRowLocked,
            String[] extendAttrs) throws Exception;

    int retrieveCount(Connection conn, ObjectType type, String condition, Map params, String[] extendAttrs)
            throws Exception;

    DataContainerInterface[] retrieveBySql(Connection conn, Class beanClass, String sql, Map params)
            throws Exception;

    void save(Connection conn, DataContainerInterface bean) throws Exception;

    void save(Connection conn, DataContainerInterface[] beans) throws Exception;
}
