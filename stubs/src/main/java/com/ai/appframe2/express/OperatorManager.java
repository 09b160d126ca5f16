// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.express.OperatorManager: the operators that an
// Operation (the expression evaluator) applies. Comparisons are numeric when both sides read as numbers,
// else they compare the texts; null equals only null and is neither greater nor less than anything.
package com.ai.appframe2.express;

import java.math.BigDecimal;

public class OperatorManager {

    public OperatorManager() {
    }

    /** Applies a comparison operator (= == != <> > < >= <=) to two values. */
    Boolean compare(String op, Object left, Object right) {
        if (left == null || right == null) {
            boolean same = left == null && right == null;
            if ("=".equals(op) || "==".equals(op)) {
                return Boolean.valueOf(same);
            }
            if ("!=".equals(op) || "<>".equals(op)) {
                return Boolean.valueOf(!same);
            }
            return Boolean.FALSE;
        }
        int c;
        BigDecimal l = toNumber(left);
        BigDecimal r = toNumber(right);
        if (l != null && r != null) {
            c = l.compareTo(r);
        } else {
            c = left.toString().compareTo(right.toString());
        }
        if ("=".equals(op) || "==".equals(op)) {
            return Boolean.valueOf(c == 0);
        } else if ("!=".equals(op) || "<>".equals(op)) {
            return Boolean.valueOf(c != 0);
        } else if (">".equals(op)) {
            return Boolean.valueOf(c > 0);
        } else if ("<".equals(op)) {
            return Boolean.valueOf(c < 0);
        } else if (">=".equals(op)) {
            return Boolean.valueOf(c >= 0);
        } else if ("<=".equals(op)) {
            return Boolean.valueOf(c <= 0);
        }
        throw new IllegalArgumentException("Unknown operator: " + op);
    }

    /** The truth of an operand of and / or / not; only Boolean values are accepted. */
    boolean truth(Object v) {
        if (v instanceof Boolean) {
            return ((Boolean) v).booleanValue();
        }
        throw new IllegalArgumentException("Not a boolean value: " + v);
    }

    private static BigDecimal toNumber(Object v) {
        if (v instanceof BigDecimal) {
            return (BigDecimal) v;
        }
        if (v instanceof Number || v instanceof String) {
            String s = v.toString().trim();
            if (s.length() == 0) {
                return null;
            }
            try {
                return new BigDecimal(s);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
