/*
 * Handles save and delete requests for entity classes, entities and privilege entity classes. Each
 * method reads rows from the request body or a single id parameter, passes them to the entity
 * service and answers the page through a CustomProperty in a finally block. retVal is "0" on
 * success. It is "-2" with msg when the id is blank or the exception carries a message, and "-3"
 * when the exception has no message. Only the "-3" case is logged. The save methods read only the
 * first data-container list and its first column.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.bo.QBOSecEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClassBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 实体定义Action
 *
 */
public class SecEntityAction extends BaseAction{
    private static transient Log log = LogFactory.getLog(SecEntityAction.class);
    
    /**
     * Saves the entity-class rows posted in the request body. The cast to IBOSecEntityClassValue[]
     * relies on the lists being built with BOSecEntityClassBean, and rows in any later list are
     * not read.
     */
    public void saveEntityClass(HttpServletRequest request, HttpServletResponse response ) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        // retVal is set to success up front and changed only in the catch block, so reaching the
        // end of the try leaves "0".
        cp.set("retVal", "0");
        try {
            DataContainerList[] dcLists=HttpUtil.getDataContainerLists(request.getInputStream(),
            new Class[] {BOSecEntityClassBean.class});
            IBOSecEntityClassValue[] entityClassValue =(IBOSecEntityClassValue[])
            dcLists[0].getColDataContainerInterface(0);
            ISecEntitySV service =(ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
            service.saveEntityClass(entityClassValue);
        } catch (Exception e) {
            // An exception message is shown to the page without logging. An exception with no
            // message gets the generic "-3" code and is logged with its stack trace.
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            } else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.error.saveentity"),e);
            }
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Follows the same flow as saveEntityClass, for entity rows parsed as QBOSecEntityBean and
     * passed to saveEntity.
     */
    public void saveEntity(HttpServletRequest request, HttpServletResponse response ) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            DataContainerList[] dcLists=HttpUtil.getDataContainerLists(request.getInputStream(),
            new Class[] {QBOSecEntityBean.class});
            IQBOSecEntityValue[] entityClassValue =(IQBOSecEntityValue[])
            dcLists[0].getColDataContainerInterface(0);
            ISecEntitySV service =(ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
            service.saveEntity(entityClassValue);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            } else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.error.saveentity"),e);
            }
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
    
    
    /**
     * Follows the same flow again, for privilege entity-class rows parsed as
     * QBOSecPrivEntityClassBean.
     */
    public void savePrivEntityClass(HttpServletRequest request, HttpServletResponse response ) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            DataContainerList[] dcLists=HttpUtil.getDataContainerLists(request.getInputStream(),
            new Class[] {QBOSecPrivEntityClassBean.class});
            IQBOSecPrivEntityClassValue[] privEntityClassValue =(IQBOSecPrivEntityClassValue[])
            dcLists[0].getColDataContainerInterface(0);
            ISecEntitySV service =(ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
            service.savePrivEntityClass(privEntityClassValue);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            } else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.error.saveact"),e);
            }
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
    
    
    /**
     * Deletes one privilege named by the delPrivId parameter.
     */
    public void delPriv(HttpServletRequest request, HttpServletResponse response ) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String  delPrivId=HttpUtil.getParameter(request,"delPrivId");
            if (StringUtils.isBlank(delPrivId)) {
                cp.set("retVal", "-2");
                cp.set("msg", AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.transerror"));
                // Returning here still runs the finally block, so the "-2" reply and its message
                // are written.
                return;
            }
             // A non-numeric id throws NumberFormatException, which carries a message, so the page
             // gets "-2" with that message.
             long delelePrivId =Long.parseLong(delPrivId);
             ISecEntitySV service =(ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
             service.delPriv(delelePrivId);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            } else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.error.deleteact"),e);
            }
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
    /**
     * Deletes one entity class named by delEntityClassId, with the same blank-id and error
     * handling as delPriv.
     */
    public void delEntityClass(HttpServletRequest request, HttpServletResponse response ) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String  delEntityClassId=HttpUtil.getParameter(request,"delEntityClassId");
            if (StringUtils.isBlank(delEntityClassId)) {
                cp.set("retVal", "-2");
                cp.set("msg", AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.transerror"));
                return;
            }
            long deleleEntityClassId =Long.parseLong(delEntityClassId);
            ISecEntitySV service =(ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
            service.delEntityClass(deleleEntityClassId);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            } else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.error.deleteentity"),e);
            }
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
    
    
    /**
     * Deletes one entity named by delEntId, with the same handling as delPriv.
     */
    public void delEntity(HttpServletRequest request, HttpServletResponse response ) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String  delEntId=HttpUtil.getParameter(request,"delEntId");
            if (StringUtils.isBlank(delEntId)) {
                cp.set("retVal", "-2");
                cp.set("msg", AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.transerror"));
                return;
            }
            long deleleEntId =Long.parseLong(delEntId);
            ISecEntitySV service =(ISecEntitySV)ServiceFactory.getService(ISecEntitySV.class);
            service.delEntity(deleleEntId);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            } else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityaction.error.deleteentity"),e);
            }
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }
}
