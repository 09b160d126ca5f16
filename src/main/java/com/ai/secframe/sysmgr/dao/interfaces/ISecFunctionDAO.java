package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 功能相关的解析
 */
public interface ISecFunctionDAO {

    /**
     * 根据第一层级的功能获取所有的子功能
     * @param funcId 功能Id
     * @return
     */
    public IBOSecFunctionValue[] getAllSubSecFunctions(long funcId) throws Exception, RemoteException;

    /**
     * 根据第一层级的功能Id 获得子功能，只包括一层。
     * @param funcId
     * @return
     */
    public IBOSecFunctionValue[] getSubSecFunctions(long funcId) throws Exception, RemoteException;

    /**
     * 获得所有的功能
     * @return
     */
    public IBOSecFunctionValue[] getAllSecFunctions() throws Exception, RemoteException;


    /**
     *  根据岗位查询权限内的二级菜单
     * @param operatorId
     * @param dbtypeId
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] loginMenuList(long operatorId, String dbtypeId,long funcId)throws Exception;
    
     
   /**
    * Boxed twin of the long funcId overload. The static type of the argument picks which one runs:
    * a Long variable or a null literal selects this one, and a primitive selects the other.
    * Changing a caller's declared type therefore switches implementations silently.
    */
   public  IBOSecFunctionValue[] loginMenuList(long operatorId, String dbtypeId,Long funcId)throws Exception;
    
    /**
     * 通过配置SQL， 获得IBOSecFunctionValue[]
     * @param sql Value 中的变量 以${}表示
     * @param sqlParams SQL 中的参数变量 Map 中的Key 对应SQL中的${} 字段
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsBySql(String sql, HashMap sqlParams) throws Exception;


    /**
     * 查询权限功能
     * @param columns
     * @param whereClause
     * @param params
     * @param startIndex
     * @param size
     * @param distinct
     * @param orderClause
     * @return
     */
    public IBOSecFunctionValue[] querySecFunction(String[] columns, String whereClause, Map params,
            int startIndex, int size, boolean distinct, String[] orderClause) throws Exception, RemoteException;

    /**
     * 返回满足条件的主键个数
     * @param whereClause
     * @param params
     * @param tables
     * @return
     */
    public int querySecFunctionCount(String whereClause, Map params, String[] tables) throws Exception, RemoteException;

    /**
     * 根据功能编码 获得功能ID
     * @param functionCode 功能编码
     * @return 功能ID
     * @throws Exception
     */
    public long getFunctionIdByCode(String functionCode) throws Exception, RemoteException;

    /**
     * 删除功能
     * @param functionId
     * @return
     */
    public void deleteSecFunction(long functionId) throws Exception, RemoteException;

    /**
     * 增加功能
     * @param function
     * @return
     */
    public void addSecFunction(IBOSecFunctionValue function) throws Exception, RemoteException;

    /**
     * 更新功能
     * @param function
     * @return
     */
    public void updateSecFunction(IBOSecFunctionValue function) throws Exception, RemoteException;
    
    /**
     * 根据当前的功能Id 获得菜单的节点
     * @param funcId 功能节点ID
     * @return
     */
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception, RemoteException;
    
    
    /**
     * 根据功能的节点获得集合
     * @param funcIds
     * @return
     */
    public IBOSecFunctionValue[] getFuncByFuncIds(Set funcIds) throws Exception, RemoteException;

    
    /**
     * 获得到主页面的权限
     */
    public HashMap getOperatorAccessByOperatorId(long operatorId) throws Exception, RemoteException;
    
    /**
     * Unlike getOperatorAccessByOperatorId, it takes no operator argument, so its result is not
     * scoped to one operator.
     */
    public HashMap getAllAccess() throws Exception, RemoteException;
    
    /**
     * Has the same signature shape as getSecFunctionsByOperatorId and queryFunctionsByOper; choose
     * by name, since the compiler cannot flag a wrong pick.
     */
    public IBOSecFunctionValue[] getFunctionsByOperatorId(long operatorId) throws Exception, RemoteException;
    
    /**
     * 根据登录Id获得岗位的权限
     */
    public IBOSecFunctionValue[] getSecFunctionsByOperatorId(long operatorId) throws Exception, RemoteException;

    /**
     * 根据输入的权限父类获得权限
     * @param operatorId 工号ID
     * @param parentId 父功能Id
     * @param dataFlage
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operatorId, long parentId, long dataFlage)
            throws Exception, RemoteException;
    
    /**
     * 根据用户Id、岗位Id、获得权限
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operatorId, long parentId, long dataFlage,long opStationId)
            throws Exception, RemoteException;
    
    /**
     * 根据用户ID 获得权限
     */
    public IBOSecFunctionValue[] queryFunctionsByOper(long operatorId) throws Exception, RemoteException;
    
    /**
     * 根据岗位id查询赋予权限
     * @param opStationId 岗位id
     * @return
     */
    public IBOSecFunctionValue[] getFunctionsByOpStationId(long opStationId) throws Exception, RemoteException;
    
    /**
     * 根据功能id获取所有上级功能id，并已List方式返回
     * @param funcId 功能id
     * @return
     * @throws Exception
     */
    public List<Long> getPriorFuncIdList(long funcId)throws Exception;
    
     /**
      * Order is operId, funcId, opstId, all long, so misordered arguments compile. As with
      * loginMenuList, the argument's static type decides between this and the Long funcId twin.
      */
     public boolean checkMenuPermission(long operId,long funcId, long opstId) throws Exception, RemoteException;

     /**
      * The only three-argument overload that can receive a null funcId.
      */
     public boolean checkMenuPermission(long operId,Long funcId, long opstId) throws Exception, RemoteException;

     /**
      * Adds stId after opstId; with four long arguments, positional order is the only check.
      */
     public boolean checkMenuPermission(long operId, long funcId, long opstId, long stId) throws Exception, RemoteException;

     /**
      * Boxed funcId variant of the four-argument form; a Long argument selects it over the long
      * one.
      */
     public boolean checkMenuPermission(long operId, Long funcId, long opstId, long stId) throws Exception, RemoteException;
     
     /**
      * 查询岗位赋予的功能权限
      */
     public IBOSecFunctionValue[] queryFunctionsByOpStationId(long opStationId) throws Exception, RemoteException;
    

}
