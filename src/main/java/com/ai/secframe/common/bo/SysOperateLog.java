/*
 * Builds and stores one audit row for each change to the security configuration: functions, roles,
 * entities, entity classes, privileges, role grants, role-to-role relations and author records.
 * Each method seeds a StringBuffer with the inherited init text and appends localized labels from
 * the i18n.secframe_resource bundle plus field values; doneCode picks the branch (1 add, 2 modify,
 * 3 delete). It then sets the operator, time, record id, key column and the two table names, and
 * saves through BOSecOperateLogEngine. Every method except the single-record saveSecAuthorLog
 * returns early when canLogging() is false and calls initInit() before init is read. Modify
 * branches compare the incoming value with what the engine returns for the same id, so they must
 * run before the change is persisted.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEngine;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassEngine;
import com.ai.secframe.sysmgr.bo.BOSecEntityEngine;
import com.ai.secframe.sysmgr.bo.BOSecFunctionEngine;
import com.ai.secframe.sysmgr.bo.BOSecPrivEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleEngine;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

import java.sql.Timestamp;

/**
 * Holder of static logging methods; it keeps no instance state. Everything it reads comes from the
 * static name fields below and from inherited OperateLog members such as init, check, getSysDate
 * and the operateType_ constants.
 */
public class SysOperateLog extends OperateLog {
	  /**
	   * Names of the business tables whose rows are logged. Each method passes one of them to
	   * setTableNameOp, and setClumId names the key column, so a log row can be traced back to its
	   * source row.
	   */
	  private static String SEC_FUNCTION = "SEC_FUNCTION";
	  private static String SEC_ROLE = "SEC_ROLE";
	  private static String SEC_ENTITY = "SEC_ENTITY";
	  private static String SEC_ENT_ClASS = "SEC_ENT_ClASS";
	  private static String SEC_PRIV = "SEC_PRIV";
	  private static String SEC_ROLE_GRANT = "SEC_ROLE_GRANT";
	  private static String SEC_ROLE_ROLE_RELAT = "SEC_ROLE_ROLE_RELAT";
	  private static String SEC_AUTHOR = "SEC_AUTHOR";
	  /**
	   * Names passed to setHTableNameOp beside the business table name. Each method pairs one
	   * entry from this group with its counterpart above, and the values are stored exactly as
	   * written here.
	   */
	  private static String H_SEC_FUNCTION = "H_SEC_FUNCTION";
	  private static String H_SEC_ROLE = "H_SEC_ROLE";
	  private static String H_SEC_ENTITY = "H_SEC_SEC_ENTITY";
	  private static String H_SEC_ENT_ClASS = "H_SEC_ENT_ClASS";
	  private static String H_SEC_PRIV = "H_SEC_PRIV";
	  private static String H_SEC_ROLE_GRANT = "H_SEC_ROLE_GRANT";
	  private static String H_SEC_ROLE_ROLE_RELAT = "H_SEC_ROLE_ROLE_RELAT";
	  private static String H_SEC_AUTHOR = "H_SEC_AUTHOR";

