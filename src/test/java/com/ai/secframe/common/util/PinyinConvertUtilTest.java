/*
 * Checks that Chinese characters become the lowercase first letters of their pinyin while Latin
 * letters and digits pass through unchanged.
 */
package com.ai.secframe.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinyinConvertUtilTest {

	@Test
	public void firstLettersOfAChineseName() {
		assertEquals("aqgl", PinyinConvertUtil.converterToFirstSpell("安全管理"));
		assertEquals("yhA1", PinyinConvertUtil.converterToFirstSpell("用户A1"));
	}
}
