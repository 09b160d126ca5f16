/*
 * Drives the station-type and station web actions over HTTP as a logged-in administrator and
 * checks each result against ISecStationSV, the organization service and the operator-station
 * service. Each test builds its codes from a prefix plus System.nanoTime(), so rows left by
 * earlier runs do not match its lookups. The first test builds a kind and two types through
 * SecStationTypeModel and links them to a role type. The second links types to a role type,
 * creates an organization of that role type and fills its station slots. The third adds stations
 * to an organization directly, then removes them. Helper methods build the XML rows the actions
 * read and pick ids out of their replies.
 */
package com.ai.secframe.orgmodel.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.bo.BOSecStationKindAndTypeBeanInfo;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 22, 23 and 24 through SecStationAction and SecStationTypeModel, and the station rules they rest on. */
public class SecStationActionTest {
    /**
     * The fragment that saveStation, deleteStation and saveExistStation return on success; a
     * refused request carries value "-2" together with a localized message instead.
     */
    private static final String OK = "name=\"retVal\" value=\"0\"";
    private ISecStationSV sv;

    /**
     * Before each test the thread's service user is set to the super administrator, so that direct
     * service calls such as saveStationType and getSecStationInfo run under that user; the station
     * service is fetched again each time.
     */
    @Before
    public void adminThreadUser() throws Exception {
        TestServer.port();
        ServiceManager.setServiceUserInfo(((ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class))
                .setUserInfo(Constants.SUPER_ADMIN_ID));
        sv = (ISecStationSV) ServiceFactory.getService(ISecStationSV.class);
    }

    /**
     * Puts the service user back to null so that the administrator set before the test does not
     * stay on the thread.
     */
    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    /**
     * Saves one organization under parent 1, with the code as both code and name, and returns the
     * id at the front of the service's reply, read up to the first '|': a reply "812|..." yields
     * 812. A reply without '|' makes indexOf return -1, and substring then throws.
     */
    private static long org(String code, long roleType) throws Exception {
        BOSecOrganizeBean o = new BOSecOrganizeBean();
        o.setCode(code);
        o.setOrganizeName(code);
        o.setParentOrganizeId(1);
        o.setOrgRoleTypeId(roleType);
        String r = ((ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class))
                .saveSecOrganize(new IBOSecOrganizeValue[] { o });
        return Long.parseLong(r.substring(0, r.indexOf('|')));
    }

    /**
     * Saves a station type of kind 1 directly through the service and reads its id back from the
     * same bean, so the test relies on saveStationType filling in that id.
     */
    private long type(String code) throws Exception {
        BOSecStationTypeBean t = new BOSecStationTypeBean();
        t.setCode(code);
        t.setName(code);
        t.setKindId(1);
        sv.saveStationType(t);
        return t.getStationTypeId();
    }

    /**
     * Builds one modified row for saveStationTypeRoleTypeRelate, with the related flag after a
     * comma in FL: kindTypeRow(7, 0) gives FL "STATION_TYPE,0", with ID and STATION_TYPE_ID both
     * 7.
     */
    private static String kindTypeRow(long typeId, int related) {
        return "<Row state=\"modified\"><ID>" + typeId + "</ID><FL>STATION_TYPE," + related + "</FL><STATION_TYPE_ID>"
                + typeId + "</STATION_TYPE_ID></Row>";
    }

    /**
     * Returns the numeric value of the node whose label is exactly label, and fails the test with
     * the whole reply when there is none: for value="57" label="staA" and label staA it returns
     * "57". The label goes into the pattern unquoted, so it must hold no regex metacharacters,
     * which the generated codes meet.
     */
    private static String value(String xml, String label) {
        Matcher m = Pattern.compile("value=\"(\\d+)\" label=\"" + label + "\"").matcher(xml);
        assertTrue(xml, m.find());
        return m.group(1);
    }

    /**
     * Returns the FL and station id of the first row for the type, joined by a space, or null if
     * no row has that type. A slot that is linked but holds no station reads "STATION_TYPE -1".
     */
    private static String infoRow(IQBOSecStationInfoValue[] rows, long typeId) {
        for (int i = 0; i < rows.length; i++) {
            if (rows[i].getStationTypeId() == typeId) {
                return rows[i].getFl() + " " + rows[i].getStationId();
            }
        }
        return null;
    }

    /**
     * Builds a row for saveStation with STATION_ID -1, the organization and the type; the code is
     * also used as the name.
     */
    private static String stationRow(long org, long typeId, String code) {
        return "<Row state=\"modified\"><FL>STATION_TYPE</FL><STATION_ID>-1</STATION_ID><ORGANIZE_ID>" + org
                + "</ORGANIZE_ID><STATION_TYPE_ID>" + typeId + "</STATION_TYPE_ID><STATION_CODE>" + code
                + "</STATION_CODE><STATION_NAME>" + code + "</STATION_NAME></Row>";
    }

