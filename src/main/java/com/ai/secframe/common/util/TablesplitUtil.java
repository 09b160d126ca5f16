/*
 * Expands a query that names tables as {TABLE} into a UNION over the monthly tables TABLE_YYYYMM
 * for a date range. getMonths turns the range into ascending YYYYMM strings. filterExistingMonths
 * and tablesExist consult the JDBC table list that tableNames reads on its own session connection.
 * buildUnionSql then substitutes each month into the query and joins the copies, and
 * createRowIndexSql wraps the result with a ROWINDEX column for paging.
 */
package com.ai.secframe.common.util;

import com.ai.appframe2.common.ServiceManager;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 按月分表的查询：日志表按月分为 &lt;TABLE&gt;_YYYYMM（如 SEC_LOGIN_LOG_202612），
 * 查询语句中用 {TABLE} 表示分表，按日期范围展开为各月分表的 UNION。
 */
public class TablesplitUtil {

	private static transient Log log = LogFactory.getLog(TablesplitUtil.class);

	/** 行号列的名称，调用者按它分页 */
	public static final String ROWINDEX = "ROWINDEX";

	/**
	 * Matches a four-digit year and a one- or two-digit month after at most one non-digit.
	 * "2026-11-15" and "20261115" both give 2026 and 11, and "2026/3" gives 2026 and 3.
	 */
	private static final Pattern YEAR_MONTH = Pattern.compile("^\\s*(\\d{4})\\D?(\\d{1,2})");

	/**
	 * 日期范围所覆盖的各月分表的UNION。
	 * 每个月份把 sql 中的 {TABLE}（tables 中的每个表名）换成 TABLE_YYYYMM，再用 UNION ALL 连接。
	 * 起止日期都为空时取当月；只有结束日期时取结束日期的月份；只有开始日期时从开始月份到当月。
	 * 库中不存在的月表被略去；都不存在时查询不分表的 TABLE 本身（它也不存在时不略去）。
	 * @param startDate 开始日期，如 2026-11-15 00:00:00
	 * @param endDate 结束日期
	 * @param tables 分表的表名，如 {"SEC_LOGIN_LOG"}
	 * @param dateColumn 分表所依据的日期列（调用者据此过滤，如 LOGIN_DATE）
	 * @param dateFormat 起止日期的格式（SimpleDateFormat），空时自动识别 yyyy-MM-dd[ HH:mm:ss]、yyyyMMdd、yyyy-MM 等
	 * @param sql 含 {TABLE} 的查询语句，如 select * from {SEC_LOGIN_LOG}
	 * @param unionType 连接方式，空时为 UNION ALL
	 * @return 展开后的SQL
	 */
	public static String getUnionSqlByEndDateAndStartDate(String startDate, String endDate, String[] tables,
			String dateColumn, String dateFormat, String sql, String unionType) throws Exception {
		String[] months = getMonths(startDate, endDate, dateFormat);
		// The result selects the query below. It is null when the metadata cannot be read, empty
		// when no month table exists, and otherwise holds the months whose tables are present.
		String[] existing = filterExistingMonths(months, tables);
		if (existing == null) {
			// 无法查看库中的表：不略去
			return buildUnionSql(months, tables, sql, unionType);
		}
		if (existing.length > 0) {
			return buildUnionSql(existing, tables, sql, unionType);
		}
		// When no month table is present, the unsplit table is queried if every base table exists,
		// so {SEC_LOGIN_LOG} becomes SEC_LOGIN_LOG.
		if (tablesExist(tables)) {
			String base = sql;
			for (int i = 0; tables != null && i < tables.length; i++) {
				base = StringUtils.replace(base, "{" + tables[i] + "}", tables[i]);
			}
			return base;
		}
		return buildUnionSql(months, tables, sql, unionType);
	}

	/**
	 * 在展开的SQL外加上查询条件和行号列 ROWINDEX（1起），调用者在结果后接 " where ... rowindex ..." 分页
	 * @param sql 展开后的SQL
	 * @param condition 条件，以 where 开头，可含 order by
	 */
	public static String createRowIndexSql(String sql, String condition) {
		StringBuilder sb = new StringBuilder();
		// ROWNUM is assigned in the middle query over the filtered and ordered inner SELECT, so
		// ROWINDEX numbers follow the condition's order by.
		sb.append("SELECT * FROM (SELECT T.*, ROWNUM AS ").append(ROWINDEX).append(" FROM (SELECT * FROM (")
				.append(sql).append(") U ");
		if (StringUtils.isNotBlank(condition)) {
			sb.append(condition);
		}
		sb.append(") T) R");
		return sb.toString();
	}

