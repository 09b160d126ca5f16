/*
 * Declares data access for stations: paged queries with count companions, lookups by id,
 * organization, station type and district, and several saves. saveStation is overloaded for three
 * array types, so the argument's static type picks the overload. A bare null argument would be
 * ambiguous and needs a cast.
 */
package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecNoExistStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoExsitValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecStationDAO
{
  /**
   * Takes a start index and size along with the filter and sort columns. queryStationCount takes
   * the same filter, params and sort columns and returns an int total.
   */
  public IBOSecStationValue[] queryStation(String[] fields, String filterCondition,
      Map params, int startIndex, int size, boolean needCount,
      String[] orderByColumn) throws Exception, RemoteException;
  
  /**
   * description:queryStationCount
   * 根据条件统计岗位的总数
   * @param filterCondition
   * @param params
   * @param orderByColumn
   * @return
   * @throws RemoteException
   */
  public int queryStationCount(String filterCondition,Map params,String[] orderByColumn) throws Exception, RemoteException;
  public void saveStation(IBOSecStationValue[] values)throws Exception,RemoteException;
  
  public void saveStation(IQBOSecStationInfoExsitValue[] values)throws Exception,RemoteException;
  
	public IBOSecStationValue getStationValue(long id)throws Exception;
  
  public IQBOSecStationInfoValue[] getSecStationInfo(long orgId)throws Exception,RemoteException;
  public IBOSecStationValue[] getSecStationByOrgId(long orgId)throws Exception,RemoteException;
  public IBOSecStationValue getSecStationByOrgStationTypeId(long orgId, long stationTypeId)throws Exception,RemoteException;
  
  public IQBOSecStationInfoExsitValue[] querySecStationInfoExsit(String[] fields, String filterCondition,
	      Map params, int startIndex, int size, boolean needCount,
	      String[] orderByColumn) throws Exception, RemoteException;
  public int querySecStationInfoExsitCount(String filterCondition,Map params,String[] orderByColumn) throws Exception, RemoteException;
  
  public void saveStation(IQBOSecStationInfoValue[] values)throws Exception,RemoteException;
  
  public void deleteStation(IQBOSecStationInfoExsitValue[] values)throws Exception,RemoteException;
 
  /**
   * districtId is a String here, although the other ids in this interface are long.
   */
  public IBOSecStationValue[] getSecStationByDistrictIdAndStationTypeId(String districtId, long stationTypeId)throws Exception,RemoteException;
  
  public IQBOSecNoExistStationValue[] getNoExistStationByOrgId(long orgId)throws Exception,RemoteException;
  
  public void saveExistStation(IBOSecStationValue[] values,long orgId)throws Exception,RemoteException;
  
  /**
   * Station ids to add and to delete arrive as String arrays, with the organization id as a long.
   */
  public void saveAddDelStation(String[] addIds,String[] delIds, long orgId)throws Exception,RemoteException;
  
}
