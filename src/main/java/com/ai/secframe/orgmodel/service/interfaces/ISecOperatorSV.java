package com.ai.secframe.orgmodel.service.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOnStationOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOper2Value;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Operator and staff maintenance. Most IDs are primitive long. resetPasswd, changePassword and
 * checkChangePassword take operId as a String, and delOperator and unDelOperator take the acting
 * user's ID as a String. save also returns the operator ID as a String, so callers converting
 * between the forms must parse or format explicitly. Per its Javadoc, delOperator only flags the
 * operator as deleted, which is what unDelOperator reverses. getStaffByStaffIds declares its
 * parameter as long staffIds[], the same type as long[]. saveStaff is overloaded with and without
 * an orgId. getOperatorById and getSecOperatorById have the same parameter and return types and
 * identical Javadoc. The entity/privilege lookups, getStaffByRoleidAndOrgid and getStaffByOperId
 * declare only Exception. The rest also list RemoteException, a subclass of Exception.
 */
public interface ISecOperatorSV {

    /**
     * 根据员工ID查找基本信息
     * @param operId 员工ID
     * @return 员工信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOperatorValue getOperatorById(long operId) throws Exception,
            RemoteException;

    /**
     * 根据员工ID查找基本信息
     * @param operId 员工ID
     * @return 员工信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOperatorValue getSecOperatorById(long operId)
            throws Exception, RemoteException;

    /**
     * 根据一系列员工ID查找基本信息
     * @param operIds 员工ID数组
     * @return 员工信息值对象数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOperatorValue[] getOperatorsByOperIds(long[] operIds)
            throws Exception, RemoteException;

    /**
     * 根据员工代码查找基本信息
     * @param operCode 员工代码
     * @return 员工信息
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecOperatorValue getOperatorByCode(String operCode)
            throws Exception, RemoteException;

    /**
     * 根据员工员工ID查找员工基本信息
     * @param staffId 员工ID
     * @return 员工视图信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecStaffValue getStaffById(long staffId) throws Exception,
            RemoteException;

    /**
     * 根据员工ID查找员工基本岗位
     * @param operId 员工ID
     * @return 员工基本岗位
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecStationValue getBaseStationByOperId(long operId)
            throws Exception, RemoteException;

    /**
     * 该方法使用较多，尽量重用此方法。
     * 根据员工ID查找视图信息
     * @param operId 员工ID
     * @return 员工机构员工视图信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecOrgStaffOperValue getOperQBOByOperId(long operId)
    	throws Exception, RemoteException;

    /**
     * 该方法使用较多，尽量重用此方法。
     * 根据员工代码查找视图信息
     * @param operCode 员工代码
     * @return 员工机构员工视图信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecOrgStaffOperValue getOperQBOByCode(String operCode)
            throws Exception, RemoteException;

    /**
     * 根据员工ID查找视图信息
     * @param staffId 员工ID
     * @return 员工机构员工视图信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecOrgStaffOperValue[] getOperQBOByStaffId(long staffId)
            throws Exception, RemoteException;

    /**
     * 根据员工机构ID查找员工信息
     * @param orgId 员工机构ID
     * @return 员工数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecStaffValue[] getStaffsByOrgId(long orgId) throws Exception,
            RemoteException;

    /**
     * 根据员工机构ID查找员工信息
     * @param orgId 员工机构ID
     * @return 员工数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IQBOSecOrgStaffValue[] getStaffQBOsByOrgId(long orgId)
            throws Exception, RemoteException;

    /**
     * 根据一系列员工ID查找员工信息
     * @param staffIds 需查找员工的ID数组
     * @return 员工数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    public IBOSecStaffValue[] getStaffByStaffIds(long staffIds[])
            throws Exception, RemoteException;

    /**
     * 查询子机构的视图
     * @param orgId 子机构ID
     * @param contactPhone 联系电话码（模糊查询）
     * @param staffName 员工姓名（模糊查询）
     * @param orderName 排序字段
     * @return 视图数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IQBOSecOrgStaffValue[] getStaffQBOsByOrgAndCond(long orgId,
            String contactPhone, String staffName, String orderName)
            throws Exception, RemoteException;

    /**
     * 查询子机构的视图
     * @param orgId 子机构ID
     * @param staffCode 员工编码（模糊查询）
     * @param staffName 员工姓名（模糊查询）
     * @param orderName 排序字段
     * @return 视图数组
     * @throws Exception 异常
     * @throws RemoteException
     */
    public IQBOSecOrgStaffOperValue[] getOperQBOByOrgAndCond(long orgId,
            String staffCode, String staffName, String orderName)
            throws Exception, RemoteException;

