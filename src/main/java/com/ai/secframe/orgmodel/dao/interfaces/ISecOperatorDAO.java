package com.ai.secframe.orgmodel.dao.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOnStationOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOper2Value;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Data access for operators and their staff records. Lookups by ID, code or staff ID exist in both
 * IBOSecOperatorValue and IQBOSecOrgStaffOperValue forms.
 */
public interface ISecOperatorDAO
{
  public IBOSecOperatorValue getOperatorByOperId(long operId) throws Exception;
  /**
   * Batch form of getOperatorByOperId, taking an array of operator IDs.
   */
  public IBOSecOperatorValue[] getOperatorsByOperIds(long[] operIds)throws Exception;
  public IBOSecOperatorValue getOperatorByCode(String operCode)throws Exception;
  public IBOSecOperatorValue[] getOperatorsByStaffId(long staffId)throws Exception;
  /**
   * 通过操作员ID，得到操作员信息，为防止一些关联处理报错，采用此处理
   * @param operId
   * @return
   * @throws Exception
   */
  public IQBOSecOrgStaffOperValue getOperQBOByOperId(long operId)throws Exception;
  
  /**
   * 通过操作员编码，得到操作员信息，为防止一些关联处理报错，采用此处理
   * @param operCode
   * @return
   * @throws Exception
   */
  public IQBOSecOrgStaffOperValue getOperQBOByCode(String operCode)throws Exception;
  
  /**
   * 通过员工ID，得到操作员信息
   * @param staffId
   * @return
   * @throws Exception
   */
  public IQBOSecOrgStaffOperValue[] getOperQBOByStaffId(long staffId)throws Exception;
  
  /**
   * Takes the same condition codes as getOperQBOCountByOrgAndCond. A list and its count agree only
   * when both get identical arguments.
   */
  public IQBOSecOrgStaffOperValue[] getOperQBOByOrgAndCond(long orgId,
      String accountCond,String operCond,String orderBy)throws Exception;
  
  /**
   * Same arguments as getOperQBOByOrgAndCond, but returns on-station operator values.
   */
  public IQBOSecOnStationOperatorValue[] getOnStationOpersByOrgAndCond(long orgId,
      String accountCond,String operCond,String orderBy)throws Exception;
  
  /**
   * 描述：查询增加操作员时必要的属性信息
   * @param orgId 操作员所属组织
   * @param accountCond 操作员帐号条件：默认为’%’
   * @param operCond 查询条件：a 根据操作员编码精确查找  r 根据操作员编码开头匹配查找
   * @param orderBy 查找出来的数据按该项排序：a 按操作员编码排序  b 按操作员名称排序
   * @return
   * @throws Exception
   */
  public int getOperQBOCountByOrgAndCond(long orgId,
      String accountCond,String operCond,String orderBy)throws Exception;
  
  /**
   * 描述：查询根据编码及姓名查询必要的属性信息
   * @param opertorCode 操作员编码
   * @param opertorName 操作员名称
   * @param operCond 查询条件：a 根据操作员编码精确查找  r 根据操作员编码开头匹配查找
   * @throws Exception
   */
  public IQBOSecOrgStaffOperValue[] getOperQBOByCodeAndName(String opertorCode,String opertorName, String operCond)throws Exception;
  
  /**
   * 描述：查询根据编码及姓名查询必要的属性信息数据条数
   * @param opertorCode 操作员编码
   * @param opertorName 操作员名称
   * @param operCond 查询条件：a 根据操作员编码精确查找  r 根据操作员编码开头匹配查找
   * @throws Exception
   */
  public int getOperQBOCountByCodeAndName(String opertorCode,String opertorName, String operCond)throws Exception;
  
