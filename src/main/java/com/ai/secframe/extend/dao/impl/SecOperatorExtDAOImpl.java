/*
 * Reads and writes operator extension rows and reads operator query rows through the engine
 * classes, writing an operate-log entry for each insert, update or delete. Single and batch saves
 * decide per bean, from its new, modified or deleted flag, which log type to write, and new beans
 * get state 1 before they are stored. Deleting by id loads the bean, sets state 0 and sends it
 * through the single save. The two lookups by id and by code return only the first matching row,
 * or null.
 */
package com.ai.secframe.extend.dao.impl;

import com.ai.secframe.common.bo.OperateLog;
import com.ai.secframe.common.bo.OrgOperateLog;
import com.ai.secframe.extend.bo.BOSecOperatorExtEngine;
import com.ai.secframe.extend.bo.QBOSecOperatorEngine;
import com.ai.secframe.extend.dao.interfaces.ISecOperatorExtDAO;
import com.ai.secframe.extend.ivalues.IBOSecOperatorExtValue;
import com.ai.secframe.extend.ivalues.IQBOSecOperatorValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class SecOperatorExtDAOImpl implements ISecOperatorExtDAO
{
	public IBOSecOperatorExtValue getOperatorExtById(long operatorId) throws Exception
	{
		return BOSecOperatorExtEngine.getBean(operatorId);
	}
	
	public void deleteOperatorExtById(long operatorId) throws Exception
	{
		// Loading first means an unknown id does nothing instead of failing; the state change then
		// reaches storage only through save's flag checks, which pick both the write and the log
		// type.
		IBOSecOperatorExtValue value = getOperatorExtById(operatorId);
		
		if(null != value)
		{
			value.setState(0);
			save(value);
			
		}
		
		
		 
	}
	
	public void save(IBOSecOperatorExtValue value) throws Exception
	{
		if(null != value)
		{
		    // Only one branch runs per bean, and a bean that is none of new, modified or deleted
		    // is neither stored nor logged. New beans are stored before their log entry, modified
		    // ones are logged first, and deleted ones are stored first.
		    if(value.isNew())
		    {
		    	value.setState(1);
		    	
		    	BOSecOperatorExtEngine.save(value);
		    	
		    	//保存日志操作
		    	OrgOperateLog.saveSecOperatorExtLog(value,OperateLog.operateType_new);
		    }
		    else if(value.isModified())
		    {
		    	OrgOperateLog.saveSecOperatorExtLog(value,OperateLog.operateType_modify);
		    	BOSecOperatorExtEngine.save(value);
		    }
		    else if(value.isDeleted())
		    {
		    	BOSecOperatorExtEngine.save(value);
		    	OrgOperateLog.saveSecOperatorExtLog(value,OperateLog.operateType_delete);
		    }
		}
		
	}
	
	public void save(IBOSecOperatorExtValue[] values) throws Exception
	{
		if(null != values && 0 < values.length)
		{
			for(int i=0;i<values.length;i++)
			{
				if(null != values[i] && values[i].isNew())
			    {
					values[i].setState(1);
			    	
			    	//保存日志操作
			    	OrgOperateLog.saveSecOperatorExtLog(values[i],OperateLog.operateType_new);
			    }
			    else if(null != values[i] && values[i].isModified())
			    {
			    	OrgOperateLog.saveSecOperatorExtLog(values[i],OperateLog.operateType_modify);
			    }
			    else if(null != values[i] && values[i].isDeleted())
			    {
			    	OrgOperateLog.saveSecOperatorExtLog(values[i],OperateLog.operateType_delete);
			    }
			}
			// The whole array goes to the engine in one call after the logging loop, including
			// null or unchanged entries that got no log entry.
			BOSecOperatorExtEngine.save(values);
		}
	}
	
	public IQBOSecOperatorValue getQboSecOperatorByOperId(long operatorId) throws Exception
	{
		IQBOSecOperatorValue qboSecOper = null;
		IQBOSecOperatorValue[] qboSecOpers = null;
		
		Map paramMap = new HashMap();
		String condition = "OPERATOR_ID=:operId";
		paramMap.put("operId", operatorId);
		
		qboSecOpers = QBOSecOperatorEngine.getBeans(condition, paramMap);
		// When several rows match, the condition sets no order, so the query decides which row
		// comes first.
		if(null != qboSecOpers && 0 != qboSecOpers.length)
		{
			qboSecOper = qboSecOpers[0];
		}
		
		return qboSecOper;
	}
	
	public IQBOSecOperatorValue getQboSecOperatorByOperCode(String code) throws Exception ,RemoteException
	{
		IQBOSecOperatorValue qboSecOper = null;
		IQBOSecOperatorValue[] qboSecOpers = null;
		
		Map paramMap = new HashMap();
		String condition = "CODE=:code";
		paramMap.put("code", code);
		
		qboSecOpers = QBOSecOperatorEngine.getBeans(condition, paramMap);
		if(null != qboSecOpers && 0 != qboSecOpers.length)
		{
			qboSecOper = qboSecOpers[0];
		}
		
		return qboSecOper;
	}
	
	public IQBOSecOperatorValue[] queryQBOSecOperatorValue(String condition, Map map) throws Exception {
		
		return QBOSecOperatorEngine.getBeans(condition, map);
		
	}
}
