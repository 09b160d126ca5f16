/*
 * Default district lookup that hands each call straight to DistrictUtil, returning its single
 * district by id or its full district array unchanged.
 */
package com.ai.secframe.orgmodel.bussiness.impl;

import com.ai.common.util.DistrictUtil;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

/**
 * 缺省行政区域的接入实现
 */
public class DefaultDistrictImpl implements IDistrict{

	public IDistrictValue getDistrictByDistrictId(long districtId) throws Exception{
		return DistrictUtil.getDistrictByDistrictId(districtId);
	}
	
	public IDistrictValue[] getAllDistrict() throws Exception{
		return DistrictUtil.getAllDistrict();
	}
}
