package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * 权限码表数据
 */
public interface IBOSecStaticDataValue extends DataStructInterface
{
	//排序
	public final static String S_SortId = "SORT_ID";

	//参数名称
	public final static String S_CodeName = "CODE_NAME";

	//是否使用
	public final static String S_IsUsed = "IS_USED";

	//参数名称国家化字段
	public final static String S_CodeNameNls = "CODE_NAME_NLS";

	//参数ID
	public final static String S_CodeId = "CODE_ID";

	//外部代码
	public final static String S_ExternCode = "EXTERN_CODE";

	//码表类型ID
	public final static String S_CodeType = "CODE_TYPE";


	/**
	 * 获取排序
	 */
	public int getSortId();

	/**
	 * 获取参数名称
	 */
	public String getCodeName();

	/**
	 * 获取是否使用
	 */
	public int getIsUsed();

	/**
	 * 获取参数名称国家化字段
	 */
	public String getCodeNameNls();

	/**
	 * 获取参数ID
	 */
	public long getCodeId();

	/**
	 * 获取外部代码
	 */
	public String getExternCode();

	/**
	 * 获取码表类型ID
	 */
	public long getCodeType();


	/**
	 * 设置排序
	 */
	public void setSortId(int sortId);

	/**
	 * 设置参数名称
	 */
	public void setCodeName(String codeName);

	/**
	 * 设置是否使用
	 */
	public void setIsUsed(int isUsed);

	/**
	 * 设置参数名称国家化字段
	 */
	public void setCodeNameNls(String codeNameNls);

	/**
	 * 设置参数ID
	 */
	public void setCodeId(long codeId);

	/**
	 * 设置外部代码
	 */
	public void setExternCode(String externCode);

	/**
	 * 设置码表类型ID
	 */
	public void setCodeType(long codeType);
}
