/*
 * Declares data access for staff records: lookups by id, id array and organization, condition,
 * paged and SQL queries, saves, and delete and undelete of a staff value.
 */
package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffValue;

import java.util.Map;

public interface ISecStaffDAO
{
  public IBOSecStaffValue getStaffById(long staffId)throws Exception;
  public IBOSecStaffValue[] getStaffsByOrgId(long staffOrgId)throws Exception;
  public IQBOSecOrgStaffValue[] getStaffQBOsByOrgId(long orgId)throws Exception;
  /**
   * The three query conditions are plain strings, passed positionally in this order.
   */
  public IQBOSecOrgStaffValue[] getStaffQBOsByOrgAndCond(long orgId,
      String queryCond1,String queryCond2,String queryCond3)throws Exception;
  public IBOSecStaffValue[] getStaffsByStaffIds(long[] staffIds)throws Exception;
  
  public IBOSecStaffValue[] queryStaffs(String condition,Map params)throws Exception;
  public IBOSecStaffValue[] queryStaffsCount(String[] fields, String filterCondition,
      Map params, int startIndex, int size, boolean needCount,
      String[] orderByColumn) throws Exception;
  public IBOSecStaffValue[] queryStaffsBySql(String sql,Map params)throws Exception;
  /**
   * Saving one staff returns a long, while saveStaffs returns nothing.
   */
  public long saveStaff(IBOSecStaffValue staff)throws Exception;
  public void saveStaffs(IBOSecStaffValue[] staffs)throws Exception;
  /**
   * delStaff and unDelStaff take the whole staff value rather than an id.
   */
  public void delStaff(IBOSecStaffValue staff)throws Exception;
  public void unDelStaff(IBOSecStaffValue staff)throws Exception;
}
