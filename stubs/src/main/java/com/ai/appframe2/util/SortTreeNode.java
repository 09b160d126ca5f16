// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.util.SortTreeNode: orders rows as a tree.
// The tree is built from each row's getId() and getParentId() (read by reflection: ITreeNodeInfo does
// not declare them); a row whose parent is not among the rows is a root. toArrayOfData returns the rows
// depth-first, siblings by getSortId() (ties keep the input order), and sets on each row its level
// (roots 1), its number of children and the comma-joined 0-based output row indexes of its children.
package com.ai.appframe2.util;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SortTreeNode {
    private final ITreeNodeInfo data;
    private final List children = new ArrayList();

    private SortTreeNode(ITreeNodeInfo data) {
        this.data = data;
    }

    public static SortTreeNode buildTree(ITreeNodeInfo[] rows) throws Exception {
        SortTreeNode top = new SortTreeNode(null);
        if (rows == null) {
            return top;
        }
        SortTreeNode[] nodes = new SortTreeNode[rows.length];
        Object[] parents = new Object[rows.length];
        Map byId = new HashMap();
        for (int i = 0; i < rows.length; i++) {
            nodes[i] = new SortTreeNode(rows[i]);
            Object id = call(rows[i], "getId");
            parents[i] = call(rows[i], "getParentId");
            if (!byId.containsKey(id)) {
                byId.put(id, nodes[i]);
            }
        }
        for (int i = 0; i < rows.length; i++) {
            SortTreeNode parent = (SortTreeNode) byId.get(parents[i]);
            if (parent == null || parent == nodes[i] || isBelow(parent, nodes[i], byId, rows)) {
                top.children.add(nodes[i]);
            } else {
                parent.children.add(nodes[i]);
            }
        }
        return top;
    }

    /** True when candidate lies in node's subtree through the parent ids (which would make a cycle). */
    private static boolean isBelow(SortTreeNode candidate, SortTreeNode node, Map byId, ITreeNodeInfo[] rows)
            throws Exception {
        Set seen = new HashSet();
        SortTreeNode cur = candidate;
        while (cur != null && seen.add(cur)) {
            if (cur == node) {
                return true;
            }
            cur = (SortTreeNode) byId.get(call(cur.data, "getParentId"));
        }
        return false;
    }

    private static Object call(Object row, String method) throws Exception {
        Method m = row.getClass().getMethod(method, new Class[0]);
        Object v = m.invoke(row, new Object[0]);
        return v instanceof Number ? (Object) Long.valueOf(((Number) v).longValue()) : v;
    }

    public Object[] toArrayOfData(Object[] template) {
        List out = new ArrayList();
        walk(this, 0, out);
        Object[] result = (Object[]) Array.newInstance(template.getClass().getComponentType(), out.size());
        return out.toArray(result);
    }

    private static void walk(SortTreeNode node, int level, List out) {
        List kids = new ArrayList(node.children);
        Collections.sort(kids, new Comparator() {
            public int compare(Object a, Object b) {
                long x = ((SortTreeNode) a).data.getSortId();
                long y = ((SortTreeNode) b).data.getSortId();
                return x < y ? -1 : (x > y ? 1 : 0);
            }
        });
        StringBuffer indexes = new StringBuffer();
        for (int i = 0; i < kids.size(); i++) {
            SortTreeNode kid = (SortTreeNode) kids.get(i);
            if (indexes.length() > 0) {
                indexes.append(',');
            }
            indexes.append(out.size());
            out.add(kid.data);
            walk(kid, level + 1, out);
        }
        if (node.data != null) {
            node.data.setLevel(level);
            node.data.setChildCount(kids.size());
            node.data.setChildRowIndexs(indexes.toString());
        }
    }
}
