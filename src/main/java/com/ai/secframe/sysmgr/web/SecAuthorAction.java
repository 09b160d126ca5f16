/*
 * Serves the role-authorization screens. The three refresh methods read request parameters, call
 * the operator or authorization service and hand back rows as data containers. saveAuthor,
 * updateAuthorities and delAuthor change grants and report the outcome to the page. The queries
 * return null instead of throwing when parameters are missing or the service fails, and the
 * failure is only logged. The write methods reply through a CustomProperty whose retVal is "1" on
 * success and "0" on any caught exception, written in a finally block so the page gets an answer
 * even when the work fails.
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
import com.ai.secframe.orgmodel.ivalues.IQBOSecOnStationOperatorValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.sysmgr.bo.QBOSecAuthorableRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecAuthoredRoleBean;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 权限管理Action
 */
public class SecAuthorAction extends BaseAction {
    private static transient Log log = LogFactory.getLog(SecAuthorAction.class);

    /**
     * Lists on-station operators. With no organizeId, the current session user's org is searched
     * using the code, name and billId filters. With an organizeId, every on-station operator of
     * that org is fetched and those three filters are ignored. A service failure is logged and
     * yields null, while an empty result array is returned as is.
     */
    public DataContainerInterface[] refresh(HttpServletRequest request) throws Exception {
        String organizeId = HttpUtil.getParameter(request, "organizeId"); // 组织Id
        String name = HttpUtil.getParameter(request, "name"); // 员工姓名
        // The name arrives URL-encoded, so it is decoded as UTF-8; a null name stays null and
        // decode is not called on it.
        name = (name == null) ? name : URLDecoder.decode(name, "UTF-8"); // 防止中文乱码
        String code = HttpUtil.getParameter(request, "code"); // 帐号
        String billId = HttpUtil.getParameter(request, "billId"); // 受理号

        IQBOSecOnStationOperatorValue[] values = null;
        try {
            ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
            if (StringUtils.isBlank(organizeId)) {
                values = sv.getOnStationOpersByOrgAndCond(SessionManager.getUser().getOrgId(), code, name, billId);
            } else {
                // Long.parseLong runs inside the try, so a non-numeric organizeId is logged and
                // the method returns null.
                values = sv.getAllOnStationOpersByOrgId(Long.parseLong(organizeId), false);
            }
        } catch (Exception e) {
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.authoraction.refresh.err"), e);
        }
        if (values != null) {
                return (DataContainerInterface[]) (values);
        }
        return null;
    }

