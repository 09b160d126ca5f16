package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOpLoginErrValue;

import java.util.Map;

/**
 * Data access for operator login-error records, fetched either by operator ID or by a status
 * condition with its bound parameters.
 */
public interface ISecOpLoginErrDAO
{
  public IBOSecOpLoginErrValue getSecOpLoginErrValueByOperId(long operId)throws Exception;

  public void save(IBOSecOpLoginErrValue value)throws Exception;
  
  /**
   * 查询错误登录信息
   * 根据员工状态
   * 登录错误次数
   * 结果的排序信息
   * @param statusCond
   * @param params
   * @return
   * @throws Exception
   */
  public IBOSecOpLoginErrValue[] getSecOpLoginErrValue(String statusCond,Map params)throws Exception;
}
