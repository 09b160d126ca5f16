/*
 * Wraps a QBOSecStationKindAndTypeBean row as an ITreeNodeInfo node. Level, child count and child
 * row indexes are kept in plain fields that callers fill in through the setters.
 */
package com.ai.secframe.orgmodel.bo;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.util.ITreeNodeInfo;

/**
 * 岗位类别与岗位类型的树节点bean
 */
public class BOSecStationKindAndTypeBeanInfo extends
        QBOSecStationKindAndTypeBean implements ITreeNodeInfo
{

    public BOSecStationKindAndTypeBeanInfo() throws AIException
    {
        super();
    }

    public long getSortId()
    {
        // Every node returns sort id 1, so this value does not order one node against another.
        return 1;
    }

    /**
     * Both counters start at -1 and change only through setLevel and setChildCount.
     */
    protected int m_level = -1;

    protected int m_childCount = -1;

    protected String m_childRowIndexs = "";

    public int getChildCount()
    {
        return this.m_childCount;
    }

    public void setChildCount(int cont)
    {
        this.m_childCount = cont;
    }

    public int getLevel()
    {
        return this.m_level;
    }

    public void setLevel(int level)
    {
        this.m_level = level;
    }

    public String getChildRowIndexs()
    {
        return this.m_childRowIndexs;
    }

    public void setChildRowIndexs(String childRowIndexs)
    {
        this.m_childRowIndexs = childRowIndexs;
    }

}
