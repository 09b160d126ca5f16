// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.ManagerObject: an instance of a managed
// object whose properties a permission condition reads.
package com.ai.appframe2.common;

public interface ManagerObject {
    Object get(String propertyName);
}