    /**
     * 查询子机构的视图（在机构岗位上的员工）
     * @param orgId 机构ID
     * @param staffCode 员工编码（模糊查询）
     * @param staffName 员工姓名（模糊查询）
     * @param orderName 排序字段
     * @return 视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IQBOSecOnStationOperatorValue[] getOnStationOpersByOrgAndCond(long orgId,
            String staffCode, String staffName, String orderName)
            throws Exception, RemoteException;

    /**
     * 查询操作员
     * @param opCode 操作员编码
     * @param operName 操作员姓名
     * @param orderName 排序字段
     * @return 视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IQBOSecOrgStaffOperValue[] getOperatorByCodeAndName(String opCode,
            String operName, String orderName) throws Exception,
            RemoteException;

    /**
     * 根据机构ID查询视图
     * @param orgId 机构ID
     * @param containsChild 是否包含子机构
     * @return 视图数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId,
            boolean containsChild) throws Exception, RemoteException;

    /**
     * 根据机构ID查询视图，获取在机构岗位上的员工视图
     * @param orgId 机构ID
     * @param containsChild 是否包含子机构
     * @return 员工视图
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IQBOSecOnStationOperatorValue[] getAllOnStationOpersByOrgId(long orgId,
            boolean containsChild) throws Exception, RemoteException;

    /**
     * 根据机构ID查找员工的基本信息
     * @param orgId 机构ID
     * @param containsChild 是否包含子机构
     * @return 员工关系数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IBOSecOperatorValue[] getAllOperatorsByOrgId(long orgId,
            boolean containsChild) throws Exception, RemoteException;

    /**
     * 根据员工ID查找考勤系统员工的基本信息
     * @param staffId 员工ID
     * @return 考勤系统员工基本信息
     */
    IBOSecOperatorValue[] getOperatorsByStaffId(long staffId) throws Exception,
            RemoteException;

