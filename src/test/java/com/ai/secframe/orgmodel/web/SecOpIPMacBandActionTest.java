/*
 * Tests the operator IP/MAC band feature through the web action and through the service. Every
 * test gets its own operator, created as the super administrator. The first test posts bands
 * through the action, parses the refreshed rows for their ids and deletes them, checking the
 * operator's IPMAC_FLAG along the way. The second test saves bands straight through the service
 * and runs checkIPMacInfo against a fixed set of addresses for each band type.
 */
package com.ai.secframe.orgmodel.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.service.interfaces.ISecLoginSV;
import com.ai.secframe.orgmodel.bo.BOSecOperIPMACBandBean;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Job 25 through SecOpIPMacBandAction, and the four kinds of IP/MAC band it keeps. */
public class SecOpIPMacBandActionTest {
    /**
     * Id of the operator created for the current test; every band in both tests belongs to it.
     */
    private long operId;
    private ISecOpIPMacBandSV sv;

    @Before
    public void operator() throws Exception {
        TestServer.port();
        ServiceManager.setServiceUserInfo(((ISecLoginSV) ServiceFactory.getService(ISecLoginSV.class))
                .setUserInfo(Constants.SUPER_ADMIN_ID));
        sv = (ISecOpIPMacBandSV) ServiceFactory.getService(ISecOpIPMacBandSV.class);
        BOSecOperatorBean op = new BOSecOperatorBean();
        op.setCode("ipm" + System.nanoTime());
        op.setPassword("Start123");
        BOSecStaffBean staff = new BOSecStaffBean();
        staff.setOrganizeId(1);
        staff.setStaffName(op.getCode());
        ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).saveOperatorStaffStation(1, op, staff);
        // The id is read back from the bean after saveOperatorStaffStation, which fills it in on
        // save.
        operId = op.getOperatorId();
    }

    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    private String ipmacFlag() throws Exception {
        // Reads the operator again on every call, so the flag reflects the latest save or delete.
        return ((ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class)).getOperatorById(operId).getIpmacFlag();
    }

    /** Job 25: two bands saved and listed (the operator's IPMAC_FLAG set), a malformed one refused, both deleted. */
    @Test
    public void saveRefreshAndDeleteBands() throws Exception {
        TestServer admin = TestServer.login("admin", "Admin123");
        String reply = admin.action(SecOpIPMacBandAction.class, "saveIPMacBand",
                "operId=" + operId + "&ip=10.8.0.1&mac=-&bandType=1");
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"1\""));
        admin.action(SecOpIPMacBandAction.class, "saveIPMacBand", "operId=" + operId + "&ip=-&mac=00-1A-2B-3C-4D-5E&bandType=2");
        reply = admin.action(SecOpIPMacBandAction.class, "saveIPMacBand", "operId=" + operId + "&ip=10.8.0.2&mac=-&bandType=x");
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"0\""));
        assertEquals("Y", ipmacFlag());

        String rows = admin.action(SecOpIPMacBandAction.class, "refresh", "operId=" + operId);
        assertTrue(rows, rows.contains("<IP>10.8.0.1</IP>") && rows.contains("<MAC>00-1A-2B-3C-4D-5E</MAC>") && !rows.contains("10.8.0.2"));
        // Gathers every band id from the refreshed rows into a comma list such as "41,42", the
        // form delIPMacBand reads from bandIdStr.
        Matcher m = Pattern.compile("<OPERATOR_IPMAC_BAND_ID>(\\d+)</OPERATOR_IPMAC_BAND_ID>").matcher(rows);
        StringBuffer ids = new StringBuffer();
        while (m.find()) {
            ids.append(ids.length() > 0 ? "," : "").append(m.group(1));
        }
        reply = admin.action(SecOpIPMacBandAction.class, "delIPMacBand", "bandIdStr=" + ids);
        assertTrue(reply, reply.contains("name=\"retVal\" value=\"1\""));
        rows = admin.action(SecOpIPMacBandAction.class, "refresh", "operId=" + operId);
        // No Row element is left once both bands are gone, and the flag then returns to N.
        assertFalse(rows, rows.contains("<Row>"));
        assertEquals("N", ipmacFlag());
    }

    /** The band types a login is checked against: 1 IP, 2 MAC, 3 IP and MAC, 4 an IP range (start in IP, end in MAC). */
    @Test
    public void bandTypes() throws Exception {
        String mac = "00-1a-2b-3c-4d-5e";
        // With no band saved, any address and MAC are accepted.
        assertTrue(sv.checkIPMacInfo(operId, "10.9.9.9", mac));
        // Each entry holds a type, an IP and a MAC. For type 4, the IP is the start of the range
        // and the MAC is its end.
        String[][] bands = { { "1", "10.0.0.7", "-" }, { "2", "-", "00-1A-2B-3C-4D-5E" }, { "3", "10.0.0.7", mac },
                { "4", "10.0.0.1", "10.0.0.9" } };
        boolean[][] expected = { { true, false, false }, { true, true, false }, { true, false, false }, { true, true, false } };
        for (int i = 0; i < bands.length; i++) {
            long band = band(Integer.parseInt(bands[i][0]), bands[i][1], bands[i][2]);
            String t = "type " + bands[i][0];
            assertEquals(t, expected[i][0], sv.checkIPMacInfo(operId, "10.0.0.7", mac));
            assertEquals(t, expected[i][1], sv.checkIPMacInfo(operId, "10.0.0.5", mac));
            assertEquals(t, expected[i][2], sv.checkIPMacInfo(operId, "10.0.1.7", "00-00-00-00-00-00"));
            // Deleted before the next entry, so each type is checked with only its own band in
            // place.
            sv.delOpIPMacBands(new long[] { band });
        }
        // a range that does not hold the IP leaves the decision to the bands after it
        band(4, "10.7.0.0", "10.7.255.255");
        band(4, "10.8.0.0", "10.8.255.255");
        band(1, "10.20.30.60", "-");
        assertTrue(sv.checkIPMacInfo(operId, "10.8.0.5", mac));
        assertTrue(sv.checkIPMacInfo(operId, "10.20.30.60", mac));
        assertFalse(sv.checkIPMacInfo(operId, "10.9.0.5", mac));
        // a range is compared as whole addresses, not octet by octet
        band(4, "10.1.2.100", "10.2.5.50");
        assertTrue(sv.checkIPMacInfo(operId, "10.1.200.200", mac));
    }

    private long band(int type, String ip, String mac) throws Exception {
        BOSecOperIPMACBandBean band = new BOSecOperIPMACBandBean();
        band.setOperatorId(operId);
        band.setBandType(type);
        band.setIp(ip);
        band.setMac(mac);
        // Set to -1 before the save; the id read back afterwards is the one the loop passes to
        // delOpIPMacBands.
        band.setOperatorIpmacBandId(-1);
        sv.saveOpIPMacBand(band);
        return band.getOperatorIpmacBandId();
    }
}
