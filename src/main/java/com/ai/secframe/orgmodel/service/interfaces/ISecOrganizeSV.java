package com.ai.secframe.orgmodel.service.interfaces;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrgRoleTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Organization tree and organization-type lookups. Where a bLogged flag appears, its Javadoc ties
 * it to whether records deleted via the undolog table are included; the one-argument
 * getSecOrganizeById has no such flag. getChildOrgs is described as returning child organizations
 * and getAllChildOrgs as returning every descendant, with bContainItself deciding whether orgId
 * itself is in the result. querySecOrganize's fields and orderField must be QBO field names, per
 * its Javadoc. queryOrgRoleTypeByTypeId takes the type ID as int, while
 * queryOrgRoleTypeUpToRootById takes long. An int widens to long implicitly, but going back needs
 * a cast that silently truncates values outside the int range. getRootOrgId returns a primitive
 * long, so it cannot signal absence with null.
 */
public interface ISecOrganizeSV
{
  /**
     * 根据机构代码查找基本信息
     * @param orgCode 机构代码
     * @return 机构基本信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue getSecOrgByOrgCode(String orgCode)throws Exception,RemoteException;
    
    
    /**
     * 根据机构名称查找基本信息
     * @param orgName 机构名称
     * @return 机构基本信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue getSecOrgainzeByName(String orgName)throws Exception,RemoteException;
  
  
  
  /**
     * 供APPFrame2框架调用
     * @param fields String[] 必须是的QBO的字段名
     * @param condition String
     * @param parameters Map
     * @param start int
     * @param count int
     * @param isDesc boolean
     * @param orderField String[] 必须是QBO的字段名
     * @return IBOSecOrganizeValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecOrganizeValue[] querySecOrganize(String[] fields,
                                               String condition, Map parameters,
                                               int start, int count,
                                               boolean isDesc,
                                               String[] orderField) throws
            Exception, RemoteException;


    /**
     * 供APPFrame2框架调用
     * @param condition String
     * @param parameters Map
     * @param param String[]
     * @return int
     * @throws Exception
     * @throws RemoteException
     */
    public int querySecOrganizeCount(String condition, Map parameters,
                                     String[] param) throws Exception,
            RemoteException;

