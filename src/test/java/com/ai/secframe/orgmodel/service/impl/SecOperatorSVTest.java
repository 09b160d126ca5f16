/*
 * Drives the operator service as the super administrator, creating operators with their staff on
 * station 1. Deleting, undeleting, locking and unlocking are checked through real login attempts.
 * Privilege holders are found through a role grant plus an authorisation on the operator's op
 * station. Password changes are checked against a security policy's rules. Refusals are compared
 * with localized texts from i18n.secframe_resource.
 */
package com.ai.secframe.orgmodel.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantEngine;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 16 and 17 through ISecOperatorSV, and the password rules of a change. */
public class SecOperatorSVTest {
    private ISecOperatorSV sv;

    /**
     * Before each test: starts the server, sets the super administrator as the thread user, and
     * takes the service.
     */
    @Before
    public void adminThreadUser() throws Exception {
        TestServer.port();
        ISecLoginSV login = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
        ServiceManager.setServiceUserInfo(login.setUserInfo(Constants.SUPER_ADMIN_ID));
        sv = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
    }

    /**
     * Clears the thread user so it does not carry into another test.
     */
    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    /** A new operator of the province organization with base station 1; returns its code. */
    private String newOperator(long securityId, String password) throws Exception {
        // The code is "sos" plus nanoTime and the staff name equals it; securityId picks the
        // password policy, and the first argument of the save is the base station.
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode("sos" + System.nanoTime());
        op.setPassword(password);
        op.setSecurityId(securityId);
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(1);
        staff.setStaffName(op.getCode());
        sv.saveOperatorStaffStation(1, op, staff);
        return op.getCode();
    }

    /**
     * Returns null when the login answers status 200, otherwise the reply text, so a test can look
     * for a refusal message in it.
     */
    private static String refusal(String code, String password) throws Exception {
        TestServer client = new TestServer();
        String reply = client.tryLogin(code, password);
        return client.status == 200 ? null : reply;
    }

    private static String text(String key) {
        return AppframeLocaleFactory.getResource("i18n.secframe_resource", key);
    }

    /** Job 16: a deleted or locked operator cannot log in until it is undeleted or unlocked. */
    @Test
    public void deleteUndeleteLockUnlock() throws Exception {
        String code = newOperator(1, "Start123");
        long id = sv.getOperatorByCode(code).getOperatorId();
        // delOperator keeps the row and sets its state to 0; the second argument is null here.
        sv.delOperator(id, null);
        assertEquals(0, sv.getOperatorById(id).getState());
        assertTrue(refusal(code, "Start123").contains(text("sec.secloginsvimpl.userinvalid")));
        // Undelete goes by code; the id argument is -1 here.
        sv.unDelOperator(-1, code);
        assertEquals(null, refusal(code, "Start123"));
        // true locks and false unlocks; the login after each shows the effect.
        sv.lockOperator(id, true);
        assertTrue(refusal(code, "Start123").contains(text("sec.secloginsvimpl.acclock")));
        sv.lockOperator(id, false);
        assertEquals(null, refusal(code, "Start123"));
    }

