package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOpSecurityValue;

/**
 * Exposes only a read of per-operator security information, keyed by operator ID.
 */
public interface ISecOpSecurityDAO
{
  /**
   * 
   * 描述：根据操作员ID  获得操作员安全信息 
   * 
   * @param operId
   * @return
   * @throws Exception
   */
  public IBOSecOpSecurityValue getOpSecurityById(long operId) throws Exception;

}
