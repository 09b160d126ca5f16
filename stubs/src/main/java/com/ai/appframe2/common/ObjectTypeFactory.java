// Stand-in for AsiaInfo AppFrame's ObjectTypeFactory: looks up BO definitions by name.
package com.ai.appframe2.common;

public interface ObjectTypeFactory {
    ObjectType getInstance(String boName) throws Exception;

    String[] getObjectTypeNames() throws Exception;
}
