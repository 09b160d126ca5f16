// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.util.StringUtils (the two helpers the project calls).
package com.ai.appframe2.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /** Splits at every separator, keeping empty pieces; null gives null, "" gives no pieces. */
    public static String[] split(String s, char separator) {
        if (s == null) {
            return null;
        }
        if (s.length() == 0) {
            return new String[0];
        }
        List parts = new ArrayList();
        int start = 0;
        int i;
        while ((i = s.indexOf(separator, start)) >= 0) {
            parts.add(s.substring(start, i));
            start = i + 1;
        }
        parts.add(s.substring(start));
        return (String[]) parts.toArray(new String[parts.size()]);
    }

    /** Replaces the first occurrence of the literal text find (no regular expression). */
    public static String replaceFirst(String s, String find, String replacement) {
        if (s == null || find == null || find.length() == 0) {
            return s;
        }
        int i = s.indexOf(find);
        if (i < 0) {
            return s;
        }
        return s.substring(0, i) + (replacement == null ? "" : replacement) + s.substring(i + find.length());
    }
}
