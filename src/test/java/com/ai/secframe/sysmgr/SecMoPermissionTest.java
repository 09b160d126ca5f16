/*
 * Builds once, for the class, a directory holding two managed objects, each with an OWNER_ID
 * attribute and the operations Query and Modify. It also builds two stations, two operators, two
 * roles and a set of grants. The tests then check the MO actions, the tree models and
 * ISecFrameMoSecuritySV against this data. setUp grants Query of ORDER to station st1 under the
 * condition OWNER_ID = User$ID, and Modify of ORDER to role1. Both users sit at st1, but only
 * user1 holds role1, through its operator station. Tests that save through the actions use their
 * own names, or BILL, st2 and role2, so the ORDER grants read by the run-time checks stay as setUp
 * left them. SecEntityTest also calls the static helpers that create stations, operators, roles
 * and authorities.
 */
package com.ai.secframe.sysmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.bean.sysmgr.UserInfoDefaultImpl;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.bo.BOSecStationBean;
import com.ai.secframe.orgmodel.bo.BOSecStationEngine;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryBean;
import com.ai.secframe.sysmgr.bo.BOSecMoOpBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.service.interfaces.ISecFrameMoSecuritySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoPrivilegeSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;
import com.ai.secframe.sysmgr.web.DBTreeModelSecMo;
import com.ai.secframe.sysmgr.web.DBTreeModelSecMoDir;
import com.ai.secframe.sysmgr.web.PrivilegeAction;
import com.ai.secframe.sysmgr.web.SecMoManageAction;
import com.ai.secframe.sysmgr.web.SecRoleFunctionMoDataModel;
import com.ai.secframe.sysmgr.web.SecStationFunctionMoDataModel;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Managed objects (jobs 38-41): MO catalogue, operations granted, permission conditions, the run-time check. */
public class SecMoPermissionTest {
    /**
     * Full names take the form "directory.MO"; newMo uses the part after the first dot as the MO
     * name, so ORDER is saved as Order.
     */
    static final String ORDER = "SecMoT.Order", BILL = "SecMoT.Bill";
    static ISecMoSV moSV;
    static TestServer admin;
    /**
     * Ids set once by setUp and shared by every test.
     */
    static long order, bill, st1, st2, role1, role2;
    static UserInfoDefaultImpl user1, user2;

    /**
     * Two MOs with an OWNER_ID attribute and the operations Query and Modify (function 1); two operators at
     * station st1: Query of ORDER is granted to st1 with the condition OWNER_ID = User$ID, Modify to role1,
     * which only user1 holds.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        TestServer.port();
        admin = TestServer.login("admin", "Admin123");
        setWriter();
        moSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
        // The directory has parent id 0. Its generated id is read back from the bean after
        // saveSecMoDir and used for both MOs.
        BOSecMoDirectoryBean dir = new BOSecMoDirectoryBean();
        dir.setName("SecMoT");
        dir.setParentId(0);
        moSV.saveSecMoDir(dir);
        order = newMo(dir.getDirId(), ORDER);
        bill = newMo(dir.getDirId(), BILL);
        st1 = newStation("SECMOT1");
        st2 = newStation("SECMOT2");
        user1 = newOperator("secmot1", st1);
        user2 = newOperator("secmot2", st1);
        role1 = newRole("SecMoT role 1");
        role2 = newRole("SecMoT role 2");
        author(user1, role1);
        // Station and role grants pair each MO id with an operation name by position in the two
        // arrays.
        moSV.saveMoStationAuthor(st1, new long[] { order }, new String[] { "Query" });
        moSV.saveMoRoleAuthor(role1, new long[] { order }, new String[] { "Modify" });
        // The permission id is taken from the first row for st1, which at this point holds only
        // the Query of ORDER; the condition is then attached to that row.
        long permissionId = moSV.getRelateMoIdSetByStationId(st1)[0].getPermissionId();
        ((ISecMoPrivilegeSV) ServiceFactory.getService(ISecMoPrivilegeSV.class)).saveSecMoPermission("station", null,
                "" + order, "Query", "OWNER_ID", "", "OWNER_ID = User$ID", "", "" + permissionId, "2");
    }

    /** The administrator as the thread's user: the operate log names the writer of each change. */
    static void setWriter() throws Exception {
        // The writer is a user built in memory here, not one of the operators that these tests
        // create.
        UserInfoDefaultImpl writer = new UserInfoDefaultImpl();
        writer.setID(-110);
        writer.setOrgId(1);
        ServiceManager.setServiceUserInfo(writer);
    }

