/*
 * Authenticates operators and builds the UserInfoInterface session object that later code reads
 * attributes from. It also records login and logout rows, changes and verifies passwords, locks
 * the current user, and assembles menu function lists. loginIn runs a fixed chain of checks in
 * this order: account, state, entrance, lock, password, expiry, IP/MAC binding, staff and
 * organization. Only after every check passes does it fill station, organization and district
 * attributes and save a login log row. setUserInfo and setUserInfoByOperIdAndOrgId fill the same
 * session attributes without checking credentials. Collaborating services are fetched from
 * ServiceFactory inside each method, and the only shared state is the static logger.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.common.Util;
import com.ai.appframe2.privilege.LoginException;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.privilege.UserManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.bo.BOSecLoginLogBean;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
import com.ai.secframe.common.service.interfaces.ISecLogSV;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.common.util.SecframePropertisInfo;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;
import com.ai.secframe.extend.service.interfaces.ISecOperatorExtSV;
import com.ai.secframe.extend.service.interfaces.ISecOrganizeExtSV;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.bussiness.interfaces.IPassword;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpSecurityDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpStationDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOperatorDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpSecurityValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpLoginErrSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.sysmgr.bo.BOSecFunctionEngine;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps no per-instance state. Each method looks up its services from ServiceFactory on every
 * call, so any instance behaves the same as any other.
 */
public class SecLoginSVImpl implements ISecLoginSV {

    /**
     * Class-wide logger. The catch blocks in this class write the exception here and then rethrow
     * it unchanged to the caller.
     */
    private static transient Log log = LogFactory.getLog(SecLoginSVImpl.class);


    /**
    * Function。用户登录
    *
    * <p>
    *
    * @param userCode-用户代码
    * @param passWord-用户登陆密码
    * @param curLoginNum-默认输性密码错误的次数
    * @param domainId-div子系统id
    * @param macAddr-MAC地址
    * @param ipAddr-登陆ip
    * @param sessionId
    * @return
    * @throws Exception,
    *             RemoteException
    */

    public UserInfoInterface loginIn(String userCode, String passWord, int curLoginNum, long domainId, String macAddr,
            String ipAddr, String sessionId, String windowsLoginName, String computorName) throws Exception, RemoteException {
        // Convenience overload that delegates to the ten-argument loginIn with null as the login
        // channel.
        return loginIn(userCode, passWord, curLoginNum, domainId, macAddr, ipAddr, sessionId, windowsLoginName, computorName, null);
    }
    
    /**
     * Overload for callers without session, Windows login name or computer name. Those three are
     * passed as null, so the login log row written by the full loginIn gets a null session id.
     */
    public UserInfoInterface loginIn(String userCode, String passWord, int curLoginNum, long domainId, String macAddr,
            String ipAddr,long loginChannel) throws Exception, RemoteException {
        return loginIn(userCode, passWord, curLoginNum, domainId, macAddr, ipAddr, null, null, null, loginChannel);
    }

    /**
     * Function。用户登录
     * 
     * <p>
     * 
     * @param userCode-用户代码
     * @param passWord-用户登陆密码
     * @param curLoginNum-默认输性密码错误的次数
     * @param domainId-div子系统id
     * @param macAddr-MAC地址
     * @param ipAddr-登陆ip
     * @param sessionId
     * @param loginChannel 登录渠道
     * @return
     * @throws Exception,
     *             RemoteException
     */
    
