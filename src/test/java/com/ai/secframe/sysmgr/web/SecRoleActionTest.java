/*
 * Exercises SecRoleAction through a logged-in administrator: roles are created, refused as
 * duplicates, found and deleted, then linked by exclusion and by extension, granted functions and
 * data-entity privileges, and copied to a second role. Each test creates its roles with role(),
 * which posts a new row and then reads the id back through ISecRoleSV. Most results are checked by
 * matching fragments of the XML or JSON replies, such as retVal 0 for success and -2 for a
 * refusal. The data-entity test also sets the super administrator as the thread's service user,
 * and noThreadUser clears that after every test.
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
import com.ai.secframe.sysmgr.bo.BOSecEntityBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassEngine;
import com.ai.secframe.sysmgr.bo.BOSecEntityEngine;
import com.ai.secframe.sysmgr.bo.BOSecPrivEngine;
import com.ai.secframe.sysmgr.bo.QBOSecEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClassBean;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** Jobs 26-30: roles, their exclusions, extensions, functions and data entities, through SecRoleAction. */
public class SecRoleActionTest {
    /**
     * Envelope for the row bodies that postRows sends; the %s slot takes one or more Row elements,
     * each with a state attribute of new or deleted.
     */
    private static final String ROWS = "<DataSets><DataSet>%s</DataSet></DataSets>";

    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    private static String call(TestServer s, String method, String query) throws Exception {
        return s.action(SecRoleAction.class, method, query);
    }

    /** Creates a role through saveRole and returns its id. */
    private static long role(TestServer s, String name) throws Exception {
        String reply = s.postRows(SecRoleAction.class, "saveRole", null, String.format(ROWS,
                "<Row state=\"new\"><ROLE_NAME>" + name + "</ROLE_NAME><REGION_CODE>0</REGION_CODE><ROLE_TYPE>1</ROLE_TYPE></Row>"));
        assertTrue(reply, reply.contains("value=\"0\""));
        Map p = new HashMap();
        p.put("n", name);
        // The saveRole reply carries no id, so the id is read back by exact name; taking element
        // [0] relies on names being unique, which the duplicate refusal enforces.
        return ((ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class))
                .querySecRole(null, "ROLE_NAME = :n", p, -1, -1, false, null)[0].getRoleId();
    }

