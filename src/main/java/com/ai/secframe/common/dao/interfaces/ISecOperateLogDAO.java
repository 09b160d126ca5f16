package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Write and query access to the operate log. Each query form has a matching count form.
 */
public interface ISecOperateLogDAO 
{
	/**
	 * 保存权限日志数据
	 */
	public void saveSecOperateLog(IBOSecOperateLogValue[] values) throws Exception, RemoteException;

	/**
	 * @param operType 		- 操作类型
	 * @param opId 			- 操作者ID
	 * @param orgId			-所在机构ID
	 * @param funcType		- 功能类型
	 * @param sTime 		- 开始时间
	 * @param eTime 		- 结束时间
	 * @param start 		- 数据库返回的开始位置
	 * @param end 			- 数据库返回的结束位置
	 * @return				- 返回所有日志纪录
	 */
	public IBOSecOperateLogValue[] querySecOperateLog(String operType, String opId,String orgId,String funcType,String sTime,String eTime,int start,int end) throws Exception, RemoteException;
	/**
	 * Same filters as the paged query minus start and end, so this counts the whole result set
	 * that the pages walk through.
	 */
	public int querySecOperateLogCount(String operType, String opId,String orgId,String funcType,String sTime,String eTime) throws Exception, RemoteException;

	public IBOSecOperateLogValue[] querySecOperateLog(String[] otherFields, String condition, Map params,
            int start, int end, boolean status, String[] args)throws Exception, RemoteException;
	
	/**
	 * Pass the same condition, params and args as the paged query it sizes.
	 */
	public int querySecOperateLogCount(String condition, Map params, String[] args)throws Exception, RemoteException;

}
