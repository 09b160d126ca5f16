/*
 * Reads, saves and pages through login-log rows via BOSecLoginLogEngine. The single lookups bind
 * their value together with the current time under LOGIN_DATE and turn an empty result into null.
 * The main query parses an ampersand-separated filter string and asks TablesplitUtil for a union
 * over the SEC_LOGIN_LOG tables for the date range. It then wraps that union with row numbering
 * and an optional rowindex window and runs it. The count and field-based overloads all end in that
 * method and count by fetching every matching row.
 */
package com.ai.secframe.common.dao.impl;

import com.ai.secframe.common.bo.BOSecLoginLogBean;
import com.ai.secframe.common.bo.BOSecLoginLogEngine;
import com.ai.secframe.common.dao.interfaces.ISecLoginLogDAO;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.util.TablesplitUtil;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecLoginLogDAOImpl implements ISecLoginLogDAO {
  
    /**
     * 根据登录日志id查询登录日志信息
     * @param logId id
     * @see com.ai.secframe.common.dao.interfaces.ISecLoginLogDAO#getSecLoginLogByLogId(long)
     * @throws Exception,RemoteException
     */
    @SuppressWarnings("unchecked")
	public IBOSecLoginLogValue getSecLoginLogByLogId(long logId) throws Exception,RemoteException {
        String condition = "LOG_ID = :log_id";
        Map parameter = new HashMap();
        parameter.put("log_id",new Long(logId));
        // LOGIN_DATE does not appear in the condition text; it only travels in the parameter map
        // to getBeans beside the log id.
        parameter.put("LOGIN_DATE",new java.util.Date());
        IBOSecLoginLogValue[] values = BOSecLoginLogEngine.getBeans(condition,parameter);
        return (values != null && values.length >= 1)?(IBOSecLoginLogValue)values[0]:null;
    }

    /**
     * 根据登录日志sessionid查询登录日志
     * @param logSessionId sessionid
     * @see com.ai.secframe.common.dao.interfaces.ISecLoginLogDAO#getSecLoginLogByLogSessionId(java.lang.String)
     * @throws Exception,RemoteException
     */
    @SuppressWarnings("unchecked")
	public IBOSecLoginLogValue[] getSecLoginLogByLogSessionId(String logSessionId) throws Exception,RemoteException  {
        String condition = "SESSION_ID = :session_id order by LOG_ID DESC";
        HashMap parameter = new HashMap();
        parameter.put("session_id",logSessionId);
        parameter.put("LOGIN_DATE",new java.util.Date());
        IBOSecLoginLogValue[] values = BOSecLoginLogEngine.getBeans(condition,parameter);
        // Returns the whole array, newest LOG_ID first, or null rather than an empty array when
        // nothing matches.
        return (values != null && values.length >= 1)?values:null;
    }

    /**
     * 保存登录日志,包括修改,删除,新增
     * @param SecLoginLog 日志信息
     * @throws Exception,RemoteException
     */
    public void saveSecLoginLog(IBOSecLoginLogValue[] SecLoginLog) throws Exception,RemoteException {
        // Each element is transferred to a bean and handled by its state. New beans get a fresh id
        // from the engine before saving, and modified beans are saved as they are. Deleted beans
        // are not removed but saved with state 0. Beans in none of these states are skipped.
        for(int n=0;n < SecLoginLog.length;n++){
            BOSecLoginLogBean loginBean = (BOSecLoginLogBean)BOSecLoginLogEngine.transfer(SecLoginLog[n]);
            if(loginBean.isNew()){
                long logId = BOSecLoginLogEngine.getNewId().longValue();
                loginBean.setLogId(logId);
                BOSecLoginLogEngine.save(loginBean);
            }else if(loginBean.isModified()){
                BOSecLoginLogEngine.save(loginBean);
            }else if(loginBean.isDeleted()){
                loginBean.setState(0);
                BOSecLoginLogEngine.save(loginBean);
            }
        }
    }

    /**
     * Wraps the single value in a one-element array so it goes through the same state handling.
     */
    public void saveSecLoginLog(IBOSecLoginLogValue SecLoginLog) throws Exception,RemoteException {
        IBOSecLoginLogValue[] values = new IBOSecLoginLogValue[1];
        values[0] = SecLoginLog;
        saveSecLoginLog(values);
    }

    /**
     * 通过用户代码查询该用户最后一次登陆信息,已经失败的信息不统计
     * @param code 用户代码
     * @see com.ai.secframe.common.dao.interfaces.ISecLoginLogDAO#getLastLoginInfo(java.lang.String)
     * @throws Exception,RemoteException
     */
    @SuppressWarnings("unchecked")
	public IBOSecLoginLogValue getLastLoginInfo(String code) throws Exception,RemoteException{
        // Only STATE=1 rows count, so rows saved with state 0 by the delete branch of
        // saveSecLoginLog are never returned here.
        String condition = "STAFF_CODE = :code  AND STATE=1 ORDER BY LOG_ID DESC";
        HashMap parameter = new HashMap();
        parameter.put("code",code);
        parameter.put("LOGIN_DATE",new java.util.Date());
        IBOSecLoginLogValue[] values = BOSecLoginLogEngine.getBeans(condition,parameter);
        return (values != null && values.length >= 1)?(IBOSecLoginLogValue)values[0]:null;
    }

    /**
     * 根据ＳＱＬ查询，实现用户登录查询的分表
     * @param attrlist 登录日志属性列表
     * @param condition 查询条件,形如 staffId=..&ip=..&startDate=..&endDate=..
     * @param parameterlist 参数列表
     * @param startnum 开始条数
     * @param endnum 停止条数
     * @param isunion 未使用
     * @param table_splitarray_2 未使用
     * @see com.ai.secframe.common.dao.interfaces.ISecLoginLogDAO#querySecLoginLog(java.lang.String[], java.lang.String, java.util.Map, int, int, boolean, java.lang.String[])
     * @throws Exception,RemoteException
     */
    @SuppressWarnings("unchecked")
	public IBOSecLoginLogValue[] querySecLoginLog(String[] attrlist, String condition, Map parameterlist, 
			int startnum, int endnum, boolean isunion, String[] table_splitarray_2) 
			throws Exception, RemoteException {
        // Each &-separated token is matched by its prefix, and its value is everything after the
        // first '='. For staffId=A01&ip=, the staff code becomes A01 and ip stays empty, so no IP
        // filter is added. Keys missing from the string keep their empty defaults.
        String[] array=condition.split("&");
        StringBuffer sql = new StringBuffer();
        String sql1="select * from {SEC_LOGIN_LOG}";
        String staffCode="";
        String ip="";
        String start_date="";
        String end_date="";
        int temp=0;
    	for(int i=0;i<array.length;i++)
    	{
    		temp=array[i].indexOf("=");
    		if(array[i].startsWith("staffId")){
    			staffCode=array[i].substring(temp+1);
    		}
    		if(array[i].startsWith("ip")){
    			ip=array[i].substring(temp+1);
    		}
    		if(array[i].startsWith("startDate")){
    			start_date=array[i].substring(temp+1);
    		}
    		if(array[i].startsWith("endDate")){
    			end_date=array[i].substring(temp+1);
    		}
    	}
    	// The union is built from the raw date strings. The filter text assembled below is handed
    	// to createRowIndexSql together with this SQL.
    	sql.append(TablesplitUtil.getUnionSqlByEndDateAndStartDate(start_date,end_date,new String[]{"SEC_LOGIN_LOG"},"LOGIN_DATE","",sql1,""));
    	

        StringBuffer conditionBuffer = new StringBuffer();
        conditionBuffer.append(" where 1 = 1");
        
        // The range filter applies only when both dates are present, and both must fit the to_date
        // mask yyyy-mm-dd hh24:mi:ss. The values are written into the caller's parameterlist, so
        // it must be a non-null, writable map whenever any filter applies.
        if(StringUtils.isNotBlank(start_date) && StringUtils.isNotBlank(end_date)){
            conditionBuffer.append(" and ").append("LOGIN_DATE").append(" between to_date( :startDate , 'yyyy-mm-dd hh24:mi:ss') "); 
            conditionBuffer.append(" and to_date( :endDate , 'yyyy-mm-dd hh24:mi:ss') ");
            parameterlist.put("startDate", start_date);
            parameterlist.put("endDate", end_date);
        }
    	
        if(StringUtils.isNotBlank(ip)){
            conditionBuffer.append(" and ").append("IP =:ip");
            parameterlist.put("ip", ip);
        }
        if(StringUtils.isNotBlank(staffCode)){
            conditionBuffer.append(" and ").append("STAFF_CODE =:staffID");
            parameterlist.put("staffID", staffCode);
        }
        
        // The leading and trailing 1 = 1 let each filter be appended with "and" no matter which
        // filters are present.
        conditionBuffer.append(" and 1 = 1");
        
        String tmpSql=sql.toString();
        
        sql = new StringBuffer();
        
        sql.append(TablesplitUtil.createRowIndexSql(tmpSql,conditionBuffer.toString()));
        
        // A value of -1 leaves that side unbounded. With startnum 1 and endnum 20 the tail reads
        // where 1 = 1 and rowindex >= 1 and rowindex <= 20, while -1 for both leaves the numbered
        // result unpaged.
        if(startnum != -1 || endnum != -1){
            sql.append(" where 1 = 1");
            
            if(startnum != -1){
                sql.append(" and rowindex >= ").append(startnum);
            }
            
            if(endnum != -1){
                sql.append(" and rowindex <= ").append(endnum);
            }
        }
        
        return BOSecLoginLogEngine.getBeansFromSql(sql.toString(), parameterlist);
	}

    /**
     * 查询登录日志条数
     * @param condition 查询条件
     * @param parameter 参数列表
     * @param extenBOArray 表名字符串数组
     * @see com.ai.secframe.common.dao.interfaces.ISecLoginLogDAO#querySecLoginLogCount(java.lang.String, java.util.Map, java.lang.String[])
     * @throws Exception,RemoteException
     */
    @SuppressWarnings("unchecked")
	public int querySecLoginLogCount(String condition, Map parameter, 
			String[] extenBOArray) throws Exception, RemoteException {
    	// The count is the length of the full unpaged result, so every matching row is loaded just
    	// to count it.
    	return querySecLoginLog(null, condition, parameter,
    			-1, -1, false, extenBOArray).length;
	}



	/**
	 * 根据开始和结束日期分表查询安全系统用户登录日志
	 * @param staffId 登录用户代码
	 * @param ip 用户登录IP
	 * @param start 起始时间
	 * @param end 结束时间
	 * @param STARTROWINDEX 查询起始行号
	 * @param ENDROWINDEX 查询结束行号
	 * @return ivalue array
     * @throws RemoteException,Exception
	 */
	@SuppressWarnings("unchecked")
	public IBOSecLoginLogValue[] querySecLoginLog(String staffId,String ip,String start,String end,int STARTROWINDEX,int ENDROWINDEX)
    throws Exception, RemoteException
    {
		// Rebuilds the filter string from the four fields and runs the query with a fresh
		// parameter map.
		StringBuffer condition=new StringBuffer().append("staffId="+staffId+"&ip="+ip+"&startDate="+start+"&endDate="+end);
		return querySecLoginLog(null, condition.toString(), new HashMap(),STARTROWINDEX, ENDROWINDEX, false, null);
    }


	/**
	 * 根据开始和结束日期分表查询安全系统用户登录日志数量
	 * @param staffId 登录用户代码
	 * @param ip 用户登录IP
	 * @param start 起始时间
	 * @param end 结束时间
	 * @return int
     * @throws Exception,RemoteException
	 */
	public int querySecLoginLogCount(String staffId,String ip,String start,String end) throws Exception, RemoteException {
		// Counts by fetching all rows with both row bounds set to -1.
		return querySecLoginLog(staffId,ip,start,end,-1, -1).length;
	}
	
}
