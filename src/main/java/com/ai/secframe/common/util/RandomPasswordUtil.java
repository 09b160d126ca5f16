/*
 * Generates an 8-character password from a 56-character alphabet with SecureRandom.
 */
package com.ai.secframe.common.util;

import java.security.SecureRandom;

/**
 * 随机密码：8位字母和数字，至少各有一个，符合 PasswordCheckUtil 的强度规则
 */
public class RandomPasswordUtil {

	public static final int LENGTH = 8;

	// 去掉了易混淆的 0 O o 1 l I
	private static final String LETTERS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
	private static final String DIGITS = "23456789";
	private static final String ALL = LETTERS + DIGITS;

	private static final SecureRandom random = new SecureRandom();

	public static String getRadomPassword() {
		char[] pwd = new char[LENGTH];
		// Fixing a letter and a digit in the first two slots guarantees both classes, so
		// PasswordCheckUtil.checkPassword accepts every result.
		pwd[0] = LETTERS.charAt(random.nextInt(LETTERS.length()));
		pwd[1] = DIGITS.charAt(random.nextInt(DIGITS.length()));
		for (int i = 2; i < LENGTH; i++) {
			pwd[i] = ALL.charAt(random.nextInt(ALL.length()));
		}
		// 打乱顺序
		for (int i = LENGTH - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			char t = pwd[i];
			pwd[i] = pwd[j];
			pwd[j] = t;
		}
		return new String(pwd);
	}
}
