// Stand-in for AsiaInfo AppFrame's DataStore over JDBC: reads rows of a BO (table or query) or of an SQL into
// beans, with :name parameters, and saves beans by the table's primary key (from the JDBC metadata).
package com.ai.appframe2.bo;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataStore;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.common.impl.ObjectTypeImpl;

public class DataStoreImpl implements DataStore {
    /** "url|TABLE" -> {Set columns, List primary key columns}, upper case */
    private static final Map TABLES = new HashMap();

    public DataContainerInterface[] retrieve(Connection conn, Class beanClass, ObjectType type, String[] cols,
            String condition, Map params, int startNum, int endNum, boolean isShowFK, boolean isRowLocked,
            String[] extendAttrs) throws Exception {
        StringBuffer sql = new StringBuffer("SELECT ");
        if (cols == null || cols.length == 0) {
            sql.append('*');
        } else {
            for (int i = 0; i < cols.length; i++) {
                sql.append(i > 0 ? "," : "").append(cols[i]);
            }
        }
        sql.append(" FROM ").append(source(conn, type, params)).append(where(condition));
        int start = startNum < 1 ? 1 : startNum;
        if (start > 1) {
            sql.append(" OFFSET ").append(start - 1).append(" ROWS");
        }
        if (endNum >= 0) {
            sql.append(" FETCH NEXT ").append(Math.max(0, endNum - start + 1)).append(" ROWS ONLY");
        }
        return query(conn, beanClass, sql.toString(), params);
    }

    public int retrieveCount(Connection conn, ObjectType type, String condition, Map params, String[] extendAttrs)
            throws Exception {
        String sql = "SELECT COUNT(*) FROM (SELECT * FROM " + source(conn, type, params) + where(condition) + ")";
        List names = new ArrayList();
        PreparedStatement ps = conn.prepareStatement(parse(sql, names));
        try {
            bind(ps, names, params);
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        } finally {
            ps.close();
        }
    }

    public DataContainerInterface[] retrieveBySql(Connection conn, Class beanClass, String sql, Map params)
            throws Exception {
        return query(conn, beanClass, sql, params);
    }

    public void save(Connection conn, DataContainerInterface[] beans) throws Exception {
        for (int i = 0; beans != null && i < beans.length; i++) {
            save(conn, beans[i]);
        }
    }

    public void save(Connection conn, DataContainerInterface bean) throws Exception {
        DataContainer b = (DataContainer) bean;
        if (b.state == DataContainer.UNCHANGED || (b.state == DataContainer.DELETED && b.deletedWhileNew)) {
            b.markUnchanged();
            return;
        }
        ObjectType type = b.getObjectType();
        if (type == null || type.isQuery()) {
            throw new AIException("cannot save " + (type == null ? "a bean without BO" : "the query BO " + type.getName()));
        }
        String table = monthTable(conn, type, b.values);
        Object[] meta = tableMeta(conn, table);
        Set columns = (Set) meta[0];
        List keys = (List) meta[1];
        List names = new ArrayList();
        List values = new ArrayList();
        StringBuffer sql = new StringBuffer();
        if (b.state == DataContainer.NEW) {
            StringBuffer marks = new StringBuffer();
            for (Iterator it = b.values.keySet().iterator(); it.hasNext();) {
                String col = (String) it.next();
                if (columns.contains(col)) {
                    sql.append(names.isEmpty() ? "" : ",").append(col);
                    marks.append(names.isEmpty() ? "?" : ",?");
                    names.add(col);
                    values.add(b.values.get(col));
                }
            }
            sql.insert(0, "INSERT INTO " + table + " (").append(") VALUES (").append(marks).append(')');
        } else {
            if (keys.isEmpty()) {
                throw new AIException("table " + table + " has no primary key");
            }
            if (b.state == DataContainer.MODIFIED) {
                for (Iterator it = b.changed.iterator(); it.hasNext();) {
                    String col = (String) it.next();
                    if (columns.contains(col)) {
                        sql.append(values.isEmpty() ? "" : ",").append(col).append("=?");
                        values.add(b.values.get(col));
                    }
                }
                if (values.isEmpty()) {
                    b.markUnchanged();
                    return;
                }
                sql.insert(0, "UPDATE " + table + " SET ");
            } else {
                sql.append("DELETE FROM ").append(table);
            }
            for (int i = 0; i < keys.size(); i++) {
                String col = (String) keys.get(i);
                sql.append(i == 0 ? " WHERE " : " AND ").append(col).append("=?");
                values.add(b.keyValue(col));
            }
        }
        PreparedStatement ps = conn.prepareStatement(sql.toString());
        try {
            for (int i = 0; i < values.size(); i++) {
                setParam(ps, i + 1, values.get(i));
            }
            ps.executeUpdate();
        } finally {
            ps.close();
        }
        b.markUnchanged();
    }