    /**
     * 刷新授权的角色的datacontainer
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshAuthorableRole(HttpServletRequest request) throws Exception {
        // Lists roles the operator may still be given. Both operId and opstId must be non-blank;
        // otherwise null is returned without calling the service.
        String operIdStr = HttpUtil.getParameter(request, "operId"); // 操作员Id
        String opstIdStr = HttpUtil.getParameter(request, "opstId"); // 岗位Id(们)
        String roleName = HttpUtil.getParameter(request, "roleName"); // role chinese name, input by user
        // Blank optional filters become null so the service sees no filter instead of an empty
        // string; a non-blank value is kept untrimmed.
        roleName = ((null != roleName) && (0 != roleName.trim().length())) ? roleName : null;
        String strRoleType = HttpUtil.getParameter(request, "roleType"); // role type, input by user
        strRoleType = ((null != strRoleType) && (0 != strRoleType.trim().length())) ? strRoleType : null;
        // This parse sits outside the try, so a non-numeric roleType throws out of the method
        // instead of being logged.
        Long roleType = (null == strRoleType) ? null : Long.valueOf(Long.parseLong(strRoleType));
        String regionCode = HttpUtil.getParameter(request, "regionCode"); // region code, input by user
        regionCode = ((null != regionCode) && (0 != regionCode.trim().length())) ? regionCode : null;
        IQBOSecAuthorableRoleValue[] values = null;
        if (StringUtils.isNotBlank(operIdStr) && StringUtils.isNotBlank(opstIdStr)) {
            // Example: "12" or "12," splits to one element and takes the single-post branch with
            // 12. "12,15" splits to two elements and takes the operator-wide overload, which
            // receives no post id at all.
            String[] opstIdStrs = opstIdStr.split(",");
            if (opstIdStrs != null && opstIdStrs.length > 0) {
                try {
                    ISecAuthorSV sv = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
                    if (opstIdStrs.length == 1) { // 只有一个岗位id
                        // A single blank segment, as from the input " ,", leaves values null, so
                        // the method returns null.
                        if (StringUtils.isNotBlank(opstIdStrs[0])) {
                            values = sv.getAuthorableRoles(Long.parseLong(operIdStr.trim()), Long.parseLong(opstIdStrs[0]
                                    .trim()), roleName, roleType, regionCode);
                        }
                    } else { // 有多个岗位
                        values = sv.getAuthorableRoles(Long.parseLong(operIdStr.trim()), roleName, roleType, regionCode);
                    }
                } catch (Exception e) {
                    log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                            "sec.authoraction.refreshAuthorableRole.err"), e);
                }
            }
        }
        if ((values != null) && (values.length > 0)) {
            // Copies the rows into a new DataContainerInterface array one element at a time; null
            // entries stay null in the result.
            DataContainerInterface[] result = new DataContainerInterface[values.length];
            for(int i=0;i<values.length;i++) {
                if(values[i]!=null) {
                    result[i] = (DataContainerInterface) (values[i]);
                }
            }
                return result;
        }
        // Null covers missing parameters, a blank single post id, a service failure and an empty
        // result.
        return null;

    }

    /**
     * 刷新已授权的角色的datacontainer
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshAuthoredRoles(HttpServletRequest request) throws Exception {
        // Lists roles already granted to the operator on one post; here opstId is a single id, not
        // a list. Both ids are parsed inside the try, so a bad number or a service error is logged
        // and null is returned, as it is for an empty result.
        String operIdStr = HttpUtil.getParameter(request, "operId"); // 操作员Id
        String opstIdStr = HttpUtil.getParameter(request, "opstId"); // 岗位Id
        if (StringUtils.isNotBlank(operIdStr) && StringUtils.isNotBlank(opstIdStr)) {
            IQBOSecAuthoredRoleValue[] values = null;
            try {
                ISecAuthorSV sv = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
                values = sv.getAuthoredRolesByOpstId(Long.parseLong(operIdStr), Long.parseLong(opstIdStr));
            } catch (Exception e) {
                log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "sec.authoraction.refreshAuthoredRoles.err"), e);
            }
            if ((values != null) && (values.length > 0)) {
                    return (DataContainerInterface[]) (values);
            }
        }
        return null;
    }

    /**
     * 保存授权过程
     * @param request
     * @param response
     */
    public void saveAuthor(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Grants the submitted roles on every listed post. retVal starts at "1", so a blank opstId
        // or an empty body skips the save and still reports success.
        String retVal = "1";
        CustomProperty cp = CustomProperty.getInstance();
        try {
            String opstIdStr = HttpUtil.getParameter(request, "opstId"); // 岗位Id
            // The role rows come from the request body, parsed as authorable-role beans, while the
            // post ids come from the request parameters.
            DataContainerList[] dcList = HttpUtil.getDataContainerLists(request.getInputStream(),
                    new Class[] { QBOSecAuthorableRoleBean.class });
            if (StringUtils.isNotBlank(opstIdStr) && dcList != null && dcList.length > 0) {
                String[] opstIdStrs = opstIdStr.split(",");
                long[] opstIds = null;
                if (opstIdStrs != null && opstIdStrs.length > 0) {
                    opstIds = new long[opstIdStrs.length];
                    for (int i = 0; i < opstIdStrs.length; i++) {
                        if (StringUtils.isNotBlank(opstIdStrs[i])) {
                            // Each segment is trimmed before parsing, so "3, 7" gives [3, 7]. A
                            // blank segment, as in the middle of "3,,7", leaves 0 in its slot.
                            opstIds[i] = Long.parseLong(opstIdStrs[i].trim());
                        }
                    }
                }
                IQBOSecAuthorableRoleValue[] roleValues = null;
                // If several lists hold authorable-role rows, the last one wins; lists of other
                // types are skipped.
                for (int i = 0; i < dcList.length; i++) {
                    Object[] objArray = dcList[i].getColDataContainerInterface(0);
                    if (objArray instanceof IQBOSecAuthorableRoleValue[]) {
                        roleValues = (IQBOSecAuthorableRoleValue[]) objArray;
                    }
                }
                if (opstIds != null && roleValues != null && roleValues.length > 0) {
                    ISecAuthorSV sv = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
                    // The current session user's ID is passed along with the post ids and the role
                    // rows.
                    sv.saveBatchAuthorities(SessionManager.getUser().getID(), opstIds, roleValues);
                }
            }
        } catch (Exception e) {
            retVal = "0";
            // Of the write methods, only this one sends the exception message back as retMsg.
            cp.set("retMsg", e.getMessage());
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.authoraction.saveAuthor.err"), e);
        } finally {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 变更授权过程
     * @param request
     * @param response
     */
    public void updateAuthorities(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Updates the granted roles on one post from the submitted authored-role rows. opstId must
        // be a single id: a list such as "3,7" fails to parse and is reported as "0". As in
        // saveAuthor, the last matching list is used, and a blank opstId or an empty body still
        // reports "1".
        String retVal = "1";
        CustomProperty cp = CustomProperty.getInstance();
        try {
            String opstIdStr = HttpUtil.getParameter(request, "opstId"); // 岗位Id
            DataContainerList[] dcList = HttpUtil.getDataContainerLists(request.getInputStream(),
                    new Class[] { QBOSecAuthoredRoleBean.class });
            if (StringUtils.isNotBlank(opstIdStr) && dcList != null && dcList.length > 0) {
                long opstId = Long.parseLong(opstIdStr.trim());
                IQBOSecAuthoredRoleValue[] roleValues = null;
                for (int i = 0; i < dcList.length; i++) {
                    Object[] objArray = dcList[i].getColDataContainerInterface(0);
                    if (objArray instanceof IQBOSecAuthoredRoleValue[]) {
                        roleValues = (IQBOSecAuthoredRoleValue[]) objArray;
                    }
                }
                if (roleValues != null && roleValues.length > 0) {
                    ISecAuthorSV sv = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
                    sv.updateAuthorities(opstId, roleValues);
                }
            }
        } catch (Exception e) {
            retVal = "0";
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                    "sec.authoraction.updateAuthorities.err"), e);
        } finally {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }

    }
    
