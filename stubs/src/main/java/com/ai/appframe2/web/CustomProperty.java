// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.CustomProperty: the name/value set of an action's
// reply, written as <CustomProperty><Item name="K" value="V"/>...</CustomProperty> (in the order set;
// setting a name again replaces its value).
package com.ai.appframe2.web;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomProperty {
    private final Map items = new LinkedHashMap();

    public static CustomProperty getInstance() {
        return new CustomProperty();
    }

    public void set(String name, String value) {
        items.put(name, value);
    }

    public String toXmlString() {
        StringBuffer sb = new StringBuffer("<CustomProperty>");
        for (Iterator it = items.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            sb.append("<Item name=\"").append(HttpUtil.escape((String) e.getKey())).append('"');
            if (e.getValue() != null) {
                sb.append(" value=\"").append(HttpUtil.escape((String) e.getValue())).append('"');
            }
            sb.append("/>");
        }
        return sb.append("</CustomProperty>").toString();
    }
}
