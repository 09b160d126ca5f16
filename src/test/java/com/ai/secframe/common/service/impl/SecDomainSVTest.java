/*
 * Checks the domain service against rows that are inserted straight into SEC_DOMAIN and
 * SEC_DOMAIN_HTTP through the session connection. The rows are then read back by id, by a
 * named-parameter condition and as address rows. The inserts must finish and the connection must
 * close before the service calls.
 */
package com.ai.secframe.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.ivalues.IBOSecDomainHttpValue;
import com.ai.secframe.common.service.interfaces.ISecDomainSV;

import java.sql.Connection;
import java.util.Collections;

import org.junit.Test;

public class SecDomainSVTest {

    /** Job 45: a domain and its addresses by id and by condition. */
    @Test
    public void domainAndItsAddresses() throws Exception {
        // Called before the session or any service is touched, as every test in these files does.
        TestServer.port();
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            conn.createStatement().execute("INSERT INTO SEC_DOMAIN (DOMAIN_ID, DOMAIN_NAME) VALUES (9451, 'SecDomain')");
            conn.createStatement().execute("INSERT INTO SEC_DOMAIN_HTTP (DOMAIN_ID, NET_TYPE, HTTP) VALUES "
                    + "(9451, 2, 'http://outer.example/'), (9451, 1, 'http://inner.example/')");
        } finally {
            // Closing in finally gives the connection back even when an insert fails.
            conn.close();
        }
        ISecDomainSV sv = (ISecDomainSV) ServiceFactory.getService(ISecDomainSV.class);
        assertEquals("SecDomain", sv.getDomainByDomainId(9451).getDomainName());
        assertEquals(9451, sv.getDomainByCond("DOMAIN_NAME = :name", Collections.singletonMap("name", "SecDomain"))[0].getDomainId());
        // Ordering by NET_TYPE puts the NET_TYPE 1 row first, so http[0] is the inner address even
        // though it was inserted second.
        IBOSecDomainHttpValue[] http = sv.getDomainHttpByCond("DOMAIN_ID = :id ORDER BY NET_TYPE", Collections.singletonMap("id", Long.valueOf(9451)));
        assertEquals(2, http.length);
        assertEquals("http://inner.example/", http[0].getHttp());
        assertEquals(9451, sv.getDomainHttpByDomainId(9451).getDomainId());
        // Domain 9452 has no address rows, so the lookup gives null rather than an empty value.
        assertNull(sv.getDomainHttpByDomainId(9452));
    }
}
