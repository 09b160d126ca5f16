/*
 * Serves the requests made after login: switching the operator's current station, reporting
 * whether an operator's password must change, and recording logout. Each handler looks up its
 * services through ServiceFactory and reads or writes attributes on the session user from
 * SessionManager. The three query handlers put a retVal code, and sometimes a msg, into a
 * CustomProperty that HttpUtil.showInfo writes to the response in a finally block. changeStation
 * fills station, organization and district attributes on the user, and loginOut reads a
 * LOGIN_LOG_ID attribute that must already be on the user.
 */
package com.ai.secframe.web;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;
import com.ai.secframe.common.util.SecframePropertisInfo;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;

import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 此Action继承BaseAction.完成登录系统后相关的动作。
 */
public class SecFrameAction extends BaseAction {
    /**
     * Shared by changeStation and the two check handlers to log the failures they turn into error
     * codes.
     */
    private static transient Log log = LogFactory.getLog(SecFrameAction.class);

    /**
     * Replies retVal 0 on success, -2 for a blank stationId or an exception with a message (sent
     * back as msg), and -3 for an exception without a message, which is logged instead.
     */
    public void changeStation(HttpServletRequest request, HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String stationId = HttpUtil.getParameter(request, "stationId");
            // The return still passes through the finally block, so the -2 reply is sent.
            if (StringUtils.isBlank(stationId)) {
                cp.set("retVal", "-2");
                cp.set("msg", AppframeLocaleFactory.getResource("i18n.secframe_resource", "secframeaction.paramerror"));
                return;
            }
            UserInfoInterface user = SessionManager.getUser();
            // 获取操作员ID
            long operatorId = user.getID();
            ISecOpStationSV opStationService = (ISecOpStationSV)ServiceFactory.getService(ISecOpStationSV.class);
            // A non-numeric stationId makes Long.parseLong throw NumberFormatException, whose
            // message leads to a -2 reply.
            long stationKey = opStationService.getOpStationByOpIdAndStationId(operatorId, Long.parseLong(stationId))
                    .getOpStationId();
            // These attributes are set before the station and organization lookups, so a later
            // failure leaves the user with the new station but the old organization data.
            user.set("LOGIN_STATION_ID", Long.parseLong(stationId));
            user.set("LOGIN_STATION_KEY", stationKey);
            ISecStationSV stationService = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
            IBOSecStationValue stationValue = stationService.getStationByStationId(Long.parseLong(stationId));
            user.setOrgId(stationValue.getOrganizeId());
            // 修改地市旧SESSION数据
            ISecOrganizeSV organizeService = (ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
            IBOSecOrganizeValue districtOrgBean = organizeService.getSecOrganizeById(stationValue.getOrganizeId());
            if (null != districtOrgBean) {
                // 得到区域接口实现类
                IDistrict iDistrict = (IDistrict)Class.forName(SecframePropertisInfo.ORG_DISTRICT_IMPL).newInstance();

                IDistrictValue districtBean = iDistrict
                        .getDistrictByDistrictId(new Long(districtOrgBean.getDistrictId()));
                IDistrictValue countyBean = null;
                countyBean = iDistrict.getDistrictByDistrictId(districtOrgBean.getCountyId());
                // Unless both the city and the county district are found, the district attributes
                // and organization name keep their old values while retVal stays 0.
                if (districtBean != null && countyBean != null) {
                    user.set("PARE_DIST_ID", districtBean.getParentDistrictId());
                    user.set("DISTRICT_ID", districtOrgBean.getCountyId());
                    user.set("CITY_ID", districtBean.getDistrictId());
                    user.set("COUNTY_ID", null != countyBean ? countyBean.getRegionId() : "0");
                    user.set("REGION_ID", districtBean.getRegionId());

                    // 判断此组织是否为省级组织
                    long districtOrganizeId = districtOrgBean.getOrganizeId();
                    // Marks the user as provincial only when the station's organization is the
                    // configured province organization itself.
                    if (districtOrganizeId == Constants.PROVINCE_ORG_ID) {
                        user.set(Constants.IS_PROVINCE_CODE, Boolean.TRUE);
                    } else {
                        user.set(Constants.IS_PROVINCE_CODE, Boolean.FALSE);
                    }

                    user.setOrgName(districtOrgBean.getOrganizeName());
                }
            }
        } catch (Exception e) {
            // A message is treated as a reportable error for the caller; without one the failure
            // is only logged.
            if(e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
                return;
            } else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "secframeaction.changestationerror"), e);
                return;
            }
        } finally {
            // Runs on every path, including the early returns, so each request gets exactly one
            // reply.
            HttpUtil.showInfo(response, cp);
        }
    }

	// 判断用户是不是第一次登陆
    public void checkFirstLogin(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Replies 1 when the operator's change-password flag is 1, 2 for any other flag, and 0
        // when the lookup fails.
        String retVal = "2";
        String code = HttpUtil.getParameter(request, "code");
        CustomProperty cp = CustomProperty.getInstance();
        try {
            ISecOperatorSV operSv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
            IBOSecOperatorValue loginOperator = operSv.getOperatorByCode(code);
            // If getOperatorByCode returns null, this call throws and the reply becomes 0.
            if (1 == loginOperator.getChgPasswdFlag()) {
                retVal = "1";
            }
        } catch (Exception e) {
            retVal = "0";
            log.error(e);
            // The finally block still runs after this return, so the 0 is written to the response.
            return;
        } finally {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * Replies 1 when the operator service reports a password change is needed, 2 when it does not,
     * and 0 on any exception.
     */
    public void checkChangePassword(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String retVal = "2";
        String code = HttpUtil.getParameter(request, "code");
        CustomProperty cp = CustomProperty.getInstance();
        try {
            ISecOperatorSV operSv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
            if (operSv.checkChangePassword(code)) retVal = "1";
        } catch (Exception e) {
            retVal = "0";
            log.error(e);
            return;
        } finally {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * Writes no response and handles no exceptions, so any failure propagates to the caller.
     */
    public void loginOut(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	UserInfoInterface user = SessionManager.getUser();
    	ISecLogSV loginLog = (ISecLogSV) ServiceFactory.getService(ISecLogSV.class);
    	if (user != null) {
    		// 更新登录日志
    		IBOSecLoginLogValue loginLogValue = loginLog.getSecLoginLogByLogId(new Long(user.get("LOGIN_LOG_ID")
    				.toString()));
    		loginLogValue.setLogoutDate(new Timestamp(System.currentTimeMillis()));
    		// 此处需设置状态
    		loginLogValue.setState(0);
    		loginLog.saveSecLoginLog(loginLogValue);
    		// Only the local reference is cleared; the session user itself is not removed here.
    		user = null;
    	}
    }
}
