/*
 * Describes a query row of eight fields that combines entity columns (ENT_ID, ENT_NAME), class
 * columns (ENT_CLASS_ID, NAME), privilege columns (PRIV_ID, PRIV_NAME, PRIV_DESC) and a long FLAG.
 * Each field has an upper-case key and a typed getter and setter. It has the same keys and types
 * as IQBOSecPrivEntityByRoleValue plus PRIV_DESC.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecPrivEntityByEntityClassValue extends DataStructInterface{

    public static final String S_EntClassId = "ENT_CLASS_ID";

    public static final String S_PrivName = "PRIV_NAME";

    /**
     * FLAG is a long, and nothing here limits which values it may take.
     */
    public static final String S_Flag = "FLAG";

    public static final String S_PrivDesc = "PRIV_DESC";

    public static final String S_EntName = "ENT_NAME";

    public static final String S_Name = "NAME";

    public static final String S_EntId = "ENT_ID";

    public static final String S_PrivId = "PRIV_ID";

    public long getEntClassId();

    public void setEntClassId(long entClassId);

    public String getPrivName();

    public void setPrivName(String privName);

    public long getFlag();

    public void setFlag(long flag);

    public String getPrivDesc();

    public void setPrivDesc(String privDesc);

    public String getEntName();

    public void setEntName(String entName);

    public String getName();

    public void setName(String name);

    public long getEntId();

    public void setEntId(long entId);

    public long getPrivId();

    public void setPrivId(long privId);

}
