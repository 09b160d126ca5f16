/*
 * Creates an operator with its staff as the super administrator. It then saves an extension row
 * for the operator through the DAO, with entrance 2 and two finger marks. The combined operator,
 * staff and extension view is read back by code, by id and by condition, and finger marks are
 * checked. check_fingerMark answers the string "1" on a match and "0" otherwise.
 */
package com.ai.secframe.extend.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.extend.bo.BOSecOperatorExtBean;
import com.ai.secframe.extend.dao.interfaces.ISecOperatorExtDAO;
import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;
import com.ai.secframe.extend.service.interfaces.ISecOperatorExtSV;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;

/** Job 18 through ISecOperatorExtSV: the operator with its staff and extension, and the finger-mark check. */
public class SecOperatorExtSVTest {

    /**
     * Clears the thread user so it does not carry into another test.
     */
    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    @Test
    public void operatorWithExtensionAndFingerMark() throws Exception {
        TestServer.port();
        ISecLoginSV login = (ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class);
        // Saving an operator needs a thread user, so the super administrator's info is set first.
        ServiceManager.setServiceUserInfo(login.setUserInfo(Constants.SUPER_ADMIN_ID));
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode("soe" + System.nanoTime());
        op.setPassword("Start123");
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(1);
        staff.setStaffName("SecOperatorExtSVTest");
        ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).saveOperatorStaffStation(1, op, staff);
        BOSecOperatorExtBean ext = new BOSecOperatorExtBean();
        ext.setOperatorId(op.getOperatorId());
        ext.setEntrance(2);
        ext.setFingerMark("finger-1");
        ext.setFingerMark2("finger-2");
        ((ISecOperatorExtDAO) ServiceFactory.getService(ISecOperatorExtDAO.class)).save(ext);

        ISecOperatorExtSV sv = (ISecOperatorExtSV) ServiceFactory.getService(ISecOperatorExtSV.class);
        IQBOSecOperatorValue byCode = sv.getQboSecOperatorByOperCode(op.getCode());
        assertEquals(op.getOperatorId(), byCode.getOperatorId());
        assertEquals("SecOperatorExtSVTest", byCode.getStaffName());
        assertEquals(2, sv.getQboSecOperatorByOperId(op.getOperatorId()).getEntrance());
        // An unknown code gives null.
        assertNull(sv.getQboSecOperatorByOperCode(op.getCode() + "x"));
        assertEquals(1, sv.queryQBOSecOperatorValue("CODE = :code", Collections.singletonMap("code", op.getCode())).length);
        assertEquals("1", sv.check_fingerMark(op.getOperatorId(), "finger-1"));
        // Either stored finger mark matches.
        assertEquals("1", sv.check_fingerMark(op.getOperatorId(), "finger-2"));
        assertEquals("0", sv.check_fingerMark(op.getOperatorId(), "finger-3"));
        // The same mark checked against another operator id gives "0", since marks are matched per
        // operator.
        assertEquals("0", sv.check_fingerMark(Constants.SUPER_ADMIN_ID, "finger-1"));
    }
}
