// Stand-in for AsiaInfo AppFrame's AIConfigManager: the AppFrame settings, read from appframe.properties
// on the classpath; a system property "appframe.<key>" overrides the key.
package com.ai.appframe2.common;

import java.io.InputStream;
import java.util.Properties;

public class AIConfigManager {
    private static Properties props;

    public static String getConfigItem(String key) {
        String v = System.getProperty("appframe." + key);
        if (v != null) {
            return v;
        }
        return load().getProperty(key);
    }

    private static synchronized Properties load() {
        if (props == null) {
            Properties p = new Properties();
            try {
                InputStream in = AIConfigManager.class.getClassLoader().getResourceAsStream("appframe.properties");
                if (in != null) {
                    try {
                        p.load(in);
                    } finally {
                        in.close();
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException("cannot read appframe.properties", e);
            }
            props = p;
        }
        return props;
    }
}