    private static String source(Connection conn, ObjectType type, Map params) throws Exception {
        return type.isQuery() ? "(" + type.getMapingEnty() + ") T" : monthTable(conn, type, params);
    }

    /**
     * The table of a table BO; for a BO split by month ("SEC_LOG{LOG_DATE}") the month table SEC_LOG_YYYYMM of the
     * date that the row or the parameters give under that column, made like SEC_LOG when it is missing.
     */
    private static String monthTable(Connection conn, ObjectType type, Map values) throws Exception {
        String table = ObjectTypeImpl.tableOf(type);
        String m = type.getMapingEnty().trim();
        Object date = m.endsWith("}") && values != null ? values.get(m.substring(m.indexOf('{') + 1, m.length() - 1).trim()) : null;
        if (!(date instanceof java.util.Date)) {
            return table;
        }
        String month = table + "_" + new java.text.SimpleDateFormat("yyyyMM").format((java.util.Date) date);
        synchronized (TABLES) {
            ResultSet rs = conn.getMetaData().getTables(null, null, month, null);
            boolean exists = rs.next();
            rs.close();
            if (!exists) {
                // on a connection of its own: DDL commits the connection's transaction
                Connection own = ServiceManager.getSession().open();
                java.sql.Statement st = own.createStatement();
                st.execute("CREATE TABLE " + month + " AS SELECT * FROM " + table + " WHERE 1 = 0");
                List keys = (List) tableMeta(conn, table)[1];
                for (int i = 0; i < keys.size(); i++) {
                    st.execute("ALTER TABLE " + month + " ALTER COLUMN " + keys.get(i) + " SET NOT NULL");
                }
                if (!keys.isEmpty()) {
                    st.execute("ALTER TABLE " + month + " ADD PRIMARY KEY (" + String.join(",", keys) + ")");
                }
                own.close();
            }
        }
        return month;
    }

    private static String where(String condition) {
        if (condition == null || condition.trim().length() == 0) {
            return "";
        }
        String c = condition.trim();
        return c.toUpperCase().matches("^ORDER\\s+BY\\b.*") ? " " + c : " WHERE " + c;
    }

    private static DataContainerInterface[] query(Connection conn, Class beanClass, String sql, Map params)
            throws Exception {
        List names = new ArrayList();
        PreparedStatement ps = conn.prepareStatement(parse(sql, names));
        List beans = new ArrayList();
        try {
            bind(ps, names, params);
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            int n = md.getColumnCount();
            while (rs.next()) {
                DataContainer b = (DataContainer) beanClass.newInstance();
                Set seen = new LinkedHashSet();
                for (int i = 1; i <= n; i++) {
                    String label = md.getColumnLabel(i).toUpperCase();
                    if (seen.add(label)) {
                        b.initProperty(label, value(rs, md, i));
                    }
                }
                b.markUnchanged();
                beans.add(b);
            }
        } finally {
            ps.close();
        }
        return (DataContainerInterface[]) beans.toArray((Object[]) Array.newInstance(beanClass, beans.size()));
    }

