// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.tag.dbtree.QueryTreeDataInterface: a tree model
// that also hands out the data of a node's children.
package com.ai.appframe2.web.tag.dbtree;

import java.util.HashMap;

public interface QueryTreeDataInterface {
    Object getTreeData(AIDBTreeNodeInterface parentNode, HashMap paraMap) throws Exception;
}
