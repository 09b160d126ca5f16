/*
 * Describes a query row of four fields, ENT_ID, ENT_NAME, ENT_CLASS_ID and NAME, each exposed by
 * an upper-case key constant and a typed getter and setter. IQBOSecPrivEntityByRoleValue also
 * declares these same four keys and types.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecRoleNotContainEntityValue extends DataStructInterface{

    public static final String S_EntClassId = "ENT_CLASS_ID";

    public static final String S_EntName = "ENT_NAME";

    public static final String S_Name = "NAME";

    public static final String S_EntId = "ENT_ID";

    public long getEntClassId();

    public void setEntClassId(long entClassId);

    public String getEntName();

    public void setEntName(String entName);

    public String getName();

    public void setName(String name);

    public long getEntId();

    public void setEntId(long entId);

}
