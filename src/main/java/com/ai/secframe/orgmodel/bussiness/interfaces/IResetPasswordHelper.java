package com.ai.secframe.orgmodel.bussiness.interfaces;

/**
 * 重置密码接口
 */
public interface IResetPasswordHelper{

	
	/**
	 * 重置密码
	 * @param operId
	 * @param code
	 * @param billId
	 * @param email
	 * @return
	 * @throws Exception
	 */
	public String getPassword(long operId, String code,String billId,String email) throws Exception;
}