    /** A column value as Java type: whole numbers Long, other numbers BigDecimal/Double, dates Timestamp, text String. */
    private static Object value(ResultSet rs, ResultSetMetaData md, int i) throws Exception {
        int t = md.getColumnType(i);
        Object v;
        switch (t) {
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
            case Types.TIME_WITH_TIMEZONE:
                return rs.getTimestamp(i);
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
            case Types.LONGNVARCHAR:
            case Types.CLOB:
            case Types.NCLOB:
                return rs.getString(i);
            default:
                v = rs.getObject(i);
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return Long.valueOf(((Number) v).longValue());
        }
        if (v instanceof BigDecimal) {
            BigDecimal d = (BigDecimal) v;
            if (d.signum() == 0 || d.stripTrailingZeros().scale() <= 0) {
                try {
                    return Long.valueOf(d.longValueExact());
                } catch (ArithmeticException e) {
                    return d;
                }
            }
        }
        return v;
    }

    /** Replaces each :name outside quotes by ? and lists the names in order. */
    static String parse(String sql, List names) {
        StringBuffer out = new StringBuffer();
        int n = sql.length();
        for (int i = 0; i < n; i++) {
            char c = sql.charAt(i);
            if (c == '\'' || c == '"') {
                int e = sql.indexOf(c, i + 1);
                e = e < 0 ? n - 1 : e;
                out.append(sql, i, e + 1);
                i = e;
            } else if (c == ':' && i + 1 < n && sql.charAt(i + 1) == ':') {
                out.append("::");
                i++;
            } else if (c == ':' && i + 1 < n && (Character.isLetter(sql.charAt(i + 1)) || sql.charAt(i + 1) == '_')) {
                int e = i + 1;
                while (e < n && (Character.isLetterOrDigit(sql.charAt(e)) || sql.charAt(e) == '_')) {
                    e++;
                }
                names.add(sql.substring(i + 1, e));
                out.append('?');
                i = e - 1;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static void bind(PreparedStatement ps, List names, Map params) throws Exception {
        for (int i = 0; i < names.size(); i++) {
            setParam(ps, i + 1, params == null ? null : params.get(names.get(i)));
        }
    }

    private static void setParam(PreparedStatement ps, int i, Object v) throws Exception {
        if (v == null) {
            ps.setNull(i, Types.VARCHAR);
        } else if (v instanceof java.util.Date && !(v instanceof Timestamp) && !(v instanceof java.sql.Date)
                && !(v instanceof java.sql.Time)) {
            ps.setTimestamp(i, new Timestamp(((java.util.Date) v).getTime()));
        } else {
            ps.setObject(i, v);
        }
    }

    /** {Set of columns, List of primary key columns} of a table, upper case, cached. */
    private static Object[] tableMeta(Connection conn, String table) throws Exception {
        DatabaseMetaData dm = conn.getMetaData();
        String t = table.toUpperCase();
        String key = dm.getURL() + "|" + t;
        synchronized (TABLES) {
            Object[] meta = (Object[]) TABLES.get(key);
            if (meta != null) {
                return meta;
            }
        }
        Set cols = new LinkedHashSet();
        ResultSet rs = dm.getColumns(null, null, t, null);
        while (rs.next()) {
            cols.add(rs.getString("COLUMN_NAME").toUpperCase());
        }
        rs.close();
        if (cols.isEmpty()) {
            throw new AIException("table " + table + " not found");
        }
        List keys = new ArrayList();
        rs = dm.getPrimaryKeys(null, null, t);
        Map bySeq = new java.util.TreeMap();
        while (rs.next()) {
            bySeq.put(Integer.valueOf(rs.getInt("KEY_SEQ")), rs.getString("COLUMN_NAME").toUpperCase());
        }
        rs.close();
        keys.addAll(bySeq.values());
        Object[] meta = new Object[] {cols, keys};
        synchronized (TABLES) {
            TABLES.put(key, meta);
        }
        return meta;
    }
}
