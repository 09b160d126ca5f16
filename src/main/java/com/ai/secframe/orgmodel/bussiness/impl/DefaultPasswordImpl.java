/*
 * Default password hook: the plain text is passed unchanged to U.e, and that call's result is
 * returned as-is.
 */
package com.ai.secframe.orgmodel.bussiness.impl;

import com.ai.appframe2.complex.util.e.U;
import com.ai.secframe.orgmodel.bussiness.interfaces.IPassword;

/**
 * 用户密码处理的接入实现，缺省采用appframe的U类加密
 */
public class DefaultPasswordImpl implements IPassword{

	public String getPassword(String plainText) throws Exception{
		return U.e(plainText);
	}
}
