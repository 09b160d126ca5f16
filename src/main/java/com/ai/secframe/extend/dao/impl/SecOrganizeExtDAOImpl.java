/*
 * Thin data access for organize extension rows and for the joined organize-plus-extension view.
 * Conditions, named parameters and paging bounds pass straight to the engine classes, with no
 * logging or state handling. The paged query and the count take the same condition and parameters,
 * so callers can pair them to build pages.
 */
package com.ai.secframe.extend.dao.impl;

import com.ai.secframe.extend.bo.BOSecOrgAndExtEngine;
import com.ai.secframe.extend.bo.BOSecOrganizeExtEngine;
import com.ai.secframe.extend.dao.interfaces.ISecOrganizeExtDAO;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.ivalues.IBOSecOrganizeExtValue;

import java.rmi.RemoteException;
import java.util.Map;

public class SecOrganizeExtDAOImpl implements ISecOrganizeExtDAO
{
	public IBOSecOrgAndExtValue[] qrySecOrgExts(String condition, Map params) throws Exception, RemoteException
	{
		return BOSecOrgAndExtEngine.getBeans(condition, params);
	}
	public void saveBatchSecOrgExt(IBOSecOrganizeExtValue[] secOrgExts) throws Exception, RemoteException
	{
		BOSecOrganizeExtEngine.saveBatch(secOrgExts);
	}
	public void saveSecOrgExt(IBOSecOrganizeExtValue secOrgExt) throws Exception, RemoteException
	{
		BOSecOrganizeExtEngine.save(secOrgExt);
	}

	public IBOSecOrgAndExtValue qrySecOrganizeById(String organizeId) throws Exception, RemoteException
	{
		// Long.parseLong throws NumberFormatException for null or non-numeric text such as "12a",
		// before any query runs.
		long id = Long.parseLong(organizeId);
		return BOSecOrgAndExtEngine.getBean(id);
	}
	public IBOSecOrganizeExtValue[] qrySecOrganizeExt(String condition, Map params) throws Exception, RemoteException
	{
		return  BOSecOrganizeExtEngine.getBeans(condition, params);
	}
	
	@Override
	public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String condition, Map params, int startIndex, int endIndex) throws Exception, RemoteException {
		// The null first argument and the false last argument are fixed here; only the condition,
		// the parameters and the two indexes come from the caller.
		return BOSecOrgAndExtEngine.getBeans(null, condition, params, startIndex, endIndex, false);
	}
	@Override
	public int qrySecOrgAndExtsCount(String condition, Map params) throws Exception, RemoteException {
		return BOSecOrgAndExtEngine.getBeansCount(condition, params);
	}
}