    /** Job 24: a kind and two types through the station-type tree, their relation to a role type, a type removed. */
    @Test
    public void stationTypesAndKinds() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        String p = "sta" + System.nanoTime();
        // The kind is saved under parent kind 1. The reply is only checked for OK, so the new
        // kind's id is found afterwards by its label among the children of kind 1.
        String reply = admin.postRows(SecStationTypeModel.class, "saveStationTypeKind", null, "<DataSets><DataSet>"
                + "<Row state=\"new\"><KIND_NAME>" + p + "</KIND_NAME><PARENT_KIND_ID>1</PARENT_KIND_ID></Row></DataSet></DataSets>");
        assertTrue(reply, reply.contains("value=\"OK\""));
        String kind = value(admin.action(SecStationTypeModel.class, "getChildren", "value=1&userObj=STATION_TYPE_KIND"), p);
        // Saves types pA and pB under the new kind; both ids are then read from that kind's
        // children.
        for (String c : new String[] { "A", "B" }) {
            reply = admin.postRows(SecStationTypeModel.class, "saveStationType", null, "<DataSets><DataSet><Row state=\"new\"><CODE>"
                    + p + c + "</CODE><NAME>" + p + c + "</NAME><KIND_ID>" + kind + "</KIND_ID></Row></DataSet></DataSets>");
            assertTrue(reply, reply.contains("value=\"OK\""));
        }
        String tree = admin.action(SecStationTypeModel.class, "getChildren", "value=" + kind + "&userObj=STATION_TYPE_KIND");
        long a = Long.parseLong(value(tree, p + "A")), b = Long.parseLong(value(tree, p + "B"));

        // The role type is derived from type A's id plus a fixed offset, so it changes whenever A
        // is new.
        long roleType = a + 900000;
        // Both types are linked with flag 1, then B alone is saved with flag 0. The second reply
        // is not checked; only the rows that result are.
        reply = admin.postRows(SecStationTypeModel.class, "saveStationTypeRoleTypeRelate", "partyRoleTypeId=" + roleType,
                "<DataSets><DataSet>" + kindTypeRow(a, 1) + kindTypeRow(b, 1) + "</DataSet></DataSets>");
        assertTrue(reply, reply.contains("value=\"OK\""));
        admin.postRows(SecStationTypeModel.class, "saveStationTypeRoleTypeRelate", "partyRoleTypeId=" + roleType,
                "<DataSets><DataSet>" + kindTypeRow(b, 0) + "</DataSet></DataSets>");
        // Collects FL@level for rows of either type, and for the kind, which appears in this
        // listing under its id negated. The expected string has the kind at level 2, then A at
        // level 3 still flagged 1, then B at level 3 now flagged 0.
        String flags = "";
        BOSecStationKindAndTypeBeanInfo[] rows = sv.getSecStationKindAndTypeInfo(roleType);
        for (int i = 0; i < rows.length; i++) {
            if (rows[i].getStationTypeId() == a || rows[i].getStationTypeId() == b || rows[i].getId() == -Long.parseLong(kind)) {
                flags += rows[i].getFl() + "@" + rows[i].getLevel() + " ";
            }
        }
        assertEquals("STATION_KIND@2 STATION_TYPE,1@3 STATION_TYPE,0@3 ", flags);

