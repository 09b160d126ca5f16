package com.ai.secframe.web;

import static org.junit.Assert.assertTrue;

import com.ai.secframe.TestServer;

import org.junit.Test;

public class LoginSmokeTest {
    @Test
    public void administratorLogsInAndSeesTheOrganizationTree() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        String tree = admin.action(com.ai.secframe.orgmodel.web.SecOrgCodeTreeModel.class, "getRootNode", null);
        assertTrue(tree, tree.contains("<Node value=\"1\""));
    }
}
