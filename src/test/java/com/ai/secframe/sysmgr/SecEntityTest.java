/*
 * Sets up, once for the class, an entity class with one entity, two privileges and a grant of the
 * first privilege on the entity to a role held by one of two new operators. It reuses the station,
 * operator, role and authority helpers of SecMoPermissionTest. The tests then drive
 * SecEntityAction over HTTP and the entity checks of ISecEntitySV. Static fields carry ids and
 * users from setUp to every test. Tests that switch the thread's service user to an operator leave
 * it set, so the last test sets the writer again before it saves anything.
 */
package com.ai.secframe.sysmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.bean.sysmgr.UserInfoDefaultImpl;
import com.ai.secframe.sysmgr.bo.BOSecEntityBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClassBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;
import com.ai.secframe.sysmgr.web.SecEntityAction;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Data entities (jobs 36, 37): classes, entities, privileges and the entity permission checks. */
public class SecEntityTest {
    static ISecEntitySV sv;
    static TestServer admin;
    /**
     * Ids filled in once by setUp and read by every test; write is never granted, so it serves as
     * the ungranted privilege.
     */
    static long station, role, cls, ent, read, write;
    /**
     * Both are operators at the same station; only granted holds the role.
     */
    static UserInfoDefaultImpl granted, other;

    /** Class SecEntT with entity North and privileges Read, Write; Read on North granted to a role of operator "granted". */
    @BeforeClass
    public static void setUp() throws Exception {
        TestServer.port();
        admin = TestServer.login("admin", "Admin123");
        // Runs before the saves below so that they happen under the writer user.
        SecMoPermissionTest.setWriter();
        sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        station = SecMoPermissionTest.newStation("SECENTT");
        granted = SecMoPermissionTest.newOperator("secentt1", station);
        other = SecMoPermissionTest.newOperator("secentt2", station);
        role = SecMoPermissionTest.newRole("SecEntT role");
        SecMoPermissionTest.author(granted, role);
        cls = newClass("SecEntT");
        ent = newEntity(cls, "North");
        read = newPriv(cls, "SecEntT Read");
        write = newPriv(cls, "SecEntT Write");
        // Only read on North is granted; write stays ungranted for the negative checks.
        grant(ent, read);
    }

    /**
     * Saves one class and returns the id that the save put into the bean.
     */
    static long newClass(String name) throws Exception {
        BOSecEntityClassBean c = new BOSecEntityClassBean();
        c.setName(name);
        sv.saveEntityClass(new BOSecEntityClassBean[] { c });
        return c.getEntClassId();
    }

    /**
     * Returns the new entity id, read from the save reply up to its first '|': "905|..." gives
     * 905.
     */
    static long newEntity(long classId, String name) throws Exception {
        BOSecEntityBean e = new BOSecEntityBean();
        e.setEntName(name);
        e.setEntClassId(classId);
        String added = sv.saveEntity(new BOSecEntityBean[] { e });
        return Long.parseLong(added.substring(0, added.indexOf('|')));
    }

    /**
     * The id is not read back from the bean. Instead the privilege is looked up by name among rows
     * with STATE 1, and the first match is taken, so the name must pick out this privilege.
     */
    static long newPriv(long classId, String name) throws Exception {
        QBOSecPrivEntityClassBean p = new QBOSecPrivEntityClassBean();
        p.setPrivName(name);
        p.setEntClassId(classId);
        sv.savePrivEntityClass(new QBOSecPrivEntityClassBean[] { p });
        return sv.querySecPriv(null, "PRIV_NAME = :n AND STATE = 1", map("n", name), -1, -1, false, null)[0].getPrivId();
    }

    /**
     * Grants privilege privId on entity entId to the shared role, passed as one "entId,privId"
     * string with null as the third argument.
     */
    static void grant(long entId, long privId) throws Exception {
        ((ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class)).saveAddDelRoleEntity(role,
                new String[] { entId + "," + privId }, null);
    }

    /**
     * Builds a one-entry raw map for the named parameters of the query conditions, such as :n in
     * "NAME = :n".
     */
    static Map map(String k, Object v) {
        Map m = new HashMap();
        m.put(k, v);
        return m;
    }

