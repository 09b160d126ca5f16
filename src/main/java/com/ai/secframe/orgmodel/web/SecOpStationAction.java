/*
 * Web action for links between operators and stations through the ISecOpStationSV service. The
 * refresh methods choose a query from whichever request parameters are present and return the rows
 * as DataContainerInterface arrays. Three of them log service failures and return null, while
 * getOpStationQBOsByOperId lets exceptions propagate and returns an empty array when there are no
 * rows. saveOpStation and offStation change the links and write a "retVal" of "1" or "0" to the
 * response.
 */
package com.ai.secframe.orgmodel.web;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOpStationOrgValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecOpStationAction extends BaseAction {
    /**
     * 日志句柄
     */
    private static transient Log log = LogFactory.getLog(SecOpStationAction.class);

    public SecOpStationAction() {
        
    }
    
    /**
     *刷新操作员的岗位列表
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refresh(HttpServletRequest request) throws Exception {
        // 获取参数
        String operIdStr = HttpUtil.getParameter(request,"operId");
        // stId is used only when operId is blank, e.g. operId=5 with stId=9 queries by operator 5
        // alone.
        String stIdStr = HttpUtil.getParameter(request,"stId");
        IQBOSecOpStationOrgValue[] values = null;
        try {
            // 获取服务
            ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
            if(StringUtils.isNotBlank(operIdStr)) {
                values = sv.getOpStationQBOsByOperId(Long.parseLong(operIdStr.trim()));
            }else if(StringUtils.isNotBlank(stIdStr)){
                //根据岗位ID查询相应的操作员信息
                values = sv.getOpStationQBOsByStId(Long.parseLong(stIdStr.trim()));
            }
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","opstation.action.refresh.err"),e);
        }
        if(values != null) {
            return (DataContainerInterface[])values;
        }
        return null;
    }
    
    public DataContainerInterface[] refreshByOrgId(HttpServletRequest request) throws Exception {
        long orgId = HttpUtil.getAsLong(request,"orgId");
        String code = HttpUtil.getParameter(request,"code");
        String stationName = HttpUtil.getParameter(request,"stationName");
        IQBOSecOpStationOrgValue[] values = null;
        try {
            ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
            // orgId, code and stationName go to the service unchecked; blank filters are not
            // removed here.
            values = sv.getOpStationByCondition(orgId, code, stationName);
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","opstation.action.refresh.err"),e);
        }
        if(values != null) {
            return (DataContainerInterface[])values;
        }
        return null;
    }
    /**
     *  根据操作员加载岗位列表
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshStation(HttpServletRequest request) throws Exception {
        // 获取参数
        String orgIdStr = HttpUtil.getParameter(request,"organizeId");
        String operIdStr = HttpUtil.getParameter(request,"operId");
        // 获取服务
        ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
        IBOSecStationValue[] values = null;
        try {
            // Without organizeId the method returns null even when operId is given.
            if(StringUtils.isNotBlank(orgIdStr)) {
                if (StringUtils.isNotBlank(operIdStr)) {
                    // 查询操作员已关联的岗位与当前机构下的所有岗位
                    values = sv.getMarkedStationsByOrgIdOperId(Long.parseLong(orgIdStr.trim()),Long.parseLong(operIdStr.trim()));
                }else {
                    //操作员ID为空时，则查询一个机构下所有岗位
                    values = sv.getSecStationByOrgId(Long.parseLong(orgIdStr.trim()));
                }
            }
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","opstation.action.refresh.err"),e);
        }
        if(values != null) {
            return (DataContainerInterface[])values;
        }
        return null;
    }
    
    /**
     * 保存操作员的岗位列表
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveOpStation(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Stays "1" when operId or stIdStr is blank, although nothing is saved.
        String retVal = "1";
        CustomProperty cp = CustomProperty.getInstance();
        try {
            String operIdStr = HttpUtil.getParameter(request,"operId");
            String stIdStr = HttpUtil.getParameter(request,"stIdStr");
            if(StringUtils.isNotBlank(operIdStr) && StringUtils.isNotBlank(stIdStr)) {
                long operId = Long.parseLong(operIdStr.trim());
                // 拆分逗号分隔的岗位ID列表
                String[] stIds = stIdStr.split(",");
                if(stIds != null && stIds.length > 0) {
                    // 获取服务
                    ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
                    sv.saveOpStations(operId,stIds);
                }
            }
        } catch (Exception e) {
            retVal = "0";
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","opstation.action.save.err"),e);
        } finally {
            cp.set("retVal",retVal);
            HttpUtil.showInfo(response,cp);
        }
    }

    /**
     * 删除操作员的岗位
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void offStation(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String retVal = "1";
        CustomProperty cp = CustomProperty.getInstance();
        // Read before the try, outside the catch.
        String opstIdStr = HttpUtil.getParameter(request,"opstIdStr");
        try {
            if(StringUtils.isNotBlank(opstIdStr)) {
                // 拆分逗号分隔的操作员岗位ID列表
                String[] opstIds = opstIdStr.split(",");
                if(opstIds != null && opstIds.length > 0) {
                    long[] ids = new long[opstIds.length];
                    for(int i = 0; i < opstIds.length; i++) {
                        if(StringUtils.isNotBlank(opstIds[i])) {
                            // No trimming here, so an entry such as " 4" throws
                            // NumberFormatException and ends with retVal "0"; blank entries leave
                            // 0 in their slot.
                            ids[i] = Long.parseLong(opstIds[i]);
                        }
                    }
                    // 获取服务
                    ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
                    sv.delOpStations(ids);
                }
            }
        } catch (Exception e) {
            // The exception is not logged; only the retVal tells the client that deletion failed.
            retVal = "0";
        } finally {
            cp.set("retVal",retVal);
            HttpUtil.showInfo(response,cp);
        }
    }
    

    /**
     * 根据操作员号查询出操作员岗位信息
     * 
     * SecOpStationAction
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] getOpStationQBOsByOperId(HttpServletRequest request) throws Exception {
        String operId = HttpUtil.getParameter(request,"operId");
        // Blank operId gives an empty array rather than null.
        if (StringUtils.isBlank(operId)) {
            return new DataContainerInterface[0];
        }
        operId = operId.trim();
        ISecOpStationSV opStationSV = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);

        // Exceptions from the lookup or the parse are not caught and reach the caller.
        IQBOSecOpStationOrgValue[] values = opStationSV.getOpStationQBOsByOperId(Long.parseLong(operId));
        // Both a null and an empty result fall through to the empty array.
        if (null != values && 0 != values.length) {
            return (DataContainerInterface[]) values;
        }

        return new DataContainerInterface[0];
    }

}
