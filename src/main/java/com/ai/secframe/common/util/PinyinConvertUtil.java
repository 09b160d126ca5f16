/*
 * Builds an abbreviation of a string from the pinyin initials of its characters with pinyin4j. One
 * output format is shared by all calls and configured once in a static block.
 */
package com.ai.secframe.common.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 汉字转拼音
 */
public class PinyinConvertUtil {

	private static transient Log log = LogFactory.getLog(PinyinConvertUtil.class);

	/**
	 * Set to lowercase, no tone marks, and ü written as v. After the static block it is only read,
	 * so all calls share it.
	 */
	private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
	static {
		FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	/**
	 * 汉字串的拼音首字母（小写），如"安全管理"为"aqgl"；
	 * 多音字取第一个读音，非汉字字符原样保留，null返回null
	 */
	public static String converterToFirstSpell(String chines) {
		if (chines == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < chines.length(); i++) {
			char c = chines.charAt(i);
			String[] pinyins = null;
			// Only characters above 128 are looked up, so ASCII is appended unchanged and keeps
			// its case: "A组" gives "Az".
			if (c > 128) {
				try {
					pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
				} catch (Exception e) {
					if (log.isDebugEnabled())
						log.debug("no pinyin for " + c, e);
				}
			}
			// A null or empty result, as for a symbol with no reading or after a lookup exception,
			// falls back to the character itself.
			if (pinyins != null && pinyins.length > 0 && pinyins[0] != null && pinyins[0].length() > 0) {
				sb.append(pinyins[0].charAt(0));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
