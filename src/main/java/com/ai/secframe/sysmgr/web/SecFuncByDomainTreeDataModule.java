/*
 * Feeds a database tree widget with the function hierarchy, filtered to one domain. init reads the
 * request and stores the domain id, which getTreeData then uses to keep only sub-functions of that
 * domain. init must therefore run before children are loaded; until it does, the domain id stays
 * -1. getChildren turns the filtered rows into tree nodes and asks the service once more per child
 * to decide whether it is a leaf.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.appframe2.web.tag.dbtree.QueryTreeDataInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.sysmgr.bo.BOSecFunctionBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletRequest;

public class SecFuncByDomainTreeDataModule implements DBTreeNewDataModelInterface,

QueryTreeDataInterface {

    /*定义父节点ID*/

    private static final String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;

/*定义领域ID*/
private short nDomainId = -1;
/**
 * Holds the operation parameter; only the value "INIT" makes init read domainId.
 */
private String strOperation = "";

/**
* 获取根节点
* @return AIDBTreeNode
*/
public AIDBTreeNodeInterface getRootNode() {
    // The root's value is the function root id constant. getTreeData parses every parent value
    // with Integer.parseInt, so this value must be an integer string.
    AIDBTreeNode node = new AIDBTreeNode();
    node.setValue(STR_ROOT_ID);
    node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.func.funcfilter"));
    return node;
}

public void init(ServletRequest request) throws Exception {
    try {
        strOperation = HttpUtil.getAsString(request, "operation");
        if (strOperation.equals("INIT")) {
            nDomainId = HttpUtil.getAsShort(request, "domainId");
        }
    } catch (Exception e) {
        // missing parameters leave the defaults in place
    }
}

/**
 * Adds one child node for each function that getTreeData kept, labelled by name, with the function
 * id as its value. Children inherit the parent's checked state, so checking a branch before
 * expanding it also checks the loaded children.
 */
public void getChildren(AIDBTreeNodeInterface parentNode, int getChildDeep) throws Exception {
    HashMap paraMap = new HashMap();
    IBOSecFunctionValue[] beans = (IBOSecFunctionValue[]) getTreeData(parentNode, paraMap);

    for (int i = 0; i < beans.length; i++) {
        AIDBTreeNode node = new AIDBTreeNode();
        node.setValue("" + (beans[i]).getFuncId());
        node.setLabel((beans[i]).getName());
        node.setLeaf(false);
        // A child is a leaf only if it has no sub-functions in any domain. The domain filter is
        // not applied here, so a node can be expandable yet yield no children.
        if (isLeaf((beans[i]).getFuncId())) {
            node.setLeaf(true);
        }
        if (parentNode.isChecked()) {
            node.setChecked(true);
        }
        ((AIDBTreeNode)parentNode).addChild(node);
    }

}

private boolean isLeaf(long id) throws RemoteException, Exception {
    ISecFunctionSV functionService = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
    IBOSecFunctionValue[] values = functionService.getSubSecFunctions(id);
    if (null != values && values.length != 0) {
        return false;
    }
    return true;
}

/**
 * Parses the parent node's value as an int, fetches its sub-functions and keeps the non-null ones
 * whose domain id equals the one set by init. The returned BOSecFunctionBean objects carry only
 * funcId and name. When there are no sub-functions, the result is an empty array, not null.
 */
public Object getTreeData(AIDBTreeNodeInterface parentNode, HashMap paraMap) throws Exception {    
    int iParentVal = Integer.parseInt(parentNode.getValue());
    ISecFunctionSV functionService = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
    IBOSecFunctionValue[] subSecFuncs = functionService.getSubSecFunctions(iParentVal);
    int length = 0;
    ArrayList aryListModuleListByDomainId = new ArrayList();
    
    if (null != subSecFuncs && subSecFuncs.length != 0) {
        length = subSecFuncs.length;
        for (int j = 0; j < length; j++) {
            IBOSecFunctionValue value = subSecFuncs[j];
            if ((value == null) ) continue;
            if (value.getDomainId() == nDomainId) {
                aryListModuleListByDomainId.add(value);
            }
        }
        length = aryListModuleListByDomainId.size();
    } else {
        length = 0;
    }
    BOSecFunctionBean[] beans = new BOSecFunctionBean[length];
    for (int i = 0; i < length; i++) {
        IBOSecFunctionValue secFuncValue = (IBOSecFunctionValue) aryListModuleListByDomainId.get(i);
        beans[i] = new BOSecFunctionBean();
        beans[i].setFuncId(secFuncValue.getFuncId());
        beans[i].setName(secFuncValue.getName());
    }

    return beans;
}

}
