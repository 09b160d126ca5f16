/*
 * Declares the saving and searching of two kinds of security log: operate logs and login logs.
 * Both can be saved in batches, and login logs can also be saved one at a time. Each search comes
 * as a pair: a row-range query taking startRow and endRow, and a count query taking the same
 * filters without the range. Callers can fetch the count first and then each slice. Login logs can
 * also be fetched by record id, by session id, or as an operator code's last login.
 */
package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Filters come either as a condition string with a parameter Map, or as typed fields with dates
 * passed as strings.
 */
public interface ISecLogSV {

    /**
     * 批量保存安全操作日志
     */
    public void saveSecOperateLog(IBOSecOperateLogValue[] logValues) throws Exception, RemoteException;

    /**
     * 根据条件查相关的安全日志
     */
    public IBOSecOperateLogValue[] querySecOperateLog(String[] filedNames, String condition, Map params, int startRow, int endRow, boolean isReadOnly, String[] selectTable) throws Exception, RemoteException;

    /**
     * 根据条件查安全日志的条数
     */
    public int querySecOperateLogCount(String condition, Map params, String[] selectTable) throws Exception,RemoteException;

    /**
     * 查询相关安全日志。
     */
    public IBOSecOperateLogValue[] querySecOperateLog(String operCode, String operObject, String logType, String beginDate, String endDate, String searchDetail, int startRow, int endRow) throws Exception,RemoteException;

    /**
     * 查询相关安全日志条数
     */
    public int querySecOperateLogCount(String operCode, String operObject, String logType, String beginDate, String endDate, String searchDetail) throws Exception,RemoteException;

    /**
     * 查询相关登录日志记录
     */
    public IBOSecLoginLogValue[] querySecLoginLog(String orgCode, String loginName, String beginDate,
      String endDate, int startRow, int endRow) throws Exception,RemoteException;

    /**
     * 查询相关登录日志记录条数
     */
    public int querySecLoginLogCount(String orgCode, String loginName, String beginDate,
      String endDate) throws Exception,RemoteException;


    /**
     * 按记录ID查询
     */
    public IBOSecLoginLogValue getSecLoginLogByLogId(long loginLOgId) throws Exception, RemoteException;

    /**
     * 按SessionId查询
     */
    public IBOSecLoginLogValue[] getSecLoginLogByLogSessionId(String logSessionId) throws Exception, RemoteException;

    /**
     * 批量插入
     */
    public void saveSecLoginLog(IBOSecLoginLogValue[] values) throws Exception, RemoteException;

    /**
     * 单个插入
     */
    public void saveSecLoginLog(IBOSecLoginLogValue  value) throws Exception, RemoteException;

    /**
     * 查找用户最后一次登录信息
     */
    public IBOSecLoginLogValue getLastLoginInfo(String operCode)throws Exception, RemoteException;

    /**
     * Generic login-log query shaped like the generic querySecOperateLog, with groupFields in
     * place of selectTable. filedNames, condition, params, the row range and isReadOnly are passed
     * the same way.
     */
    public IBOSecLoginLogValue[] querySecLoginLog(String[] filedNames, String condition, Map params, int startRow, int endRow, boolean isReadOnly, String[] groupFields) throws Exception,RemoteException;

    /**
     * Count counterpart of the generic login-log query. Pass the same condition, params and
     * groupFields so the count matches the rows the range query returns.
     */
    public int querySecLoginLogCount(String condition, Map params, String[] groupFields) throws Exception,RemoteException;
}
