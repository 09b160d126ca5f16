/*
 * Builds a three-level tree of managed-object directories, managed objects and their operations,
 * loaded on each expansion through ISecMoSV. Each node's user object holds its type code, D, M or
 * O, and getChildren branches on it. A D node lists its subdirectories first and then the managed
 * objects inside it, and an M node lists its active operations. O nodes are leaves and are never
 * expanded. A checked parent marks every child it creates as checked, and init keeps no state.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoOpValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

public class DBTreeModelSecMo implements DBTreeNewDataModelInterface
{

    public AIDBTreeNodeInterface getRootNode()
    {
        AIDBTreeNode node = new AIDBTreeNode();
        // Root value "0" with type D, so the first expansion passes "0" as the parent directory id
        // to both directory and object queries.
        node.setValue("0");
        node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource", "dbtreemodel.secmo.mo"));
        node.setUserObj("D");
        return node;
    }

    public void init(ServletRequest request) throws Exception
    {

    }

    /*
     * 节点类型：D 目录，M 管理对象，O 管理对象的操作;
     */
    public void getChildren(AIDBTreeNodeInterface pParentNode, int getChildDeep) throws Exception
    {
        ISecMoSV secMoSV = (ISecMoSV)ServiceFactory.getService(ISecMoSV.class);
        // Leaf nodes, which are the O operation nodes here, are skipped without any query.
        if (!pParentNode.isLeaf())
        {
            String pParentVal = pParentNode.getValue();
            String pParentUsrobj = pParentNode.getUserObj();
            SessionManager.getUser();
            // equalsIgnoreCase also accepts lower-case codes; a parent with a null user object
            // throws NullPointerException here.
            if (pParentUsrobj.equalsIgnoreCase("D"))
            {
                // Subdirectories are added before managed objects, so folders appear above objects
                // under the same parent.
                BOSecMoDirectoryBean[] sysDirectoryBeans = (BOSecMoDirectoryBean[]) secMoSV.getBOSecMoDirectoryBeans(pParentVal);
                for (int i = 0; i < sysDirectoryBeans.length; i++)
                {
                    AIDBTreeNode node = new AIDBTreeNode();
                    node.setValue(""+sysDirectoryBeans[i].getDirId());
                    node.setLabel(sysDirectoryBeans[i].getName());
                    node.setUserObj("D");
                    node.setLeaf(false);
                    node.setLeafPicUrl("/jsv2/image/tree_pic/fold_o.gif");
                    if (pParentNode.isChecked())node.setChecked(true);
                    ((AIDBTreeNode) pParentNode).addChild(node);
                }
                BOSecMoBean[] secMoBeans = (BOSecMoBean[])secMoSV.queryIBOSecMoValue(pParentVal);
                for(int i=0;i<secMoBeans.length;i++){
                    AIDBTreeNode node = new AIDBTreeNode();
                    node.setValue(""+secMoBeans[i].getMoId());
                    node.setLabel(secMoBeans[i].getName());
                    node.setUserObj("M");
                    // Managed objects are marked non-leaf so the tree can expand them into their
                    // operations through the M branch.
                    node.setLeaf(false);
                    if (pParentNode.isChecked())node.setChecked(true);
                    ((AIDBTreeNode) pParentNode).addChild(node);
                }
            }
            else if (pParentUsrobj.equalsIgnoreCase("M"))
            {
                // Selects only operations with state '1' for this object; the object id is bound
                // through the :moId named parameter from the map.
                String condition = "  state='1' and mo_id=:moId";
                Map map = new HashMap();
                map.put("moId", pParentVal);
                IBOSecMoOpValue[] secMoOpValues = secMoSV.queryMoOp(condition, map);
                for(int i=0;i<secMoOpValues.length;i++){
                    AIDBTreeNode node = new AIDBTreeNode();
                    // The value joins the object id and the operation name with no separator; for
                    // example, object 12 with operation "add" gives "12add".
                    node.setValue(pParentVal+secMoOpValues[i].getName());
                    node.setLabel(secMoOpValues[i].getName());
                    node.setUserObj("O");
                    // Operations are leaves, so the isLeaf check above stops any further
                    // expansion.
                    node.setLeaf(true);
                    if (pParentNode.isChecked())node.setChecked(true);
                    ((AIDBTreeNode) pParentNode).addChild(node);
                }
            }
        }
    }

}
