/*
 * Supplies the function tree for role authorization and ticks functions already granted to the
 * selected role. init loads all functions once into funcs and, for a new roleId, rebuilds
 * roleFuncMap from the role's grants. getChildren, and getRootNode when loadAll is requested, then
 * expand nodes breadth first from the in-memory array, bounded by a depth. init must run before
 * getRootNode, because loadAll and funcs are set only there.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 角色授权数显功能列表 model
 */
public class SecRoleFunctionTreeModel implements
		DBTreeNewDataModelInterface {
	private static transient Log log = LogFactory
			.getLog(SecRoleFunctionTreeModel.class);
	/**
	 * 功能树根节点
	 */
	private static final String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;
	/**
	 * 選了“所有功能”节点的roleId判别
	 */
	private static final String ROLE_ID_KEY = "roleId";
	/**
	 * “所有功能”节点load all的值，客户端知道要加载所有功能就必须传此参数
	 */
	private static final String LOAD_ALL_KEY = "loadAll";
	/**
	 * Compared ignoring case with the loadAll request parameter; any other value leaves the root
	 * to be expanded on demand.
	 */
	private static final String LOAD_ALL_VALUE = "loadAll";
	/**
	 * 功能树层数
	 */
	private static final int MAX_TREE_DEEP = 10;

	/**
	 * 角色id
	 */
	private long roleId = 0l;
	/**
	 * 所有功能
	 */
	private IBOSecFunctionValue[] funcs = null;
	/**
	 * 角色和功能关系集合
	 */
	private Map roleFuncMap = new HashMap();

	private String loadAll = null;

	public AIDBTreeNodeInterface getRootNode() {
		AIDBTreeNode rootNode = new AIDBTreeNode();
		rootNode.setValue(STR_ROOT_ID);
		rootNode.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource",
				"secrolefunctiontreemodel.funlist"));
		rootNode.setFoldOpenPicUrl("/webframe/images/icon/mini086.gif");
		rootNode.setFoldClosePicUrl("/webframe/images/icon/mini086.gif");
		if (LOAD_ALL_VALUE.equalsIgnoreCase(loadAll)) {
			this.loadAllFunctions(rootNode);
		}
		return rootNode;
	}

	public void init(ServletRequest req) throws Exception {
		this.loadAll = HttpUtil.getParameter(req, LOAD_ALL_KEY);
		// roleId是否需要加载
		String selRoleId = HttpUtil.getParameter(req, ROLE_ID_KEY);
		// 获取角色模型
		if (!StringUtils.isBlank(selRoleId)) {
			if (this.funcs == null) {
				ISecFunctionSV funcService = (ISecFunctionSV) ServiceFactory
						.getService(ISecFunctionSV.class);
				this.funcs = funcService.getAllSecFunctions();
			}
			// A repeated request for the same role returns here without reloading grants.
			// roleFuncMap is created with the field, so only the id comparison decides.
			if (roleFuncMap != null
					&& String.valueOf(this.roleId).equals(selRoleId)) {
				return;
			}
			roleId = Long.parseLong(selRoleId);
			ISecRoleSV roleService = (ISecRoleSV) ServiceFactory
					.getService(ISecRoleSV.class);
			IBOSecRoleGrantValue[] rolefunc = roleService.getRoleFuncValue(roleId);
			// 初始化roleFuncMap
			this.roleFuncMap.clear();
			// roleFuncMap is keyed by the grant's entity id as a string, and the first grant is
			// kept when a function appears more than once.
			for (int i = 0; i < rolefunc.length; i++) {
				String tmpFuncId = String.valueOf(rolefunc[i].getEntId());
				if (!this.roleFuncMap.containsKey(tmpFuncId)) {
					this.roleFuncMap.put(tmpFuncId, rolefunc[i]);
				}
			}
		} else {
			// Without a roleId, the functions load only once and roleFuncMap is left as it is.
			if (this.funcs != null) {
				return;
			}
			roleId = 0l;
			ISecFunctionSV service = (ISecFunctionSV) ServiceFactory
					.getService(ISecFunctionSV.class);
			this.funcs = service.getAllSecFunctions();
		}
	}

	/**
	 * 获取功能子节点
	 */
	public void getChildren(AIDBTreeNodeInterface pParentNode, int deep)
			throws Exception {
		try {
			this.getChildsByDeep(pParentNode, deep);
		} catch (Exception ex) {
			// Errors are logged, leaving any nodes already attached in place.
			log.error("", ex);
		}
	}

	/**
	 * 根据层数获取树
	 * 
	 * @throws Exception
	 */
	private void getChildsByDeep(AIDBTreeNodeInterface parentNode, int deep)
			throws Exception {
		// Breadth-first walk: level-1 children are queued first, then each dequeued entry becomes
		// a node under its recorded parent.
		int tempDeep = 1;
		List childList = this.getChilds(parentNode, Long.parseLong(parentNode
				.getValue().trim()), tempDeep);
		LinkedList tempList = new LinkedList();
		tempList.addAll(childList);

		IBOSecFunctionValue funcValue = null;
		ParentChildsObject childObject = null;

		while (tempList.size() > 0) {
			childObject = (ParentChildsObject) tempList.removeFirst();
			funcValue = childObject.getChildFuncValue();

			AIDBTreeNode node = new AIDBTreeNode();
			node.setValue(String.valueOf(funcValue.getFuncId()));
			node.setLabel(funcValue.getName());
			node.setUserObj(funcValue.getFuncCode());

			childObject.getParentNode().addChild(node);

			tempDeep = childObject.getDeep();
			// Children are computed one level further for every node, even when they will not be
			// queued, so the leaf flag is right at the last level. For example, with deep 1 the
			// root's children are added and marked leaf or not, but grandchildren are never
			// attached.
			childList = this.getChilds(node, funcValue.getFuncId(),
					tempDeep + 1);
			node.setLeaf(0 >= childList.size());

			if (this.roleFuncMap
					.containsKey(String.valueOf(funcValue.getFuncId()))) {
				node.setChecked(true);
			}
			// Only entries above the depth limit queue their children, so with MAX_TREE_DEEP 10,
			// loadAll attaches at most ten levels below the root.
			if (tempDeep < deep && null != childList && 0 < childList.size()) {
				tempList.addAll(childList);
			}
		}
	}

	/**
	 * 获取子功能
	 * 
	 * @param parentNode
	 * @param parentFuncId
	 * @param deep
	 * @return
	 */
	private List getChilds(AIDBTreeNodeInterface parentNode,
			long parentFuncId, int deep) {
		List childList = new ArrayList();
		// Linear scan of every function on each call, so building n nodes costs about n times
		// funcs.length comparisons; funcs must already be loaded by init.
		for (int i = 0; i < funcs.length; i++) {
			if (parentFuncId == funcs[i].getParentId()) {
				childList.add(new ParentChildsObject(parentNode, funcs[i],
						deep));
			}
		}
		return childList;
	}

	private void loadAllFunctions(AIDBTreeNodeInterface rootNode) {
		try {
			// 获取所有功能并逐层展开
			this.getChildsByDeep(rootNode, MAX_TREE_DEEP);
		} catch (Exception e) {
			log.error("", e);
		}

	}

	/**
	 * 树形父节点子节点辅助类 作用：在迭代树时保存子节点对应的父节点
	 */
	private class ParentChildsObject {
		// 父功能节点
		AIDBTreeNodeInterface parentNode = null;

		// 子功能
		IBOSecFunctionValue childFuncValue = null;

		// 树层
		int deep = -1;

		public ParentChildsObject(AIDBTreeNodeInterface parentNode,
				IBOSecFunctionValue childFuncValue, int deep) {
			this.parentNode = parentNode;
			this.childFuncValue = childFuncValue;
			this.deep = deep;
		}

		public AIDBTreeNodeInterface getParentNode() {
			return this.parentNode;
		}

		public IBOSecFunctionValue getChildFuncValue() {
			return this.childFuncValue;
		}

		public int getDeep() {
			return this.deep;
		}
	}

}
