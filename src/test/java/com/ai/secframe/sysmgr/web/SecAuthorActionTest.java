/*
 * Covers authorising roles to operator stations. The administrator grants two roles to a grantor's
 * station with author types A and C. The grantor logs in, hands on only the A role to a target
 * station, then modifies and deletes that grant. Removing the grantor's station leaves it no
 * authorities. A second test checks that SecOperatorAction.delAuthorByOperId clears an operator's
 * grants. Setup runs through the services as super administrator and the actions through logged-in
 * TestServer sessions; noThreadUser resets the thread user after each test.
 */
package com.ai.secframe.sysmgr.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.web.SecOperatorAction;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import org.junit.After;
import org.junit.Test;

/** Job 31 (roles authorised to operator stations, through SecAuthorAction and ISecAuthorSV) and job 19. */
public class SecAuthorActionTest {
    /**
     * The exact reply of refreshAuthoredRoles when nothing is authored for the station.
     */
    private static final String EMPTY = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Rows></Rows>";

    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    /**
     * Roles here are type 7, so roleType=7 selects them and the check for type 1 rows can fail
     * only on a wrong filter.
     */
    private static long role(String name) throws Exception {
        BOSecRoleBean r = new BOSecRoleBean();
        r.setRoleName(name);
        r.setRegionCode("0");
        r.setRoleType(7);
        ((ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class)).saveRole(new BOSecRoleBean[] { r });
        return r.getRoleId();
    }

