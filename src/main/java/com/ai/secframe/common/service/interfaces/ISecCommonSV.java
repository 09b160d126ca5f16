package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;

import java.rmi.RemoteException;

/**
 * 获取静态数据的方法
 */
public interface ISecCommonSV {

    /**
     * 获得静态数据信息
     */
    public IBOSecStaticDataValue[] getSecStaticData(long staticDataType) throws Exception,RemoteException;

    /**
     * 获得静态数据信息
     */
    public IBOSecStaticDataValue getSecStaticData(long staticDataType, long valueId) throws Exception,RemoteException;

    /**
     * 根据省份ID[CODE]获取地市ID串
     */
    public String getRegionIdByCode(String code) throws Exception,RemoteException;

    /**
     * 根据操作员ID取地市ID串
     */
    public String getRegionIdByOperId(long operId) throws Exception,RemoteException;

    /**
     * 检查系统数据库表空间是否支持正常运营
     */
    public boolean isSecDBNomal() throws Exception,RemoteException;
}
