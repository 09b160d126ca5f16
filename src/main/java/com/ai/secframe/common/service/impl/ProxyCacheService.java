/*
 * Works as a dynamic-proxy handler that caches the results of a wrapped object's methods in the
 * security memory cache. Each call builds a key from the method name and arguments. When caching
 * is enabled and the cached value fits the return type, that value is returned. Otherwise the
 * target is invoked and its result, or a NullObject marker for null, is written to every cache
 * server. Cache read and write errors are only logged.
 */
package com.ai.secframe.common.service.impl;

import com.ai.secframe.mem.DefaultSecMemClient;
import com.ai.secframe.mem.NullObject;
import com.ai.secframe.mem.SecMemUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProxyCacheService implements InvocationHandler{

	private transient static Log log = LogFactory.getLog(ProxyCacheService.class);

	private Object proxyObj = null;

	public ProxyCacheService(Object proxyObj) {
		super();
		this.proxyObj = proxyObj;
	}
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		// Built once and reused for the write. For example, getStaffById(5) gives
		// "getStaffById^5^".
		String key = getKey(method.getName(), args);
		Class returnType = method.getReturnType();
		if (SecMemUtil.isEnable()) {
			try {
				Object obj = DefaultSecMemClient.getInstance().get(key);
				if (obj != null)
				{
					if (log.isDebugEnabled())
					{
						log.debug("访问权限内存");
					}

					// The NullObject marker tells a cached null apart from a miss, so a null
					// result is not recomputed.
					if (obj instanceof NullObject) return null;
					
					// checkSameType covers primitive return types: a cached Integer matches int
					// through Integer.TYPE.
					if (returnType.isInstance(obj) 
							|| checkSameType(obj.getClass(), returnType))
							{	
						return obj;
							}
				}
			} catch (Throwable ex) {
				log.error("访问权限内存错误", ex);
			}
		}
		Object rtn;
		try {
			rtn = method.invoke(proxyObj, args);
		} catch (InvocationTargetException ite) {
			// Unwraps the reflection wrapper so callers see the target's own exception.
			throw ite.getTargetException();
		}

		if (SecMemUtil.isEnable()) {
			try {
				if (log.isDebugEnabled())
				{
					log.debug("操作权限内存");
				}
				if (rtn == null)
				{
					DefaultSecMemClient.getInstance()
					.setKeyAndValue2AllServer(key, NullObject.NULL);				
				}				
				else 
				{
					DefaultSecMemClient.getInstance()
					.setKeyAndValue2AllServer(key, rtn);
				}
			} catch (Throwable ex) 
			{
				log.error("操作权限内存错误", ex);
			}
		}
		return rtn;
	}

	private String getKey(String methodName, Object[] args) 
	{
		StringBuilder builder = new StringBuilder(methodName);
		builder.append('^');
		if (args != null) 
		{
			for (int i = 0; i < args.length; i++) {
				// Arguments are appended in their string form, with null appended as "null", so
				// different arguments with equal strings share a key.
				builder.append(args[i]).append('^');
			}
		}
		return builder.toString();
	}

	private boolean checkSameType(Class cacheObjType,Class returnType)
	{
		if (null == cacheObjType || null == returnType) return false;

		try {
			Field f = cacheObjType.getDeclaredField("TYPE");
			Object itsPrimitiveType = f.get(null);
			return returnType == itsPrimitiveType;
		} catch (Exception e) 
		{
			return false;
		}	    		
	}
}
