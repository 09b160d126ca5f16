/*
 * Declares data access for operator-to-station assignments. Lookups come in two result types:
 * IBOSecOpStationValue for the bare assignment, and IQBOSecOpStationOrgValue, the query-object
 * type returned by the organization-related lookups. Most list lookups have a matching int count
 * method. Free-form queries take a condition or raw SQL with a Map of named parameters, and
 * several save methods write single values or arrays.
 */
package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOpStationOrgValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecOpStationDAO
{
  /**
   * Fetches one assignment by its own id; getOpStationByIds is the array form for several ids.
   */
  public IBOSecOpStationValue getOpStationById(long OpId)throws Exception;
  public IBOSecOpStationValue[] getOpStationByIds(long[] OpIds)throws Exception;
  
  public IBOSecOpStationValue[] getOpStationByOperId(long OperId)throws Exception;
  public IQBOSecOpStationOrgValue[] getOpStationByOrgIdOperId(long orgId,
      long operId)throws Exception;
  /**
   * operationSubject is passed with a condition string and a separate order clause; unlike
   * queryOpStaionQBOs, no parameter map is taken.
   */
  public IQBOSecOpStationOrgValue[] getOpStationByCondition(long operationSubject,String condition,String orderCondition)throws Exception;
  /**
   * Count companion to getOpStationByOperId; getOpStationCountByStId does the same, keyed by
   * station.
   */
  public int getOpStationCountByOperId(long operId)throws Exception;
  public IBOSecOpStationValue[] getOpStationByStId(long stId)throws Exception;
  public IBOSecOpStationValue getOpStationByOperIdAndStId(long operId,long stId)throws Exception;
  
  public IBOSecStationValue getBaseStationByOperId(long operId)throws Exception;
  /**
   * 根据操作员ID，查找生效岗位中排序号最低的（基准岗位）
   * @param operId
   * @return
   * @throws Exception
   */
  public IBOSecOpStationValue getBaseOpStationByOperId(long operId)throws Exception;
  
  public int getOpStationCountByStId(long stId)throws Exception;
  
  
  public IQBOSecOpStationOrgValue[] getOpStationQBOsByOperId(long operId)throws Exception;
  public int getOpStationQBOsCountByOperId(long operId)throws Exception;
  public IQBOSecOpStationOrgValue[] getOpStationQBOsByStId(long stId)throws Exception;
  public int getOpStationQBOsCountByStId(long stId)throws Exception;
  public IBOSecOpStationValue[] getOpStationQBOsByOrgIdAndOperId(long orgId,long operId)throws Exception;
  
  public void saveOpStation(IBOSecOpStationValue opStation)throws Exception;
  public void saveOpStations(IBOSecOpStationValue[] opStations)throws Exception;
  
  public IBOSecOpStationValue[] queryOpStaions(String condition,Map params)throws Exception;
  public IQBOSecOpStationOrgValue[] queryOpStaionQBOs(String condition,Map params)throws Exception;
  /**
   * Takes the fields to load, a filter with named parameters from params, a start index and size,
   * a needCount flag and sort columns, and returns value objects rather than an int.
   */
  public IBOSecOpStationValue[] queryOpStationsCount(String[] fields, String filterCondition,
      Map params, int startIndex, int size, boolean needCount,
      String[] orderByColumn) throws Exception;
  public IQBOSecOpStationOrgValue[] queryOpStationQBOsCount(String[] fields, String filterCondition,
      Map params, int startIndex, int size, boolean needCount,
      String[] orderByColumn) throws Exception;
  
  public IBOSecOpStationValue[] queryOpStationsBySql(String sql,Map params)throws Exception;
  public IQBOSecOpStationOrgValue[] queryOpStationQBOsBySql(String sql,Map params)throws Exception;
  
  
  /**
   * 根据制定的操作员编号，获得某已经查找到岗位用户所在的岗位实例
   * @param operId
   * @param stId
   * @return
   * @throws Exception
   * @throws RemoteException
   */
  public IBOSecOpStationValue getOpStationByOpIdAndStationId(long operId,long stId) throws Exception, RemoteException;
  
  /**
   * 批量保存用户所在岗位
   * @param opStaions
   * @throws Exception
   * @throws RemoteException
   */
  public void save(IBOSecOpStationValue[] opStaions) throws Exception, RemoteException; 
  
  
  /**
   * Saves one assignment and hands a String back to the caller, unlike the void save methods.
   */
  public String saveOpStationByReturn(IBOSecOpStationValue secOpStation) throws Exception, RemoteException ;
}
