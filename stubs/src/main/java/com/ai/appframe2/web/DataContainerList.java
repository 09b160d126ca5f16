// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.DataContainerList: the rows of one posted data
// set (see HttpUtil.getDataContainerLists), all of one bean class, or generic DataContainers when the
// action gave no class.
package com.ai.appframe2.web;

import com.ai.appframe2.common.DataContainerInterface;

public class DataContainerList {
    private final String boName;
    private final DataContainerInterface[] rows;

    DataContainerList(String boName, DataContainerInterface[] rows) {
        this.boName = boName;
        this.rows = rows;
    }

    /**
     * The rows of the data set, as an array of the bean class. A data set holds one bean class, so only
     * index 0 exists.
     */
    public DataContainerInterface[] getColDataContainerInterface(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("A data set holds one bean class; no index " + index);
        }
        return rows;
    }

    /** The rows when they are of the BO of that name (a bean's BO name), else null. */
    public DataContainerInterface[] getColDataContainerInterface(String boName) {
        if (boName != null && boName.equals(this.boName)) {
            return rows;
        }
        return null;
    }
}
