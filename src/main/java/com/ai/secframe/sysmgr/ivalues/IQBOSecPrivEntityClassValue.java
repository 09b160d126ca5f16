/*
 * Describes a query row of seven fields that pairs privilege columns (PRIV_ID, PRIV_NAME,
 * PRIV_DESC) with ENT_CLASS_ID and the columns NAME, STATE and REMARKS, each exposed by an
 * upper-case key constant and a typed getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecPrivEntityClassValue extends DataStructInterface{

    public static final String S_EntClassId = "ENT_CLASS_ID";

    public static final String S_State = "STATE";

    public static final String S_PrivName = "PRIV_NAME";

    public static final String S_PrivDesc = "PRIV_DESC";

    public static final String S_Remarks = "REMARKS";

    public static final String S_Name = "NAME";

    public static final String S_PrivId = "PRIV_ID";

    public long getEntClassId();

    public void setEntClassId(long entClassId);

    /**
     * STATE is a long here, as in the other query rows of this package.
     */
    public long getState();

    public void setState(long state);

    public String getPrivName();

    public void setPrivName(String privName);

    public String getPrivDesc();

    public void setPrivDesc(String privDesc);

    public String getRemarks();

    public void setRemarks(String remarks);

    public String getName();

    public void setName(String name);

    public long getPrivId();

    public void setPrivId(long privId);

}
