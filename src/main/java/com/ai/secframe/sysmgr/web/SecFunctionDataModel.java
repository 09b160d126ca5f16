/*
 * Serves the function-management tree and its edit actions. init loads every function once into
 * allFunctions, and getChildren builds one level of nodes by scanning that array for entries whose
 * parent id matches the expanded node. saveSecFunction, deleteSecFunction and checkIsLeaf are
 * request handlers that call the function service and write OK or an error text back through
 * HttpUtil. init must run before getChildren, because an unloaded or empty array makes getChildren
 * add nothing.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.util.PinyinConvertUtil;
import com.ai.secframe.sysmgr.bo.BOSecFunctionBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecFunctionDataModel extends BaseAction implements DBTreeNewDataModelInterface
{
    private static transient Log log = LogFactory.getLog(SecFunctionDataModel.class);
    private static final String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;

    /**
     * Snapshot filled by init; getChildren reads only this array for candidates, so nodes reflect
     * the data as of the last init call.
     */
    private IBOSecFunctionValue[] allFunctions = null;

    public AIDBTreeNodeInterface getRootNode()
    {
        AIDBTreeNode node = new AIDBTreeNode();
        node.setValue(STR_ROOT_ID);
        node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secfunctiondatamodel.funclist"));
        node.setFoldOpenPicUrl("/webframe/images/icon/mini086.gif");
        node.setFoldClosePicUrl("/webframe/images/icon/mini086.gif");
        return node;
    }

    public void init(ServletRequest req) throws Exception
    {
        ISecFunctionSV functionService = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
        allFunctions = functionService.getAllSecFunctions();
    }

    /**
     * Each child found costs one getSubSecFunctions call, which is used only to decide whether the
     * new node is a leaf. Failures are logged and leave in place any children already added.
     */
    public void getChildren(AIDBTreeNodeInterface pParentNode, int deep)
        throws Exception
    {
    	if(null == allFunctions || 0 == allFunctions.length){
    		return;
    	}
        try {
            ISecFunctionSV functionService = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
            IBOSecFunctionValue[] funcValues = null;
            IBOSecFunctionValue funcValue = null;

            long selFuncId = 0;
            for (int i = 0; i < allFunctions.length; i++) {
                // The parent value, the root id included, must parse as a long; a non-numeric
                // value throws NumberFormatException, which the catch below logs.
                selFuncId = Long.parseLong(pParentNode.getValue());
                funcValue = allFunctions[i];

                if (selFuncId == funcValue.getParentId()) {
                    AIDBTreeNode node = new AIDBTreeNode();
                    node.setValue(Long.toString(funcValue.getFuncId()));
                    node.setLabel(funcValue.getName());
                    node.setUserObj(funcValue.getViewname());
                    funcValues = functionService.getSubSecFunctions(funcValue.getFuncId());

                // A node becomes a leaf when the service returns null or an empty array; otherwise
                // the tree shows it as expandable.
                if (null == funcValues || 0 == funcValues.length) {
                    node.setLeaf(true);
                }

                // Children of a checked parent start checked, so a ticked branch stays ticked as
                // it is expanded.
                if (pParentNode.isChecked()) {
                    node.setChecked(true);
                }
                pParentNode.addChild(node);
            }
        }
        }
        catch (Exception ex) {
            log.error(ex);
        }

    }

    /**
     * Takes the first row of the first posted list as the function bean, regenerates its code,
     * then inserts or updates it depending on the bean's state.
     */
    public void saveSecFunction(HttpServletRequest request,
        HttpServletResponse response) throws Exception
    {
        DataContainerList[] dcLists;
        CustomProperty cp = CustomProperty.getInstance();

        try {
            dcLists = HttpUtil.getDataContainerLists(request.getInputStream(),
                new Class[] {
                BOSecFunctionBean.class});

            BOSecFunctionBean secFunctionValue = null;
            // An empty post returns here without writing any response.
            if (dcLists.length < 1) {
                return;
            }

            secFunctionValue = (BOSecFunctionBean)dcLists[0].
                getColDataContainerInterface(0)[0];
            
            // Runs before the save, so both inserts and updates store a code derived from the
            // current name.
            processFuncCode(secFunctionValue);

            ISecFunctionSV service = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);

            // A bean that is neither new nor modified is not saved, but the page still receives
            // OK.
            if (secFunctionValue.isNew()) {
                service.addSecFunction(secFunctionValue);
            }
            else if (secFunctionValue.isModified()) {
                service.updateSecFunction(secFunctionValue);
            }

            cp.set("reVal", "OK");
            HttpUtil.showInfo(response, cp);
        }
        catch (Exception e) {
            // Any failure, including a first list with no rows, reaches the page as reVal set to
            // the exception message.
            log.error(e);
            cp.set("reVal", e.getMessage());
            HttpUtil.showInfo(response, cp);

        }
    }
    
    /**
     * 处理功能编码
     * @param funcValue
     */
    private void processFuncCode(IBOSecFunctionValue funcValue){
    	// The code becomes the initials of the name as produced by PinyinConvertUtil, replacing
    	// any code the page sent.
    	if(null == funcValue){
    		return;
    	}
    	String funcName = funcValue.getName();
    	String simpleSpellForFuncCode = PinyinConvertUtil.converterToFirstSpell(funcName);
        funcValue.setFuncCode(simpleSpellForFuncCode);
    }
    
	/**
	 * The finally block writes cp on both paths, so the page always receives rtnval as OK or the
	 * exception message. A missing curid fails in Long.parseLong and is reported the same way.
	 */
	public void deleteSecFunction(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		try {
			String curid = (String)request.getParameter("curid");
			ISecFunctionSV service = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
			
			service.deleteSecFunction(Long.parseLong(curid));	
			cp.set("rtnval", "OK");
			return ;
		}
        catch (Exception e) {
            log.error(e);
            cp.set("rtnval", e.getMessage());
            return ;
        }
        finally{
            HttpUtil.showInfo(response, cp);
        }
	}

	/**
	 * Answers Failed！ when the active record for curid has a non-empty VIEWNAME, and OK otherwise.
	 */
	public void checkIsLeaf(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		try {
			String curid = (String)request.getParameter("curid");
			ISecFunctionSV service = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);

			String condition = "FUNC_ID = :funcId   AND STATE = 1";
			Map map = new HashMap();
			map.put("funcId",curid);
			String[] cols = {"FUNC_ID","VIEWNAME"};
			IBOSecFunctionValue[] iSecFunctionValue = service.querySecFunction(cols, condition, map, -1, -1, false, null);
			// If no active row matches, index 0 throws and the catch writes the exception message
			// instead.
			if(null != iSecFunctionValue[0].getViewname()
					&& iSecFunctionValue[0].getViewname().length() > 0){
				HttpUtil.showInfo(response, "Failed！");
			}else{
				HttpUtil.showInfo(response, "OK");
			}
		} catch (Exception e) {
			log.error(e);
			HttpUtil.showInfo(response, e.getMessage());
		}
	}
}
