package com.ai.secframe.orgmodel.bussiness.interfaces;

import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

/**
 * DefaultDistrictImpl implements this by delegating both queries to DistrictUtil.
 */
public interface IDistrict{

	/**
	 * 按区域编码查询行政区域的值对象
	 * @param districtId 区域编号
	 * @return 行政区域值对象
	 * @throws Exception
	 */
	public IDistrictValue getDistrictByDistrictId(long districtId) throws Exception;
	
	/**
	 * 查询所有生效状态的行政区域
	 * @return 所有生效状态的行政区域
	 * @throws Exception
	 */
	public IDistrictValue[] getAllDistrict() throws Exception;
}
