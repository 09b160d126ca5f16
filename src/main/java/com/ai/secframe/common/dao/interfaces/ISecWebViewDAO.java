/*
 * Declares lookups for web view records, one by integer view id and one returning all views.
 */
package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecWebViewValue;

import java.rmi.RemoteException;

public abstract interface ISecWebViewDAO
{
  public abstract IBOSecWebViewValue getSecViewById(int viewId)
    throws Exception;

  public abstract IBOSecWebViewValue[] getAllWebViews()
    throws Exception, RemoteException;
}