	    /**
	     * Nothing to set up, because every logging method is static and works only on shared or
	     * inherited state.
	     */
	    public SysOperateLog() {
	    }
    /**
     * 对系统功能进行操作的日志
     * @param value IBOSecFunctionValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecFunctionLog(IBOSecFunctionValue value,long doneCode) throws Exception{
    	  // Returns before any bean is built or any id is drawn from
    	  // BOSecOperateLogEngine.getNewId, so when logging is off no log id is consumed and
    	  // nothing is saved.
    	  if (!canLogging()) return ;
          // Must run before the buffer is created two lines down, because that line copies the
          // inherited init text at that moment and any state initInit sets has to be in place by
          // then.
          initInit();
    	  BOSecOperateLogBean sysOperateLogBean = new BOSecOperateLogBean();
          // The current service user is read once here, and its org id and ID are written to the
          // log row in the common tail after the branch.
          UserInfoInterface operator = ServiceManager.getUser();
          // A new log id is drawn on every call that passes the logging check, so each such call
          // produces exactly one saved row, whatever doneCode is.
          long operatorLogId = BOSecOperateLogEngine.getNewId().longValue();
          // Every content string starts with the init text; the branch below then adds the action
          // label and the field entries.
          StringBuffer bf = new StringBuffer(init);
          sysOperateLogBean.setOperateLogId(operatorLogId);
          // Add branch: lists every shown field of the new function as label + value + ";". With
          // funcId 42 and funcCode F_A the buffer gains the add label, then funid label + "42;",
          // then funcode label + "F_A;", and so on. Values are joined with +, so a null getter
          // result appears as the text "null".
          if (doneCode == 1L){ //新增操作
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addsysfun"));
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funid")+value.getFuncId()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funcode")+value.getFuncCode()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funname")+value.getName()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.parentid")+value.getParentId()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.viewname")+value.getViewname()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funtype")+value.getFuncType()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funlevel")+value.getFuncLevel()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funnote")+value.getNotes()+";");
    		  sysOperateLogBean.setContent(bf.toString());
    		  sysOperateLogBean.setOperateType(operateType_new);
          }
          // Modify branch: fetches the record the engine holds for the same func id and compares
          // it field by field with the incoming value. If getBean returns null, the first temp
          // access throws NullPointerException, so no row is saved.
          if (doneCode == 2L){ //修改操作
  		      IBOSecFunctionValue temp  = (IBOSecFunctionValue) BOSecFunctionEngine.getBean(value.getFuncId());
		      bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.updatesysfun")+value.getFuncId()+"：");
		      // Each entry is appended only when check accepts the stored and the incoming value,
		      // and it takes the form label, "from" text, old value, "change to" text, new value,
		      // ";". Only code, name, view name, type and notes are compared; parent id and level
		      // appear in the add entry but not in this diff.
		      if (check(temp.getFuncCode(),value.getFuncCode())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funcode")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getFuncCode()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getFuncCode()+";");
		      if (check(temp.getName(),value.getName())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funname")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getName()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getName()+";");
		      if (check(temp.getViewname(),value.getViewname())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.viewname")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getViewname()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getViewname()+";");
		      if (check(temp.getFuncType(),value.getFuncType())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funtype")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getFuncType()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getFuncType()+";");
		      if (check(temp.getNotes(),value.getNotes())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funnote")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getNotes()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getNotes()+";");
		      sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_modify);
          }
    	  // Delete branch: records id, code and name taken only from the value passed in, without
    	  // a lookup, so the caller's object must still carry those fields.
    	  if (doneCode == 3L){ //删除操作
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deletesysfun")+value.getFuncId()+"：");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funcode")+value.getFuncCode()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.funname")+value.getName()+";");
    		  sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_delete);
          }
          // Common tail, run for every doneCode. For a code other than 1, 2 or 3 no branch
          // matches, so the row is still saved but content and operate type are never set on the
          // bean.
          sysOperateLogBean.setDoneDate(getSysDate());
          sysOperateLogBean.setOrgId(operator.getOrgId());
          sysOperateLogBean.setOpId(operator.getID());
          // The key is stored as decimal text, so func id 42 becomes "42", and FUNC_ID names the
          // column that value belongs to.
          sysOperateLogBean.setRecordId(value.getFuncId()+"");
          sysOperateLogBean.setClumId("FUNC_ID"+"");
          sysOperateLogBean.setTableNameOp(SEC_FUNCTION);
          sysOperateLogBean.setHTableNameOp(H_SEC_FUNCTION);
          // Takes the done code of the current service call from ServiceManager, which ties this
          // row to that call; the doneCode parameter only chose the branch above.
          sysOperateLogBean.setOrderId(com.ai.appframe2.common.ServiceManager.getDoneCode());
          // Saving comes last, so an exception from any earlier step, such as a failed lookup or a
          // missing resource, propagates before anything is written.
          BOSecOperateLogEngine.save(sysOperateLogBean);		  
    }
    /**
     * 对系统角色进行操作的日志
     * @param value IBOSecRoleValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecRoleLog(IBOSecRoleValue value,long doneCode) throws Exception {
    	  // Same flow as the function log: skip when logging is off, draw an id, build the content
    	  // and save one row keyed by ROLE_ID.
    	  if (!canLogging()) return ;
          initInit();
    	  BOSecOperateLogBean sysOperateLogBean = new BOSecOperateLogBean();
          UserInfoInterface operator = ServiceManager.getUser();
          long operatorLogId = BOSecOperateLogEngine.getNewId().longValue();
          StringBuffer bf = new StringBuffer(init);
          sysOperateLogBean.setOperateLogId(operatorLogId);
          // Add branch: lists role id, name, region code, role type and domain id from the new
          // value. Any null among them is printed as "null".
          if (doneCode == 1L){ //新增操作
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addrule"));
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.rolename")+value.getRoleName()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.belongcity")+value.getRegionCode()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roletype")+value.getRoleType()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.rolebelong")+value.getDomainId()+";");
    		  sysOperateLogBean.setContent(bf.toString());
    		  sysOperateLogBean.setOperateType(operateType_new);
          }
          // Modify branch: compares name, region code, role type and domain id with the stored
          // role of the same id. If role 7 is renamed from A to B and nothing else changes, the
          // content becomes init + update label + "7：" + rolename label + from label + "A" +
          // changeto label + "B;".
          if (doneCode == 2L){ //修改操作
  		      IBOSecRoleValue temp = (IBOSecRoleValue) BOSecRoleEngine.getBean(value.getRoleId());
		      bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.updaterole")+value.getRoleId()+"：");
		      if (check(temp.getRoleName(),value.getRoleName())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.rolename")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getRoleName()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getRoleName()+";");
		      if (check(temp.getRegionCode(),value.getRegionCode())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.belongcity")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getRegionCode()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getRegionCode()+";");
		      if (check(temp.getRoleType(),value.getRoleType())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roletype")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getRoleType()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getRoleType()+";");
		      if (check(temp.getDomainId(),value.getDomainId())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.rolebelong")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getDomainId()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getDomainId()+";");
		      sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_modify);
          }
    	  // Delete branch: records only the id and the role name taken from the value passed in.
    	  if (doneCode == 3L){ //删除操作
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deleterole")+value.getRoleId()+"：");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.rolename")+value.getRoleName()+";");
    		  sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_delete);
          }
          sysOperateLogBean.setDoneDate(getSysDate());
          sysOperateLogBean.setOrgId(operator.getOrgId());
          sysOperateLogBean.setOpId(operator.getID());
          // The role id is stored as text under column ROLE_ID, and the table pair is SEC_ROLE and
          // its H_ counterpart.
          sysOperateLogBean.setRecordId(value.getRoleId()+"");
          sysOperateLogBean.setClumId("ROLE_ID"+"");
          sysOperateLogBean.setTableNameOp(SEC_ROLE);
          sysOperateLogBean.setHTableNameOp(H_SEC_ROLE);
          sysOperateLogBean.setOrderId(com.ai.appframe2.common.ServiceManager.getDoneCode());
          BOSecOperateLogEngine.save(sysOperateLogBean);		    
    }
    /**
     * 对系统资源实体进行操作的日志
     * @param value IBOSecEntityValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecEntityLog(IBOSecEntityValue value,long doneCode) throws Exception {
    	  // Same flow for resource entities, keyed by ENT_ID.
    	  if (!canLogging()) return ;
          initInit();
    	  BOSecOperateLogBean sysOperateLogBean = new BOSecOperateLogBean();
          UserInfoInterface operator = ServiceManager.getUser();
          long operatorLogId = BOSecOperateLogEngine.getNewId().longValue();
          StringBuffer bf = new StringBuffer(init);
          sysOperateLogBean.setOperateLogId(operatorLogId);
          // Add branch: lists entity id, name, owning entity class id and remarks.
          if (doneCode == 1L){ //新增操作
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addentity"));
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityid")+value.getEntId()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityname")+value.getEntName()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.belongentity")+value.getEntClassId()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entitynote")+value.getRemarks()+";");
    		  sysOperateLogBean.setContent(bf.toString());
    		  sysOperateLogBean.setOperateType(operateType_new);
	      }
          // Modify branch: compares name, entity class id and remarks with the stored entity of
          // the same id. A null result from getBean fails here with NullPointerException before
          // saving.
          if (doneCode == 2L){ //修改操作
  		      IBOSecEntityValue temp = (IBOSecEntityValue) BOSecEntityEngine.getBean(value.getEntId());
		      bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.updateentity")+value.getEntId()+"：");
		      if (check(temp.getEntName(),value.getEntName())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityname")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getEntName()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getEntName()+";");
		      if (check(temp.getEntClassId(),value.getEntClassId())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.belongentity")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getEntClassId()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getEntClassId()+";");
		      if (check(temp.getRemarks(),value.getRemarks())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entitynote")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getRemarks()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getRemarks()+";");
		      sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_modify);
          }
    	  // Delete branch: logs the id and name only, read from the value passed in.
    	  if (doneCode == 3L){ //删除操作
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deleteentity")+value.getEntId()+"：");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityname")+value.getEntName()+";");
    		  sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_delete);
          }
          sysOperateLogBean.setDoneDate(getSysDate());
          sysOperateLogBean.setOrgId(operator.getOrgId());
          sysOperateLogBean.setOpId(operator.getID());
          sysOperateLogBean.setRecordId(value.getEntId()+"");
          sysOperateLogBean.setClumId("ENT_ID"+"");
          sysOperateLogBean.setTableNameOp(SEC_ENTITY);
          sysOperateLogBean.setHTableNameOp(H_SEC_ENTITY);
          sysOperateLogBean.setOrderId(com.ai.appframe2.common.ServiceManager.getDoneCode());
          BOSecOperateLogEngine.save(sysOperateLogBean);		    
    }
    /**
     * 对系统资源实体类进行操作的日志
     * @param value IBOSecEntityClassValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecEntityClassLog(IBOSecEntityClassValue value,long doneCode) throws Exception {
    	  // Same flow for entity classes, keyed by ENT_CLASS_ID. The entity log above refers to
    	  // these records through entClassId.
    	  if (!canLogging()) return ;
          initInit();
    	  BOSecOperateLogBean sysOperateLogBean = new BOSecOperateLogBean();
          UserInfoInterface operator = ServiceManager.getUser();
          long operatorLogId = BOSecOperateLogEngine.getNewId().longValue();
          StringBuffer bf = new StringBuffer(init);
          sysOperateLogBean.setOperateLogId(operatorLogId);
          // Add branch: lists the class id, name and remarks.
          if (doneCode == 1L){ //新增操作
                bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addentityclass"));
                bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityclassid")+value.getEntClassId()+";");
                bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityclassname")+value.getName()+";");
                bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityclassnote")+value.getRemarks()+";");
                sysOperateLogBean.setContent(bf.toString());
                sysOperateLogBean.setOperateType(operateType_new);
          }
          // Modify branch: only name and remarks are compared with the stored class, so an entry
          // for either appears only when check accepts that pair.
          if (doneCode == 2L){ //修改操作
                IBOSecEntityClassValue temp = (IBOSecEntityClassValue) BOSecEntityClassEngine.getBean(value.getEntClassId());
                bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.updateentityclass")+value.getEntClassId()+"：");
                if (check(temp.getName(),value.getName())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityclassname")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getName()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getName()+";");
                if (check(temp.getRemarks(),value.getRemarks())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityclassnote")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getRemarks()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getRemarks()+";");
                sysOperateLogBean.setContent(bf.toString());
                sysOperateLogBean.setOperateType(operateType_modify);
          }
          // Delete branch: logs the id and name from the value passed in.
          if (doneCode == 3L){ //删除操作
                bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deleteentityclass")+value.getEntClassId()+"：");
                bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.entityclassname")+value.getName()+";");
                sysOperateLogBean.setContent(bf.toString());
                sysOperateLogBean.setOperateType(operateType_delete);
          }
          sysOperateLogBean.setDoneDate(getSysDate());
          sysOperateLogBean.setOrgId(operator.getOrgId());
          sysOperateLogBean.setOpId(operator.getID());
          sysOperateLogBean.setRecordId(value.getEntClassId()+"");
          sysOperateLogBean.setClumId("ENT_CLASS_ID"+"");
          sysOperateLogBean.setTableNameOp(SEC_ENT_ClASS);
          sysOperateLogBean.setHTableNameOp(H_SEC_ENT_ClASS);
          sysOperateLogBean.setOrderId(com.ai.appframe2.common.ServiceManager.getDoneCode());
          BOSecOperateLogEngine.save(sysOperateLogBean);                  
    }

    /**
     * 对系统权限进行操作的日志
     * @param value IBOSecPrivValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecPrivLog(IBOSecPrivValue value,long doneCode) throws Exception {
    	  // Same flow for privileges, keyed by PRIV_ID; each privilege references an entity class
    	  // id, which is also logged.
    	  if (!canLogging()) return ;
          initInit();
    	  BOSecOperateLogBean sysOperateLogBean = new BOSecOperateLogBean();
          UserInfoInterface operator = ServiceManager.getUser();
          long operatorLogId = BOSecOperateLogEngine.getNewId().longValue();
          StringBuffer bf = new StringBuffer(init);
          sysOperateLogBean.setOperateLogId(operatorLogId);
          // Add branch: lists privilege id, name, entity class id and description.
          if (doneCode == 1L){ //新增操作
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addpoweraction"));
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.poweractionid")+value.getPrivId()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.poweractionname")+value.getPrivName()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.operateentityid")+value.getEntClassId()+";");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.poweractionnote")+value.getPrivDesc()+";");
    		  sysOperateLogBean.setContent(bf.toString());
    		  sysOperateLogBean.setOperateType(operateType_new);
          }
          // Modify branch: compares name, entity class id and description with the stored
          // privilege of the same id, appending a from/to entry for each pair check accepts.
          if (doneCode == 2L){ //修改操作
  		      IBOSecPrivValue temp  = (IBOSecPrivValue) BOSecPrivEngine.getBean(value.getPrivId());
		      bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.updatepoweraction")+value.getPrivId()+"：");
		      if (check(temp.getPrivName(),value.getPrivName())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.poweractionname")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getPrivName()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getPrivName()+";");
		      if (check(temp.getEntClassId(),value.getEntClassId())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.operateentityid")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getEntClassId()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getEntClassId()+";");
		      if (check(temp.getPrivDesc(),value.getPrivDesc())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.poweractionnote")).append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.from")).append(temp.getPrivDesc()+AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.changeto")+value.getPrivDesc()+";");
		      sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_modify);
          }
    	  // Delete branch; unlike the other delete entries, it puts an "=" between the name label
    	  // and the value.
    	  if (doneCode == 3L){ //删除操作
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deletepoweraction")+value.getPrivId()+"：");
    		  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.poweractionname")+"="+value.getPrivName()+";");
    		  sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_delete);
          }
          sysOperateLogBean.setDoneDate(getSysDate());
          sysOperateLogBean.setOrgId(operator.getOrgId());
          sysOperateLogBean.setOpId(operator.getID());
          sysOperateLogBean.setRecordId(value.getPrivId()+"");
          sysOperateLogBean.setClumId("PRIV_ID"+"");
          sysOperateLogBean.setTableNameOp(SEC_PRIV);
          sysOperateLogBean.setHTableNameOp(H_SEC_PRIV);
          sysOperateLogBean.setOrderId(com.ai.appframe2.common.ServiceManager.getDoneCode());
          BOSecOperateLogEngine.save(sysOperateLogBean);		
    }
    /**
     * 对系统角色授权进行操作的日志
     * @param value IBOSecRoleGrantValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecRoleGrantLog(IBOSecRoleGrantValue value,long doneCode) throws Exception {
    	  // Logs grants of privileges to roles, keyed by ROLE_GRANT_ID. Only doneCode 1 and 3 have
    	  // branches; with 2 the row is saved without content or operate type.
    	  if (!canLogging()) return ;
          initInit();
    	  BOSecOperateLogBean sysOperateLogBean = new BOSecOperateLogBean();
          UserInfoInterface operator = ServiceManager.getUser();
          long operatorLogId = BOSecOperateLogEngine.getNewId().longValue();
          StringBuffer bf = new StringBuffer(init);
          sysOperateLogBean.setOperateLogId(operatorLogId);
          if (doneCode == 1L){ //新增操作
    		  // An ent type of "D" selects the entity-grant wording, and its last id is labelled
    		  // as an entity id. Any other value, null included, since "D".equals(null) is false,
    		  // takes the else branch, where the same getEntId value is labelled as a related role
    		  // id.
    		  if ("D".equals(value.getEntType())){
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addroleentity"));
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectid")+value.getRoleGrantId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectpowerid")+value.getPrivId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectentityid")+value.getEntId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.note")+value.getNotes()+";");
    		  }else{
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addroleconnectpower"));
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.sys.operatelog.connectid")+value.getRoleGrantId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectpowerid")+value.getPrivId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectroleid")+value.getEntId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.note")+value.getNotes()+";");    			  
    		  }
    		  sysOperateLogBean.setContent(bf.toString());
    		  sysOperateLogBean.setOperateType(operateType_new);
          }
    	  // Delete branch: mirrors the add branch with delete labels and the same "D" test,
    	  // reading every field from the value passed in.
    	  if (doneCode == 3L){ //删除操作
    		  if ("D".equals(value.getEntType())){
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deleteroleentitypower"));
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectid")+value.getRoleGrantId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectpowerid")+value.getPrivId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectentityid")+value.getEntId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.note")+value.getNotes()+";");
    		  }else{
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deleteroleconnectpower"));
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectid")+value.getRoleGrantId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectpowerid")+value.getPrivId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectroleid")+value.getEntId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.note")+value.getNotes()+";");
    		  }
    		  sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_delete);
          }
          sysOperateLogBean.setDoneDate(getSysDate());
          sysOperateLogBean.setOrgId(operator.getOrgId());
          sysOperateLogBean.setOpId(operator.getID());
          // The grant id, not the role id, is the logged key, so one row is tied to one grant
          // record.
          sysOperateLogBean.setRecordId(value.getRoleGrantId()+""); 
          sysOperateLogBean.setClumId("ROLE_GRANT_ID"+"");
          sysOperateLogBean.setTableNameOp(SEC_ROLE_GRANT);
          sysOperateLogBean.setHTableNameOp(H_SEC_ROLE_GRANT);
          sysOperateLogBean.setOrderId(com.ai.appframe2.common.ServiceManager.getDoneCode());
          BOSecOperateLogEngine.save(sysOperateLogBean);		    	    	
    }
    /**
     * 对系统角色互斥与继承进行操作的日志
     * @param value IBOSecRoleRoleValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecRoleRoleRelatLog(IBOSecRoleRoleValue value,long doneCode) throws Exception {
    	  // Logs role-to-role relations, keyed by ROLE_RELAT_ID. As with grants, only doneCode 1
    	  // and 3 build content.
    	  if (!canLogging()) return ;
          initInit();
    	  BOSecOperateLogBean sysOperateLogBean = new BOSecOperateLogBean();
          UserInfoInterface operator = ServiceManager.getUser();
          long operatorLogId = BOSecOperateLogEngine.getNewId().longValue();
          StringBuffer bf = new StringBuffer(init);
          sysOperateLogBean.setOperateLogId(operatorLogId);
          if (doneCode == 1L){ //新增操作
    		  // A relat type of "1" selects the mutual-exclusion labels. Any other value, null
    		  // included, is logged with the inheritance labels, and the related role id is
    		  // labelled as the parent role. The raw relat type is appended in both cases.
    		  if ("1".equals(value.getRoleRelatType())){
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addmutexrole"));
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectid")+value.getRoleRelatId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.mutexroleid")+value.getRelatRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connecttypeid")+value.getRoleRelatType()+";");
    		  }else{
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.addinheitrole"));
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectid")+value.getRoleRelatId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.inheitparentrole")+value.getRelatRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connecttypeid")+value.getRoleRelatType()+";");
    		  }
    		  sysOperateLogBean.setContent(bf.toString());
    		  sysOperateLogBean.setOperateType(operateType_new);
          }
    	  // Delete branch: the same split on relat type, with delete labels; all values come from
    	  // the object passed in.
    	  if (doneCode == 3L){ //删除操作
    		  if ("1".equals(value.getRoleRelatType())){
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deletemutexrole"));
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectid")+value.getRoleRelatId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.mutexroleid")+value.getRelatRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connecttypeid")+value.getRoleRelatType()+";");
    		  }else{
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.deleteinheit"));
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connectid")+value.getRoleRelatId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.roleid")+value.getRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.inheitparentrole")+value.getRelatRoleId()+";");
    			  bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sys.operatelog.connecttypeid")+value.getRoleRelatType()+";");
    		  }
    		  sysOperateLogBean.setContent(bf.toString());
	          sysOperateLogBean.setOperateType(operateType_delete);
          }
          sysOperateLogBean.setDoneDate(getSysDate());
          sysOperateLogBean.setOrgId(operator.getOrgId());
          sysOperateLogBean.setOpId(operator.getID());
          sysOperateLogBean.setRecordId(value.getRoleRelatId()+""); 
          sysOperateLogBean.setClumId("ROLE_RELAT_ID"+"");
          sysOperateLogBean.setTableNameOp(SEC_ROLE_ROLE_RELAT);
          sysOperateLogBean.setHTableNameOp(H_SEC_ROLE_ROLE_RELAT);
          sysOperateLogBean.setOrderId(com.ai.appframe2.common.ServiceManager.getDoneCode());
          BOSecOperateLogEngine.save(sysOperateLogBean);		     
    }
    /**
     * 对角色授权记录进行操作的日志
     * @param value IBOSecAuthorValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecAuthorLog(IBOSecAuthorValue[] value,long doneCode) throws Exception {
    	  // Batch entry for author records. The logging check and initInit run once here, not per
    	  // element, because the single-record overload below does neither.
    	  if (!canLogging()) return ;
          initInit();
          // A null or empty array returns after initInit, with no id drawn and no row saved.
          if (value==null||value.length==0) {
        	  return ;  
          }
          // One row per element, in array order. If an element throws, the loop stops, and the
          // rows already saved for earlier elements stay saved.
          for (int i=0;i<value.length;i++) {
        	  saveSecAuthorLog(value[i],doneCode) ;  
          }		
    }	

    /**
     * 对角色授权记录进行操作的日志
     * @param value IBOSecAuthorValue
     * @param doneCode 操作代码
     * @throws java.lang.Exception
     */
    public static void saveSecAuthorLog(IBOSecAuthorValue value,long doneCode) throws Exception {
  	  // Runs with no logging check and no initInit of its own, so a direct call logs even when
  	  // logging is off and uses init as it was last set. It relies on the array overload above for
  	  // both.
  	  BOSecOperateLogBean secOperateLogBean = new BOSecOperateLogBean();
      UserInfoInterface operator = ServiceManager.getUser();
      long operatorLogId = BOSecOperateLogEngine.getNewId().longValue();
      StringBuffer bf = new StringBuffer(init);
      secOperateLogBean.setOperateLogId(operatorLogId);
      // Add branch: fields are written as label "=" value ";" through chained append. Station id,
      // role id, parent author id, author type and both dates are included.
      if (doneCode == 1L){ //新增操作
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.author.add"));
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.opstation.stationid")).append("=").append(value.getOpStationId()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.role.id")).append("=").append(value.getRoleId()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.author.parent")).append("=").append(value.getParentRoleAuthorId()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_TYPE")).append("=").append(value.getAuthorType()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_VALID_DATE")).append("=").append(value.getAuthorValidDate()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_EXPIRE_DATE")).append("=").append(value.getAuthorExpireDate()).append(";");
          secOperateLogBean.setContent(bf.toString());
          secOperateLogBean.setOperateType(operateType_new);
      }
      // doneCode 2 with state 1 is treated as a modify. Here check receives the incoming value
      // first and the stored one second, and the from/to joiners are the inherited LOGGER_FROM and
      // LOGGER_TO rather than resource lookups. Only the two dates and the author type are
      // compared.
      if (doneCode == 2L&&value.getState()==1){ //修改操作
          BOSecAuthorBean temp  = BOSecAuthorEngine.getBean(value.getAuthorId());
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.author.modify"));
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.opstation.stationid")).append("=").append(value.getOpStationId()).append(";");
          if (check(value.getAuthorValidDate(),temp.getAuthorValidDate())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_VALID_DATE")).append(LOGGER_FROM).append(temp.getAuthorValidDate()).append(LOGGER_TO).append(value.getAuthorValidDate()).append(";");
          if (check(value.getAuthorExpireDate(),temp.getAuthorExpireDate())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_EXPIRE_DATE")).append(LOGGER_FROM).append(temp.getAuthorExpireDate()).append(LOGGER_TO).append(value.getAuthorExpireDate()).append(";");
          if (check(value.getAuthorType(),temp.getAuthorType())) bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_TYPE")).append(LOGGER_FROM).append(temp.getAuthorType()).append(LOGGER_TO).append(value.getAuthorType()).append(";");
          secOperateLogBean.setContent(bf.toString());
          secOperateLogBean.setOperateType(operateType_modify);
      }
      // doneCode 2 with state 0 is treated as a delete. Any other state, and doneCode 3, match no
      // branch, so the row is saved without content or operate type.
      if (doneCode == 2L&&value.getState()==0){ //删除操作
          // Replaces the parameter with the stored record, so the logged fields and the record id
          // set below describe the row as it is held, not the object the caller passed.
          value  = (IBOSecAuthorValue) BOSecAuthorEngine.getBean(value.getAuthorId());
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.author.delete"));
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.opstation.stationid")).append("=").append(value.getOpStationId()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.role.id")).append("=").append(value.getRoleId()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.author.parent")).append("=").append(value.getParentRoleAuthorId()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_TYPE")).append("=").append(value.getAuthorType()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_VALID_DATE")).append("=").append(value.getAuthorValidDate()).append(";");
          bf.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "SETSecAuthoredRole.AUTHOR_EXPIRE_DATE")).append("=").append(value.getAuthorExpireDate()).append(";");
          secOperateLogBean.setContent(bf.toString());
          secOperateLogBean.setOperateType(operateType_delete);
      }
      // The done date comes from the JVM clock at this moment, while the other methods take it
      // from getSysDate.
      secOperateLogBean.setDoneDate(new Timestamp(System.currentTimeMillis()));
      secOperateLogBean.setOrgId(operator.getOrgId());
      secOperateLogBean.setOpId(operator.getID());
      // After a delete this id comes from the stored record fetched above; otherwise it comes from
      // the caller's value. It is stored as text under column AUTHOR_ID.
      secOperateLogBean.setRecordId(value.getAuthorId()+"");
      secOperateLogBean.setClumId("AUTHOR_ID"+"");
      secOperateLogBean.setTableNameOp(SEC_AUTHOR);
   secOperateLogBean.setHTableNameOp(H_SEC_AUTHOR);
      secOperateLogBean.setOrderId(com.ai.appframe2.common.ServiceManager.getDoneCode());
      BOSecOperateLogEngine.save(secOperateLogBean);	
    }

}
