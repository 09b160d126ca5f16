/*
 * Web handlers for role administration, each reading request parameters or a posted data-container
 * body and delegating to the ISecRoleSV service obtained from ServiceFactory on every call. Save
 * and delete handlers build a CustomProperty reply that starts with retVal "0", is changed on
 * failure, and is written to the response in a finally block, so the client gets a reply even
 * after an early return. Refresh handlers return DataContainerInterface arrays for grids and
 * return null on blank input or after a logged failure. Copy handlers read one role's grants
 * through the service and save them onto another role.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleExcludeBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotContainEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExtendValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no per-request state: the only field is the shared logger, and every handler looks up the
 * service inside its own call.
 */
public class SecRoleAction extends BaseAction {
	
    /**
     * Only some catch paths use this logger; the add/delete-list handlers and the copy handler
     * report failures to the client without logging.
     */
    private static transient Log log = LogFactory.getLog(SecRoleAction.class);
        
    public SecRoleAction() {
		super();
	}
    
    /**
     * Saves the BOSecRoleBean rows posted in the body. Reply contract: "0" on success, "-2" with
     * the exception text under "msg" when the exception has a message, "-3" plus a logged error
     * when it has none.
     */
    public void saveRole(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0");     
        try {          
            // One bean class is passed, and only the first returned list is used below.
            DataContainerList[] dcLists = (DataContainerList[]) HttpUtil.getDataContainerLists(request.getInputStream(),new Class[]{BOSecRoleBean.class});            
            IBOSecRoleValue[] roleValue = (IBOSecRoleValue[]) dcLists[0].getColDataContainerInterface(0);
            ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);  
            service.saveRole(roleValue);                       
        }catch (Exception e) {
        	// The return inside catch skips the log call, but the finally block still sends cp, so
        	// failures with a message reach the client as "-2" and are never logged.
        	if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg",e.getMessage());
                return;
            }
            // This branch is taken only when getMessage() is null, and it is the only one that
            // writes the stack trace to the log.
            cp.set("retVal", "-3");  
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.saverole"), e);                        
        }finally{
        	// Runs after the success path, after the early return in catch, and after the "-3"
        	// branch alike.
        	HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Same reply contract as saveRole, applied to posted BOSecRoleExcludeBean rows handed to
     * saveRoleExclude.
     */
    public void saveRoleExclude(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0");     
        try {          
            DataContainerList[] dcLists = (DataContainerList[]) HttpUtil.getDataContainerLists(request.getInputStream(),new Class[]{BOSecRoleExcludeBean.class});            
            IBOSecRoleExcludeValue[] roleValue = (IBOSecRoleExcludeValue[]) dcLists[0].getColDataContainerInterface(0);
            ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);  
            service.saveRoleExclude(roleValue);                       
        }catch (Exception e) {
        	if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg",e.getMessage());
                return;
            }
            cp.set("retVal", "-3");  
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.saverole"), e);                        
        }finally{
        	HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Same flow as saveRole for QBOSecRoleExtendBean rows, except that the failure text goes under
     * "retMsg" rather than "msg", so client code must read that key for this reply.
     */
    public void saveRoleExtend(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0");  
        try {          
            DataContainerList[] dcLists = (DataContainerList[]) HttpUtil.getDataContainerLists(request.getInputStream(),new Class[]{QBOSecRoleExtendBean.class});            
            IQBOSecRoleExtendValue[] roleValue = (IQBOSecRoleExtendValue[]) dcLists[0].getColDataContainerInterface(0);
            ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);  
            service.saveRoleExtend(roleValue);                      
        }catch (Exception e) {
        	if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("retMsg",e.getMessage());
                return;
            }
            cp.set("retVal", "-3"); 
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.saveson"), e);                         
        }finally{
        	HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Deletes one role named by the "delRoleId" parameter; a blank value yields "-2" with the
     * localized transfer-error text before the service is looked up.
     */
    public void delRole(HttpServletRequest request,HttpServletResponse response) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");       
        try {
            String delRoleId = (String) HttpUtil.getParameter(request, "delRoleId");
            if (StringUtils.isBlank(delRoleId)) {
                cp.set("retVal", "-2");
                cp.set("msg",AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.transerror"));
                return;
            }
            // A non-numeric id throws NumberFormatException, whose message (for "abc" it is For
            // input string: "abc") goes back to the client as "-2".
            long deleleRoleId = Long.parseLong(delRoleId);
            ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
            service.delRole(deleleRoleId);                       
        }catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg",e.getMessage());
                return;
            }
            cp.set("retVal", "-3");  
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.deleterole"), e);                        
        }finally{
        	HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Loads grid rows from NewgetSecRoleNotExclude for the "roleId" parameter. Blank input returns
     * null, and any exception, a non-numeric id included, is logged and also ends in null, so a
     * failure looks the same to the caller as blank input.
     */
    public DataContainerInterface[] refresh(HttpServletRequest request) throws Exception {
        String roleId = (String)HttpUtil.getParameter(request, "roleId");
        IQBOSecRoleNotExcludeValue[]   values = null;
        try {
            ISecRoleSV sv = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleId)) {
                return null;
            }
            values = sv.NewgetSecRoleNotExclude(Long.parseLong(roleId));    
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.queryop"), e);
        }
        if (values != null) {
            // This cast sits outside the try, so a ClassCastException here would propagate to the
            // caller instead of being logged.
            return (DataContainerInterface[])values;
        } else {
            return null;
        }
    }
    /**
     * Same null-returning contract as refresh, with rows from getSecRoleNotExtend.
     */
    public DataContainerInterface[] refreshRoleExtend(HttpServletRequest request) throws Exception {
        String roleId = (String)HttpUtil.getParameter(request, "roleId");
        IQBOSecRoleNotExtendValue[]  values = null;
        try {
            ISecRoleSV sv = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleId)) {
                return null;
            }
           
            values = sv.getSecRoleNotExtend(Long.parseLong(roleId));
           
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.frushson"), e );
        }
        if (values != null) {
            return (DataContainerInterface[])values;
        } else {
            return null;
        }
    }
    
    /**
     * Sends the function ids posted in the body, colon separated, to saveRoleFunction with the
     * flag false. The reply is plain text, either "OK" or the HTML-escaped error message, not a
     * CustomProperty.
     */
    public void saveRoleFunction(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String selRoleId = (String)HttpUtil.getParameter(request, "roleId");
        // The blank check and the parse just below sit before the try, so a missing or non-numeric
        // roleId throws out of the method and nothing is written by this handler.
        if (StringUtils.isBlank(selRoleId)) {
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.transerror"));            
        }
        long roleId = Long.parseLong(selRoleId);
        // The whole request body is the id list, in the same colon-wrapped form getFuncIds
        // produces, for example "::12:15:".
        String funcIdStr = HttpUtil.getStringFromBufferedReader(request);
        String [] funcId = null;
        try {
            // StringUtils.split treats adjacent separators as one and drops empty tokens, so
            // "::12:15:" becomes ["12", "15"].
            funcId = StringUtils.split(funcIdStr,":");
           
            ISecRoleSV service = 
                (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
                  SessionManager.getUser();
              //去掉重复的数据
              Set set = new HashSet(Arrays.asList(funcId));              
              // A HashSet keeps no order, so the service receives the unique ids in arbitrary
              // order, not in the order they were posted.
              funcId = (String [])set.toArray(new String[0]);
                service.saveRoleFunction(roleId, funcId,false);
                response.getWriter().write("OK");
        } catch (Exception e) {
            // defaultString turns a null message into an empty string, so a message-less failure
            // produces an empty body; escaping keeps the message from being read as markup.
            response.getWriter().write( StringUtils.defaultString(StringEscapeUtils.escapeHtml(e.getMessage())) );
            // Passes the exception itself as the log message, so the stack trace is not given as a
            // separate argument.
            log.error(e);
        }
    }
    
    /**
     * Grid rows from getSecRoleEntity for "roleId"; returns null on blank input or after a logged
     * failure.
     */
    public DataContainerInterface[] refreshRoleEntity(HttpServletRequest request) throws Exception {
        String roleId = (String)HttpUtil.getParameter(request, "roleId");
        IQBOSecRoleEntityValue[]  values = null;
        try {
            ISecRoleSV sv = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleId)) {
                return null;
            }
           
            values = sv.getSecRoleEntity(Long.parseLong(roleId));
           
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.frushrole"), e );
        }
        if (values != null) {
            return (DataContainerInterface[])values;
        } else {
            return null;
        }
    }
    
    /**
     * Needs both "roleId" and "entClassId"; if either is blank it returns null without calling the
     * service, and a parse or service failure is logged and also returns null.
     */
    public DataContainerInterface[] refreshPrivEntity(HttpServletRequest request) throws Exception {
        String roleId = (String)HttpUtil.getParameter(request, "roleId");
        String entClassId = (String)HttpUtil.getParameter(request, "entClassId");
        IQBOSecRoleNotContainEntityValue[] values = null;
        try {
            ISecRoleSV sv = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleId)
                    || StringUtils.isBlank(entClassId)) {
                return null;
            }
            values = sv.getSecRoleNotContainEntity(Long.parseLong(roleId), Long.parseLong(entClassId));
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.frushrole"), e );
        }
        if (values != null) {
            return (DataContainerInterface[])values;
        } else {
            return null;
        }
    }
    
    /**
     * Links entities to a role under one privilege. All three parameters are required; any blank
     * one yields "-2" with the transfer-error text.
     */
    public void saveRoleEntity(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0");
        try {
            String roleId = (String)HttpUtil.getParameter(request, "roleId");
            String privId = (String)HttpUtil.getParameter(request, "privId");
            String entIds = (String)HttpUtil.getParameter(request, "entIds");
            if (StringUtils.isBlank(roleId) || StringUtils.isBlank(privId)|| StringUtils.isBlank(entIds)) {
                cp.set("retVal", "-2");
                cp.set("msg",AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.transerror"));
                return;
            }
            // String.split keeps inner empty tokens and drops trailing ones: "3,,9," gives ["3",
            // "", "9"], and the empty entry is passed to the service as is.
            String [] entIdArr = entIds.split(",");
            ISecRoleSV service = 
                (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
            // The service takes the id array first, then roleId and privId; either one non-numeric
            // throws NumberFormatException, which is answered as "-2".
            service.saveRoleEntity(entIdArr,Long.parseLong(roleId),Long.parseLong(privId));

        } catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg",e.getMessage());
                return;
            }
            cp.set("retVal", "-3");  
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.erroe.saverolea"), e);
           
        }finally{
        	HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Deletes the posted QBOSecRoleEntityBean rows; like saveRoleExtend, the failure text goes
     * under "retMsg".
     */
    public void delRoleEntity(HttpServletRequest request,HttpServletResponse response) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {          
            DataContainerList[] dcLists = (DataContainerList[]) HttpUtil.getDataContainerLists(request.getInputStream(),new Class[]{QBOSecRoleEntityBean.class});            
            IQBOSecRoleEntityValue[] roleEntityValue = (IQBOSecRoleEntityValue[]) dcLists[0].getColDataContainerInterface(0);
            ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);  
            service.delRoleEntity(roleEntityValue);                     
        }catch ( Exception e ) {
        	 if (e.getMessage() != null) {
                 cp.set("retVal", "-2");  
                 cp.set("retMsg",e.getMessage());                 
                 return;
             }
        	 cp.set("retVal", "-3");  
        	 log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.saveson"), e );              
        }finally{
        	HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Answers with the role's function ids joined into one colon-delimited string under "retVal",
     * or "-1" with an "errorMsg" on failure.
     */
    public void getFuncIds(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // 设置返回对象
        CustomProperty cp = CustomProperty.getInstance();
        try {
            long roleId = HttpUtil.getAsLong(request, "roleId");
            ISecRoleSV roleService = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            IBOSecRoleGrantValue[] roleFunc = roleService
                    .getRoleFuncValue(roleId);
            // Starts with "::" and appends each id plus ":", so ids 12 and 15 give "::12:15:" and
            // an empty grant list gives "::". With every id wrapped in colons, a substring search
            // for ":12:" matches id 12 but not 112.
            String ids="::";
            for(int i=0;i<roleFunc.length;i++)
            {
            	ids+=roleFunc[i].getEntId()+":";
            }
            // The trailing marker flags the key for internationalization tools as a string not to
            // translate.
            cp.set("retVal", ids); //$NON-NLS-1$
           
        } catch (Exception e) {
        	// Any failure, including a bad roleId, is answered with "-1"; nothing is logged, and
        	// the finally block still sends cp after the return.
        	cp.set("retVal", "-1");
            cp.set("errorMsg",AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.getlisterror"));
            return;
        } finally {
            HttpUtil.showInfo(response, cp);
        }
        
    }

    /**
     * Grid rows from getSecPrivEntityByEntityClass; both "roleId" and "entClassId" are required,
     * otherwise null is returned.
     */
    public DataContainerInterface[] refreshPrivEntityByEntityClass (HttpServletRequest request) throws Exception {
        String roleId = (String)HttpUtil.getParameter(request, "roleId");
        String entClassId = (String)HttpUtil.getParameter(request, "entClassId");
        IQBOSecPrivEntityByEntityClassValue [] values = null;
        try {
            ISecRoleSV sv = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleId)
                    || StringUtils.isBlank(entClassId)) {
                return null;
            }
            values = sv.getSecPrivEntityByEntityClass(Long.parseLong(roleId), Long.parseLong(entClassId));
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.frushrole"), e );
        }
        if (values != null) {
            return (DataContainerInterface[])values;
        } else {
            return null;
        }
    }
    
    /**
     * Grid rows from getSecPrivEntityByRole, with the same two required parameters and the same
     * null results.
     */
    public DataContainerInterface[] refreshPrivEntityByRole (HttpServletRequest request) throws Exception {
        String roleId = (String)HttpUtil.getParameter(request, "roleId");
        String entClassId = (String)HttpUtil.getParameter(request, "entClassId");
        IQBOSecPrivEntityByRoleValue[] values = null;
        try {
            ISecRoleSV sv = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleId)
                    || StringUtils.isBlank(entClassId)) {
                return null;
            }
            values = sv.getSecPrivEntityByRole(Long.parseLong(roleId), Long.parseLong(entClassId));
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.error.frushrole"), e );
        }
        if (values != null) {
            return (DataContainerInterface[])values;
        } else {
            return null;
        }
    }
    
    /**
     * Saves the posted QBOSecPrivEntityByRoleBean rows against "roleId". The id is checked before
     * the body is read, so a blank id is answered as "-2" without parsing the body.
     */
    public void saveContainRoleEntity(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0");
        try {
        	String roleId = (String)HttpUtil.getParameter(request, "roleId");        	 
        	if (StringUtils.isBlank(roleId)) {
        		cp.set("retVal", "-2");
        		cp.set("msg",AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.transerror"));            	
                return;
            }
        	DataContainerList[] dcLists = (DataContainerList[]) HttpUtil.getDataContainerLists(request.getInputStream(),new Class[]{QBOSecPrivEntityByRoleBean.class});            
            IQBOSecPrivEntityByRoleValue[] roleValue = (IQBOSecPrivEntityByRoleValue[]) dcLists[0].getColDataContainerInterface(0);
            ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);  
            service.saveContainRoleEntity(Long.parseLong(roleId), roleValue);                       
        }catch (Exception e) {
        	if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg",e.getMessage());
                return;
            }
            cp.set("retVal", "-3");  
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.roleaction.erroe.saverolea"), e);                        
        }finally{
        	HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Adds and removes exclusion links for one role from two comma lists. A blank "roleId" is not
     * rejected: baseRoleId stays 0 and the service is still called, and a blank list is passed as
     * null.
     */
    public void saveAddDelRoleExclude(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0"); 
    	try{
    		String roleId = (String)HttpUtil.getParameter(request, "roleId");
    		String addRoleIds = (String)HttpUtil.getParameter(request, "addRoleIds");
    		String delRoleIds = (String)HttpUtil.getParameter(request, "delRoleIds");
    		long baseRoleId = 0l;
    		String [] addReletRoles = null;
			String [] delReletRoles = null;
    		if(StringUtils.isNotBlank(roleId)){
    			baseRoleId = Long.parseLong(roleId);
    		}
    		if(StringUtils.isNotBlank(addRoleIds)){
    			// Trimming applies only to the whole string, so " 4,5 " gives ["4", "5"] but "4,
    			// 5" gives ["4", " 5"].
    			addReletRoles = addRoleIds.trim().split(",");
    		}
			if(StringUtils.isNotBlank(delRoleIds)){
				delReletRoles = delRoleIds.trim().split(",");
    		}
			ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);  
			service.saveAddDelRoleExclude(baseRoleId,addReletRoles,delReletRoles);
    	} catch (Exception e) {    		
    		if ( e.getMessage() != null ) {
                cp.set("retVal", "-2");  
                cp.set("retMsg",e.getMessage());                
                return;
            }
            // Neither failure branch here logs; the client only sees "-2" with retMsg or a bare
            // "-3".
            cp.set("retVal", "-3");    		    		       
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Same parameter handling as saveAddDelRoleExclude, including roleId defaulting to 0 and blank
     * lists becoming null, with the lists handed to saveAddDelRoleExtend.
     */
    public void saveAddDelRoleExtend(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0");
    	try{
    		String roleId = (String)HttpUtil.getParameter(request, "roleId");
    		String addRoleIds = (String)HttpUtil.getParameter(request, "addRoleIds");
    		String delRoleIds = (String)HttpUtil.getParameter(request, "delRoleIds");
    		long baseRoleId = 0l;
    		String [] addReletRoles = null;
			String [] delReletRoles = null;
    		if(StringUtils.isNotBlank(roleId)){
    			baseRoleId = Long.parseLong(roleId);
    		}
    		if(StringUtils.isNotBlank(addRoleIds)){
    			addReletRoles = addRoleIds.trim().split(",");
    		}
			if(StringUtils.isNotBlank(delRoleIds)){
				delReletRoles = delRoleIds.trim().split(",");
    		}
			ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);  
			service.saveAddDelRoleExtend(baseRoleId,addReletRoles,delReletRoles);
    	} catch (Exception e) {    		
    		if ( e.getMessage() != null ) {
                cp.set("retVal", "-2");  
                cp.set("retMsg",e.getMessage());                
                return;
            }
            cp.set("retVal", "-3");         		
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Same add/remove pattern for entity privileges, but the two lists are split on ":" rather
     * than ",", so each element may itself contain commas.
     */
    public void saveAddDelRoleEntity(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0");
    	try{
    		String roleId = (String)HttpUtil.getParameter(request, "roleId");
    		String addEntityPrivs = (String)HttpUtil.getParameter(request, "addEntityPrivs");
    		String delEntityPrivs = (String)HttpUtil.getParameter(request, "delEntityPrivs");
    		long baseRoleId = 0l;
    		String [] addEntityPriv = null;
			String [] delEntityPriv = null;
    		if(StringUtils.isNotBlank(roleId)){
    			baseRoleId = Long.parseLong(roleId);
    		}
    		if(StringUtils.isNotBlank(addEntityPrivs)){
    			addEntityPriv = addEntityPrivs.trim().split(":");
    		}
			if(StringUtils.isNotBlank(delEntityPrivs)){
				delEntityPriv = delEntityPrivs.trim().split(":");
    		}
			ISecRoleSV service = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);  
			service.saveAddDelRoleEntity(baseRoleId,addEntityPriv,delEntityPriv);
    	} catch (Exception e) {    		
    		if ( e.getMessage() != null ) {
                cp.set("retVal", "-2");  
                cp.set("retMsg",e.getMessage());                
                return;
            }
            cp.set("retVal", "-3");    		    		       
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Copies grants from "srcRoleId" to "destRoleId": entType "D" copies entity grants and "F"
     * copies function grants, in either case. retVal becomes "1" only after the copy returns.
     */
    public void copyRoleAllRight(HttpServletRequest request,HttpServletResponse response) throws Exception{
    	CustomProperty cp = CustomProperty.getInstance();
    	cp.set("retVal", "0");    
    	try{
    		String srcRoleId = (String)HttpUtil.getParameter(request, "srcRoleId");
    		String destRoleId = (String)HttpUtil.getParameter(request, "destRoleId");
    		String entType = (String)HttpUtil.getParameter(request, "entType");
    		System.out.println("srcRoleId="+srcRoleId+",destRoleId="+destRoleId+",entType="+entType);
    		if("D".equalsIgnoreCase(entType)){
    			this.copyRoleAllRightForEntity(Long.parseLong(srcRoleId.trim()),Long.parseLong(destRoleId.trim()));
    		}else if("F".equalsIgnoreCase(entType)){
    			this.copyRoleAllRightForFunction(Long.parseLong(srcRoleId.trim()),Long.parseLong(destRoleId.trim()));
    		}else{
    			// Any other entType sets retMsg to "-1" and leaves retVal at "0".
    			cp.set("retMsg", "-1");    			
        		return;
    		}
    		cp.set("retVal", "1");
    	}catch (Exception e) {       		
    		// On failure only retMsg is set, to the exception message, which may be null; retVal
    		// keeps its starting "0".
    		cp.set("retMsg", e.getMessage()); 	
        }finally{
        	HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Reads the source role's entity grants and saves them onto the destination role as
     * "entId,privId" strings, for example entId 12 with privId 3 gives "12,3", passing the flag
     * false.
     */
    public void copyRoleAllRightForEntity(long srcRoleId,long destRoleId) throws Exception{
    	ISecRoleSV roleSV = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);        
        IBOSecRoleGrantValue [] values = roleSV.getRoleEntityValue(srcRoleId);   
        String [] entIdAndPrivIds = null;
        
        int length = values.length;
        // A source role with no grants leaves the array null, and that null is what saveRoleEntity
        // receives.
        if(null!=values&&0<length){
        	entIdAndPrivIds = new String[length];
        	for(int i=0;i<length;i++){
        		entIdAndPrivIds[i] = values[i].getEntId()+","+values[i].getPrivId();
        	}
        }
        roleSV.saveRoleEntity(destRoleId, entIdAndPrivIds,false);
    }
    
    /**
     * Copies function grants by turning each grant's entity id into a string, so 12 becomes "12",
     * and saves them on the destination with the flag false. Unlike saveRoleFunction, it does not
     * remove duplicates.
     */
    public void copyRoleAllRightForFunction(long srcRoleId,long destRoleId) throws Exception{
    	ISecRoleSV roleSV = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);        
        IBOSecRoleGrantValue [] values = roleSV.getRoleFuncValue(srcRoleId);   
        String [] funcIds = null;
        
        int length = values.length;
        // With no source grants, funcIds stays null and is passed to saveRoleFunction as null.
        if(null!=values&&0<length){
        	funcIds = new String[length];
        	for(int i=0;i<length;i++){
        		funcIds[i] = String.valueOf(values[i].getEntId());
        	}
        }
        roleSV.saveRoleFunction(destRoleId, funcIds,false);
    }
    
}
