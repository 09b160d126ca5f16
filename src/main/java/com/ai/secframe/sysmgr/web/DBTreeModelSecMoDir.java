/*
 * Builds a two-level tree of managed-object directories and the managed objects inside each,
 * loaded on each expansion through ISecMoSV. Directory nodes carry type code E and can be
 * expanded. Managed-object nodes carry Y and are leaves, so the tree stops at objects without
 * listing their operations. A checked parent marks every child it creates as checked, and init
 * keeps no state.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryBean;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import javax.servlet.ServletRequest;

// 管理对象目录树：E 为目录节点，Y 为管理对象叶子节点
public class DBTreeModelSecMoDir implements DBTreeNewDataModelInterface
{

    public void init(ServletRequest request) throws Exception
    {

    }

    public AIDBTreeNodeInterface getRootNode()
    {
        AIDBTreeNode node = new AIDBTreeNode();
        // Root value "0" is passed as the parent directory id to both queries on the first
        // expansion.
        node.setValue("0");
        node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.mo.moDir"));
        node.setUserObj("E");
        return node;
    }

    public void getChildren(AIDBTreeNodeInterface pParentNode, int getChildDeep) throws Exception
    {
        // Y nodes are leaves and never trigger a query.
        if (!pParentNode.isLeaf())
        {
            String pParentVal = pParentNode.getValue();
            ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
            // Subdirectories are added before managed objects under the same parent.
            BOSecMoDirectoryBean[] secDirectoryBeans = (BOSecMoDirectoryBean[]) secMoSV.getBOSecMoDirectoryBeans(pParentVal);
            for (int i = 0; i < secDirectoryBeans.length; i++)
            {
                AIDBTreeNode node = new AIDBTreeNode();
                node.setValue("" + secDirectoryBeans[i].getDirId());
                node.setLabel(secDirectoryBeans[i].getName());
                node.setUserObj("E");
                node.setLeaf(false);
                node.setLeafPicUrl("/jsv2/image/tree_pic/fold_o.gif");
                // Check state passes down only at creation; checking a parent later does not
                // update children already built.
                if (pParentNode.isChecked()) node.setChecked(true);
                ((AIDBTreeNode) pParentNode).addChild(node);
            }

            BOSecMoBean[] secMoBeans = (BOSecMoBean[]) secMoSV.queryIBOSecMoValue(pParentVal);
            for (int i = 0; i < secMoBeans.length; i++)
            {
                AIDBTreeNode node = new AIDBTreeNode();
                node.setValue("" + secMoBeans[i].getMoId());
                node.setLabel(secMoBeans[i].getName());
                node.setUserObj("Y");
                // Objects are leaves here, unlike the M nodes in the operation tree.
                node.setLeaf(true);
                if (pParentNode.isChecked()) node.setChecked(true);
                ((AIDBTreeNode) pParentNode).addChild(node);
            }
        }
    }
}
