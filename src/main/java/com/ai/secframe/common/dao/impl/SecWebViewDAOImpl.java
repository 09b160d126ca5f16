/*
 * Reads web-view definitions through BOSecWebViewEngine, returning one by id or all of them.
 */
package com.ai.secframe.common.dao.impl;

import com.ai.secframe.common.bo.BOSecWebViewEngine;
import com.ai.secframe.common.dao.interfaces.ISecWebViewDAO;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;

import java.rmi.RemoteException;

public class SecWebViewDAOImpl implements ISecWebViewDAO {

    public SecWebViewDAOImpl() {
    }

    public IBOSecWebViewValue getSecViewById(int viewId) throws Exception {

        IBOSecWebViewValue value = BOSecWebViewEngine.getBean(viewId);
        // A null bean, or one still flagged new, counts as not found and gives null.
        if( null != value && !value.isNew() ){
            return value;
        }else{
            return null;
        }
        
    }

	public IBOSecWebViewValue[] getAllWebViews() throws Exception,
			RemoteException {
		return BOSecWebViewEngine.getBeans(null, null);
	}
}
