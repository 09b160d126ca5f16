// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.Util (only getSysDate is used).
package com.ai.appframe2.common;

import java.sql.Timestamp;

public class Util {
    /** The database's current time. */
    public static Timestamp getSysDate() throws Exception {
        return ServiceManager.getIdGenerator().getSysDate();
    }
}
