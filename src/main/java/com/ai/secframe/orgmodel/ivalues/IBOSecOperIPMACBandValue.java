package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 数据库表SecOperIpmacBand实体方法接口:操作员IP/MAC绑定
 */
public interface IBOSecOperIPMACBandValue extends DataStructInterface
{

	public final static String S_State = "STATE";
	public final static String S_OperatorId = "OPERATOR_ID";
	public final static String S_DoneDate = "DONE_DATE";
	public final static String S_OrgId = "ORG_ID";
	public final static String S_CreateDate = "CREATE_DATE";
	public final static String S_Ip = "IP";
	public final static String S_DoneCode = "DONE_CODE";
	public final static String S_ExpireDate = "EXPIRE_DATE";
	public final static String S_OpId = "OP_ID";
	public final static String S_OperatorIpmacBandId = "OPERATOR_IPMAC_BAND_ID";
	public final static String S_BandType = "BAND_TYPE";
	public final static String S_ValidDate = "VALID_DATE";
	public final static String S_Mac = "MAC";

	/**
	 * get value for State<br>
	 * 对应字段名STATE
	 * @return int
	 */
	public int getState();

	/**
	 * get value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @return long
	 */
	public long getOperatorId();

	/**
	 * get value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @return Timestamp
	 */
	public Timestamp getDoneDate();

	/**
	 * get value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @return long
	 */
	public long getOrgId();

	/**
	 * get value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @return Timestamp
	 */
	public Timestamp getCreateDate();

	/**
	 * get value for Ip<br>
	 * 对应字段名IP
	 * @return String
	 */
	public String getIp();

	/**
	 * get value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @return long
	 */
	public long getDoneCode();

	/**
	 * get value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @return Timestamp
	 */
	public Timestamp getExpireDate();

	/**
	 * get value for OpId<br>
	 * 对应字段名OP_ID
	 * @return long
	 */
	public long getOpId();

	/**
	 * get value for OperatorIpmacBandId<br>
	 * 对应字段名OPERATOR_IPMAC_BAND_ID
	 * @return long
	 */
	public long getOperatorIpmacBandId();

	/**
	 * get value for BandType<br>
	 * 对应字段名BAND_TYPE
	 * @return int
	 */
	public int getBandType();

	/**
	 * get value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @return Timestamp
	 */
	public Timestamp getValidDate();

	/**
	 * get value for Mac<br>
	 * 对应字段名MAC
	 * @return String
	 */
	public String getMac();

	/**
	 * set value for State<br>
	 * 对应字段名STATE
	 * @param state int
	 */
	public void setState(int state);

	/**
	 * set value for OperatorId<br>
	 * 对应字段名OPERATOR_ID
	 * @param operatorId long
	 */
	public void setOperatorId(long operatorId);

	/**
	 * set value for DoneDate<br>
	 * 对应字段名DONE_DATE
	 * @param doneDate Timestamp
	 */
	public void setDoneDate(Timestamp doneDate);

	/**
	 * set value for OrgId<br>
	 * 对应字段名ORG_ID
	 * @param orgId long
	 */
	public void setOrgId(long orgId);

	/**
	 * set value for CreateDate<br>
	 * 对应字段名CREATE_DATE
	 * @param createDate Timestamp
	 */
	public void setCreateDate(Timestamp createDate);

	/**
	 * set value for Ip<br>
	 * 对应字段名IP
	 * @param ip String
	 */
	public void setIp(String ip);

	/**
	 * set value for DoneCode<br>
	 * 对应字段名DONE_CODE
	 * @param doneCode long
	 */
	public void setDoneCode(long doneCode);

	/**
	 * set value for ExpireDate<br>
	 * 对应字段名EXPIRE_DATE
	 * @param expireDate Timestamp
	 */
	public void setExpireDate(Timestamp expireDate);

	/**
	 * set value for OpId<br>
	 * 对应字段名OP_ID
	 * @param opId long
	 */
	public void setOpId(long opId);

	/**
	 * set value for OperatorIpmacBandId<br>
	 * 对应字段名OPERATOR_IPMAC_BAND_ID
	 * @param operatorIpmacBandId long
	 */
	public void setOperatorIpmacBandId(long operatorIpmacBandId);

	/**
	 * set value for BandType<br>
	 * 对应字段名BAND_TYPE
	 * @param bandType int
	 */
	public void setBandType(int bandType);

	/**
	 * set value for ValidDate<br>
	 * 对应字段名VALID_DATE
	 * @param validDate Timestamp
	 */
	public void setValidDate(Timestamp validDate);

	/**
	 * set value for Mac<br>
	 * 对应字段名MAC
	 * @param mac String
	 */
	public void setMac(String mac);

}
