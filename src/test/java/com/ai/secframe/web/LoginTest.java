/*
 * Drives the login path end to end over HTTP. Each test makes a fresh operator through the
 * operator service and acts through TestServer clients. It then checks the reply and the rows the
 * services wrote: login log, error count, lock flag, station scope. Before each test
 * TestServer.port() runs and the super administrator becomes the thread's service user; after each
 * test that user is cleared. Login-log rows are matched to a client by its session id, read from
 * the client's cookie store.
 */
package com.ai.secframe.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecOperIPMACBandBean;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeEngine;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.bo.BOSecStationBean;
import com.ai.secframe.orgmodel.bo.BOSecStationEngine;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpLoginErrSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.web.SecOperatorAction;
import com.ai.secframe.sysmgr.web.PrivilegeAction;

import java.net.CookieManager;
import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 1, 2, 5, 6 through /login, /logout and SecFrameAction, and the rules the login rests on. */
public class LoginTest {

    /**
     * The service is looked up again on each call, and every helper and test that touches
     * operators goes through it.
     */
    private static ISecOperatorSV operators() throws Exception {
        return (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
    }

    /** The services below write operate logs of the thread's user: the administrator's. */
    @Before
    public void adminThreadUser() throws Exception {
        TestServer.port();
        ISecLoginSV login = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
        ServiceManager.setServiceUserInfo(login.setUserInfo(Constants.SUPER_ADMIN_ID));
    }

    @After
    public void noThreadUser() {
        // Clearing it stops the administrator from staying the service user of a thread that runs
        // later code.
        ServiceManager.setServiceUserInfo(null);
    }

    /** A new operator of the province organization, base station 1, password policy 1; returns its code. */
    private static String newOperator(long tryTimes) throws Exception {
        BOSecOperatorBean op = new BOSecOperatorBean();
        // The nanosecond suffix gives every call a new code, since the operator is found again by
        // code alone.
        op.setCode("lt" + System.nanoTime());
        // Every test logs in with this password, and the changePassword call in
        // passwordStateBeforeLogin relies on it too.
        op.setPassword("Start123");
        op.setSecurityId(1);
        // The number of wrong passwords allowed before the lock: the locking test passes 3, the
        // others 5.
        op.setTryTimes(tryTimes);
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(1);
        // The staff name copies the code, so the staff row can be told apart in the same way.
        staff.setStaffName(op.getCode());
        operators().saveOperatorStaffStation(1, op, staff);
        return op.getCode();
    }

    private static IBOSecOperatorValue operator(String code) throws Exception {
        return operators().getOperatorByCode(code);
    }

    private static String text(String key) {
        // Replies are checked against the bundle's text for a key rather than against fixed
        // strings.
        return AppframeLocaleFactory.getResource("i18n.secframe_resource", key);
    }

    /** The HTTP session id of a client (Jetty's cookie value is <session id>.<node>). */
    private static String sessionId(TestServer client) throws Exception {
        // TestServer keeps its cookie manager in a private field, so it is read by reflection.
        java.lang.reflect.Field f = TestServer.class.getDeclaredField("cookies");
        f.setAccessible(true);
        // Only the first stored cookie is read, so the session cookie must come first in the
        // store.
        String v = ((CookieManager) f.get(client)).getCookieStore().getCookies().get(0).getValue();
        // For example "abc.n1" gives "abc", and a value with no dot is returned whole.
        return v.indexOf('.') < 0 ? v : v.substring(0, v.indexOf('.'));
    }

    private static IBOSecLoginLogValue loginLog(TestServer client) throws Exception {
        ISecLogSV sv = (ISecLogSV) ServiceFactory.getService(ISecLogSV.class);
        IBOSecLoginLogValue[] rows = sv.getSecLoginLogByLogSessionId(sessionId(client));
        // Exactly one row per session id is required, which is why each logout path below uses its
        // own client and session.
        assertEquals(1, rows.length);
        return rows[0];
    }

    /** Job 1: the login answers with the operator, keeps it as the session user and writes an open login-log row. */
    @Test
    public void loginKeepsTheUserInTheSessionAndLogsIt() throws Exception {
        String code = newOperator(5);
        TestServer client = new TestServer();
        String reply = client.tryLogin(code, "Start123");
        // The reply is passed as the message so that a failure shows what the server sent back.
        assertTrue(reply, reply.contains("value=\"" + operator(code).getOperatorId() + "\""));
        IBOSecLoginLogValue row = loginLog(client);
        assertEquals(code, row.getStaffCode());
        // State 1 marks the row as open: no logout has been recorded for this session yet.
        assertEquals(1, row.getState());
        // the session user's organization (from its base station) scopes the operator search
        String found = client.action(SecOperatorAction.class, "refresh", "code=" + code);
        assertTrue(found, found.contains("<CODE>" + code + "</CODE>"));
    }

    /** Job 2: /logout, SecFrameAction.loginOut and loginOut(sessionId) close the session's login-log row. */
    @Test
    public void logoutClosesTheLoginLogRow() throws Exception {
        String code = newOperator(5);
        // TestServer.login returns a client that is already logged in; the code is unchanged
        // across the three sessions.
        TestServer client = TestServer.login(code, "Start123");
        client.post("/logout", null);
        IBOSecLoginLogValue row = loginLog(client);
        // State 0 together with a logout date is what a closed row looks like.
        assertEquals(0, row.getState());
        assertNotNull(row.getLogoutDate());

        TestServer other = TestServer.login(code, "Start123");
        other.action(SecFrameAction.class, "loginOut", null);
        assertEquals(0, loginLog(other).getState());

        // the host's call when a session ends without a logout
        TestServer third = TestServer.login(code, "Start123");
        // Called directly, not over HTTP, with the session id that the cookie carried.
        new UserManagerDefaultImpl().loginOut(sessionId(third));
        assertEquals(0, loginLog(third).getState());
    }

    /** Job 5: first login and the password expiry warning before the login. */
    @Test
    public void passwordStateBeforeLogin() throws Exception {
        String code = newOperator(5);
        TestServer client = new TestServer();
        // A fresh operator answers 1 here and 2 after its first password change; the
        // checkChangePassword reply shows 2 while there is no warning.
        assertTrue(client.action(SecFrameAction.class, "checkFirstLogin", "code=" + code).contains("value=\"1\""));
        assertTrue(client.action(SecFrameAction.class, "checkChangePassword", "code=" + code).contains("value=\"2\""));
        // Changing the password from the initial one is what turns checkFirstLogin from 1 to 2.
        operators().changePassword(code, "Start123", "Second123");
        assertTrue(client.action(SecFrameAction.class, "checkFirstLogin", "code=" + code).contains("value=\"2\""));
        // policy 1: valid 90 days, warned 7 days before
        IBOSecOperatorValue op = operator(code);
        // An age of 85 days leaves 5 of the 90 days, inside the 7-day warning. The L keeps
        // 85*24*3600*1000 = 7,344,000,000 from overflowing int.
        op.setPasswordValidDate(new Timestamp(System.currentTimeMillis() - 85L * 24 * 3600 * 1000));
        operators().save(op);
        assertTrue(client.action(SecFrameAction.class, "checkChangePassword", "code=" + code).contains("value=\"1\""));
    }

    /** Job 6: switching to a station of another organization moves the session user there. */
    @Test
    public void changeStationMovesTheSessionUser() throws Exception {
        String code = newOperator(5);
        BOSecOrganizeBean org = new BOSecOrganizeBean();
        // New ids come from the engines, so the organization and station cannot clash with
        // existing rows.
        org.setOrganizeId(BOSecOrganizeEngine.getNewId().longValue());
        // The new organization hangs under organization 1, the province one where the operator's
        // staff lives.
        org.setParentOrganizeId(1);
        org.setOrganizeName(code);
        org.setCode(code);
        org.setDistrictId("10");
        org.setCountyId(10);
        org.setState(1);
        BOSecOrganizeEngine.save(org);
        BOSecStationBean st = new BOSecStationBean();
        st.setStationId(BOSecStationEngine.getNewId().longValue());
        st.setOrganizeId(org.getOrganizeId());
        st.setStationTypeId(1);
        st.setCode(code);
        st.setState(1);
        BOSecStationEngine.save(st);
        ISecOpStationSV opStations = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
        // The operator is given the new station so that changeStation to it is allowed.
        opStations.saveOpStations(operator(code).getOperatorId(), new String[] { String.valueOf(st.getStationId()) });

        TestServer client = TestServer.login(code, "Start123");
        String reply = client.action(SecFrameAction.class, "changeStation", "stationId=" + st.getStationId());
        // retVal 0 marks an accepted switch.
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"0\""));
        // the operator's staff is in the province, outside the new organization
        assertEquals("<Rows></Rows>", client.action(SecOperatorAction.class, "refresh", "code=" + code).replaceAll("<\\?.*\\?>", ""));
        client.action(SecFrameAction.class, "changeStation", "stationId=1");
        assertTrue(client.action(SecOperatorAction.class, "refresh", "code=" + code).contains(code));
        // An id 100000 past the new station's is not assigned to this operator, so the switch is
        // expected to be refused.
        reply = client.action(SecFrameAction.class, "changeStation", "stationId=" + (st.getStationId() + 100000));
        assertFalse(reply, reply.contains("name=\"retVal\" value=\"0\""));
        // a refused station leaves the session on station 1, where the operator is listed
        assertTrue(client.action(PrivilegeAction.class, "qrySecOpStation", "orgStationId=1").contains(code));
    }

    /** Wrong passwords count up to the operator's try limit and lock it; a good login resets the count. */
    @Test
    public void wrongPasswordsLockTheOperatorAtTheTryLimit() throws Exception {
        // With a limit of 3, the third wrong password in a row locks the operator.
        String code = newOperator(3);
        long id = operator(code).getOperatorId();
        ISecOpLoginErrSV errors = (ISecOpLoginErrSV) ServiceFactory.getService(ISecOpLoginErrSV.class);
        TestServer client = new TestServer();
        assertTrue(client.tryLogin(code, "Wrong123").contains(text("sec.secloginsvimpl.psderror")));
        // One wrong password leaves an error count of 1 for this operator id.
        assertEquals(1, errors.getSecOpLoginErrValueByOperId(id).getErrNum());
        // A good login from a separate client resets the count shared by all clients to 0.
        TestServer.login(code, "Start123");
        assertEquals(0, errors.getSecOpLoginErrValueByOperId(id).getErrNum());
        assertTrue(client.tryLogin(code, "Wrong123").contains(text("sec.secloginsvimpl.psderror")));
        assertTrue(client.tryLogin(code, "Wrong123").contains(text("sec.secloginsvimpl.psderror")));
        // After the reset, this is the third wrong try, so it answers with the lock text instead
        // of the password error.
        String reply = client.tryLogin(code, "Wrong123");
        assertTrue(reply, reply.contains(text("sec.secloginsvimpl.acclock2")));
        assertEquals("Y", operator(code).getLockFlag());
        // Once locked, even the right password gets 401 and the locked-account text.
        reply = client.tryLogin(code, "Start123");
        // status holds the HTTP code of this client's last request.
        assertEquals(401, client.status);
        assertTrue(reply, reply.contains(text("sec.secloginsvimpl.acclock")));
    }

    /** A password older than the policy's validity is refused. */
    @Test
    public void expiredPasswordIsRefused() throws Exception {
        String code = newOperator(5);
        IBOSecOperatorValue op = operator(code);
        // At 91 days the password is one day past policy 1's 90-day validity; the L again keeps
        // the product in long.
        op.setPasswordValidDate(new Timestamp(System.currentTimeMillis() - 91L * 24 * 3600 * 1000));
        operators().save(op);
        TestServer client = new TestServer();
        String reply = client.tryLogin(code, "Start123");
        // The refusal comes as a 401 with the validity text, not as a successful login.
        assertEquals(401, client.status);
        assertTrue(reply, reply.contains(text("sec.secloginsvimpl.passwordvalidate")));
    }

    /** An operator bound to an IP address may log in only from there. */
    @Test
    public void ipBindingRefusesOtherAddresses() throws Exception {
        String code = newOperator(5);
        ISecOpIPMacBandSV bands = (ISecOpIPMacBandSV) ServiceFactory.getService(ISecOpIPMacBandSV.class);
        BOSecOperIPMACBandBean band = new BOSecOperIPMACBandBean();
        band.setOperatorId(operator(code).getOperatorId());
        band.setBandType(1);
        band.setIp("10.1.2.3");
        bands.saveOpIPMacBand(band);
        // Saving a binding also sets the operator's IP/MAC flag to Y, which turns on the check at
        // login.
        assertEquals("Y", operator(code).getIpmacFlag());
        TestServer client = new TestServer();
        // The same request, MAC address included, is sent both times so that only the bindings
        // differ.
        String login = "/login?code=" + code + "&password=Start123&MAC_ADDR=00-11-22-33-44-55";
        String reply = client.post(login, null);
        // With only the first binding saved, the login is refused with 401 and the IP/MAC error
        // text.
        assertEquals(401, client.status);
        assertTrue(reply, reply.contains(text("sec.secloginsvimpl.ipmacerr1")));
        band = new BOSecOperIPMACBandBean();
        band.setOperatorId(operator(code).getOperatorId());
        band.setBandType(1);
        band.setIp("127.0.0.1");
        // A second binding is added and the first is left in place; after it the same login gets
        // 200.
        bands.saveOpIPMacBand(band);
        client.post(login, null);
        assertEquals(200, client.status);
    }
}
