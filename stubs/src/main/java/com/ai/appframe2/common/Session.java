// Stand-in for AsiaInfo AppFrame's session (ServiceManager.getSession()): hands out database connections,
// and holds the thread's transaction while a service call runs (see ServiceFactory).
package com.ai.appframe2.common;

import java.sql.Connection;
import java.sql.DriverManager;

import com.ai.appframe2.common.impl.RewritingConnection;

public class Session {
    /** The thread's transaction: {raw connection, connection handed out, transaction set aside}, or null. */
    private static final ThreadLocal TRANSACTION = new ThreadLocal();

    /**
     * Inside a service call, the thread's transaction connection (closing it does nothing). Else a new
     * auto-commit connection to the configured database (AppFrame settings jdbc.url, jdbc.user,
     * jdbc.password), whose statements get Oracle's CONNECT BY rewritten for H2. The caller closes it.
     */
    public Connection getConnection() throws Exception {
        Object[] tx = (Object[]) TRANSACTION.get();
        if (tx != null) {
            return (Connection) tx[1];
        }
        Connection conn = open();
        conn.setAutoCommit(true);
        return RewritingConnection.wrap(conn, false);
    }

    /** A new plain connection to the configured database, of its own whatever runs on the thread. */
    public Connection open() throws Exception {
        String url = AIConfigManager.getConfigItem("jdbc.url");
        if (url == null || url.trim().length() == 0) {
            throw new AIException("jdbc.url is not set in appframe.properties");
        }
        String user = AIConfigManager.getConfigItem("jdbc.user");
        String password = AIConfigManager.getConfigItem("jdbc.password");
        return DriverManager.getConnection(url.trim(), user == null ? "" : user,
                password == null ? "" : password);
    }

    /**
     * Starts a transaction for a service call and returns it, or null when the call joins the thread's
     * running one. With own true it always starts one, setting the running one aside until it ends.
     */
    public Object[] beginTransaction(boolean own) throws Exception {
        Object[] running = (Object[]) TRANSACTION.get();
        if (running != null && !own) {
            return null;
        }
        Connection conn = open();
        conn.setAutoCommit(false);
        Object[] tx = new Object[] {conn, RewritingConnection.wrap(conn, true), running};
        TRANSACTION.set(tx);
        return tx;
    }

    /** Ends a transaction begun here: commits or rolls back, closes its connection, restores the one set aside. */
    public void endTransaction(Object[] tx, boolean commit) throws Exception {
        Connection conn = (Connection) tx[0];
        TRANSACTION.set(tx[2]);
        try {
            if (commit) {
                conn.commit();
            } else {
                conn.rollback();
            }
        } finally {
            conn.close();
        }
    }
}
