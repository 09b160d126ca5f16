/*
 * Handles operator and staff maintenance requests from web pages: saving an operator with its
 * staff and base station, binding stations, checking login codes, resetting or changing passwords,
 * and loading operator, staff and station data. The void handlers read request parameters and call
 * ISecOperatorSV, ISecOpStationSV or ISecCommonSV. They reply through a CustomProperty whose
 * retVal is "1" or "0"; it is set in a finally block, so the reply is sent after early returns and
 * caught exceptions too. The refresh methods instead return data container arrays, or null when
 * input is blank, nothing is found or the service fails. Password handlers look up the operator's
 * region and set it as the center before calling the operator service.
 */
package com.ai.secframe.orgmodel.web;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.complex.center.CenterFactory;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
import com.ai.secframe.orgmodel.bo.BOSecOperatorBean;
import com.ai.secframe.orgmodel.bo.BOSecStaffBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecOperatorAction extends BaseAction {

	private final static transient Log log = LogFactory.getLog(SecOperatorAction.class);

	/**
	 * Reads the request body as data-container lists of operator and staff beans and saves them
	 * against station stId. With a blank stId nothing is read and retVal stays "1". Without an
	 * operator bean it links the existing operator operId to the station and the first staff bean;
	 * with one it saves the first operator, the first staff bean and the station together. Only
	 * element 0 of each bean array is used.
	 */
	public void saveOperatorAndStaff(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String retVal = "1";
		CustomProperty cp = CustomProperty.getInstance();
		try {
			String stIdStr = HttpUtil.getParameter(request,"stId");
			if(StringUtils.isNotBlank(stIdStr)){
				DataContainerList[] dcList = HttpUtil.getDataContainerLists(request.getInputStream(), 
					new Class[]{BOSecOperatorBean.class,BOSecStaffBean.class}
				);
				IBOSecOperatorValue[] operValueArray = null;
				IBOSecStaffValue[] sValueArray = null;
				if(dcList != null && dcList.length > 0){
					for(int i = 0; i < dcList.length; i++){
						// Each list's first column is sorted by its runtime array type; if two
						// lists hold the same bean type, the later one replaces the earlier.
						Object[] objArray = dcList[i].getColDataContainerInterface(0);
						if (objArray instanceof com.ai.secframe.orgmodel.bo.BOSecOperatorBean[]){
							operValueArray = (com.ai.secframe.orgmodel.bo.BOSecOperatorBean[])objArray;
						}else if (objArray instanceof com.ai.secframe.orgmodel.bo.BOSecStaffBean[]){
							sValueArray = (com.ai.secframe.orgmodel.bo.BOSecStaffBean[])objArray;
						}
					}
					// With no operator beans, operId is required; when it is blank nothing is
					// saved, yet retVal is still "1".
					if(operValueArray == null ){
						String operIdStr = HttpUtil.getParameter(request,"operId");
						if(StringUtils.isNotBlank(operIdStr)){
							ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
							sv.saveStaffAndBaseStation(Long.parseLong(stIdStr.trim()),Long.parseLong(operIdStr.trim()),(sValueArray!= null)?sValueArray[0]:null);
						}
					}else{
						ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
						sv.saveOperatorStaffStation(
							Long.parseLong(stIdStr.trim()),
							(operValueArray.length>0)?operValueArray[0]:null,
							(sValueArray!= null)?sValueArray[0]:null
						);
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a non-numeric stId or operId, is logged and reported as
			// retVal "0" with a localized message that, unlike saveOpStation, leaves out the
			// exception text.
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.staffsave"),e);
			retVal = "0";
			cp.set("retMsg",AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.staffsavefail"));
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}	
	}	
	/**
	 * Binds operator operId to station stId. Both must be non-blank, otherwise nothing is saved
	 * and retVal stays "1". The service takes the operator id first and the station id second.
	 */
	public void saveOpStation(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String retVal = "1";
		CustomProperty cp = CustomProperty.getInstance();
		try {
			String stIdStr = HttpUtil.getParameter(request,"stId");
			String operIdStr = HttpUtil.getParameter(request,"operId");
			if(StringUtils.isNotBlank(stIdStr)&&StringUtils.isNotBlank(operIdStr)){
				ISecOpStationSV sv = (ISecOpStationSV)ServiceFactory.getService(ISecOpStationSV.class);
				sv.saveOpStation(Long.parseLong(operIdStr.trim()),Long.parseLong(stIdStr.trim()),true);
			}
		} catch (Exception e) {
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.stationsave"),e);
			retVal = "0";
			// The failure message appends the exception text to the localized prefix.
			cp.set("retMsg", AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.stationsavefail")+e.getMessage());
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}



	/**
	 * Resets an operator's password through autoChangePassword after pointing the center at the
	 * operator's region. A blank operId leaves -2 as the id passed to both services. The id is
	 * parsed before the try, so a non-numeric operId throws out of the method and no retVal is
	 * written.
	 */
	public void resetPassword(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String retVal = "1";
		CustomProperty cp = CustomProperty.getInstance();
		long operId = -2L;
		String operIdStr = HttpUtil.getParameter(request, "operId");
		if(StringUtils.isNotBlank(operIdStr)){
			operId = new Long(operIdStr.trim());
		}
		try {
			ISecCommonSV secCommonSV = (ISecCommonSV)ServiceFactory.getService(ISecCommonSV.class);
			String regionId = secCommonSV.getRegionIdByOperId(operId);
			// The RegionId center is set before the operator service is obtained and called, the
			// same order as in setPasswordByCode and getPassword.
			CenterFactory.setCenterInfoByTypeAndValue("RegionId", regionId);
			ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			sv.autoChangePassword(operId);
		} catch (Exception e) {
			retVal = "0";		
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.reset"),e);
			String retMsg = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.resetfail");
			cp.set("retMsg", retMsg+"\n"+e.getMessage());
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}
	/**
	 * Lists operators for a grid. With a blank organizeId it searches the current user's
	 * organization by code, name and billId; otherwise it loads all operators of that
	 * organization. Service errors, including a non-numeric organizeId (parsed without trimming),
	 * are logged and give null instead of an exception.
	 */
	public DataContainerInterface[] refresh(HttpServletRequest request) throws Exception {

		String organizeId = HttpUtil.getParameter(request, "organizeId");
		String name = HttpUtil.getParameter(request,"name");
		// name arrives URL-encoded and is decoded as UTF-8; a null name is kept null because the
		// decoder would throw on it.
		name = (name==null)?name:URLDecoder.decode(name,"UTF-8");
		String code = HttpUtil.getParameter(request,"code");
		String billId = HttpUtil.getParameter(request,"billId");

		IQBOSecOrgStaffOperValue[] values =null;
		try {
			ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			if(StringUtils.isBlank(organizeId))
			{
			 	values = sv.getOperQBOByOrgAndCond(SessionManager.getUser().getOrgId(),code,name,billId);
			}else{
				values = sv.getAllOperQBOsByOrgId(Long.parseLong(organizeId),true);
			}
		} catch (Exception e) {
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.query"),e);
		}
		if(values != null)
			return (DataContainerInterface[])values;
		return null;
	}

	/**
	 * Returns the operator for operId in a one-element array, or null when operId is blank, no
	 * operator is found or the lookup fails.
	 */
	public DataContainerInterface[] refreshOperator(HttpServletRequest request) throws Exception {

		String operIdStr = HttpUtil.getParameter(request, "operId");
		IBOSecOperatorValue value = null;
		try {
			ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			if(StringUtils.isNotBlank(operIdStr)){
				value = sv.getOperatorById(Long.parseLong(operIdStr.trim()));
			}
		} catch (Exception e) {
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.errorid")+operIdStr+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.errorop"),e);
		}
		if(value != null)
			return new DataContainerInterface[]{(DataContainerInterface)value};
		return null;		
	}
	/**
	 * Same pattern as refreshOperator for staffId, except the id is not trimmed, so " 5" fails to
	 * parse and yields null after logging.
	 */
	public DataContainerInterface[] refreshStaff(HttpServletRequest request) throws Exception {

		String staffId = HttpUtil.getParameter(request, "staffId");
		IBOSecStaffValue value = null;
		try {
			ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			if(StringUtils.isNotBlank(staffId)){
				value = sv.getStaffById(Long.parseLong(staffId));
			}
		} catch (Exception e) {
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.errorid")+staffId+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.errorstaff"),e);
		}
		if(value != null)
			return new DataContainerInterface[]{(DataContainerInterface)value};
		return null;		
	}
	/**
	 * organizeId takes precedence: with it, all staff of that organization are loaded. Otherwise
	 * at least one of name, email or billId must be non-blank to search within the current user's
	 * organization; with none of them the service is not called and null is returned.
	 */
	public DataContainerInterface[] refreshStaffByOrgOrCond(HttpServletRequest request) throws Exception {

		String orgIdStr = HttpUtil.getParameter(request, "organizeId");
		String name = HttpUtil.getParameter(request, "name");
		String email = HttpUtil.getParameter(request, "email");
		String billId = HttpUtil.getParameter(request, "billId");
		IQBOSecOrgStaffValue[] values;
		try {
			ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			if(StringUtils.isNotBlank(orgIdStr)){
				values = sv.getStaffQBOsByOrgId(Long.parseLong(orgIdStr.trim()));
			}else if(StringUtils.isNotBlank(name) || StringUtils.isNotBlank(email) || StringUtils.isNotBlank(billId)){
				values = sv.getStaffQBOsByOrgAndCond(SessionManager.getUser().getOrgId(),name,email,billId);
			}else{
				return null;
			}
			if(values != null)
				return (DataContainerInterface[])values;
		} catch (Exception e) {
			// The logged text includes orgIdStr even when the search used name, email or billId,
			// in which case the id shown is blank or null.
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.errorid")+orgIdStr+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.errorstaff"),e);
		}
		return null;		
	}
	/**
	 * Reports whether login code is free: retVal "1" when no operator has it, "0" when one does or
	 * the lookup fails. Only the failure case also sets retMsg, which lets the caller tell the two
	 * "0" outcomes apart.
	 */
	public void checkCode(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String retVal = "1";
		String retMsg = null;
		String code = HttpUtil.getParameter(request,"code");
		CustomProperty cp = CustomProperty.getInstance();
		try {
			ISecOperatorSV operSV = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			IBOSecOperatorValue operValue = operSV.getOperatorByCode(code);
			if(operValue!=null){
				retVal = "0";
			}
		} catch (Exception e) {
			retVal = "0";
			retMsg = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.code");
			cp.set("retMsg", retMsg);
			log.error(retMsg,e);
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}
	/**
	 * Returns the operator's base station as id and name, sending a null name as empty. retVal
	 * stays "1" when operId is blank or no station exists, so callers must check for id.
	 */
	public void getBaseStation(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String retVal = "1";
		String retMsg = null;
		String operIdStr = HttpUtil.getParameter(request,"operId");
		CustomProperty cp = CustomProperty.getInstance();
		try {
			if(StringUtils.isNotBlank(operIdStr)){
				ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
				IBOSecStationValue value = sv.getBaseStationByOperId(Long.parseLong(operIdStr.trim()));
				if(value!=null){
					cp.set("id",new Long(value.getStationId()).toString());
					cp.set("name",(value.getName()==null)?"":value.getName());
				}
			}
		} catch (Exception e) {
			retVal = "0";
			retMsg = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.station");
			cp.set("retMsg", retMsg);
			log.error(retMsg,e);
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}
	/**
	 * Removes the operator's authorizations; a blank operId does nothing and still reports "1".
	 * operId is not trimmed before parsing, so surrounding spaces make it fail with retVal "0".
	 */
	public void delAuthorByOperId(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String retVal = "1";
		String retMsg = null;
		String operIdStr = HttpUtil.getParameter(request,"operId");
		CustomProperty cp = CustomProperty.getInstance();
		try {
			if(StringUtils.isNotBlank(operIdStr)){
				ISecOperatorSV operSV = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
				operSV.delAuthorByOperId(Long.parseLong(operIdStr));
			}
		} catch (Exception e) {
			retVal = "0";
			retMsg = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.clearpower");
			cp.set("retMsg", retMsg);
			log.error(retMsg,e);
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}
	/**
	 * Changes the password of the operator with login code after setting the center from that
	 * code's region. code, old and password must all be non-blank, otherwise nothing happens and
	 * retVal stays "1". The failure message carries the exception text.
	 */
	public void setPasswordByCode(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		String retVal = "1";
		String retMsg = null;
		String code = HttpUtil.getParameter(request, "code");
		String oldPassword = HttpUtil.getParameter(request, "old");
		String password = HttpUtil.getParameter(request, "password");
		CustomProperty cp = CustomProperty.getInstance();
		try {
			if(StringUtils.isNotBlank(code) && StringUtils.isNotBlank(oldPassword) 
					&& StringUtils.isNotBlank(password)){
				ISecCommonSV secCommonSV = (ISecCommonSV)ServiceFactory.getService(ISecCommonSV.class);
				String regionId = secCommonSV.getRegionIdByCode(code);
				CenterFactory.setCenterInfoByTypeAndValue("RegionId", regionId);
				ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
				sv.changePassword(code,oldPassword,password);
			}
		} catch (Exception e) {
			retVal = "0";	
			retMsg = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatoraction.updatefail")+e.getMessage();
			cp.set("retMsg", retMsg);
			log.error(retMsg,e);
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}

	/**
	 * Looks up the mobile number (the staff billId) of the operator whose login code is loginName.
	 * Each guard returns early and the finally still sends retVal "1" without op_mobile, so the
	 * caller must test op_mobile rather than retVal. Only an exception yields "0".
	 */
	public void getMobile(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String retVal = "1";
		CustomProperty cp = CustomProperty.getInstance();
		try {
			String loginName = HttpUtil.getParameter(request,"loginName");
			if (StringUtils.isBlank(loginName))
				return;
			ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			IBOSecOperatorValue opValue = sv.getOperatorByCode(loginName);
			// A value marked isNew is treated the same as a missing one.
			if (null == opValue || opValue.isNew())
				return;
			long staffId = opValue.getStaffId();
			// Negative staff ids are not looked up.
			if (staffId < 0)
				return;
			IBOSecStaffValue staffValue = sv.getStaffById(staffId);
			if (null == staffValue || staffValue.isNew())
				return;
			String mobile = staffValue.getBillId();
			if (StringUtils.isBlank(mobile))
				return;
			
			cp.set("op_mobile",mobile);
			cp.set("op_id",String.valueOf(opValue.getOperatorId()) );
			
		} catch (Exception e) {
			retVal = "0";	
			log.error("",e);
			return ;
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}

	/**
	 * Resets, rather than reads, the operator's password via autoChangePassword, like
	 * resetPassword but keyed by opId. retVal starts at "0" and becomes "1" only after the reset
	 * returns, so a blank or non-numeric opId or any failure reports "0"; retMsg is never set.
	 */
	public void getPassword(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String retVal = "0";
		CustomProperty cp = CustomProperty.getInstance();
		try {
			String opId = HttpUtil.getParameter(request,"opId");
			if (StringUtils.isBlank(opId))
				return;
			long lOpId = Long.parseLong(opId);
			ISecCommonSV secCommonSV = (ISecCommonSV)ServiceFactory.getService(ISecCommonSV.class);
			String regionId = secCommonSV.getRegionIdByOperId(lOpId);
			CenterFactory.setCenterInfoByTypeAndValue("RegionId", regionId);
			ISecOperatorSV sv = (ISecOperatorSV)ServiceFactory.getService(ISecOperatorSV.class);
			sv.autoChangePassword(lOpId);
			retVal = "1";
		} catch (Exception e) {
			log.error("",e);
			return;
		} finally {
			cp.set("retVal", retVal);
			HttpUtil.showInfo(response, cp);
		}
	}
	
}
