/*
 * Tests the organization service directly, with no web layer, running as the super administrator.
 * The setup method sets that user on the thread, and the teardown method clears it. Each test
 * builds its own organizations under organization 1 through the save helper. Codes get a
 * System.nanoTime prefix, so the exact code lists asserted below can only contain rows this run
 * created.
 */
package com.ai.secframe.orgmodel.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Job 12 through ISecOrganizeSV, and its duplicate-code rule. */
public class SecOrganizeSVTest {
    /**
     * Looked up again before every test, so each test gets the service as seen with the
     * super-administrator user in place.
     */
    private ISecOrganizeSV sv;

    @Before
    public void adminThreadUser() throws Exception {
        TestServer.port();
        // Service calls below run as this user until noThreadUser clears it.
        ServiceManager.setServiceUserInfo(((ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class))
                .setUserInfo(Constants.SUPER_ADMIN_ID));
        sv = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class);
    }

    @After
    public void noThreadUser() {
        // Clears the thread's user so a later test on the same thread does not inherit the super
        // administrator.
        ServiceManager.setServiceUserInfo(null);
    }

    private long save(String code, long parent) throws Exception {
        BOSecOrganizeBean o = new BOSecOrganizeBean();
        o.setCode(code);
        o.setOrganizeName(code + " name");
        o.setParentOrganizeId(parent);
        o.setOrgRoleTypeId(1);
        String r = sv.saveSecOrganize(new IBOSecOrganizeValue[] { o });
        // The save reply has the form "id|added" for a new row; the reply itself becomes the
        // failure message if it does not.
        assertTrue(r, r.endsWith("|added"));
        // Takes the text before the first '|' as the new organization id, for example "123|added"
        // gives 123.
        return Long.parseLong(r.substring(0, r.indexOf('|')));
    }

    private static String codes(IBOSecOrganizeValue[] vs) {
        StringBuffer b = new StringBuffer();
        // A null array gives an empty string. Each code is followed by a space, so three
        // organizations give "xP xA xB ".
        for (int i = 0; vs != null && i < vs.length; i++) {
            b.append(vs[i].getCode()).append(' ');
        }
        return b.toString();
    }

    /** Job 12: save, children, whole subtree, path to the root, look-ups, role types, delete. */
    @Test
    public void maintainAndQueryOrganizations() throws Exception {
        // Builds the chain 1 → P → A → B, where B is a grandchild of P.
        String p = "osv" + System.nanoTime();
        long parent = save(p + "P", 1);
        long a = save(p + "A", parent);
        long b = save(p + "B", a);
        assertEquals(p + "A ", codes(sv.getChildOrgs(parent, true)));
        // The second argument decides whether P itself is listed; the subtree lists parents before
        // their children.
        assertEquals(p + "P " + p + "A " + p + "B ", codes(sv.getAllChildOrgs(parent, true, true)));
        assertEquals(p + "A " + p + "B ", codes(sv.getAllChildOrgs(parent, false, true)));
        // The line runs from B up to the root, whose code is PROVINCE.
        assertEquals(p + "B " + p + "A " + p + "P PROVINCE ", codes(sv.getSecOrganizeLine(b)));
        // Level 1 is the root, organization 1, and level 2 is P, the next step down the line
        // towards B.
        assertEquals(1, sv.getSecOrganizeByLvl(b, 1).getOrganizeId());
        assertEquals(parent, sv.getSecOrganizeByLvl(b, 2).getOrganizeId());
        assertEquals(a, sv.getSecOrgByOrgCode(p + "A").getOrganizeId());
        assertEquals(b, sv.getSecOrgainzeByName(p + "B name").getOrganizeId());
        assertTrue(sv.isCheckContainOrganize(b, parent));
        assertEquals("PROVINCE", sv.queryOrgRoleTypeUpToRootById(1)[0].getCode());
        assertEquals(1, sv.queryOrgRoleTypeByTypeCode("PROVINCE").getOrgRoleTypeId());

        // After the delete, the one-argument lookup gives null. The two-argument lookup still
        // returns B's row with state 0, so A has no live child left and counts as a leaf.
        sv.deleteSecOrganize(b);
        assertNull(sv.getSecOrganizeById(b));
        assertEquals(0, sv.getSecOrganizeById(b, true).getState());
        assertTrue(sv.isLeafOrganize(a));
    }

    /** An organization whose code is taken is refused. */
    @Test
    public void duplicateCodeRefused() throws Exception {
        // A fresh code, so the first save must succeed and only the second one can collide.
        String code = "osv" + System.nanoTime();
        save(code, 1);
        try {
            save(code, 1);
            fail("a second organization " + code + " was saved");
        } catch (Exception e) {
            // The refusal is a plain Exception whose message is the localized samecode text, so
            // the test compares messages rather than exception types.
            assertEquals(AppframeLocaleFactory.getResource("i18n.secframe_resource", "secorganizedaoimpl.samecode"),
                    e.getMessage());
        }
        // Only one row with this code exists, so the refused second save wrote nothing.
        assertEquals(1, sv.getSecOrganize("CODE = '" + code + "'", null).length);
    }
}
