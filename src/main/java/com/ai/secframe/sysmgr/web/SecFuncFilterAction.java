/*
 * Saves the function filters set for an organisation and region, or clears the filter map the tree
 * page keeps in the session. save reads the saveMethod parameter and routes to save_filter_module
 * or backClearSession. save_filter_module turns the posted add and delete rows into filter beans
 * stamped with orgId and regionCode, passes both arrays to the filter service in one call, and
 * writes a FLAG and msg reply. backClearSession removes the session attribute
 * "PRIV_SESSION_MODULE_FILTER_LIST" that SecFuncTreeFilterDataModel fills, then replies with XML.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.sysmgr.bo.BOSecFunctionFilterBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionFilterValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionFilterSV;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class SecFuncFilterAction extends BaseAction {
    
    private static final Logger log = Logger.getLogger(SecFuncFilterAction.class);

    public void save(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // A missing parameter becomes "", so the comparisons below cannot throw. A value matching
        // neither branch does nothing and writes no response.
        String strSaveMethod = getNotNullStr(request.getParameter("saveMethod"));
        if (strSaveMethod.equalsIgnoreCase("save_filter_module")) {
            save_filter_module(request, response);
        }
        else if (strSaveMethod.equalsIgnoreCase("backClearSession")) {
            backClearSession(request, response);
        }
    }

    private void save_filter_module(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Which list holds which rows depends on the counts below. When only adds or only deletes
        // are posted, they sit in dcLists[0]. When both are posted, adds are in dcLists[0] and
        // deletes in dcLists[1].
        DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(), null);
        int iAddCnt = HttpUtil.getAsInt(request, "add_cnt");// 取得新增节点的长度
        int iDelCnt = HttpUtil.getAsInt(request, "del_cnt");// 取得删除节点的长度
        long orgId = HttpUtil.getAsLong(request, "orgId");// 组织标识
        String regionCode = HttpUtil.getAsString(request, "regionCode");
        IBOSecFunctionFilterValue[] dcsAdd = null;
        IBOSecFunctionFilterValue[] dcsDel = null;
        // Empty arrays, never null, go to the service for the side that has nothing to save. For
        // example, add_cnt=2 with del_cnt=0 converts dcLists[0] into two add beans and leaves the
        // delete array empty.
        if (iAddCnt == 0 && iDelCnt == 0) {
            dcsAdd = new IBOSecFunctionFilterValue[0];
            dcsDel = new IBOSecFunctionFilterValue[0];
        } else if (iAddCnt == 0 && iDelCnt > 0) {
            DataContainerInterface[] ds = (DataContainerInterface[]) dcLists[0].getColDataContainerInterface(0);
            dcsDel = convertDC2FuncValue(ds, orgId, regionCode);
            dcsAdd = new IBOSecFunctionFilterValue[0];
        } else if (iAddCnt > 0 && iDelCnt == 0) {
            DataContainerInterface[] ds = (DataContainerInterface[]) dcLists[0].getColDataContainerInterface(0);
            dcsAdd = convertDC2FuncValue(ds, orgId, regionCode);
            dcsDel = new IBOSecFunctionFilterValue[0];
        } else {
            DataContainerInterface[] add = (DataContainerInterface[]) dcLists[0].getColDataContainerInterface(0);
            dcsAdd = convertDC2FuncValue(add, orgId, regionCode);
            DataContainerInterface[] del = (DataContainerInterface[]) dcLists[1].getColDataContainerInterface(0);
            dcsDel = convertDC2FuncValue(del, orgId, regionCode);
        }
        ISecFunctionFilterSV funcFilterSV = (ISecFunctionFilterSV) ServiceFactory
                .getService(ISecFunctionFilterSV.class);
        // This call is outside the try below, so an exception from the service leaves the method
        // before any FLAG reply is written.
        funcFilterSV.saveFuncFilter(dcsAdd, dcsDel);
        CustomProperty cp = CustomProperty.getInstance();
        // Only the message lookup is guarded here. FLAG "0" means success, and "1" is set only
        // when the success text cannot be loaded. The finally block writes cp in both cases.
        try {
            cp.set("FLAG", "0");
            cp.set("msg", AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.funcfilter.save.success"));
        } catch (Exception ex) {
            log.error(ex);
            cp.set("FLAG", "1");
            cp.set("msg", AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.funcfilter.save.failure"));
        } finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /*
     * 返回时清除session中的域权限树信息
     */
    private void backClearSession(HttpServletRequest request, HttpServletResponse response) {
        // Every exception is printed and swallowed, so the caller always sees a normal return.
        try {
            HttpSession session = request.getSession();
            if (session == null) {
                return;
            }
            // 删除session中的权限树信息
            session.removeAttribute("PRIV_SESSION_MODULE_FILTER_LIST");
            CustomProperty cp = CustomProperty.getInstance();
            // The page gets FLAG "INFO" with an empty MESSAGE, in an XML document encoded as GBK.
            cp.set("FLAG", "INFO");
            cp.set("MESSAGE", "");
            response.setContentType("text/xml; charset=GBK");
            PrintWriter writer = response.getWriter();
            writer.print(HttpUtil.getXmlDeclare());
            writer.print(cp.toXmlString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds one bean per row, in row order, each carrying that row's FUNC_ID plus the shared
     * orgId and regionCode. Each row's FUNC_ID must hold a Long, or the cast fails.
     */
    private IBOSecFunctionFilterValue[] convertDC2FuncValue(DataContainerInterface[] ds, long orgId, String regionCode)
            throws AIException {
        IBOSecFunctionFilterValue[] secFuncFilter = new IBOSecFunctionFilterValue[ds.length];
        for (int i = 0; i < ds.length; i++) {
            BOSecFunctionFilterBean bean = new BOSecFunctionFilterBean();
            Long funcId = (Long) ds[i].get("FUNC_ID");
            bean.setFuncId(funcId);
            bean.setOrgId(orgId);
            bean.setRegionCode(regionCode);
            secFuncFilter[i] = bean;
        }
        return secFuncFilter;
    }

    /**
     * Trims the value, so " save_filter_module " still matches in save.
     */
    private String getNotNullStr(String strValue) {
        return strValue == null ? "" : strValue.trim();
    }
}
