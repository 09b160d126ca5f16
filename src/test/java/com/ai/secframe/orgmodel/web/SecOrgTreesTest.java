/*
 * Tests the organization, organization role-type and district trees that the tree-model classes
 * serve over the test server. The setup puts the super administrator on the thread so the helpers
 * can write rows. The teardown clears that user again. Each test writes its rows first, then logs
 * in as admin and checks the Node elements in the replies. Organizations are written through the
 * organization service; role types and districts are written directly through the data store.
 */
package com.ai.secframe.orgmodel.web;

import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.bo.BOBsDistrictBean;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecOrgRoleTypeBean;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 9, 10 and 11: the organization, organization role-type and district trees served by BaseServer. */
public class SecOrgTreesTest {

    @Before
    public void adminThreadUser() throws Exception {
        TestServer.port();
        ServiceManager.setServiceUserInfo(((ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class))
                .setUserInfo(Constants.SUPER_ADMIN_ID));
    }

    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    private static long org(String code, long parent) throws Exception {
        BOSecOrganizeBean o = new BOSecOrganizeBean();
        o.setCode(code);
        o.setOrganizeName(code);
        o.setParentOrganizeId(parent);
        o.setOrgRoleTypeId(1);
        // Every organization made here gets district "10".
        o.setDistrictId("10");
        String r = ((ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class))
                .saveSecOrganize(new IBOSecOrganizeValue[] { o });
        // The new organization id is the text before the first '|' in the save reply.
        return Long.parseLong(r.substring(0, r.indexOf('|')));
    }

    /** Saves a row of a table BO (role types and districts have no service that writes them). */
    private static long save(DataContainerInterface row, String key) throws Exception {
        // The id generator is asked for a new id for the row's object type, and the id is put into
        // the key column given as key.
        long id = ServiceManager.getIdGenerator().getNewId(((com.ai.appframe2.bo.DataContainer) row).getObjectType())
                .longValue();
        ((com.ai.appframe2.bo.DataContainer) row).set(key, Long.valueOf(id));
        // The connection comes from the current session and is closed in the finally block, so it
        // is released even when the save throws.
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            ServiceManager.getDataStore().save(conn, row);
        } finally {
            conn.close();
        }
        return id;
    }

    /** Job 9: the organization tree from the root, a node's children, and a whole subtree (Pub model). */
    @Test
    public void organizationTree() throws Exception {
        String p = "otr" + System.nanoTime();
        long parent = org(p + "P", 1);
        long child = org(p + "C", parent);
        TestServer admin = TestServer.login("admin", "Admin123");
        // The root level lists the new organization. Its label joins two fields with '|', and both
        // read p+"P" here because org() sets the name to the code.
        String tree = admin.action(SecOrgCodeTreeModel.class, "getChildren", "value=1&userObj=1");
        assertTrue(tree, tree.contains("<Node value=\"" + parent + "\" label=\"" + p + "P|" + p + "P\""));
        tree = admin.action(SecOrgCodeTreeModel.class, "getChildren", "value=" + parent + "&userObj=" + parent);
        assertTrue(tree, tree.contains("<Node value=\"" + child + "\""));
        // getallnodes=true loads the whole subtree in one reply, and the grandchild, which has no
        // children, comes back with leaf="true".
        tree = admin.action(SecOrgCodeTreeModelPub.class, "getRootNode", "org_id=" + parent + "&getallnodes=true");
        assertTrue(tree, tree.contains("<Node value=\"" + parent + "\"") && tree.contains("<Node value=\"" + child
                + "\" label=\"" + p + "C|" + p + "C\" userObj=\"" + child + "\" leaf=\"true\""));
    }

    /** Job 10: the organization role-type tree, level by level and loaded whole. */
    @Test
    public void organizationRoleTypeTree() throws Exception {
        BOSecOrgRoleTypeBean t = new BOSecOrgRoleTypeBean();
        String name = "ort" + System.nanoTime();
        t.setOrgRoleTypeName(name);
        t.setParentTypeId(1);
        t.setState(1);
        long id = save(t, BOSecOrgRoleTypeBean.S_OrgRoleTypeId);
        TestServer admin = TestServer.login("admin", "Admin123");
        // value=-1 asks for the top level, where role type 1 is a non-leaf node because the new
        // type sits under it.
        String tree = admin.action(SecOrgTypeTreeModel.class, "getChildren", "value=-1");
        assertTrue(tree, tree.contains("<Node value=\"1\" label=\"Province company\" leaf=\"false\""));
        tree = admin.action(SecOrgTypeTreeModel.class, "getChildren", "value=1");
        assertTrue(tree, tree.contains("<Node value=\"" + id + "\" label=\"" + name + "\" leaf=\"true\""));
        // loadAll returns the whole tree, so the new type appears without expanding its parent.
        tree = admin.action(SecOrgTypeTreeModel.class, "getRootNode", "loadAll=loadAll");
        assertTrue(tree, tree.contains("<Node value=\"" + id + "\" label=\"" + name + "\""));
    }

    /** Job 11: the district tree through ORG_DISTRICT_IMPL (DefaultDistrictImpl). */
    @Test
    public void districtTree() throws Exception {
        BOBsDistrictBean d = new BOBsDistrictBean();
        String name = "dtr" + System.nanoTime();
        d.set("DISTRICT_NAME", name);
        d.set("REGION_ID", "77");
        // The new district hangs under district 10 with region 77.
        d.set("PARENT_DISTRICT_ID", Long.valueOf(10));
        long id = save(d, "DISTRICT_ID");
        TestServer admin = TestServer.login("admin", "Admin123");
        String tree = admin.action(SecDistrictTreeModel.class, "getRootNode", null);
        assertTrue(tree, tree.contains("<Node value=\"1\" label=\"Province|0\""));
        tree = admin.action(SecDistrictTreeModel.class, "getChildren", "value=1");
        assertTrue(tree, tree.contains("<Node value=\"10\" label=\"Capital city|10\""));
        tree = admin.action(SecDistrictTreeModel.class, "getChildren", "value=10");
        // The new district appears under district 10, and the part of its label after '|' is the
        // REGION_ID set above, 77.
        assertTrue(tree, tree.contains("<Node value=\"" + id + "\" label=\"" + name + "|77\""));
    }
}
