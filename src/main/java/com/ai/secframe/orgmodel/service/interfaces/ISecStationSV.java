package com.ai.secframe.orgmodel.service.interfaces;

import com.ai.secframe.orgmodel.bo.BOSecStationKindAndTypeBeanInfo;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeKindValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecNoExistStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoExsitValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Station, station type and station-type-kind maintenance. The paged query methods share the
 * fields/condition/parameters/start/count/order shape, and their Javadoc requires fields and
 * orderField to be QBO field names. querySecStationInfoExsit takes isASC where the others take
 * isDesc, so the same true value asks for ascending order there and descending elsewhere. Its
 * index and isASC parameters are declared final, which binds nothing in implementing classes.
 * saveStation is overloaded on two array types, so a bare saveStation(null) does not compile; cast
 * the null to the intended array type. getSecStationByDistrictIdAndStationTypeId takes the
 * district ID as a String and the type ID as long. saveAddDelStation takes station IDs as String
 * arrays, unlike the long ID used by getStationByStationId. querySecStationInfoExsitCount gives
 * the total for the same condition, for paging querySecStationInfoExsit. Every method lists
 * RemoteException beside Exception, which already covers it.
 */
public interface ISecStationSV {

    /**
     * 供APPFrame2框架调用
     * @param fields String[] 必须是的QBO的字段名
     * @param condition String
     * @param parameters Map
     * @param start int
     * @param count int
     * @param isDesc boolean
     * @param orderField String[] 必须是QBO的字段名
     * @return IBOSecStationTypeKindValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecStationTypeKindValue[] querySecStationTypeKind(String[] fields,
            String condition, Map parameters, int start, int count,
            boolean isDesc, String[] orderField) throws Exception,
            RemoteException;

    /**
     * 保存岗位类别信息
     * @param secStationTypeKind 岗位类别信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveStationTypeKind(
            IBOSecStationTypeKindValue secStationTypeKind) throws Exception,
            RemoteException;

    /**
     * 查询流程图中机构任务关联岗位的类型信息（供流程图使用）
     * @param baseOrgId 机构ID
     * @return 流程图中机构任务关联岗位的类型信息BeanInfo
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public BOSecStationKindAndTypeBeanInfo[]
            getSecStationKindAndTypeInfo(long baseOrgId) throws Exception,
            RemoteException;

    /**
     * 保存流程图岗位类型角色类型关联（供流程图使用）
     * @param stationTypeInfos 流程图任务分配岗位类别信息数组BeanInfo
     * @param orgRoleId 机构角色ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveStationTypeOrgRoleTypeRelat(
            BOSecStationKindAndTypeBeanInfo[] stationTypeInfos, long orgRoleId)
            throws Exception, RemoteException;

    /**
     * 供APPFrame2框架调用
     * @param fields String[] 必须是的QBO的字段名
     * @param condition String
     * @param parameters Map
     * @param start int
     * @param count int
     * @param isDesc boolean
     * @param orderField String[] 必须是QBO的字段名
     * @return IBOSecStationValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecStationValue[] querySecStation(String[] fields,
            String condition, Map parameters, int start, int count,
            boolean isDesc, String[] orderField) throws Exception,
            RemoteException;

    /**
     * 根据岗位所属机构ID为维度查询岗位基本信息视图
     * @param linkID 岗位所属机构ID
     * @return 岗位基本信息视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecStationInfoValue[] getSecStationInfo(long linkID)
            throws Exception, RemoteException;

    /**
     * 根据地区ID和岗位类型ID查询岗位信息
     * @param districtId 地区ID
     * @param stationTypeKindId 岗位类型ID
     * @return 岗位信息值对象数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecStationValue[] getSecStationByDistrictIdAndStationTypeId(
            String districtId, long stationTypeKindId) throws Exception,
            RemoteException;

    /**
     * 供APPFrame2框架调用
     * @param condition 查询条件
     * @param param 查询参数
     * @param iKeys 查询键值
     * @return 限定查询总数
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public int querySecStationInfoExsitCount(String condition, Map param,
            String[] iKeys) throws Exception, RemoteException;

    /**
     * 供APPFrame2框架调用
     * @param iKeys 查询键值
     * @param condition 查询条件
     * @param param 查询参数
     * @param index 从索引开始查找
     * @param count 查询总量
     * @param isASC 是否正序
     * @param oKeys 指定排序字段
     * @return 已存在的岗位信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecStationInfoExsitValue[] querySecStationInfoExsit(
            String[] iKeys, String condition, Map param, final int index,
            int count, final boolean isASC, String[] oKeys) throws Exception,
            RemoteException;

    /**
     * 保存岗位信息
     * @param info 岗位基本信息视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveStation(IQBOSecStationInfoValue[] info) throws Exception,
            RemoteException;

    /**
     * 保存岗位信息
     * @param infoExsit 已存在的岗位信息数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveStation(IQBOSecStationInfoExsitValue[] infoExsit)
            throws Exception, RemoteException;

    /**
     * 删除岗位信息
     * @param infoExsit 已存在的岗位信息集合
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void deleteStation(IQBOSecStationInfoExsitValue[] infoExsit)
            throws Exception, RemoteException;

    /**
     * 供APPFrame2框架调用
     * @param fields String[] 必须是的QBO的字段名
     * @param condition String
     * @param parameters Map
     * @param start int
     * @param count int
     * @param isDesc boolean
     * @param orderField String[] 必须是QBO的字段名
     * @return stationTypeInfos IBOSecStationTypeValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecStationTypeValue[] queryStationType(String[] fields,
            String condition, Map parameters, int start, int count,
            boolean isDesc, String[] orderField) throws Exception,
            RemoteException;

    /**
     * 保存岗位类型信息
     * @param stationType 岗位类型值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveStationType(IBOSecStationTypeValue stationType)
            throws Exception, RemoteException;

    /**
     * 通过岗位ID获得岗位对象
     * @param stationId 岗位ID
     * @return 岗位对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecStationValue getStationByStationId(long stationId)
            throws Exception, RemoteException;

    /**
     * 通过机组织ID获得不存在该机构下的岗位信息视图，岗位管理中按机构维护岗位
     * @param orgId 机构ID
     * @return 不存在该机构下的岗位信息视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecNoExistStationValue[] getNoExistStationByOrgId(long orgId)
            throws Exception, RemoteException;

    /**
     * 保存岗位信息（岗位不存在处理）
     * @param stations 岗位值对象数组
     * @param orgId 机构ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveExistStation(IBOSecStationValue[] stations, long orgId)
            throws Exception, RemoteException;

    /**
     * 保存增加删除的岗位信息
     * @param addStation 增加的岗位ID数组
     * @param deleteStation 删除的岗位ID数组
     * @param orgId 机构ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveAddDelStation(String[] addStation, String[] deleteStation,
            long orgId) throws Exception, RemoteException;

}
