// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.util.ITreeNodeInfo: a row that SortTreeNode orders
// as a tree and marks with its level and children. The id and parent id are read from the row's own
// getId()/getParentId() (see SortTreeNode).
package com.ai.appframe2.util;

public interface ITreeNodeInfo {
    long getSortId();

    int getChildCount();

    void setChildCount(int count);

    int getLevel();

    void setLevel(int level);

    String getChildRowIndexs();

    void setChildRowIndexs(String childRowIndexs);
}
