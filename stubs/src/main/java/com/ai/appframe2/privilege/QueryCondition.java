// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.privilege.QueryCondition: the data-permission
// condition being built for a query (SQL text, its bound parameters, the extra BO names it names).
package com.ai.appframe2.privilege;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryCondition {
    private Map parameters = new HashMap();
    private StringBuffer condition = new StringBuffer();
    private List objectTypeNames = new ArrayList();

    public Map getParameters() {
        return parameters;
    }

    public StringBuffer getConditionBuffer() {
        return condition;
    }

    public List getObjectTypeNameList() {
        return objectTypeNames;
    }
}