    public UserInfoInterface loginIn(String userCode, String passWord, int curLoginNum, long domainId, String macAddr,
            String ipAddr, String sessionId, String windowsLoginName, String computorName, Long loginChannel) throws Exception, RemoteException {
        // Blank session object from the UserManager class named in the configuration. Attributes
        // are set on it only as checks pass, and it is returned only at the very end. Any failure
        // throws a LoginException, or a plain Exception for the IP/MAC check, before the caller
        // receives anything.
        UserInfoInterface user = ((UserManager) Class.forName(ServiceManager.getUserManagerImplClass()).newInstance()).getBlankUserInfo();
        try {
            ISecOperatorExtSV operSv = (ISecOperatorExtSV) ServiceFactory.getService(ISecOperatorExtSV.class);
            // Operator looked up by the typed login code. A null result means no such account and
            // ends the login with the nouser message.
            IQBOSecOperatorValue loginOperator = operSv.getQboSecOperatorByOperCode(userCode);
            if (null == loginOperator) {
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nouser"));
            }
            // Only state 1 is accepted here. Any other state value rejects the login.
            if (1 != (loginOperator).getState()) {
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.userinvalid"));
            }
            long opEntrance = loginOperator.getEntrance();
            // An entrance value of -1 blocks the operator from logging in at all, whatever the
            // domain.
            if (opEntrance == -1) {
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.entranceout"));
            }
            // Rejects the single pairing of domain 6 with entrance 2 using the notChannelUser
            // message. Every other pairing continues.
            if (domainId == 6 && opEntrance == 2) {
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.notChannelUser"));
            }
            // 锁定帐号的处理

            if ("Y".equalsIgnoreCase(loginOperator.getLockFlag())) {
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.acclock"));
            }
            String loginPwd = loginOperator.getPassword();
            // The typed password goes through the configured IPassword implementation and the
            // result is compared with the stored value. A null stored password never matches.
            IPassword ipass = (IPassword) Class.forName(SecframePropertisInfo.PASSWORD_IMPL).newInstance();
            if (null == loginPwd
                    || !ipass.getPassword(passWord).equals(loginPwd)) {
                // On a mismatch, ISecOpLoginErrSV updates the error count, and the count it
                // returns is compared with the operator's try limit. Example: with tryTimes 5, a
                // returned count of 5 gives the locked-account message, while a count of 3 gives
                // the plain wrong-password message. Both paths throw, so no session is built.
                int errNum = this.handlePasswordWrong(loginOperator
                        .getOperatorId(), (int) loginOperator.getTryTimes());
                if (errNum >= loginOperator.getTryTimes()) {
                    throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.acclock2"));
                }
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.psderror"));
            } else {
                // 清空数据库中登录错误的次数

                this.resetLoginErrNum(loginOperator.getOperatorId(), 0);
            }
          
            // 验证密码有效期
            ISecOpSecurityDAO opSecurityDAO = (ISecOpSecurityDAO) ServiceFactory
                    .getService(ISecOpSecurityDAO.class);
            // Security policy referenced by the operator's securityId. Its password validity
            // period, in days, drives the expiry check below.
            IBOSecOpSecurityValue opSecurityValue = opSecurityDAO
                    .getOpSecurityById(loginOperator.getSecurityId());
            long nowDateLong = Util.getSysDate().getTime();
            long psw_valid_days = opSecurityValue.getPasswdValid();
            // A validity of -1 turns off expiry. Zero or other negative values fall back to 90
            // days.
            if (psw_valid_days != -1) {
                if (psw_valid_days <= 0)
                    psw_valid_days = 90;
                // Example: with 30 valid days, a login is rejected once the current time exceeds
                // the password date plus 30 * 86,400,000 ms. psw_valid_days is a long, so the
                // product is computed in long arithmetic.
                if (nowDateLong > (loginOperator.getPasswordValidDate()
                        .getTime() + psw_valid_days * 24 * 60 * 60 * 1000)) {
                    throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.passwordvalidate"));
                }
            }

            // 检查IP-MAC绑定标志

            String ipMacFlag = loginOperator.getIpmacFlag();
            // The binding check runs only when the flag, after trimming, equals "Y" ignoring case.
            // Blank or null flags skip it.
            if (StringUtils.isNotBlank(ipMacFlag)
                    && "Y".equalsIgnoreCase(ipMacFlag.trim())) {
                ISecOpIPMacBandSV ipMacSv = (ISecOpIPMacBandSV) ServiceFactory
                        .getService(ISecOpIPMacBandSV.class);
                // ISecOpIPMacBandSV decides whether this IP and MAC pair is allowed for the
                // operator. On refusal, the message places the submitted IP and MAC between three
                // localized fragments.
                boolean ipMacPass = ipMacSv.checkIPMacInfo(loginOperator
                        .getOperatorId(), ipAddr, macAddr);
                if (!ipMacPass) {
                    throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.ipmacerr1")
                    		+ ipAddr + AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.ipmacerr2")
                    		+ macAddr + AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.ipmacerr3"));
                }
            }

            ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory
                    .getService(ISecOperatorDAO.class);
            // Joined staff, organization and operator view, fetched again by the login code. It
            // supplies the staff name, operator id and organization, and both staffstate and
            // orgstate must be 1.
            IQBOSecOrgStaffOperValue orgStaffOperValue = (IQBOSecOrgStaffOperValue) operDao
                    .getOperQBOByCode(userCode);
            if (null == orgStaffOperValue) {
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nostaff"));
            }
            if (1 != orgStaffOperValue.getStaffstate()) {
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.staffnouser"));
            }
            if (1 != orgStaffOperValue.getOrgstate()) {
                throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.orgnouser"));
            }
            ISecOpStationDAO opStationDAO = (ISecOpStationDAO) ServiceFactory
                    .getService(ISecOpStationDAO.class);
            // The operator's base station decides where the session belongs. If it exists,
            // LOGIN_STATION_ID is its station id, LOGIN_STATION_KEY is the operator-station record
            // id, and DEFAULT_ORG_ID is the station's organization. Otherwise both station
            // attributes are -1 and the staff record's organization is used.
            IBOSecStationValue baseStationValue = opStationDAO
                    .getBaseStationByOperId(orgStaffOperValue.getOperatorId());
            ISecOpStationSV opStationService = (ISecOpStationSV) ServiceFactory
                    .getService(ISecOpStationSV.class);
            long stationKey = -1;
            long districtOrganizeId = -1;
            if (null != baseStationValue) {
                // The operator-station link for this operator and base station supplies the key
                // stored as LOGIN_STATION_KEY.
                stationKey = (opStationService.getOpStationByOpIdAndStationId(
                        orgStaffOperValue.getOperatorId(),
                        baseStationValue.getStationId()))
                        .getOpStationId();
                user.set("LOGIN_STATION_ID",
                        baseStationValue.getStationId());
                user.set("LOGIN_STATION_KEY",
                        stationKey);
                districtOrganizeId = baseStationValue.getOrganizeId();
                user.set("DEFAULT_ORG_ID",
                        districtOrganizeId);
            } else {
                user.set("LOGIN_STATION_ID",
                        -1L);
                user.set("LOGIN_STATION_KEY",
                        -1L);
                districtOrganizeId = orgStaffOperValue.getOrganizeId();
                user.set("DEFAULT_ORG_ID",
                        districtOrganizeId);
            }
            // IS_PROVINCE_CODE is true only when the chosen organization id equals
            // Constants.PROVINCE_ORG_ID.
            if (districtOrganizeId == Constants.PROVINCE_ORG_ID) {
                // true 省级组织；false 地市组织；

                user.set(Constants.IS_PROVINCE_CODE, Boolean.TRUE);
            } else {
                user.set(Constants.IS_PROVINCE_CODE, Boolean.FALSE);
            }
            ISecOrganizeSV organizeService = (ISecOrganizeSV) ServiceFactory
                    .getService(ISecOrganizeSV.class);
            // District attributes are set only when this organization exists and both its district
            // and its county resolve through the configured IDistrict implementation.
            IBOSecOrganizeValue districtOrgBean = organizeService
                    .getSecOrganizeById(districtOrganizeId);
            if (null != districtOrgBean) {
                IDistrict iDistrict = (IDistrict) Class.forName(
                        SecframePropertisInfo.ORG_DISTRICT_IMPL).newInstance();
                IDistrictValue regionBean = iDistrict
                        .getDistrictByDistrictId(new Long(districtOrgBean
                                .getDistrictId()));
                IDistrictValue countyBean = iDistrict
                        .getDistrictByDistrictId(districtOrgBean.getCountyId());
                if (regionBean != null && countyBean != null) {
                    // DISTRICT_ID holds the organization's county id as a string. COUNTY_ID and
                    // REGION_ID hold the region ids of the county and district lookups. countyBean
                    // is non-null inside this block, so COUNTY_ID takes its region id.
                    user.set("DISTRICT_ID", String
                            .valueOf(districtOrgBean.getCountyId()));
                    user.set("COUNTY_ID",
                            (null != countyBean) ? countyBean.getRegionId()
                                    : "0");
                    user.set("REGION_ID", regionBean.getRegionId());
                }
            }
            // The session's login channel is read from the operator record.
            long loginChannelnew = loginOperator.getLoginChannel();
            // 登陆渠道
            user.set("LOGIN_CHANNEL", loginChannelnew);
            // Core identity fields: the code as typed, the staff name, the chosen organization,
            // the operator id and the caller's IP. The domain id is set to 1 whatever domainId was
            // passed in.
            user.setCode(userCode);
            user.setName(orgStaffOperValue.getStaffName());
            user.setOrgId(districtOrganizeId);
            user.setOrgName(districtOrgBean.getOrganizeName());
            user.setID(orgStaffOperValue.getOperatorId());
            user.setIP(ipAddr);
            user.setDomainId(1);

            ISecLogSV loginLog = (ISecLogSV) ServiceFactory
                    .getService(ISecLogSV.class);
            // New login log row in state 1 with code, IP, MAC, session id and the current time.
            // After saving, its log id is copied to LOGIN_LOG_ID in the session.
            IBOSecLoginLogValue loginValue = new BOSecLoginLogBean();
            loginValue.setStaffCode(userCode);
            loginValue.setIp(ipAddr);
            loginValue.setMac(macAddr);
            // The login date uses the JVM clock, while the expiry check above used
            // Util.getSysDate.
            loginValue.setLoginDate(new Timestamp(System
                    .currentTimeMillis()));
            loginValue.setSessionId(sessionId);
            loginValue.setState(1);
            loginLog.saveSecLoginLog(loginValue);
            user.set("LOGIN_LOG_ID", loginValue.getLogId());
            return user;
        } catch (Exception e) {
            // Every failure, LoginException included, is logged and then rethrown unchanged.
            log.error(e);
            throw e;
        }
    }

