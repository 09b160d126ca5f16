/*
 * Password hook that turns the plain text into its digest using a new MD5 helper instance on every
 * call.
 */
package com.ai.secframe.orgmodel.bussiness.impl;

import com.ai.secframe.common.util.MD5;
import com.ai.secframe.orgmodel.bussiness.interfaces.IPassword;

/**
 * 用户密码处理的接入实现，采用MD5加密
 */
public class MD5PasswordImpl implements IPassword{

	public String getPassword(String plainText) throws Exception{
		MD5 md5 = new MD5();
		return md5.toDigest(plainText);
	}
}