    /**
     * The MO is saved first so that its generated id can go, as a string, into saveSecMoAttrOp,
     * along with the attribute OWNER_ID of type long and both operations under function 1.
     */
    static long newMo(long dirId, String fullName) throws Exception {
        BOSecMoBean mo = new BOSecMoBean();
        mo.setDirId(dirId);
        mo.setName(fullName.substring(fullName.indexOf('.') + 1));
        mo.setDirFullName(fullName);
        moSV.saveSecMo(mo);
        BOSecMoAttrBean attr = new BOSecMoAttrBean();
        attr.setTitle("OWNER_ID");
        attr.setAttrType("long");
        BOSecMoOpBean[] ops = { new BOSecMoOpBean(), new BOSecMoOpBean() };
        ops[0].setName("Query");
        ops[1].setName("Modify");
        ops[0].setFuncId(1);
        ops[1].setFuncId(1);
        moSV.saveSecMoAttrOp(null, new BOSecMoAttrBean[] { attr }, ops, "" + mo.getMoId());
        return mo.getMoId();
    }

    /**
     * Writes the station through the engine with an id drawn from it beforehand, in organization 1
     * with type 1 and state 1.
     */
    static long newStation(String code) throws Exception {
        BOSecStationBean st = new BOSecStationBean();
        st.setStationId(BOSecStationEngine.getNewId().longValue());
        st.setOrganizeId(1);
        st.setStationTypeId(1);
        st.setCode(code);
        st.setName(code);
        st.setState(1);
        BOSecStationEngine.save(st);
        return st.getStationId();
    }

    /** An operator with staff in organization 1 and base station stationId, as the session user. */
    static UserInfoDefaultImpl newOperator(String code, long stationId) throws Exception {
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setStaffName(code);
        staff.setOrganizeId(1);
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode(code);
        op.setPassword("Passw0rd");
        ISecOperatorSV operatorSV = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
        operatorSV.saveOperatorStaffStation(stationId, op, staff);
        // The operator id is read back by code. OP_STATION_ID is the first operator station listed
        // for the new operator, and LOGIN_STATION_ID is the station passed in.
        long operId = operatorSV.getOperatorByCode(code).getOperatorId();
        UserInfoDefaultImpl user = new UserInfoDefaultImpl();
        user.setID(operId);
        user.setCode(code);
        user.setOrgId(1);
        user.set("LOGIN_STATION_ID", Long.valueOf(stationId));
        user.set("OP_STATION_ID", Long.valueOf(((ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class))
                .getOpStationByOperId(operId)[0].getOpStationId()));
        return user;
    }

    static long newRole(String name) throws Exception {
        BOSecRoleBean role = new BOSecRoleBean();
        role.setRoleName(name);
        role.setRegionCode("0");
        role.setRoleType(1);
        ((ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class)).saveRole(new BOSecRoleBean[] { role });
        return role.getRoleId();
    }

    /** Authorizes the role to the user's operator station (valid from yesterday). */
    static void author(UserInfoDefaultImpl user, long roleId) throws Exception {
        // Writes a type "A" authority on the user's OP_STATION_ID, so the user must come from
        // newOperator. It is valid from now minus 86400000 ms, which is one day, so it is already
        // in force.
        BOSecAuthorBean author = new BOSecAuthorBean();
        author.setOpStationId(((Long) user.get("OP_STATION_ID")).longValue());
        author.setRoleId(roleId);
        author.setAuthorType("A");
        author.setAuthorValidDate(new Timestamp(System.currentTimeMillis() - 86400000L));
        author.setAuthorExpireDate(Timestamp.valueOf("2099-12-31 00:00:00"));
        ((ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class)).saveAuthority(author);
    }