    /**
     * 删除授权过程
     * @param request
     * @param response
     */
    public void delAuthor(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Removes the listed roles from one post. Role ids are not trimmed before parsing, so "5,
        // 6" fails on " 6" and reports "0". A blank segment, as in "5,,6", leaves 0 in roleIds.
        String retVal = "1";
        CustomProperty cp = CustomProperty.getInstance();
        try {
            String opstIdStr = HttpUtil.getParameter(request, "opstId"); // 岗位Id
            String roleIdStr = HttpUtil.getParameter(request, "roleIdStr"); // 角色Id（们）
            if (StringUtils.isNotBlank(roleIdStr) && StringUtils.isNotBlank(opstIdStr)) {
                long opstId = Long.parseLong(opstIdStr.trim());
                String[] roleIdStrs = roleIdStr.split(",");
                if (roleIdStrs != null && roleIdStrs.length > 0) {
                    long[] roleIds = new long[roleIdStrs.length];
                    for (int i = 0; i < roleIdStrs.length; i++) {
                        if (StringUtils.isNotBlank(roleIdStrs[i])) {
                            roleIds[i] = new Long(roleIdStrs[i]).longValue();
                        }
                    }
                    ISecAuthorSV sv = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
                    sv.delAuthor(opstId, roleIds);
                }
            }
        } catch (Exception e) {
            retVal = "0";
            log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.authoraction.delAuthor.err"), e);
        } finally {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }
}
