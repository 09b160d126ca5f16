/*
 * Checks ISecCacheFSV against a freshly saved organization: lookups by id and the channel check
 * first, then, only when memcached listens locally, that with the enable setting on a cached
 * answer survives a later save. A service user is set for the test's calls, and the finally block
 * restores the enable property and clears that user whatever the outcome.
 */
package com.ai.secframe.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.UserInfo;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;
import com.ai.secframe.mem.SecMemUtil;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;

import java.net.InetSocketAddress;
import java.net.Socket;

import org.junit.Assume;
import org.junit.Test;

public class SecCacheFSVTest {

    /**
     * Job 47 and its rule: ISecCacheFSV answers from the database while the cache is off; with the setting
     * mem.enable on, the second call is answered by memcached (the change in between is not seen).
     */
    @Test
    public void secondCallIsAnsweredFromMemcached() throws Exception {
        // Starts the shared server before any service is called.
        TestServer.port();
        UserInfo user = new UserInfo();
        user.setID(-110);
        user.setCode("admin");
        // Cleared again in the finally block.
        ServiceManager.setServiceUserInfo(user);
        // Kept so the finally block can put back exactly what was set before.
        String enable = System.getProperty("secframe." + SecMemUtil.KEY_ENABLE);
        try {
            // an id of its own for each run, so that no answer of an earlier run is in memcached
            long id = 800000000L + (System.nanoTime() % 100000000L);
            BOSecOrganizeBean org = new BOSecOrganizeBean();
            // For example, a nanoTime of 123456789012 leaves 56789012 after the modulo, so the id
            // is 856789012.
            org.setOrganizeId(id);
            org.setOrganizeName("SecCache A");
            org.setCode("SECCACHE" + id);
            org.setParentOrganizeId(-2);
            ISecframeFSV fsv = (ISecframeFSV) ServiceFactory.getService(ISecframeFSV.class);
            fsv.saveSecOrganize(new IBOSecOrganizeValue[] {org});
            ISecCacheFSV cache = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
            // This read happens before the test sets the enable property.
            assertEquals("SecCache A", cache.getSecOrganizeById(id, false).getOrganizeName());
            // an organization without an extension row, and an unknown one, are not channel organizations
            assertFalse(cache.isChannelOrg(id));
            // The negated id stands for an organization that does not exist.
            assertFalse(cache.isChannelOrg(-id));

            // With no memcached the rest is skipped instead of failing, and the property is never
            // changed.
            Assume.assumeTrue("memcached is not reachable on 127.0.0.1:11211", reachable());
            System.setProperty("secframe." + SecMemUtil.KEY_ENABLE, "true");
            // This read, with the cache on, is the one that fills memcached.
            assertEquals("SecCache A", cache.getSecOrganizeById(id, false).getOrganizeName());
            org.setOrganizeName("SecCache B");
            fsv.saveSecOrganize(new IBOSecOrganizeValue[] {org});
            // The stale name shows the answer came from memcached, not the database.
            assertEquals("SecCache A", cache.getSecOrganizeById(id, false).getOrganizeName());
            ISecOrganizeSV orgSV = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class);
            // ISecOrganizeSV reads past the cache and sees the new name, proving the save itself
            // took effect.
            assertEquals("SecCache B", orgSV.getSecOrganizeById(id, false).getOrganizeName());
        } finally {
            if (enable == null) {
                System.clearProperty("secframe." + SecMemUtil.KEY_ENABLE);
            } else {
                System.setProperty("secframe." + SecMemUtil.KEY_ENABLE, enable);
            }
            ServiceManager.setServiceUserInfo(null);
        }
    }

    /**
     * A one-second connect timeout; any exception counts as unreachable, and errors on close are
     * ignored.
     */
    private static boolean reachable() {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress("127.0.0.1", 11211), 1000);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                s.close();
            } catch (Exception e) {
            }
        }
    }
}
