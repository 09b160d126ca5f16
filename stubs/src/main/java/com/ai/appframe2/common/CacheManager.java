// Stand-in for AsiaInfo AppFrame's cache manager (ServiceManager.getCacheManager()): named maps kept in memory.
package com.ai.appframe2.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CacheManager {
    private final Map maps = new HashMap();

    /** The live map of that name, created empty on first use; never null. */
    public synchronized Map getMap(String name) {
        Map m = (Map) maps.get(name);
        if (m == null) {
            m = Collections.synchronizedMap(new HashMap());
            maps.put(name, m);
        }
        return m;
    }

    public void put(String name, Object key, Object value) {
        getMap(name).put(key, value);
    }

    public Object get(String name, Object key) {
        return getMap(name).get(key);
    }
}
