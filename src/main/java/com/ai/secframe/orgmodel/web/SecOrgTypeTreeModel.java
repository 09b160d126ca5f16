/*
 * Supplies organization role types to a data-bound tree tag. Types load lazily, one level per
 * getChildren call, or, when the loadAll request parameter asks for it, as a complete tree built
 * inside getRootNode. init must run first because getRootNode reads the flag it stores. Parent
 * links come from each type's parent type id, and the root's value -1 is used as the parent id
 * when querying top-level types.
 */
package com.ai.secframe.orgmodel.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrgRoleTypeValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecOrgTypeTreeModel extends BaseAction implements DBTreeNewDataModelInterface
{
	private static transient Log log = LogFactory.getLog(SecOrgTypeTreeModel.class);
	private String loadAll = null;

	public void init(ServletRequest req) throws Exception
	{
		loadAll = HttpUtil.getParameter(req,"loadAll");
	}

	/**
	 * Description: 实现DBTreeNewDataModelInterface接口中root节点的生成
	 */
	@Override
	public AIDBTreeNodeInterface getRootNode()
	{
		AIDBTreeNode node = null;
		try {
			node = new AIDBTreeNode();
			node.setValue("-1");
			node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource", "secorgtypetreemodel.orgtype"));
			node.setUserObj("NULL");
			// 添加图标,对应页面切换图标
			node.setFoldOpenPicUrl("/webframe/images/icon/mini129.gif");
			node.setFoldClosePicUrl("/webframe/images/icon/mini129.gif");
			// The match ignores case, so loadAll=LOADALL also preloads. Any other value leaves the
			// root empty for lazy loading.
			if("loadAll".equalsIgnoreCase(loadAll)) {
				loadAll(node);
			}
		} catch(Exception ex) {
			log.error(ex);
		}

		return node;
	}

	/**
	 * Description: 实现DBTreeNewDataModelInterface接口中子节点的生成 :上级类型ID为父节点值的类型为其子节点
	 * 
	 * @param parentNode :父节点
	 * @param childLevel :未使用
	 */
	@Override
	public void getChildren(AIDBTreeNodeInterface parentNode, int childLevel) throws Exception
	{
		try {
			ISecOrganizeSV service = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
			String cond = "PARENT_TYPE_ID=:pId";
			Map map = new HashMap();
			map.put("pId", parentNode.getValue());
			IBOSecOrgRoleTypeValue[] values = service.queryOrgRoleType(cond, map);
			
			if(values == null || values.length == 0) {
				return;
			}

			for(int i = 0;i < values.length;i++) {
				AIDBTreeNode node = new AIDBTreeNode();
				node.setValue(Long.toString(values[i].getOrgRoleTypeId()));
				node.setLabel(values[i].getOrgRoleTypeName());
				node.setLeaf(true);
				//判断是否有子节点
				map.put("pId", node.getValue());
				IBOSecOrgRoleTypeValue[] childvalues = service.queryOrgRoleType(cond, map);
				// 如果查询不到子节点,保持默认的叶子节点
				if(childvalues != null && childvalues.length > 0) {
					node.setLeaf(false);
				}
				// Children inherit the parent's checked state, so expanding a checked node shows
				// its children checked too.
				if(parentNode.isChecked())
					node.setChecked(true);
				parentNode.addChild(node);
			}
		} catch(Exception ex) {
			// Errors are logged and not rethrown, so the parent keeps whatever children were added
			// before the failure.
			log.error(ex);
		}
	}

	//组织角色类型树形模板加载所有
	private void loadAll(AIDBTreeNode node) throws Exception
	{
		ISecOrganizeSV service = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
		// All types are fetched in one query whose condition is always true.
		IBOSecOrgRoleTypeValue[] values = service.queryOrgRoleType("1=1", new HashMap());
		if(values == null || values.length == 0) {
			return;
		}

		Map map = new HashMap();
		// Maps the id string of every node placed so far to its node, seeded with the root under
		// "-1".
		map.put(node.getValue(),node);
		for(int i = 0;i < values.length;i++) {
			AIDBTreeNode childNode = new AIDBTreeNode();
			childNode.setValue(""+values[i].getOrgRoleTypeId());
			childNode.setLabel(values[i].getOrgRoleTypeName());
			childNode.setLeaf(true);
			AIDBTreeNode parentNode=null;
			// A parent is found only if it was placed earlier in the array; otherwise the type
			// goes under the root. The resulting shape therefore depends on the service returning
			// parents before their children.
			parentNode= (AIDBTreeNode)map.get(""+values[i].getParentTypeId());
			if(parentNode==null)
				parentNode=node;
			// Each node starts as a leaf and becomes a branch once something is attached to it.
			parentNode.setLeaf(false);
			parentNode.addChild(childNode);
			map.put(""+values[i].getOrgRoleTypeId(), childNode);
		}
	}
}
