package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * 数据库表SecOpSecurity实体方法接口:操作员安全策略
 */
public interface IBOSecOpSecurityValue extends DataStructInterface
{

	public final static String S_MaxOnePara = "MAX_ONE_PARA";
	public final static String S_SecurityDesc = "SECURITY_DESC";
	public final static String S_MaxParataxis = "MAX_PARATAXIS";
	public final static String S_SaveHisDays = "SAVE_HIS_DAYS";
	public final static String S_SecurityId = "SECURITY_ID";
	public final static String S_PasswdLength = "PASSWD_LENGTH";
	public final static String S_SaveHisCount = "SAVE_HIS_COUNT";
	public final static String S_PrealertDay = "PREALERT_DAY";
	public final static String S_PasswdValid = "PASSWD_VALID";
	public final static String S_PasswdComplex = "PASSWD_COMPLEX";

	/**
	 * get value for MaxOnePara<br>
	 * 对应字段名MAX_ONE_PARA
	 * @return int
	 */
	public int getMaxOnePara();

	/**
	 * get value for SecurityDesc<br>
	 * 对应字段名SECURITY_DESC
	 * @return String
	 */
	public String getSecurityDesc();

	/**
	 * get value for MaxParataxis<br>
	 * 对应字段名MAX_PARATAXIS
	 * @return int
	 */
	public int getMaxParataxis();

	/**
	 * get value for SaveHisDays<br>
	 * 对应字段名SAVE_HIS_DAYS
	 * @return int
	 */
	public int getSaveHisDays();

	/**
	 * get value for SecurityId<br>
	 * 对应字段名SECURITY_ID
	 * @return int
	 */
	public int getSecurityId();

	/**
	 * get value for PasswdLength<br>
	 * 对应字段名PASSWD_LENGTH
	 * @return int
	 */
	public int getPasswdLength();

	/**
	 * get value for SaveHisCount<br>
	 * 对应字段名SAVE_HIS_COUNT
	 * @return int
	 */
	public int getSaveHisCount();

	/**
	 * get value for PrealertDay<br>
	 * 对应字段名PREALERT_DAY
	 * @return int
	 */
	public int getPrealertDay();

	/**
	 * get value for PasswdValid<br>
	 * 对应字段名PASSWD_VALID
	 * @return int
	 */
	public int getPasswdValid();

	/**
	 * get value for PasswdComplex<br>
	 * 对应字段名PASSWD_COMPLEX
	 * @return int
	 */
	public int getPasswdComplex();

	/**
	 * set value for MaxOnePara<br>
	 * 对应字段名MAX_ONE_PARA
	 * @param maxOnePara int
	 */
	public void setMaxOnePara(int maxOnePara);

	/**
	 * set value for SecurityDesc<br>
	 * 对应字段名SECURITY_DESC
	 * @param securityDesc String
	 */
	public void setSecurityDesc(String securityDesc);

	/**
	 * set value for MaxParataxis<br>
	 * 对应字段名MAX_PARATAXIS
	 * @param maxParataxis int
	 */
	public void setMaxParataxis(int maxParataxis);

	/**
	 * set value for SaveHisDays<br>
	 * 对应字段名SAVE_HIS_DAYS
	 * @param saveHisDays int
	 */
	public void setSaveHisDays(int saveHisDays);

	/**
	 * set value for SecurityId<br>
	 * 对应字段名SECURITY_ID
	 * @param securityId int
	 */
	public void setSecurityId(int securityId);

	/**
	 * set value for PasswdLength<br>
	 * 对应字段名PASSWD_LENGTH
	 * @param passwdLength int
	 */
	public void setPasswdLength(int passwdLength);

	/**
	 * set value for SaveHisCount<br>
	 * 对应字段名SAVE_HIS_COUNT
	 * @param saveHisCount int
	 */
	public void setSaveHisCount(int saveHisCount);

	/**
	 * set value for PrealertDay<br>
	 * 对应字段名PREALERT_DAY
	 * @param prealertDay int
	 */
	public void setPrealertDay(int prealertDay);

	/**
	 * set value for PasswdValid<br>
	 * 对应字段名PASSWD_VALID
	 * @param passwdValid int
	 */
	public void setPasswdValid(int passwdValid);

	/**
	 * set value for PasswdComplex<br>
	 * 对应字段名PASSWD_COMPLEX
	 * @param passwdComplex int
	 */
	public void setPasswdComplex(int passwdComplex);

}