        // With del=1, this saveStationType call deletes type A; afterwards A's label is gone from
        // the kind's children while B's remains.
        reply = admin.postRows(SecStationTypeModel.class, "saveStationType", "del=1", "<DataSets><DataSet><Row state=\"modified\">"
                + "<STATION_TYPE_ID>" + a + "</STATION_TYPE_ID></Row></DataSet></DataSets>");
        assertTrue(reply, reply.contains("value=\"OK\""));
        tree = admin.action(SecStationTypeModel.class, "getChildren", "value=" + kind + "&userObj=STATION_TYPE_KIND");
        assertFalse(tree, tree.contains("label=\"" + p + "A\""));
        assertTrue(tree, tree.contains("label=\"" + p + "B\""));
    }

    /** Job 22 and the rule of one station per type and organization: the tree-grid rows, saved, refused, deleted. */
    @Test
    public void stationsInTreeGrid() throws Exception {
        String p = "stb" + System.nanoTime();
        // Both types are linked to the role type before the organization is created with that role
        // type, so getSecStationInfo already lists an empty slot, "STATION_TYPE -1", for each.
        long a = type(p + "A"), b = type(p + "B");
        long roleType = a + 900000;
        BOSecStationKindAndTypeBeanInfo ra = new BOSecStationKindAndTypeBeanInfo(), rb = new BOSecStationKindAndTypeBeanInfo();
        ra.setFl("STATION_TYPE,1");
        ra.setStationTypeId(a);
        rb.setFl("STATION_TYPE,1");
        rb.setStationTypeId(b);
        sv.saveStationTypeOrgRoleTypeRelat(new BOSecStationKindAndTypeBeanInfo[] { ra, rb }, roleType);
        long org = org(p, roleType);
        assertEquals("STATION_TYPE -1", infoRow(sv.getSecStationInfo(org), a));
        assertEquals("STATION_TYPE -1", infoRow(sv.getSecStationInfo(org), b));

        TestServer admin = TestServer.login("admin", "Admin123");
        // One saveStation post fills both slots. The rows read back afterwards are kept for the
        // delete step.
        String reply = admin.postRows(SecStationAction.class, "saveStation", null, "<DataSets><DataSet>"
                + stationRow(org, a, p + "A") + stationRow(org, b, p + "B") + "</DataSet></DataSets>");
        assertTrue(reply, reply.contains(OK));
        IQBOSecStationInfoValue[] rows = sv.getSecStationInfo(org);
        assertFalse(infoRow(rows, a).endsWith(" -1"));
        assertFalse(infoRow(rows, b).endsWith(" -1"));

        // A second station of type A for the same organization is refused with "-2" and the
        // duplicate-kind message.
        reply = admin.postRows(SecStationAction.class, "saveStation", null, "<DataSets><DataSet>"
                + stationRow(org, a, p + "A2") + "</DataSet></DataSets>");
        assertTrue(reply, reply.contains("value=\"-2\"") && reply.contains(
                AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.duplicate.kind")));

        // Station A's id comes from the rows read before the refused save, by cutting off the
        // "STATION_TYPE " prefix. Deleting that station returns type A's slot to -1.
        String stationA = infoRow(rows, a).substring("STATION_TYPE ".length());
        reply = admin.postRows(SecStationAction.class, "deleteStation", null, "<DataSets><DataSet><Row state=\"deleted\">"
                + "<STATION_ID>" + stationA + "</STATION_ID></Row></DataSet></DataSets>");
        assertTrue(reply, reply.contains(OK));
        assertEquals("STATION_TYPE -1", infoRow(sv.getSecStationInfo(org), a));
    }

    /**
     * Job 23 and the rule that a station with operators is not removed: stations added to an organization, listed,
     * changed, and removed.
     */
    @Test
    public void stationsBoundToOrganization() throws Exception {
        String p = "stc" + System.nanoTime();
        // These types are not linked to a role type. The organization gets role type 1, and
        // saveExistStation adds stations to it directly.
        long a = type(p + "A"), b = type(p + "B");
        long org = org(p, 1);
        TestServer admin = TestServer.login("admin", "Admin123");
        // addStation holds one "typeId,code,name" entry per station, with entries joined by '|'
        // and passed through TestServer.enc; here the codes are pA and pB and the names are "p A"
        // and "p B".
        String reply = admin.action(SecStationAction.class, "saveExistStation", "organizeId=" + org + "&addStation="
                + TestServer.enc(a + "," + p + "A," + p + " A|" + b + "," + p + "B," + p + " B"));
        assertTrue(reply, reply.contains(OK));
        String list = admin.action(SecStationAction.class, "refresh", "organizeId=" + org);
        assertTrue(list, list.contains("<CODE>" + p + "A</CODE>") && list.contains("<CODE>" + p + "B</CODE>"));
        // The ids are matched by code, not by position, so the order of getSecStationByOrgId does
        // not matter; only st[0] and st[1] are read, the two stations added above.
        IBOSecStationValue[] st = ((ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class)).getSecStationByOrgId(org);
        long sa = st[0].getCode().equals(p + "A") ? st[0].getStationId() : st[1].getStationId();
        long sb = st[0].getStationId() == sa ? st[1].getStationId() : st[0].getStationId();

        // The save action changes NOTES and WORK_DESC of station A. Its reply is not checked; only
        // the NOTES seen by refresh are.
        admin.postRows(SecStationAction.class, "save", null, "<DataSets><DataSet><Row state=\"modified\"><STATION_ID>" + sa
                + "</STATION_ID><NOTES>" + p + " notes</NOTES><WORK_DESC>counter</WORK_DESC></Row></DataSet></DataSets>");
        list = admin.action(SecStationAction.class, "refresh", "organizeId=" + org);
        assertTrue(list, list.contains("<NOTES>" + p + " notes</NOTES>"));

        // An operator whose staff is in the organization is bound to station A. Deleting A is then
        // refused with "-2" and the delete-station error, while B, which has no operator, is
        // deleted and drops out of refresh.
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode(p);
        op.setPassword("Start123");
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(org);
        staff.setStaffName(p);
        ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).saveOperatorStaffStation(sa, op, staff);
        reply = admin.action(SecStationAction.class, "saveExistStation", "organizeId=" + org + "&delStationIds=" + sa);
        assertTrue(reply, reply.contains("value=\"-2\"") && reply.contains(
                AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.delstationerror")));
        reply = admin.action(SecStationAction.class, "saveExistStation", "organizeId=" + org + "&delStationIds=" + sb);
        assertTrue(reply, reply.contains(OK));
        list = admin.action(SecStationAction.class, "refresh", "organizeId=" + org);
        assertTrue(list, list.contains("<CODE>" + p + "A</CODE>") && !list.contains("<CODE>" + p + "B</CODE>"));
    }
}
