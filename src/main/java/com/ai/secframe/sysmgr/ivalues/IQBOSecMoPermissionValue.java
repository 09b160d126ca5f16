/*
 * Describes a query row of twenty fields that ties a permission (PERMISSION_ID) to an MO (MO_ID,
 * MO_NAME), a role, a station, and an operator's station, staff and organisation names. It also
 * carries text fields for a condition and for properties. Each field has an upper-case key
 * constant and a typed getter and setter over DataStructInterface.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecMoPermissionValue extends DataStructInterface{

    public static final String S_StaffCode = "STAFF_CODE";

    /**
     * OPERATOR_ID is a String here, although the other id fields in this row are long. It cannot
     * be passed where a long id is expected without parsing, and Long.parseLong throws
     * NumberFormatException on non-numeric text.
     */
    public static final String S_OperatorId = "OPERATOR_ID";

    public static final String S_RoleId = "ROLE_ID";

    public static final String S_OperatorName = "OPERATOR_NAME";

    /**
     * STATION_ID and OP_STATION_ID are separate long fields, each with its own name column,
     * STATION_NAME and OP_STATION_NAME; only the station side also has a STATION_CODE.
     */
    public static final String S_StationId = "STATION_ID";

    public static final String S_StaffName = "STAFF_NAME";

    public static final String S_OpStationName = "OP_STATION_NAME";

    public static final String S_StationName = "STATION_NAME";

    /**
     * PROPERTYS and MODIFY_PEOPERTYS are spelled this way in both the key strings and the accessor
     * names, so any rename must change both together.
     */
    public static final String S_Propertys = "PROPERTYS";

    public static final String S_ModifyPeopertys = "MODIFY_PEOPERTYS";

    public static final String S_PermissionId = "PERMISSION_ID";

    public static final String S_Remarks = "REMARKS";

    /**
     * CONDITION, PROPERTYS, MODIFY_PEOPERTYS and EXTEND_OBJECT are all plain String fields, and
     * this interface imposes no format on their contents.
     */
    public static final String S_Condition = "CONDITION";

    public static final String S_RoleName = "ROLE_NAME";

    public static final String S_MoId = "MO_ID";

    public static final String S_StationCode = "STATION_CODE";

    public static final String S_MoName = "MO_NAME";

    public static final String S_OrgName = "ORG_NAME";

    public static final String S_OpStationId = "OP_STATION_ID";

    public static final String S_ExtendObject = "EXTEND_OBJECT";

    public String getStaffCode();

    public void setStaffCode(String staffCode);

    public String getOperatorId();

    public void setOperatorId(String operatorId);

    public long getRoleId();

    public void setRoleId(long roleId);

    public String getOperatorName();

    public void setOperatorName(String operatorName);

    public long getStationId();

    public void setStationId(long stationId);

    public String getStaffName();

    public void setStaffName(String staffName);

    public String getOpStationName();

    public void setOpStationName(String opStationName);

    public String getStationName();

    public void setStationName(String stationName);

    public String getPropertys();

    public void setPropertys(String propertys);

    public String getModifyPeopertys();

    public void setModifyPeopertys(String modifyPeopertys);

    public long getPermissionId();

    public void setPermissionId(long permissionId);

    public String getRemarks();

    public void setRemarks(String remarks);

    public String getCondition();

    public void setCondition(String condition);

    public String getRoleName();

    public void setRoleName(String roleName);

    public long getMoId();

    public void setMoId(long moId);

    public String getStationCode();

    public void setStationCode(String stationCode);

    public String getMoName();

    public void setMoName(String moName);

    public String getOrgName();

    public void setOrgName(String orgName);

    public long getOpStationId();

    public void setOpStationId(long opStationId);

    public String getExtendObject();

    public void setExtendObject(String extendObject);

}
