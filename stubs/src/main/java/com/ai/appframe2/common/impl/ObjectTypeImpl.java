// Stand-in for AsiaInfo AppFrame's BO definition (ObjectType): a table BO or a query BO.
package com.ai.appframe2.common.impl;

import com.ai.appframe2.common.ObjectType;

public class ObjectTypeImpl implements ObjectType, java.io.Serializable {
    private final String name;
    private final String mapingEnty;
    private final boolean query;

    public ObjectTypeImpl(String name, String mapingEnty, boolean query) {
        this.name = name;
        this.mapingEnty = mapingEnty;
        this.query = query;
    }

    public String getName() {
        return name;
    }

    public String getMapingEnty() {
        return mapingEnty;
    }

    public boolean isQuery() {
        return query;
    }

    /** The table of a table BO without any split suffix ("SEC_LOG{MONTH}" gives SEC_LOG). */
    public static String tableOf(ObjectType type) {
        String t = type.getMapingEnty().trim();
        int i = t.indexOf('{');
        return i >= 0 ? t.substring(0, i).trim() : t;
    }

    public String toString() {
        return name;
    }
}
