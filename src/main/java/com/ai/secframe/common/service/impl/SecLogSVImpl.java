/*
 * The class records and reads two kinds of security logs, operation logs and login logs. Each
 * method fetches the matching DAO from ServiceFactory and passes arguments and results through
 * unchanged. Queries come in pairs, a row query bounded by start and end indexes and a count
 * taking the same filters, so a caller can show one page and the total. A main method runs a
 * single login-log lookup by id.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.dao.interfaces.ISecLoginLogDAO;
import com.ai.secframe.common.dao.interfaces.ISecOperateLogDAO;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;

import java.rmi.RemoteException;
import java.util.Map;

public class SecLogSVImpl implements ISecLogSV
{

	/**
	 * The array is saved as given in one DAO call; this layer does not check it for null or
	 * emptiness.
	 */
	public void saveSecOperateLog(IBOSecOperateLogValue[] SecOperateLog)
			throws Exception, RemoteException
	{

		ISecOperateLogDAO dao = (ISecOperateLogDAO) ServiceFactory
				.getService(ISecOperateLogDAO.class);
		dao.saveSecOperateLog(SecOperateLog);

	}

	
	/**
	 * startNum and endNum bound the rows returned, and condition travels with its parameterList.
	 * querySecOperateLogCount below takes the same condition, parameters and extension array and
	 * gives the matching total.
	 */
	public IBOSecOperateLogValue[] querySecOperateLog(String[] attrList,
			String condition, Map parameterList, int startNum, int endNum,
			boolean fkFlag, String[] extenBOArray) throws Exception,
			RemoteException
	{
		ISecOperateLogDAO dao = (ISecOperateLogDAO) ServiceFactory
		.getService(ISecOperateLogDAO.class);
		return dao.querySecOperateLog(attrList,condition,parameterList,startNum,endNum,fkFlag, extenBOArray);
	}


	public int querySecOperateLogCount(String condition, Map parameter,
			String[] extenBOArray) throws Exception, RemoteException
	{
		ISecOperateLogDAO dao = (ISecOperateLogDAO) ServiceFactory
		.getService(ISecOperateLogDAO.class);
		return dao.querySecOperateLogCount(condition, parameter, extenBOArray);
	}


	/**
	 * Rows are filtered on staff code, IP and a date range given as strings, and the row indexes
	 * bound the page; querySecLoginLogCount with the same four filters gives the total.
	 */
	public IBOSecLoginLogValue[] querySecLoginLog(String staffCode, String ip,
			String startDate, String endDate, int STARTROWINDEX,
			int ENDROWINDEX) throws Exception, RemoteException
	{
		ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory
		.getService(ISecLoginLogDAO.class);
		return dao.querySecLoginLog(staffCode,ip,startDate,endDate,STARTROWINDEX,ENDROWINDEX);
	}

	public int querySecLoginLogCount(String staffCode, String ip,
			String startDate, String endDate) throws Exception, RemoteException
	{
		ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory
		.getService(ISecLoginLogDAO.class);
		return dao.querySecLoginLogCount(staffCode, ip, startDate, endDate);
	}


	public IBOSecOperateLogValue[] querySecOperateLog(String staffCode,
			String orgID, String operateType, String operateLogType,
			String startDate, String endDate, int STARTROWINDEX,
			int ENDROWINDEX) throws Exception, RemoteException
	{
		ISecOperateLogDAO dao = (ISecOperateLogDAO) ServiceFactory
		.getService(ISecOperateLogDAO.class);
		
		return dao.querySecOperateLog(staffCode,orgID,operateType,operateLogType,startDate,endDate,STARTROWINDEX,ENDROWINDEX);
	}


	public int querySecOperateLogCount(String staffCode, String orgID,
			String operateType, String operateLogType, String startDate,
			String endDate) throws Exception, RemoteException
	{
		ISecOperateLogDAO dao = (ISecOperateLogDAO) ServiceFactory
		.getService(ISecOperateLogDAO.class);
		// The count is returned exactly as the DAO computes it, to pair with the row query above
		// that takes the same six filters.
		final int len = dao.querySecOperateLogCount(staffCode,orgID,operateType,operateLogType,startDate,endDate); 
		return len;
	}


	public IBOSecLoginLogValue getSecLoginLogByLogId(long logId)
			throws Exception, RemoteException
	{
		ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory
		.getService(ISecLoginLogDAO.class);
		return dao.getSecLoginLogByLogId(logId);
	}

	public IBOSecLoginLogValue[] getSecLoginLogByLogSessionId(String sessionId)
			throws Exception, RemoteException
	{
		ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory
		.getService(ISecLoginLogDAO.class);
		return dao.getSecLoginLogByLogSessionId(sessionId);
	}

	/**
	 * <p>用于test</p>
	 *
	 * @param args
	 * @throws Exception  Exception
	 */
	public static void main(String[] args) throws Exception
	{

		// The service is created directly instead of through ServiceFactory, and the login log
		// with id 1509 is printed; this still needs a working ServiceFactory to resolve the DAO.
		SecLogSVImpl o = new SecLogSVImpl();
		System.out.println(o.getSecLoginLogByLogId(1509L));
	}

	/**
	 * Two overloads save login logs: this one takes an array and the next a single value object,
	 * each passed to the DAO overload of the same shape.
	 */
	public void saveSecLoginLog(IBOSecLoginLogValue[] SecLoginLog)
			throws Exception, RemoteException
	{
		ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory
		.getService(ISecLoginLogDAO.class);
		dao.saveSecLoginLog(SecLoginLog);

	}

	public void saveSecLoginLog(IBOSecLoginLogValue secLoginLogBO)
			throws Exception, RemoteException
	{
		ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory
		.getService(ISecLoginLogDAO.class);
		dao.saveSecLoginLog(secLoginLogBO);
	}

    public IBOSecLoginLogValue getLastLoginInfo(String code)
            throws Exception, RemoteException
    {
        ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory.getService(ISecLoginLogDAO.class);
        return dao.getLastLoginInfo(code);
    }


    /**
     * This generic login-log query mirrors the generic operation-log query, taking chosen
     * attributes, a condition with its parameters, a row range, fkFlag and an extension BO array.
     * querySecLoginLogCount below gives the total for the same condition.
     */
    public IBOSecLoginLogValue[] querySecLoginLog(String[] attrList, String condition, Map parameterList, int startNum, int endNum,
                                                  boolean fkFlag, String[] extenBOArray) throws Exception, RemoteException
    {
        ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory
        .getService(ISecLoginLogDAO.class);
        return dao.querySecLoginLog(attrList,condition,parameterList,startNum,endNum,fkFlag, extenBOArray);
    }


    public int querySecLoginLogCount(String condition, Map parameter, String[] extenBOArray)
            throws Exception, RemoteException
    {
        ISecLoginLogDAO dao = (ISecLoginLogDAO) ServiceFactory
        .getService(ISecLoginLogDAO.class);
        return dao.querySecLoginLogCount(condition, parameter, extenBOArray);
    }
}
