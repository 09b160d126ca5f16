package com.ai.secframe.extend.service.interfaces;

import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.ivalues.IBOSecOrganizeExtValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 组织机构及其扩展信息(SEC_ORGANIZE, SEC_ORGANIZE_EXT)的服务
 */
public interface ISecOrganizeExtSV {

	/**
	 * 查询组织机构及其扩展信息
	 */
	public IBOSecOrgAndExtValue qrySecOrganizeById(String organizeId) throws Exception, RemoteException;

	/**
	 * 查询有效(STATE=1)的组织机构及其扩展信息; pOrganizeId非空时查其下级
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgs(String pOrganizeId, String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType,
			String secOrgType, String thirdOrgType) throws Exception, RemoteException;

	/**
	 * 按状态查询组织机构及其扩展信息; pOrganizeId非空时查其下级
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgs(String pOrganizeId, String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType,
			String secOrgType, String thirdOrgType, int[] filterStates) throws Exception, RemoteException;

	/**
	 * 保存组织机构及其扩展信息
	 */
	public String saveSecOrgAndExt(IBOSecOrganizeValue secOrgnize, IBOSecOrganizeExtValue secOrgExt)
			throws Exception, RemoteException;

	/**
	 * 删除组织机构及其扩展信息(有下级组织时不删除), 返回结果信息
	 */
	public String delSecOrgAndExt(IBOSecOrganizeValue secOrgnize, IBOSecOrganizeExtValue secOrgExt)
			throws Exception, RemoteException;

	/**
	 * 查询组织机构扩展信息; isForAllState为false时只查有效的
	 */
	public IBOSecOrganizeExtValue qryOrgExtById(String organizeId, boolean isForAllState)
			throws Exception, RemoteException;

	/**
	 * 分页查询有效的组织机构及其扩展信息
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String pOrganizeId, String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType, int startIndex, int endIndex) throws Exception, RemoteException;

	/**
	 * 按状态分页查询组织机构及其扩展信息
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String pOrganizeId, String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType, int startIndex, int endIndex, int[] filterStates) throws Exception, RemoteException;

	/**
	 * 有效的组织机构及其扩展信息的条数
	 */
	public int qrySecOrgAndExtsCount(String pOrganizeId, String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType) throws Exception, RemoteException;

	/**
	 * 按状态统计组织机构及其扩展信息的条数
	 */
	public int qrySecOrgAndExtsCount(String pOrganizeId, String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType, int[] filterStates) throws Exception, RemoteException;

	/**
	 * 按条件查询组织机构及其扩展信息
	 */
	public IBOSecOrgAndExtValue[] querySecOrgAndExtValues(String condition, Map map) throws Exception, RemoteException;
}
