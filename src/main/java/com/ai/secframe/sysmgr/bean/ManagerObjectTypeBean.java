/*
 * Builds a ManagerObjectType from one BOSecMoBean row. The caller constructs it with that object,
 * then passes attribute and operation rows through addPropertyName and addOp, which append to two
 * ordered lists. The read methods then query those lists in insertion order. The full name is read
 * from the wrapped object on each call. Nothing is deduplicated, so a name added twice is returned
 * twice.
 */
package com.ai.secframe.sysmgr.bean;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.common.Property;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoOpBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 管理对象类型: 由管理对象(SEC_MO)及其属性(SEC_MO_ATTR)、操作(SEC_MO_OP)构造。
 * 全名为管理对象的DIR_FULL_NAME, 属性名为属性的TITLE(属性的ATTR_TYPE为其Java数据类型), 操作名为操作的NAME。
 */
public class ManagerObjectTypeBean implements ManagerObjectType
{
	private BOSecMoBean m_mo;

	private List m_properties = new ArrayList();

	private List m_operatorNames = new ArrayList();

	public ManagerObjectTypeBean(BOSecMoBean mo)
	{
		m_mo = mo;
	}

	/**
	 * 增加一个属性
	 */
	public void addPropertyName(BOSecMoAttrBean attr)
	{
		// A blank attribute type falls back to java.lang.String; a set type is trimmed, so "
		// java.lang.Long " becomes "java.lang.Long".
		String javaType = StringUtils.isBlank(attr.getAttrType()) ? "java.lang.String" : attr.getAttrType().trim();
		m_properties.add(new PropertyBean(attr.getTitle(), javaType));
	}

	/**
	 * 增加一个操作
	 */
	public void addOp(BOSecMoOpBean op)
	{
		m_operatorNames.add(op.getName());
	}

	public String getFullName()
	{
		return m_mo.getDirFullName();
	}

	/**
	 * 按名称(不区分大小写)取属性, 没有时返回null
	 */
	public Property getProperty(String name)
	{
		// A null name ends the loop at once and returns null; when two titles match, the one added
		// first wins.
		for (int i = 0; name != null && i < m_properties.size(); i++) {
			PropertyBean p = (PropertyBean) m_properties.get(i);
			if (name.equalsIgnoreCase(p.getName())) {
				return p;
			}
		}
		return null;
	}

	public String[] getManagerOperatorNames()
	{
		return (String[]) m_operatorNames.toArray(new String[0]);
	}

	public String[] getPropertyNames()
	{
		String[] names = new String[m_properties.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = ((PropertyBean) m_properties.get(i)).getName();
		}
		return names;
	}

	/**
	 * 管理对象的一个属性
	 */
	public static class PropertyBean implements Property
	{
		private String m_name;

		private String m_javaDataType;

		public PropertyBean(String name, String javaDataType)
		{
			m_name = name;
			m_javaDataType = javaDataType;
		}

		public String getName()
		{
			return m_name;
		}

		public String getJavaDataType()
		{
			return m_javaDataType;
		}
	}
}
