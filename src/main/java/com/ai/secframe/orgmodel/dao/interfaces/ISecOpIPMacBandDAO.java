/*
 * Declares data access for operator IP/MAC binding records: the lookup by primary key returns a
 * single value, while the lookups by operator, IP, MAC, bind type or IP/MAC pair return arrays.
 */
package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue;

public interface ISecOpIPMacBandDAO
{
  /**
   * 根据主键查找一个绑定 
   */
  public IBOSecOperIPMACBandValue getOpIPMacBandById(long optIPMacBandId) throws Exception;
  
  /**
   * 根据操作员ID查找绑定
   */
  public IBOSecOperIPMACBandValue[] getOpIPMacBandsByOperId(long operId) throws Exception;
  
  /**
   * 根据IP查找绑定
   */
  public IBOSecOperIPMACBandValue[] getOpIPMacBandsByIP(String bandIP) throws Exception;
  
  /**
   * 根据MAC查找绑定
   */
  public IBOSecOperIPMACBandValue[] getOpIPMacBandsByMAC(String bandMAC) throws Exception;

  /**
   * 根据绑定类型 1=ip; 2=mac; 3=ip/mac
   */
  public IBOSecOperIPMACBandValue[] getOpIPMacBandsByBandType(int bandType) throws Exception;

  /**
   * 根据操作员绑定的IP/MAC和绑定类型 ipSel=0 精确绑定; ipSel=1 前16位绑定
   */
  public IBOSecOperIPMACBandValue[] getOpIPMacBands(String bandIP, String bandMAC, int ipSel) throws Exception;

  public void saveOpIPMacBand(IBOSecOperIPMACBandValue optIPMacBand) throws Exception;

  /**
   * Batch form of saveOpIPMacBand, taking an array; both save methods declare throws Exception, so
   * callers must handle failure.
   */
  public void saveOpIPMacBands(IBOSecOperIPMACBandValue[] optIPMacBand) throws Exception;

  
}
