/*
 * Connects the framework's user-manager contract to the security services. Login, password change
 * and menu queries are passed to the login and operator services, while the logout overrides run
 * the base logout before updating login records. Failures in the login and menu methods are logged
 * and rethrown, password errors are rewrapped as LoginException, and failures in the service
 * logout and login-log update are only logged.
 */
package com.ai.secframe.web;

import com.ai.appframe2.common.AIConfigManager;
import com.ai.appframe2.privilege.LoginException;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.web.BaseServer;
import com.ai.appframe2.web.HttpUtil;
import com.ai.frame.loginmgr.AbstractUserManagerImpl;
import com.ai.secframe.common.UserInfo;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;

import java.sql.Timestamp;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserManagerDefaultImpl extends AbstractUserManagerImpl {
    private static transient Log log = LogFactory.getLog(UserManagerDefaultImpl.class);

    /**
     * The rethrown LoginException carries the cause's message when the exception has a cause, and
     * its own message otherwise, so a wrapped validation error surfaces with the inner text.
     */
    public void changePassword(String userCode, String oldPassword, String newPassword) throws LoginException {
        try {
            ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
            sv.changePassword(userCode, oldPassword, newPassword);
        } catch (Exception e) {
            log.error(e);
            String strErrMsg;
            if (e.getCause() != null) strErrMsg = e.getCause().getMessage();
            else strErrMsg = e.getMessage();
            throw new LoginException(strErrMsg);
        }
    }

    public UserInfoInterface loginIn(String userCode, String oldPassword, long domainId, int curLoginNum,
            HttpServletRequest request) throws Exception {
        // 登录
        try {
            // 获取ENTRANCE_LIMIT值
            // 如果是true，则使用入口限制对应的域ID
            String entranceFlag = AIConfigManager.getConfigItem("ENTRANCE_LIMIT");
            // When ENTRANCE_LIMIT is "true" in any letter case, the caller's domainId is ignored
            // and 6 is used; a blank or other value keeps the domain passed in.
            if (StringUtils.isNotBlank(entranceFlag) && entranceFlag.equalsIgnoreCase("true")) {
                domainId = 6L;
            }
            // 实际调用登录服务类
            ISecLoginSV iSysLoginSRV = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
            // Client details go to the service in this order: the MAC_ADDR request parameter, the
            // client IP, the HTTP session ID, then the windowsLoginName and computorName
            // parameters. request.getSession() creates a session if none exists.
            return iSysLoginSRV.loginIn(userCode, oldPassword, curLoginNum, domainId,
                    HttpUtil.getParameter(request, "MAC_ADDR"), BaseServer.getIpAddr(request),
                    request.getSession().getId(), HttpUtil.getParameter(request, "windowsLoginName"),
                    HttpUtil.getParameter(request, "computorName"));
        } catch (Exception e) {
            log.error(e);
            throw e;
        }
    }

    /**
     * 登录，不传递客户端MAC、IP、会话等信息
     */
    public UserInfoInterface loginInNoCertify(String userCode, String oldPassword, long domainId, int curLoginNum,
            HttpServletRequest request) throws Exception {
        // 登录
        try {
            // 实际调用登录服务类
            ISecLoginSV iSysLoginSRV = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
            // Makes the same service call without client details: null for MAC, IP and the two
            // name parameters, an empty session ID, and no ENTRANCE_LIMIT override of domainId.
            return iSysLoginSRV.loginIn(userCode, oldPassword, curLoginNum, domainId, null, null, "", null, null);

        } catch (Exception e) {
            log.error(e);
            throw e;
        }
    }

    /**
     * 获取当前操作员拥有的菜单项列表。
     * 
     * @param pStaffCode
     *            当前操作员编码。
     * @param pFuncType
     *            功能类型
     * @param domainId
     *            域ID
     * @return 菜单项列表
     * @throws Exception
     */
    public List getUserMenuNodeList(String pStaffCode, String pFuncType, long domainId) throws Exception {
        try {
            ISecLoginSV iSysLoginSRV = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
            return iSysLoginSRV.getUserMenuNodeList(pStaffCode, pFuncType, domainId);
        } catch (Exception e) {
            log.error(e);
            throw e;
        }
    }

    /**
     * Works like getUserMenuNodeList but passes the extra flag unchanged to the service's second
     * variant.
     */
    public List getUserMenuNodeList2(String pStaffCode, String pFuncType, long domainId, long flag) throws Exception {
        try {
            ISecLoginSV iSysLoginSRV = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
            return iSysLoginSRV.getUserMenuNodeList2(pStaffCode, pFuncType, domainId, flag);
        } catch (Exception e) {
            log.error(e);
            throw e;
        }
    }

    @Override
    public void loginOut(UserInfoInterface pUser) throws LoginException {
        // The base logout runs outside the try, so its LoginException propagates, while a failure
        // in the service logout after it is only logged.
        super.loginOut(pUser);
        // 退出系统时,修改操作员的状态。
        try {
            // 实际调用登录服务类
            ISecLoginSV iSysLoginSRV = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
            iSysLoginSRV.loginOut(pUser);
        } catch (Exception e) {
            log.error(e);
        }
    }
    
    /**
     * 重写退出系统方法，退出时根据session在数据库中查找相应的数据，修改状态值
     */
    @Override
    public void loginOut(String sessionId) throws LoginException {
        try {
            // Here the base logout is inside the try, so its failure is logged and also skips the
            // log update below.
            super.loginOut(sessionId);
            // 调用登录日志服务类
            ISecLogSV secLoginLog = (ISecLogSV) ServiceFactory.getService(ISecLogSV.class);
            IBOSecLoginLogValue [] loginLogValue = secLoginLog.getSecLoginLogByLogSessionId(sessionId);
            if(null != loginLogValue && loginLogValue.length > 0){
                for(int i = 0; i < loginLogValue.length; i++){
                    // Each record gets its own timestamp, taken inside the loop, so records for
                    // one session may differ by a few milliseconds; all of them are saved together
                    // in one call.
                    loginLogValue[i].setLogoutDate(new Timestamp(System.currentTimeMillis()));
                    loginLogValue[i].setState(0);
                }
                secLoginLog.saveSecLoginLog(loginLogValue);
            }
            
        } catch (Exception e) {
            log.error(e);
        }
    }

    /**
     * 获取空的用户对象。
     * 
     * @return 空白用户对象。
     */
    public UserInfoInterface getBlankUserInfo() {
        // Returns a new empty UserInfo on every call.
        return new UserInfo();
    }
}
