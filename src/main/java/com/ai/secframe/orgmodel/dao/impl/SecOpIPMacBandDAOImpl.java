/*
 * Reads and writes operator IP/MAC binding rows through BOSecOperIPMACBandEngine. Every query
 * method appends STATE = 1 so only active bindings come back, and the single-row lookup drops
 * non-active rows by returning null. Saves treat an id of zero or less as a new row: they allocate
 * an id, mark the value new, set state 1 and stamp the creation date before the engine persists
 * it. Conditions are built as named-parameter text with a parallel map of values.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.secframe.orgmodel.bo.BOSecOperIPMACBandEngine;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpIPMacBandDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * <p>
 * 标题:用户IP/MAC和MAC绑定的数据处理
 * </p>
 * <p>
 * 描述：用户IP/MAC和MAC绑定的数据处理
 * </p>
 */
public class SecOpIPMacBandDAOImpl implements ISecOpIPMacBandDAO
{

	/* (non-Javadoc)
	 * @see com.ai.secframe.orgmodel.dao.interfaces.ISecOpIPMacBandDAO#getOpIPMacBandById(long)
	 */
	public IBOSecOperIPMACBandValue getOpIPMacBandById(long opIPMacBandId) throws Exception
	{
		// A row that exists but has a state other than 1 is treated as absent, the same as a
		// missing row.
		IBOSecOperIPMACBandValue value = BOSecOperIPMACBandEngine.getBean(opIPMacBandId);
		if(value!=null && value.getState() == 1){
			return value;
		}else{
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see com.ai.secframe.orgmodel.dao.interfaces.ISecOpIPMacBandDAO#getOpIPMacBands(java.lang.String, java.lang.String, int)
	 */
	public IBOSecOperIPMACBandValue[] getOpIPMacBands(String ip, String mac, int bandType) throws Exception
	{
		// 查询匹配的条件
		StringBuilder querySb = new StringBuilder("1=1");
		Map map = new HashMap();
		// The "1=1" seed lets each optional filter start with AND; a blank ip or mac and a
		// negative bandType are left out, so bandType 2 alone gives "1=1 AND BAND_TYPE= :bandType
		// AND STATE= :state".
		if(StringUtils.isNotBlank(ip))
		{
			querySb.append(" AND ").append("IP")
					.append("= :").append("ip");
			map.put("ip", ip);
		}
		if(StringUtils.isNotBlank(mac))
		{
			querySb.append(" AND ").append("MAC")
					.append("= :").append("mac");
			map.put("mac", mac);
		}
		if(bandType>=0)
		{
			querySb.append(" AND ").append("BAND_TYPE")
					.append("= :").append("bandType");
			map.put("bandType", bandType);
		}
		// 检查状态为有效
		querySb.append(" AND ").append("STATE")
		.append("= :").append("state");
		map.put("state", 1);
		
		return  BOSecOperIPMACBandEngine.getBeans(querySb.toString(), map);
	}

	/* (non-Javadoc)
	 * @see com.ai.secframe.orgmodel.dao.interfaces.ISecOpIPMacBandDAO#saveOpIPMacBand(com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue)
	 */
	public void saveOpIPMacBand(IBOSecOperIPMACBandValue value) throws Exception
	{
		// A null value is ignored; an id of zero or less marks a new row, and an existing id is
		// saved without touching its state or create date.
		if(value != null){
			if(value.getOperatorIpmacBandId() <= 0) { //新增
				value.setOperatorIpmacBandId(BOSecOperIPMACBandEngine.getNewId().longValue());
				value.setStsToNew();
				value.setState(1);
				value.setCreateDate(BOSecOperIPMACBandEngine.getSysDate());
			}
			BOSecOperIPMACBandEngine.save(value);
		}
	}

	/**
	 * Same new-row preparation as the single save, but null entries are skipped and the rest go to
	 * the engine in one batch; an empty or all-null array saves nothing.
	 */
	@Override
	public void saveOpIPMacBands(IBOSecOperIPMACBandValue[] values) throws Exception
	{
		if(values != null && values.length > 0){
			List<IBOSecOperIPMACBandValue> valueList = new ArrayList<IBOSecOperIPMACBandValue>();
			for(int i = 0; i < values.length; ++i){
				if(values[i] != null){
					if(values[i].getOperatorIpmacBandId() <= 0) { //新增
						values[i].setOperatorIpmacBandId(BOSecOperIPMACBandEngine.getNewId().longValue());
						values[i].setStsToNew();
						values[i].setState(1);
						values[i].setCreateDate(BOSecOperIPMACBandEngine.getSysDate());
					}
					valueList.add(values[i]);
				}
			}
			if(valueList.size() > 0){
				BOSecOperIPMACBandEngine.saveBatch(valueList.toArray(new IBOSecOperIPMACBandValue[0]));
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ai.secframe.orgmodel.dao.interfaces.ISecOpIPMacBandDAO#getOpIPMacBandsByBandType(int)
	 */
	public IBOSecOperIPMACBandValue[] getOpIPMacBandsByBandType(int bandType) throws Exception
	{
		// Unlike getOpIPMacBands, bandType is always applied here, even when negative.
		StringBuilder querySb = new StringBuilder();
		Map map = new HashMap();
		// 绑定的类型
		querySb.append("BAND_TYPE")
			.append("= :").append("bandType");
		map.put("bandType", bandType);
		// 检查状态为有效
		querySb.append(" AND ").append("STATE")
			.append("= :").append("state");
		map.put("state", 1);
		return  BOSecOperIPMACBandEngine.getBeans(querySb.toString(), map);
	}

	/* (non-Javadoc)
	 * @see com.ai.secframe.orgmodel.dao.interfaces.ISecOpIPMacBandDAO#getOpIPMacBandsByIP(java.lang.String)
	 */
	public IBOSecOperIPMACBandValue[] getOpIPMacBandsByIP(String ip) throws Exception
	{
		// The ip is bound as given, with no blank check, so a null ip is passed straight to the
		// engine as the parameter value.
		StringBuilder querySb = new StringBuilder();
		Map map = new HashMap();
		// 绑定的IP
		querySb.append("IP")
			.append("= :").append("ip");
		map.put("ip", ip);
		// 检查状态为有效
		querySb.append(" AND ").append("STATE")
			.append("= :").append("state");
		map.put("state", 1);
		return  BOSecOperIPMACBandEngine.getBeans(querySb.toString(), map);
	}

	/* (non-Javadoc)
	 * @see com.ai.secframe.orgmodel.dao.interfaces.ISecOpIPMacBandDAO#getOpIPMacBandsByMAC(java.lang.String)
	 */
	public IBOSecOperIPMACBandValue[] getOpIPMacBandsByMAC(String mac) throws Exception
	{
		// As with the IP lookup, mac is bound without a blank check.
		StringBuilder querySb = new StringBuilder();
		Map map = new HashMap();
		// 绑定的MAC
		querySb.append("MAC")
			.append("= :").append("mac");
		map.put("mac", mac);
		// 检查状态为有效
		querySb.append(" AND ").append("STATE")
			.append("= :").append("state");
		map.put("state", 1);
		return  BOSecOperIPMACBandEngine.getBeans(querySb.toString(), map);
	}

	@Override
	public IBOSecOperIPMACBandValue[] getOpIPMacBandsByOperId(long operId) throws Exception
	{
		// Only active bindings of the given operator are returned, as the array the engine
		// produces.
		StringBuilder querySb = new StringBuilder();
		Map map = new HashMap();
		// 操作员
		querySb.append("OPERATOR_ID")
			.append("= :").append("operId");
		map.put("operId", operId);
		// 检查状态为有效
		querySb.append(" AND ").append("STATE")
			.append("= :").append("state");
		map.put("state", 1);
		return  BOSecOperIPMACBandEngine.getBeans(querySb.toString(), map);
	}
	
}
