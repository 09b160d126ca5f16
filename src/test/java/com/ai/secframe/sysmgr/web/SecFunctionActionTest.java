/*
 * Sets up one operator whose station is authorised to a role. That role is granted one function
 * and has another function attached only as a role entity. SecFunctionAction.refresh must list
 * just the granted function, whether asked by operator id or by operator station id.
 * ISecFunctionSV's permission checks and function lookups must agree, with the super administrator
 * seeing every function. Setup runs under the super administrator as thread user; the checks
 * switch to the operator, and noThreadUser clears it afterwards.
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
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Test;

/** Job 34: the functions of an operator or operator station (SecFunctionAction.refresh) and ISecFunctionSV's checks. */
public class SecFunctionActionTest {

    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    /**
     * Adds an H-type function directly under the function root and returns the id filled into the
     * bean on save.
     */
    private static long function(String name) throws Exception {
        BOSecFunctionBean f = new BOSecFunctionBean();
        f.setName(name);
        f.setParentId(Constants.FUNC_ROOT_ID);
        f.setFuncType("H");
        f.setModuleType(1);
        f.setDomainId(1);
        ((ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class)).addSecFunction(f);
        return f.getFuncId();
    }

    /**
     * Joins ids as ':a:b:' with colons at both ends, so checking for ':id:' never matches part of
     * a longer id.
     */
    private static String ids(IBOSecFunctionValue[] funcs) {
        StringBuffer sb = new StringBuffer(":");
        for (int i = 0; i < funcs.length; i++) {
            sb.append(funcs[i].getFuncId()).append(':');
        }
        return sb.toString();
    }

    @Test
    public void functionsOfAnOperatorAndMenuPermission() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        ISecLoginSV login = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
        ServiceManager.setServiceUserInfo(login.setUserInfo(Constants.SUPER_ADMIN_ID));
        long granted = function("SFA_Granted"), other = function("SFA_Other");
        ISecRoleSV roles = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        BOSecRoleBean role = new BOSecRoleBean();
        role.setRoleName("SFA_Role");
        role.setRegionCode("0");
        role.setRoleType(1);
        roles.saveRole(new BOSecRoleBean[] { role });
        roles.saveRoleFunction(role.getRoleId(), new String[] { String.valueOf(granted) }, false);
        roles.saveRoleEntity(new String[] { String.valueOf(other) }, role.getRoleId(), 1); // a data grant, not a function
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode("sfa_oper");
        op.setPassword("Start123");
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(1);
        staff.setStaffName("sfa_oper");
        ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).saveOperatorStaffStation(1, op, staff);
        long opst = ((ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class))
                .getOpStationByOpIdAndStationId(op.getOperatorId(), 1).getOpStationId();
        ISecAuthorSV authors = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        // The role offered for this station is found by name and only the first result is used, so
        // the name must be unique.
        IQBOSecAuthorableRoleValue[] authorable = authors.getAuthorableRoles(Constants.SUPER_ADMIN_ID, opst, "SFA_Role", null, null);
        // The valid date is set far back so the authority is in force when checked.
        authorable[0].setAuthorValidDate(Timestamp.valueOf("2000-01-01 00:00:00"));
        authors.saveAuthorities(Constants.SUPER_ADMIN_ID, opst, authorable, false);

        String byOper = admin.action(SecFunctionAction.class, "refresh", "operId=" + op.getOperatorId());
        assertTrue(byOper, byOper.contains("<NAME>SFA_Granted</NAME>") && !byOper.contains("SFA_Other"));
        // Asking by operator station id must give the same reply text as asking by operator id.
        assertEquals(byOper, admin.action(SecFunctionAction.class, "refresh", "stationId=" + opst));

        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        // The permission checks run with the operator as thread user.
        ServiceManager.setServiceUserInfo(login.setUserInfo(op.getOperatorId()));
        assertTrue(sv.checkMenuPermission(op.getOperatorId(), 1, granted));
        assertFalse(sv.checkMenuPermission(op.getOperatorId(), 1, other));
        // The super administrator passes even for a function granted to no role.
        assertTrue(sv.checkMenuPermission(Constants.SUPER_ADMIN_ID, 1, other));
        assertTrue(sv.checkSecMenuPermission(op.getOperatorId(), 1, granted));
        // Exactly the one granted function, by id, both overall and under the root.
        assertEquals(":" + granted + ":", ids(sv.getFunctionsByOperatorId(op.getOperatorId())));
        assertEquals(":" + granted + ":", ids(sv.getFunctionsByOperIdAndParentId(op.getOperatorId(), Constants.FUNC_ROOT_ID)));
        assertTrue(ids(sv.getFunctionsByOperatorId(Constants.SUPER_ADMIN_ID)).contains(":" + other + ":"));
    }
}
