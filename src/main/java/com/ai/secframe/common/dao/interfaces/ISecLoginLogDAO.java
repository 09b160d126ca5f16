package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Access to the login log table, by log ID, by session ID or by staff code.
 */
public interface ISecLoginLogDAO 
{
	/**
	 * 根据登录日志ID得到权限登录日志数据
	 */
	public IBOSecLoginLogValue getSecLoginLogByLogId(long logId) throws Exception, RemoteException;

	/**
	 * 根据会话ID得到权限登录日志数据
	 */
	public IBOSecLoginLogValue[] getSecLoginLogByLogSessionId(String sessionId) throws Exception, RemoteException;

	/**
	 * 保存权限登录日志数据
	 */
	public void saveSecLoginLog(IBOSecLoginLogValue[] values) throws Exception, RemoteException;

    /**
     * 保存权限登录日志数据
     */
    public void saveSecLoginLog(IBOSecLoginLogValue value) throws Exception, RemoteException;

    /**
     * 得到用户最后一次登录信息
     * @param staffCode
     * @return
     */
    public IBOSecLoginLogValue getLastLoginInfo(String staffCode) throws Exception, RemoteException;

    /**
     * start and end bound the rows returned. The count method below takes the same condition,
     * params and args without them, so callers can size pages against it.
     */
    public IBOSecLoginLogValue[] querySecLoginLog(String[] otherFields, String condition, Map params,
            int start, int end, boolean status, String[] args) throws Exception, RemoteException;

    /**
     * Keep condition, params and args identical to the paged query, or the total will not match
     * the pages.
     */
    public int querySecLoginLogCount(String condition, Map params, String[] args)
    throws Exception, RemoteException;

	/**
	 * @param userCode 		- 用户工号
	 * @param ip 			- 用户登录时的ip地址
	 * @param sTime 		- 开始时间
	 * @param eTime 		- 结束时间
	 * @param start 		- 数据库返回的开始位置
	 * @param end 			- 数据库返回的结束位置
	 * @return				- 返回所有登录日志纪录
	 */
	public IBOSecLoginLogValue[] querySecLoginLog(String userCode,String ip,String sTime,String eTime,int start,int end) throws Exception, RemoteException;
	/**
	 * @param userCode 		- 用户工号
	 * @param ip 			- 用户登录时的ip地址
	 * @param sTime 		- 开始时间
	 * @param eTime 		- 结束时间
	 * @return				- 返回所有登录日志纪录的数量
	 */
	public int querySecLoginLogCount(String userCode,String ip,String sTime,String eTime) throws Exception, RemoteException;
}
