/*
 * Creates an operator through the operator service while the thread runs as the super
 * administrator. It then builds user info for that operator by id and by id with organization, and
 * checks a plain password and a stored password against its code. Last, it locks the operator as
 * the current thread user. The new user must be set on the thread first, since the lock acts on
 * whoever is set there.
 */
package com.ai.secframe.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;

import org.junit.After;
import org.junit.Test;

/** Job 8 through ISecLoginSV: the session user without a password, password checks, locking the current user. */
public class SecLoginSVTest {

    /**
     * Clears the thread user so a later test does not start as this one's user.
     */
    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    @Test
    public void userWithoutPasswordChecksAndLock() throws Exception {
        TestServer.port();
        ISecLoginSV sv = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
        ISecOperatorSV operators = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
        // Saving an operator needs a thread user, so the super administrator's info is built and
        // set first.
        ServiceManager.setServiceUserInfo(sv.setUserInfo(Constants.SUPER_ADMIN_ID));
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode("sls" + System.nanoTime());
        op.setPassword("Start123");
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(1);
        staff.setStaffName("SecLoginSVTest");
        // Station 1 is given as the base station; the save fills in the operator id read on the
        // next line.
        operators.saveOperatorStaffStation(1, op, staff);
        long id = op.getOperatorId();

        UserInfoInterface user = sv.setUserInfo(id);
        assertEquals(op.getCode(), user.getCode());
        assertEquals(1, user.getOrgId());
        // LOGIN_STATION_ID holds the base station as a Long, and REGION_ID the string "0".
        assertEquals(Long.valueOf(1), user.get("LOGIN_STATION_ID"));
        assertEquals("0", user.get("REGION_ID"));
        long opStationId = ((ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class))
                .getOpStationByOpIdAndStationId(id, 1).getOpStationId();
        // With the organization given, LOGIN_STATION_KEY holds the op-station id linking this
        // operator to station 1.
        user = sv.setUserInfoByOperIdAndOrgId(id, 1);
        assertEquals(id, user.getID());
        assertEquals(Long.valueOf(opStationId), user.get("LOGIN_STATION_KEY"));
        assertEquals("SecLoginSVTest", user.get("NAME"));

        assertTrue(sv.checkPassword(op.getCode(), "Start123"));
        assertFalse(sv.checkPassword(op.getCode(), "Start124"));
        // checkCodePassword takes the stored password value, so the plain text password is refused
        // by it.
        assertTrue(sv.checkCodePassword(op.getCode(), operators.getOperatorById(id).getPassword()));
        assertFalse(sv.checkCodePassword(op.getCode(), "Start123"));

        ServiceManager.setServiceUserInfo(user);
        // lockUser takes no argument and locks the operator set on the thread just above.
        sv.lockUser();
        assertEquals("Y", operators.getOperatorById(id).getLockFlag());
    }
}
