/*
 * Expression evaluator for PermissionConfig.checkPermission that is bound to one rule, one user
 * and one managed object.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.express.Operation;
import com.ai.appframe2.express.OperatorManager;
import com.ai.appframe2.privilege.UserInfoInterface;

public class PermissionOperation extends Operation {
	UserInfoInterface m_user;
	ManagerObject m_managerObject;
	PermissionConfig m_config;
	
	public PermissionOperation(PermissionConfig aConfig,UserInfoInterface aUser, ManagerObject aManagerObject)
    {
		super(new OperatorManager());
		m_config = aConfig;
    	m_user = aUser;
    	m_managerObject = aManagerObject;
    }
	
	/**
	 * 取参数值
	 * @param name 参数名
	 * @return 参数值
	 * @throws Exception 
	 */
	public Object getAttrValue(String name) throws Exception{
	   // Each variable in the condition is resolved through the rule's getObject, which reads
	   // either an object property or a Vars value.
	   return m_config.getObject(name,m_user,m_managerObject);
	}

}