    /**
     * The object handed to the checks: its OWNER_ID is the given user's id and every other
     * attribute is null. So owner(user1) meets OWNER_ID = User$ID for user1 and fails it for
     * user2.
     */
    static ManagerObject owner(final UserInfoDefaultImpl user) {
        return new ManagerObject() {
            public Object get(String name) {
                return "OWNER_ID".equals(name) ? Long.valueOf(user.getID()) : null;
            }
        };
    }

    static ISecFrameMoSecuritySV security() {
        return (ISecFrameMoSecuritySV) ServiceFactory.getService(ISecFrameMoSecuritySV.class);
    }

    /** Job 38: directory, MO, attributes and operations saved through SecMoManageAction, seen in both trees, deleted. */
    @Test
    public void moCatalogueThroughTheActionsAndTrees() throws Exception {
        Class a = SecMoManageAction.class;
        // The replies of these saves are not checked; each step is verified through the trees
        // instead.
        admin.postRows(a, "saveSecMoDir", null,
                "<DataSets><DataSet><Row state=\"new\"><NAME>SecMoT38</NAME><PARENT_ID>0</PARENT_ID></Row></DataSet></DataSets>");
        String dirs = admin.action(DBTreeModelSecMoDir.class, "getChildren", "value=0&userObj=E&level=1");
        // Cuts the id out of the reply with a whole-string replaceAll; if no node has that label,
        // the reply comes back unchanged. Because "." does not match line breaks by default, this
        // needs a reply on one line.
        String dirId = dirs.replaceAll(".*<Node value=\"(\\d+)\" label=\"SecMoT38\".*", "$1");
        admin.postRows(a, "saveSecMo", null, "<DataSets><DataSet><Row state=\"new\"><DIR_ID>" + dirId
                + "</DIR_ID><NAME>Job38</NAME><DIR_FULL_NAME>SecMoT38.Job38</DIR_FULL_NAME></Row></DataSet></DataSets>");
        String mos = admin.action(DBTreeModelSecMoDir.class, "getChildren", "value=" + dirId + "&userObj=E&level=2");
        // The same extraction for the MO node, which must be a leaf with userObj "Y".
        String moId = mos.replaceAll(".*<Node value=\"(\\d+)\" label=\"Job38\" userObj=\"Y\" leaf=\"true\".*", "$1");
        // The attribute row and the operation row go in two datasets, told apart by their bo
        // attribute, for the MO named by MO_ID.
        admin.postRows(a, "saveSecMoAttrOp", "MO_ID=" + moId, "<DataSets>"
                + "<DataSet bo=\"com.ai.secframe.sysmgr.bo.BOSecMoAttr\"><Row><TITLE>AMOUNT</TITLE></Row></DataSet>"
                + "<DataSet bo=\"com.ai.secframe.sysmgr.bo.BOSecMoOp\"><Row><NAME>Approve</NAME></Row></DataSet></DataSets>");
        assertTrue(mos, admin.action(DBTreeModelSecMo.class, "getChildren", "value=" + dirId + "&userObj=D&level=1")
                .contains("<Node value=\"" + moId + "\" label=\"Job38\" userObj=\"M\""));
        assertTrue(admin.action(DBTreeModelSecMo.class, "getChildren", "value=" + moId + "&userObj=M&level=2")
                .contains("label=\"Approve\" userObj=\"O\""));
        // querySecMoOp lists each operation after a comma, then "$", then each attribute after a
        // comma: one operation Approve and one attribute AMOUNT give ",Approve$,AMOUNT".
        assertEquals(",Approve$,AMOUNT", admin.action(PrivilegeAction.class, "querySecMoOp", "moName=" + moId));
        // One call deletes both the MO and its directory; afterwards neither the directory nor the
        // operation appears in its tree.
        admin.action(a, "delSecMoAndDir", "dirValue=" + dirId + "&moId=" + moId);
        assertFalse(admin.action(DBTreeModelSecMoDir.class, "getChildren", "value=0&userObj=E&level=1").contains("SecMoT38"));
        assertFalse(admin.action(DBTreeModelSecMo.class, "getChildren", "value=" + moId + "&userObj=M&level=2").contains("Approve"));
    }

