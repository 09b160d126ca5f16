/*
 * Contract turning a plain-text password into the string its implementations compute from it.
 */
package com.ai.secframe.orgmodel.bussiness.interfaces;

/**
 * 用户密码处理的接入接口
 */
public interface IPassword{

	public String getPassword(String plainText) throws Exception;
}
