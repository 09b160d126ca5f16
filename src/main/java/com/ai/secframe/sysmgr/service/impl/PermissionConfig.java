/*
 * Builds one operation-permission rule for a managed object type from a permission record and
 * applies it in two ways: as a query filter and as a check on a single object. The constructor
 * resolves the object type, splits the controlled and modifiable property lists, decides whether
 * the rule belongs to a user, a station or a role, and caches the parsed condition expression.
 * initial() then scans the condition for parameters and records each one's name, kind and whether
 * its value is a simple data type, in three parallel arrays. getQueryCondition writes
 * global-variable values into the condition text and appends it to a query. checkPermission
 * evaluates the cached expression through PermissionOperation, which calls back into getObject for
 * every parameter value.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.common.Property;
import com.ai.appframe2.express.Operation;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.StringUtils;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 对象权限定义，由权限配置数据构造，用于生成查询条件和检查对象操作权限
 * 
 * @see com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue
 */
public class PermissionConfig {
	private static transient Log log = LogFactory.getLog(PermissionConfig.class);

	/**
	 * Kind codes stored in parameterType; getQueryCondition substitutes only PARAMETER_TYPE_GLOBAL
	 * entries and leaves property entries as written.
	 */
	private static final int PARAMETER_TYPE_MANAGEROBJECT = 1;
    private static final int PARAMETER_TYPE_GLOBAL = 2;
    /**
     * Values of m_type, chosen once in the constructor; getObject uses them to pick the Vars
     * lookup.
     */
    protected static final int IS_User = 1;
	protected static final int IS_Station = 2;
	protected static final int IS_Role = 3;
	private String operatorName = null;
	private String condition = null;
	private String[] propertyNames = null;
	private String[] canModifyPropertyNames = null;
	private String[] extendObjects = null;
	private ManagerObjectType managerObjectType = null;
	/**
	 * Set only at the end of a full parse, so when the condition is null the early-return branch
	 * simply runs again on each call.
	 */
	private boolean isInitial = false;
	/**
	 * parameterNames, isSimpleDataType and parameterType always have the same length, and index i
	 * in each describes the same parameter.
	 */
	private String[] parameterNames = null;
	private boolean[] isSimpleDataType = null;
    private int[] parameterType = null;
	private long partyId = -1;
	private long stationId = -1;
	private long roleId = -1;
	protected int m_type;

	/**
	 * 临时属性，缓存解析后的条件表达式
	 */
	private transient Object[] m_operators;

	public PermissionConfig(IBOSecMoPermissionValue bean) throws Exception {
		// partyId is taken from the record's operator-station id, not from a separate party field.
		partyId = bean.getOpStationId();
		stationId = bean.getStationId();
		roleId = bean.getRoleId();
		this.operatorName = bean.getOperatorName();
		this.condition = bean.getCondition();
		ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
		managerObjectType = secMoSV.getManagerObjectType(bean.getMoId());
		// Names are upper-cased, so callers must compare them in upper case; a null list becomes
		// an empty array rather than null.
		if (bean.getPropertys() != null) {
			propertyNames = StringUtils.split(bean.getPropertys().toUpperCase(), ',');
		} else {
			propertyNames = new String[0];
		}
		if(bean.getModifyPeopertys() != null) {
			canModifyPropertyNames = StringUtils.split(bean.getModifyPeopertys().toUpperCase(), ',');
		} else {
			canModifyPropertyNames = new String[0];
		}
		extendObjects = StringUtils.split(bean.getExtendObject(), ',');
		// The first positive id wins; for example partyId 0, stationId 5 and roleId 7 give
		// IS_Station. A record with none of the three positive is rejected.
		if (partyId > 0) {
			m_type = IS_User;
		} else if (stationId > 0) {
			m_type = IS_Station;
		} else if (roleId > 0) {
			m_type = IS_Role;
		} else {
			throw new SecurityException(AppframeLocaleFactory.getResource(
					"i18n.secframe_resource", "sec.PermissionConfig.dataConfigError"));
		}
		if (condition != null && condition.length() > 0) {
			// Parsed once here so that each checkPermission call reuses the operator list instead
			// of parsing the text again.
			m_operators = new Operation().getOpObjectList(condition + ";");
		}
		// Runs last because parameter classification needs both managerObjectType and condition,
		// which are set above.
		initial();
	}
	
