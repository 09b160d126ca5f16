/*
 * Builds the menu tree of functions the logged-in user may use. init reads the user's code and
 * domain, then takes the function list cached on the user object under LOGIN_OPER_FUNCS. On the
 * first call it fetches the list from ISecLoginSV and stores it there, so later trees skip the
 * service call. getRootNode and getChildren both filter that list by parent id, and each node's
 * user object holds the function's view name. Errors in either builder are logged, and the nodes
 * built so far are still returned.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeUseLocalCacheInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.util.List;

import javax.servlet.ServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoginFunctionDataModel extends BaseAction implements DBTreeNewDataModelInterface, DBTreeUseLocalCacheInterface
{
    private static transient Log log = LogFactory.getLog(LoginFunctionDataModel.class);

    protected static final String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;

    private String loginCode = null;
    
    /**
     * Stays -1 until init copies the user's domain id.
     */
    private long domainId = -1;
    
    List loginOperatorFuncs = null;

    /* (non-Javadoc)
     * @see com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface#getRootNode()
     */
    public AIDBTreeNodeInterface getRootNode()
    {
        AIDBTreeNode node = null; 
        try
        {
            node = new AIDBTreeNode();
            node.setValue(STR_ROOT_ID);
            node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.secfunctiondatamodel.funclist"));
            node.setFoldOpenPicUrl("/jsv2/image/tree_pic/homepage.gif");
            node.setFoldClosePicUrl("/jsv2/image/tree_pic/homepage.gif");
            // When init has not run or the user has no functions, a bare root with no children is
            // returned.
            if (null == loginOperatorFuncs || loginOperatorFuncs.isEmpty())
            {
                return node;
            }
            
            IBOSecFunctionValue funcValue = null;
            for (int i = 0; i < loginOperatorFuncs.size(); i++)
            {
                funcValue = (IBOSecFunctionValue) loginOperatorFuncs.get(i);
                // Compares text rather than numbers, so the root id must equal String.valueOf of
                // the parent id exactly, for example "0" and not "00".
                if (STR_ROOT_ID.equals(String.valueOf(funcValue.getParentId())))
                {
                    AIDBTreeNode childNode = new AIDBTreeNode();
                    childNode.setValue(String.valueOf(funcValue.getFuncId())); 
                    childNode.setLabel(funcValue.getName());
                    // Concatenating with "" turns a null view name into the text "null"; unlike
                    // getChildren, no leaf flag is set on these top-level nodes.
                    childNode.setUserObj(""+funcValue.getViewname());
                    node.addChild(childNode);
                }
            }
        }
        catch (Exception ex)
        {
            // The root is still returned with whatever children were added before the failure.
            log.error(ex);
        }
        return node;
    }

    /* (non-Javadoc)
     * @see com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface#init(javax.servlet.ServletRequest)
     */
    public void init(ServletRequest req) throws Exception
    {
        // 登录用户编号;
        loginCode = ServiceManager.getUser().getCode();
        // 域ID;
        domainId = ServiceManager.getUser().getDomainId();
        // 登录用户能够操作的功能列表;
        loginOperatorFuncs = (List)ServiceManager.getUser().get("LOGIN_OPER_FUNCS");
        // Cache miss for this user: load once and store the list on the user object for later init
        // calls.
        if (loginOperatorFuncs == null)
        {
            ISecLoginSV loginService = (ISecLoginSV)ServiceFactory.getService(ISecLoginSV.class);
            // The code "H" and the domain id are passed through to the login service as they are.
            loginOperatorFuncs = loginService.getUserMenuNodeList(loginCode, "H", domainId);
            ServiceManager.getUser().set("LOGIN_OPER_FUNCS", loginOperatorFuncs);
        }        
    }

    /* (non-Javadoc)
     * @see com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface#getChildren(com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface, int)
     */
    public void getChildren(AIDBTreeNodeInterface pParentNode, int getChildDeep) throws Exception
    {
        try
        {
            IBOSecFunctionValue funcValue = null;
            long selFuncId = 0L;
            for (int i = 0; i < loginOperatorFuncs.size(); i++)
            {
                funcValue = (IBOSecFunctionValue) loginOperatorFuncs.get(i);
                // A non-numeric node value throws here on the first entry; the exception is caught
                // below, and the node gets no children.
                selFuncId = Long.parseLong(pParentNode.getValue());
                if (selFuncId == funcValue.getParentId())
                {
                    AIDBTreeNode node = new AIDBTreeNode();
                    node.setValue(Long.toString(funcValue.getFuncId()));
                    node.setLabel(funcValue.getName());
                    node.setUserObj(funcValue.getViewname());
                    // A non-blank view name makes the node a leaf; a null or blank one leaves it
                    // expandable as a folder.
                    if(StringUtils.isNotBlank(node.getUserObj()))
                    {
                        node.setLeaf(true);
                    }
                    pParentNode.addChild(node);
                }
            }
        }
        catch (Exception ex)
        {
            // Exceptions are logged and swallowed, including the NullPointerException from a list
            // that init never set, so the node keeps only children added before the failure.
            log.error(ex);
        }
    }

}
