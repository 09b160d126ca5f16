// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.bo.DataContainerFactory (only transfer is used).
package com.ai.appframe2.bo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import com.ai.appframe2.common.DataContainerInterface;

public class DataContainerFactory {
    /** Copies every property (current and original values) and the state of from into to. */
    public static void transfer(DataContainerInterface from, DataContainerInterface to) throws Exception {
        DataContainer f = (DataContainer) from;
        DataContainer t = (DataContainer) to;
        t.values = new LinkedHashMap(f.values);
        t.oldValues = new HashMap(f.oldValues);
        t.changed = new HashSet(f.changed);
        t.state = f.state;
        t.deletedWhileNew = f.deletedWhileNew;
    }
}
