// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface: a tree
// model; BaseServer calls init(request), then getRootNode() or getChildren(node, level).
package com.ai.appframe2.web.tag.dbtree;

import javax.servlet.ServletRequest;

public interface DBTreeNewDataModelInterface {
    void init(ServletRequest request) throws Exception;

    AIDBTreeNodeInterface getRootNode();

    void getChildren(AIDBTreeNodeInterface parent, int level) throws Exception;
}
