/*
 * Resolves web page (view) records. The single-view and all-view lookups hand straight off to the
 * ISecWebViewDAO obtained from ServiceFactory. The per-operator lookup loads the operator's
 * op-station rows through ISecOpStationSV and uses each row's getExt1() value as a view id. It
 * then fetches each distinct id through the ISecWebViewSV service. No state is kept between calls.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.dao.interfaces.ISecWebViewDAO;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.common.service.interfaces.ISecWebViewSV;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 获取页面相关信息SERVICES
 */
public class SecWebViewSVImpl implements ISecWebViewSV {

    /**
     * 通过页面Id获取页面信息
     */
    public com.ai.secframe.common.ivalues.IBOSecWebViewValue getSecViewById(int viewId) throws java.lang.Exception {
      	// The DAO is looked up on every call rather than held in a field, and its result, null or
      	// not, is returned unchanged.
      	ISecWebViewDAO viewDAO = (ISecWebViewDAO)ServiceFactory.getService(ISecWebViewDAO.class);
      	return viewDAO.getSecViewById(viewId);
    }

    /**
     * 根据操作员的ID获取页面集合
     */
    public com.ai.secframe.common.ivalues.IBOSecWebViewValue[] getWebViewsByOperId(long operId) throws java.lang.Exception {
        ISecOpStationSV opStationSV = (ISecOpStationSV)ServiceFactory.getService(ISecOpStationSV.class);
        IBOSecOpStationValue[] opStationValue = opStationSV.getOpStationByOperId(operId);

        // A null or empty station array yields null, not an empty array. An empty array comes back
        // only when stations exist but none maps to a view.
        if(opStationValue != null && 0 < opStationValue.length) {
            // Ids of views already found, so a view shared by several stations is fetched and
            // listed once.
            Set viewIdSet = new HashSet();
            List viewValueList = new ArrayList();

            ISecWebViewSV viewSV = (ISecWebViewSV) ServiceFactory.getService(ISecWebViewSV.class);

            IBOSecWebViewValue tmpViewValue = null;
            for(int i=0;i<opStationValue.length;i++){
                // Example: stations with ext1 values 5, 7, 5 trigger lookups for 5 and 7 only and
                // give [view 5, view 7], in station order.
                if(!viewIdSet.contains(opStationValue[i].getExt1())){
                    tmpViewValue = viewSV.getSecViewById(opStationValue[i].getExt1());
                    // An id is recorded only when its view exists. An id with no view is looked up
                    // again for each later station carrying it, and it never enters the result.
                    if( null != tmpViewValue ){
                        viewIdSet.add(opStationValue[i].getExt1());
                        viewValueList.add(tmpViewValue);
                    }
                }
            }
            // The zero-length typed array makes toArray return an IBOSecWebViewValue[] sized to
            // the list.
            return (IBOSecWebViewValue[])(IBOSecWebViewValue[])viewValueList.toArray(new IBOSecWebViewValue[0]);
        }

        return null;
    }

    /**
     * 获取所有的页面信息
     */
    public com.ai.secframe.common.ivalues.IBOSecWebViewValue[] getAllWebViews() throws java.lang.Exception, RemoteException {
      	ISecWebViewDAO viewDAO = (ISecWebViewDAO)ServiceFactory.getService(ISecWebViewDAO.class);
      	return viewDAO.getAllWebViews();
    }
}
