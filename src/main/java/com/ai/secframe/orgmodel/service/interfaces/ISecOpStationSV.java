package com.ai.secframe.orgmodel.service.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOpStationOrgValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecOpStationSV {

    /**
     *    根据员工和岗位ID查找员工的岗位信息
     *    @param id 员工的岗位ID
     *    @return 员工的岗位信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOpStationValue getOpStationById(long id) throws Exception,
            RemoteException;

    /**
     *    根据员工ID查找员工的所有岗位信息
     *    @param operId 员工ID
     *    @return 员工的岗位数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOpStationValue[] getOpStationByOperId(long operId)
            throws Exception, RemoteException;

    /**
     *    根据员工ID获取员工所有岗位和岗位所在组织视图信息
     *    @param orgId 机构ID
     *    @param operId 员工ID
     *    @return 视图信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecOpStationOrgValue[] getOpStationByOrgIdOperId(long orgId,
            long operId) throws Exception, RemoteException;

    /**
     * 根据机构ID在某类岗位中获取员工
     * @param orgId 机构ID
     * @param stationTypeKindId 岗位类型
     * @param operCode 所员工编码
     * @return 视图信息
     * @throws Exception 异常
     */
    public IQBOSecOpStationOrgValue[] getOpStationByCondition(long orgId,
            String stationTypeKindId, String operCode) throws Exception;

    /**
     *    根据员工ID查找员工岗位个数
     *    @param operId 员工ID
     *    @return 员工岗位个数
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public int getOpStationCountByOperId(long operId) throws Exception,
            RemoteException;

    /**
     *    根据岗位ID查找该岗位所有员工信息
     *    @param stationId 岗位ID
     *    @return 岗位员工信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOpStationValue[] getOpStationByStId(long stationId)
            throws Exception, RemoteException;

    /**
     *    根据岗位ID查找该岗位人员个数
     *    @param stationId 岗位ID
     *    @return 岗位人员个数
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public int getOpStationCountByStId(long stationId) throws Exception,
            RemoteException;

    /**
     *    根据员工ID获取员工岗位和岗位所在组织视图信息
     *    @param operId 员工ID
     *    @return 岗位组织视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecOpStationOrgValue[] getOpStationQBOsByOperId(long operId)
            throws Exception, RemoteException;

    /**
     *    根据员工ID获取员工岗位和岗位所在组织集团岗位个数
     *    @param operId 员工ID
     *    @return 岗位个数
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public int getOpStationQBOsCountByOperId(long operId) throws Exception,
            RemoteException;

    /**
     *    根据岗位ID获取拥有岗位的所有员工和岗位所在组织视图信息
     *    @param stationId 岗位ID
     *    @return 视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecOpStationOrgValue[] getOpStationQBOsByStId(long stationId)
            throws Exception, RemoteException;

    /**
     *    根据岗位ID获取拥有岗位的所有员工和岗位所在组织个数
     *    @param stationId 岗位ID
     *    @return 岗位个数
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public int getOpStationQBOsCountByStId(long stationId) throws Exception,
            RemoteException;

    /**
     *    根据机构获取岗位信息
     *    @param orgId 机构ID
     *    @return 岗位数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecStationValue[] getSecStationByOrgId(long orgId)
            throws Exception, RemoteException;

    /**
     *    根据机构id和员工id得到已分配的岗位信息
     *    @param orgId 机构ID
     *    @param operId 员工ID
     *    @return 已分配的岗位数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecStationValue[] getMarkedStationsByOrgIdOperId(long orgId,
            long operId) throws Exception, RemoteException;

    /**
     *    保存员工和岗位关系
     *    @param opStation 关系值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveOpStation(IBOSecOpStationValue opStation) throws Exception,
            RemoteException;

    /**
     *    保存员工所属岗位信息
     *    @param operId 员工ID
     *    @param stationId 岗位ID
     *    @param isMainStation 是否主岗位
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveOpStation(long operId, long stationId, boolean isMainStation)
            throws Exception, RemoteException;

    /**
     *    员工岗位关联
     *    @param operId 员工ID
     *    @param stationIds 员工需关联的岗位ID，岗位ID数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void saveOpStations(long operId, String[] stationIds)
            throws Exception, RemoteException;

    /**
     *    删除员工和岗位关系
     *    @param ids 员工岗位关系ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void delOpStations(long[] ids) throws Exception, RemoteException;

    /**
     *    查询视图
     *    @param condition 条件
     *    @param param 查询参数
     *    @return 岗位视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecOpStationOrgValue[] getOpStationQBOsByOrgAndStation(
            String condition, Map param) throws Exception, RemoteException;

    /**
     *    根据条件查询员工岗位关系
     *    @param condition 条件
     *    @param param 查询参数
     *    @return 员工岗位关系
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOpStationValue[] queryOpStaions(String condition, Map param)
            throws Exception, RemoteException;

    /**
     *    判断员工是否有岗位
     *    @param operId 员工ID
     *	  @param stationId 岗位ID
     *    @return 员工岗位信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOpStationValue getOpStationByOpIdAndStationId(long operId,
            long stationId) throws Exception, RemoteException;

    /**
     *    根据岗位编码和机构ID查找岗位信息
     *    @param stationCode 岗位编码
     *	  @param orgId 机构ID
     *    @return 岗位信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOpStationValue getOpStationByCodeAndOrgId(String stationCode,
            Long orgId) throws Exception, RemoteException;

    /**
     *    根据员工id和机构id查询员工岗位信息
     *    @param operId 员工ID
     *	  @param orgId 机构ID
     *    @return 员工岗位信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOpStationValue getOpStationByOpIdAndOrgId(long operId,
            Long orgId) throws Exception, RemoteException;

    /**
     * 获取员工的主岗
     * @param operId
     * @return
     * @throws Exception
     */
    IBOSecOpStationValue getBaseOpStationByOperId(long operId)
            throws Exception;

    /**
     *
     * 保存员工和岗位关系
     *    @param opStationValues 员工和岗位关系数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public void save(IBOSecOpStationValue[] opStationValues) throws Exception,
            RemoteException;

    /**
     *
     * 保存员工和岗位关系,然后返回岗位名称
     *    @param opStation 关系值对象
     *@return stationName 岗位名称
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public String saveOpStationByReturn(IBOSecOpStationValue opStation)
            throws Exception, RemoteException;
}
