package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 数据权限相关的方法
 */
public interface ISecEntityDAO {

    /**
     * 查询实体分类
     * @param columns
     * @param whereClause
     * @param params
     * @param startIndex
     * @param size
     * @param distinct
     * @param orderClause
     * @return
     * @throws Exception
     */
    public IBOSecEntityClassValue[] querySecEntityClass(String[] columns, String whereClause, Map params,
            int startIndex, int size, boolean distinct, String[] orderClause) throws Exception, RemoteException;

    /**
     * 返回满足条件的主键个数
     * @param whereClause
     * @param params
     * @param tables
     * @return
     */
    public int querySecEntityClassCount(String whereClause, Map params, String[] tables) throws Exception, RemoteException;

    /**
     * 查询实体
     * @param columns
     * @param whereClause
     * @param params
     * @param startIndex
     * @param size
     * @param distinct
     * @param orderClause
     * @return
     */
    public IQBOSecEntityValue[] querySecEntity(String[] columns, String whereClause, Map params,
            int startIndex, int size, boolean distinct, String[] orderClause) throws Exception, RemoteException;

    /**
     * 返回满足条件的主键个数
     * @param whereClause
     * @param params
     * @param tables
     * @return
     */
    public int querySecEntityCount(String whereClause, Map params, String[] tables) throws Exception, RemoteException;

    /**
     * 查询数据权限实体分类
     * <p>
     * 包含实体分类ID，实体分类的名称，实体分类的表名，实体分类的别名，实体分类的查询字段，显示字段
     * </p>
     * @param columns 查询字段
     * @param whereClause sql条件
     * @param params 参数
     * @param startIndex 开始索引
     * @param size 查询大小
     * @param distinct 是否去重
     * @param orderClause sql排序
     * @return
     */
    public IQBOSecPrivEntityClassValue[] querySecPrivEntityClass(String[] columns, String whereClause, Map params,
            int startIndex, int size, boolean distinct, String[] orderClause) throws Exception, RemoteException;

    /**
     * 返回满足条件的主键个数
     * @param whereClause
     * @param params
     * @param tables
     * @return
     */
    public int querySecPrivEntityClassCount(String whereClause, Map params, String[] tables) throws Exception, RemoteException;

    /**
     * 查询数据权限
     * @param columns
     * @param whereClause
     * @param params
     * @param startIndex
     * @param size
     * @param distinct
     * @param orderClause
     * @return
     * @throws Exception
     */
    public IBOSecPrivValue[] querySecPriv(String[] columns, String whereClause, Map params,
            int startIndex, int size, boolean distinct, String[] orderClause) throws Exception, RemoteException;

    /**
     * 根据实体分类ID 获得实体分类
     * @param entClassId
     * @return  IBOSecEntityClassValue
     * @throws Exception
     */
    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entClassId) throws Exception, RemoteException;

    /**
     * 保存实体分类
     * @param entityClassValues
     * @throws Exception
     */
    public void saveEntityClass(IBOSecEntityClassValue[] entityClassValues) throws Exception, RemoteException;

    /**
     * 保存实体分类对应的实体
     * @param entityValues
     * @throws Exception
     */
    public void saveEntity(IQBOSecEntityValue[] entityValues) throws Exception, RemoteException;

    /**
     * 保存数据权限
     * @param privEntityClassValues
     * @throws Exception
     */
    public void savePrivEntityClass(IQBOSecPrivEntityClassValue[] privEntityClassValues) throws Exception, RemoteException;


    /**
     * 根据实体分类ID删除实体分类
     * @param entClassId
     * @throws Exception
     */
    public void delEntityClass(long entClassId) throws Exception, RemoteException;

    /**
     * 根据实体ID删除实体
     * @param entId
     * @throws Exception
     */
    public void delEntity(long entId) throws Exception, RemoteException;

    /**
     * 根据数据权限ID删除数据权限
     * @param privId
     * @throws Exception
     */
    public void delPriv(long privId) throws Exception, RemoteException;


    /**
     * 接口（权限验证）
     * @param operatorId 工号ID
     * @param entClassId 实体分类ID
     * @param entId 实体ID
     * @return
     * @throws Exception
     */
    public boolean checkEntityPermission(long entClassId, long entId, long operatorId) throws Exception, RemoteException;

    /**
     * 接口（权限验证）
     * @param operatorId 工号ID
     * @param entClassId 实体分类ID
     * @param entId 实体ID
     * @param roleId 角色Id
     * @return
     * @throws Exception
     */
    public boolean checkEntityPermission(long entClassId, long entId, long operatorId, long roleId)
            throws Exception, RemoteException;

    /**
     * 根据数据权限配置 ，获得与数据权限有数据交互的实体值 Bean
     * @param priId
     * @return 实体值Bean
     * @throws Exception
     */
    public IBOSecEntityValue[] getEntitysByPriId(long priId) throws Exception, RemoteException;

    /**
     * 根据实体分类ID 获得实体 集合
     * @param entClassId
     * @return  IBOSecEntityValue[]
     * @throws Exception
     */
    public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId) throws Exception, RemoteException;
    
    /**
     * 根据id查询实体
     */
    
    public IBOSecEntityValue getEntityByEntId(long entityId) throws Exception, RemoteException;
    
    /**
     * 根据工号Id获得关联的实体
     */
    
    public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operId) throws Exception, RemoteException;
    
    /**
     * 根据岗位Id获得岗位授权关联实体
     */
    
    public IBOSecRoleGrantValue[] getEntitysByOpStationId(long opstId) throws Exception, RemoteException;
    
    /**
     * 保存实体
     */
    
    public String saveEntity(IBOSecEntityValue[] entityValue) throws Exception, RemoteException;

}
