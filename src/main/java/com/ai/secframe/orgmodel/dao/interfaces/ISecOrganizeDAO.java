/*
 * Declares data access for organizations and organization role types. It offers lookups by code,
 * name, id, level and parent, and paged queries with a separate count method. It also provides
 * condition or SQL queries with a Map of parameters, plus save and delete.
 */
package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOrgRoleTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecOrganizeDAO
{
  public IBOSecOrganizeValue getSecOrgByOrgCode(String orgCode)throws Exception,RemoteException;
  public IBOSecOrganizeValue getSecOrgainzeByName(String organizeName)throws Exception,RemoteException;
  /**
   * 分页查询组织信息
   */
  public IBOSecOrganizeValue[] querySecOrganize(String[] fields,String filterCondition, Map params, int startRow, int endRow,
		  boolean needCount, String[] orderByColumn)throws Exception,RemoteException;

  /**
   * 得到查询数据条数的方法.
   */
	public int querySecOrganizeCount(String filterCondition, Map params, String[] orderByColumn)throws Exception,RemoteException;
	
	
	
  /**
   * Saves a batch of organizations and returns a String result.
   */
  public String saveSecOrganize(IBOSecOrganizeValue[] organize)throws Exception,RemoteException;
  public IBOSecOrganizeValue[] getChildOrgs(long parentOrgId,boolean isSort)throws Exception,RemoteException;
  /**
   * Extends getChildOrgs with an isRecursive flag; both take isSort.
   */
  public IBOSecOrganizeValue[] getAllChildOrgs(long parentOrgId,boolean isSort,boolean isRecursive)throws Exception,RemoteException;
  public IBOSecOrganizeValue getSecOrganizeById(long OrgId)throws Exception,RemoteException;
  /**
   * Overload of getSecOrganizeById that adds a loadAllChild flag.
   */
  public IBOSecOrganizeValue getSecOrganizeById(long orgId,boolean loadAllChild)throws Exception,RemoteException;
  public IBOSecOrganizeValue[] getSecOrganizeLine(long orgId)throws Exception,RemoteException;
  /**
   * Takes an organization id and a level, both long, and returns a single organization value.
   */
  public IBOSecOrganizeValue getSecOrganizeByLvl(long orgId,long lvl)throws Exception,RemoteException;
  public void deleteSecOrganize(long OrgId)throws Exception,RemoteException;
  public IBOSecOrganizeValue[] getSecOrganize(String condition,Map params)throws Exception;
  public IBOSecOrganizeValue[] getSecOrganizeBySql(String sql,Map params)throws Exception;
  
  public IBOSecOrgRoleTypeValue[] queryOrgRoleType(String condition,Map params)throws Exception;
  
  /**
   * Role types are fetched by an int id here but by a long id in queryOrgRoleTypeUpToRootById, so
   * callers holding a long must narrow it.
   */
  public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeId (int typeId) throws Exception;
  
  public IBOSecOrgRoleTypeValue[] queryOrgRoleTypeUpToRootById(long typeId) throws Exception;

  public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeCode (String typeCode) throws Exception, RemoteException;
  
  public IBOSecOrganizeValue[] getAllOrganize() throws Exception, RemoteException;
  
  public IBOSecOrganizeValue[] getOrganizesByOrgTypeIdDistrictIdCountryId(long organizeTypeId,long districtId,long countryId)throws Exception,RemoteException;
  
}
