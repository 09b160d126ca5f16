/*
 * Declares typed get and set accessors for nineteen properties of a permission record, with an S_
 * key constant per property, all over DataStructInterface. A record binds an MO_ID to ROLE_ID,
 * STATION_ID and OPERATOR_NAME values and carries text in PROPERTYS, MODIFY_PEOPERTYS, CONDITION
 * and EXTEND_OBJECT. How those strings are parsed is not fixed by this contract.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecMoPermissionValue extends DataStructInterface{
    public final static String S_State = "STATE";
    public final static String S_DomainId = "DOMAIN_ID";
    /**
     * ROLE_ID, STATION_ID and OP_STATION_ID are independent longs, and the contract does not say
     * which must be set. Because they are primitives, an unset value cannot be told apart from a
     * stored one by checking for null.
     */
    public final static String S_RoleId = "ROLE_ID";
    /**
     * OPERATOR_NAME is a String, separate from the numeric OP_ID further down; the two are set
     * through different setters, and nothing here keeps them consistent.
     */
    public final static String S_OperatorName = "OPERATOR_NAME";
    public final static String S_StationId = "STATION_ID";
    public final static String S_DoneDate = "DONE_DATE";
    public final static String S_Propertys = "PROPERTYS";
    /**
     * The key string is spelled "MODIFY_PEOPERTYS", exactly like the accessor name
     * getModifyPeopertys, so lookups by key must use this spelling rather than the spelling of
     * PROPERTYS.
     */
    public final static String S_ModifyPeopertys = "MODIFY_PEOPERTYS";
    public final static String S_PermissionId = "PERMISSION_ID";
    public final static String S_OrgId = "ORG_ID";
    public final static String S_CreateDate = "CREATE_DATE";
    /**
     * CONDITION is held as a plain String, and the accessors do not validate its content.
     */
    public final static String S_Condition = "CONDITION";
    public final static String S_DoneCode = "DONE_CODE";
    public final static String S_MoId = "MO_ID";
    public final static String S_ExpireDate = "EXPIRE_DATE";
    public final static String S_OpId = "OP_ID";
    public final static String S_OpStationId = "OP_STATION_ID";
    /**
     * EXTEND_OBJECT is also a String, so whatever it refers to is stored as text in a format left
     * to callers.
     */
    public final static String S_ExtendObject = "EXTEND_OBJECT";
    public final static String S_ValidDate = "VALID_DATE";

           /**
      *获取状态
      */
     public int getState();
    
     /**
      *获取域标识
      */
     public int getDomainId();
    
     /**
      *获取角色标识
      */
     public long getRoleId();
    
     /**
      *获取操作员名称
      */
     public String getOperatorName();
    
     /**
      *获取岗位标识
      */
     public long getStationId();
    
     /**
      *获取完成时间
      */
     public Timestamp getDoneDate();
    
     /**
      *获取FIELD属性
      */
     public String getPropertys();
    
     /**
      *获取修改时FIELD属性
      */
     public String getModifyPeopertys();
    
     /**
      *获取授权标识
      */
     public long getPermissionId();
    
     /**
      *获取组织标识
      */
     public long getOrgId();
    
     /**
      *获取创建时间
      */
     public Timestamp getCreateDate();
    
     /**
      *获取CONDITION条件
      */
     public String getCondition();
    
     /**
      *获取完成标识
      */
     public long getDoneCode();
    
     /**
      *获取管理对象标识
      */
     public long getMoId();
    
     /**
      *获取失效时间
      */
     public Timestamp getExpireDate();
    
     /**
      *获取工号
      */
     public long getOpId();
    
     /**
      *获取操作员岗位标识
      */
     public long getOpStationId();
    
     /**
      *获取扩展授权对象
      */
     public String getExtendObject();
    
     /**
      *获取生效时间
      */
     public Timestamp getValidDate();
    
     /**
      *设置状态
      */
     public void setState(int state);
    
     /**
      *设置域标识
      */
     public void setDomainId(int domainId);
    
     /**
      *设置角色标识
      */
     public void setRoleId(long roleId);
    
     /**
      *设置操作员名称
      */
     public void setOperatorName(String operatorName);
    
     /**
      *设置岗位标识
      */
     public void setStationId(long stationId);
    
     /**
      *设置完成时间
      */
     public void setDoneDate(Timestamp doneDate);
    
     /**
      *设置FIELD属性
      */
     public void setPropertys(String propertys);
    
     /**
      *设置修改时FIELD属性
      */
     public void setModifyPeopertys(String modifyPeopertys);
    
     /**
      *设置授权标识
      */
     public void setPermissionId(long permissionId);
    
     /**
      *设置组织标识
      */
     public void setOrgId(long orgId);
    
     /**
      *设置创建时间
      */
     public void setCreateDate(Timestamp createDate);
    
     /**
      *设置CONDITION条件
      */
     public void setCondition(String condition);
    
     /**
      *设置完成标识
      */
     public void setDoneCode(long doneCode);
    
     /**
      *设置管理对象标识
      */
     public void setMoId(long moId);
    
     /**
      *设置失效时间
      */
     public void setExpireDate(Timestamp expireDate);
    
     /**
      *设置工号
      */
     public void setOpId(long opId);
    
     /**
      *设置操作员岗位标识
      */
     public void setOpStationId(long opStationId);
    
     /**
      *设置扩展授权对象
      */
     public void setExtendObject(String extendObject);
    
     /**
      *设置生效时间
      */
     public void setValidDate(Timestamp validDate);
       }
