/*
 * Supplies an organization tree to a DB tree tag, rooted at one organization taken from the
 * request or the current user. init runs first and fixes org_id and getAllNodes, which getRootNode
 * and getChildren then read. The root is a synthetic node with value "-1" whose only child is the
 * chosen organization, or, when org_id is "-1", whose children are the organizations under parent
 * -1. Children are loaded one level at a time, or all at once when getallnodes is "true";
 * organizations with state 0 are skipped wherever children are added.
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

public class SecOrgCodeTreeModel implements DBTreeNewDataModelInterface
{
	private final static transient Log log = LogFactory.getLog(SecOrgCodeTreeModel.class);

	private String org_id = null;
	private String getAllNodes = null;
	private String region_id = null;
	
	/**
	 * Static-data type that init passes with the region to look up an organization id.
	 */
	private long typeId = 50003;
	
	/**
	 * Resolves org_id: the request value, else the user's org id (also when the request sends the
	 * literal "null"). A non-blank region_id overrides both with the code name of that region's
	 * static data.
	 */
	public void init(ServletRequest req) throws Exception {
		org_id = HttpUtil.getParameter(req, "org_id");
		region_id = HttpUtil.getParameter(req, "region_id");
		
		if (StringUtils.isBlank(org_id))
			org_id = String.valueOf(ServiceManager.getUser().getOrgId());
		if ((null == org_id) || ("null".equals(org_id)))
			org_id = String.valueOf(ServiceManager.getUser().getOrgId());
		
		if (StringUtils.isNotBlank(region_id)) {
			long regionId = Long.parseLong(region_id);
			ISecCommonSV secCommonSV = (ISecCommonSV) ServiceFactory.getService(ISecCommonSV.class);
			IBOSecStaticDataValue secStaticDataValue = secCommonSV.getSecStaticData(typeId, regionId);
			org_id = secStaticDataValue.getCodeName();
		}
			
		
		getAllNodes = HttpUtil.getParameter(req, "getallnodes");
	}

	/**
	 * Builds the root. Its userObj ends up holding the chosen organization id, which getChildren
	 * uses to rebuild the single child when the root is expanded. Any error, such as a non-numeric
	 * org_id, is logged and the root is returned without children.
	 */
	public AIDBTreeNodeInterface getRootNode() {
		AIDBTreeNode node = new AIDBTreeNode();
		node.setValue("-1");
		node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgcodetreemodel.orgstruct"));
		node.setUserObj("-1");

		try
		{
			if ("-1".equals(org_id))
			{
				loadSubOrgTree(node, -1L);
				return node;
			}

			ISecOrganizeSV service = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
			IBOSecOrganizeValue value = service.getSecOrganizeById(Long.parseLong(org_id));

			if ((value != null) && (value.getState() != 0))
			{
				AIDBTreeNode childNode = new AIDBTreeNode();
				childNode.setValue(new StringBuilder().append("").append(value.getOrganizeId()).toString());

				childNode.setLabel(getLabel(value.getOrganizeName(), value.getCode(), value.getState()));

				childNode.setUserObj(new StringBuilder().append("").append(value.getOrganizeId()).toString());

				node.addChild(childNode);
				node.setUserObj(new StringBuilder().append("").append(value.getOrganizeId()).toString());

				// Full expansion loads every descendant now by recursing through expandTotalTree.
				if ((getAllNodes != null) && (getAllNodes.equals("true")))
				{
					expandTotalTree(childNode);
				}
			}
		} catch (Throwable e) {
			log.error(e);
		}

		return node;
	}

	/**
	 * Expands a node: an ordinary organization node gets its direct children, while the root
	 * (value null or "-1") gets back the organization whose id is stored in its userObj.
	 */
	public void getChildren(AIDBTreeNodeInterface pParentNode, int pGetChildLevel)
		throws Exception
	{
		String parent_id = pParentNode.getValue();

		if((parent_id != null ) && !parent_id.equals("-1")){
			loadSubOrgTree((AIDBTreeNode)pParentNode, Long.parseLong(parent_id));
			return;
		}
		String root_id = (String)pParentNode.getUserObj();
		ISecOrganizeSV service = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
		IBOSecOrganizeValue value = service.getSecOrganizeById(Long.parseLong(root_id));
		if ((value != null) && (value.getState() != 0))
		{
			AIDBTreeNode childNode = new AIDBTreeNode();
			childNode.setValue(new StringBuilder().append("").append(value.getOrganizeId()).toString());

			childNode.setLabel(getLabel(value.getOrganizeName(), value.getCode(), value.getState()));

			childNode.setUserObj(new StringBuilder().append("").append(value.getOrganizeId()).toString());

			pParentNode.addChild(childNode);
		}
		return;
	}

	/**
	 * Depth-first load of the whole subtree below node; a node whose child query returns nothing
	 * is marked as a leaf, and state-0 children are neither added nor descended into.
	 */
	private void expandTotalTree(AIDBTreeNode node) throws Exception {
		ISecOrganizeSV service = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
		IBOSecOrganizeValue[] value = service.getChildOrgs(Long.parseLong(node.getValue()), false);

		if ((value == null) || (value.length == 0)) {
			node.setLeaf(true);
			return;
		}

		for (int i = 0; i < value.length; i++)
		{
			if ((value[i] == null) || (value[i].getState() == 0)) continue;
			AIDBTreeNode childNode = new AIDBTreeNode();
			childNode.setValue(new StringBuilder().append("").append(value[i].getOrganizeId()).toString());

			childNode.setLabel(getLabel(value[i].getOrganizeName(), value[i].getCode(), value[i].getState()));

			childNode.setUserObj(new StringBuilder().append("").append(value[i].getOrganizeId()).toString());

			node.addChild(childNode);
			expandTotalTree(childNode);
		}
	}

	/**
	 * Adds only the direct children of parentOrgId, without recursing or marking leaves, so deeper
	 * levels are fetched by later getChildren calls.
	 */
	private void loadSubOrgTree(AIDBTreeNode root_node, long parentOrgId) throws Exception {
		ISecOrganizeSV service = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
		IBOSecOrganizeValue[] value = service.getChildOrgs(parentOrgId, false);
		if (value != null) {
			for (int i = 0; i < value.length; i++)
			{
				if ((value[i] == null) || (value[i].getState() == 0)) {
					continue;
				}

				AIDBTreeNode node = new AIDBTreeNode();
				node.setValue(new StringBuilder().append("").append(value[i].getOrganizeId()).toString());

				node.setLabel(getLabel(value[i].getOrganizeName(), value[i].getCode(), value[i].getState()));

				node.setUserObj(new StringBuilder().append("").append(value[i].getOrganizeId()).toString());

				root_node.addChild(node);
			}
		}
	}

	/**
	 * The label is the name, a bar, then the code, e.g. "Sales|S01"; a null code gives "Sales|",
	 * and state 2 appends the localized forbidden suffix after the code.
	 */
	private String getLabel(String organizeName, String code, int state)
	{
		StringBuilder builder = new StringBuilder();
		builder.append(organizeName).append('|');
		if (null != code)
			builder.append(code);
		if (state == 2)
			builder.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgcodetreemodel.alreadyforbid"));
		return builder.toString();
	}
}
