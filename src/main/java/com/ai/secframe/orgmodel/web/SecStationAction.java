/*
 * Web action handlers for stations. Two methods read posted data containers and save or delete
 * stations through the station service. One saves stations bound to an organization, one queries
 * active stations for an organization, and one applies added and removed stations given as request
 * parameters. saveStation, deleteStation and saveExistStation report through a CustomProperty
 * whose retVal is 0 on success. It is -2 with the exception message when there is one, and -3 with
 * a log entry otherwise, written to the response in a finally block. No instance state is kept
 * between calls.
 */
package com.ai.secframe.orgmodel.web;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.orgmodel.bo.QBOSecStationInfoBean;
import com.ai.secframe.orgmodel.bo.QBOSecStationInfoExsitBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoExsitValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecStationAction extends BaseAction
{
	private static transient Log log = LogFactory.getLog(SecStationAction.class);

	/**
	 * 岗位保存
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveStation(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		CustomProperty cp = CustomProperty.getInstance();
		cp.set("retVal", "0");
		try {
			// Only column 0 of the first list is read, so the body must carry at least one list of
			// QBOSecStationInfoBean rows.
			DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(),
					new Class[] { QBOSecStationInfoBean.class });
			IQBOSecStationInfoValue[] stationValue = (IQBOSecStationInfoValue[])dcLists[0]
					.getColDataContainerInterface(0);
			ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
			service.saveStation(stationValue);
		}
		catch (Exception e) {
			// An exception with a message is treated as a business error, and its message goes to
			// the page under msg. One without a message is logged and reported only by its code.
			if (e.getMessage() != null) { //业务异常
				cp.set("retVal", "-2");
				cp.set("msg", e.getMessage());
			}
			else {//系统异常
				cp.set("retVal", "-3");
				log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.save.exception"), e);
			}
		}
		finally {
			HttpUtil.showInfo(response, cp);
		}
	}

	/**
	 * 岗位删除
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void deleteStation(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		CustomProperty cp = CustomProperty.getInstance();
		cp.set("retVal", "0");
		try {
			DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(),
					new Class[] { QBOSecStationInfoExsitBean.class });
			// Same flow as saveStation, but rows are read as QBOSecStationInfoExsitBean and passed
			// to deleteStation.
			IQBOSecStationInfoExsitValue[] stationValue = (IQBOSecStationInfoExsitValue[])dcLists[0]
					.getColDataContainerInterface(0);
			ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
			SessionManager.getUser();
			service.deleteStation(stationValue);
		}
		catch (Exception e) {
			if (e.getMessage() != null) {
				cp.set("retVal", "-2");
				cp.set("msg", e.getMessage());
			}
			else {
				cp.set("retVal", "-3");
				log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.delete.exception"), e);
			}
		}
		finally {
			HttpUtil.showInfo(response, cp);
		}
	}

	/*
	 * 对附属组织机构中绑定岗位的保存操作
	 */
	public void save(HttpServletRequest request, HttpServletResponse response)
	{
		DataContainerList[] dcLists = null;
		try {
			dcLists = HttpUtil.getDataContainerLists(request.getInputStream(), new Class[] { QBOSecStationInfoExsitBean.class });
			ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
			QBOSecStationInfoExsitBean[] beans = null;
			// Keeps the column-0 data of the first list that yields a non-null array, and skips
			// every later list.
			for (int i = 0; i < dcLists.length; i++) {
				if (beans == null) {
					beans = (QBOSecStationInfoExsitBean[])dcLists[i].getColDataContainerInterface(0);
				}
			}
			if (beans != null) {
				service.saveStation(beans);
			}
			// The success message is sent through showError. On failure nothing is written to the
			// response and the exception is only logged.
			HttpUtil.showError(response, AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.func.saveok"));
		}
		catch (Exception e) {
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.save.exception"), e);
		}
	}

	/*
	 * 对附属组织机构中绑定的岗位的展现
	 */
	public DataContainerInterface[] refresh(HttpServletRequest request) throws Exception
	{
		IBOSecStationValue[] secStationValues = null;

		try {
			String organizeId = HttpUtil.getParameter(request, "organizeId");
			// Only stations with STATE 1 in the given organization are returned, and organizeId is
			// bound as the raw request string.
			String aCondition = "ORGANIZE_ID= :organizeId  and STATE = 1";
			HashMap aParameterList = new HashMap();
			aParameterList.put("organizeId", organizeId);
			ISecStationSV secStationSV = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
			secStationValues = secStationSV.querySecStation(null, aCondition, aParameterList, -1, -1,
					false, null);
			log.error("organizeId="+organizeId);
		}
		catch (Exception e) {
			log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.query.exception"), e);
		}

		// Null comes back both when the query throws and when it yields null.
		if (secStationValues != null) {
			return (DataContainerInterface[])secStationValues;
		}
		else {
			return null;
		}

	}
	/**
	 * 多岗位保存功能
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveExistStation(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		CustomProperty cp = CustomProperty.getInstance();
		cp.set("retVal", "0");
		try {
			String organizeId = HttpUtil.getParameter(request, "organizeId");
			String addStation = HttpUtil.getParameter(request, "addStation");
			String delStationIds = HttpUtil.getParameter(request, "delStationIds");
			// A blank organizeId leaves orgId at 0, and blank station parameters leave their
			// arrays null. The service receives these values as they are.
			long orgId = 0l;
			String [] addStations = null;
			String [] delStations = null;
			if (StringUtils.isNotBlank(organizeId)){
				orgId = Long.parseLong(organizeId);
			}
			if (StringUtils.isNotBlank(addStation)){
				// Entries are separated by bars: "2,3,4|5,6,7" gives the two entries "2,3,4" and
				// "5,6,7", and each entry is passed on unsplit.
				addStations = addStation.trim().split("\\|");
			}
			if (StringUtils.isNotBlank(delStationIds)){
				delStations = delStationIds.trim().split("\\|");
			}
			ISecStationSV service = (ISecStationSV)ServiceFactory.getService(ISecStationSV.class);
			service.saveAddDelStation(addStations,delStations,orgId);
		}
		catch (Exception e) {
			if (e.getMessage() != null) { //业务异常
				cp.set("retVal", "-2");
				// Unlike saveStation and deleteStation, the business message goes under retMsg
				// here.
				cp.set("retMsg", e.getMessage());
			}
			else {//系统异常
				cp.set("retVal", "-3");
				log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.save.exception"), e);
			}
		}
		finally {
			HttpUtil.showInfo(response, cp);
		}
	}
	/**
	 * Splits a sample bar-separated string and prints each part on its own line, three lines for
	 * this string.
	 */
	public static void main(String [] args) throws Exception {
		String a = "2,3,4|5,6,7|4,5,6";
		String [] aa;
		aa = a.split("\\|");
		for (int i=0;i<aa.length;i++){
			System.out.println(aa[i]);
		}
	}

}