	/**
	 * 取用户ID
	 * @return long
	 */
	public long getPartyId(){
		return partyId;
	}

	/**
	 * 取工位ID
	 * @return long
	 */
	public long getStationId(){
		return stationId;
	}

	/**
	 * 取角色ID
	 * @return long
	 */
	public long getRoleId(){
		return roleId;
	}
	
	/**
	 * 获得操作的对象
	 * 
	 * @return ManagerObjectType
	 */
	public ManagerObjectType getManagerObject() {
		return managerObjectType;
	}

	/**
	 * 获得判断条件
	 * 
	 * @return String
	 */
	public String getCondition() {
		return condition;
	}
	
	/**
	 * 获得扩展的对象名称
	 * 
	 * @return String[]
	 */
	public String[] getExtendObjects() {
		return extendObjects;
	}
	
	/**
	 * 获得控制对象名，如INDEX、Create等
	 * 
	 * @return String
	 */
	public String getOperatorName() {
		return operatorName;
	}

	/**
	 * 获得应受控的属性名称
	 * 
	 * @return String[]
	 */
	public String[] getPropertyNames() {
		return propertyNames;
	}
	
	/**
	 * 可以修改的属性
	 * @return String[]
	 */
	public String[] getCanModifyPropertyNames() {
		return canModifyPropertyNames;
	}
	
	/**
	 * 初始化控制权限定义，解析条件中的参数名、参数类型及是否为简单数据类型
	 * 
	 */
	public void initial() throws Exception {
		if (isInitial) {
			return;
		}
		// A blank condition is treated as no condition, so no parameters are collected.
		if(condition != null && condition.trim().equalsIgnoreCase("")){
			condition = null;
		}
		
		if (condition == null) {
			parameterNames = new String[0];
			isSimpleDataType = new boolean[0];
			return;
		}
		String[] objRs = new Operation().parse(condition);
		ArrayList tmpIsSimpleDataType = new ArrayList();
		ArrayList tmpNameList = new ArrayList();
		ArrayList tmpParameterType = new ArrayList();
		for (int i = 0; i < objRs.length; i++) {
			// The first '$'-separated segment decides the kind: a matching property of the object
			// type wins over a global variable.
			String[] tmpStrs = StringUtils.split(objRs[i], '$');
			if (tmpStrs == null || tmpStrs.length == 0) {
				continue;
			}
			int type = -1;
			Property p = managerObjectType.getProperty(tmpStrs[0]);
			boolean tmpBoolean = true;
			boolean isVar = false;
			if (p != null) {
				tmpBoolean = DataType.isSimpleDataType(p.getJavaDataType());
				objRs[i] = tmpStrs[0];
				type = PARAMETER_TYPE_MANAGEROBJECT;
				isVar = true;
			}else if(Vars.hasVar(objRs[i])){
				tmpBoolean = Vars.isSimpleDataType(objRs[i]);
				type = PARAMETER_TYPE_GLOBAL;
				objRs[i] = tmpStrs[0] + "$" + tmpStrs[1];
				isVar = true;
			}
            // Tokens that are neither a property nor a variable, such as operators and literals,
            // are not recorded as parameters.
            if(isVar){
                tmpNameList.add(objRs[i]);
                tmpIsSimpleDataType.add(new Boolean(tmpBoolean));
                tmpParameterType.add(new Integer(type));
            }
		}
		parameterNames = new String[tmpNameList.size()];
		isSimpleDataType = new boolean[tmpNameList.size()];
        parameterType = new int[tmpNameList.size()];
		for (int i = 0; i < parameterNames.length; i++) {
			parameterNames[i] = (String) tmpNameList.get(i);
			isSimpleDataType[i] = ((Boolean) tmpIsSimpleDataType.get(i)).booleanValue();
            parameterType[i] = ((Integer)tmpParameterType.get(i)).intValue();
		}
		isInitial = true;
	}

