// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.tag.dbtree.AIDBTreeNode: a tree node with its
// children, written by BaseServer as
//   <Node value=".." label=".." userObj=".." leaf="true|false" checked="true|false"
//         [parentNodeId=".."] [foldOpenPicUrl=".."] [foldClosePicUrl=".."] [leafPicUrl=".."]>child nodes</Node>
// (attributes whose value was never set are left out).
package com.ai.appframe2.web.tag.dbtree;

import java.util.ArrayList;
import java.util.List;

public class AIDBTreeNode implements AIDBTreeNodeInterface {
    private String value;
    private String label;
    private String userObj;
    private boolean leaf;
    private boolean checked;
    private String parentNodeId;
    private String foldOpenPicUrl;
    private String foldClosePicUrl;
    private String leafPicUrl;
    private final List children = new ArrayList();

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUserObj() {
        return userObj;
    }

    public void setUserObj(String userObj) {
        this.userObj = userObj;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    public void setFoldOpenPicUrl(String url) {
        this.foldOpenPicUrl = url;
    }

    public void setFoldClosePicUrl(String url) {
        this.foldClosePicUrl = url;
    }

    public void setLeafPicUrl(String url) {
        this.leafPicUrl = url;
    }

    public void addChild(AIDBTreeNode child) {
        children.add(child);
    }

    /** This node and its subtree as a Node element. */
    public String toXmlString() {
        StringBuffer sb = new StringBuffer("<Node");
        attr(sb, "value", value);
        attr(sb, "label", label);
        attr(sb, "userObj", userObj);
        attr(sb, "leaf", String.valueOf(leaf));
        attr(sb, "checked", String.valueOf(checked));
        attr(sb, "parentNodeId", parentNodeId);
        attr(sb, "foldOpenPicUrl", foldOpenPicUrl);
        attr(sb, "foldClosePicUrl", foldClosePicUrl);
        attr(sb, "leafPicUrl", leafPicUrl);
        if (children.isEmpty()) {
            return sb.append("/>").toString();
        }
        sb.append('>').append(childrenToXmlString());
        return sb.append("</Node>").toString();
    }

    /** The Node elements of the children, one after the other. */
    public String childrenToXmlString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < children.size(); i++) {
            sb.append(((AIDBTreeNode) children.get(i)).toXmlString());
        }
        return sb.toString();
    }

    private static void attr(StringBuffer sb, String name, String v) {
        if (v == null) {
            return;
        }
        sb.append(' ').append(name).append("=\"");
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            switch (c) {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            case '\n': sb.append("&#10;"); break;
            case '\r': sb.append("&#13;"); break;
            case '\t': sb.append("&#9;"); break;
            default: sb.append(c);
            }
        }
        sb.append('"');
    }
}
