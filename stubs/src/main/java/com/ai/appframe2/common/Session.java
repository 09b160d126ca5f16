// Stand-in for AsiaInfo AppFrame's session (ServiceManager.getSession()): hands out database connections.
package com.ai.appframe2.common;

import java.sql.Connection;
import java.sql.DriverManager;

import com.ai.appframe2.common.impl.RewritingConnection;

public class Session {
    /**
     * A new auto-commit connection to the configured database (AppFrame settings jdbc.url, jdbc.user,
     * jdbc.password), whose statements get Oracle's CONNECT BY rewritten for H2. The caller closes it.
     */
    public Connection getConnection() throws Exception {
        String url = AIConfigManager.getConfigItem("jdbc.url");
        if (url == null || url.trim().length() == 0) {
            throw new AIException("jdbc.url is not set in appframe.properties");
        }
        String user = AIConfigManager.getConfigItem("jdbc.user");
        String password = AIConfigManager.getConfigItem("jdbc.password");
        Connection conn = DriverManager.getConnection(url.trim(), user == null ? "" : user,
                password == null ? "" : password);
        conn.setAutoCommit(true);
        return RewritingConnection.wrap(conn);
    }
}