	/**
	 * 获得对应的查询条件表达。用户权限对象的查询控制 相关信息会记录在aQueryCondition中
	 * 
	 * @param aUser 登录用户接口
	 * @param aQueryCondition 查询条件OBJECT
	 */
	public void getQueryCondition(UserInfoInterface aUser, QueryCondition aQueryCondition) throws Exception {
		// Bind names continue from the existing parameter count to avoid clashing with earlier
		// ones; with 2 parameters already present, the first one added here is Permission_3.
		int pIndex = aQueryCondition.getParameters().size();
		String condition = getCondition() + " ";
		// Each entry replaces the first remaining occurrence of its name, so a name used twice is
		// covered by its two entries in parse order.
		for (int i = 0; i < parameterNames.length; i++) {
			if(parameterType[i] == PARAMETER_TYPE_MANAGEROBJECT){
				continue;
			}
			// No object is passed because property parameters, the only ones that need it, were
			// skipped above.
			Object obj = getObject(parameterNames[i], aUser, null);
			// Simple values are written into the text directly; other values go in as named bind
			// parameters.
			if (isSimpleDataType[i]) {
				condition = StringUtils.replaceFirst(condition, parameterNames[i], obj.toString());
			} else {
				pIndex++;
				condition = StringUtils.replaceFirst(condition, parameterNames[i], ":Permission_" + pIndex + " ");
				aQueryCondition.getParameters().put("Permission_" + pIndex, obj);
			}
		}
		// The parentheses keep the rule as one term when it is joined to other conditions in the
		// buffer.
		aQueryCondition.getConditionBuffer().append("( ").append(condition).append(" )");
		// Extended object names are added so the query also covers those object types.
		for(int i=0;extendObjects!=null&&i<extendObjects.length;i++){
			aQueryCondition.getObjectTypeNameList().add(extendObjects[i]);
		}
	}

	/**
	 * 检查指定的对某个对象的操作是否有权限
	 * 
	 * @param aUser
	 * @param aManagerObject
	 * @return boolean
	 */
	public boolean checkPermission(UserInfoInterface aUser, ManagerObject aManagerObject) throws Exception {
		if(m_operators == null ||  m_operators.length == 0){
			return true;
		}
		Object result = null;
		try {
			PermissionOperation operaion = new PermissionOperation(this, aUser,
					aManagerObject);
			// During evaluation every variable is resolved through
			// PermissionOperation.getAttrValue, which calls getObject with this user and object.
			result = operaion.executeByCResult(m_operators);
			if (log.isDebugEnabled()) {
				log.debug(managerObjectType.getFullName() + "." + operatorName + ":" + condition);
			}
		} catch (Exception ex) {
			// Any evaluation failure is reported as a SecurityException that carries the operator
			// name and the condition.
			ex.printStackTrace();
			throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.PermissionConfig.operateError",
					new String[] { operatorName, condition }));
		}
		// A result that is not a Boolean is an error, not a denial.
		if (result instanceof Boolean) {
			return ((Boolean) result).booleanValue();
		} else {
			throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.PermissionConfig.operateReturnError",
					new String[] { operatorName, condition }));
		}
	}

	/**
	 * 获取定义的参数的实际值
	 * 
	 * @param aName 参数名，如name代表该对象的name属性字段值
	 * @param aUser 登录用户接口
	 * @param aManagerObject 对象实例
	 * @return Object
	 */
	protected Object getObject(String aName, UserInfoInterface aUser, ManagerObject aManagerObject) throws Exception {
		String[] tmpStrs = StringUtils.split(aName, '$');
		// A name with a single segment is a property of the object. Names with more segments are
		// resolved by Vars according to the rule's owner type.
		if (tmpStrs.length == 1) {
			return aManagerObject.get(aName);
		}else if(m_type == IS_User){
			return Vars.getObjectOfUser(aName, aUser);
		}else if (m_type == IS_Station) {
			return Vars.getObjectOfStation(aName, getStationId(), aUser);
		}else if (m_type == IS_Role) {
			return Vars.getObjectOfRole(aName, getRoleId(), aUser);
		} else {
			throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.PermissionConfig.systemError"));
		}
	}
}
