// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface: a node of a
// tree served by a DBTreeNewDataModelInterface model.
package com.ai.appframe2.web.tag.dbtree;

public interface AIDBTreeNodeInterface {
    String getValue();

    String getUserObj();

    boolean isLeaf();

    boolean isChecked();

    void addChild(AIDBTreeNode child);
}
