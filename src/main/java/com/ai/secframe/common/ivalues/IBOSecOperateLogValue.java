/*
 * Describes one operation log row: the operator and organisation ids as longs, an int operation
 * type, a two-level function type held as Strings, the names of the operated table and its history
 * table, a String record id, a long order id, content text and a Timestamp for when the operation
 * was done. ISecOperateLogDAO saves these only as arrays and pages them by start and end
 * positions, filtered either by separate operator, organisation, function-type and time arguments
 * or by a condition string with a parameter map.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 权限日志 
 */
public interface IBOSecOperateLogValue extends DataStructInterface
{
	/**
	 * The operation type is an int here, while the DAO's operType filter takes it as a String.
	 */
	public final static String S_OperateType = "OPERATE_TYPE";
	public final static String S_OpId = "OP_ID";
	public final static String S_FuncParentType = "FUNC_PARENT_TYPE";

	/**
	 * The organisation id is a long here but reaches the DAO's orgId filter as a String, as does
	 * the operator id.
	 */
	public final static String S_OrgId = "ORG_ID";

	/**
	 * The DAO's funcType filter is a single String, while the row keeps a parent type and a child
	 * type separately.
	 */
	public final static String S_FuncChildType = "FUNC_CHILD_TYPE";

	public final static String S_OrderId = "ORDER_ID";

	public final static String S_ClumId = "CLUM_ID";

	public final static String S_Content = "CONTENT";

	/**
	 * The record id is a String while the other ids in this row are longs.
	 */
	public final static String S_RecordId = "RECORD_ID";

	public final static String S_DoneDate = "DONE_DATE";

	public final static String S_HTableNameOp = "H_TABLE_NAME_OP";

	/**
	 * OPERATE_LOG_ID keys the log row itself, while OP_ID names the operator who acted.
	 */
	public final static String S_OperateLogId = "OPERATE_LOG_ID";

	public final static String S_TableNameOp = "TABLE_NAME_OP";


	/**
	 * 获取操作类型
	 */
	public int getOperateType();

	/**
	 * 获取操作者ID
	 */
	public long getOpId();

	/**
	 * 获取一级类型
	 */
	public String getFuncParentType();

	/**
	 * 获取所在机构ID
	 */
	public long getOrgId();

	/**
	 * 获取二级类型
	 */
	public String getFuncChildType();

	/**
	 * 获取订单ID
	 */
	public long getOrderId();

	/**
	 * 获取cif_person:person_id
	 */
	public String getClumId();

	/**
	 * 获取操作内容
	 */
	public String getContent();

	/**
	 * 获取记录ID
	 */
	public String getRecordId();

	/**
	 * 获取操作时间
	 */
	public Timestamp getDoneDate();

	/**
	 * 获取history表名
	 */
	public String getHTableNameOp();

	/**
	 * 获取日志ID
	 */
	public long getOperateLogId();

	/**
	 * 获取表名
	 */
	public String getTableNameOp();


	/**
	 * 设置操作类型
	 */
	public void setOperateType(int operateType);

	/**
	 * 设置操作者ID
	 */
	public void setOpId(long opId);

	/**
	 * 设置一级类型
	 */
	public void setFuncParentType(String funcParentType);

	/**
	 * 设置所在机构ID
	 */
	public void setOrgId(long orgId);

	/**
	 * 设置二级类型
	 */
	public void setFuncChildType(String funcChildType);

	/**
	 * 设置订单ID
	 */
	public void setOrderId(long orderId);

	/**
	 * 设置cif_person:person_id
	 */
	public void setClumId(String clumId);

	/**
	 * 设置操作内容
	 */
	public void setContent(String content);

	/**
	 * 设置记录ID
	 */
	public void setRecordId(String recordId);

	/**
	 * 设置操作时间
	 */
	public void setDoneDate(Timestamp doneDate);

	/**
	 * 设置history表名
	 */
	public void setHTableNameOp(String hTableNameOp);

	/**
	 * 设置日志ID
	 */
	public void setOperateLogId(long operateLogId);

	/**
	 * 设置表名
	 */
	public void setTableNameOp(String tableNameOp);


}
