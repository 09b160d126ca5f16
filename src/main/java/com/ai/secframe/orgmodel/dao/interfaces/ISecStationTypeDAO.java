/*
 * Declares data access for station types, station type kinds, and the link between them and an
 * organization role type. Paged queries take fields, filter, params, start index, size, needCount
 * and sort columns. The link is read with getSecStationKindAndTypeInfo and written back with
 * saveStationTypeOrgRoleTypeRelat for the same orgRoleTypeId.
 */
package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.bo.BOSecStationKindAndTypeBeanInfo;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeKindValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecStationTypeDAO
{
  public IBOSecStationTypeValue[] queryStationType(String[] fields, String filterCondition,
      Map params, int startIndex, int size, boolean needCount,
      String[] orderByColumn) throws Exception, RemoteException;
  
  /**
   * description:queryStationTypeCount
   * 根据条件统计岗位类型的总数
   * @param filterCondition
   * @param params
   * @param orderByColumn
   * @return
   * @throws RemoteException
   */
  public int queryStationTypeCount(String filterCondition,Map params,String[] orderByColumn) throws Exception, RemoteException;
  
  public void saveStationType(IBOSecStationTypeValue value)throws Exception,RemoteException;
  
  public IBOSecStationTypeKindValue[] querySecStationTypeKind(String[] fields, String filterCondition,
	      Map params, int startIndex, int size, boolean needCount,
	      String[] orderByColumn) throws Exception, RemoteException;
  
  /**
   * Unlike saveStationType, this declares only Exception, not RemoteException.
   */
  public void saveStationTypeKind(IBOSecStationTypeKindValue value)throws Exception;

  
  /**
   * Returns the concrete BOSecStationKindAndTypeBeanInfo class from the bo package rather than an
   * ivalues interface.
   */
  public BOSecStationKindAndTypeBeanInfo[] getSecStationKindAndTypeInfo(long orgRoleTypeId)throws Exception,RemoteException;
  public IBOSecStationTypeValue getStationType(long id)throws Exception;
  
  public IBOSecStationTypeValue[] getAllStationTypes() throws Exception;
  public IBOSecStationTypeValue[] getSecStationTypeByStationTypeKind(long stationTypeKind)throws Exception;
	  
  public void saveStationTypeOrgRoleTypeRelat(BOSecStationKindAndTypeBeanInfo[] values,long orgRoleTypeId)throws Exception,RemoteException;	
}
