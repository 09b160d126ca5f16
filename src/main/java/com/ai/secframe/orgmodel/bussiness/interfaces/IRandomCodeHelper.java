package com.ai.secframe.orgmodel.bussiness.interfaces;

/**
 * 随机编码的接口
 */
public interface IRandomCodeHelper{

	/**
	 * 根据用户类型编码获取随机登录用户编码
	 * @param srcCode 用户类型编码
	 * @return 随机编码
	 * @throws Exception
	 */
	public String getCode(String srcCode) throws Exception;
}
