/*
 * Groups helpers for the security module. They are an administrator check against a constant, a
 * district lookup over DistrictUtil's full list, and a prepared update run on the current session
 * connection.
 */
package com.ai.secframe.common.util;

import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.util.DistrictUtil;
import com.ai.secframe.common.Constants;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 安全模块的公用方法
 */
public class SecframeUtil {

	private static transient Log log = LogFactory.getLog(SecframeUtil.class);

	/**
	 * 是否系统管理员（操作员标识为 Constants.SUPER_ADMIN_ID）
	 */
	public static boolean isAdmin(long operatorId) {
		return operatorId == Constants.SUPER_ADMIN_ID;
	}

	/**
	 * 按区域编码（BS_DISTRICT.REGION_ID）查找行政区域，有多个时取第一个；没有或出错时返回null
	 */
	public static IBOBsDistrictValue getDistrictByRegionId(String regionId) {
		if (regionId == null || regionId.trim().length() == 0) {
			return null;
		}
		try {
			IDistrictValue[] districts = DistrictUtil.getAllDistrict();
			for (int i = 0; districts != null && i < districts.length; i++) {
				// The trimmed region ID must equal the district's region ID exactly. A match that
				// is not an IBOBsDistrictValue is skipped and the search goes on past it.
				if (districts[i] != null && regionId.trim().equals(districts[i].getRegionId())
						&& districts[i] instanceof IBOBsDistrictValue) {
					return (IBOBsDistrictValue) districts[i];
				}
			}
		} catch (Exception e) {
			log.error("query district by regionId[" + regionId + "] fail", e);
		}
		return null;
	}

	/**
	 * 在配置的数据库连接上执行更新语句（AIIPS系统经数据库链接同步），参数按顺序绑定到 ? 上
	 * @param sql 更新语句
	 * @param params 参数
	 * @return 执行成功返回true
	 */
	public static boolean executeSQLFromAiips(String sql, Object[] params) throws Exception {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = ServiceManager.getSession().getConnection();
			ps = conn.prepareStatement(sql);
			for (int i = 0; params != null && i < params.length; i++) {
				// Parameters are bound in array order to 1-based positions; with null or empty
				// params the statement runs with nothing bound.
				ps.setObject(i + 1, params[i]);
			}
			int count = ps.executeUpdate();
			if (log.isDebugEnabled())
				log.debug("executeSQLFromAiips: " + count + " rows");
			// Returns true whenever executeUpdate returns, even for zero rows. Failures propagate
			// as exceptions after the statement and connection are closed.
			return true;
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				conn.close();
			}
		}
	}
}
