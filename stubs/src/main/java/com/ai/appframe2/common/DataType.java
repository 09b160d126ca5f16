// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.DataType: conversions of property values.
package com.ai.appframe2.common;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class DataType {

    /** null or blank gives 0. */
    public static long getAsLong(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        String s = v.toString().trim();
        if (s.length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return new BigDecimal(s).longValue();
        }
    }

    /** null or blank gives 0. */
    public static int getAsInt(Object v) {
        return (int) getAsLong(v);
    }

    /** null or blank gives 0. */
    public static double getAsDouble(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        String s = v.toString().trim();
        return s.length() == 0 ? 0 : Double.parseDouble(s);
    }

    /** null gives null; dates as yyyy-MM-dd HH:mm:ss. */
    public static String getAsString(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof java.util.Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((java.util.Date) v);
        }
        if (v instanceof BigDecimal) {
            return ((BigDecimal) v).toPlainString();
        }
        return v.toString();
    }

    /** null or blank gives null; accepts dates, milliseconds and yyyy-MM-dd[ HH:mm:ss[.f]] text. */
    public static Timestamp getAsDateTime(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Timestamp) {
            return (Timestamp) v;
        }
        if (v instanceof java.util.Date) {
            return new Timestamp(((java.util.Date) v).getTime());
        }
        if (v instanceof Number) {
            return new Timestamp(((Number) v).longValue());
        }
        String s = v.toString().trim();
        if (s.length() == 0) {
            return null;
        }
        if (s.length() == 10) {
            s = s + " 00:00:00";
        } else if (s.length() == 16) {
            s = s + ":00";
        }
        return Timestamp.valueOf(s);
    }

    /** True for the types whose values can be written into an SQL condition: text, numbers, primitives. */
    public static boolean isSimpleDataType(String javaType) {
        if (javaType == null) {
            return false;
        }
        String t = javaType.trim();
        if (t.startsWith("java.lang.") || t.startsWith("java.math.")) {
            t = t.substring(10);
        }
        String[] simple = {"String", "Long", "Integer", "Short", "Byte", "Double", "Float", "Boolean",
                "Character", "BigDecimal", "BigInteger", "long", "int", "short", "byte", "double", "float",
                "boolean", "char"};
        for (int i = 0; i < simple.length; i++) {
            if (simple[i].equals(t)) {
                return true;
            }
        }
        return false;
    }
}
