// Part of the stand-in for AsiaInfo AppFrame's database session: Oracle's hierarchical queries
// (SELECT .. FROM t [WHERE w] START WITH s CONNECT BY [NOCYCLE] PRIOR a = b, in either order, PRIOR on
// either side, at the top or in any subquery) become H2 recursive queries. H2 accepts WITH RECURSIVE only at
// the top of a statement, so each hierarchical SELECT is replaced in place by
// SELECT <its list> FROM T__CBn <alias> [WHERE w] and the definition of T__CBn is put in front:
// WITH RECURSIVE T__CBn(<columns of t>, "LEVEL", T__PATH) AS (SELECT <alias>.*, 1, '/a/' FROM t <alias> WHERE s
// UNION ALL SELECT child.*, LEVEL + 1, path FROM t child JOIN T__CBn parent ON child.b = parent.a
// WHERE child.a is not yet on the path). As in Oracle, w filters the rows of the finished hierarchy,
// LEVEL can be selected, and a loop ends where a row would repeat one of its ancestors.
// The START WITH condition moves to the front, so JDBC '?' parameters change places; and H2 2.2 evaluates a
// recursive query with parameters wrongly when a subquery in FROM reads it. So the result can write the
// caller's parameter values into the statement as literals (see RewritingConnection).
// A hierarchical SELECT that is a derived table in FROM reads a local temporary table T__CBn instead, filled
// by the setup statements run before it (H2 2.2 recurses without end when a join pushes a condition into a
// recursive query that a subquery in FROM reads). n is new for each rewrite and the table is created
// TRANSACTIONAL, then emptied and filled: H2 commits the connection's transaction on a DROP or other DDL.
package com.ai.appframe2.common.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConnectByRewriter {
    private static final Pattern HINT = Pattern.compile("(?i)\\bconnect\\s+by\\b");
    private static final Pattern MARK = Pattern.compile("__Q(\\d+)__");
    private static final AtomicLong NAMES = new AtomicLong();
    private static final String[] ENDS = {"ORDER", "GROUP", "HAVING", "OFFSET", "FETCH", "LIMIT", "UNION",
            "INTERSECT", "MINUS", "EXCEPT", "FOR"};

    private static final int WORD = 0, STR = 1, QID = 2, LP = 3, RP = 4, COMMA = 5, SYM = 6;

    /** The rewritten statement. */
    public static class Result {
        /** the statement with its JDBC parameters as '?' */
        public final String sql;
        /** the number of the caller's '?' parameters */
        public final int params;
        private final String marked;
        private final List setup;

        Result(String marked, int params, List setup) {
            this.marked = marked;
            this.params = params;
            this.setup = setup;
            this.sql = MARK.matcher(marked).replaceAll("?");
        }

        /** The statements to run before this one, with the caller's parameters written in as literals. */
        public String[] setup(String[] literals) {
            String[] out = new String[setup.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = inline((String) setup.get(i), literals);
            }
            return out;
        }

        /** The statement with the caller's parameter i written in as the SQL literal literals[i] (1-based). */
        public String inline(String[] literals) {
            return inline(marked, literals);
        }

        private static String inline(String marked, String[] literals) {
            Matcher m = MARK.matcher(marked);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(out, Matcher.quoteReplacement(literals[Integer.parseInt(m.group(1))]));
            }
            return m.appendTail(out).toString();
        }
    }

    private static class Tok {
        int type, start, end, depth;
        String text;

        boolean is(String word) {
            return type == WORD && text.equalsIgnoreCase(word);
        }

        boolean isSym(char c) {
            return type == SYM && text.charAt(0) == c;
        }
    }

    /**
     * Rewrites sql if it holds a hierarchical query (CONNECT BY); null if there is none. conn (the real connection)
     * gives the columns of the hierarchy's table.
     */
    public static Result rewrite(String sql, Connection conn) throws SQLException {
        if (sql == null || !HINT.matcher(sql).find()) {
            return null;
        }
        int[] count = new int[1];
        String s = markParams(sql, count);
        List ctes = new ArrayList();
        List setup = new ArrayList();
        while (true) {
            List toks = tokenize(s);
            int k = innermost(toks);
            if (k < 0) {
                break;
            }
            s = rewriteOne(s, toks, k, "T__CB" + NAMES.incrementAndGet(), ctes, setup, conn);
        }
        if (ctes.isEmpty() && setup.isEmpty()) {
            return null;
        }
        StringBuffer full = new StringBuffer(ctes.isEmpty() ? "" : "WITH RECURSIVE ");
        for (int i = 0; i < ctes.size(); i++) {
            full.append(i > 0 ? ", " : "").append(ctes.get(i));
        }
        full.append(' ').append(s.trim());
        return new Result(full.toString(), count[0], setup);
    }

    /** Replaces every '?' outside quotes and comments by a numbered mark __Qn__. */
    private static String markParams(String sql, int[] count) {
        List toks = tokenize(sql);
        StringBuffer b = new StringBuffer();
        int last = 0;
        for (int i = 0; i < toks.size(); i++) {
            Tok t = (Tok) toks.get(i);
            if (t.isSym('?')) {
                b.append(sql, last, t.start).append(" __Q").append(++count[0]).append("__ ");
                last = t.end;
            }
        }
        return b.append(sql.substring(last)).toString();
    }

    private static List tokenize(String s) {
        List toks = new ArrayList();
        int i = 0, n = s.length(), depth = 0;
        while (i < n) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            if (c == '-' && i + 1 < n && s.charAt(i + 1) == '-') {
                while (i < n && s.charAt(i) != '\n') {
                    i++;
                }
                continue;
            }
            if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*') {
                int e = s.indexOf("*/", i + 2);
                i = e < 0 ? n : e + 2;
                continue;
            }
            Tok t = new Tok();
            t.start = i;
            if (c == '\'') {
                i++;
                while (i < n) {
                    if (s.charAt(i) == '\'') {
                        if (i + 1 < n && s.charAt(i + 1) == '\'') {
                            i += 2;
                            continue;
                        }
                        break;
                    }
                    i++;
                }
                i = Math.min(i + 1, n);
                t.type = STR;
            } else if (c == '"') {
                int e = s.indexOf('"', i + 1);
                i = e < 0 ? n : e + 1;
                t.type = QID;
            } else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#') {
                while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || "_$#".indexOf(s.charAt(i)) >= 0)) {
                    i++;
                }
                t.type = WORD;
            } else {
                i++;
                t.type = c == '(' ? LP : c == ')' ? RP : c == ',' ? COMMA : SYM;
            }
            t.end = i;
            t.text = s.substring(t.start, t.end);
            if (t.type == RP) {
                depth--;
            }
            t.depth = depth;
            if (t.type == LP) {
                depth++;
            }
            toks.add(t);
        }
        return toks;
    }

    private static Tok tok(List toks, int i) {
        return (Tok) toks.get(i);
    }

    /** START WITH or CONNECT BY at token i, at depth d. */
    private static boolean isClause(List toks, int i, int d, String w1, String w2) {
        return i + 1 < toks.size() && tok(toks, i).depth == d && tok(toks, i).is(w1) && tok(toks, i + 1).is(w2);
    }

    /** The first CONNECT BY of the deepest level. */
    private static int innermost(List toks) {
        int best = -1;
        for (int i = 0; i < toks.size(); i++) {
            int d = tok(toks, i).depth;
            if (isClause(toks, i, d, "CONNECT", "BY") && (best < 0 || d > tok(toks, best).depth)) {
                best = i;
            }
        }
        return best;
    }

    private static boolean isEnd(List toks, int i, int d) {
        Tok t = tok(toks, i);
        if (t.depth < d) {
            return true;
        }
        if (t.depth == d && t.type == WORD) {
            for (int j = 0; j < ENDS.length; j++) {
                if (t.is(ENDS[j])) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(String s, List toks, int from, int to) {
        return s.substring(tok(toks, from).start, tok(toks, to - 1).end);
    }

    private static SQLException unsupported(String what, String s) {
        return new SQLException("CONNECT BY rewrite: unsupported " + what + " in: " + s);
    }

    private static String rewriteOne(String s, List toks, int k, String name, List ctes, List setup, Connection conn)
            throws SQLException {
        int d = tok(toks, k).depth;
        int sel = -1;
        for (int i = k - 1; i >= 0 && tok(toks, i).depth >= d; i--) {
            if (tok(toks, i).depth == d && tok(toks, i).is("SELECT")) {
                sel = i;
                break;
            }
        }
        if (sel < 0) {
            throw unsupported("hierarchical clause without SELECT", s);
        }
        int from = -1, where = -1;
        for (int i = sel + 1; i < k; i++) {
            if (tok(toks, i).depth == d && from < 0 && tok(toks, i).is("FROM")) {
                from = i;
            } else if (tok(toks, i).depth == d && from >= 0 && tok(toks, i).is("WHERE")) {
                where = i;
                break;
            }
        }
        if (from < 0) {
            throw unsupported("SELECT without FROM", s);
        }
        for (int i = from + 1; i < k; i++) {
            if (isClause(toks, i, d, "START", "WITH")) {
                k = i;
                if (where > k) {
                    where = -1;
                }
                break;
            }
        }
        // the hierarchical clauses
        int p = k, startFrom = -1, startTo = -1, connFrom = -1, connTo = -1;
        while (p < toks.size()) {
            if (isClause(toks, p, d, "START", "WITH")) {
                p += 2;
                startFrom = p;
                while (p < toks.size() && !isEnd(toks, p, d) && !isClause(toks, p, d, "CONNECT", "BY")) {
                    p++;
                }
                startTo = p;
            } else if (isClause(toks, p, d, "CONNECT", "BY")) {
                p += 2;
                if (p < toks.size() && tok(toks, p).is("NOCYCLE")) {
                    p++;
                }
                connFrom = p;
                while (p < toks.size() && !isEnd(toks, p, d) && !isClause(toks, p, d, "START", "WITH")) {
                    p++;
                }
                connTo = p;
            } else {
                break;
            }
        }
        int end = p < toks.size() ? tok(toks, p).start : s.length();
        // CONNECT BY [PRIOR] x = [PRIOR] y
        if (connFrom < 0) {
            throw unsupported("START WITH without CONNECT BY", s);
        }
        int eq = -1;
        for (int i = connFrom; i < connTo; i++) {
            if (tok(toks, i).isSym('=')) {
                eq = i;
                break;
            }
        }
        if (eq < 0) {
            throw unsupported("CONNECT BY condition", s);
        }
        String[] left = priorColumn(toks, connFrom, eq);
        String[] right = priorColumn(toks, eq + 1, connTo);
        if (left == null || right == null || (left[0] != null) == (right[0] != null)) {
            throw unsupported("CONNECT BY condition", s);
        }
        String parentCol = left[0] != null ? left[1] : right[1];
        String childCol = left[0] != null ? right[1] : left[1];
        // FROM <table> [alias] | FROM (<select>) [AS] alias
        int f = from + 1, fe = where >= 0 ? where : k, q;
        String source, alias = null;
        boolean table = tok(toks, f).type != LP;
        if (!table) {
            q = f + 1;
            while (q < fe && !(tok(toks, q).type == RP && tok(toks, q).depth == tok(toks, f).depth)) {
                q++;
            }
            source = text(s, toks, f, q + 1);
            q++;
        } else {
            q = f + 1;
            while (q + 1 < fe && tok(toks, q).isSym('.') && tok(toks, q + 1).type != SYM) {
                q += 2;
            }
            source = text(s, toks, f, q);
        }
        if (q < fe && tok(toks, q).is("AS")) {
            q++;
        }
        if (q < fe && (tok(toks, q).type == WORD || tok(toks, q).type == QID)) {
            alias = tok(toks, q).text;
            q++;
        }
        if (q != fe) {
            throw unsupported("FROM clause (one table or subquery only)", s);
        }
        if (alias == null) {
            alias = table ? source.substring(source.lastIndexOf('.') + 1) : name + "S";
        }
        // the select list, with "*" and "x.*" not showing the helper columns
        StringBuffer list = new StringBuffer();
        int item = sel + 1;
        for (int i = sel + 1; i <= from; i++) {
            if (i == from || (tok(toks, i).type == COMMA && tok(toks, i).depth == d)) {
                if (item >= i) {
                    throw unsupported("select list", s);
                }
                String it = text(s, toks, item, i);
                if (i - item == 1 && tok(toks, item).isSym('*')) {
                    it = "* EXCEPT (\"LEVEL\", T__PATH)";
                } else if (i - item == 3 && tok(toks, item + 1).isSym('.') && tok(toks, item + 2).isSym('*')) {
                    String a = tok(toks, item).text;
                    it = it + " EXCEPT (" + a + ".\"LEVEL\", " + a + ".T__PATH)";
                }
                list.append(list.length() > 0 ? ", " : "").append(it);
                item = i + 1;
            }
        }
        String whereText = where >= 0 && where + 1 < k ? text(s, toks, where + 1, k) : null;
        String startText = startFrom >= 0 && startTo > startFrom ? text(s, toks, startFrom, startTo) : null;

        List cols = columns(conn, source, alias);
        boolean derived = sel >= 2 && tok(toks, sel - 1).type == LP && (tok(toks, sel - 2).is("FROM")
                || tok(toks, sel - 2).is("JOIN") || tok(toks, sel - 2).type == COMMA);
        String rec = derived ? name + "R" : name;
        StringBuffer cte = new StringBuffer(rec).append('(');
        for (int i = 0; i < cols.size(); i++) {
            cte.append('"').append(((String) cols.get(i)).replace("\"", "\"\"")).append("\", ");
        }
        cte.append("\"LEVEL\", T__PATH) AS (SELECT ").append(alias).append(".*, 1, CAST('/' || ")
                .append(pathOf(alias + "." + parentCol)).append(" || '/' AS VARCHAR) FROM ").append(source)
                .append(' ').append(alias);
        if (startText != null) {
            cte.append(" WHERE ").append(startText);
        }
        cte.append(" UNION ALL SELECT T__C.*, T__P.\"LEVEL\" + 1, T__P.T__PATH || ").append(pathOf("T__C." + parentCol))
                .append(" || '/' FROM ").append(source).append(" T__C JOIN ").append(rec).append(" T__P ON T__C.")
                .append(childCol).append(" = T__P.").append(parentCol).append(" WHERE LOCATE('/' || ")
                .append(pathOf("T__C." + parentCol)).append(" || '/', T__P.T__PATH) = 0)");
        if (derived) {
            setup.add("CREATE LOCAL TEMPORARY TABLE IF NOT EXISTS " + name + " TRANSACTIONAL AS WITH RECURSIVE " + cte
                    + " SELECT * FROM " + rec + " WITH NO DATA");
            setup.add("DELETE FROM " + name);
            setup.add("INSERT INTO " + name + " WITH RECURSIVE " + cte + " SELECT * FROM " + rec);
        } else {
            ctes.add(cte.toString());
        }

        StringBuffer sel2 = new StringBuffer("SELECT ").append(list).append(" FROM ").append(name).append(' ')
                .append(alias);
        if (whereText != null) {
            sel2.append(" WHERE ").append(whereText);
        }
        return s.substring(0, tok(toks, sel).start) + sel2 + " " + s.substring(end);
    }

    private static String pathOf(String col) {
        return "COALESCE(CAST(" + col + " AS VARCHAR), '')";
    }

    /** [PRIOR] [x.]col between from and to: {"PRIOR" or null, col}, or null if it is something else. */
    private static String[] priorColumn(List toks, int from, int to) {
        String prior = null;
        int i = from;
        if (i < to && tok(toks, i).is("PRIOR")) {
            prior = "PRIOR";
            i++;
        }
        if (i >= to || (tok(toks, to - 1).type != WORD && tok(toks, to - 1).type != QID)) {
            return null;
        }
        for (int j = i; j < to; j++) {
            boolean name = (j - i) % 2 == 0;
            Tok t = tok(toks, j);
            if (name ? (t.type != WORD && t.type != QID) : !t.isSym('.')) {
                return null;
            }
        }
        return new String[] {prior, tok(toks, to - 1).text};
    }

    /** The column labels of SELECT * FROM source. */
    private static List columns(Connection conn, String source, String alias) throws SQLException {
        String sql = MARK.matcher("SELECT * FROM " + source + " " + alias + " WHERE 1=0").replaceAll("?");
        PreparedStatement ps = conn.prepareStatement(sql);
        try {
            ResultSetMetaData md = ps.getMetaData();
            List cols = new ArrayList();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                cols.add(md.getColumnLabel(i));
            }
            return cols;
        } finally {
            ps.close();
        }
    }
}
