package com.ai.secframe.common.service.interfaces;

import com.ai.appframe2.privilege.UserInfoInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * 登录接口
 */
public interface ISecLoginSV {

    /**
     * 操作员登录，支持不同业务安全级别
     */
    public UserInfoInterface loginIn(String operCode,
                                     String password,
                                     int loginType,
                                     long opStationId,String extInfo,
                                     String fingerMark,
                                     String realIP,
                                     String macAddress,
                                     String  ext1) throws Exception,RemoteException;

    /**
     * 操作员登录，支持不同业务安全级别
     */
    public UserInfoInterface loginIn(String operCode,
                                     String loginPassword,
                                     int loginType,
                                     long opStationId,
                                     String realIP,
                                     String macAddress,
                                     long domainCode)throws Exception, RemoteException;

    /**
     * 用户修改密码
     */
    public int changePassword(String operCode, String oldPassword, String newPassword, long operId) throws Exception, RemoteException;

    /**
     * 用户退出
     */
    public void loginOut(UserInfoInterface userInfo) throws Exception,RemoteException;

    /**
     * 用户获取某域下某个节点的菜单树
     */
    public List getUserMenuNodeList(String domainCode, String funcCode, long operId) throws Exception,RemoteException;

    /**
     * 按操作岗位和组织获取某域下某个节点的菜单树
     */
    public List getUserMenuNodeList2(String domainCode, String funcCode, long opStationId, long orgId) throws Exception,RemoteException;

    /**
     * 恢复用户被锁定信息
     */
    public int lockUser() throws Exception,RemoteException;

    /**
     * 设置用户信息到Session
     */
    public UserInfoInterface setUserInfo(long operatorId) throws Exception,RemoteException;

    /**
     * 设置用户信息到Session
     */
    public UserInfoInterface setUserInfoByOperIdAndOrgId(long operId, long orgId) throws Exception,RemoteException;

    /**
     * 检查操作号码和密码是否匹配
     */
    public boolean checkPassword(String operCode, String password) throws Exception,RemoteException;

    /**
     * 检查操作号码和条码口令是否匹配
     */
    public boolean checkCodePassword(String operCode,String oldCodePassword) throws Exception,RemoteException;
}
