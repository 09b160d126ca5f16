/*
 * Seeds three static-data rows of one code type, one of them unused, then checks the ISecCommonSV
 * lookups against them and the region lookups for the admin operator.
 */
package com.ai.secframe.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;

import java.sql.Connection;

import org.junit.Test;

public class SecCommonSVTest {

    /** Job 44: static data of a type (used rows, by sort order), one row by type and id, the operator's region. */
    @Test
    public void staticDataAndRegionLookUps() throws Exception {
        TestServer.port();
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            // Rows 1 and 2 are used, with sort order 2 and 1; row 3 has IS_USED 0.
            conn.createStatement().execute("INSERT INTO SEC_STATIC_DATA (CODE_TYPE, CODE_ID, CODE_NAME, SORT_ID, IS_USED) VALUES "
                    + "(944001, 1, 'SecCommon b', 2, 1), (944001, 2, 'SecCommon a', 1, 1), (944001, 3, 'SecCommon off', 0, 0)");
        } finally {
            conn.close();
        }
        ISecCommonSV sv = (ISecCommonSV) ServiceFactory.getService(ISecCommonSV.class);
        IBOSecStaticDataValue[] rows = sv.getSecStaticData(944001L);
        // Only the two used rows come back, and sort order 1 puts "SecCommon a" first even though
        // its CODE_ID is 2.
        assertEquals(2, rows.length);
        assertEquals("SecCommon a", rows[0].getCodeName());
        assertEquals("SecCommon b", sv.getSecStaticData(944001L, 1L).getCodeName());
        // The unused row is not found by type and id either.
        assertNull(sv.getSecStaticData(944001L, 3L));
        // The admin code and the operator id -110 are expected to resolve to region "0".
        assertEquals("0", sv.getRegionIdByCode("admin"));
        assertEquals("0", sv.getRegionIdByOperId(-110));
        assertTrue(sv.isSecDBNomal());
    }
}