    /**
     * 保存机构信息
     * @param orgs 机构信息数组
     * @return String
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public String saveSecOrganize(IBOSecOrganizeValue[] orgs)throws Exception,RemoteException;
    
    
    /**
     * 根据机构ID查找子机构信息
     * @param orgId 机构ID
     * @param bLogged 是否显示由undolog表删除的记录
     * @return 子机构
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue[] getChildOrgs(long orgId,boolean bLogged)throws Exception, RemoteException;
    
    
    /**
     * 根据机构ID求取该机构的所有子节点信息
     * @param orgId 机构ID
     * @param bContainItself 是否包含本身
     * @param bLogged 是否由undolog表删除的记录
     * @return 所有子机构
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue[] getAllChildOrgs(long orgId,
    		boolean bContainItself,boolean bLogged)throws Exception, RemoteException;
   
    
    /**
     * 根据机构ID查找机构
     * @param orgId 机构ID
     * @return 机构
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue getSecOrganizeById(long orgId)throws Exception, RemoteException;


    /**
     * 根据机构ID查找机构
     * @param orgId 机构ID
     * @return 机构
     * @param  bLogged 是否要由undolog表删除的记录    true -> 是, 否则 -> 否 </br>
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue getSecOrganizeById(long orgId,boolean bLogged)throws Exception, RemoteException;

/**
     * 根据机构ID返回所有兄弟机构
     * @param orgId 机构ID
     * @return 所有兄弟机构数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue[] getBrotherSecOrganizeById(long orgId)throws Exception, RemoteException;
    
    
    /**
     * 根据机构ID查找祖宗机构数组
     * @param orgId 机构ID
     * @return 祖宗机构数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue[] getSecOrganizeLine(long orgId)throws Exception,RemoteException;
    
    
    
    /**
     * 查找根机构信息
     * @return 根机构ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public long getRootOrgId()throws Exception, RemoteException;
    
    
    /**
     * 根据机构ID和层次关系查找机构
     * @param orgId 机构标识
     * @param lvl 层级顺序
     * @return 机构信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOrganizeValue getSecOrganizeByLvl(long orgId,long lvl)throws Exception, RemoteException;
   
    
    /**
     * 删除机构信息
     * @param orgId 机构ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void deleteSecOrganize(long orgId)throws Exception, RemoteException;

    /**
     * 供调用IBOSecOrganizeSV.querySecOrganize()方法调用
     * @param condition String
     * @param parameters Map
     * @return IBOSecOrganizeValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecOrganizeValue[] getSecOrganize(String condition,
                                                Map parameters)throws Exception, RemoteException;

    /**
     * 供调用IBOSecOrganizeSV.querySecOrganizeBySql()方法调用
     * @param sSql String
     * @param parameters Map
     * @return IBOSecOrganizeValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecOrganizeValue[] getSecOrganizeBySql(String sSql,
                                                     Map parameters)throws Exception, RemoteException;

    /**
     * 根据机构类别基本参数表查询
     * @param condition String
     * @param parammeters Map
     * @return IBOSecOrgRoleTypeValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecOrgRoleTypeValue[] queryOrgRoleType(String condition,
                                                     Map parammeters)throws Exception, RemoteException;

    /**
     * 根据机构类别id查询
     * @param orgRoleTypeId int
     * @return IBOSecOrgRoleTypeValue
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeId(int orgRoleTypeId)throws Exception, RemoteException;

    /**
     * 根据机构类别代码查询
     * @param orgRoleTypeCode String
     * @return IBOSecOrgRoleTypeValue
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecOrgRoleTypeValue queryOrgRoleTypeByTypeCode(String
                                                             orgRoleTypeCode)throws Exception, RemoteException;

    /**
     * 根据机构类别id向上查询直至根的机构类别
     * @param orgRoleTypeId long
     * @return IBOSecOrgRoleTypeValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecOrgRoleTypeValue[] queryOrgRoleTypeUpToRootById(long
            orgRoleTypeId)throws Exception, RemoteException;
    
    /**
     * 修改机构树
     * @param orgId 机构ID
     * @param newParentOrgId 机构父ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void changeOrgTree(long orgId,long newParentOrgId)throws Exception, RemoteException;
    
  
    /**
     * 判断机构是否是末级机构
     * @param orgId 机构ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public boolean isLeafOrganize(long orgId)throws Exception, RemoteException;
    
    
    /**
     * 判断机构是否包含另一个机构
     * @param orgId 机构ID
     * @param lowerOrgId 另一个机构ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public boolean isCheckContainOrganize(long orgId,long lowerOrgId)throws Exception, RemoteException;
    
   
    /**
     * 根据机构ID查找地域信息
     * @param orgId 机构ID
     * @return 地域信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IDistrictValue getDistrictValueByOrganizeId(long orgId)throws Exception, RemoteException;
    
    /*
     * 获得所有机构信息
     * @return IBOSecOrganizeValue[]
     */
    public IBOSecOrganizeValue[] getAllOrganize()throws Exception,RemoteException;


    /**
     * Filters by organization type, district and country. All three IDs are primitive long, so
     * none can be passed as null to leave that filter open.
     */
    IBOSecOrganizeValue[] getOrganizesByOrgTypeIdDistrictIdCountryId(
        long orgTypeId, long districtId, long countryId)throws Exception,RemoteException;

    /**
     * Returns generic DataContainerInterface rows rather than IBOSecOrganizeValue, so the typed
     * organization getters are not available without conversion. orgType is a boxed Long and may
     * be passed as null, unlike the primitive IDs elsewhere.
     */
    public DataContainerInterface[] queryOrganizeValuesByName(String organizeName,Long orgType,
        boolean isAllCountry) throws Exception,RemoteException;
}
