/*
 * Saves organizations together with their extension rows as the super administrator. It checks the
 * default station, subtree, name and channel-type queries with paging and counts, and the delete
 * rules: a parent with a child is kept, while a leaf goes with its extension and stations. Each
 * test prefixes its codes with nanoTime so runs do not collide.
 */
package com.ai.secframe.extend.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.extend.bo.BOSecOrganizeExtBean;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.service.interfaces.ISecOrganizeExtSV;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Job 13 through ISecOrganizeExtSV, and the rule that an organization with children is not deleted. */
public class SecOrganizeExtSVTest {
    private ISecOrganizeExtSV sv;

    /**
     * Before each test: starts the server, sets the super administrator as the thread user, and
     * takes the service.
     */
    @Before
    public void adminThreadUser() throws Exception {
        TestServer.port();
        ServiceManager.setServiceUserInfo(((ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class))
                .setUserInfo(Constants.SUPER_ADMIN_ID));
        sv = (ISecOrganizeExtSV) ServiceFactory.getService(ISecOrganizeExtSV.class);
    }

    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    /** Saves an organization with its extension of that channel type; returns its id. */
    private long save(String code, long parent, long channel) throws Exception {
        BOSecOrganizeBean o = new BOSecOrganizeBean();
        o.setCode(code);
        o.setOrganizeName(code);
        o.setParentOrganizeId(parent);
        // Role type 1 and district "10" are set on every organization; the channel type goes on
        // the extension.
        o.setOrgRoleTypeId(1);
        o.setDistrictId("10");
        BOSecOrganizeExtBean e = new BOSecOrganizeExtBean();
        e.setOrgChannelType(channel);
        String r = sv.saveSecOrgAndExt(o, e);
        // The reply starts with the new organization id followed by '|', so "5001|..." gives 5001.
        return Long.parseLong(r.substring(0, r.indexOf('|')));
    }

    /**
     * Joins codes, each followed by a space, so two rows give "xP xC "; null or empty input gives
     * "".
     */
    private static String codes(IBOSecOrgAndExtValue[] vs) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; vs != null && i < vs.length; i++) {
            b.append(vs[i].getCode()).append(' ');
        }
        return b.toString();
    }

    /** Job 13: an organization with its extension and default station; the queries of a subtree and by name. */
    @Test
    public void organizationsWithExtension() throws Exception {
        String p = "oxs" + System.nanoTime();
        // The parent goes under organization 1 with channel type 2; the child goes under it with
        // channel type 3.
        long parent = save(p + "P", 1, 2);
        save(p + "C", parent, 3);
        // Saving the parent also created one station, named after it.
        IBOSecStationValue[] st = ((ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class))
                .getSecStationByOrgId(parent);
        assertEquals(1, st.length);
        assertEquals(p + "P", st[0].getName());

        String id = String.valueOf(parent);
        // The subtree of the parent lists the parent, then the child.
        assertEquals(p + "P " + p + "C ", codes(sv.qrySecOrgs(id, null, null, null, null, null, null, null)));
        // The sixth argument filters by channel type "3", which leaves only the child.
        assertEquals(p + "C ", codes(sv.qrySecOrgs(id, null, null, null, null, "3", null, null)));
        // The third argument matches on the name, which save sets equal to the code, so the shared
        // prefix finds both.
        assertEquals(p + "P " + p + "C ", codes(sv.qrySecOrgs(null, null, p, null, null, null, null, null)));
        // Rows 2 to 2 of the subtree give one organization.
        assertEquals(1, sv.qrySecOrgAndExts(id, null, null, null, null, null, null, null, 2, 2).length);
        // -1 and -1 ask for no paging; channel type 2 keeps only the parent.
        assertEquals(1, sv.qrySecOrgAndExts(null, null, p, null, null, "2", null, null, -1, -1).length);
        assertEquals(2, sv.qrySecOrgAndExtsCount(id, null, null, null, null, null, null, null));
        assertEquals(2, sv.qrySecOrgAndExtsCount(null, null, p, null, null, null, null, null));
    }

    /** An organization with a child organization is not deleted; a leaf is, with its extension and stations. */
    @Test
    public void organizationWithChildrenNotDeleted() throws Exception {
        String p = "oxs" + System.nanoTime();
        long parent = save(p + "P", 1, 2);
        long child = save(p + "C", parent, 2);
        ISecOrganizeSV orgSV = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class);

        // The parent still has a child, so the reply is the localized has-child text and nothing
        // is deleted.
        String r = sv.delSecOrgAndExt(orgSV.getSecOrganizeById(parent), sv.qryOrgExtById(String.valueOf(parent), false));
        assertEquals(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.organize.svimpl.hava.child"), r);
        assertNotNull(orgSV.getSecOrganizeById(parent));

        // The child is a leaf, so it is deleted together with its extension and its stations, as
        // the checks below confirm.
        r = sv.delSecOrgAndExt(orgSV.getSecOrganizeById(child), sv.qryOrgExtById(String.valueOf(child), false));
        assertEquals(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.organize.svimpl.del.success"), r);
        assertNull(orgSV.getSecOrganizeById(child));
        assertNull(sv.qryOrgExtById(String.valueOf(child), false));
        assertEquals(0, ((ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class)).getSecStationByOrgId(child).length);
        // With the child gone, the parent is a leaf again.
        assertTrue(orgSV.isLeafOrganize(parent));
    }
}
