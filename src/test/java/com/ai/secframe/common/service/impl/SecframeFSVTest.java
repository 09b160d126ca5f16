/*
 * Checks the facade service by calling its operator, station and organization lookups, its
 * password check and its login for the admin operator, id -110. The login log that login wrote is
 * read back through the log service. A second test checks that only the super administrator counts
 * as an admin.
 */
package com.ai.secframe.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;

import org.junit.Test;

public class SecframeFSVTest {

    /**
     * Returns the facade after TestServer.port() has run.
     */
    private ISecframeFSV fsv() throws Exception {
        TestServer.port();
        return (ISecframeFSV) ServiceFactory.getService(ISecframeFSV.class);
    }

    /** Job 48: the facade's methods reach the operator, station, organization, login and common jobs. */
    @Test
    public void facadeReachesTheJobsItDelegatesTo() throws Exception {
        ISecframeFSV fsv = fsv();
        assertEquals(-110, fsv.getOperatorByCode("admin").getOperatorId());
        assertEquals("admin", fsv.getOperQBOByOperId(-110).getCode());
        // A station's organization read two ways must agree, here for station 1.
        assertEquals(fsv.getStationByStationId(1).getOrganizeId(), fsv.getOrgByStationId(1).getOrganizeId());
        assertEquals(fsv.getRootOrgId(), fsv.getSecOrganizeById(fsv.getRootOrgId()).getOrganizeId());
        assertTrue(fsv.checkPassword("admin", "Admin123"));
        // Logs admin in with an IP and a MAC; the returned user carries the new login-log id under
        // LOGIN_LOG_ID.
        UserInfoInterface user = fsv.loginIn("admin", "Admin123", 0, 1, "10.42.9.9", "MAC-42", 0);
        assertEquals(-110, user.getID());
        IBOSecLoginLogValue log = ((ISecLogSV) ServiceFactory.getService(ISecLogSV.class))
                .getSecLoginLogByLogId(((Number) user.get("LOGIN_LOG_ID")).longValue());
        assertEquals("10.42.9.9 MAC-42", log.getIp() + " " + log.getMac());
        assertTrue(fsv.isSecDBNomal());
    }

    /** checkAdminUser (facade -> cache proxy -> operator service): only the super administrator is one. */
    @Test
    public void onlyTheSuperAdministratorIsAdmin() throws Exception {
        ISecframeFSV fsv = fsv();
        long admin = fsv.getOperatorByCode("admin").getOperatorId();
        // The admin operator found by code must be the configured SUPER_ADMIN_ID.
        assertEquals(Constants.SUPER_ADMIN_ID, admin);
        assertTrue(fsv.checkAdminUser(admin));
        // An id other than the super administrator's gives false.
        assertFalse(fsv.checkAdminUser(946100));
    }
}