    /** Job 17: operators holding a privilege through a role authorised to their station, by role, and CA info. */
    @Test
    public void operatorsHoldingAPrivilegeOrRole() throws Exception {
        String code = newOperator(1, "Start123");
        long id = sv.getOperatorByCode(code).getOperatorId();
        BOSecRoleBean role = new BOSecRoleBean();
        // Role, grant and authorisation ids come from each engine's sequence before save.
        role.setRoleId(BOSecRoleEngine.getNewId().longValue());
        role.setRoleName(code);
        role.setState(1);
        BOSecRoleEngine.save(role);
        BOSecRoleGrantBean grant = new BOSecRoleGrantBean();
        grant.setRoleGrantId(BOSecRoleGrantEngine.getNewId().longValue());
        grant.setRoleId(role.getRoleId());
        // The entity id is the role id; that pair with privilege 7 is what the holder query takes.
        grant.setEntId(role.getRoleId());
        grant.setPrivId(7);
        grant.setState(1);
        BOSecRoleGrantEngine.save(grant);
        BOSecAuthorBean author = new BOSecAuthorBean();
        author.setAuthorId(BOSecAuthorEngine.getNewId().longValue());
        author.setRoleId(role.getRoleId());
        ISecOpStationSV opStations = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
        // The authorisation ties the role to the operator's op station on station 1, valid from
        // 2000 to 2099 so it is current.
        author.setOpStationId(opStations.getOpStationByOpIdAndStationId(id, 1).getOpStationId());
        author.setAuthorValidDate(Timestamp.valueOf("2000-01-01 00:00:00"));
        author.setAuthorExpireDate(Timestamp.valueOf("2099-01-01 00:00:00"));
        author.setState(1);
        BOSecAuthorEngine.save(author);

        IQBOSecOrgStaffOperValue[] holders = sv.getStaffOperQBOByEntidAndPrivid(role.getRoleId(), 7, 1, 10, false);
        assertEquals(1, holders.length);
        assertEquals(code, holders[0].getCode());
        // Privilege 8 was never granted, so there are no holders.
        assertEquals(0, sv.getStaffOperQBOByEntidAndPrivid(role.getRoleId(), 8, 1, 10, false).length);
        assertEquals(1, sv.getStaffOperQBOCountByEntidAndPrivid(role.getRoleId(), 7));
        holders = sv.getStaffByRoleidAndOrgid(role.getRoleId(), 1);
        assertEquals(1, holders.length);
        assertEquals(id, holders[0].getOperatorId());
        // Organization 2 has none of this role's holders, since the operator sits in organization
        // 1.
        assertEquals(0, sv.getStaffByRoleidAndOrgid(role.getRoleId(), 2).length);
        assertEquals(code, sv.getCaInfoByCond("CODE = :code", Collections.singletonMap("code", code))[0].getCode());

        // a second holder: rows 2 to 10 hold it
        author.setAuthorId(BOSecAuthorEngine.getNewId().longValue());
        author.setOpStationId(opStations.getOpStationByOpIdAndStationId(
                sv.getOperatorByCode(newOperator(1, "Start123")).getOperatorId(), 1).getOpStationId());
        // Marks the reused bean as new, so the save inserts a second authorisation instead of
        // updating the first.
        author.setStsToNew();
        BOSecAuthorEngine.save(author);
        // With two holders, starting at row 2 leaves one.
        assertEquals(1, sv.getStaffOperQBOByEntidAndPrivid(role.getRoleId(), 7, 2, 10, false).length);
    }

    /** A new password needs the old one, letters and digits, the policy's length, and none of the recent ones. */
    @Test
    public void changePasswordRules() throws Exception {
        // policy 5005: 10 characters at least, the last 2 passwords may not be reused
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            // MERGE with KEY inserts or updates policy 5005, so a rerun does not fail on the
            // existing row.
            conn.createStatement().execute("MERGE INTO SEC_OP_SECURITY (SECURITY_ID, SECURITY_DESC, PASSWD_LENGTH, PASSWD_VALID,"
                    + " PREALERT_DAY, SAVE_HIS_COUNT) KEY (SECURITY_ID) VALUES (5005, 'SecOperatorSVTest', 10, 90, 7, 2)");
        } finally {
            conn.close();
        }
        String code = newOperator(5005, "Passw0rd00");
        // Each row holds the old password given, the new one tried, and the message key its
        // refusal starts with: a wrong old password, a new one without a digit, and one of 9
        // characters under the 10 required.
        String[][] refused = { { "Wrong12345", "Passw0rd01", "sec.operatorsvimpl.olderror" },
                { "Passw0rd00", "Passwordxx", "sec.operatorsvimpl.security" },
                { "Passw0rd00", "Passw0rd1", "sec.operatorsvimpl.length" } };
        for (int i = 0; i < refused.length; i++) {
            try {
                sv.changePassword(code, refused[i][0], refused[i][1]);
                fail(refused[i][1]);
            } catch (Exception e) {
                // startsWith, because the message may carry more text after the localized one.
                assertTrue(e.getMessage(), e.getMessage().startsWith(text(refused[i][2])));
            }
        }
        sv.changePassword(code, "Passw0rd00", "Passw0rd01");
        // Now the two previous passwords are 00 and 01 and the current one is 02, so 00 is refused
        // next.
        sv.changePassword(code, "Passw0rd01", "Passw0rd02");
        try {
            sv.changePassword(code, "Passw0rd02", "Passw0rd00");
            fail("a recent password was taken again");
        } catch (Exception e) {
            assertEquals(text("sec.operatorsvimpl.same"), e.getMessage());
        }
        sv.changePassword(code, "Passw0rd02", "Passw0rd03");
        // Passw0rd00 is no longer among the last two
        sv.changePassword(code, "Passw0rd03", "Passw0rd00");
        // The password taken again still works for a real login.
        assertEquals(null, refusal(code, "Passw0rd00"));
    }
}