    /**
    * Function。更改用户密码
    *
    * <p>
    * @param userCode-用户代码
    * @param oldPassword-旧密码
    * @param newPassword-新密码
    * @param domainId-div子系统id
    * @return int
    * @throws Exception,
    *             RemoteException
    */
    public int changePassword(String userCode, String oldPassword,
            String newPassword, long domainId) throws Exception, RemoteException {
        // Delegates to ISecOperatorSV.changePassword with the code and both passwords; domainId is
        // not passed on. Returns 1 whenever that call completes without throwing, and logs and
        // rethrows otherwise.
        try {
            ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory
                    .getService(ISecOperatorSV.class);
            sv.changePassword(userCode,oldPassword,newPassword);
            return 1;
        } catch (Exception e) {
            log.error(e);
            throw e;
        }

    }

    /**
     * Function。用户退出
     * 
     * <p>
     * 
     * @param user -用户信息
     * @throws Exception,
     *             RemoteException
     */

    public void loginOut(UserInfoInterface user) throws Exception,
            RemoteException {
        // A null user is rejected with the loginoutnull exception rather than being ignored.
        if (user != null) {
            try {
                ISecLogSV secLoginLog = (ISecLogSV) ServiceFactory
                        .getService(ISecLogSV.class);
                // Closes every log row with this session id. Each row gets the current time as
                // logout date and state 0 (loginIn writes state 1), then all rows are saved in one
                // batch call. If no rows are found, nothing is written.
                IBOSecLoginLogValue[] loginLogValue = secLoginLog
                        .getSecLoginLogByLogSessionId(user.getSessionID());
                if (null != loginLogValue && loginLogValue.length > 0) {
                    for (int i = 0; i < loginLogValue.length; i++) {
                        loginLogValue[i].setLogoutDate(new Timestamp(
                                System.currentTimeMillis()));
                        loginLogValue[i].setState(0);
                    }
                    secLoginLog.saveSecLoginLog(loginLogValue);
                }
            } catch (Exception e) {
                log.error(e);
                throw e;
            }
        } else {
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.loginoutnull"));
        }
    }