    /** An operator with staff and base station 1, made as the administrator; returns {operator id, operator station id}. */
    private static long[] operator(String code) throws Exception {
        // The server is started and the thread user set here because each test calls this helper
        // before anything else.
        TestServer.port();
        ServiceManager.setServiceUserInfo(((ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class))
                .setUserInfo(Constants.SUPER_ADMIN_ID));
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode(code);
        op.setPassword("Start123");
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(1);
        staff.setStaffName(code);
        ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).saveOperatorStaffStation(1, op, staff);
        return new long[] { op.getOperatorId(), ((ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class))
                .getOpStationByOpIdAndStationId(op.getOperatorId(), 1).getOpStationId() };
    }

    /**
     * One-row XML DataSet for saveAuthor; parentAuthorId fills AUTHOR_ID, -100 for the
     * administrator's grants and an existing author id for a grant handed on.
     */
    private static String authorRow(long roleId, String type, long parentAuthorId) {
        return "<DataSets><DataSet><Row state=\"new\"><ROLE_ID>" + roleId + "</ROLE_ID><AUTHOR_TYPE>" + type
                + "</AUTHOR_TYPE><AUTHOR_ID>" + parentAuthorId + "</AUTHOR_ID><AUTHOR_VALID_DATE>2000-01-01 00:00:00"
                + "</AUTHOR_VALID_DATE><AUTHOR_EXPIRE_DATE>2099-01-01 00:00:00</AUTHOR_EXPIRE_DATE></Row></DataSet></DataSets>";
    }

    @Test
    public void rolesAreAuthorisedToOperatorStationsAndHandedOn() throws Exception {
        long[] grantor = operator("sau_grantor"), target = operator("sau_target");
        long give = role("SAU_Give"), use = role("SAU_UseOnly");
        TestServer admin = TestServer.login("admin", "Admin123");
        assertTrue(admin.action(SecAuthorAction.class, "refresh", "organizeId=1").contains("<CODE>sau_target</CODE>"));
        // The administrator is the granting operator and the grantor's station is the target.
        String opst = "operId=" + Constants.SUPER_ADMIN_ID + "&opstId=" + grantor[1];
        // With type 7 and the name prefix SAU_, both new roles must be offered and no row of type
        // 1.
        String authorable = admin.action(SecAuthorAction.class, "refreshAuthorableRole", opst + "&roleType=7&roleName=SAU_");
        assertTrue(authorable, authorable.contains("<ROLE_NAME>SAU_Give</ROLE_NAME>") && authorable.contains("SAU_UseOnly"));
        assertFalse(authorable, authorable.contains("<ROLE_TYPE>1</ROLE_TYPE>"));
        admin.postRows(SecAuthorAction.class, "saveAuthor", "opstId=" + grantor[1], authorRow(give, "A", -100));
        admin.postRows(SecAuthorAction.class, "saveAuthor", "opstId=" + grantor[1], authorRow(use, "C", -100));
        // Once both roles are authorised to the station, neither is offered again, and both are
        // listed as authored.
        authorable = admin.action(SecAuthorAction.class, "refreshAuthorableRole", opst + "&roleType=7");
        assertFalse(authorable, authorable.contains("SAU_Give") || authorable.contains("SAU_UseOnly"));
        String authored = admin.action(SecAuthorAction.class, "refreshAuthoredRoles", opst);
        assertTrue(authored, authored.contains("<ROLE_NAME>SAU_Give</ROLE_NAME>") && authored.contains("SAU_UseOnly"));

        // the grantor hands on what he holds with author type A, not what he may only use (C)
        TestServer g = TestServer.login("sau_grantor", "Start123");
        String mine = "operId=" + grantor[0] + "&opstId=" + target[1];
        // Now the grantor is the granting operator and the target's station is the target.
        authorable = g.action(SecAuthorAction.class, "refreshAuthorableRole", mine);
        assertTrue(authorable, authorable.contains("SAU_Give") && !authorable.contains("SAU_UseOnly"));
        // The grantor's own authority for Give is the parent of what he hands on, and the offered
        // row must carry that id as AUTHOR_ID.
        long parent = ((ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class)).getParentAuthorId(grantor[1], give);
        assertTrue(authorable, authorable.contains("<AUTHOR_ID>" + parent + "</AUTHOR_ID>"));
        g.postRows(SecAuthorAction.class, "saveAuthor", "opstId=" + target[1], authorRow(give, "C", parent));
        authored = g.action(SecAuthorAction.class, "refreshAuthoredRoles", mine);
        assertTrue(authored, authored.contains("<AUTHOR_TYPE>C</AUTHOR_TYPE>"));
        // Cuts out the first AUTHOR_ID value; 11 is the length of '<AUTHOR_ID>'.
        String id = authored.substring(authored.indexOf("<AUTHOR_ID>") + 11, authored.indexOf("</AUTHOR_ID>"));
        // A modified row with an <old> section changes the type from C to B and moves the expiry
        // date, keeping the same author id.
        g.postRows(SecAuthorAction.class, "updateAuthorities", "opstId=" + target[1], "<DataSets><DataSet>"
                + "<Row state=\"modified\"><AUTHOR_ID>" + id + "</AUTHOR_ID><ROLE_ID>" + give + "</ROLE_ID><AUTHOR_TYPE>B"
                + "</AUTHOR_TYPE><AUTHOR_VALID_DATE>2000-01-01 00:00:00</AUTHOR_VALID_DATE><AUTHOR_EXPIRE_DATE>2030-01-01"
                + " 00:00:00</AUTHOR_EXPIRE_DATE><old><AUTHOR_TYPE>C</AUTHOR_TYPE></old></Row></DataSet></DataSets>");
        authored = g.action(SecAuthorAction.class, "refreshAuthoredRoles", mine);
        assertTrue(authored, authored.contains("<AUTHOR_TYPE>B</AUTHOR_TYPE><AUTHOR_ID>" + id
                + "</AUTHOR_ID><AUTHOR_VALID_DATE>2000-01-01 00:00:00</AUTHOR_VALID_DATE>")
                && authored.contains("<AUTHOR_EXPIRE_DATE>2030-01-01 00:00:00</AUTHOR_EXPIRE_DATE>"));
        // Removes the grant by role id from the target station, after which the reply equals
        // EMPTY.
        g.action(SecAuthorAction.class, "delAuthor", "opstId=" + target[1] + "&roleIdStr=" + give);
        assertEquals(EMPTY, g.action(SecAuthorAction.class, "refreshAuthoredRoles", mine));

        // taking the grantor off his station revokes its authorities (SecOpStationSVImpl.delOpStations)
        ((ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class)).delOpStations(new long[] { grantor[1] });
        // No authority is left on the grantor's deleted station.
        assertEquals(0, ((ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class)).getAuthorsByOpstId(grantor[1]).length);
    }

    @Test
    public void anOperatorsAuthorizationsAreCleared() throws Exception {
        // One role granted to the operator's one station gives one authority by operator id; the
        // operator action then clears it.
        long[] op = operator("sau_cleared");
        long r = role("SAU_Cleared");
        TestServer admin = TestServer.login("admin", "Admin123");
        admin.postRows(SecAuthorAction.class, "saveAuthor", "opstId=" + op[1], authorRow(r, "A", -100));
        ISecAuthorSV sv = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        assertEquals(1, sv.getAuthorsByOperId(op[0]).length);
        // The action reply must carry retVal 1.
        assertTrue(admin.action(SecOperatorAction.class, "delAuthorByOperId", "operId=" + op[0]).contains("\"retVal\" value=\"1\""));
        assertEquals(0, sv.getAuthorsByOperId(op[0]).length);
    }
}
