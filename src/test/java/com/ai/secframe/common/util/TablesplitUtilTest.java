/*
 * Checks the month-table helpers. getMonths lists the yyyyMM suffixes a date range touches.
 * buildUnionSql repeats a query once per month, with the {T} placeholder replaced by that month's
 * table, and joins the copies with UNION ALL. createRowIndexSql numbers the union's rows so a page
 * can be picked by ROWINDEX, and the second test runs that SQL on an in-memory H2 database.
 */
package com.ai.secframe.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TablesplitUtilTest {

	@Test
	public void rangeAcrossTwoMonthsGivesBothMonthTables() throws Exception {
		String[] months = TablesplitUtil.getMonths("2026-11-15 00:00:00", "2026-12-03 23:59:59", "");
		assertArrayEquals(new String[] { "202611", "202612" }, months);
		// A range across a year end gives December and January of the next year.
		assertArrayEquals(new String[] { "202612", "202701" },
				TablesplitUtil.getMonths("2026-12-31 10:00:00", "2027-01-01 00:00:00", ""));

		String sql = TablesplitUtil.buildUnionSql(months, new String[] { "SEC_LOGIN_LOG" },
				"select * from {SEC_LOGIN_LOG}", "");
		assertEquals("select * from SEC_LOGIN_LOG_202611 UNION ALL select * from SEC_LOGIN_LOG_202612", sql);
	}

	@Test
	public void rowIndexSelectPagesOverTheUnion() throws Exception {
		// H2 runs the generated SQL in Oracle mode; the named in-memory database lives only while
		// this connection is open.
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:tablesplit;MODE=Oracle", "sa", "");
		try {
			Statement st = conn.createStatement();
			st.execute("CREATE TABLE T_202611 (ID NUMBER(12), IP VARCHAR(20))");
			st.execute("CREATE TABLE T_202612 (ID NUMBER(12), IP VARCHAR(20))");
			st.execute("INSERT INTO T_202611 VALUES (1, 'a'), (2, 'b')");
			st.execute("INSERT INTO T_202612 VALUES (3, 'a'), (4, 'a')");
			String union = TablesplitUtil.buildUnionSql(new String[] { "202611", "202612" }, new String[] { "T" },
					"select * from {T}", "");
			// The filter and order apply before numbering: the IP 'a' rows ordered by ID are 1, 3
			// and 4, numbered 1 to 3, so rowindex 2 to 3 gives ids 3 and 4.
			String sql = TablesplitUtil.createRowIndexSql(union, " where 1 = 1 and IP = 'a' order by ID")
					+ " where 1 = 1 and rowindex >= 2 and rowindex <= 3";
			ResultSet rs = st.executeQuery(sql);
			List ids = new ArrayList();
			while (rs.next()) {
				ids.add(rs.getLong("ID") + "@" + rs.getLong(TablesplitUtil.ROWINDEX));
			}
			assertEquals("[3@2, 4@3]", ids.toString());
		} finally {
			conn.close();
		}
	}
}