    /*************************************************************************************************
     * Function。处理登陆时密码输性错误的情形，返回错误次数
     * 
     * <p>
     * @param operatorId -用户Id
     * @param tryTimes -默认登陆次数
     * @return int
     * @throws Exception
     */
    public int handlePasswordWrong(long operatorId, int tryTimes)
            throws Exception {
        // Thin delegate to ISecOpLoginErrSV, which does the counting. loginIn compares the
        // returned count with the operator's try limit to choose between the lock and
        // wrong-password messages.
        ISecOpLoginErrSV sv = (ISecOpLoginErrSV) ServiceFactory
                .getService(ISecOpLoginErrSV.class);
        return sv.handlePasswordWrong(operatorId, tryTimes);
    }

    /**
     * Function。清空因登录密码错误而增加的错误记录次数
     * 
     * <p>
     * @param operatorId
     * @param errNum
     * @throws Exception
     */
    public void resetLoginErrNum(long operatorId, int errNum) throws Exception {
        // Delegate to ISecOpLoginErrSV. loginIn calls this with 0 right after a password matches.
        ISecOpLoginErrSV sv = (ISecOpLoginErrSV) ServiceFactory
                .getService(ISecOpLoginErrSV.class);
        sv.resetLoginErrNum(operatorId, errNum);
    }

    /**
    * Function。锁定当前用户
    *
    * <p>
    * @return int
    * @throws Exception,
    *             RemoteException
    */
    public int lockUser() throws Exception, RemoteException {
        ISecOperatorSV sv = (ISecOperatorSV) ServiceFactory
            .getService(ISecOperatorSV.class);
        // Locks the operator of the session currently held by ServiceManager.getUser(), so a user
        // must be set there first. The return value is always 1.
        sv.lockOperator(ServiceManager.getUser().getID(), true);
        return 1;
    }

