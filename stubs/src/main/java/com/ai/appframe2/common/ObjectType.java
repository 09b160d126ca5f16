// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.ObjectType: the definition of a BO
// (business object), read from the BO definition files by the ObjectTypeFactory.
package com.ai.appframe2.common;

public interface ObjectType {
    /** The BO name, e.g. com.ai.secframe.sysmgr.bo.BOSecRole. */
    String getName();

    /** The table of a table BO, or the SELECT of a query BO. */
    String getMapingEnty();

    /** True for a query BO (defined by a SELECT). */
    boolean isQuery();
}
