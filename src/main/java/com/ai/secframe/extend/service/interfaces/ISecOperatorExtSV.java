package com.ai.secframe.extend.service.interfaces;

import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 操作员扩展信息(SEC_OPERATOR_EXT, QBOSecOperator)的服务
 */
public interface ISecOperatorExtSV {

	/**
	 * 按条件查询操作员及其员工、扩展信息
	 */
	public IQBOSecOperatorValue[] queryQBOSecOperatorValue(String condition, Map map) throws Exception, RemoteException;

	/**
	 * 根据操作员ID查询操作员及其员工、扩展信息, 查不到时返回null
	 */
	public IQBOSecOperatorValue getQboSecOperatorByOperId(long operatorId) throws Exception, RemoteException;

	/**
	 * 根据操作员帐号查询操作员及其员工、扩展信息, 查不到时返回null
	 */
	public IQBOSecOperatorValue getQboSecOperatorByOperCode(String code) throws Exception, RemoteException;

	/**
	 * 校验操作员的指纹信息
	 * @param operId 操作员ID
	 * @param fingerInfo 指纹信息
	 */
	public String check_fingerMark(long operId, String fingerInfo) throws Exception, RemoteException;
}
