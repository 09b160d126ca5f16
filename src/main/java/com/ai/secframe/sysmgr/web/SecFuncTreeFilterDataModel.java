/*
 * Feeds a checkbox tree of functions filtered by organisation or region within one domain. init
 * reads the operation and its parameters from each request, so it must run before getTreeData.
 * getTreeData keeps the working filter set in the session under "PRIV_SESSION_MODULE_FILTER_LIST",
 * as a map from function id to function value. INIT loads that map from the filter service, and
 * ADD and DEL add or remove the leaves under a chosen node. Every operation then returns the
 * children of the given parent that still have at least one leaf in the map. getChildren turns
 * those into tree nodes. GETCHILDREN, ADD and DEL rely on a map stored by an earlier INIT in the
 * same session.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.appframe2.web.tag.dbtree.QueryTreeDataInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.sysmgr.bo.BOSecFunctionBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionFilterSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecFuncTreeFilterDataModel implements DBTreeNewDataModelInterface, QueryTreeDataInterface {

    private static transient Log log = LogFactory.getLog(SecFuncTreeFilterDataModel.class);

    private final static String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;

    /**
     * Holds INIT, ADD, DEL or GETCHILDREN once init has run. Left at "", getTreeData falls to its
     * last branch and returns no beans.
     */
    private String operation = "";

    /**
     * During INIT, getTreeData sets one of regionCode or orgId to "-1", so the filter query runs
     * by the other one only.
     */
    private String regionCode = "";

    private String orgId = "";

    /**
     * Function id of the node chosen for ADD, read by init. Its counterpart below is the node
     * chosen for DEL.
     */
    private int m_iCurSelNodeVal = -1;

    private int m_iCurOwnNodeVal = -1;

    /**
     * getFilterMenu compares this with each function's domain id as text, so only functions of
     * this domain are listed.
     */
    private String domainId = "";

    /**
     * The root value "-999999" is not used by INIT, which lists the top level under its own node
     * valued STR_ROOT_ID.
     */
    public AIDBTreeNodeInterface getRootNode() {
        AIDBTreeNode node = new AIDBTreeNode();
        node.setValue("-999999");
        node.setLabel("");
        return node;
    }

    /**
     * Any parsing error is swallowed, so fields keep whatever they held before. An unknown
     * operation is treated as GETCHILDREN.
     */
    public void init(ServletRequest request) throws Exception {
        try {
            operation = HttpUtil.getAsString(request, "operation");
            if (operation.equals("INIT")) {
                regionCode = HttpUtil.getAsString(request, "regionCode");
                orgId = HttpUtil.getAsString(request, "orgId");
                domainId = HttpUtil.getAsString(request, "domainId");
            } else if (operation.equals("ADD")) {
                m_iCurSelNodeVal = HttpUtil.getAsInt(request, "curSelNodeVal");
            } else if (operation.equals("DEL")) {
                m_iCurOwnNodeVal = HttpUtil.getAsInt(request, "curOwnNodeVal");
            } else {
                operation = "GETCHILDREN";
            }
        } catch (Exception e) {
        }
    }

    /**
     * getTreeData ignores paraMap. Each child makes one more service call to decide whether it is
     * a leaf, and it inherits its parent's checked state.
     */
    public void getChildren(AIDBTreeNodeInterface parentNode, int getChildDeep) throws Exception {
        HashMap paraMap = new HashMap();
        Object beans = this.getTreeData(parentNode, paraMap);
        for (int i = 0; i < ((IBOSecFunctionValue[]) beans).length; i++) {
            AIDBTreeNode node = new AIDBTreeNode();
            node.setValue("" + ((IBOSecFunctionValue[]) beans)[i].getFuncId());
            node.setLabel(((IBOSecFunctionValue[]) beans)[i].getName());
            node.setLeaf(false);
            if (isLeaf(((IBOSecFunctionValue[]) beans)[i].getFuncId())) {
                node.setLeaf(true);
            }
            if (parentNode.isChecked()) {
                node.setChecked(true);
            }
            ((AIDBTreeNode) parentNode).addChild(node);
        }
    }

    /**
     * A function counts as a leaf when the service returns null or an empty array of sub-functions
     * for it.
     */
    private boolean isLeaf(long id) throws RemoteException, Exception {
        IBOSecFunctionValue[] values = getSecFuncSV().getSubSecFunctions(id);
        if (null != values && 0 != values.length) {
            return false;
        }
        return true;
    }

    /**
     * Keys are the boxed function ids, matching the Long keys that containsKey and remove use
     * elsewhere. If an id appears twice, the later value replaces the earlier one.
     */
    private Map getFuncFilterMap(List funcFilterList) {
        Map funcFilterMap = new HashMap();
        if (null == funcFilterList || 0 >= funcFilterList.size()) {
            return funcFilterMap;
        }
        IBOSecFunctionValue value = null;
        for (int i = 0; i < funcFilterList.size(); i++) {
            value = (IBOSecFunctionValue) funcFilterList.get(i);
            funcFilterMap.put(value.getFuncId(), value);
        }
        return funcFilterMap;
    }

    /**
     * ADD and DEL change the session map in place, so the edit persists for later requests without
     * calling setAttribute again.
     */
    public Object getTreeData(AIDBTreeNodeInterface parentNode, HashMap paraMap) throws Exception {
        ArrayList aryListFilterMenu = new ArrayList();
        BOSecFunctionBean[] beans;
        HttpServletRequest request = (HttpServletRequest) SessionManager.getRequest();
        HttpSession session = request.getSession();
        if (operation.equals("INIT")) {
            // 用户切换机构或区域
            String strUserObj = parentNode.getUserObj();
            // The parent node's user object picks the dimension. "region" clears orgId and "org"
            // clears regionCode. Any other value returns nothing and leaves the session untouched.
            if ("region".equals(strUserObj)) {
                orgId = "-1";// 查询区域树
            } else if ("org".equals(strUserObj)) {
                regionCode = "-1";// 查询机构树
            } else {
                return new BOSecFunctionBean[0];
            }
            List<IBOSecFunctionValue> funcList = getSecFuncFilterSV().getFilterFunc(orgId, regionCode, domainId);
            Map map = getFuncFilterMap(funcList);
            // 将取到的模块列表放到SESSION里
            session.setAttribute("PRIV_SESSION_MODULE_FILTER_LIST", map);
            if (null != funcList && 0 < funcList.size()) {
                AIDBTreeNode node = new AIDBTreeNode();
                node.setValue(STR_ROOT_ID);
                aryListFilterMenu = this.getFilterMenu(map, node);
            }
        } else if (operation.equals("GETCHILDREN")) {
            // 点击某树结点，展开子树
            HashMap hpSTAiipsSysModuleFilter = (HashMap) session.getAttribute("PRIV_SESSION_MODULE_FILTER_LIST");
            aryListFilterMenu = this.getFilterMenu(hpSTAiipsSysModuleFilter, parentNode);
        } else if (operation.equals("ADD")) {
            // 点击添加按钮
            HashMap hpSTAiipsSysModuleFilter = (HashMap) session.getAttribute("PRIV_SESSION_MODULE_FILTER_LIST");
            ArrayList aryListTempLeaf = new ArrayList();
            // Collects the selected node's descendants, or the node itself if it has none, so ADD
            // adds whole subtrees.
            this.getLeaf(m_iCurSelNodeVal, aryListTempLeaf);
            BOSecFunctionBean sTAiipsSysModuleFilter = null;
            // 将所选节点的子树叶节点加入过滤列表
            for (int i = 0; i < aryListTempLeaf.size(); i++) {
                sTAiipsSysModuleFilter = (BOSecFunctionBean) aryListTempLeaf.get(i);
                hpSTAiipsSysModuleFilter.put(sTAiipsSysModuleFilter.getFuncId(), sTAiipsSysModuleFilter);
            }
            aryListFilterMenu = this.getFilterMenu(hpSTAiipsSysModuleFilter, parentNode);
        } else if (operation.equals("DEL")) {
            // 点击删除按钮
            HashMap hpSTAiipsSysModuleFilter = (HashMap) session.getAttribute("PRIV_SESSION_MODULE_FILTER_LIST");
            ArrayList aryListTempLeaf = new ArrayList();
            this.getLeaf(m_iCurOwnNodeVal, aryListTempLeaf);
            BOSecFunctionBean sTAiipsSysModuleFilter = null;
            // 将所选节点的子树叶节点删除
            for (int i = 0; i < aryListTempLeaf.size(); i++) {
                sTAiipsSysModuleFilter = (BOSecFunctionBean) aryListTempLeaf.get(i);
                long funcId = sTAiipsSysModuleFilter.getFuncId();
                hpSTAiipsSysModuleFilter.remove(funcId);
            }
            // 与所选节点平级节点下的所有叶节点比较，判断是否删除其父节点
            List childFuncList = new ArrayList();
            boolean isNotContain = false;
            IBOSecFunctionValue[] values = getSecFuncFilterSV().getFuncParent(String.valueOf(m_iCurOwnNodeVal),
                    domainId);
            IBOSecFunctionValue tempFuncValue = null;
            for (int i = 0; i < values.length; i++) {
                isNotContain = true;
                long funcId = values[i].getFuncId();
                this.getLeaf(funcId, childFuncList);
                int size = childFuncList.size();
                for (int j = 0; j < size; j++) {
                    tempFuncValue = (IBOSecFunctionValue) childFuncList.get(j);
                    if (hpSTAiipsSysModuleFilter.containsKey(tempFuncValue.getFuncId())) {
                        isNotContain = false;
                        break;
                    }
                }
                // The list is reused across iterations, and getLeaf appends to it, so it must be
                // cleared here.
                childFuncList.clear();
                if (isNotContain)
                    hpSTAiipsSysModuleFilter.remove(funcId);
            }
            aryListFilterMenu = this.getFilterMenu(hpSTAiipsSysModuleFilter, parentNode);
        } else {
            // 其他情况
            return new BOSecFunctionBean[0];
        }
        // 数据转换
        int size = aryListFilterMenu.size();
        // Copies only funcId and name into fresh beans, the two fields getChildren reads.
        beans = new BOSecFunctionBean[size];
        BOSecFunctionBean sTAiipsSysModule = null;
        for (int i = 0; i < size; i++) {
            sTAiipsSysModule = (BOSecFunctionBean) aryListFilterMenu.get(i);
            beans[i] = new BOSecFunctionBean();
            beans[i].setFuncId(sTAiipsSysModule.getFuncId());
            beans[i].setName(sTAiipsSysModule.getName());
        }
        return beans;
    }

    /**
     * The parent's value must parse as an int. If the sub-function lookup throws, the error is
     * logged and the parent is treated as having no children. A null map also yields an empty
     * list. A child is listed when any of its leaves is a key in the map. Example: if child C has
     * leaves 11 and 12 and the map holds 12, C is listed.
     */
    public ArrayList getFilterMenu(Map hpSTAiipsSysModuleFilter, AIDBTreeNodeInterface parentNode) {
        ArrayList aryListFilterMenu = new ArrayList();
        if (null != hpSTAiipsSysModuleFilter) {
            int iParentVal = Integer.parseInt(parentNode.getValue());
            IBOSecFunctionValue[] subSecFuncs = null;
            try {
                subSecFuncs = getSecFuncSV().getSubSecFunctions(iParentVal);
            } catch (Exception e1) {
                log.error("", e1);
            }
            if (subSecFuncs == null)
                return aryListFilterMenu;
            List childFuncList = new ArrayList();
            IBOSecFunctionValue sTAiipsSysModuleTmp;
            boolean blExistListLeafFilter;
            for (int i = 0; i < subSecFuncs.length; i++) {
                sTAiipsSysModuleTmp = subSecFuncs[i];
                if (String.valueOf(sTAiipsSysModuleTmp.getDomainId()).equals(domainId)) {
                    try {
                        this.getLeaf(sTAiipsSysModuleTmp.getFuncId(), childFuncList);
                    } catch (Exception e) {
                        log.error("", e);
                    }
                    IBOSecFunctionValue sTAiipsSysModuleLeafFilterTmp = null;
                    blExistListLeafFilter = false;
                    for (int j = 0; j < childFuncList.size(); j++) {
                        sTAiipsSysModuleLeafFilterTmp = (IBOSecFunctionValue) childFuncList.get(j);
                        if (hpSTAiipsSysModuleFilter.containsKey(sTAiipsSysModuleLeafFilterTmp.getFuncId())) {
                            blExistListLeafFilter = true;
                            break;
                        }
                    }
                    if (blExistListLeafFilter) {
                        aryListFilterMenu.add(sTAiipsSysModuleTmp);
                    }
                    childFuncList.clear();
                }
            }
        }
        return aryListFilterMenu;
    }

    /**
     * Appends to the list rather than replacing it. A function with no sub-functions is added as a
     * bean holding only its id, so it counts as its own leaf.
     */
    private void getLeaf(long funcId, List aryListLeaf) throws RemoteException, Exception {
        IBOSecFunctionValue[] values = getSecFuncSV().getAllSubSecFunctions(funcId);
        if (null == values || 0 == values.length) {
            BOSecFunctionBean bean = new BOSecFunctionBean();
            bean.setFuncId(funcId);
            aryListLeaf.add(bean);
        } else {
            for (int i = 0; i < values.length; i++) {
                IBOSecFunctionValue funcValue = values[i];
                aryListLeaf.add(funcValue);
            }
        }
    }

    /**
     * Both lookups go through ServiceFactory on every call, with no caching here.
     */
    private ISecFunctionFilterSV getSecFuncFilterSV() {
        ISecFunctionFilterSV service = (ISecFunctionFilterSV) ServiceFactory.getService(ISecFunctionFilterSV.class);
        return service;
    }

    private ISecFunctionSV getSecFuncSV() {
        ISecFunctionSV service = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        return service;
    }

}
