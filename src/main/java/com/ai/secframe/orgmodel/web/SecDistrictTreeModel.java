/*
 * Builds a district tree for a database tree tag. init reads the district_id request parameter and
 * loads every district, through an implementation class named in configuration, into a static
 * table of rows (id, region id, name, parent id). getRootNode makes the root node and, when the
 * requested id is empty or equals the root id, attaches the root's direct children. getChildren
 * expands any other node by filtering the same table on parent id. init must run first, because
 * getChild reads the table, and each init call replaces the table for every instance.
 */
package com.ai.secframe.orgmodel.web;

import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.util.SecframePropertisInfo;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecDistrictTreeModel implements DBTreeNewDataModelInterface {
    // 日志句柄
    private static transient Log log = LogFactory.getLog(SecDistrictTreeModel.class);

    /**
     * Requested district from the request; null or empty means the tree starts at the root id.
     */
    private String district_id = null;

    // 存储区域信息
    private static Object districtData = null;

    // 区域根节点 父ID
    private static final String STR_ROOT_ID = String.valueOf(Constants.ROOT_ID);

    private static final long ROOT_ID = Constants.ROOT_ID;

    public SecDistrictTreeModel() {
    }

    /**
     * Must be called before getRootNode, getChildren or getChild, which all rely on districtData
     * being set.
     */
    public void init(ServletRequest req) throws Exception {
        // 取区域ID
        district_id = HttpUtil.getParameter(req,"district_id");

        // 数据初始化 获得所有的区域信息
        IDistrict oIDistrict = (IDistrict) Class.forName(
            SecframePropertisInfo.ORG_DISTRICT_IMPL).newInstance();
        IDistrictValue[] tmpIValue = oIDistrict.getAllDistrict();
        // Row layout: [0] district id, [1] region id, [2] name, [3] parent id, with both ids kept
        // as strings so getChild can match on the string form.
        String[][] dis = new String[tmpIValue.length][4];
        for (int i = 0; i < dis.length; i++)
        {
            dis[i] = new String[]
                {String.valueOf(tmpIValue[i].getDistrictId()),tmpIValue[i].getRegionId(),
                    tmpIValue[i].getDistrictName(),String.valueOf(tmpIValue[i].getParentDistrictId())};
        }
        districtData = dis;
    }

    public AIDBTreeNodeInterface getRootNode() {
        AIDBTreeNode oAITreeNode = new AIDBTreeNode();
        if (null != district_id && !"".equals(district_id)) {
            oAITreeNode.setValue(district_id);
            oAITreeNode.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource","secdistricttreemodel.district"));
            oAITreeNode.setUserObj(district_id);
        }else {
            oAITreeNode.setValue(STR_ROOT_ID);
            oAITreeNode.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource","secdistricttreemodel.district"));
            oAITreeNode.setUserObj(STR_ROOT_ID);
        }
        // Children are attached only for an empty id or the root id; any other id gives a bare
        // root node whose children come later through getChildren.
        try {
            if (null == district_id || "".equals(district_id) ) { // 为空查询所有子节点
                loadSubOrgTree(oAITreeNode, ROOT_ID);
            }else if (district_id.equals(STR_ROOT_ID)) {// 根节点查询所有子节点
                loadSubOrgTree(oAITreeNode, ROOT_ID);
            }
        } catch (Throwable e) // 如果出错，打印出错信息
        {
            log.error(e);
        }
        return oAITreeNode;
    }

    public void getChildren(AIDBTreeNodeInterface pParentNode,int pGetChildLevel) throws Exception {
        String parent_id = pParentNode.getValue();
        // The root's children were already attached in getRootNode, so returning here keeps them
        // from being added twice.
        if (null == parent_id || parent_id.equals(STR_ROOT_ID)) {
            return;
        }
        AIDBTreeNode oParentNode = (AIDBTreeNode) pParentNode;
        // A non-numeric node value makes Long.parseLong throw NumberFormatException, which
        // propagates to the caller.
        this.loadSubOrgTree(oParentNode,Long.parseLong(parent_id));
    }

    private void loadSubOrgTree(AIDBTreeNode root_node,long parentOrgId) throws Exception {
        // 查询父ID的区域
        String[][] temp = getChild(String.valueOf(parentOrgId));
        if (null != temp) {
            for (int i = 0; i < temp.length; i++)
            {
                AIDBTreeNode oAITreeNode = new AIDBTreeNode();
                oAITreeNode.setValue(temp[i][0]);
                // Label is name then region id, e.g. name "East" and region "571" give "East|571".
                oAITreeNode.setLabel(temp[i][2] + "|" + temp[i][1]);
                oAITreeNode.setUserObj(temp[i][0]);
                root_node.addChild(oAITreeNode);
            }
        }
    }
    /*
     * 返回区域下所有子区域信息
     * par_id 父区域ID
     */
    public String[][] getChild(String par_id) {
        // Throws NullPointerException if init has not run yet.
        String[][] dis = (String[][])districtData;
        ArrayList lst = new ArrayList();
        for (int i = 0; i < dis.length; i++)
        {
            // Exact string match, so the parent id 0 stored as "0" matches a par_id of "0".
            if (dis[i][3].equals(par_id)) {
                lst.add(dis[i]);
            }
        }
        // Returns an empty array when no row matches.
        return (String[][]) lst.toArray(new String[0][0]);
    }
}
