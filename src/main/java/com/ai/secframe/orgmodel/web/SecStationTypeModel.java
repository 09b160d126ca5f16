/*
 * Builds a lazily expanded web tree of station type kinds and station types, and handles posted
 * saves of types, kinds, and type-to-role-type relations. getRootNode creates a fixed root with
 * value "-1" and fills its first level of kinds through loadStationTypeKindRoot. The tree tag then
 * calls getChildren on nodes tagged STATION_TYPE_KIND to add their sub-kinds and the station types
 * filed under them. When the STATIONTYPE_QUERY_FILTER property is "1", station types are filtered
 * against the session user's organization, and getAllStationTypes applies the same rule to a flat
 * list. Each save handler reads data container lists from the request body, calls ISecStationSV
 * and writes a retVal reply from a finally block.
 */
package com.ai.secframe.orgmodel.web;

import com.ai.appframe2.common.DataStructInterface;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.util.ExceptionHelper;
import com.ai.secframe.common.util.SecframePropertisInfo;
import com.ai.secframe.orgmodel.bo.BOSecStationKindAndTypeBeanInfo;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeBean;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeKindBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeKindValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Node userObj strings tell the two node kinds apart: "STATION_TYPE_KIND" marks an expandable kind
 * folder and "STATION_TYPE" marks a station type leaf.
 */
public class SecStationTypeModel extends BaseAction implements DBTreeNewDataModelInterface{

    private static transient Log log =
        LogFactory.getLog(SecStationTypeModel.class);

    /**
     * Nothing is prepared per request, so the tree methods read the session user and look up
     * services each time they run.
     */
    public void init(ServletRequest request) throws Exception {

    }
    
    public AIDBTreeNodeInterface getRootNode() {
        AIDBTreeNode node = new AIDBTreeNode();
        // The value "-1" is the sentinel that getChildren checks to choose the top-level kind
        // query instead of binding a parent kind id.
        node.setValue("-1");
        node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.list"));
        // Tagging the root as a kind lets it pass the userObj guard at the start of getChildren.
        node.setUserObj("STATION_TYPE_KIND");
        node.setFoldOpenPicUrl("/webframe/images/icon/mini088.gif");
        node.setFoldClosePicUrl("/webframe/images/icon/mini088.gif");
        
        loadStationTypeKindRoot(node);
        
        return node;
    }