    /**
     * Function。获取某个用户目录结构的各级节点
     * 
     * <p>
     * @param pStaffCode
     * @param pFuncType
     * @param domainId
     * @return list
     * @throws Exception,
     *             RemoteException
     */
    public List getUserMenuNodeList(String pStaffCode, final String pFuncType,
            final long domainId) throws Exception, RemoteException {
        // An unknown staff code yields an empty list, not an exception.
        ISecOperatorSV operatorService = (ISecOperatorSV) ServiceFactory
                .getService(ISecOperatorSV.class);

        IBOSecOperatorValue operatorBean = operatorService
                .getOperatorByCode(pStaffCode);

        if (null == operatorBean) {
            return new ArrayList();
        }
        final long operatorId = operatorBean.getOperatorId();
        // Non-admin operators get the login menu for the function type and domain. Admins get
        // every function assigned to their operator id, without the function type, domain or
        // static-data filter.
        if (!SecframeUtil.isAdmin(operatorBean.getOperatorId())) {
            ISecFunctionSV secFunction = (ISecFunctionSV) ServiceFactory
                    .getService(ISecFunctionSV.class);
            IBOSecFunctionValue[] secFunctionValues = secFunction
                    .loginMenuList(operatorBean.getOperatorId(), pFuncType,
                            domainId);
            if (null != secFunctionValues && secFunctionValues.length > 0) {
                List secFuncList = new ArrayList();
                for (int i = 0; i < secFunctionValues.length; i++) {
                    // Keeps only functions whose module type is 1.
                    if (1L == secFunctionValues[i].getModuleType()) {
                        secFuncList.add(secFunctionValues[i]);
                    }
                }
                ISecCommonSV secCommonSV = (ISecCommonSV) ServiceFactory
                        .getService(ISecCommonSV.class);
                // Static data of type 200016 switches on extra filtering. Only when exactly one
                // entry exists and its code id is 1 is the list passed through getFilterMenuList
                // for the domain. Zero or several entries leave the list as is.
                IBOSecStaticDataValue[] staticDataValue = secCommonSV
                        .getSecStaticData(200016L);
                if (null != staticDataValue && staticDataValue.length == 1) {
                    long codeId = staticDataValue[0].getCodeId();
                    if (codeId == 1) {
                        ISecFunctionSV secFuncSV = (ISecFunctionSV) ServiceFactory
                                .getService(ISecFunctionSV.class);
                        secFuncList = secFuncSV.getFilterMenuList(secFuncList,
                                domainId);
                    }
                }
                return secFuncList;
            } else {
                // No functions for a non-admin operator gives an empty list.
                return new ArrayList();
            }
        } else {
            try {
                List funcList = new ArrayList();

                ISecFunctionSV iSysFunction = (ISecFunctionSV) ServiceFactory
                        .getService(ISecFunctionSV.class);
                IBOSecFunctionValue[] iSysFunctionValues = iSysFunction
                        .getFunctionsByOperatorId(operatorId);

                // The admin branch applies the same module type 1 filter. Its failures are logged
                // and rethrown.
                for (int i = 0; i < iSysFunctionValues.length; i++) {
                    if (1L == iSysFunctionValues[i].getModuleType()) {
                        funcList.add(iSysFunctionValues[i]);
                    }
                }
                return funcList;
            } catch (Exception e) {
                log.error(e);
                throw e;
            }
        }
    }

