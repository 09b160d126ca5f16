// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.DataStructInterface: a row of properties
// by column name with a state (new, modified, deleted or unchanged).
package com.ai.appframe2.common;

public interface DataStructInterface {
    Object get(String col);

    boolean isNew();

    boolean isModified();

    boolean isDeleted();

    void delete();

    void setStsToNew();

    void setStsToOld();
}
