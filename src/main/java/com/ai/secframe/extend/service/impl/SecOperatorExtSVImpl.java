/*
 * Implements the operator-extension service by forwarding each query to the ISecOperatorExtDAO
 * found through ServiceFactory. check_fingerMark adds logic of its own: it compares a supplied
 * fingerprint string with the two marks stored on the operator's extension row.
 */
package com.ai.secframe.extend.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.extend.dao.interfaces.ISecOperatorExtDAO;
import com.ai.secframe.extend.ivalues.IBOSecOperatorExtValue;
import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;
import com.ai.secframe.extend.service.interfaces.ISecOperatorExtSV;

import java.rmi.RemoteException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecOperatorExtSVImpl implements ISecOperatorExtSV {

	/**
	 * Looks up the DAO on every call, with no cached field, so the service holds no state of its
	 * own.
	 */
	private ISecOperatorExtDAO getDao() {
		return (ISecOperatorExtDAO) ServiceFactory.getService(ISecOperatorExtDAO.class);
	}

	public IQBOSecOperatorValue[] queryQBOSecOperatorValue(String condition, Map map) throws Exception, RemoteException {
		return getDao().queryQBOSecOperatorValue(condition, map);
	}

	public IQBOSecOperatorValue getQboSecOperatorByOperId(long operatorId) throws Exception, RemoteException {
		return getDao().getQboSecOperatorByOperId(operatorId);
	}

	public IQBOSecOperatorValue getQboSecOperatorByOperCode(String code) throws Exception, RemoteException {
		return getDao().getQboSecOperatorByOperCode(code);
	}

	/**
	 * 校验操作员的指纹信息：与扩展信息中的指纹或第二指纹相同返回"1"，否则返回"0"
	 */
	public String check_fingerMark(long operId, String fingerInfo) throws Exception, RemoteException {
		// A missing extension row gives null here. The check below turns that into "0" rather than
		// throwing.
		IBOSecOperatorExtValue ext = getDao().getOperatorExtById(operId);
		// Compares with case-sensitive equals. Blank or null input gives "0" even when the stored
		// marks are also blank. For example, "  " fails isNotBlank and returns "0".
		if (ext != null && StringUtils.isNotBlank(fingerInfo)
				&& (fingerInfo.equals(ext.getFingerMark()) || fingerInfo.equals(ext.getFingerMark2()))) {
			return "1";
		}
		return "0";
	}
}