    /**
     * Same flow as getUserMenuNodeList, except that the non-admin branch filters on the function's
     * Ext2 string, chosen by flag, instead of on module type.
     */
    public List getUserMenuNodeList2(String pStaffCode,
            final String pFuncType, final long domainId, final long flag)
            throws Exception, RemoteException {
        ISecOperatorSV operatorService = (ISecOperatorSV) ServiceFactory
                .getService(ISecOperatorSV.class);

        IBOSecOperatorValue operatorBean = operatorService
                .getOperatorByCode(pStaffCode);

        if (null == operatorBean) {
            return new ArrayList();
        }
        final long operatorId = operatorBean.getOperatorId();
        if (!SecframeUtil.isAdmin(operatorBean.getOperatorId())) {
            ISecFunctionSV secFunction = (ISecFunctionSV) ServiceFactory
                    .getService(ISecFunctionSV.class);
            IBOSecFunctionValue[] secFunctionValues = secFunction
                    .loginMenuList(operatorBean.getOperatorId(), pFuncType,
                            domainId);
            if (null != secFunctionValues && secFunctionValues.length > 0) {
                List secFuncList = new ArrayList();
                for (int i = 0; i < secFunctionValues.length; i++) {
                    // A blank Ext2 is given the default "1000000000" and saved through
                    // BOSecFunctionEngine, so reading the menu can also write to storage.
                    if (StringUtils.isBlank(secFunctionValues[i].getExt2())) {
                        secFunctionValues[i].setExt2("1000000000");
                        BOSecFunctionEngine.save(secFunctionValues[i]);
                    }
                    // flag 0 keeps entries whose first Ext2 character is 1, flag 1 keeps those
                    // whose second character is 1, and any other flag keeps all. Example: Ext2
                    // "1000000000" passes flag 0 but not flag 1. A non-digit character in the
                    // tested position makes Long.parseLong throw.
                    if (flag == 0) {
                        if (Long.parseLong(secFunctionValues[i].getExt2()
                                .substring(0, 1)) == 1) {
                            secFuncList.add(secFunctionValues[i]);
                        }
                    } else if (flag == 1) {
                        if (Long.parseLong(secFunctionValues[i].getExt2()
                                .substring(1, 2)) == 1) {
                            secFuncList.add(secFunctionValues[i]);
                        }
                    } else {
                        secFuncList.add(secFunctionValues[i]);
                    }
                }
                // After the Ext2 filter, the static-data switch is applied exactly as in
                // getUserMenuNodeList.
                ISecCommonSV secCommonSV = (ISecCommonSV) ServiceFactory
                        .getService(ISecCommonSV.class);
                IBOSecStaticDataValue[] staticDataValue = secCommonSV
                        .getSecStaticData(200016L);
                if (null != staticDataValue && staticDataValue.length == 1) {
                    long codeId = staticDataValue[0].getCodeId();
                    if (codeId == 1) {
                        ISecFunctionSV secFuncSV = (ISecFunctionSV) ServiceFactory
                                .getService(ISecFunctionSV.class);
                        secFuncList = secFuncSV.getFilterMenuList(secFuncList,
                                domainId);
                    }
                }
                return secFuncList;
            } else {
                return new ArrayList();
            }
        } else {
            // The admin branch ignores flag and Ext2 and keeps functions whose module type is 1.
            try {
                List funcList = new ArrayList();

                ISecFunctionSV iSysFunction = (ISecFunctionSV) ServiceFactory
                        .getService(ISecFunctionSV.class);
                IBOSecFunctionValue[] iSysFunctionValues = iSysFunction
                        .getFunctionsByOperatorId(operatorId);

                for (int i = 0; i < iSysFunctionValues.length; i++) {
                    if (1L == iSysFunctionValues[i].getModuleType()) {
                        funcList.add(iSysFunctionValues[i]);
                    }
                }
                return funcList;
            } catch (Exception e) {
                log.error(e);
                throw e;
            }
        }
    }