    /** Job 36: an entity class, an entity and a privilege saved and deleted through SecEntityAction, seen through ISecEntitySV. */
    @Test
    public void entityClassEntityAndPrivilegeThroughTheAction() throws Exception {
        Class a = SecEntityAction.class;
        // The exact retVal item that each successful action call below is checked for.
        String ok = "<Item name=\"retVal\" value=\"0\"/>";
        assertTrue(admin.postRows(a, "saveEntityClass", null,
                "<DataSets><DataSet><Row><NAME>SecEntT36</NAME><REMARKS>job 36</REMARKS></Row></DataSet></DataSets>").contains(ok));
        // The class id is read back by name, taking the first class called SecEntT36.
        long classId = sv.querySecEntityClass(null, "NAME = :n", map("n", "SecEntT36"), -1, -1, false, null)[0].getEntClassId();
        assertTrue(admin.postRows(a, "saveEntity", null, "<DataSets><DataSet><Row><ENT_NAME>South</ENT_NAME><ENT_CLASS_ID>"
                + classId + "</ENT_CLASS_ID></Row></DataSet></DataSets>").contains(ok));
        assertTrue(admin.postRows(a, "savePrivEntityClass", null, "<DataSets><DataSet><Row><PRIV_NAME>SecEntT36 Audit</PRIV_NAME>"
                + "<ENT_CLASS_ID>" + classId + "</ENT_CLASS_ID></Row></DataSet></DataSets>").contains(ok));
        Map byClass = map("c", Long.valueOf(classId));
        assertEquals("South", sv.querySecEntity(null, "ENT_CLASS_ID = :c", byClass, -1, -1, false, null)[0].getEntName());
        // At this point the class holds only South, so the count is 1.
        assertEquals(1, sv.querySecEntityCount("ENT_CLASS_ID = :c", byClass, null));
        long privId = sv.querySecPrivEntityClass(null, "ENT_CLASS_ID = :c", byClass, -1, -1, false, null)[0].getPrivId();
        long entId = sv.getEntitysByEntClassId(classId)[0].getEntId();
        assertEquals("SecEntT36", sv.getEntityClassByEntityClassId(classId).getName());
        // After delPriv and delEntity the class has no privileges and no entities; an empty
        // delEntId is refused with retVal -2.
        assertTrue(admin.action(a, "delPriv", "delPrivId=" + privId).contains(ok));
        assertTrue(admin.action(a, "delEntity", "delEntId=" + entId).contains(ok));
        assertEquals(0, sv.querySecPrivEntityClassCount("ENT_CLASS_ID = :c", byClass, null));
        assertEquals(0, sv.getEntitysByEntClassId(classId).length);
        assertTrue(admin.action(a, "delEntity", "delEntId=").contains("value=\"-2\""));
    }

    /** Job 37: the operator holding the role passes each entity permission check and sees the granted entity. */
    @Test
    public void grantedOperatorPassesTheEntityChecks() throws Exception {
        // The checks run with granted as the thread's user and also name it by id;
        // checkEntityPermission2 also takes the station the operator was created at.
        ServiceManager.setServiceUserInfo(granted);
        assertTrue(sv.checkEntityPermission(granted.getID(), ent, read));
        assertTrue(sv.checkSecEntityPermission(granted.getID(), ent, read));
        assertTrue(sv.checkEntityPermission2(granted.getID(), ent, read, station));
        IBOSecRoleGrantValue[] grants = sv.getEntitysByOperatorId(granted.getID());
        // The only grant is the one from setUp, so the list holds exactly the entity ent.
        assertEquals(1, grants.length);
        assertEquals(ent, grants[0].getEntId());
    }

    /** Rule: without the role, or for a privilege not granted, the entity check fails. */
    @Test
    public void operatorWithoutTheGrantFails() throws Exception {
        // other holds no role, so each check fails and no grants are listed; granted then fails
        // for write, which was never granted.
        ServiceManager.setServiceUserInfo(other);
        assertFalse(sv.checkEntityPermission(other.getID(), ent, read));
        assertFalse(sv.checkSecEntityPermission(other.getID(), ent, read));
        assertEquals(0, sv.getEntitysByOperatorId(other.getID()).length);
        ServiceManager.setServiceUserInfo(granted);
        assertFalse(sv.checkEntityPermission(granted.getID(), ent, write));
    }

    /** Rule: deleting an entity class removes its entities and their grants. */
    @Test
    public void deletingAnEntityClassRemovesItsEntitiesAndGrants() throws Exception {
        // Sets the writer again, because other tests leave granted or other as the thread's user.
        SecMoPermissionTest.setWriter();
        long classId = newClass("SecEntT gone");
        long entId = newEntity(classId, "Gone");
        long privId = newPriv(classId, "SecEntT gone Read");
        grant(entId, privId);
        // The grant is in force before the delete, so the false check afterwards shows that
        // delEntityClass removed it along with the entity and the class.
        ServiceManager.setServiceUserInfo(granted);
        assertTrue(sv.checkEntityPermission(granted.getID(), entId, privId));
        assertTrue(admin.action(SecEntityAction.class, "delEntityClass", "delEntityClassId=" + classId)
                .contains("<Item name=\"retVal\" value=\"0\"/>"));
        assertFalse(sv.checkEntityPermission(granted.getID(), entId, privId));
        assertEquals(0, sv.getEntitysByEntClassId(classId).length);
        assertEquals(null, sv.getEntityClassByEntityClassId(classId));
    }
}
