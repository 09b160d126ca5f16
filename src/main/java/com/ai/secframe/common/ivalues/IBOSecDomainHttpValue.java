/*
 * Describes a record that ties an integer domain id to a URL, its description and an integer
 * network type. Each S_ constant holds the upper-case field name for one getter/setter pair, e.g.
 * S_DomainId is "DOMAIN_ID". ISecDomainDAO returns these by domain id or by a SQL condition with a
 * parameter map.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * 域链接信息 
 */
public interface IBOSecDomainHttpValue extends DataStructInterface {
	public final static String S_HttpDesc = "HTTP_DESC";

	public final static String S_DomainId = "DOMAIN_ID";

	public final static String S_Http = "HTTP";

	public final static String S_NetType = "NET_TYPE";


	/**
	 * 获取http描述
	 */
	public String getHttpDesc();

	/**
	 * 获取域ID
	 */
	public int getDomainId();

	/**
	 * 获取URL链接
	 */
	public String getHttp();

	/**
	 * 获取网络类型
	 */
	public int getNetType();


	/**
	 * 设置http描述
	 */
	public void setHttpDesc(String httpDesc);

	/**
	 * 设置域ID
	 */
	public void setDomainId(int domainId);

	/**
	 * 设置URL链接
	 */
	public void setHttp(String http);

	/**
	 * 设置网络类型
	 */
	public void setNetType(int netType);
}
