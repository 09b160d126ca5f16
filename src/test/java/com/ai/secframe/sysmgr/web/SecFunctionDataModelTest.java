/*
 * Drives function maintenance and the function trees through the web models as the logged-in
 * administrator. saveSecFunction adds and renames functions from XML rows, and the tree models
 * list children as Node elements. deleteSecFunction refuses a function that still has children.
 * SecFuncFilterAction adds and removes function filters per organization, and
 * SecFuncTreeFilterDataModel shows the result. New functions are found again by name through
 * ISecFunctionSV, so names must be unique among active functions.
 */
package com.ai.secframe.sysmgr.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Jobs 32, 33 and 35: function maintenance, the function trees, the function filters per organization. */
public class SecFunctionDataModelTest {

    /**
     * Wraps one Row element in a DataSet, posts it to saveSecFunction and returns the raw reply
     * for the caller to check.
     */
    private static String save(TestServer s, String row) throws Exception {
        return s.postRows(SecFunctionDataModel.class, "saveSecFunction", null, "<DataSets><DataSet>" + row + "</DataSet></DataSets>");
    }

    /** Saves a new function under the parent and returns its id. */
    private static long add(TestServer s, String name, long parentId, String view) throws Exception {
        String reply = save(s, "<Row state=\"new\"><NAME>" + name + "</NAME><PARENT_ID>" + parentId + "</PARENT_ID><FUNC_TYPE>H"
                + "</FUNC_TYPE><DOMAIN_ID>1</DOMAIN_ID><MODULE_TYPE>1</MODULE_TYPE><VIEWNAME>" + view + "</VIEWNAME></Row>");
        // Success is a reVal of OK in the reply.
        assertTrue(reply, reply.contains("\"reVal\" value=\"OK\""));
        Map p = new HashMap();
        p.put("n", name);
        // The save reply has no id, so the function is read back by name among rows with STATE 1
        // and the first match is taken.
        return ((ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class))
                .querySecFunction(null, "NAME = :n AND STATE = 1", p, -1, -1, false, null)[0].getFuncId();
    }

    @Test
    public void functionsAreSavedAndOnlyLeavesDeleted() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        long folder = add(admin, "SFD_Folder", 1, "");
        long leaf = add(admin, "SFD_Leaf", folder, "/sfd/leaf.jsp");
        // A second new row with the same name under the same parent is refused.
        assertFalse(save(admin, "<Row state=\"new\"><NAME>SFD_Leaf</NAME><PARENT_ID>" + folder + "</PARENT_ID></Row>")
                .contains("value=\"OK\""));
        // A modified row keeps FUNC_ID and carries the previous name under <old>; only the name
        // changes, and the view stays.
        assertTrue(save(admin, "<Row state=\"modified\"><FUNC_ID>" + leaf + "</FUNC_ID><NAME>SFD_Page</NAME><PARENT_ID>" + folder
                + "</PARENT_ID><old><NAME>SFD_Leaf</NAME></old></Row>").contains("value=\"OK\""));
        // The folder's only child is the renamed leaf, with its view as userObj and checked false.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Nodes><Node value=\"" + leaf + "\" label=\"SFD_Page\" userObj="
                + "\"/sfd/leaf.jsp\" leaf=\"true\" checked=\"false\"/></Nodes>",
                admin.action(SecFunctionDataModel.class, "getChildren", "value=" + folder));
        // checkIsLeaf gives OK for the folder that has a child and something else for the leaf.
        assertEquals("OK", admin.action(SecFunctionDataModel.class, "checkIsLeaf", "curid=" + folder));
        assertFalse("OK".equals(admin.action(SecFunctionDataModel.class, "checkIsLeaf", "curid=" + leaf)));
        // The folder cannot be deleted while the leaf is under it; once the leaf is gone it can,
        // and it leaves node 1's children.
        String refused = admin.action(SecFunctionDataModel.class, "deleteSecFunction", "curid=" + folder);
        assertFalse(refused, refused.contains("value=\"OK\""));
        assertTrue(admin.action(SecFunctionDataModel.class, "deleteSecFunction", "curid=" + leaf).contains("value=\"OK\""));
        assertTrue(admin.action(SecFunctionDataModel.class, "deleteSecFunction", "curid=" + folder).contains("value=\"OK\""));
        assertFalse(admin.action(BaseFunctionDataModel.class, "getChildren", "value=1").contains("SFD_Folder"));
    }

    @Test
    public void functionTrees() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        long folder = add(admin, "SFT_Folder", 1, "");
        long leaf = add(admin, "SFT_Leaf", folder, "/sft/leaf.jsp");
        assertTrue(admin.action(BaseFunctionDataModel.class, "getRootNode", null).contains("<Node value=\"1\""));
        // userObj differs by depth: 2 for the folder under node 1, 3 for the leaf below it.
        assertTrue(admin.action(BaseFunctionDataModel.class, "getChildren", "value=1")
                .contains("<Node value=\"" + folder + "\" label=\"SFT_Folder\" userObj=\"2\" leaf=\"false\""));
        assertTrue(admin.action(BaseFunctionDataModel.class, "getChildren", "value=" + folder)
                .contains("<Node value=\"" + leaf + "\" label=\"SFT_Leaf\" userObj=\"3\" leaf=\"true\""));
        // The domain tree shows the leaf for domain 1, where it was saved, and not for domain 2.
        assertTrue(admin.action(SecFuncByDomainTreeDataModule.class, "getChildren", "operation=INIT&domainId=1&value=" + folder)
                .contains("<Node value=\"" + leaf + "\" label=\"SFT_Leaf\" leaf=\"true\""));
        assertFalse(admin.action(SecFuncByDomainTreeDataModule.class, "getChildren", "operation=INIT&domainId=2&value=" + folder)
                .contains("SFT_Leaf"));
    }

    @Test
    public void functionFiltersAreKeptPerOrganization() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        long folder = add(admin, "SFF_Folder", 1, "");
        long leaf = add(admin, "SFF_Leaf", folder, "/sff/leaf.jsp");
        String rows = "<DataSets><DataSet><Row><FUNC_ID>" + leaf + "</FUNC_ID></Row></DataSet></DataSets>";
        String org = "saveMethod=save_filter_module&orgId=6035&regionCode=-1";
        // add_cnt=1 and del_cnt=0 make the posted row an addition; the reply must carry FLAG 0.
        assertTrue(admin.postRows(SecFuncFilterAction.class, "save", org + "&add_cnt=1&del_cnt=0", rows).contains("\"FLAG\" value=\"0\""));
        // INIT opens the filter tree for organization 6035 at node 1.
        String init = "operation=INIT&orgId=6035&regionCode=0&domainId=1&value=1&userObj=org";
        assertTrue(admin.action(SecFuncTreeFilterDataModel.class, "getChildren", init).contains("label=\"SFF_Folder\""));
        assertTrue(admin.action(SecFuncTreeFilterDataModel.class, "getChildren", "domainId=1&value=" + folder)
                .contains("<Node value=\"" + leaf + "\" label=\"SFF_Leaf\" leaf=\"true\""));
        // Another organization does not see the filter, so filters are kept per organization.
        assertFalse(admin.action(SecFuncTreeFilterDataModel.class, "getChildren", init.replace("6035", "6036")).contains("SFF_"));
        // The same row with del_cnt=1 removes the filter, after which nothing SFF_ shows for 6035.
        admin.postRows(SecFuncFilterAction.class, "save", org + "&add_cnt=0&del_cnt=1", rows);
        assertFalse(admin.action(SecFuncTreeFilterDataModel.class, "getChildren", init).contains("SFF_"));
    }
}