  /**
   * The flag is spelled isCascase here and isCascade in getAllOpersQBOsByOrgId; both are plain
   * positional booleans.
   */
  public IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId,boolean isCascase)throws Exception;
  
  public IQBOSecOnStationOperatorValue[] getAllOnStationOpersByOrgId(long orgId,boolean isCascase)throws Exception;

  
  public IBOSecOperatorValue[] getAllOperatorsByOrgId(long orgId,boolean isCascase)throws Exception;
  
  public IBOSecOperatorValue[] queryOperators(String condition,Map params)throws Exception;
  /**
   * Paged query taking a field list, a filter with its params, a start index and size, a count
   * flag and order columns.
   */
  public IBOSecOperatorValue[] queryOperatorsCount(String[] fields, String filterCondition,
      Map params, int startIndex, int size, boolean needCount,
      String[] orderByColumn) throws Exception;
  /**
   * The params map supplies the values for the given sql.
   */
  public IBOSecOperatorValue[] queryOperatorsBySql(String sql,Map params)throws Exception;
  /**
   * Password updates have their own method, apart from saveOperator.
   */
  public void updateOperatorPassword(IBOSecOperatorValue operator)throws Exception;
  /**
   * The single form returns a long, saveOperators returns nothing, and save returns a String.
   * Callers that need a result must use a single-value form.
   */
  public long saveOperator(IBOSecOperatorValue operator)throws Exception;
  public void saveOperators(IBOSecOperatorValue[] operator)throws Exception;
  
  /**
   * Both the operator ID and the operator code are passed; unDelOperator takes the same pair.
   */
  public void delOperator(long operId,String operCode)throws Exception;
  public void unDelOperator(long operId,String operCode)throws Exception;
  
  
  // 锁定一个用户
  public void lockOperator(long operId, boolean unlock) throws Exception;
  
  // 根据员工id得到对应员工信息
  public IBOSecStaffValue[] getStaffByStaffIds(long[] staffIds) throws Exception;
  
  // 规定：增加操作员；修改操作员缴费类型、状态、关联终端方式；修改操作员信息、重置密码；删除；恢复删除
  public String save(IBOSecOperatorValue operator)throws Exception;
  
  /**
   * 通过操作员id查询归属员工
   * @param operId
   * @return
   * @throws Exception
   */
  public IBOSecStaffValue getStaffByOperId(long operId)throws Exception;
  
  /**
   * 根据条件获取操作员信息对象数组
   */
  public IBOSecOperatorValue[] getOperatorsByCond(String condition, Map params) throws Exception;
  
  
  /**
   * 根据帐号体系及角色ID获取角色操作员信息（单条及多条）并分页
   * 
   * @param entId  帐号体系ID；0,帐号体系默认为1
   * @param privId  角色ID
   * @param size  分页，页面条数  0 ：所有数据 
   * @param start 分页页号
   * @param descOrAsc desc, 降序；asc 升序，不赋值，默认为降序
   * @return
   * @throws Exception
   */
  IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrivid(long entId,long privId,int size,int start,boolean descOrAsc) throws Exception;
  
  /**
   * 根据帐号体系及角色ID获取角色操作员信息（多条不分页）
   * @param entId
   * @param privId
   * @return
   * @throws Exception
   */
  IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrividNo (long entId,long privId) throws Exception;
  
  /**
   * 根据帐号体系及角色ID获取角色操作员信息的总条数
   * 
   * @param entId
   * @param privId
   * @return
   * @throws Exception
   */
  int getStaffOperQBOCountByEntidAndPrivid(long entId,long privId) throws Exception;
  
  /**
   * 描述：根据角色ID，组织ID获取该组织下角色所含有的
   * 
   * @param roleId
   * @param orgId
   * @return
   * @throws Exception
   */
  IQBOSecOrgStaffOperValue[] getStaffByRoleidAndOrgid(long roleId,long orgId) throws Exception;
  
  /**
   * 通过组织标识，查找所有组织及子组织下的所有操作员信息列表集合。
   */
  public IQBOSecOrgStaffOperValue[] getAllOpersQBOsByOrgId(long orgId,boolean isCascade) throws Exception;
  
  /**
   * 一机一码功能中，使用根据组织ID及其子节点查询员工及归属组织信息
   * @param orgId
   * @return
   * @throws Exception
   * @throws RemoteException
   */
  
  public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgId(long orgId) throws Exception, RemoteException;
  
  
  /**
   * Array form of getAllOperInfoByOrgId, taking several organization IDs in one call.
   */
  public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgIds(long[] orgIds) throws Exception, RemoteException;

  //CA相关接口
  
  
  public IQBOSecOrgStaffOper2Value[] getCaInfoByCond(String condition,Map params) throws Exception, RemoteException;
  
}
