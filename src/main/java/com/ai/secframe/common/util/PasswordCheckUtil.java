/*
 * Validates a plaintext password in one pass over its characters and rejects it as soon as a
 * whitespace or control character appears.
 */
package com.ai.secframe.common.util;

/**
 * 密码强度检查
 * 规则：至少6位，不含空白字符，且同时包含字母和数字。
 * （按安全级别要求的最小长度另由 SEC_OP_SECURITY.PASSWD_LENGTH 检查）
 */
public class PasswordCheckUtil {

	/** 密码最小长度 */
	public static final int MIN_LENGTH = 6;

	/**
	 * 检查密码强度
	 * @param password 明文密码
	 * @return 符合强度规则返回true
	 */
	public static boolean checkPassword(String password) {
		if (password == null || password.length() < MIN_LENGTH) {
			return false;
		}
		boolean hasLetter = false;
		boolean hasDigit = false;
		for (int i = 0; i < password.length(); i++) {
			char c = password.charAt(i);
			if (Character.isWhitespace(c) || Character.isISOControl(c)) {
				return false;
			}
			// Only ASCII letters and digits set the flags. Punctuation or Chinese characters are
			// allowed but count as neither, so "abc12!" passes and "abcdef!" fails.
			if (c >= '0' && c <= '9') {
				hasDigit = true;
			} else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
				hasLetter = true;
			}
		}
		return hasLetter && hasDigit;
	}
}
