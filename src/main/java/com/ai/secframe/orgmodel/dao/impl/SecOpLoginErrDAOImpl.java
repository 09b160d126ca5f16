/*
 * Data access for operator login-error records through BOSecOpLoginErrEngine: lookup by operator,
 * a generic conditional query, and a save that refreshes the valid date.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.orgmodel.bo.BOSecOpLoginErrEngine;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpLoginErrDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpLoginErrValue;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全性操作错误信息数据操作层实现
 *
 */
public class SecOpLoginErrDAOImpl implements ISecOpLoginErrDAO{

	/**
	 * 取得安全性操作错误信息值对象
	 * 
	 * @param operatorId 操作员表主键
	 * @return 安全性值对象
	 */
	@Override
	public IBOSecOpLoginErrValue getSecOpLoginErrValueByOperId(long operatorId) throws Exception{
		StringBuilder condition = new StringBuilder();
		condition.append("OPERATOR_ID").append(
				"= ").append(":operatorId");

		Map param = new HashMap();
		// The operator id is bound as a String, not a number.
		param.put("operatorId", String.valueOf(operatorId));

		IBOSecOpLoginErrValue[] secOpSecurityValue = getSecOpLoginErrValue(
				condition.toString(), param);

		// Only the first matching row is returned; no rows, or a null array, gives null.
		if(null != secOpSecurityValue && secOpSecurityValue.length != 0){
			return secOpSecurityValue[0];
		}
		else{
			return null;
		}
	}

	@Override
	public void save(IBOSecOpLoginErrValue secOpLoginErrValue) throws Exception{
		if(null != secOpLoginErrValue){
			// Each save overwrites the valid date with the system date from the id generator; null
			// input is ignored.
			secOpLoginErrValue.setValidDate(ServiceManager
					.getIdGenerator().getSysDate());
			BOSecOpLoginErrEngine.save(secOpLoginErrValue);
		}
	}

	@Override
	public IBOSecOpLoginErrValue[] getSecOpLoginErrValue(String condition,
			Map map) throws Exception{
		return BOSecOpLoginErrEngine.getBeans(
				condition, map);
	}

}