    /** Job 39: operations of BILL granted to a station, an operator station and a role; the trees check them. */
    @Test
    public void moOperationsGrantedToStationOperatorStationAndRole() throws Exception {
        Class a = PrivilegeAction.class;
        // moIds and moNames pair by position, so listing bill twice grants both Query and Modify
        // to st2. This action answers with retVal 1, not 0.
        assertTrue(admin.action(a, "saveMoStationAuthor", "stationId=" + st2 + "&moIds=" + bill + "," + bill
                + "&moNames=Query,Modify").contains("\"retVal\" value=\"1\""));
        admin.action(a, "saveMoOpstationAuthor", "stationId=" + user2.get("OP_STATION_ID") + "&moIds=" + bill + "&moNames=Modify");
        admin.action(a, "saveMoRoleAuthor", "roleId=" + role2 + "&moIds=" + bill + "&moNames=Query");
        // Each operation of BILL is a leaf node whose checked attribute shows whether the station,
        // operator station or role holds it; the two placeholders take the label and true or
        // false.
        String node = "<Node value=\"" + bill + "\" label=\"%s\" userObj=\"ISMO\" leaf=\"true\" checked=\"%s\"";
        String tree = admin.action(SecStationFunctionMoDataModel.class, "getChildren", "value=1&level=1&stationId=" + st2);
        assertTrue(tree, tree.contains(String.format(node, "Query", true)) && tree.contains(String.format(node, "Modify", true)));
        // With isopstation=1 the id is read as an operator station. user2's operator station holds
        // only Modify, while role2 holds only Query.
        tree = admin.action(SecStationFunctionMoDataModel.class, "getChildren",
                "value=1&level=1&isopstation=1&stationId=" + user2.get("OP_STATION_ID"));
        assertTrue(tree, tree.contains(String.format(node, "Query", false)) && tree.contains(String.format(node, "Modify", true)));
        tree = admin.action(SecRoleFunctionMoDataModel.class, "getChildren", "value=1&level=1&roleId=" + role2);
        assertTrue(tree, tree.contains(String.format(node, "Query", true)) && tree.contains(String.format(node, "Modify", false)));
    }