    @Test
    public void rolesAreSavedQueriedAndDeletedAndADuplicateIsRefused() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        long id = role(admin, "SRA_Clerk");
        // Same name as the role made just above, so the save must be refused with retVal -2 and
        // must not create a second row.
        String dup = admin.postRows(SecRoleAction.class, "saveRole", null, String.format(ROWS,
                "<Row state=\"new\"><ROLE_NAME>SRA_Clerk</ROLE_NAME><REGION_CODE>0</REGION_CODE><ROLE_TYPE>1</ROLE_TYPE></Row>"));
        assertTrue(dup, dup.contains("\"retVal\" value=\"-2\""));
        // The partial name SRA_Cl finds the role by prefix, and the reply is JSON with the id as a
        // string.
        String found = admin.action(PrivilegeAction.class, "qrySecRole", "roleName=SRA_Cl");
        assertEquals("{\"Role\":[{\"roleId\":\"" + id + "\",\"roleName\":\"SRA_Clerk\"}]}", found);
        call(admin, "delRole", "delRoleId=" + id);
        // After delRole the same search answers with the plain text NO instead of an empty JSON
        // list.
        assertEquals("NO", admin.action(PrivilegeAction.class, "qrySecRole", "roleName=SRA_Cl"));
    }

    @Test
    public void rolesExcludeEachOther() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        long a = role(admin, "SRA_ExA"), b = role(admin, "SRA_ExB"), c = role(admin, "SRA_ExC");
        // refresh lists the roles that a can still exclude; b must be offered before any exclusion
        // exists.
        assertTrue(call(admin, "refresh", "roleId=" + a).contains("<ROLE_ID>" + b + "</ROLE_ID>"));
        call(admin, "saveAddDelRoleExclude", "roleId=" + a + "&addRoleIds=" + b);
        // The second exclusion is posted as a row (a, c) through saveRoleExclude, so both the
        // parameter form and the row form are exercised.
        admin.postRows(SecRoleAction.class, "saveRoleExclude", null, String.format(ROWS,
                "<Row state=\"new\"><ROLE_ID>" + a + "</ROLE_ID><RELAT_ROLE_ID>" + c + "</RELAT_ROLE_ID></Row>"));
        String left = call(admin, "refresh", "roleId=" + a);
        // Neither excluded role is offered to a any more.
        assertFalse(left, left.contains("<ROLE_ID>" + b + "</ROLE_ID>") || left.contains("<ROLE_ID>" + c + "</ROLE_ID>"));
        // The exclusion is seen from b's side as well, so a is no longer offered to b.
        assertFalse(call(admin, "refresh", "roleId=" + b).contains("<ROLE_ID>" + a + "</ROLE_ID>"));
        // removed, added again and removed again: each removal ends the exclusion in force
        call(admin, "saveAddDelRoleExclude", "roleId=" + a + "&delRoleIds=" + b);
        call(admin, "saveAddDelRoleExclude", "roleId=" + a + "&addRoleIds=" + b);
        call(admin, "saveAddDelRoleExclude", "roleId=" + a + "&delRoleIds=" + b);
        // After the last removal, b is offered to a again.
        assertTrue(call(admin, "refresh", "roleId=" + a).contains("<ROLE_ID>" + b + "</ROLE_ID>"));
    }

    @Test
    public void rolesAreExtendedTwoLevelsAtMost() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        long a = role(admin, "SRA_XtA"), b = role(admin, "SRA_XtB"), c = role(admin, "SRA_XtC"), d = role(admin, "SRA_XtD");
        assertTrue(call(admin, "saveAddDelRoleExtend", "roleId=" + a + "&addRoleIds=" + b).contains("value=\"0\""));
        // Once b extends a, b drops out of a's candidate list.
        assertFalse(call(admin, "refreshRoleExtend", "roleId=" + a).contains("<ROLE_ID>" + b + "</ROLE_ID>"));
        // a third level below or above the pair is refused
        assertTrue(call(admin, "saveAddDelRoleExtend", "roleId=" + b + "&addRoleIds=" + c).contains("value=\"-2\""));
        // Making d extend a would put a third level above the a-b pair, so this is refused like
        // b-c.
        assertTrue(call(admin, "saveAddDelRoleExtend", "roleId=" + d + "&addRoleIds=" + a).contains("value=\"-2\""));
        // c and d are both outside any extension, so this pair is accepted through the row form
        // and ends up as a second two-level pair.
        String posted = admin.postRows(SecRoleAction.class, "saveRoleExtend", null, String.format(ROWS,
                "<Row state=\"new\"><ROLE_ID>" + c + "</ROLE_ID><RELAT_ROLE_ID>" + d + "</RELAT_ROLE_ID></Row>"));
        assertTrue(posted, posted.contains("value=\"0\""));
        assertFalse(call(admin, "refreshRoleExtend", "roleId=" + c).contains("<ROLE_ID>" + d + "</ROLE_ID>"));
        call(admin, "saveAddDelRoleExtend", "roleId=" + a + "&delRoleIds=" + b);
        // With the a-b link removed, the reversed link b-a is accepted, which shows that the check
        // looks at the links currently in force.
        assertTrue(call(admin, "saveAddDelRoleExtend", "roleId=" + b + "&addRoleIds=" + a).contains("value=\"0\""));
    }

    @Test
    public void functionsAreGrantedToARoleAndCopied() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        long r = role(admin, "SRA_FnA"), copy = role(admin, "SRA_FnB");
        assertEquals("OK", admin.postRows(SecRoleAction.class, "saveRoleFunction", "roleId=" + r, "11:10:11"));
        String ids = call(admin, "getFuncIds", "roleId=" + r);
        // Ids are matched with colons on both sides, so that for example :1: cannot match inside
        // :11:.
        assertTrue(ids, ids.contains(":10:") && ids.contains(":11:") && !ids.contains(":12:"));
        // The children of tree node 10 carry checked=true only for functions the role holds: 11 is
        // granted, 12 is not.
        String tree = admin.action(SecRoleFunctionTreeModel.class, "getChildren", "value=10&roleId=" + r);
        assertTrue(tree, tree.contains("value=\"11\" label=\"Roles\" userObj=\"SECFRAME_ROLE\" leaf=\"true\" checked=\"true\""));
        assertTrue(tree, tree.contains("value=\"12\" label=\"Functions\" userObj=\"SECFRAME_FUNCTION\" leaf=\"true\" checked=\"false\""));
        call(admin, "copyRoleAllRight", "srcRoleId=" + r + "&destRoleId=" + copy + "&entType=F");
        assertTrue(call(admin, "getFuncIds", "roleId=" + copy).contains(":11:"));
        assertEquals("OK", admin.postRows(SecRoleAction.class, "saveRoleFunction", "roleId=" + r, "12"));
        // Saving "12" replaces the whole set rather than adding to it, so only 12 remains.
        assertTrue(call(admin, "getFuncIds", "roleId=" + r).endsWith("value=\"::12:\"/></CustomProperty>"));
        // the service call is one transaction: a save that fails half-way leaves the role's grants as they were
        assertTrue(admin.postRows(SecRoleAction.class, "saveRoleFunction", "roleId=" + r, "10:x").contains("For input string"));
        assertTrue(call(admin, "getFuncIds", "roleId=" + r).endsWith("value=\"::12:\"/></CustomProperty>"));
        // the tree of another role in the same session shows only that role's grants
        admin.action(SecRoleFunctionTreeModel.class, "getChildren", "value=10&roleId=" + copy);
        tree = admin.action(SecRoleFunctionTreeModel.class, "getChildren", "value=10&roleId=" + r);
        assertTrue(tree, tree.contains("value=\"11\" label=\"Roles\" userObj=\"SECFRAME_ROLE\" leaf=\"true\" checked=\"false\""));
    }

    @Test
    public void dataEntitiesAndPrivilegesAreGrantedToARole() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        long r = role(admin, "SRA_EnA"), copy = role(admin, "SRA_EnB");
        // The entity services below run as the super administrator on this thread; noThreadUser
        // clears this after the test.
        ServiceManager.setServiceUserInfo(((ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class))
                .setUserInfo(Constants.SUPER_ADMIN_ID));
        ISecEntitySV entities = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        BOSecEntityClassBean cls = new BOSecEntityClassBean();
        cls.setName("SRA_Class");
        entities.saveEntityClass(new BOSecEntityClassBean[] { cls });
        Map p = new HashMap();
        p.put("n", "SRA_Class");
        // The new class is found again by name; the map p is reused, so later lookups also carry
        // this n entry.
        long classId = BOSecEntityClassEngine.getBeans("NAME = :n", p)[0].getEntClassId();
        QBOSecEntityBean ent = new QBOSecEntityBean();
        ent.setEntName("SRA_Entity");
        ent.setEntClassId(classId);
        entities.saveEntity(new QBOSecEntityBean[] { ent });
        QBOSecPrivEntityClassBean priv = new QBOSecPrivEntityClassBean();
        priv.setPrivName("SRA_Read");
        priv.setEntClassId(classId);
        entities.savePrivEntityClass(new QBOSecPrivEntityClassBean[] { priv });
        p.put("c", Long.valueOf(classId));
        // The class was just created with one entity and one privilege, so element [0] is that
        // entity and that privilege.
        long entId = BOSecEntityEngine.getBeans("ENT_CLASS_ID = :c", p)[0].getEntId();
        long privId = BOSecPrivEngine.getBeans(null, "ENT_CLASS_ID = :c", p, -1, -1, false, null)[0].getPrivId();
        String q = "roleId=" + r + "&entClassId=" + classId;
        // The entity-privilege pair as it appears in the row XML; it is matched in replies and
        // also posted as row content below.
        String pair = "<ENT_ID>" + entId + "</ENT_ID><PRIV_ID>" + privId + "</PRIV_ID>";

        // Before the grant, the entity is listed as available for the role in this class.
        assertTrue(call(admin, "refreshPrivEntity", q).contains("<ENT_NAME>SRA_Entity</ENT_NAME>"));
        assertTrue(call(admin, "refreshPrivEntityByEntityClass", q).contains(pair));
        call(admin, "saveRoleEntity", "roleId=" + r + "&privId=" + privId + "&entIds=" + entId);
        assertTrue(call(admin, "refreshRoleEntity", "roleId=" + r).contains("<PRIV_NAME>SRA_Read</PRIV_NAME>"));
        assertTrue(call(admin, "refreshPrivEntityByRole", q).contains(pair));
        // Once granted, the entity leaves the unassigned list, which becomes an empty Rows
        // document.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Rows></Rows>", call(admin, "refreshPrivEntity", q));
        call(admin, "copyRoleAllRight", "srcRoleId=" + r + "&destRoleId=" + copy + "&entType=D");
        assertTrue(call(admin, "refreshRoleEntity", "roleId=" + copy).contains(pair));

        String row = "<ROLE_ID>" + r + "</ROLE_ID>" + pair;
        // delRoleEntity takes a deleted row that names the role inside the row, while
        // saveContainRoleEntity below takes the role from the query string.
        admin.postRows(SecRoleAction.class, "delRoleEntity", null, String.format(ROWS, "<Row state=\"deleted\">" + row + "</Row>"));
        assertFalse(call(admin, "refreshRoleEntity", "roleId=" + r).contains(pair));
        // A new row adds the pair and a deleted row removes it, both through the same
        // saveContainRoleEntity call.
        admin.postRows(SecRoleAction.class, "saveContainRoleEntity", "roleId=" + r, String.format(ROWS, "<Row state=\"new\">" + pair + "</Row>"));
        assertTrue(call(admin, "refreshRoleEntity", "roleId=" + r).contains(pair));
        admin.postRows(SecRoleAction.class, "saveContainRoleEntity", "roleId=" + r, String.format(ROWS, "<Row state=\"deleted\">" + pair + "</Row>"));
        assertFalse(call(admin, "refreshRoleEntity", "roleId=" + r).contains(pair));
        // Each pair is given as entId,privId; after the add and the del, the role holds no grant
        // of the pair.
        call(admin, "saveAddDelRoleEntity", "roleId=" + r + "&addEntityPrivs=" + entId + "," + privId);
        assertTrue(call(admin, "refreshRoleEntity", "roleId=" + r).contains(pair));
        call(admin, "saveAddDelRoleEntity", "roleId=" + r + "&delEntityPrivs=" + entId + "," + privId);
        assertFalse(call(admin, "refreshRoleEntity", "roleId=" + r).contains(pair));
    }
}
