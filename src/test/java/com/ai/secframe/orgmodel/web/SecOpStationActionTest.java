/*
 * Tests operator-station assignment through SecOpStationAction, together with its service. The
 * setup creates a fresh organization under organization 1 with two stations. It also creates an
 * operator whose staff belongs to organization 1, with station 1 as the operator's base station.
 * The first test assigns both stations through the service and checks each list the action serves.
 * The second test assigns them through the action, authorizes a role on one of them, removes both,
 * and checks that the authorization is gone.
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
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 20 and 21 through SecOpStationAction, and the revoking of a removed operator station's authorities. */
public class SecOpStationActionTest {
    /**
     * The fields hold the shared unique code, the operator id, the new organization id, and the
     * two station ids sa and sb. All are filled by the setup method before each test.
     */
    private String code;
    private long operId, org, sa, sb;
    private ISecOpStationSV sv;

    /** An organization with two stations, and an operator of it based at station 1. */
    @Before
    public void operatorAndStations() throws Exception {
        TestServer.port();
        ServiceManager.setServiceUserInfo(((ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class))
                .setUserInfo(Constants.SUPER_ADMIN_ID));
        sv = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
        code = "ops" + System.nanoTime();
        BOSecOrganizeBean o = new BOSecOrganizeBean();
        o.setCode(code);
        o.setOrganizeName(code);
        o.setParentOrganizeId(1);
        String r = ((ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class))
                .saveSecOrganize(new IBOSecOrganizeValue[] { o });
        // The organization id is the text before the first '|' in the save reply.
        org = Long.parseLong(r.substring(0, r.indexOf('|')));
        ((ISecStationSV) ServiceFactory.getService(ISecStationSV.class)).saveAddDelStation(
                new String[] { "1," + code + "A," + code + " A", "1," + code + "B," + code + " B" }, null, org);
        // Each string given to saveAddDelStation holds three comma-separated fields, ending with
        // the station name that later shows up as STATION_NAME. The first station returned is
        // taken as sa and the second as sb.
        IBOSecStationValue[] st = sv.getSecStationByOrgId(org);
        sa = st[0].getStationId();
        sb = st[1].getStationId();
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode(code);
        op.setPassword("Start123");
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(1);
        staff.setStaffName(code);
        ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).saveOperatorStaffStation(1, op, staff);
        operId = op.getOperatorId();
    }

    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    /** Job 20: the operator-station lists by operator, station, organization and operator code. */
    @Test
    public void operatorStationLists() throws Exception {
        sv.saveOpStations(operId, new String[] { String.valueOf(sa), String.valueOf(sb) });
        TestServer admin = TestServer.login("admin", "Admin123");
        String rows = admin.action(SecOpStationAction.class, "refresh", "operId=" + operId);
        // The operator's list holds both new stations and base station 1 as well.
        assertTrue(rows, rows.contains("<STATION_ID>" + sa + "</STATION_ID>") && rows.contains("<STATION_ID>" + sb + "</STATION_ID>")
                && rows.contains("<STATION_ID>1</STATION_ID>"));
        rows = admin.action(SecOpStationAction.class, "refresh", "stId=" + sa);
        assertTrue(rows, rows.contains("<OPERATOR_ID>" + operId + "</OPERATOR_ID>") && rows.contains("<CODE>" + code + "</CODE>"));
        rows = admin.action(SecOpStationAction.class, "refreshByOrgId", "orgId=" + org + "&code=" + code);
        assertTrue(rows, rows.contains("<STATION_NAME>" + code + " A</STATION_NAME>") && rows.contains("<STATION_NAME>" + code + " B</STATION_NAME>"));
        rows = admin.action(SecOpStationAction.class, "refreshByOrgId", "orgId=" + org + "&code=" + code
                + "&stationName=" + TestServer.enc(code + " A"));
        // Splitting on "<Row>" gives two pieces, which means exactly one row: the station-name
        // filter keeps only station A.
        assertEquals(rows, 2, rows.split("<Row>").length);
        rows = admin.action(SecOpStationAction.class, "refreshStation", "organizeId=" + org + "&operId=" + operId);
        // Three pieces mean the "<NOTES>1</NOTES>" marker appears exactly twice in the reply for
        // this organization and operator.
        assertEquals(rows, 3, rows.split("<NOTES>1</NOTES>").length);
        rows = admin.action(SecOpStationAction.class, "getOpStationQBOsByOperId", "operId=" + operId);
        assertTrue(rows, rows.contains("<STATION_ID>" + sb + "</STATION_ID>"));
    }

    /** Job 21: operator stations assigned, then removed, which revokes the roles authorised to them. */
    @Test
    public void assignAndRemoveOperatorStations() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        // stIdStr carries several station ids, comma-separated.
        String reply = admin.action(SecOpStationAction.class, "saveOpStation", "operId=" + operId + "&stIdStr=" + sa + "," + sb);
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"1\""));
        // The operator-station ids, rather than the station ids, are what authorities and
        // offStation work on.
        long opstA = sv.getOpStationByOpIdAndStationId(operId, sa).getOpStationId();
        long opstB = sv.getOpStationByOpIdAndStationId(operId, sb).getOpStationId();
        ISecAuthorSV authors = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        BOSecAuthorBean author = new BOSecAuthorBean();
        author.setOpStationId(opstA);
        // Role 1 is authorized on station A only, so exactly one authority exists before the
        // removal.
        author.setRoleId(1);
        author.setAuthorType("1");
        authors.save(new BOSecAuthorBean[] { author });
        assertEquals(1, authors.getAuthorsByOpstId(opstA).length);

        // Both operator stations are removed in one call.
        reply = admin.action(SecOpStationAction.class, "offStation", "opstIdStr=" + opstA + "," + opstB);
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"1\""));
        String rows = admin.action(SecOpStationAction.class, "refresh", "operId=" + operId);
        assertFalse(rows, rows.contains("<STATION_ID>" + sa + "</STATION_ID>") || rows.contains("<STATION_ID>" + sb + "</STATION_ID>"));
        // The base station survives the removal, and the authority on station A is revoked along
        // with its station.
        assertTrue(rows, rows.contains("<STATION_ID>1</STATION_ID>"));
        assertEquals(0, authors.getAuthorsByOpstId(opstA).length);
    }
}