    /** Job 40: a permission row saved and its condition set through PrivilegeAction.save, then the look-ups. */
    @Test
    public void permissionConditionSavedAndLookUps() throws Exception {
        Class a = PrivilegeAction.class;
        // dealType=1 creates the role2 permission row for Modify of BILL; its id is then found by
        // role, MO and operation name.
        admin.action(a, "save", "type=role&dealType=1&id=" + role2 + "&moId=" + bill + "&moOper=Modify");
        Map p = new HashMap();
        p.put("r", Long.valueOf(role2));
        p.put("m", Long.valueOf(bill));
        long permissionId = ((ISecMoPrivilegeSV) ServiceFactory.getService(ISecMoPrivilegeSV.class))
                .getQBOSecMoPermissionValues(null, "ROLE_ID = :r AND MO_ID = :m AND OPERATOR_NAME = 'Modify'", p, -1, -1,
                        false, null)[0].getPermissionId();
        // dealType=2 stores the properties, the extend BO and the condition, passed through
        // TestServer.enc, on that row. queryStaffInfo then returns them as JSON, under the keys
        // the action uses.
        admin.action(a, "save", "type=role&dealType=2&permissionId=" + permissionId + "&moId=" + bill + "&moOper=Modify"
                + "&moPro=OWNER_ID&moProE=OWNER_ID&moName=com.ai.secframe.sysmgr.bo.BOSecMo&moCon=" + TestServer.enc("OWNER_ID = Role$ID"));
        assertEquals("{\"Permission\":[{\"opName\":\"Modify\",\"propertys\":\"OWNER_ID\",\"modifyPeopertys\":\"OWNER_ID\","
                + "\"extendObject\":\"com.ai.secframe.sysmgr.bo.BOSecMo\",\"condition\":\"OWNER_ID = Role$ID\"}]}",
                admin.action(a, "queryStaffInfo", "permissionId=" + permissionId));
        assertTrue(admin.action(a, "queryGlobalVar", "queryType=role").contains("Role$ID"));
        assertTrue(admin.action(a, "queryExtendBo", null).contains("com.ai.secframe.sysmgr.bo.BOSecMo,"));
        // without a station in orgStationId the operators of the login station (admin: station 1) are listed
        assertTrue(admin.action(a, "qrySecOpStation", "orgStationId=1").contains("[admin]"));
        // With "1:" followed by st1, the listing covers station st1, where user2 sits;
        // qrySecStation lists the stations of organization 1 by name.
        assertTrue(admin.action(a, "qrySecOpStation", "orgStationId=1:" + st1).contains("[secmot2]"));
        assertTrue(admin.action(a, "qrySecStation", "orgId=1").contains("\"stationName\":\"SECMOT1\""));
    }

    /** Job 41: the run-time check through ISecFrameMoSecuritySV for the two operators. */
    @Test
    public void runTimeCheckFollowsTheGrants() throws Exception {
        // user1 holds Query of ORDER through st1 with a matching owner, and Modify through role1;
        // with a null object, both names are returned.
        assertTrue(security().checkPermission(ORDER, "Query", user1, owner(user1)));
        assertEquals(Arrays.asList("Query", "Modify"), Arrays.asList(security().getOperatorNames(ORDER, user1, null)));
        // user2 holds only st1's Query. It is returned when the object is user2's own, and nothing
        // is returned when the object belongs to user1.
        assertEquals(Arrays.asList("Query"), Arrays.asList(security().getOperatorNamesI(ORDER, user2, owner(user2))));
        assertEquals(0, security().getOperatorNames(ORDER, user2, owner(user1)).length);
    }

    /** Rule: a condition on User$ID becomes each user's own query condition, and the check follows it. */
    @Test
    public void userVariableConditionBecomesTheUsersQueryCondition() throws Exception {
        // User$ID is replaced by the asking user's id, so the same station condition gives each
        // user a different filter; the spacing in the expected strings is as the service builds
        // it.
        assertEquals("( ( OWNER_ID = " + user1.getID() + "  ) )",
                security().getQueryCondition(ORDER, user1, "Query").getConditionBuffer().toString());
        assertEquals("( ( OWNER_ID = " + user2.getID() + "  ) )",
                security().getQueryConditionI(ORDER, user2, "Query").getConditionBuffer().toString());
        assertFalse(security().checkPermissionI(ORDER, "Query", user2, owner(user1)));
        // Modify reaches user1 through role1, which carries no condition, so the filter is "1 =
        // 1".
        assertEquals("1 = 1", security().getQueryCondition(ORDER, user1, "Modify").getConditionBuffer().toString());
    }

    /** Rule: an operation not granted to any of the user's stations or roles is refused. */
    @Test
    public void operationNotGrantedIsRefused() throws Exception {
        // Modify of ORDER comes only from role1, so user2 is refused. Delete is not an operation
        // of the MO at all. For an operation the user lacks, the query filter is "1 = 2".
        assertTrue(security().checkPermission(ORDER, "Modify", user1, owner(user1)));
        assertFalse(security().checkPermission(ORDER, "Modify", user2, owner(user2)));
        assertFalse(security().checkPermission(ORDER, "Delete", user1, owner(user1)));
        assertEquals("1 = 2", security().getQueryCondition(ORDER, user2, "Modify").getConditionBuffer().toString());
    }
}
