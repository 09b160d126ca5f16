// Stand-in for AsiaInfo AppFrame's CenterFactory: the thread's routing ("center") values by type, e.g.
// RegionId. This project has a single database, so nothing reads them.
package com.ai.appframe2.complex.center;

import java.util.HashMap;
import java.util.Map;

public class CenterFactory {
    private static final ThreadLocal CENTER = new ThreadLocal() {
        protected Object initialValue() {
            return new HashMap();
        }
    };

    public static void setCenterInfoByTypeAndValue(String type, String value) {
        ((Map) CENTER.get()).put(type, value);
    }
}
