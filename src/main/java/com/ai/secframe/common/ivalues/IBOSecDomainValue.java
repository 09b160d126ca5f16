/*
 * Describes a permission domain record with an int id, a name, a description and an int
 * org-rebuild value. The S_ constants hold the upper-case field names, e.g. S_DomainName is
 * "DOMAIN_NAME". ISecDomainDAO returns one record by domain id, taking the id as a long although
 * the record stores an int, or an array for a SQL condition with a parameter map.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * 权限域 
 */
public interface IBOSecDomainValue extends DataStructInterface {
	public final static String S_DomainId = "DOMAIN_ID";

	public final static String S_DomainDesc = "DOMAIN_DESC";

	public final static String S_OrgRebuild = "ORG_REBUILD";

	public final static String S_DomainName = "DOMAIN_NAME";


	/**
	 * 获取域 ID
	 */
	public int getDomainId();

	/**
	 * 获取域描述
	 */
	public String getDomainDesc();

	/**
	 * 获取机构重构
	 */
	public int getOrgRebuild();

	/**
	 * 获取域名称
	 */
	public String getDomainName();


	/**
	 * 设置域 ID
	 */
	public void setDomainId(int domainId);

	/**
	 * 设置域描述
	 */
	public void setDomainDesc(String domainDesc);

	/**
	 * 设置机构重构
	 */
	public void setOrgRebuild(int orgRebuild);

	/**
	 * 设置域名称
	 */
	public void setDomainName(String domainName);
}
