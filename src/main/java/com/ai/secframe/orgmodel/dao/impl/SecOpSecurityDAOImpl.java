/*
 * Loads an operator security record by primary key from BOSecOpSecurityEngine.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.secframe.orgmodel.bo.BOSecOpSecurityEngine;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpSecurityDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpSecurityValue;

/**
 * 安全性操作信息数据操作层实现
 *
 */
public class SecOpSecurityDAOImpl implements ISecOpSecurityDAO{

	/**
	 * 取得安全性操作信息值对象
	 * 
	 * @param opSecId 安全性操作表主键
	 * @return 安全性值对象
	 */
	@Override
	public IBOSecOpSecurityValue getOpSecurityById(long opSecId)
			throws Exception{
		// The long id is narrowed to an int before the lookup, keeping only its low 32 bits.
		return BOSecOpSecurityEngine.getBean(new Long(opSecId).intValue());
	}

}
