/*
 * Read-only view of a district row: four column-name constants for generic field access, plus
 * typed getters for the district id, region code, name and parent district id.
 */
package com.ai.secframe.orgmodel.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 *  区域实体方法接口:地市、区县
 */
public interface IDistrictValue extends DataStructInterface
{
	//区域标识
	public final static String S_DistrictId="DISTRICT_ID";
	//区域编码
	public final static String S_RegionId="REGION_ID";
	//区域名称
	public final static String S_DistrictName="DISTRICT_NAME";
	//上级区域标识
	public final static String S_ParentDistrictId="PARENT_DISTRICT_ID";

	public long getDistrictId();

	public String getRegionId();

	public String getDistrictName();

	public long getParentDistrictId();
}
