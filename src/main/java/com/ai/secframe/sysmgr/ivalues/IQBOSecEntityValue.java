/*
 * Describes a query row of seven fields that pairs entity columns (ENT_ID, ENT_NAME, REMARKS,
 * STATE) with class columns ENT_CLASS_ID, NAME and CLASSREMARKS, each exposed by an upper-case key
 * constant and a typed getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecEntityValue extends DataStructInterface{

    public static final String S_EntClassId = "ENT_CLASS_ID";

    public static final String S_State = "STATE";

    public static final String S_EntName = "ENT_NAME";

    public static final String S_Remarks = "REMARKS";

    public static final String S_Name = "NAME";

    public static final String S_EntId = "ENT_ID";

    /**
     * The key CLASSREMARKS has no underscore, and its accessors are spelled getClassremarks and
     * setClassremarks; keep the key and accessor names in step if either changes.
     */
    public static final String S_Classremarks = "CLASSREMARKS";

    public long getEntClassId();

    public void setEntClassId(long entClassId);

    public long getState();

    public void setState(long state);

    public String getEntName();

    public void setEntName(String entName);

    public String getRemarks();

    public void setRemarks(String remarks);

    public String getName();

    public void setName(String name);

    public long getEntId();

    public void setEntId(long entId);

    public String getClassremarks();

    public void setClassremarks(String classremarks);

}
