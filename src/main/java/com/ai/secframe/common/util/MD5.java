/*
 * Computes the MD5 digest of a string's UTF-8 bytes as lowercase hex; toDigest is an instance
 * wrapper around the static digest.
 */
package com.ai.secframe.common.util;

import java.security.MessageDigest;

/**
 * MD5摘要，结果为32位小写十六进制串
 */
public class MD5 {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/**
	 * 明文（UTF-8编码）的MD5摘要；null按空串处理
	 */
	public String toDigest(String plainText) throws Exception {
		return digest(plainText);
	}

	public static String digest(String plainText) throws Exception {
		MessageDigest md = MessageDigest.getInstance("MD5");
		byte[] bytes = md.digest((plainText == null ? "" : plainText).getBytes("UTF-8"));
		char[] out = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			// The & 0x0f removes the sign extension of negative bytes. Byte 0xA5 is -91, and -91
			// >> 4 gives -6, which masks to 10; the pair of characters written is "a5".
			out[2 * i] = HEX[(bytes[i] >> 4) & 0x0f];
			out[2 * i + 1] = HEX[bytes[i] & 0x0f];
		}
		return new String(out);
	}
}
