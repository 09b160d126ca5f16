/*
 * Builds a small menu under the function root as the super administrator and grants part of it to
 * a role, plus one function through an extended role. It authorises that role to one operator's
 * station through SecAuthorAction. It then checks, over HTTP logins and through
 * UserManagerDefaultImpl, which menu nodes each user sees. The helpers create functions, roles and
 * operators through the service layer under the thread user set in the test. noThreadUser clears
 * that user afterwards. The function filter and the FUN_SEQ changes near the end change the same
 * operator's view, so they must run after the first menu checks.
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
import com.ai.secframe.sysmgr.bo.BOSecFunctionBean;
import com.ai.secframe.sysmgr.bo.BOSecFunctionEngine;
import com.ai.secframe.sysmgr.bo.BOSecFunctionFilterBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionFilterSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;
import com.ai.secframe.web.UserManagerDefaultImpl;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;

/**
 * Job 7: the menu of the logged-in user (tree LoginFunctionDataModel, UserManagerDefaultImpl.getUserMenuNodeList(2))
 * follows the functions granted to the roles authorised to his station, the roles they extend, the function filters
 * of his organization; the administrator sees every function.
 */
public class LoginFunctionDataModelTest {

    @After
    public void noThreadUser() {
        // The thread user is set inside the test; clearing it keeps the next test from running as
        // that user.
        ServiceManager.setServiceUserInfo(null);
    }

    /**
     * Adds an H-type function whose code equals its name under the given parent; view is null for
     * a folder entry.
     */
    private static long function(String name, long parentId, String view) throws Exception {
        BOSecFunctionBean f = new BOSecFunctionBean();
        f.setName(name);
        f.setFuncCode(name);
        f.setParentId(parentId);
        f.setViewname(view);
        f.setFuncType("H");
        f.setModuleType(1);
        f.setDomainId(1);
        ((ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class)).addSecFunction(f);
        // The new id is read back from the same bean that addSecFunction was given.
        return f.getFuncId();
    }

    /**
     * funcIds is a colon-separated id list such as '12:13:14', split into one grant per id.
     */
    private static long role(String name, String funcIds) throws Exception {
        ISecRoleSV roles = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        BOSecRoleBean r = new BOSecRoleBean();
        r.setRoleName(name);
        r.setRegionCode("0");
        r.setRoleType(1);
        roles.saveRole(new BOSecRoleBean[] { r });
        roles.saveRoleFunction(r.getRoleId(), funcIds.split(":"), false);
        return r.getRoleId();
    }

