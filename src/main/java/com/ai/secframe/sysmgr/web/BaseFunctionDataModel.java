/*
 * Feeds a database-backed tree tag with the security function hierarchy. init loads every function
 * once through ISecFunctionSV and keeps the array in functionValues. getChildren scans that array
 * for entries whose parent id equals the expanded node's value, builds one node per match and
 * hands the list to appendChilds. Each child's leaf flag comes from its own service call in
 * isLeafNode, and getUserObj turns that flag into the node's type code. init must run before
 * getChildren, because getChildren reads functionValues directly.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletRequest;

public class BaseFunctionDataModel implements DBTreeNewDataModelInterface
{
    /**
     * Only the root node uses these folder icons; subclasses can replace them through the
     * protected setters before getRootNode is called.
     */
    protected String folderOperPicUrl = "/webframe/images/icon/mini086.gif";       // 文件夹：打开状态的图片连接;
    protected String folderClosePicUrl = "/webframe/images/icon/mini086.gif";      // 文件夹：关闭状态的图片连接;

    protected String displayText =
        AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.secfunctiondatamodel.funclist"); // 文件夹的显示名称;
    /**
     * getChildren parses node values with Long.parseLong, so this id must be a numeric string or
     * expanding the root throws NumberFormatException.
     */
    protected static final String STR_ROOT_ID       = Constants.STR_FUNC_ROOT_ID;
    /**
     * Type codes stored in each node's user object: root "1", directory "2", leaf "3".
     */
    protected static final String STR_NODETYPE_ROOT = "1";    // 根节点;

    protected static final String STR_NODETYPE_DIR  = "2";    // 文件夹节点;
    protected static final String STR_NODETYPE_LEAF = "3";    // 功能树叶子节点;

    /**
     * 功能树所有功能信息;
     */
    protected IBOSecFunctionValue[] functionValues   = null;

    /**
     * 功能树根节点;
     * @return
     */
    public AIDBTreeNodeInterface getRootNode()
    {
        AIDBTreeNode rootNode = new AIDBTreeNode();
        rootNode.setValue(STR_ROOT_ID);
        rootNode.setLabel(displayText);
        rootNode.setFoldOpenPicUrl(folderOperPicUrl);
        rootNode.setFoldClosePicUrl(folderClosePicUrl);
        rootNode.setUserObj(STR_NODETYPE_ROOT);
        return rootNode;
    }

    public void init(ServletRequest req) throws Exception
    {
        // Once loaded, the array is reused by every later init on the same instance, so functions
        // changed after the first load are not seen here.
        if (null != functionValues)
        {
            // 资源已经加载，不需要再次加载;
            return;
        }
        ISecFunctionSV functionService = (ISecFunctionSV) ServiceFactory
            .getService(ISecFunctionSV.class);
        functionValues = functionService.getAllSecFunctions();
    }

    /**
     * 设置功能树的子节点;
     * @param parentNode
     * @param iDeep
     * @throws Exception
     */
    public void getChildren(AIDBTreeNodeInterface parentNode, int iDeep)
        throws Exception
    {
        // 获取父节点;
        long funcId = Long.parseLong(parentNode.getValue());
        // 获取功能树节点的子节点;
        List childNodeList = new ArrayList();
        AIDBTreeNode childNode = null;
        boolean isLeaf = false;
        // Linear scan over all functions on each expansion, with children kept in array order; for
        // example, expanding node "10" adds every function whose parent id is 10. A parent with no
        // matches yields an empty list, which appendChilds ignores.
        for (int i = 0; i < functionValues.length; i++)
        {
            if (functionValues[i].getParentId() == funcId)
            {
                // 是否是叶子节点;
                isLeaf = isLeafNode(functionValues[i].getFuncId());
                // 子节点;
                childNode = new AIDBTreeNode();
                childNode.setValue(String.valueOf(functionValues[i].getFuncId())); // 节点ID;
                childNode.setLabel(functionValues[i].getName()); // 节点名称;
                // Leaves get "3" and all other children get "2"; the root's "1" is set only in
                // getRootNode.
                childNode.setUserObj(getUserObj(isLeaf));
                childNode.setLeaf(isLeaf);
                childNodeList.add(childNode);
            }
        }
        // 设置子节点;
        appendChilds(parentNode, childNodeList);
    }

    /**
     * 设置子节点;
     * @param parentNode
     * @param childNodeList
     * @throws Exception
     */
    protected void appendChilds(AIDBTreeNodeInterface parentNode,
        List childNodeList) throws Exception
    {
        // A null or empty list returns without touching the parent node.
        if (null == childNodeList || 0 >= childNodeList.size())
        {
            return;
        }
        AIDBTreeNode childNode = null;
        Iterator iterator = childNodeList.iterator();
        while (iterator.hasNext())
        {
            // The cast needs every element to be an AIDBTreeNode, which getChildren guarantees by
            // adding only those.
            childNode = (AIDBTreeNode) iterator.next();
            parentNode.addChild(childNode);
        }
    }
    
    /**
     * 构造树的用户自定义数据;
     * @param isLeaf
     * @return
     * @throws Exception
     */
    protected String getUserObj(boolean isLeaf) throws Exception
    {
        return isLeaf ? STR_NODETYPE_LEAF : STR_NODETYPE_DIR;
    }
    
    /**
     * 判断节点是否是叶子节点;
     * @param funcId
     * @return
     * @throws Exception
     */
    protected boolean isLeafNode(long funcId) throws Exception
    {
        // A function counts as a leaf when the service returns null or an empty array of
        // sub-functions, so expanding a node with n children costs n extra service calls.
        ISecFunctionSV functionService = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
        IBOSecFunctionValue[] functionValus = functionService.getSubSecFunctions(funcId);
        return (null == functionValus || 0 >= functionValus.length);
    }

    protected void setFolderOperPicUrl(String folderOperPicUrl)
    {
        this.folderOperPicUrl = folderOperPicUrl;
    }

    protected void setFolderClosePicUrl(String folderClosePicUrl)
    {
        this.folderClosePicUrl = folderClosePicUrl;
    }
    
    /**
     * Public, unlike the icon setters; it changes the label used by later getRootNode calls.
     */
    public void setDisplayText(String displayText)
    {
        this.displayText = displayText;
    }
}
