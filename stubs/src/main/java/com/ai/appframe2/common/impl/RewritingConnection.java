// Part of the stand-in for AsiaInfo AppFrame's database session: a JDBC connection whose statements get
// Oracle's CONNECT BY rewritten for H2 (see ConnectByRewriter). A rewritten prepared statement with '?'
// parameters keeps the values set on it and, when executed, runs the statement with the values written in
// as SQL literals (their places moved, and H2 mis-evaluates a parameterised recursive query read from a
// subquery in FROM).
package com.ai.appframe2.common.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RewritingConnection implements InvocationHandler {
    private final Connection conn;
    /** A transaction's connection, shared by the statements of a service call: close() does nothing. */
    private final boolean shared;

    private RewritingConnection(Connection conn, boolean shared) {
        this.conn = conn;
        this.shared = shared;
    }

    public static Connection wrap(Connection conn, boolean shared) {
        return (Connection) proxy(Connection.class, new RewritingConnection(conn, shared));
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        String name = m.getName();
        // On a shared connection close() is ignored and returns null, unlike a JDBC Connection,
        // where close() releases the connection.
        if (shared && name.equals("close")) {
            return null;
        }
        if ((name.equals("prepareStatement") || name.equals("prepareCall")) && args != null
                && args[0] instanceof String) {
            ConnectByRewriter.Result r = ConnectByRewriter.rewrite((String) args[0], conn);
            if (r != null) {
                args = (Object[]) args.clone();
                args[0] = r.sql;
                if (r.params > 0) {
                    return proxy(m.getReturnType(), new InliningStatement(conn, m, args, r));
                }
                setup(conn, r.setup(new String[0]));
            }
            return call(conn, m, args);
        }
        if (name.equals("createStatement")) {
            return proxy(Statement.class, new StatementRewriter((Statement) call(conn, m, args), conn));
        }
        return call(conn, m, args);
    }

    private static Object proxy(Class iface, InvocationHandler h) {
        return Proxy.newProxyInstance(RewritingConnection.class.getClassLoader(), new Class[] {iface}, h);
    }

    /** Runs the setup statements of a rewritten statement (the temporary tables it reads). */
    private static void setup(Connection conn, String[] stmts) throws Exception {
        for (int i = 0; i < stmts.length; i++) {
            Statement st = conn.createStatement();
            try {
                st.execute(stmts[i]);
            } finally {
                st.close();
            }
        }
    }

    private static Object call(Object target, Method m, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** A plain statement: SQL passed to execute*, addBatch is rewritten. */
    private static class StatementRewriter implements InvocationHandler {
        private final Statement st;
        private final Connection conn;

        StatementRewriter(Statement st, Connection conn) {
            this.st = st;
            this.conn = conn;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            if ((name.startsWith("execute") || name.equals("addBatch")) && args != null && args[0] instanceof String) {
                ConnectByRewriter.Result r = ConnectByRewriter.rewrite((String) args[0], conn);
                if (r != null) {
                    args = (Object[]) args.clone();
                    args[0] = r.sql;
                    setup(conn, r.setup(new String[0]));
                }
            }
            return call(st, m, args);
        }
    }

    /**
     * A rewritten prepared statement with parameters: setXxx(i, v) keeps v as a literal; execute* prepares the
     * statement with the literals written in (once per execution) and runs it. Other setters are replayed.
     */
    private static class InliningStatement implements InvocationHandler {
        private final Connection conn;
        private final Method prepare;
        private final Object[] prepareArgs;
        private final ConnectByRewriter.Result rewritten;
        private final String[] literals;
        private final List settings = new ArrayList();
        private PreparedStatement real;

        InliningStatement(Connection conn, Method prepare, Object[] prepareArgs, ConnectByRewriter.Result r) {
            this.conn = conn;
            this.prepare = prepare;
            this.prepareArgs = prepareArgs;
            this.rewritten = r;
            this.literals = new String[r.params + 1];
            Arrays.fill(literals, "NULL");
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            Class[] types = m.getParameterTypes();
            if (name.startsWith("set") && types.length >= 2 && types[0] == int.class) {
                int i = ((Integer) args[0]).intValue();
                if (i < 1 || i > rewritten.params) {
                    throw new java.sql.SQLException("parameter index " + i + " out of range");
                }
                // Unlike JDBC, the value is not bound. literal() turns it into SQL text, and that
                // text is written into the statement at the next execute.
                literals[i] = name.equals("setNull") ? "NULL" : literal(args[1]);
                return null;
            }
            if (name.equals("clearParameters")) {
                Arrays.fill(literals, "NULL");
                return null;
            }
            if (name.startsWith("set")) {
                settings.add(new Object[] {m, args});
                return real == null ? null : call(real, m, args);
            }
            if (name.startsWith("execute") && (args == null || args.length == 0)) {
                if (real != null) {
                    real.close();
                }
                real = null;
            }
            if (name.equals("close") || name.equals("isClosed")) {
                return real == null ? (name.equals("close") ? null : Boolean.FALSE) : call(real, m, args);
            }
            if (real == null) {
                Object[] a = (Object[]) prepareArgs.clone();
                a[0] = rewritten.inline(literals);
                setup(conn, rewritten.setup(literals));
                real = (PreparedStatement) call(conn, prepare, a);
                for (int i = 0; i < settings.size(); i++) {
                    Object[] s = (Object[]) settings.get(i);
                    call(real, (Method) s[0], (Object[]) s[1]);
                }
            }
            return call(real, m, args);
        }

        private static String literal(Object v) {
            if (v == null) {
                return "NULL";
            }
            if (v instanceof BigDecimal) {
                return ((BigDecimal) v).toPlainString();
            }
            if (v instanceof Number) {
                return v.toString();
            }
            if (v instanceof Boolean) {
                return ((Boolean) v).booleanValue() ? "TRUE" : "FALSE";
            }
            if (v instanceof java.sql.Date) {
                return "DATE '" + v + "'";
            }
            if (v instanceof Timestamp) {
                return "TIMESTAMP '" + v + "'";
            }
            if (v instanceof java.sql.Time) {
                return "TIME '" + v + "'";
            }
            if (v instanceof java.util.Date) {
                return "TIMESTAMP '" + new Timestamp(((java.util.Date) v).getTime()) + "'";
            }
            // Any type not handled above, such as a byte array or an InputStream passed to
            // setBinaryStream, becomes the quoted text of its toString(). JDBC would bind the
            // value itself.
            return "'" + v.toString().replace("'", "''") + "'";
        }
    }
}
