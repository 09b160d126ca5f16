/*
 * Turns a throwable into one display string by walking its cause chain and trimming the message it
 * picks.
 */
package com.ai.secframe.common.util;

/**
 * 异常信息处理
 */
public class ExceptionHelper {

	/**
	 * 取得给用户看的异常信息：沿着异常的原因链，取最内层有信息的异常的信息；
	 * 都没有信息时为最内层异常的类名
	 */
	public static String getExceptionMessage(Throwable e) {
		if (e == null) {
			return "";
		}
		String message = null;
		Throwable last = e;
		Throwable t = e;
		// At most 20 levels are visited and a self-referencing cause stops the loop, so a cyclic
		// chain cannot loop forever.
		for (int depth = 0; t != null && depth < 20; depth++) {
			if (t.getMessage() != null && t.getMessage().trim().length() > 0) {
				message = t.getMessage().trim();
			}
			last = t;
			if (t.getCause() == t) {
				break;
			}
			t = t.getCause();
		}
		return message != null ? message : last.getClass().getName();
	}
}
