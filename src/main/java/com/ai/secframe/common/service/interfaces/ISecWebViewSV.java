package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecWebViewValue;

import java.rmi.RemoteException;

/**
 * 获取页面相关信息SERVICES
 */
public interface ISecWebViewSV {

	/**
	 * 根据页面的ID来获取页面信息
	 */
	public IBOSecWebViewValue getSecViewById(int viewId) throws Exception;
	
	/**
	 * 根据操作员的ID来获得页面信息集合
	 */
	public IBOSecWebViewValue[] getWebViewsByOperId(long operId) throws Exception;

	/**
	 * 获得所有的页面信息
	 */
	public IBOSecWebViewValue[] getAllWebViews() throws Exception,RemoteException;
}
