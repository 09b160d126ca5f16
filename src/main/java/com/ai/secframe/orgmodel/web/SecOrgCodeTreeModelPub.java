/*
 * Builds an organization tree for a data-bound tree tag. init reads the request and settles which
 * organization to show. getRootNode then builds a fixed root: it holds that organization as its
 * one child, or, for id -1, the children of -1. getChildren fills in further nodes on demand. The
 * resolved org_id and the getallnodes flag are instance state set by init, so init must run before
 * the other two. Every organization node carries its id as both value and user object, with a
 * label of name, a bar, then code.
 */
package com.ai.secframe.orgmodel.web;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;

import javax.servlet.ServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecOrgCodeTreeModelPub implements DBTreeNewDataModelInterface {
	private static transient Log log = LogFactory.getLog(SecOrgCodeTreeModelPub.class);
	private String org_id = null;
	private String getAllNodes = null;
    //地域
	private String region_id = null;
	// 静态数据类型ID
	private long typeId=50003L;
	public void init(ServletRequest req) throws Exception {
		org_id = HttpUtil.getParameter(req,"org_id");
		region_id = HttpUtil.getParameter(req,"region_id");
		if (StringUtils.isBlank(org_id)) { // 没有传组织,就是取当前用户所属的组织机构
			org_id = String.valueOf(ServiceManager.getUser().getOrgId());
		}		
		if (null == org_id
				|| 	"null".equals(org_id)) {
			// 默认前台给传的时候是如果没有组织就传"null"字符串
			org_id = String.valueOf(ServiceManager.getUser().getOrgId());
		}
		
		// A region id overrides any organization chosen above. Static data of type typeId for that
		// region is fetched, and its code name becomes org_id, so it must hold a numeric
		// organization id or -1 for getRootNode to use it. A non-numeric region id makes init
		// throw.
		if(StringUtils.isNotBlank(region_id)){
			long regionId = Long.parseLong(region_id);
			ISecCommonSV secCommonSV = (ISecCommonSV) ServiceFactory.getService(ISecCommonSV.class);
			IBOSecStaticDataValue secStaticDataValue = secCommonSV.getSecStaticData(typeId, regionId);
			org_id = secStaticDataValue.getCodeName();
		}
		
		getAllNodes = HttpUtil.getParameter(req,"getallnodes");
	}

	public AIDBTreeNodeInterface getRootNode() {
		AIDBTreeNode node = new AIDBTreeNode();
		node.setValue("-1");
		node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgcodetreemodel.orgstruct"));
		node.setUserObj("-1");
		try {
			// An org_id of -1 puts the direct children of -1 under the root without a
			// single-organization node, and the getallnodes flag is not applied in this branch.
			if ("-1".equals(org_id)) {
				loadSubOrgTree(node, -1);
				return node;
			}
			ISecOrganizeSV service = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class); 
			IBOSecOrganizeValue value = service.getSecOrganizeById(Long.parseLong(org_id));
			if (value != null) { // 只加载一个组织
				AIDBTreeNode childNode = new AIDBTreeNode();
				childNode.setValue("" + value.getOrganizeId());
				// The label is name, a bar, then code, with an empty code when it is null: name
				// "HQ" with no code gives "HQ|".
				childNode.setLabel(value.getOrganizeName() + "|" + (null == value.getCode() ? "" : value.getCode()));
				childNode.setUserObj("" + value.getOrganizeId());
				node.addChild(childNode);
				// The root's user object is switched to the organization id, and getChildren reads
				// it when asked for the root's children.
				node.setUserObj("" + value.getOrganizeId());
				if (getAllNodes != null && getAllNodes.equals("true") ) { // 全部展开
					expandTotalTree(childNode);
				}
			}
		} catch (Throwable e) {
			// Any failure, including an org_id that is not a number, is logged. The root is still
			// returned with whatever children were added so far.
			log.error(e);
		}
		return node;
	}

	public void getChildren(AIDBTreeNodeInterface pParentNode, int pGetChildLevel) throws Exception {
		String parent_id = pParentNode.getValue();
		// The root (value -1 or null) is resolved through its user object: the id getRootNode
		// stored there is looked up and added as the one child, so user object "12" gives a child
		// with value "12".
		if (parent_id == null || parent_id.equals("-1")) {
			String root_id = pParentNode.getUserObj();
			ISecOrganizeSV service = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class); 
			IBOSecOrganizeValue value = service.getSecOrganizeById(
					Long.parseLong(root_id));
			if (value != null) {
					AIDBTreeNode childNode = new AIDBTreeNode();
					childNode.setValue("" + value.getOrganizeId());
					childNode.setLabel(value.getOrganizeName() + "|" + (null == value.getCode() ? "" : value.getCode()));
					childNode.setUserObj("" + value.getOrganizeId());
					pParentNode.addChild(childNode);
			}
		} else {	// 从数据库增量加载某个组织ID下的子组织
			// Any other node gets one level of children. The cast relies on the framework passing
			// back the AIDBTreeNode instances built here.
			loadSubOrgTree((AIDBTreeNode) pParentNode, Long
					.parseLong(parent_id));
		}
	}

	/**
	 * Depth-first recursion with one getChildOrgs call per node, so full expansion costs one
	 * service call per organization. Nodes with no children are marked as leaves, which nodes from
	 * loadSubOrgTree never are.
	 */
	private void expandTotalTree(AIDBTreeNode node) throws Exception { // 全部展开
		ISecOrganizeSV service = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class);
		IBOSecOrganizeValue[] value = service.getChildOrgs(Long.parseLong(node.getValue()), true);
		if (value == null || value.length == 0) { // 没有子节点,本节点是叶子节点
			node.setLeaf(true);
			return;
		}
		for (int i = 0; i < value.length; i++) {
			AIDBTreeNode childNode = new AIDBTreeNode();
			childNode.setValue("" + value[i].getOrganizeId());
			childNode.setLabel(value[i].getOrganizeName() + "|" + (null == value[i].getCode() ? "" : value[i].getCode()));
			childNode.setUserObj("" + value[i].getOrganizeId());
			node.addChild(childNode);
			expandTotalTree(childNode);
		}
	}

	/**
	 * Adds only the direct children of parentOrgId, without recursion or leaf flags, so deeper
	 * levels come from later getChildren calls. A null result adds nothing.
	 */
	private void loadSubOrgTree(AIDBTreeNode root_node, long parentOrgId) throws Exception {
		ISecOrganizeSV service = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class); 
		IBOSecOrganizeValue[] value = service.getChildOrgs(parentOrgId, true);
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				AIDBTreeNode node = new AIDBTreeNode();
				node.setValue("" + value[i].getOrganizeId());
				node.setLabel(value[i].getOrganizeName() + "|" + (null == value[i].getCode() ? "" : value[i].getCode()));
				node.setUserObj("" + value[i].getOrganizeId());
				root_node.addChild(node);
			}
		}
	}

}
