/*
 * Web action that maintains Mo records, their directories, and their attributes and operations.
 * Each handler decodes posted data containers or request parameters, hands them to ISecMoSV, and
 * writes the service's message or a localized success text through HttpUtil.showError. Every
 * handler catches all exceptions and only logs them, so a failed call sends no response text to
 * the page.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryBean;
import com.ai.secframe.sysmgr.bo.BOSecMoOpBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecMoManageAction extends BaseAction {
	private static transient Log log = LogFactory.getLog(SecMoManageAction.class);
	/**
	 * 保存资源目录
	 * @param request
	 * @param response
	 */
	public void saveSecMoDir(HttpServletRequest request,HttpServletResponse response){
		try{
			//从request中获取参数值
			DataContainerList[] dcLists=HttpUtil.getDataContainerLists
			(request.getInputStream(), new Class[]{BOSecMoDirectoryBean.class});
			// Only the first row of the first data container list is saved; any further rows in
			// the post are ignored.
			IBOSecMoDirectoryValue secMoDirectoryValue = (IBOSecMoDirectoryValue)
			dcLists[0].getColDataContainerInterface(0)[0];
			//调用service接口保存数据
			ISecMoSV secMoSV = (ISecMoSV)ServiceFactory.getService(ISecMoSV.class);
			// The returned string is shown as-is, so the service decides whether the page sees a
			// success or an error text.
			String msg = secMoSV.saveSecMoDir(secMoDirectoryValue);
			//将提示信息返回页面
			HttpUtil.showError(response,msg);			
		}catch(Exception e){
			log.error(e);
		}
	}
	/**
	 * 保存资源数据
	 * @param request
	 * @param response
	 */
	public void saveSecMo(HttpServletRequest request,HttpServletResponse response){
		try{
			//从request中获取参数值
			DataContainerList[] dcLists=HttpUtil.getDataContainerLists
			(request.getInputStream(), new Class[]{BOSecMoBean.class});
			IBOSecMoValue secMoValue = (IBOSecMoValue)
			dcLists[0].getColDataContainerInterface(0)[0];
			//调用service接口保存数据
			ISecMoSV secMoSV = (ISecMoSV)ServiceFactory.getService(ISecMoSV.class);
			String errMsg = secMoSV.saveSecMo(secMoValue);
			// As in saveSecMoDir, whatever text the service returns goes back through showError,
			// even on success.
			HttpUtil.showError(response,errMsg);
		}catch(Exception e){
			log.error(e);
		}
	}
	/**
	 * 保存资源属性信息
	 * @param request
	 * @param response
	 */
	public void saveSecMoAttrOp(HttpServletRequest request,HttpServletResponse response){
		try{
			//获取数据容器
			DataContainerList[] dcLists=HttpUtil.getDataContainerLists
			(request.getInputStream(), new Class[]{BOSecMoBean.class,
					BOSecMoAttrBean.class,BOSecMoOpBean.class});
			//获取资源编号
			String moId = request.getParameter("MO_ID");
			// Each array stays null until some container yields rows for its business object name.
			// The null checks keep the first non-null result, so later containers cannot overwrite
			// it.
			BOSecMoBean[] secMoBean = null;
			BOSecMoAttrBean[] secMoAttrBean = null;
			BOSecMoOpBean[] secMoOpBean = null;
			//从数据容器中获取需要保存的数据
			for(int i = 0;i < dcLists.length;i ++){
				if(secMoBean == null){
					secMoBean =(BOSecMoBean[])dcLists[i].getColDataContainerInterface
					("com.ai.secframe.sysmgr.bo.BOSecMo");
				}
				if(secMoAttrBean == null){
					secMoAttrBean = (BOSecMoAttrBean[])dcLists[i].getColDataContainerInterface
					("com.ai.secframe.sysmgr.bo.BOSecMoAttr");
				}
				if(secMoOpBean == null){
					secMoOpBean = (BOSecMoOpBean[])dcLists[i].getColDataContainerInterface
					("com.ai.secframe.sysmgr.bo.BOSecMoOp");
				}
			}
			//调用service接口保存数据
			ISecMoSV secMoSV = (ISecMoSV)ServiceFactory.getService(ISecMoSV.class);
			// Any of the three arrays may still be null here if the post lacked that kind of data.
			// moId comes from the MO_ID request parameter, not from the beans.
			secMoSV.saveSecMoAttrOp(secMoBean,secMoAttrBean,secMoOpBean,moId);
			// The success text is sent only after the service call returns without throwing.
			HttpUtil.showError(response,AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.momanageaction.savesuccess"));
		}catch(Exception e){
			log.error(e);
		}
	}
	
	/**
	 * Passes the dirValue and moId parameters straight to the service, which receives null for
	 * either one the request omits. It reuses the save-success text as its reply.
	 */
	public void delSecMoAndDir(HttpServletRequest request,HttpServletResponse response){
		try{
			String dirId = request.getParameter("dirValue");
			String moId = (String)request.getParameter("moId");
			ISecMoSV secMoSV = (ISecMoSV)ServiceFactory.getService(ISecMoSV.class);
			secMoSV.deleteSecDirAndMo(dirId,moId);
			HttpUtil.showError(response,AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.momanageaction.savesuccess"));
			
		}catch(Exception e){
			log.error(e);
		}
	}

}