    /**
     * 保存考勤系统员工基本信息
     * @param staff 员工基本信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void saveStaff(IBOSecStaffValue staff) throws Exception, RemoteException;

    /**
     * 保存员工基本信息
     * @param orgId 机构ID
     * @param staff 员工信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void saveStaff(long orgId, IBOSecStaffValue staff) throws Exception,
            RemoteException;

    /**
     * 保存一系列信息
     * @param opOrgId 机构ID
     * @param operator 员工信息值对象
     * @param staff 员工关系值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void saveOperatorStaffStation(long opOrgId, IBOSecOperatorValue operator,
            IBOSecStaffValue staff) throws Exception, RemoteException;

    /**
     * 同时保存员工信息和基本岗位信息到相对应的实体对象。
     * 包括operator、staff、opStation实体对象数据。
     * @param opOrgId 操作员所属机构ID
     * @param stationId 岗位ID
     * @param staff 员工信息值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void saveStaffAndBaseStation(long opOrgId, long stationId,
            IBOSecStaffValue staff) throws Exception, RemoteException;

    /**
     * 保存员工信息
     * @param operValues 员工信息数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void saveOperators(IBOSecOperatorValue[] operValues) throws Exception,
            RemoteException;

    /**
     * 删除员工信息操作,只是更新员工的状态为删除，不是真正意义上的删除员工
     * @param operId 员工ID
     * @param delUserId 更新操作员ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void delOperator(long operId, String delUserId) throws Exception,
            RemoteException;

    /**
     * 取消删除员工信息操作
     * @param operId 员工ID
     * @param unDelUserId 更新操作员ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void unDelOperator(long operId, String unDelUserId) throws Exception,
            RemoteException;

    /**
     * 锁定（解锁）员工
     * @param operId 员工ID
     * @param isLocked 员工是否锁定
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void lockOperator(long operId, boolean isLocked) throws Exception,
            RemoteException;

    /**
     * 系统强制修改员工密码
     * @param operId 员工ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void autoChangePassword(long operId) throws Exception, RemoteException;

    /**
     * 删除员工的操作权限
     * @param operId 员工ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void delAuthorByOperId(long operId) throws Exception, RemoteException;

    /**
     * 管理员修改密码
     * @param operId 员工ID
     * @param newPassword 新密码
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void resetPasswd(String operId, String newPassword) throws Exception,
            RemoteException;

    /**
     * 员工自行修改密码
     * @param operId 员工ID
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void changePassword(String operId, String oldPassword, String newPassword)
            throws Exception, RemoteException;

    /**
     * 员工修改密码检测
     * @param operId 员工ID
     * @return 密码检测结果
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    boolean checkChangePassword(String operId) throws Exception,
            RemoteException;
    


    /**
     * 保存员工信息
     * @param operValue 操作员信息值对象
     * @return 操作员ID
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    String save(IBOSecOperatorValue operValue) throws Exception,
            RemoteException;


	/**
	 * 根据员工ID查找員工的基本信息
	 * @param operId 员工ID
	 * @return 员工信息值对象
	 * @throws Exception 异常
	 */
	public IBOSecStaffValue getStaffByOperId(long operId) throws Exception;


    /**
     * 检查用户是否是系统管理员
     * @param operId
     * @return
     * @throws Exception
     */
    boolean checkAdminUser(long operId) throws Exception, RemoteException;


	/**
	 * condition and parameters are passed together. The raw Map means key and value types are not
	 * checked at compile time, so a wrongly typed value shows up only at run time.
	 */
	IBOSecOperatorValue[] getOperatorsByCond(String condition, Map parameters) throws Exception,
			RemoteException;
	
	/**
	 * 根据实体ID和权限ID查询员工
	 * @return 员工机构员工视图信息值对象数组
	 * @throws Exception
	 */
	public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrivid(
		long entId , long privId , int startIndex , int endIndex , boolean isPaging) throws Exception;
	
	/**
	 * Same entity and privilege lookup as the paged method above, but with no startIndex, endIndex
	 * or isPaging arguments to limit the result.
	 */
	public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrividNo(
			long entId , long privId) throws Exception;
	
	/**
	 * Count for the entity and privilege lookup. Read it before calling the paged form to work out
	 * which startIndex/endIndex ranges to request.
	 */
	public int getStaffOperQBOCountByEntidAndPrivid(long entId , long privId) throws Exception;
	
	/**
	 * 根据角色ID和机构ID查询员工
	 * @param roleId
	 * @param orgId
	 * @return
	 */
	public IQBOSecOrgStaffOperValue[] getStaffByRoleidAndOrgid (long roleId,long orgId) throws Exception;

	/**
	 * Differs from getAllOperQBOsByOrgId above by one letter ("Opers" versus "Oper") but has the
	 * same parameters and return type. A slip in the name still compiles and silently calls the
	 * other method.
	 */
	IQBOSecOrgStaffOperValue[] getAllOpersQBOsByOrgId(long orgId,
			boolean containsChild) throws Exception, RemoteException;
  
    /**
     * 根据机构查询操作员
     * @param orgId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgId(long orgId)
            throws Exception, RemoteException;
    
    /**
     * 根据多个机构查询操作员（数据权限）
     */
    IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgIds(long[] orgIds)
			throws Exception, RemoteException;

    /**
     * 电子证书的相关查询
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecOrgStaffOper2Value[] getCaInfoByCond(
            String paramName,Map param)throws Exception, RemoteException;
}
