/*
 * Exercises the login and operate logs, whose rows live in one table per month named with a yyyyMM
 * suffix. Rows are written by a real login, by the log service directly, or as a side effect of
 * saving an organization and a role. They are then counted and paged by staff code, IP,
 * organization and a date range that may cross months. A test that sets a thread-level user has it
 * cleared afterwards.
 */
package com.ai.secframe.common.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.TestServer;
import com.ai.secframe.common.UserInfo;
import com.ai.secframe.common.bo.BOSecLoginLogBean;
import com.ai.secframe.common.bo.BOSecLoginLogEngine;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class SecLogSVTest {
    /**
     * Today's date as yyyy-MM-dd, taken once at class load; the day ranges below run from 00:00:00
     * to 23:59:59 of it.
     */
    private static final String DAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Returns the log service after TestServer.port() has run.
     */
    private ISecLogSV log() throws Exception {
        TestServer.port();
        return (ISecLogSV) ServiceFactory.getService(ISecLogSV.class);
    }

    /**
     * Clears the thread's service user so one test's identity does not carry into the next.
     */
    @After
    public void noThreadUser() {
        ServiceManager.setServiceUserInfo(null);
    }

    /** Job 42: a login writes its row in this month's table, the queries find it, the logout closes it. */
    @Test
    public void loginIsLoggedInTheMonthTableAndClosedByLogout() throws Exception {
        ISecLogSV sv = log();
        // Counts first, so the check after the login holds whatever rows earlier runs left for
        // admin today.
        int before = sv.querySecLoginLogCount("admin", "", DAY + " 00:00:00", DAY + " 23:59:59");
        // A real login over the test server writes the login row that the count and lookups below
        // see.
        TestServer admin = TestServer.login("admin", "Admin123");
        assertEquals(before + 1, sv.querySecLoginLogCount("admin", "", DAY + " 00:00:00", DAY + " 23:59:59"));
        IBOSecLoginLogValue last = sv.getLastLoginInfo("admin");
        // The current month's table name, for example SEC_LOGIN_LOG_202611 for November 2026.
        String month = "SEC_LOGIN_LOG_" + new SimpleDateFormat("yyyyMM").format(new Date());
        // STATE 1 marks the row as open right after login; the logout below sets it to 0 and fills
        // the logout date.
        assertEquals(1, BOSecLoginLogEngine.getBeansFromSql("SELECT * FROM " + month + " WHERE LOG_ID = :id AND STATE = 1",
                Collections.singletonMap("id", Long.valueOf(last.getLogId()))).length);
        admin.post("/logout", null);
        IBOSecLoginLogValue closed = sv.getSecLoginLogByLogId(last.getLogId());
        assertEquals(0, closed.getState());
        assertNotNull(closed.getLogoutDate());
    }

    /** A login-log range over two months is read from both month tables, in pages; the last open login is the latest. */
    @Test
    public void loginLogQuerySpansTwoMonthTablesInPages() throws Exception {
        ISecLogSV sv = log();
        // A nanoTime-based staff code keeps these rows apart from all other rows in the month
        // tables.
        String code = "SECLOG" + System.nanoTime();
        Calendar c = Calendar.getInstance();
        String month = new SimpleDateFormat("yyyy-MM-").format(c.getTime());
        // Stepping back one month gives last month's prefix; Calendar takes January back to
        // December of the year before.
        c.add(Calendar.MONTH, -1);
        String before = new SimpleDateFormat("yyyy-MM-").format(c.getTime());
        // One login on the 20th of last month and two just after midnight on the 1st of this
        // month, so the rows fall into two month tables.
        String[] dates = {before + "20 10:00:00", month + "01 00:00:01", month + "01 00:00:02"};
        long[] ids = new long[dates.length];
        for (int i = 0; i < dates.length; i++) {
            BOSecLoginLogBean row = new BOSecLoginLogBean();
            row.setStaffCode(code);
            row.setIp("10.9.9." + i);
            row.setState(1);
            row.setLoginDate(Timestamp.valueOf(dates[i]));
            sv.saveSecLoginLog(row);
            ids[i] = row.getLogId();
        }
        // From the 15th of last month to the end of this month's 1st covers all three rows.
        String from = before + "15 00:00:00", to = month + "01 23:59:59";
        assertEquals(3, sv.querySecLoginLogCount(code, "", from, to));
        // Ending on the 28th of last month keeps only the row of the 20th.
        assertEquals(1, sv.querySecLoginLogCount(code, "", from, before + "28 23:59:59"));
        // The IP filter keeps only the third row, whose IP ends in 2.
        assertEquals(1, sv.querySecLoginLogCount(code, "10.9.9.2", from, to));
        // The same count through the query-string form, with staffId, startDate and endDate packed
        // into one string.
        assertEquals(3, sv.querySecLoginLogCount("staffId=" + code + "&startDate=" + from + "&endDate=" + to, new HashMap(), null));
        // Pages are given as first and last row number: 1 to 2 gives two rows, 3 to 4 gives only
        // the third of three.
        IBOSecLoginLogValue[] page1 = sv.querySecLoginLog(code, "", from, to, 1, 2);
        IBOSecLoginLogValue[] page2 = sv.querySecLoginLog(code, "", from, to, 3, 4);
        assertEquals(2, page1.length);
        assertEquals(1, page2.length);
        long[] seen = {page1[0].getLogId(), page1[1].getLogId(), page2[0].getLogId()};
        // Sorted so the check ignores the order rows come back in across the union; it is compared
        // with the ids in the order they were saved.
        Arrays.sort(seen);
        assertArrayEquals(ids, seen);
        // The third row has the latest login date, so it is the last login for the code.
        assertEquals(ids[2], sv.getLastLoginInfo(code).getLogId());
    }

    /** Job 43: changes of an organization (OrgOperateLog) and a role (SysOperateLog) are logged and queried back. */
    @Test
    public void organizationAndRoleChangesAreInTheOperateLog() throws Exception {
        ISecLogSV sv = log();
        // Offsets 700000000 by nanoTime modulo 100000000 so each run gets its own organization id.
        long orgId = 700000000L + (System.nanoTime() % 100000000L);
        UserInfo user = new UserInfo();
        user.setID(-110);
        user.setCode("admin");
        user.setOrgId(orgId);
        // The thread user carries orgId; the operate-log queries below filter on that id and find
        // both saves.
        ServiceManager.setServiceUserInfo(user);
        BOSecOrganizeBean org = new BOSecOrganizeBean();
        org.setOrganizeName("SecLog org");
        org.setCode("SECLOG" + orgId);
        org.setParentOrganizeId(-2);
        ((ISecframeFSV) ServiceFactory.getService(ISecframeFSV.class)).saveSecOrganize(new IBOSecOrganizeValue[] {org});
        BOSecRoleBean role = new BOSecRoleBean();
        role.setRoleName("SecLog role " + orgId);
        role.setDomainId(1);
        ((ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class)).saveRole(new IBOSecRoleValue[] {role});

        String from = DAY + " 00:00:00", to = DAY + " 23:59:59";
        IBOSecOperateLogValue[] rows = sv.querySecOperateLog("", String.valueOf(orgId), "", "", from, to, 1, 10);
        // Collects table:recordId pairs so the check holds whatever order the rows come back in.
        Set tables = new HashSet();
        for (int i = 0; i < rows.length; i++) {
            tables.add(rows[i].getTableNameOp() + ":" + rows[i].getRecordId());
        }
        assertEquals(new HashSet(Arrays.asList(new String[] {"SEC_ORGANIZE:" + org.getOrganizeId(),
                "SEC_ROLE:" + role.getRoleId()})), tables);
        // The arguments "1" and "'SEC_ROLE'" narrow the count to the role change; the table name
        // is passed already quoted.
        assertEquals(1, sv.querySecOperateLogCount("", String.valueOf(orgId), "1", "'SEC_ROLE'", from, to));
        // The query-string form counts both changes.
        assertEquals(2, sv.querySecOperateLogCount("orgID=" + orgId + "&startDate=" + from + "&endDate=" + to, new HashMap(), null));
        // Rows 2 to 2 give the second of the two logged changes, one row.
        assertEquals(1, sv.querySecOperateLog("", String.valueOf(orgId), "", "", from, to, 2, 2).length);
    }
}