    /**
    * Function。设置当前登录人员的信息到UserInfoInterface中 保存
    *
    * <p>
    * @param operatorId -人员id
    * @return UserInfoInterface
    * @throws Exception, RemoteException
    */
    public UserInfoInterface setUserInfo(long operatorId) throws Exception,
            RemoteException {
        // Builds a session for a known operator id with no credential, state, lock or expiry
        // checks and no login log row. The IP and LOGIN_LOG_ID are not set.
        UserInfoInterface user = ((UserManager) Class.forName(
                ServiceManager.getUserManagerImplClass()).newInstance())
                .getBlankUserInfo();
        ISecOperatorSV secOperatorSV = (ISecOperatorSV) ServiceFactory
                .getService(ISecOperatorSV.class);
        IBOSecOperatorValue operatorValue = secOperatorSV
                .getOperatorById(operatorId);
        ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory
                .getService(ISecOperatorDAO.class);
        // The staff view is found through the operator's code. A missing view raises the same
        // nostaff LoginException that loginIn uses.
        IQBOSecOrgStaffOperValue orgStaffOperValue = (IQBOSecOrgStaffOperValue) operDao
                .getOperQBOByCode(operatorValue.getCode());
        if (null == orgStaffOperValue) {
            throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nostaff"));
        }
        ISecOpStationDAO opStationDAO = (ISecOpStationDAO) ServiceFactory
                .getService(ISecOpStationDAO.class);
        // The station and organization steps mirror loginIn: use the base station if present,
        // otherwise the staff organization, then set the province flag and district attributes.
        IBOSecStationValue baseStationValue = opStationDAO
                .getBaseStationByOperId(operatorId);
        ISecOpStationSV opStationService = (ISecOpStationSV) ServiceFactory
                .getService(ISecOpStationSV.class);
        long stationKey = -1;
        long districtOrganizeId = -1;
        if (null != baseStationValue) {
            stationKey = (opStationService.getOpStationByOpIdAndStationId(
                    operatorId, baseStationValue.getStationId()))
                    .getOpStationId();
            user.set("LOGIN_STATION_ID",
                    baseStationValue.getStationId());
            user.set("LOGIN_STATION_KEY",
                    stationKey);
            districtOrganizeId = baseStationValue.getOrganizeId();
            user.set("DEFAULT_ORG_ID",
                    districtOrganizeId);
        } else {
            user.set("LOGIN_STATION_ID", -1L);
            user.set("LOGIN_STATION_KEY", -1L);
            districtOrganizeId = orgStaffOperValue.getOrganizeId();
            user.set("DEFAULT_ORG_ID",
                    districtOrganizeId);
        }
        if (districtOrganizeId == Constants.PROVINCE_ORG_ID) {
            // true 省级组织；false 地市组织；

            user.set(Constants.IS_PROVINCE_CODE, Boolean.TRUE);
        } else {
            user.set(Constants.IS_PROVINCE_CODE, Boolean.FALSE);
        }
        ISecOrganizeSV organizeService = (ISecOrganizeSV) ServiceFactory
                .getService(ISecOrganizeSV.class);
        IBOSecOrganizeValue districtOrgBean = organizeService
                .getSecOrganizeById(districtOrganizeId);
        if (null != districtOrgBean) {
            IDistrict iDistrict = (IDistrict) Class.forName(
                    SecframePropertisInfo.ORG_DISTRICT_IMPL).newInstance();
            IDistrictValue regionBean = iDistrict
                    .getDistrictByDistrictId(new Long(districtOrgBean
                            .getDistrictId()));
            IDistrictValue countyBean = iDistrict
                    .getDistrictByDistrictId(districtOrgBean.getCountyId());
            if (regionBean != null && countyBean != null) {
                user.set("DISTRICT_ID",
                        String.valueOf(districtOrgBean.getCountyId()));
                // COUNTY_ID is set directly from countyBean's region id, which is non-null inside
                // this block.
                user.set("COUNTY_ID", countyBean.getRegionId());
                user.set("REGION_ID", regionBean.getRegionId());
            }
        }
        // The channel and code come from the operator record fetched by id, not from the staff
        // view.
        long loginChannelnew = operatorValue.getLoginChannel();
        // 登陆渠道

        user.set("LOGIN_CHANNEL", loginChannelnew);
        user.setCode(operatorValue.getCode());
        user.setName(orgStaffOperValue.getStaffName());
        user.setOrgId(districtOrganizeId);
        user.setOrgName(districtOrgBean.getOrganizeName());
        user.setID(operatorId);
        user.setDomainId(1);
        return user;
    }
    
