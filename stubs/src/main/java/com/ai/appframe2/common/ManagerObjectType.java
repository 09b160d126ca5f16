// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.ManagerObjectType: the definition of a
// managed object (its full name, properties and operations). getProperty returns null for an unknown name.
package com.ai.appframe2.common;

public interface ManagerObjectType {
    String getFullName();

    Property getProperty(String name);

    String[] getManagerOperatorNames();

    String[] getPropertyNames();
}
