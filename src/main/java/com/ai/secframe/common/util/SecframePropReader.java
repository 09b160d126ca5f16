/*
 * Holds the security module's settings in one lazily created instance. The constructor reads the
 * properties file a single time. getValue checks the system property on every call, so overrides
 * set at runtime take effect, while later edits to the file do not.
 */
package com.ai.secframe.common.util;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 安全模块的配置读取：类路径上的 secframe.properties。
 * 同名的系统属性 "secframe." + key 优先于文件中的值。
 */
public class SecframePropReader {

	private static transient Log log = LogFactory.getLog(SecframePropReader.class);

	public static final String CONFIG_FILE = "secframe.properties";

	private static final String SYSTEM_PREFIX = "secframe.";

	private static SecframePropReader instance = null;

	private Properties props = new Properties();

	private SecframePropReader() {
		InputStream in = null;
		try {
			in = Thread.currentThread().getContextClassLoader() != null
					? Thread.currentThread().getContextClassLoader().getResourceAsStream(CONFIG_FILE)
					: null;
			// Falls back to this class's own loader when there is no context class loader or it
			// does not find the file.
			if (in == null) {
				in = SecframePropReader.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
			}
			if (in != null) {
				props.load(in);
			} else if (log.isWarnEnabled()) {
				log.warn(CONFIG_FILE + " is not on the classpath, the defaults are used");
			}
		} catch (Exception e) {
			// Read errors are only logged. The instance is still created and answers from whatever
			// was loaded and from system properties.
			log.error("read " + CONFIG_FILE + " fail", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized SecframePropReader getInstance() {
		if (instance == null) {
			instance = new SecframePropReader();
		}
		return instance;
	}

	/**
	 * 配置项的值（去掉首尾空白），没有配置时返回null
	 */
	public String getValue(String key) {
		if (key == null) {
			return null;
		}
		String value = System.getProperty(SYSTEM_PREFIX + key);
		if (value == null) {
			value = props.getProperty(key);
		}
		return value == null ? null : value.trim();
	}

	/**
	 * 配置项的值，没有配置或为空时返回缺省值
	 */
	public String getValue(String key, String defaultValue) {
		String value = getValue(key);
		return (value == null || value.length() == 0) ? defaultValue : value;
	}
}
