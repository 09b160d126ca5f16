// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.Property: a property of a managed object.
package com.ai.appframe2.common;

public interface Property {
    String getJavaDataType();
}
