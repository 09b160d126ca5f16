/*
 * The class serves security static code data, an operator's region id and a database health flag,
 * using services and DAOs fetched from ServiceFactory on each call. The region lookups take an
 * operator code or id and check the operator and its staff-organization record. A shared helper
 * then checks staff and organization state, picks the login station and organization, and fills a
 * map from which REGION_ID is read. Failed checks throw LoginException with a localized message.
 * The static-data and health methods instead wrap any Throwable in a plain Exception.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.privilege.LoginException;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.Constants;
import com.ai.secframe.common.dao.interfaces.ISecCommonDAO;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
import com.ai.secframe.common.util.SecframePropertisInfo;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecCommonSVImpl implements ISecCommonSV
{

	public IBOSecStaticDataValue[] getSecStaticData(long codeType)
			throws Exception, RemoteException
	{

		// Catching Throwable means even Errors from the factory or DAO reach callers as a checked
		// Exception whose cause is the original, after the stack trace is printed to standard
		// error.
		try
		{
			ISecCommonDAO secCommonDAO = (ISecCommonDAO) ServiceFactory
					.getService(ISecCommonDAO.class);
			IBOSecStaticDataValue[] values = secCommonDAO
					.getSecStaticData(codeType);

			return values;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			throw new Exception(e);
		}

	}

	public IBOSecStaticDataValue getSecStaticData(long codeType, long codeId)
			throws Exception, RemoteException
	{
		try
		{
			ISecCommonDAO secCommonDAO = (ISecCommonDAO) ServiceFactory
					.getService(ISecCommonDAO.class);
			IBOSecStaticDataValue ISysStaticDataValue = secCommonDAO
					.getSecStaticData(codeType, codeId);

			return ISysStaticDataValue;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			throw new Exception(e);
		}
	}

    /**
     * The result is null rather than an exception when the region or county district is not found,
     * because the helper then never puts REGION_ID in the map. A failed operator, staff or
     * organization check throws LoginException instead.
     */
    public String getRegionIdByCode(String operCode) throws Exception,RemoteException
    {

        Map userInfoMap = new HashMap();
        getLoginUserInfo(operCode, userInfoMap);
        return (String)userInfoMap.get("REGION_ID");
    }
    public String getRegionIdByOperId(long operId) throws Exception,RemoteException
    {
        Map userInfoMap = new HashMap();
        getLoginUserInfo(operId, userInfoMap);
        return (String)userInfoMap.get("REGION_ID");
    }
    
	/**
	 * Checks run in a fixed order: the operator is found by code, its state equals 1, and its
	 * staff-organization record is found; only then does the shared helper apply its own checks.
	 * The first failure therefore decides which message is thrown; the id-based overload below
	 * follows the same order.
	 */
	private void getLoginUserInfo(String operCode,Map userInfoMap) throws Exception, RemoteException{

		ISecOperatorSV operSV = (ISecOperatorSV)
		ServiceFactory.getService(ISecOperatorSV.class);
		IBOSecOperatorValue loginOperator = operSV.getOperatorByCode(operCode);
		if(null ==loginOperator)
		{
			throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nouser"));
		}
		if(1!=loginOperator.getState())
		{
			throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.userinvalid"));
		}

		IQBOSecOrgStaffOperValue operStaffValue = operSV.getOperQBOByCode(operCode);
		if(null ==operStaffValue)
		{
			throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nostaff"));
		}
		getLoginUserInfo(userInfoMap, operStaffValue);
	}

    private void getLoginUserInfo(long operId,Map userInfoMap) throws Exception, RemoteException{

        ISecOperatorSV operSV = (ISecOperatorSV)
        ServiceFactory.getService(ISecOperatorSV.class);
        IBOSecOperatorValue loginOperator = operSV.getOperatorById(operId);
        if(null ==loginOperator)
        {
            throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nouser"));
        }
        if(1!=loginOperator.getState())
        {
            throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.userinvalid"));
        }

        IQBOSecOrgStaffOperValue operStaffValue = operSV.getOperQBOByOperId(operId);
        if(null ==operStaffValue)
        {
            throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.nostaff"));
        }
        getLoginUserInfo(userInfoMap, operStaffValue);
    }    
	private void getLoginUserInfo(Map userInfoMap,IQBOSecOrgStaffOperValue operStaffValue) throws Exception{
		ISecOperatorSV operSV=(ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
		// 员工状态不为正常状态，抛出异常
		if (1 != operStaffValue.getStaffstate())
		{
			throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.staffnouser"));
		} // 组织状态不为正常状态，抛出异常
		if (1 != operStaffValue.getOrgstate())
		{
			throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.orgnouser"));
		}
		long loginOrganizeId = operStaffValue.getOrganizeId();
		IBOSecStationValue baseStationValue = operSV.getBaseStationByOperId(operStaffValue.getOperatorId());
		if (null != baseStationValue)
		{
			ISecOpStationSV opStationService = (ISecOpStationSV)
			ServiceFactory.getService(ISecOpStationSV.class);
			IBOSecOpStationValue opStationValue = opStationService.getOpStationByOpIdAndStationId(operStaffValue.getOperatorId(), baseStationValue.getStationId());
			// The op-station record is read without a null check, so an operator with a base
			// station but no matching op-station record ends in NullPointerException here.
			long opStationId = opStationValue.getOpStationId();
			userInfoMap.put("LOGIN_STATION_ID",baseStationValue.getStationId());
			userInfoMap.put("LOGIN_STATION_KEY",opStationId);
			loginOrganizeId = baseStationValue.getOrganizeId();
		}else
		{
			// Without a base station, both station keys are set to -1 and the staff record's
			// organization stays the login organization; with one, the station's organization
			// replaces it.
			userInfoMap.put("LOGIN_STATION_ID", Long.valueOf(-1L));
			userInfoMap.put("LOGIN_STATION_KEY", Long.valueOf(-1L));
		}
		ISecOrganizeSV organizeSV=
		(ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
		IBOSecOrganizeValue organizeValue = organizeSV.getSecOrganizeById(loginOrganizeId); 
		//登录时，组织bo为空 抛出异常
		if(null==organizeValue){
			throw new LoginException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secloginsvimpl.noorganize"));
		}
		// The district implementation is the class named by
		// SecframePropertisInfo.ORG_DISTRICT_IMPL, created reflectively on every call, so it needs
		// a public no-argument constructor. A missing class surfaces as ClassNotFoundException.
		IDistrict iDistrict=(IDistrict)Class.forName(SecframePropertisInfo.ORG_DISTRICT_IMPL).newInstance();
		 IDistrictValue regionBean = iDistrict.getDistrictByDistrictId(new Long(organizeValue.getDistrictId()));
		 IDistrictValue countyBean = iDistrict.getDistrictByDistrictId(organizeValue.getCountyId());
		// The district and region keys are written only when both lookups return a bean; if either
		// is null, the map keeps just the station keys and the region methods return null.
		if (regionBean != null && countyBean != null)
		{
			// DISTRICT_ID holds the organization's county id as a string, while COUNTY_ID and
			// REGION_ID hold the region ids of the county and region beans; for a county id of 12,
			// DISTRICT_ID is "12". IS_PROVINCE_CODE becomes "true" only for a non-blank region id
			// equal to Constants.PROVINCE_REGION_ID.
			userInfoMap.put("DISTRICT_ID", String.valueOf(organizeValue.getCountyId()));
			userInfoMap.put("COUNTY_ID", countyBean.getRegionId());
			userInfoMap.put("REGION_ID", regionBean.getRegionId());
			String regionId = regionBean.getRegionId();
			if(StringUtils.isNotBlank(regionId) && regionId.equals(Constants.PROVINCE_REGION_ID))
				userInfoMap.put(Constants.IS_PROVINCE_CODE, "true");
			else
				userInfoMap.put(Constants.IS_PROVINCE_CODE, "false");
			
		}
	}

	/**
	 * The DAO's health check is wrapped like the static-data lookups, so any failure, an Error
	 * included, arrives as an Exception rather than as a false result.
	 */
	public boolean isSecDBNomal() throws Exception, RemoteException
	{
		try
		{
			ISecCommonDAO secCommonDAO = (ISecCommonDAO) ServiceFactory
					.getService(ISecCommonDAO.class);
			boolean returnValue = secCommonDAO.isSecDBNomal();
			return returnValue;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			throw new Exception(e);
		}
	}
}
