/*
 * Tests operator maintenance through SecOperatorAction, calling it as the administrator's pages
 * do. Requests are posted as a logged-in TestServer session, either as query strings or as
 * DataSets XML. Results are checked both in the reply text and by reading the operator back
 * through the operator service. Each test creates its own operator through the create helper,
 * using a nanoTime code and a distinct mobile number. The class sets no thread user of its own, so
 * resetPassword sets one around its direct service call and clears it afterwards.
 */
package com.ai.secframe.orgmodel.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecStationBean;
import com.ai.secframe.orgmodel.bo.BOSecStationEngine;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;

import org.junit.Test;

/** Jobs 3, 4, 14 and 15 through SecOperatorAction, as the administrator's pages call it. */
public class SecOperatorActionTest {

    /** Creates an operator with its staff and base station 1 the way the operator page posts it; returns its id. */
    private static long create(TestServer admin, String code, String mobile) throws Exception {
        // Posts two DataSets, each with a single row in state "new": one for the operator and one
        // for its staff. stId=1 names the base station. The mobile number travels as BILL_ID.
        String reply = admin.postRows(SecOperatorAction.class, "saveOperatorAndStaff", "stId=1",
                "<DataSets><DataSet bo=\"com.ai.secframe.orgmodel.bo.BOSecOperator\"><Row state=\"new\"><CODE>" + code
                        + "</CODE><PASSWORD>Start123</PASSWORD><SECURITY_ID>1</SECURITY_ID></Row></DataSet>"
                        + "<DataSet bo=\"com.ai.secframe.orgmodel.bo.BOSecStaff\"><Row state=\"new\"><ORGANIZE_ID>1</ORGANIZE_ID>"
                        + "<STAFF_NAME>" + code + "</STAFF_NAME><BILL_ID>" + mobile + "</BILL_ID><EMAIL>" + code + "@example.com</EMAIL></Row></DataSet></DataSets>");
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"1\""));
        // The reply carries no id, so the id is taken by looking the operator up by its code.
        return operator(code).getOperatorId();
    }

    private static IBOSecOperatorValue operator(String code) throws Exception {
        return ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).getOperatorByCode(code);
    }

    /** Job 14: a new operator with staff and base station logs in; its staff and base station are changed. */
    @Test
    public void saveOperatorWithStaffAndBaseStation() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        String code = "soa" + System.nanoTime();
        long id = create(admin, code, "13900000014");
        // The new operator can log in with its initial password.
        TestServer.login(code, "Start123");
        assertTrue(admin.action(SecOperatorAction.class, "getBaseStation", "operId=" + id).contains("name=\"id\" value=\"1\""));

        long staffId = operator(code).getStaffId();
        // A single "modified" staff row keyed by STAFF_ID changes only the email. No operator
        // DataSet is sent, and operId names the operator.
        admin.postRows(SecOperatorAction.class, "saveOperatorAndStaff", "stId=1&operId=" + id,
                "<DataSets><DataSet bo=\"com.ai.secframe.orgmodel.bo.BOSecStaff\"><Row state=\"modified\"><STAFF_ID>" + staffId
                        + "</STAFF_ID><EMAIL>" + code + "@example.com</EMAIL></Row></DataSet></DataSets>");
        assertTrue(admin.action(SecOperatorAction.class, "refreshStaff", "staffId=" + staffId).contains(code + "@example.com"));

        BOSecStationBean st = new BOSecStationBean();
        // The station is written straight through its engine with a fresh id, so it exists before
        // saveOpStation makes it the base station.
        st.setStationId(BOSecStationEngine.getNewId().longValue());
        st.setOrganizeId(1);
        st.setStationTypeId(1);
        st.setCode(code);
        st.setState(1);
        BOSecStationEngine.save(st);
        String reply = admin.action(SecOperatorAction.class, "saveOpStation", "operId=" + id + "&stId=" + st.getStationId());
        assertTrue(reply, reply.contains("value=\"1\""));
        reply = admin.action(SecOperatorAction.class, "getBaseStation", "operId=" + id);
        assertTrue(reply, reply.contains("name=\"id\" value=\"" + st.getStationId() + "\""));
    }

    /** Job 15: the operator and staff look-ups of the operator page. */
    @Test
    public void findOperatorsAndStaff() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        String code = "soa" + System.nanoTime();
        // checkCode replies 1 while the code is free and 0 once the operator exists.
        assertTrue(admin.action(SecOperatorAction.class, "checkCode", "code=" + code).contains("value=\"1\""));
        long id = create(admin, code, "13900000015");
        long staffId = operator(code).getStaffId();
        assertTrue(admin.action(SecOperatorAction.class, "checkCode", "code=" + code).contains("value=\"0\""));
        assertTrue(admin.action(SecOperatorAction.class, "refresh", "organizeId=1").contains("<CODE>" + code + "</CODE>"));
        assertTrue(admin.action(SecOperatorAction.class, "refresh", "code=" + code).contains("<OPERATOR_ID>" + id + "</OPERATOR_ID>"));
        assertTrue(admin.action(SecOperatorAction.class, "refreshOperator", "operId=" + id).contains("<CODE>" + code + "</CODE>"));
        assertTrue(admin.action(SecOperatorAction.class, "refreshStaff", "staffId=" + staffId).contains("<STAFF_NAME>" + code));
        assertTrue(admin.action(SecOperatorAction.class, "refreshStaffByOrgOrCond", "organizeId=1").contains("<STAFF_NAME>" + code));
        // The email is given only as "code@" and still finds the staff, so the email condition
        // matches a partial value.
        String reply = admin.action(SecOperatorAction.class, "refreshStaffByOrgOrCond", "name=" + code + "&email=" + code + "@");
        assertTrue(reply, reply.contains("<STAFF_ID>" + staffId + "</STAFF_ID>"));
        reply = admin.action(SecOperatorAction.class, "getMobile", "loginName=" + code);
        // getMobile returns both the BILL_ID saved at creation and the operator id.
        assertTrue(reply, reply.contains("value=\"13900000015\"") && reply.contains("value=\"" + id + "\""));
    }

    /** Job 3: an operator changes its own password with the old one. */
    @Test
    public void setPasswordByCode() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        String code = "soa" + System.nanoTime();
        create(admin, code, "13900000003");
        TestServer client = TestServer.login(code, "Start123");
        // A wrong old password is refused with retVal 0, and the password stays unchanged.
        String reply = client.action(SecOperatorAction.class, "setPasswordByCode", "code=" + code + "&old=Wrong123&password=Second123");
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"0\""));
        reply = client.action(SecOperatorAction.class, "setPasswordByCode", "code=" + code + "&old=Start123&password=Second123");
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"1\""));
        TestServer old = new TestServer();
        old.tryLogin(code, "Start123");
        // The old password now gets HTTP 401. The new one logs in, and the change-password flag
        // stays at 0 after a change the operator made itself.
        assertEquals(401, old.status);
        TestServer.login(code, "Second123");
        assertEquals(0, operator(code).getChgPasswdFlag());
    }

    /** Job 4: resetting a password gives a new one, unlocks the operator and asks for a change at the next login. */
    @Test
    public void resetPassword() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        String code = "soa" + System.nanoTime();
        long id = create(admin, code, "13900000004");
        ISecLoginSV login = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
        // Each string joins an action name with its id parameter, so the id is appended directly
        // and no further parameters are passed.
        for (String action : new String[] { "resetPassword&operId=", "getPassword&opId=" }) {
            // Locking is done through the service as the super administrator, and the thread user
            // is cleared again before the web call.
            ServiceManager.setServiceUserInfo(login.setUserInfo(Constants.SUPER_ADMIN_ID));
            ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).lockOperator(id, true);
            ServiceManager.setServiceUserInfo(null);
            String before = operator(code).getPassword();
            // Either action must change the stored password, clear the lock and set the
            // change-password flag to 1.
            assertTrue(admin.action(SecOperatorAction.class, action + id, null).contains("name=\"retVal\" value=\"1\""));
            IBOSecOperatorValue op = operator(code);
            assertFalse(before.equals(op.getPassword()));
            assertEquals("N", op.getLockFlag());
            assertEquals(1, op.getChgPasswdFlag());
        }
        TestServer client = new TestServer();
        // After two resets, the creation password no longer logs in.
        client.tryLogin(code, "Start123");
        assertEquals(401, client.status);
    }
}
