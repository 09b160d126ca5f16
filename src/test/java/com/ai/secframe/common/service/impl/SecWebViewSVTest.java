/*
 * Inserts web views and op-station rows for an operator id 946100 directly, then checks which
 * views the service returns for that operator, one view by id, and all views. Op stations point at
 * views through EXT1 and carry a STATE flag.
 */
package com.ai.secframe.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.common.service.interfaces.ISecWebViewSV;

import java.sql.Connection;

import org.junit.Test;

public class SecWebViewSVTest {

    /** Job 46: the web views of an operator's valid op stations (EXT1), each once, missing views left out. */
    @Test
    public void webViewsOfAnOperator() throws Exception {
        TestServer.port();
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            conn.createStatement().execute("INSERT INTO SEC_WEB_VIEW (VIEW_ID, VIEW_NAME, LINK_URL) VALUES (9461, 'SecWebView', '/view/9461')");
            // Two active op stations point at view 9461, one at view 9462, which has no row, and
            // one at 9463 with STATE 0.
            conn.createStatement().execute("INSERT INTO SEC_OP_STATION (OP_STATION_ID, OPERATOR_ID, STATION_ID, EXT1, STATE) VALUES "
                    + "(946101, 946100, 946101, 9461, 1), (946102, 946100, 946102, 9461, 1), (946103, 946100, 946103, 9462, 1), (946104, 946100, 946104, 9463, 0)");
            // View 9463 exists, but its only op station is inactive, so it is not among the
            // operator's views.
            conn.createStatement().execute("INSERT INTO SEC_WEB_VIEW (VIEW_ID, VIEW_NAME) VALUES (9463, 'SecWebView stopped')");
        } finally {
            conn.close();
        }
        ISecWebViewSV sv = (ISecWebViewSV) ServiceFactory.getService(ISecWebViewSV.class);
        IBOSecWebViewValue[] views = sv.getWebViewsByOperId(946100);
        // Only one view: 9461 once despite two stations, 9462 left out for lack of a row, 9463
        // left out through an inactive station.
        assertEquals(1, views.length);
        assertEquals("/view/9461", views[0].getLinkUrl());
        assertEquals("SecWebView", sv.getSecViewById(9461).getViewName());
        assertNull(sv.getSecViewById(9462));
        // An operator with no op stations gives null, not an empty array.
        assertNull(sv.getWebViewsByOperId(946199));
        IBOSecWebViewValue[] all = sv.getAllWebViews();
        int mine = 0;
        // Counts only this test's views because the table may hold others; both appear in the full
        // list whatever their link to operators.
        for (int i = 0; i < all.length; i++) {
            mine += all[i].getViewId() == 9461 || all[i].getViewId() == 9463 ? 1 : 0;
        }
        assertEquals(2, mine);
    }
}