    /**
     * Function。按人员id和组织id设置登录人员的信息；组织id为-1时按人员id设置
     *
     * <p>
     * @param operatorId -人员id
     * @param orgId -组织id
     * @return UserInfoInterface
     * @throws Exception
     * @throws RemoteException
     */
    @Override
    public UserInfoInterface setUserInfoByOperIdAndOrgId(long operatorId, long orgId) throws Exception, RemoteException {
    	// An organization id of -1 falls back to setUserInfo, which picks the organization from
    	// the base station or staff record.
    	if(orgId == -1L) {
    		return this.setUserInfo(operatorId);
    	}
    	UserInfoInterface user = ((UserManager) Class.forName(
                ServiceManager.getUserManagerImplClass()).newInstance())
                .getBlankUserInfo();
        // 获取人员信息
        ISecOperatorExtSV secOperatorExtSV = (ISecOperatorExtSV) ServiceFactory
                .getService(ISecOperatorExtSV.class);
        // Operator, organization and operator-station link are all fetched before any null check.
        // Only the operator and the organization are mandatory.
        IQBOSecOperatorValue secOperatorValue = secOperatorExtSV.getQboSecOperatorByOperId(operatorId);
        // 获取组织机构信息 
        ISecOrganizeExtSV secOrganizeExtSV = (ISecOrganizeExtSV) ServiceFactory
                .getService(ISecOrganizeExtSV.class);
        // The organization id is passed as a decimal string.
        IBOSecOrgAndExtValue secOrgAndExtValue = secOrganizeExtSV.qrySecOrganizeById(orgId+"");
        // 获取组织机构与人员关系
        ISecOpStationSV sv = (ISecOpStationSV) ServiceFactory
                .getService(ISecOpStationSV.class);
        // Link between this operator and the requested organization. When absent, both station
        // attributes become -1 instead of failing.
        IBOSecOpStationValue secOpStationValue = sv.getOpStationByOpIdAndOrgId(operatorId, orgId);
        
        if(secOperatorValue == null || secOrgAndExtValue == null) {
        	throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.setUserInfo"));
        }
        
        if(secOpStationValue != null) {
        	user.set("LOGIN_STATION_ID",
        			secOpStationValue.getStationId());
        	user.set("LOGIN_STATION_KEY",
        			secOpStationValue.getOpStationId());
        } else {
			user.set("LOGIN_STATION_ID", -1L);
			user.set("LOGIN_STATION_KEY", -1L);
		}

		// DEFAULT_ORG_ID is the operator's own organization. The requested orgId becomes the
		// session's org id and drives the province flag, so the two values can differ.
		user.set("DEFAULT_ORG_ID",	secOperatorValue.getOrganizeId());

        if (orgId == Constants.PROVINCE_ORG_ID) {
            // true 省级组织；false 地市组织；
            user.set(Constants.IS_PROVINCE_CODE, Boolean.TRUE);
        } else {
            user.set(Constants.IS_PROVINCE_CODE, Boolean.FALSE);
        }
        
        // The district and county come from the requested organization, which the earlier check
        // guarantees is non-null. As in loginIn, the attributes are set only when both lookups
        // resolve.
        IDistrict iDistrict = (IDistrict) Class.forName(
                SecframePropertisInfo.ORG_DISTRICT_IMPL).newInstance();
        IDistrictValue regionBean = iDistrict
                .getDistrictByDistrictId(new Long(secOrgAndExtValue
                        .getDistrictId()));
        IDistrictValue countyBean = iDistrict
                .getDistrictByDistrictId(secOrgAndExtValue.getCountyId());
        if (regionBean != null && countyBean != null) {
            user.set("DISTRICT_ID",
                    String.valueOf(secOrgAndExtValue.getCountyId()));
            user.set("COUNTY_ID",
                    (null != countyBean) ? countyBean.getRegionId() : "0");
            user.set("REGION_ID", regionBean.getRegionId());
        }
        long loginChannelnew = secOperatorValue.getLoginChannel();
        // 登陆渠道
        user.set("LOGIN_CHANNEL", loginChannelnew);
        user.setCode(secOperatorValue.getCode());
        // The name comes from the extended operator view rather than the staff view used by the
        // other builders.
        user.setName(secOperatorValue.getStaffName());
        user.setOrgId(orgId);
        user.setOrgName(secOrgAndExtValue.getOrganizeName());
        user.setID(operatorId);
        user.setDomainId(1);
        
        
    	return user;
    }

    /**
     * Function。检查用户密码是否正确
     * 
     * <p>
     * @param code -人员编码（登录账号）
     * @param password-密码
     * @return boolean
     * @throws Exception,
     *             RemoteException
     */
    public boolean checkPassword(String code, String password)
            throws Exception, RemoteException {
        ISecOperatorSV operSv = (ISecOperatorSV) ServiceFactory
                .getService(ISecOperatorSV.class);
        // Only state 0 is rejected here, so any non-zero state passes, unlike loginIn, which
        // requires state 1. Lock flag, try count and expiry are not consulted, and a mismatch
        // returns false without touching the error counter.
        IBOSecOperatorValue loginOperator = operSv.getOperatorByCode(code);
        if (null == loginOperator) {
            throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nouser"));
        } else if (0 == loginOperator.getState()) {
            throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.userinvalid"));
        }
        String loginPwd = loginOperator.getPassword();
        // The plain password goes through the configured IPassword implementation before being
        // compared with the stored value. A null stored password returns false.
        IPassword ipass = (IPassword) Class.forName(
                SecframePropertisInfo.PASSWORD_IMPL).newInstance();
        if (null == loginPwd
                || !ipass.getPassword(password).equals(loginPwd)) {
            return false;
        }
        return true;
    }

    /**
     * Function。检查用户密码是否正确
     * 
     * <p>
     * @param code -人员编码（登录账号）
     * @param codePassword-密码(已加密后的密码)
     * @return boolean
     * @throws Exception,
     *             RemoteException
     */
    public boolean checkCodePassword(String code, String codePassword)
            throws Exception, RemoteException {
        ISecOperatorSV operSv = (ISecOperatorSV) ServiceFactory
                .getService(ISecOperatorSV.class);
        // Same account and state checks as checkPassword.
        IBOSecOperatorValue loginOperator = operSv.getOperatorByCode(code);
        if (null == loginOperator) {
            throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nouser"));
        } else if (0 == loginOperator.getState()) {
            throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.userinvalid"));
        }
        String loginPwd = loginOperator.getPassword();
        // The argument is compared directly with the stored value, so it must already be in the
        // stored form that IPassword produces. A null stored password returns false.
        if (null == loginPwd || !codePassword.equals(loginPwd)) {
            return false;
        }
        return true;
    }
}