    /** An operator with staff and base station 1; returns {operator id, operator station id}. */
    private static long[] operator(String code) throws Exception {
        // Creates an operator with staff in organization 1 on station 1, then looks up that
        // operator-station link, whose id is what authorities attach to.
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

    private static String children(TestServer s, long funcId) throws Exception {
        // Fetches one function's child nodes through the tree model as the user logged in on s
        // sees them.
        return s.action(LoginFunctionDataModel.class, "getChildren", "value=" + funcId);
    }

    /**
     * A TreeSet sorts and de-duplicates the names, so the result compares to a fixed string
     * whatever order the list had.
     */
    private static String names(List funcs) {
        Set names = new TreeSet();
        for (int i = 0; i < funcs.size(); i++) {
            names.add(((IBOSecFunctionValue) funcs.get(i)).getName());
        }
        return names.toString();
    }

    @Test
    public void theMenuFollowsTheAuthorisedRolesAndTheFunctionFilters() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        ISecLoginSV login = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
        // Service-layer setup below runs with the super administrator as thread user.
        ServiceManager.setServiceUserInfo(login.setUserInfo(Constants.SUPER_ADMIN_ID));
        long menu = function("LFM_Menu", Constants.FUNC_ROOT_ID, null);
        long own = function("LFM_Own", menu, "/lfm/own.jsp");
        long extended = function("LFM_Extended", menu, "/lfm/extended.jsp");
        function("LFM_Other", menu, "/lfm/other.jsp");
        // B is created before A, so ordering by FUN_SEQ can be told apart from creation order
        // later.
        long b = function("LFM_B", menu, "/lfm/b.jsp"), a = function("LFM_A", menu, "/lfm/a.jsp");
        // Main is granted the folder, Own, B and A; Extended reaches it only through the extended
        // role LFM_Extra; Other is granted to no role.
        long main = role("LFM_Main", menu + ":" + own + ":" + b + ":" + a);
        ((ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class))
                .saveAddDelRoleExtend(main, new String[] { String.valueOf(role("LFM_Extra", String.valueOf(extended))) }, null);
        long[] granted = operator("lfm_granted");
        // A second operator with no authority, used to show the menu stays hidden without a grant.
        operator("lfm_plain");
        // Authorises Main to the granted operator's station with author type A, parent author id
        // -100 and a wide validity window; the reply must carry retVal 1.
        String reply = admin.postRows(SecAuthorAction.class, "saveAuthor", "opstId=" + granted[1],
                "<DataSets><DataSet><Row state=\"new\"><ROLE_ID>" + main + "</ROLE_ID><AUTHOR_TYPE>A</AUTHOR_TYPE>"
                        + "<AUTHOR_ID>-100</AUTHOR_ID><AUTHOR_VALID_DATE>2000-01-01 00:00:00</AUTHOR_VALID_DATE>"
                        + "<AUTHOR_EXPIRE_DATE>2099-01-01 00:00:00</AUTHOR_EXPIRE_DATE></Row></DataSet></DataSets>");
        assertTrue(reply, reply.contains("\"retVal\" value=\"1\""));

        TestServer op = TestServer.login("lfm_granted", "Start123");
        assertTrue(op.action(LoginFunctionDataModel.class, "getRootNode", null).contains("label=\"LFM_Menu\""));
        String items = children(op, menu);
        // Own appears as a leaf node whose userObj carries its view name.
        assertTrue(items, items.contains("<Node value=\"" + own + "\" label=\"LFM_Own\" userObj=\"/lfm/own.jsp\" leaf=\"true\""));
        // Extended shows through the role extension; Other does not, as no role of this operator
        // holds it.
        assertTrue(items, items.contains("label=\"LFM_Extended\"") && !items.contains("LFM_Other"));
        assertFalse(TestServer.login("lfm_plain", "Start123").action(LoginFunctionDataModel.class, "getRootNode", null)
                .contains("LFM_Menu"));
        // The administrator sees every function, Other included.
        String all = children(TestServer.login("admin", "Admin123"), menu);
        assertTrue(all, all.contains("LFM_Own") && all.contains("LFM_Extended") && all.contains("LFM_Other"));

        // a filter of the operator's organization (1, any region) hides the function from his menu (static data 200016 = 1)
        BOSecFunctionFilterBean filter = new BOSecFunctionFilterBean();
        filter.setFuncId(own);
        filter.setOrgId(1);
        filter.setRegionCode("-1");
        ((ISecFunctionFilterSV) ServiceFactory.getService(ISecFunctionFilterSV.class))
                .saveFuncFilter(new BOSecFunctionFilterBean[] { filter }, null);
        // Each check after a change uses a new login instead of the earlier op session.
        items = children(TestServer.login("lfm_granted", "Start123"), menu);
        assertTrue(items, !items.contains("LFM_Own") && items.contains("LFM_Extended"));
        // the filtered menu keeps the order of FUN_SEQ, here against the order the functions were made in
        long[] bySeq = { a, b, extended };
        for (int i = 0; i < bySeq.length; i++) {
            BOSecFunctionBean f = BOSecFunctionEngine.getBean(bySeq[i]);
            f.setFunSeq(i + 1);
            BOSecFunctionEngine.save(f);
        }
        items = children(TestServer.login("lfm_granted", "Start123"), menu);
        // Order is read from the index of each label in the reply text.
        assertTrue(items, items.indexOf("LFM_A") < items.indexOf("LFM_B") && items.indexOf("LFM_B") < items.indexOf("LFM_Extended"));
        // The thread user is switched to the granted operator before the user manager is called.
        ServiceManager.setServiceUserInfo(login.setUserInfo(granted[0]));
        UserManagerDefaultImpl manager = new UserManagerDefaultImpl();
        // Both list methods give the filtered set: Own is gone, the Menu folder stays; names()
        // sorts, so order is not checked here.
        assertEquals("[LFM_A, LFM_B, LFM_Extended, LFM_Menu]", names(manager.getUserMenuNodeList("lfm_granted", "H", 1)));
        assertEquals("[LFM_A, LFM_B, LFM_Extended, LFM_Menu]", names(manager.getUserMenuNodeList2("lfm_granted", "H", 1, 2)));
    }
}
