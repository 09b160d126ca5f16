// Stand-in for AsiaInfo AppFrame's password cipher com.ai.appframe2.complex.util.e.U: a one-way digest,
// the SHA-256 of the UTF-8 bytes as lower-case hex (written for this project, not AppFrame's algorithm).
package com.ai.appframe2.complex.util.e;

import java.security.MessageDigest;

public class U {
    public static String e(String plain) throws Exception {
        if (plain == null) {
            return null;
        }
        byte[] d = MessageDigest.getInstance("SHA-256").digest(plain.getBytes("UTF-8"));
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < d.length; i++) {
            hex.append(Character.forDigit((d[i] >> 4) & 0xf, 16)).append(Character.forDigit(d[i] & 0xf, 16));
        }
        return hex.toString();
    }
}
