package com.ai.secframe.orgmodel.service.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue;

import java.rmi.RemoteException;

/**
 * Contract for operator IP/MAC band (black list and white list) records. Every method declares
 * RemoteException next to Exception, and RemoteException is itself an Exception, so a single catch
 * of Exception covers both. The lookup by record ID returns one value; every other lookup returns
 * an array. checkIPMacInfo is the login gate. Its Javadoc says a black list entry bars login,
 * while a white list admits only listed MAC/IP pairs. So giving an operator a white list entry
 * shuts out every address not on it.
 */
public interface ISecOpIPMacBandSV {

    /**
     * 根据ID获取员工蓝黑名单信息
     * @param id 蓝黑名单ID
     * @return 员工蓝黑名单
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IBOSecOperIPMACBandValue getOpIPMacBandsById(long id) throws Exception,
            RemoteException;

    /**
     * 根据员工ID获取员工蓝黑名单信息
     * @param operId 员工ID
     * @return 员工蓝黑名单数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IBOSecOperIPMACBandValue[] getOpIPMacBandsByOperId(long operId)
            throws Exception, RemoteException;

    /**
     * 根据员工IP号段查询员工蓝黑名单
     * @param oper_ip 员工IP号段
     * @return 员工蓝黑名单数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IBOSecOperIPMACBandValue[] getOpIPMacBandsByIP(String oper_ip)
            throws Exception, RemoteException;

    /**
     * 根据员工MAC地址查询员工蓝黑名单
     * @param mac_address MAC地址
     * @return 员工蓝黑名单数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IBOSecOperIPMACBandValue[] getOpIPMacBandsByMAC(String mac_address)
            throws Exception, RemoteException;

    /**
     * 根据黑白名单类型查询员工蓝黑名单
     * @param band_type 黑白名单类型
     * @return 员工蓝黑名单数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IBOSecOperIPMACBandValue[] getOpIPMacBandsByBandType(int band_type)
            throws Exception, RemoteException;

    /**
     * 根据员工的MAC地址和IP地址查询员工蓝黑名单信息
     * @param mac MAC地址
     * @param ip IP地址
     * @param bandType 黑白名单类型
     * @return 员工蓝黑名单数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    IBOSecOperIPMACBandValue[] getOpIPMacBands(String mac, String ip,
            int bandType) throws Exception, RemoteException;

    /**
     * 保存员工蓝黑名单信息
     * @param value 员工蓝黑名单值对象
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void saveOpIPMacBand(IBOSecOperIPMACBandValue value) throws Exception,
            RemoteException;

    /**
     * 保存员工蓝黑名单信息
     * @param value 员工蓝黑名单值对象数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void saveOpIPMacBands(IBOSecOperIPMACBandValue[] value) throws Exception,
            RemoteException;

    /**
     * 删除员工蓝黑名单
     * @param ids 员工蓝黑名单ID数组
     * @throws Exception 异常
     * @throws RemoteException 远程异常
     */
    void delOpIPMacBands(long[] ids) throws Exception, RemoteException;

    /**
     * 一个用户如果设置了黑名单，则用户不能登录。如果用户设置了白名单，则必须是名单内的用户才能登录。
     * 该方法用于判断用户的mac地址和IP地址是否在名单中
     * @param operId
     * @param mac
     * @param ip
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    boolean checkIPMacInfo(long operId,String mac,String ip) throws Exception,
            RemoteException;
}
