/*
 * Holds one variable's full name, short name, title and simple-type flag, all set once through the
 * constructor.
 */
package com.ai.secframe.sysmgr.service.impl;

/**
 * 用于实体-变量的复制
 */
public class VarElement
{
	public String fullname;
	public String title;
	String shortName;
	boolean isSimpleDataType=false;
	public VarElement(String aName,String aShortName,String aTitle,boolean aIsSimpleDataType)
	{
		fullname=aName;shortName=aShortName;title=aTitle;isSimpleDataType=aIsSimpleDataType;
	}
}
