// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.express.Operation: a small evaluator of the
// permission conditions, which are also used as SQL WHERE text. Written for this project.
//
// Syntax (keywords in any case), one or more statements each ended by ';' (the last one gives the result):
//   expr    := and { ("or" | "||") and }
//   and     := not { ("and" | "&&") not }
//   not     := ("not" | "!") not | compare
//   compare := operand [ op operand | ["not"] "in" "(" operand { "," operand } ")" ]
//   op      := "=" | "==" | "!=" | "<>" | ">" | "<" | ">=" | "<="
//   operand := 'text' (a '' inside is one quote) | "text" | number (-12, 3.5) | variable | "(" expr ")"
//   variable:= a name of letters, digits, '_' and '$' (NAME, ORG_ID, User$ID, Station$OrganizeId)
// Variables take their values from getAttrValue(name) at run time. In an "in" list, a variable whose
// value is a collection or array stands for its elements, and one whose value is a text such as "1,2,3"
// for the comma-separated items of it (as it reads once inlined into the SQL text).
package com.ai.appframe2.express;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Operation {
    private static final Map CACHE = new ConcurrentHashMap();

    private final OperatorManager manager;

    public Operation() {
        this(new OperatorManager());
    }

    public Operation(OperatorManager manager) {
        this.manager = manager;
    }

    /** Compiles the statements of expr (each ended by ';'); the result is cached by the text. */
    public Object[] getOpObjectList(String expr) throws Exception {
        Object[] ops = (Object[]) CACHE.get(expr);
        if (ops == null) {
            Parser p = new Parser(expr);
            List list = new ArrayList();
            while (!p.atEnd()) {
                if (p.skip(";")) {
                    continue;
                }
                list.add(p.expr());
                if (!p.atEnd() && !p.skip(";")) {
                    throw p.error("';' expected");
                }
            }
            ops = list.toArray();
            CACHE.put(expr, ops);
        }
        return ops;
    }

    /** The variable names of expr, in the order they appear (a name used twice is listed twice). */
    public String[] parse(String expr) throws Exception {
        Object[] ops = getOpObjectList(expr);
        List names = new ArrayList();
        for (int i = 0; i < ops.length; i++) {
            ((Node) ops[i]).vars(names);
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    /** Evaluates compiled statements; returns the value of the last (a Boolean for a condition). */
    public Object executeByCResult(Object[] ops) throws Exception {
        Object result = null;
        for (int i = 0; i < ops.length; i++) {
            result = ((Node) ops[i]).eval(this);
        }
        return result;
    }

    /** The value of a variable; subclasses supply it. */
    public Object getAttrValue(String name) throws Exception {
        throw new Exception("No value for the variable " + name);
    }

    // ---- compiled form -------------------------------------------------------------------------

    private abstract static class Node {
        abstract Object eval(Operation op) throws Exception;

        void vars(List names) {
        }
    }

    private static class Literal extends Node {
        final Object value;

        Literal(Object value) {
            this.value = value;
        }

        Object eval(Operation op) {
            return value;
        }
    }

    private static class Var extends Node {
        final String name;

        Var(String name) {
            this.name = name;
        }

        Object eval(Operation op) throws Exception {
            return op.getAttrValue(name);
        }

        void vars(List names) {
            names.add(name);
        }
    }

    private static class Compare extends Node {
        final String operator;
        final Node left, right;

        Compare(String operator, Node left, Node right) {
            this.operator = operator;
            this.left = left;
            this.right = right;
        }

        Object eval(Operation op) throws Exception {
            return op.manager.compare(operator, left.eval(op), right.eval(op));
        }

        void vars(List names) {
            left.vars(names);
            right.vars(names);
        }
    }

    private static class In extends Node {
        final boolean negated;
        final Node left;
        final Node[] items;

        In(boolean negated, Node left, Node[] items) {
            this.negated = negated;
            this.left = left;
            this.items = items;
        }

        Object eval(Operation op) throws Exception {
            Object v = left.eval(op);
            List values = new ArrayList();
            for (int i = 0; i < items.length; i++) {
                Object item = items[i].eval(op);
                if (item instanceof Collection) {
                    values.addAll((Collection) item);
                } else if (item != null && item.getClass().isArray()) {
                    for (int j = 0; j < Array.getLength(item); j++) {
                        values.add(Array.get(item, j));
                    }
                } else if (items[i] instanceof Var && item instanceof String) {
                    String[] parts = ((String) item).split(",");
                    for (int j = 0; j < parts.length; j++) {
                        values.add(parts[j].trim());
                    }
                } else {
                    values.add(item);
                }
            }
            boolean found = false;
            for (Iterator it = values.iterator(); it.hasNext() && !found;) {
                found = op.manager.compare("=", v, it.next()).booleanValue();
            }
            return Boolean.valueOf(found != negated);
        }

        void vars(List names) {
            left.vars(names);
            for (int i = 0; i < items.length; i++) {
                items[i].vars(names);
            }
        }
    }

    private static class Logic extends Node {
        final boolean isAnd;
        final Node left, right;

        Logic(boolean isAnd, Node left, Node right) {
            this.isAnd = isAnd;
            this.left = left;
            this.right = right;
        }

        Object eval(Operation op) throws Exception {
            boolean l = op.manager.truth(left.eval(op));
            if (isAnd ? !l : l) {
                return Boolean.valueOf(l);
            }
            return Boolean.valueOf(op.manager.truth(right.eval(op)));
        }

        void vars(List names) {
            left.vars(names);
            right.vars(names);
        }
    }

    private static class Not extends Node {
        final Node operand;

        Not(Node operand) {
            this.operand = operand;
        }

        Object eval(Operation op) throws Exception {
            return Boolean.valueOf(!op.manager.truth(operand.eval(op)));
        }

        void vars(List names) {
            operand.vars(names);
        }
    }

    // ---- parser ----------------------------------------------------------------------------------

    private static class Parser {
        private static final String[] SYMBOLS = { "==", "!=", "<>", ">=", "<=", "&&", "||", "=", ">", "<", "!",
                "(", ")", ",", ";" };
        final String text;
        final List tokens = new ArrayList(); // String symbols/keywords, or Node for operands
        int pos;

        Parser(String text) throws Exception {
            this.text = text;
            tokenize();
        }

        private void tokenize() throws Exception {
            int i = 0;
            int n = text.length();
            while (i < n) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '\'' || c == '"') {
                    StringBuffer sb = new StringBuffer();
                    int j = i + 1;
                    while (true) {
                        if (j >= n) {
                            throw new Exception("Unclosed text in: " + text);
                        }
                        char d = text.charAt(j);
                        if (d == c) {
                            if (j + 1 < n && text.charAt(j + 1) == c) {
                                sb.append(c);
                                j += 2;
                                continue;
                            }
                            break;
                        }
                        sb.append(d);
                        j++;
                    }
                    tokens.add(new Literal(sb.toString()));
                    i = j + 1;
                } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(text.charAt(i + 1)))
                        || (c == '-' && i + 1 < n && Character.isDigit(text.charAt(i + 1)) && !afterOperand())) {
                    int j = i + 1;
                    while (j < n && (Character.isDigit(text.charAt(j)) || text.charAt(j) == '.')) {
                        j++;
                    }
                    String num = text.substring(i, j);
                    tokens.add(new Literal(num.indexOf('.') >= 0 ? (Object) new java.math.BigDecimal(num)
                            : (Object) Long.valueOf(num)));
                    i = j;
                } else if (Character.isLetter(c) || c == '_' || c == '$') {
                    int j = i;
                    while (j < n && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '_'
                            || text.charAt(j) == '$')) {
                        j++;
                    }
                    String word = text.substring(i, j);
                    String lower = word.toLowerCase();
                    if (lower.equals("and") || lower.equals("or") || lower.equals("not") || lower.equals("in")) {
                        tokens.add(lower);
                    } else {
                        tokens.add(new Var(word));
                    }
                    i = j;
                } else {
                    String sym = null;
                    for (int k = 0; k < SYMBOLS.length && sym == null; k++) {
                        if (text.startsWith(SYMBOLS[k], i)) {
                            sym = SYMBOLS[k];
                        }
                    }
                    if (sym == null) {
                        throw new Exception("Unexpected '" + c + "' at " + i + " in: " + text);
                    }
                    tokens.add(sym.equals("&&") ? "and" : sym.equals("||") ? "or" : sym.equals("!") ? "not" : sym);
                    i += sym.length();
                }
            }
        }

        /** True when the last token ends an operand (so a '-' there cannot start a negative number). */
        private boolean afterOperand() {
            if (tokens.isEmpty()) {
                return false;
            }
            Object last = tokens.get(tokens.size() - 1);
            return last instanceof Node || ")".equals(last);
        }

        boolean atEnd() {
            return pos >= tokens.size();
        }

        boolean skip(String sym) {
            if (!atEnd() && sym.equals(tokens.get(pos))) {
                pos++;
                return true;
            }
            return false;
        }

        Exception error(String msg) {
            return new Exception(msg + " at token " + (pos + 1) + " in: " + text);
        }

        Node expr() throws Exception {
            Node left = and();
            while (skip("or")) {
                left = new Logic(false, left, and());
            }
            return left;
        }

        private Node and() throws Exception {
            Node left = not();
            while (skip("and")) {
                left = new Logic(true, left, not());
            }
            return left;
        }

        private Node not() throws Exception {
            if (skip("not")) {
                return new Not(not());
            }
            return compare();
        }

        private Node compare() throws Exception {
            Node left = operand();
            if (atEnd()) {
                return left;
            }
            Object t = tokens.get(pos);
            String[] ops = { "=", "==", "!=", "<>", ">", "<", ">=", "<=" };
            for (int i = 0; i < ops.length; i++) {
                if (ops[i].equals(t)) {
                    pos++;
                    return new Compare(ops[i], left, operand());
                }
            }
            boolean negated = false;
            if ("not".equals(t) && pos + 1 < tokens.size() && "in".equals(tokens.get(pos + 1))) {
                negated = true;
                pos++;
            }
            if (skip("in")) {
                if (!skip("(")) {
                    throw error("'(' expected after in");
                }
                List items = new ArrayList();
                do {
                    items.add(operand());
                } while (skip(","));
                if (!skip(")")) {
                    throw error("')' expected");
                }
                return new In(negated, left, (Node[]) items.toArray(new Node[items.size()]));
            }
            return left;
        }

        private Node operand() throws Exception {
            if (atEnd()) {
                throw error("operand expected");
            }
            Object t = tokens.get(pos);
            if (t instanceof Node) {
                pos++;
                return (Node) t;
            }
            if (skip("(")) {
                Node inner = expr();
                if (!skip(")")) {
                    throw error("')' expected");
                }
                return inner;
            }
            throw error("operand expected");
        }
    }
}
