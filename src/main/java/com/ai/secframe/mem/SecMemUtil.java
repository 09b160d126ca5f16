/*
 * Reads the permission-cache (memcached) settings from secframe.properties. Each setting is looked
 * up each time its method is called. A default is used when a key is missing, and for the numeric
 * keys also when the value is not a valid integer.
 */
package com.ai.secframe.mem;

import com.ai.secframe.common.util.SecframePropReader;

/**
 * 权限内存（memcached）的配置：secframe.properties 中
 * mem.enable（true 开启，缺省关闭）、mem.servers（host:port，多个用逗号或空格分隔）、
 * mem.expire（缓存秒数）、mem.timeout（操作超时毫秒）
 */
public class SecMemUtil {

	public static final String KEY_ENABLE = "mem.enable";
	public static final String KEY_SERVERS = "mem.servers";
	public static final String KEY_EXPIRE = "mem.expire";
	public static final String KEY_TIMEOUT = "mem.timeout";

	/**
	 * 是否使用权限内存
	 */
	public static boolean isEnable() {
		String v = SecframePropReader.getInstance().getValue(KEY_ENABLE, "false");
		// Accepts "true" in any case, "1", or "Y"/"y". Any other value, including the default
		// "false", means disabled.
		return "true".equalsIgnoreCase(v) || "1".equals(v) || "Y".equalsIgnoreCase(v);
	}

	/**
	 * memcached服务器列表 host:port
	 */
	public static String[] getServers() {
		String v = SecframePropReader.getInstance().getValue(KEY_SERVERS, "127.0.0.1:11211");
		// Splits on runs of commas, semicolons or whitespace, so "a:1, b:2" gives [a:1, b:2].
		// Empty pieces, such as the one a leading separator produces, are dropped.
		String[] parts = v.split("[,;\\s]+");
		java.util.List list = new java.util.ArrayList();
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].trim().length() > 0)
				list.add(parts[i].trim());
		}
		return (String[]) list.toArray(new String[0]);
	}

	/**
	 * 缓存的有效秒数（0为不过期）
	 */
	public static int getExpireSeconds() {
		return getInt(KEY_EXPIRE, 600);
	}

	/**
	 * 每次操作的超时毫秒数
	 */
	public static long getTimeoutMillis() {
		return getInt(KEY_TIMEOUT, 1000);
	}

	/**
	 * Falls back to def when the value cannot be parsed, e.g. "10s" returns def.
	 */
	private static int getInt(String key, int def) {
		try {
			return Integer.parseInt(SecframePropReader.getInstance().getValue(key, String.valueOf(def)));
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
