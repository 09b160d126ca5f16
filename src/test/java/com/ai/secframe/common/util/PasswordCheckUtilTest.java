/*
 * Checks the password rule on sample passwords, and that each generated password passes it.
 */
package com.ai.secframe.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordCheckUtilTest {

	@Test
	public void strongPasswordNeedsSixCharactersLettersAndDigits() {
		assertTrue(PasswordCheckUtil.checkPassword("abc123"));
		assertTrue(PasswordCheckUtil.checkPassword("Secur1ty!"));
		assertFalse(PasswordCheckUtil.checkPassword(null));
		// Five characters are too short even with letters and digits; all letters, all digits, or
		// a space also fail.
		assertFalse(PasswordCheckUtil.checkPassword("ab12c"));
		assertFalse(PasswordCheckUtil.checkPassword("abcdefgh"));
		assertFalse(PasswordCheckUtil.checkPassword("12345678"));
		assertFalse(PasswordCheckUtil.checkPassword("abc 1234"));
	}

	@Test
	public void randomPasswordsPassTheRule() {
		// 200 draws of random passwords; the assertion message names any failing one.
		for (int i = 0; i < 200; i++) {
			String pwd = RandomPasswordUtil.getRadomPassword();
			assertTrue(pwd, PasswordCheckUtil.checkPassword(pwd));
		}
	}
}