	/**
	 * 各月分表的UNION（不查库）
	 */
	public static String buildUnionSql(String[] months, String[] tables, String sql, String unionType) {
		// A blank unionType becomes UNION ALL, which keeps duplicate rows across months.
		String union = StringUtils.isBlank(unionType) ? "UNION ALL" : unionType.trim();
		StringBuilder sb = new StringBuilder();
		for (int m = 0; m < months.length; m++) {
			String one = sql;
			for (int i = 0; tables != null && i < tables.length; i++) {
				// StringUtils.replace swaps every occurrence. For example, months {202611, 202612}
				// turn "select * from {SEC_LOGIN_LOG}" into "select * from SEC_LOGIN_LOG_202611
				// UNION ALL select * from SEC_LOGIN_LOG_202612".
				one = StringUtils.replace(one, "{" + tables[i] + "}", tables[i] + "_" + months[m]);
			}
			if (m > 0) {
				sb.append(" ").append(union).append(" ");
			}
			sb.append(one);
		}
		return sb.toString();
	}

	/**
	 * 日期范围覆盖的月份（YYYYMM），按时间先后
	 */
	public static String[] getMonths(String startDate, String endDate, String dateFormat) throws Exception {
		Calendar now = Calendar.getInstance();
		int[] current = new int[] { now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1 };
		int[] start;
		int[] end;
		if (StringUtils.isBlank(startDate) && StringUtils.isBlank(endDate)) {
			start = current;
			end = current;
		} else if (StringUtils.isBlank(startDate)) {
			end = parseYearMonth(endDate, dateFormat);
			start = end;
		} else if (StringUtils.isBlank(endDate)) {
			start = parseYearMonth(startDate, dateFormat);
			end = current;
		} else {
			start = parseYearMonth(startDate, dateFormat);
			end = parseYearMonth(endDate, dateFormat);
		}
		// Months are counted as year * 12 + month - 1 so that a range can cross years. 2026-11
		// gives 24322 and 2027-02 gives 24325, which yields 202611, 202612, 202701 and 202702.
		int from = start[0] * 12 + start[1] - 1;
		int to = end[0] * 12 + end[1] - 1;
		// A start after the end is swapped rather than rejected, so the list is always ascending
		// and holds at least one month.
		if (from > to) {
			int t = from;
			from = to;
			to = t;
		}
		String[] months = new String[to - from + 1];
		for (int i = from; i <= to; i++) {
			int month = i % 12 + 1;
			months[i - from] = (i / 12) + (month < 10 ? "0" : "") + month;
		}
		return months;
	}

	private static int[] parseYearMonth(String date, String dateFormat) throws Exception {
		if (StringUtils.isNotBlank(dateFormat)) {
			// With an explicit format, parsing is non-lenient, so "2026-13-01" with yyyy-MM-dd
			// throws ParseException instead of rolling over.
			SimpleDateFormat f = new SimpleDateFormat(dateFormat.trim());
			f.setLenient(false);
			Date d = f.parse(date.trim());
			Calendar c = Calendar.getInstance();
			c.setTime(d);
			return new int[] { c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1 };
		}
		Matcher m = YEAR_MONTH.matcher(date);
		if (m.find()) {
			int year = Integer.parseInt(m.group(1));
			int month = Integer.parseInt(m.group(2));
			// A month such as the 13 in "2026-13" falls through to the exception below.
			if (month >= 1 && month <= 12) {
				return new int[] { year, month };
			}
		}
		throw new Exception("invalid date: " + date);
	}

	/**
	 * 库中存在（每个表的月表都存在）的月份；无法查看库时返回null
	 */
	private static String[] filterExistingMonths(String[] months, String[] tables) {
		if (tables == null || tables.length == 0) {
			return months;
		}
		Set names = tableNames(tables);
		if (names == null) {
			return null;
		}
		List kept = new ArrayList();
		for (int m = 0; m < months.length; m++) {
			boolean all = true;
			for (int i = 0; i < tables.length && all; i++) {
				// A month is kept only if every listed table has its month table; names are
				// compared in upper case.
				all = names.contains((tables[i] + "_" + months[m]).toUpperCase());
			}
			if (all) {
				kept.add(months[m]);
			}
		}
		return (String[]) kept.toArray(new String[0]);
	}

	private static boolean tablesExist(String[] tables) {
		Set names = tableNames(tables);
		if (names == null || tables == null) {
			return false;
		}
		for (int i = 0; i < tables.length; i++) {
			if (!names.contains(tables[i].toUpperCase())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 库中以这些表名开头的表名（大写）；无法查看库时返回null
	 */
	@SuppressWarnings("unchecked")
	private static Set tableNames(String[] tables) {
		Connection conn = null;
		try {
			conn = ServiceManager.getSession().getConnection();
			DatabaseMetaData md = conn.getMetaData();
			Set names = new HashSet();
			for (int i = 0; i < tables.length; i++) {
				// The prefix is used as a search pattern, so the set can also hold other tables
				// that share the prefix; callers only test exact names.
				ResultSet rs = md.getTables(null, null, tables[i].toUpperCase() + "%", null);
				try {
					while (rs.next()) {
						names.add(rs.getString("TABLE_NAME").toUpperCase());
					}
				} finally {
					rs.close();
				}
			}
			return names;
		} catch (Throwable e) {
			if (log.isDebugEnabled())
				log.debug("cannot list the month tables", e);
			// Any failure gives null. filterExistingMonths passes the null on and tablesExist
			// treats it as false, so a query is still built.
			return null;
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
