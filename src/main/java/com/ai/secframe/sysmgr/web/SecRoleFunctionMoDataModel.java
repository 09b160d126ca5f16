/*
 * Builds the function tree used to grant Mo operations to a role. A function node appears only
 * where some Mo is configured for it, and each function node also gets leaf children for its Mo
 * operations, ticked when the role already holds that permission. init reads roleId, caches the
 * set of function ids that have Mo configuration, and reloads the role's permissions. getChildren
 * then expands a node recursively, querying operations and active sub-functions from the services.
 * init must run first, because an empty function id set makes getChildren return at once.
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
 * 角色资源功能授权模型  显示功能资源树模型
 */
public class SecRoleFunctionMoDataModel extends BaseAction implements DBTreeNewDataModelInterface
{
    private static transient Log log = LogFactory.getLog(SecRoleFunctionMoDataModel.class);
    private static final String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;

    //想要查询的功能节点  即所有有模型配制的功能节点的ID
    private Set<Long> rFuncIdSet = new HashSet<Long>();
    //某一角色有关联的 模型 和操作
    private BOSecMoPermissionBean[] moIdSet = null;

    private ISecMoSV moSv = null;

    private ISecFunctionSV funcSv = null;
    
    private String loadAll = null;
    /**
     * Stays 0 when the request has no roleId, and keeps the previous value if this instance is
     * reused.
     */
    private long roleId = 0l;

    public AIDBTreeNodeInterface getRootNode()
    {
        AIDBTreeNode node = null;
        try{
            node = new AIDBTreeNode();
            node.setValue(STR_ROOT_ID);
            node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secfunctiondatamodel.funclist"));
            node.setFoldOpenPicUrl("/jsv2/image/tree_pic/homepage.gif");
            node.setFoldClosePicUrl("/jsv2/image/tree_pic/fold_c.gif");
            node.setLeafPicUrl("/jsv2/image/tree_pic/leaf_c.gif");
        }catch(Exception ex){
            log.error(ex);
        }
        return node;
    }

    public void init(ServletRequest req) throws Exception
    {
        loadAll = HttpUtil.getParameter(req, "loadAll");
        String roleIdStr = HttpUtil.getParameter(req, "roleId");
        if(StringUtils.isNotBlank(roleIdStr)){
            roleId = Long.parseLong(roleIdStr.trim());
        }

        if(moSv == null)
          moSv = (ISecMoSV)ServiceFactory.getService(ISecMoSV.class);

        if(funcSv == null)
          funcSv = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);

            // The Mo-related function id set is fetched only once per instance, while the role's
            // permission list is reloaded on every init so ticks follow the current roleId.
            if(rFuncIdSet == null|| rFuncIdSet.size() <=0)
                rFuncIdSet = moSv.getAllMoRealteFuncIdSet();
            moIdSet = moSv.getRelateMoIdSetByRoleId(roleId);
    }

    /**
     * One call fills the entire subtree below pParentNode; expansion stops only where no
     * qualifying sub-function remains.
     */
    public void getChildren(AIDBTreeNodeInterface pParentNode, int deep)
        throws Exception
    {
        //如果从根，先查询所有配置了模型的功能
        //如果等于当前节点则自己往下查询
        //如果在上一步查询到的数据里不包含 直接返回
        //如果上一步查询到的数据包含 则向下
        if(rFuncIdSet == null || rFuncIdSet.isEmpty() || pParentNode == null)
            return;

        try {
            //获取功能的ID
            String fIdStr = pParentNode.getValue();
            if(StringUtils.isNotBlank(fIdStr)){
                
                if(moSv==null){
                    moSv = (ISecMoSV)ServiceFactory.getService(ISecMoSV.class);
                }
                //查询该功能节点下的模型  并放入节点中
                IBOSecMoOpValue[] moopValues = moSv.getMoOpByFuncId(Long.parseLong(fIdStr));
                if(moopValues != null && moopValues.length > 0){//查询出数据  然后查询 本身是否配置了数据，如果配置了就设置isChecked
                    for(int k = 0; k < moopValues.length;k ++){
                        if(moopValues[k] != null){
                            AIDBTreeNode moNode = new AIDBTreeNode();
                            moNode.setValue(String.valueOf(moopValues[k].getMoId()));
                            moNode.setLabel(moopValues[k].getName());
                            // ISMO marks operation leaves; function nodes carry their function
                            // code in the user object instead.
                            moNode.setUserObj("ISMO");
                            moNode.setLeaf(true);
                            moNode.setLeafPicUrl("/jsv2/image/tree_pic/leaf_o.gif");
                            //判断该角色是否已关联此模型操作
                            if(null != moIdSet){
                                for(int m = 0; m < moIdSet.length; m++){
                                    // An operation is ticked only when one permission matches both
                                    // its Mo id and its name as the operator name. For example, a
                                    // permission for Mo 5 with operator name query ticks only the
                                    // query operation of Mo 5. getOperatorName must not return
                                    // null, or the comparison throws and the catch ends this
                                    // expansion.
                                    if(moIdSet[m].getMoId()== moopValues[k].getMoId()
                                            && moIdSet[m].getOperatorName().equals(moopValues[k].getName())){
                                        moNode.setChecked(true);
                                        break;
                                    }
                                }
                            }
                            moNode.setParentNodeId(fIdStr);
                            pParentNode.addChild(moNode);
                        }
                    }
                }

                // Only active sub-functions (STATE = 1) are queried, with the node value bound as
                // the parentId parameter.
                String condition = "PARENT_ID = :parentId   AND STATE = 1";
                Map map = new HashMap();
                map.put("parentId",pParentNode.getValue());
                String[] cols = {"FUNC_ID","NAME","FUNC_CODE"};
                if(funcSv==null){
                    funcSv = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
                }
                IBOSecFunctionValue[] funcValues = funcSv.querySecFunction(cols, condition, map, -1, -1, false, null);
                for(int i = 0;i < funcValues.length; i++){
                    long funcId = funcValues[i].getFuncId();
                    // Direct children of the root are always shown. Below the root, a function
                    // appears only when its id is in rFuncIdSet, and a function outside the set
                    // hides its whole subtree even if deeper functions are in the set.
                    if(STR_ROOT_ID.equals(fIdStr) || (rFuncIdSet != null && rFuncIdSet.contains(funcId))){
                        AIDBTreeNode node = new AIDBTreeNode();
                        node.setValue(Long.toString(funcId));
                        node.setLabel(funcValues[i].getName());
                        node.setUserObj(funcValues[i].getFuncCode());
                        if(pParentNode.isChecked()){
                            node.setChecked(true);
                        }
                        pParentNode.addChild(node);
                        // Recursion follows each child as soon as it is added, so the tree is
                        // built depth first in query order.
                        this.getChildren(node, deep);   //递归加载子功能
                    }
                }
            }
        }catch (Exception ex) {
            // An exception is logged and stops this level, keeping nodes already attached.
            // Recursive calls catch their own errors, so one failing branch does not end its
            // siblings.
            log.error(ex);
        }

    }

}
