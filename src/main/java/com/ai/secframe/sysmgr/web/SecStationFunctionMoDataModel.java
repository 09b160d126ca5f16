/*
 * Builds a checkbox tree for a station that mixes functions with the module operations attached to
 * them, and checks the ones the station already holds. init must run first: it reads the station
 * and mode from the request, gets the two services, caches the IDs of all functions linked to any
 * module, and loads the station's module permissions into instance fields. getRootNode supplies
 * the root, whose value is the function root ID. getChildren then fills the tree depth-first from
 * any node: it adds the node's module leaves and its active child functions, and recurses into
 * each child function it admits.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoOpValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 页面树型datamodel，根据功能找岗位关联的功能点所属的功能点
 */
public class SecStationFunctionMoDataModel extends BaseAction implements DBTreeNewDataModelInterface {
    private static transient Log log = LogFactory.getLog(SecStationFunctionMoDataModel.class);

    /**
     * Value of the root node. getChildren treats a parent with this value specially and admits all
     * of its active child functions, not only those in rFuncIdSet.
     */
    private static final String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;
    // 所有模块关联的功能ID
    private Set<Long> rFuncIdSet = new HashSet<Long>();
    // 当前岗位能操作的功能模块
    private BOSecMoPermissionBean[] moIdSet = null;

    private ISecMoSV moSv = null;
    private ISecFunctionSV funcSv = null;
    private String loadAll = null;
    /**
     * Stays 0 when the request carries no stationId, and permissions are then loaded for station
     * 0.
     */
    private long stationId = 0;

    /**
     * Builds a new root node on each call; if building fails, the error is logged and null is
     * returned.
     */
    public AIDBTreeNodeInterface getRootNode() {
        AIDBTreeNode node = null;
        try {
            node = new AIDBTreeNode();
            node.setValue(STR_ROOT_ID);
            node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.secfunctiondatamodel.funclist"));
            node.setFoldOpenPicUrl("/jsv2/image/tree_pic/homepage.gif");
            node.setFoldClosePicUrl("/jsv2/image/tree_pic/fold_c.gif");
            node.setLeafPicUrl("/jsv2/image/tree_pic/leaf_c.gif");
        } catch (Exception ex) {
            log.error(ex);
        }
        return node;
    }

    public void init(ServletRequest req) throws Exception {
        loadAll = HttpUtil.getParameter(req, "loadAll");
        String operator = HttpUtil.getParameter(req, "isopstation");
        String stationIdStr = HttpUtil.getParameter(req, "stationId");
        // A non-numeric stationId makes parseLong throw out of init.
        if (StringUtils.isNotBlank(stationIdStr))
            stationId = Long.parseLong(stationIdStr.trim());
        if (moSv == null)
            moSv = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
        if (funcSv == null)
            funcSv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        //所有模块关联的功能ID
        if (rFuncIdSet == null || rFuncIdSet.size() <= 0) {
            // 获取所有Mo关联的功能点
            rFuncIdSet = moSv.getAllMoRealteFuncIdSet();
        }
        // Any non-blank isopstation value, whatever its content, selects the operator-station
        // lookup; otherwise the plain station lookup is used. moIdSet is replaced on every init
        // call, while rFuncIdSet is fetched only while it is empty.
        if(StringUtils.isNotBlank(operator))
            moIdSet = moSv.getRelateMoIdSetByOPStationId(stationId);
        else
            moIdSet = moSv.getRelateMoIdSetByStationId(stationId);
    }

    public void getChildren(AIDBTreeNodeInterface pParentNode, int level) throws Exception {
        // With no module-linked functions cached, nothing is added, not even the root's own
        // children.
        if (rFuncIdSet == null || rFuncIdSet.size() <= 0) return;
        if (pParentNode != null) {
            try {
                String fIdStr = pParentNode.getValue();
                if (StringUtils.isNotBlank(fIdStr)) {
                    // 获取功能点的模块
                    if (moSv == null)
                        moSv = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
                    // The node value is parsed as a function ID to find the module operations
                    // attached to that function; a non-numeric value throws into the catch below.
                    IBOSecMoOpValue[] moopValues = moSv.getMoOpByFuncId(Long.parseLong(fIdStr));
                    if (moopValues != null && moopValues.length > 0) {
                        for (int k = 0; k < moopValues.length; k++) {
                            if (moopValues[k] != null) {
                                AIDBTreeNode moNode = new AIDBTreeNode();
                                moNode.setValue(String.valueOf(moopValues[k].getMoId()));
                                moNode.setLabel(moopValues[k].getName());
                                // The ISMO marker in the user object tells module leaves apart
                                // from function nodes, which carry their function code there
                                // instead.
                                moNode.setUserObj("ISMO");
                                moNode.setLeaf(true);
                                moNode.setLeafPicUrl("/jsv2/image/tree_pic/leaf_o.gif");
                                // 当前岗位已拥有的模块
                                for (int m = 0; m < moIdSet.length; m++) {
                                    // A leaf is checked only when one permission matches both the
                                    // module ID and the operator name. For example, a permission
                                    // for module 7 named "query" checks the leaf for module 7
                                    // "query" but not the leaf for module 7 "edit".
                                    if (moIdSet[m].getMoId() == moopValues[k].getMoId() &&
                                    				moIdSet[m].getOperatorName().equals(moopValues[k].getName())) {
                                        // 当前岗位已拥有此模块，则选中
                                        moNode.setChecked(true);
                                        break;
                                    }
                                }
                                moNode.setParentNodeId(fIdStr);
                                pParentNode.addChild(moNode);
                            }
                        }
                    }

                    // Fetches only active children (STATE = 1) whose PARENT_ID equals the parent
                    // node's value, which is bound through the parentId parameter.
                    String condition = "PARENT_ID = :parentId " +
                            "  AND STATE = 1";
                    Map map = new HashMap();
                    map.put("parentId", pParentNode.getValue());

                    String[] cols = { "FUNC_ID", "NAME", "FUNC_CODE" };

                    if (funcSv == null)
                        funcSv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
                    IBOSecFunctionValue[] funcValues = funcSv.querySecFunction(cols, condition, map, -1, -1, false, null);
                    for (int i = 0; i < funcValues.length; i++) {
                        long funcId = funcValues[i].getFuncId();
                        // Under the root every active child is shown. Deeper down a function
                        // appears only if it is in rFuncIdSet, so a function outside the set hides
                        // its whole subtree even when its descendants are in the set.
                        if (STR_ROOT_ID.equals(fIdStr) || (rFuncIdSet != null && (rFuncIdSet.contains(funcId)))) {
                            AIDBTreeNode node = new AIDBTreeNode();
                            node.setValue(Long.toString(funcId));
                            node.setLabel(funcValues[i].getName());
                            node.setUserObj(funcValues[i].getFuncCode());
                            // Checked state cascades down through function nodes; module leaves
                            // are checked only by the permission match above.
                            if (pParentNode.isChecked())
                                // 如果父节点为已选择的,子节点级联为已选择
                                node.setChecked(true);
                            pParentNode.addChild(node);
                            // Recursion runs right after each child is attached, so the tree is
                            // built depth-first; the same level value is passed down unchanged.
                            getChildren(node, level);
                        }
                    }
                }
            } catch (Exception ex) {
                // An exception stops work on this parent's remaining children but leaves the nodes
                // already added in place, and it is logged rather than rethrown. A failure inside
                // a child's recursive call is caught in that call, so the parent's other children
                // still load.
                log.error(ex);
            }
        }
    }
}