    public void getChildren(AIDBTreeNodeInterface pParentNode, int pGetChildLevel) throws Exception {
        
        // Only kind nodes get children, so station type leaves and nodes with any other tag return
        // with nothing added.
        if (!pParentNode.getUserObj().equalsIgnoreCase("STATION_TYPE_KIND")){
            return;
        }
        
        ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
        
        try{
            StringBuffer buffer = new StringBuffer();
            
            // The root branch matches kinds whose parent is null or -1 and uses no bind variable;
            // every other node binds its own value as parentKindId.
            if (pParentNode.getValue().equals("-1")){
                buffer.append("(PARENT_KIND_ID is null or PARENT_KIND_ID = -1) and STATE = 1  ORDER BY SORT_ID");
            }else{
                buffer.append("PARENT_KIND_ID = :parentKindId and STATE = 1   ORDER BY SORT_ID");
            }
            Map map = new HashMap();
            // parentKindId is put in the map even for the root, where the condition does not
            // reference it.
            map.put("parentKindId", pParentNode.getValue());
            IBOSecStationTypeKindValue[] iSecStationTypeKindValue = service.querySecStationTypeKind(null,buffer.toString(),map,-1,-1,false,null);
            for (int i = 0; i<iSecStationTypeKindValue.length; i++){
                AIDBTreeNode childNode = new AIDBTreeNode();
                childNode.setValue("" + iSecStationTypeKindValue[i].getKindId());
                childNode.setLabel(iSecStationTypeKindValue[i].getKindName());
                childNode.setUserObj("STATION_TYPE_KIND");
                childNode.setFoldOpenPicUrl("/webframe/images/icon/mini129.gif");
                childNode.setFoldClosePicUrl("/webframe/images/icon/mini129.gif");
                childNode.setLeafPicUrl("/webframe/images/icon/mini129.gif");
                pParentNode.addChild(childNode);
            }
            
            // Station types directly under this kind are added after the sub-kinds, so the kind
            // folders come first in an expanded node; for the root, kindId is "-1", so only types
            // stored with KIND_ID -1 appear there.
            String condition = "KIND_ID = :kindId   and STATE = 1 ORDER BY SORT_ID";
            map = new HashMap();
            map.put("kindId", pParentNode.getValue());
            
            IBOSecStationTypeValue[] iSecStationTypeValue = service.queryStationType(null,condition,map,-1,-1,false,null);

            ISecOrganizeSV serv = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class);
            // The organize line of the session user's own organization is fetched once and reused
            // as the comparison base for every station type below.
            long userOrg = SessionManager.getUser().getOrgId();
            
            IBOSecOrganizeValue[] v = null;
            IBOSecOrganizeValue[] v1 = serv.getSecOrganizeLine(userOrg);
            
            long org_id = 0;
            
            for (int j = 0; j<iSecStationTypeValue.length; j++){
                boolean flag = false;
                org_id = iSecStationTypeValue[j].getOrgId();
                // A type with org id 0 or less, or any type while the filter property is not "1",
                // is shown. Otherwise the two organize lines are compared: if the user's line has
                // 2 entries and the type's line has 3 entries including the user's org, the type
                // is shown; if both have 2 entries, it is shown only when the type's org equals
                // the user's org; if the type's line is shorter, it is hidden.
                if(org_id>0 && SecframePropertisInfo.STATIONTYPE_QUERY_FILTER.equals("1")){
                    v = serv.getSecOrganizeLine(org_id);
                    if (v.length>v1.length){
                        for(int s=0;s<v.length;s++){
                            if (v[s].getOrganizeId() == userOrg){
                                flag = true;
                                break;
                            }
                        }
                    }else if (v.length == v1.length && userOrg == org_id){
                        flag = true;
                    }
                }else{
                    flag = true;
                }
                if(flag){                
                    AIDBTreeNode childNode = new AIDBTreeNode();
                    childNode.setValue("" + iSecStationTypeValue[j].getStationTypeId());

                    childNode.setLabel(iSecStationTypeValue[j].getName());
                    childNode.setUserObj("STATION_TYPE");
                    childNode.setFoldOpenPicUrl("/webframe/images/icon/mini127.gif");
                    childNode.setFoldClosePicUrl("/webframe/images/icon/mini127.gif");
                    childNode.setLeafPicUrl("/webframe/images/icon/mini127.gif");
                    // Marked as a leaf so the tree draws no expander, which matches getChildren
                    // ignoring STATION_TYPE nodes.
                    childNode.setLeaf(true);
                    pParentNode.addChild(childNode);
                }
            }
            
        }catch(Exception e){
            // Failures are logged and not rethrown, so the parent keeps any children added before
            // the error and the tree still renders.
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.tree.exception"), e);
        }
    }

    /**
     * <p>目录</p>
     * @param node
     */
    private void loadStationTypeKindRoot(AIDBTreeNode node){
        // This is the same top-level condition as the "-1" branch of getChildren, but it is run
        // with a null parameter map.
        String condition = "(PARENT_KIND_ID is null or PARENT_KIND_ID = -1) and STATE = 1 ORDER BY SORT_ID";
        
        ISecStationSV manager = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
        try{
            IBOSecStationTypeKindValue[] iSecStationTypeKindValue = manager.querySecStationTypeKind(null,condition,null,-1,-1,false,null);
            for (int i = 0; i<iSecStationTypeKindValue.length; i++){
                AIDBTreeNode childNode = new AIDBTreeNode();
                childNode.setValue("" + iSecStationTypeKindValue[i].getKindId());
                childNode.setLabel(iSecStationTypeKindValue[i].getKindName());
                childNode.setUserObj("STATION_TYPE_KIND");
                childNode.setFoldOpenPicUrl("/webframe/images/icon/mini129.gif");
                childNode.setFoldClosePicUrl("/webframe/images/icon/mini129.gif");
                childNode.setLeafPicUrl("/webframe/images/icon/mini129.gif");
                node.addChild(childNode);
            }
        }catch(Exception e){
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.tree.exception"), e);
        }        
    }
    
    /**
     * <p>保存阵地类型</p>
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveStationType(HttpServletRequest request, HttpServletResponse response) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        try{
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(), new Class[] { BOSecStationTypeBean.class });
            // Only the first row of the first container list is saved; an empty post throws inside
            // the try block and is reported to the client as retVal.
            IBOSecStationTypeValue stationtypevalue = (IBOSecStationTypeValue) dcLists[0].getColDataContainerInterface(0)[0];
            ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);

            // State 1 is set first so that a normal save stores an active type; the del branch
            // then lowers it to 0.
            stationtypevalue.setState(1);
            
            UserInfoInterface userInfo = SessionManager.getUser();
            
            // Any non-blank del parameter turns the request into a delete: the value is flagged as
            // deleted, set to state 0, and still passed to saveStationType below.
            String del = HttpUtil.getParameter(request,"del");
            if(StringUtils.isNotBlank(del))
            {
                stationtypevalue.delete();
                stationtypevalue.setState(0);
            }
            
            // Operator and organization are always taken from the session user, overwriting posted
            // values; the stored org id is what the organization filter later compares against.
            stationtypevalue.setOpId(userInfo.getID());
            stationtypevalue.setOrgId(userInfo.getOrgId());            
            
            service.saveStationType(stationtypevalue);
            
            cp.set("retVal", "OK");
        }catch(Exception e){
            cp.set("retVal", ExceptionHelper.getExceptionMessage(e));
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.savetype.exception"), e);
        }finally
        {
            // The reply is written in finally so the client receives retVal whether the save
            // succeeded or failed.
            HttpUtil.showInfo(response, cp);    
        }        
    }
    
    /**
     * <p>保存</p>
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveStationTypeKind(HttpServletRequest request, HttpServletResponse response) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        try{
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(), new Class[] { BOSecStationTypeKindBean.class });
            // The kind is passed to the service as posted, with no state, operator or organization
            // filled in here, unlike saveStationType.
            IBOSecStationTypeKindValue stationtypekindvalue = (IBOSecStationTypeKindValue) dcLists[0].getColDataContainerInterface(0)[0];
            
            ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
            
            service.saveStationTypeKind(stationtypekindvalue);
            
            cp.set("retVal", "OK");
        }catch(Exception e){
            cp.set("retVal", ExceptionHelper.getExceptionMessage(e));
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.savekind.exception"), e);
        }finally
        {
            HttpUtil.showInfo(response, cp);    
        }
    }
    
    /**
     * <p>保存阵地类型与角色类型关系</p>
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveStationTypeRoleTypeRelate(HttpServletRequest request, HttpServletResponse response) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        // partyRoleTypeId is read before the try block, so an error at this step is not turned
        // into a retVal message by the catch below.
        long partyRoleTypeId = HttpUtil.getAsLong(request,"partyRoleTypeId");
        try{
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(), new Class[] { BOSecStationKindAndTypeBeanInfo.class });
            // Every posted row is cast as one array and saved together with the single
            // partyRoleTypeId from the request parameters.
            BOSecStationKindAndTypeBeanInfo[] beans = (BOSecStationKindAndTypeBeanInfo[]) dcLists[0].getColDataContainerInterface(0);
            
            ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
            
            service.saveStationTypeOrgRoleTypeRelat(beans,partyRoleTypeId);
            
            cp.set("retVal", "OK");
        }catch(Exception e){
            cp.set("retVal", ExceptionHelper.getExceptionMessage(e));
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.saverelate.exception"), e);
        }finally
        {
            HttpUtil.showInfo(response, cp);    
        }
    }
    
    /**
     * <p>获取阵地类型</p>
     * @return DataStructInterface[]
     * @throws Exception
     */
    public DataStructInterface[] getAllStationTypes() throws Exception {
    
        try
        {
        	ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
        	// Only active types are listed, in SORT_ID order, before the organization filter is
        	// applied.
        	String condition = "STATE = 1 ORDER BY SORT_ID";
            IBOSecStationTypeValue[] sysStationBeanInfo = service.queryStationType(null,condition,null,-1,-1,false,null);
            for(int i=0;i<sysStationBeanInfo.length;i++){
                // Each name is rewritten in the returned value objects as "name|code", so a type
                // named "Hall" with code "H01" is listed as "Hall|H01".
                sysStationBeanInfo[i].setName(sysStationBeanInfo[i].getName()+"|"+sysStationBeanInfo[i].getCode());
            }
            
            ISecOrganizeSV serv = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class);
            long userOrg = SessionManager.getUser().getOrgId();
            java.util.List list = new java.util.ArrayList();
            
            long org_id = 0;
            
            IBOSecOrganizeValue[] v = null;
            // The user's organize line is fetched once, and the loop below keeps a type under the
            // same length and membership rule as getChildren.
            IBOSecOrganizeValue[] v1 = serv.getSecOrganizeLine(userOrg);
            
            
            for(int j=0;j<sysStationBeanInfo.length;j++){
                boolean flag = false;
                org_id = sysStationBeanInfo[j].getOrgId();
                if(org_id>0 && SecframePropertisInfo.STATIONTYPE_QUERY_FILTER.equals("1")){
                    v = serv.getSecOrganizeLine(org_id);
                    if (v.length>v1.length){
                        for(int s=0;s<v.length;s++){
                            if (v[s].getOrganizeId() == userOrg){
                                flag = true;
                                break;
                            }
                        }
                    }else if (v.length == v1.length && userOrg == org_id){
                        flag = true;
                    }
                }else{
                    flag = true;
                }
                if(flag){
                    list.add(sysStationBeanInfo[j]);                    
                }
            }
            
		    // The list holds only IBOSecStationTypeValue objects, so it converts to that array
		    // type and is returned as DataStructInterface[]; when nothing passes the filter, the
		    // result is a zero-length array.
		    return (DataStructInterface[])list.toArray(new IBOSecStationTypeValue[0]);
        }
        catch(Exception ex)
        {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.query.exception"), ex);
            // On any failure the error is logged and null is returned instead of an empty array,
            // so callers must check for null.
            return null;
        }
       
    }
    
}
