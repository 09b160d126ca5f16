package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;

import java.rmi.RemoteException;

/**
 * Read access to the security code table; a single-row lookup needs both the code ID and its code
 * type.
 */
public interface ISecCommonDAO 
{
	public boolean isSecDBNomal() throws Exception, RemoteException;
	/**
	 * 得到所有的权限码表数据
	 * @param codetypeId
	 * @return
	 * @throws Exception
	 */
	public IBOSecStaticDataValue[] getSecStaticData(long codetypeId) throws Exception;
	/**
	 * 得到某个权限码表数据
	 * @param codeId
	 * @param codeTypeId
	 * @return
	 */
	public IBOSecStaticDataValue getSecStaticData(long codeId,long codeTypeId) throws Exception, RemoteException;
}
