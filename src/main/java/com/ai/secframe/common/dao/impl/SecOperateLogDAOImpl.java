/*
 * Saves operate-log rows and queries them across date-split tables with row paging. The main query
 * parses an ampersand-separated filter string and resolves a staff code to an operator id through
 * BOSecOperatorEngine. TablesplitUtil then builds a union over the SEC_OPERATE_LOG tables for the
 * date range, and bound filters are added. The result is wrapped with row numbering and an
 * optional rowindex window and run through BOSecOperateLogEngine. The field-based and count
 * overloads all lead into that method, counting by fetching every matching row.
 */
package com.ai.secframe.common.dao.impl;

import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.BOSecOperateLogBean;
import com.ai.secframe.common.bo.BOSecOperateLogEngine;
import com.ai.secframe.common.dao.interfaces.ISecOperateLogDAO;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;
import com.ai.secframe.common.util.TablesplitUtil;
import com.ai.secframe.orgmodel.bo.BOSecOperatorEngine;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecOperateLogDAOImpl implements ISecOperateLogDAO {
    
    private static transient Log log = LogFactory.getLog(SecOperateLogDAOImpl.class);
	
    public SecOperateLogDAOImpl() {
    }


    /**
     * 保存操作日志,主要包括新增和修改
     * @param SecOperateLog  操作日志value数组
     * @see com.ai.secframe.common.dao.interfaces.ISecOperateLogDAO#saveSecOperateLog(com.ai.secframe.common.ivalues.IBOSecOperateLogValue[])
     * @throws Exception,RemoteException
     */
    public void saveSecOperateLog(IBOSecOperateLogValue[] SecOperateLog) throws Exception,RemoteException {

        // New beans get a fresh id from the engine before saving, and modified beans are saved as
        // they are. Any other state, deleted included, is skipped.
        for(int n=0;n < SecOperateLog.length;n++){
            BOSecOperateLogBean operateBean = (BOSecOperateLogBean)BOSecOperateLogEngine.transfer(SecOperateLog[n]);
            if(operateBean.isNew()){
                long operateLogId = BOSecOperateLogEngine.getNewId().longValue();
                operateBean.setOperateLogId(operateLogId);
                BOSecOperateLogEngine.save(operateBean);
            }else if(operateBean.isModified()){
                BOSecOperateLogEngine.save(operateBean);
            }
        }
    }
    
    /**
     * 根据各个选项查询操作日志
     * @param attrlist 操作日志属性列表
     * @param condition 查询条件,形如 staffCode=..&orgID=..&operateType=..&operateLogType=..&startDate=..&endDate=..
     * @param parameterlist 参数列表
     * @param startnum 开始条数
     * @param endnum 停止条数
     * @param isunion 未使用
     * @param table_splitarray_2 未使用
     * @throws Exception,RemoteException
     */
    @SuppressWarnings("unchecked")
	public IBOSecOperateLogValue[] querySecOperateLog(String[] attrlist,String condition, Map parameterlist, 
            int startnum, int endnum,boolean isunion, String[] table_splitarray_2) 
            throws Exception,RemoteException{
        
        String[] strCondition=condition.split("&");
        StringBuffer sql = new StringBuffer();
        String sql1="select * from {SEC_OPERATE_LOG}";
        String staffCode="";
        String orgID="";
        String operateType="";
        String operateLogType="";
        String startDate="";
        String endDate="";
        long staffID=0;
        int temp=0;
        // Each &-separated token is matched by its prefix, and its value is everything after the
        // first '='. For staffCode=S1&operateType=0, the staff code is S1 and operateType is 0.
        for(int i=0;i<strCondition.length;i++)
        {
            temp=strCondition[i].indexOf("=");
            if(strCondition[i].startsWith("staffCode")){
                staffCode=strCondition[i].substring(temp+1);
            }
            if(strCondition[i].startsWith("orgID")){
                orgID=strCondition[i].substring(temp+1);
            }
            if(strCondition[i].startsWith("operateType")){
                operateType=strCondition[i].substring(temp+1);
            }
            if(strCondition[i].startsWith("operateLogType")){
                operateLogType=strCondition[i].substring(temp+1);
            }
            if(strCondition[i].startsWith("startDate")){
                startDate=strCondition[i].substring(temp+1);
            }
            if(strCondition[i].startsWith("endDate")){
                endDate=strCondition[i].substring(temp+1);
            }
        }
        // A given staff code becomes the matching operator's id, or -1 when no operator has that
        // code. An unknown code therefore gives the filter OP_ID = -1 rather than no staff filter,
        // and staffID stays 0 only when no code was given. The code key is added to parameterlist,
        // and the whole map goes to the operator query.
        if(StringUtils.isNotBlank(staffCode)){
            String staffCondition = "CODE = :code";
            parameterlist.put("code", staffCode);
            IBOSecOperatorValue[] operValue = BOSecOperatorEngine.getBeans(staffCondition,parameterlist);
            if(operValue.length > 0){
                staffID = operValue[0].getOperatorId();
            }else{
                staffID = -1;
            }
        }
        sql.append(TablesplitUtil.getUnionSqlByEndDateAndStartDate(startDate,endDate,new String[]{"SEC_OPERATE_LOG"},"DONE_DATE","",sql1,""));
        StringBuffer conditionBuffer = new StringBuffer();
        conditionBuffer.append(" where 1 = 1");
        
        // The range filter needs both dates, in the to_date mask yyyy-mm-dd hh24:mi:ss. Its values
        // are written into parameterlist, which must therefore be writable.
        if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)){
            conditionBuffer.append(" and ").append("DONE_DATE").append(" between to_date( :startDate , 'yyyy-mm-dd hh24:mi:ss') "); 
            conditionBuffer.append(" and to_date( :endDate , 'yyyy-mm-dd hh24:mi:ss') ");
            parameterlist.put("startDate", startDate);
            parameterlist.put("endDate", endDate);
        }
             
        // With no org, no staff code, operateType exactly 0 and no log type, only a debug message
        // is written and only the date range filters. Otherwise every non-blank value is filtered,
        // including operateType 0 when some other filter is present.
        if(StringUtils.isBlank(orgID) && staffID == 0 && "0".equals(operateType) && StringUtils.isBlank(operateLogType)){
            if(log.isDebugEnabled()){
            	log.debug(AppframeLocaleFactory.getResource("i18n.secframe_resource","secoperatorlogdaoimpl.timeerror"));
            }
        }else{
            if(StringUtils.isNotBlank(operateLogType)){
                // Log types are bound one by one through bindInList instead of being placed into
                // the SQL text.
                conditionBuffer.append(" and ").append("TABLE_NAME_OP  in (" + bindInList(operateLogType, "operateLogType", parameterlist) + ")");
            }
           
            
            if(StringUtils.isNotBlank(orgID)){
                conditionBuffer.append(" and ").append("ORG_ID =:orgID");
                parameterlist.put("orgID", orgID);
            }
         
            if(staffID != 0){
                conditionBuffer.append(" and ").append("OP_ID =:staffID");
                parameterlist.put("staffID", new Long(staffID));
            }
            
            if(StringUtils.isNotBlank(operateType)){
                conditionBuffer.append(" and ").append("OPERATE_TYPE =:operateType");
                parameterlist.put("operateType", operateType);
            }
            conditionBuffer.append(" and 1 = 1");
        }
        
        String tmpSql=sql.toString();
        
        sql = new StringBuffer();
        
        sql.append(TablesplitUtil.createRowIndexSql(tmpSql,conditionBuffer.toString()));
        
        // Paging works as in the login-log query: -1 leaves that side open, and startnum 11 with
        // endnum 20 keeps rowindex 11 through 20.
        if(startnum != -1 || endnum != -1){
            sql.append(" where 1 = 1");
            
            if(startnum != -1){
                sql.append(" and rowindex >= ").append(startnum);
            }
            
            if(endnum != -1){
                sql.append(" and rowindex <= ").append(endnum);
            }
        }
        
        return BOSecOperateLogEngine.getBeansFromSql(sql.toString(), parameterlist);
    }

    /**
     * Splits a comma-separated list into bind names prefix0, prefix1 and so on. Each item is
     * trimmed, loses one pair of surrounding single quotes with doubled quotes undone, and is
     * stored in parameterlist. For 'A','B''C' with prefix operateLogType, it returns
     * :operateLogType0,:operateLogType1 bound to A and B'C.
     */
    @SuppressWarnings("unchecked")
    private static String bindInList(String list, String prefix, Map parameterlist) {
        String[] items = list.split(",");
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
                item = item.substring(1, item.length() - 1).replace("''", "'");
            }
            String name = prefix + i;
            if (i > 0) {
                names.append(",");
            }
            names.append(":").append(name);
            parameterlist.put(name, item);
        }
        return names.toString();
    }

    /**
     * 查询日志条数
     * @param condition 查询条件
     * @param parameter 参数列表
     * @param extenBOArray 表名字符串数组
     * @see com.ai.secframe.common.dao.interfaces.ISecOperateLogDAO#querySecOperateLogCount(java.lang.String, java.util.Map, java.lang.String[])
     * @throws Exception,RemoteException
     */
    @SuppressWarnings("unchecked")
	public int querySecOperateLogCount(String condition,Map parameter,String[] extenBOArray) 
            throws Exception, RemoteException {
        // Counts by loading the full unpaged result and taking its length.
        return querySecOperateLog(null, condition, parameter,-1,-1,false,extenBOArray).length;
    }


	public IBOSecOperateLogValue[] querySecOperateLog(String staffCode,
			String orgID, String operateType,String operateLogType, String startDate, String endDate,
			int STARTROWINDEX, int ENDROWINDEX) throws Exception,RemoteException {
		// Rebuilds the filter string from the six fields and runs the query with a fresh parameter
		// map and the given row bounds.
		StringBuffer condition=new StringBuffer().append("staffCode="+staffCode+"&orgID="+orgID+"&operateType="
				+operateType+"&operateLogType="+operateLogType+"&startDate="+startDate+"&endDate="+endDate);
		return querySecOperateLog(null, condition.toString(), new HashMap(),STARTROWINDEX, ENDROWINDEX,false,null);
	}


	public int querySecOperateLogCount(String staffCode, String orgID,
			String operateType,String operateLogType, String startDate, String endDate)
			throws Exception, RemoteException {
		// Counts with both row bounds set to -1, so every matching row is fetched.
		return querySecOperateLog(staffCode,orgID,operateType,operateLogType,startDate,endDate,-1,-1).length;
	}
 
}
