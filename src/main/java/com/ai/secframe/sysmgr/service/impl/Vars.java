/*
 * Keeps a static, case-insensitive registry of named variables of the form "Prefix$Name" (User,
 * Station, Role) and resolves a variable's value for a given user, station or role. A static block
 * fills one map per prefix and merges them into a combined map that every lookup goes through. The
 * getObjectOf* entry points upper-case the name, route on the text before '$', and hand off to
 * private resolvers. Those resolvers read a field from the user object or from a station or role
 * record fetched through ServiceFactory, or build the user's station list.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.StringUtils;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static state filled once at class load, so every caller shares the same registry and
 * nothing changes it after the static block.
 */
public class Vars {
    /**
     * These prefix constants are compared with equalsIgnoreCase against the part of a variable
     * name before '$', so "user$Name" routes like "User$Name".
     */
    public static final String PARAMETER_USER_NAME = "User";
    public static final String PARAMETER_STATION_NAME = "Station";
    public static final String PARAMETER_ROLE_NAME = "Role";
    public static final String PARAMETER_GLOBAL_NAME = "Global";
    /**
     * The part after '$' is only a display key. The value is fetched with the VarElement's short
     * name, so "User$OrganizeId" reads aUser.get("ORG_ID").
     */
    private static final String S_UserID = "User$ID";
    private static final String S_UserCode = "User$Code";
    private static final String S_UserDomainId = "User$DomainId";
    private static final String S_UserName = "User$Name";
    private static final String S_UserOrganizeId = "User$OrganizeId";
    private static final String S_UserOrganizeName = "User$OrganizeName";
    private static final String S_UserStationsString = "User$StationsString";
    private static final String S_UserStationsArrayList = "User$StationsArrayList";
    private static final String S_UserDistrictId = "User$DistrictId";
    private static final String S_UserPareDistId = "User$PareDistId";
    private static final String S_UserCountyId = "User$CountyId";
    private static final String S_UserCityId = "User$CityId";
    private static final String S_UserProvinceId = "User$ProvinceId";
    private static final String S_StationID = "Station$ID";
    private static final String S_StationCode = "Station$Code";
    private static final String S_StationOrganizeId = "Station$OrganizeId";
    private static final String S_StationRoleId = "Station$RoleId";
    private static final String S_RoleID = "Role$ID";
    private static final String S_StationTypeCode = "Role$Code";
    private static final String S_RoleOrganizeIdsString = "Role$OrganizeIdsString";
    private static final String S_RoleOrganizeIdsArrayList = "Role$OrganizeIdsArrayList";

    // Keys are stored upper-cased so lookups are case-insensitive
    private static HashMap m_vars = new HashMap();
    /**
     * These per-prefix maps exist so getVarNames can list each category on its own. Resolution
     * goes through m_vars only.
     */
    private static HashMap m_userVars = new HashMap();
    private static HashMap m_stationVars = new HashMap();
    private static HashMap m_roleVars = new HashMap();

    static {
        // Each entry is keyed by the upper-cased full name and pairs it with the short field key,
        // a localized label from i18n.secframe_resource, and a boolean flag. Adding a variable
        // means adding an entry here in the matching per-prefix map.
        m_userVars.put(S_UserID.toUpperCase(),
                       new VarElement(S_UserID, "USER_ID",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.staffId"), true));
        m_userVars.put(S_UserCode.toUpperCase(),
                       new VarElement(S_UserCode, "CODE",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.staffCode"), false));
        m_userVars.put(S_UserName.toUpperCase(),
                       new VarElement(S_UserName, "NAME",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.staffName"), false));
        m_userVars.put(S_UserOrganizeId.toUpperCase(),
                       new VarElement(S_UserOrganizeId, "ORG_ID",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.orgId"), true));
        m_userVars.put(S_UserDomainId.toUpperCase(),
                       new VarElement(S_UserDomainId, "DOMAIN_ID",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.domainId"), true));
        // "-1" is not read as a field here. getUserPropertyObject matches this variable by full
        // name and builds the station list itself, so the short name is never passed to aUser.get.
        m_userVars.put(S_UserStationsString.toUpperCase(),
                       new VarElement(S_UserStationsString, "-1",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.stationString"), true));
        m_userVars.put(S_UserStationsArrayList.toUpperCase(),
                       new VarElement(S_UserStationsArrayList, "-1",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.stationArrayList"), false));
        m_userVars.put(S_UserDistrictId.toUpperCase(),
                       new VarElement(S_UserDistrictId, "DISTRICT_ID",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.districtId"), false));
        m_userVars.put(S_UserPareDistId.toUpperCase(),
                       new VarElement(S_UserPareDistId, "PARE_DIST_ID",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.PareDistId"), false));
        m_userVars.put(S_UserCountyId.toUpperCase(),
                       new VarElement(S_UserCountyId, "COUNTY_ID",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.countryId"), false));
        m_userVars.put(S_UserCityId.toUpperCase(),
                       new VarElement(S_UserCityId, "CITY_ID",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.cityId"), false));
        m_userVars.put(S_UserProvinceId.toUpperCase(),
                       new VarElement(S_UserProvinceId, "PROVINCE_ID",
                                      AppframeLocaleFactory.getResource(
                                              "i18n.secframe_resource",
                                              "sec.Vars.provinceId"), false));
        m_stationVars.put(S_StationID.toUpperCase(),
                          new VarElement(S_StationID, "STATION_ID",
                                         AppframeLocaleFactory.getResource(
                                                 "i18n.secframe_resource",
                                                 "sec.Vars.stationId"), true));
        // Station$Code and User$Code both map to the short key "CODE". They differ only in the
        // object it is read from: the station record versus the user.
        m_stationVars.put(S_StationCode.toUpperCase(),
                          new VarElement(S_StationCode, "CODE",
                                         AppframeLocaleFactory.getResource(
                                                 "i18n.secframe_resource",
                                                 "sec.Vars.stationCode"), false));
        m_stationVars.put(S_StationOrganizeId.toUpperCase(),
                          new VarElement(S_StationOrganizeId,
                                         "ORGANIZE_ID", AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.Vars.stationOrgId"),
                                         true));
        m_roleVars.put(S_RoleID.toUpperCase(),
                       new VarElement(S_RoleID, "ROLE_ID", AppframeLocaleFactory.getResource(
                               "i18n.secframe_resource", "sec.Vars.roleId"),
                                      true));
        // Full names carry distinct prefixes, so merging the three maps loses no entry. Station
        // and role entries must be added to their maps before this point or they will be missing
        // from m_vars.
        m_vars.putAll(m_userVars);
        m_vars.putAll(m_stationVars);
        m_vars.putAll(m_roleVars);
    }

    /**
     * The type is matched case-insensitively. Station and Role lists also include every User
     * variable, because those resolvers fall back to user properties. Any other type yields an
     * empty array, and a null type throws NullPointerException. Order within each group follows
     * HashMap iteration and is not fixed.
     */
    public static VarElement[] getVarNames(String type) {
        ArrayList tmpList = new ArrayList();
        if (type.equalsIgnoreCase(PARAMETER_USER_NAME)) {
            tmpList.addAll(m_userVars.values());
        } else if (type.equalsIgnoreCase(PARAMETER_STATION_NAME)) {
            tmpList.addAll(m_userVars.values());
            tmpList.addAll(m_stationVars.values());
        } else if (type.equalsIgnoreCase(PARAMETER_ROLE_NAME)) {
            tmpList.addAll(m_userVars.values());
            tmpList.addAll(m_roleVars.values());
        }

        // toArray with a zero-length VarElement array returns a correctly typed array sized to the
        // list, e.g. 12 user entries plus 3 station entries gives length 15.
        return (VarElement[]) (VarElement[]) tmpList.toArray(new VarElement[0]);
    }

    /**
     * Checks the combined map, so a name counts as known regardless of prefix or letter case.
     */
    static boolean hasVar(String aPropertyName) {
        aPropertyName = aPropertyName.toUpperCase();
        return m_vars.containsKey(aPropertyName);
    }

    /**
     * Returns the flag stored with the variable. An unregistered name raises SecurityException
     * rather than returning false, so callers should check hasVar first if absence is expected.
     */
    static boolean isSimpleDataType(String aPropertyName) throws Exception {
        aPropertyName = aPropertyName.toUpperCase();
        VarElement var = (VarElement) m_vars.get(aPropertyName);
        if (var == null) {
            throw new SecurityException(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "sec.Vars.notParseGlobalAttr") + aPropertyName);
        } else {
            return var.isSimpleDataType;
        }
    }

    /**
     * Expects an already upper-cased name, because m_vars keys are upper-case. Every caller in
     * this class upper-cases before delegating.
     */
    private static Object getUserPropertyObject(String aPropertyName,
                                                UserInfoInterface aUser) throws Exception {
        VarElement var = (VarElement) m_vars.get(aPropertyName);
        long[] stations = null;
        Object result = null;
        if (var == null) {
            throw new SecurityException(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "sec.Vars.notParseGlobalAttr") + aPropertyName);
        } else {
            Long stationId;
            // The station-string variable is built from the operator's station assignments rather
            // than read from the user object.
            if (var.fullname.equalsIgnoreCase(S_UserStationsString)) {
                stations = new long[0];
                ISecOpStationSV secOpStationSV = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
                // Each returned assignment contributes its station id, in the order the service
                // returns them.
                IBOSecOpStationValue[] v = secOpStationSV.getOpStationByOperId(aUser.getID());
                if (v != null && v.length > 0) {
                    stations = new long[v.length];
                    int i = 0;

                    while (i < v.length) {
                        stations[i] = v[i].getStationId();
                        ++i;
                    }
                }

                // A user with no assigned station cannot resolve this variable. The localized
                // message is filled with the user's code.
                if (stations == null || stations.length == 0) {
                    throw new SecurityException(AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource", "sec.Vars.notSetStation", new String[]{aUser.getCode()}));
                }

                // Produces a comma-separated list with no trailing comma, e.g. stations 10 and 20
                // give "10,20" and a single station 7 gives "7".
                String str = "";

                for (int i = 0; i < stations.length; ++i) {
                    if (i > 0) {
                        str = str + ",";
                    }

                    str = str + stations[i];
                }

                result = str;
            } else {
                ArrayList _ids;
                // Same lookup as the string form, but the ids are returned as a list of Long
                // objects for callers that need a collection.
                if (var.fullname.equalsIgnoreCase(S_UserStationsArrayList)) {
                    stations = new long[0];
                    ISecOpStationSV secOpStationSV = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
                    IBOSecOpStationValue[] v = secOpStationSV.getOpStationByOperId(aUser.getID());
                    if (v != null && v.length > 0) {
                        stations = new long[v.length];
                        int i = 0;

                        while (i < v.length) {
                            stations[i] = v[i].getStationId();
                            ++i;
                        }
                    }

                    if (stations == null || stations.length == 0) {
                        throw new SecurityException(AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource", "sec.Vars.notSetStation", new String[]{aUser.getCode()}));
                    }

                    _ids = new ArrayList();

                    // Each primitive id is boxed, so stations {10, 20} become a list holding Long
                    // 10 and Long 20.
                    for (int i = 0; i < stations.length; ++i) {
                        stationId = new Long(stations[i]);
                        _ids.add(stationId);
                    }

                    result = _ids;
                } else {
                    // Every other user variable is a plain field lookup. For example, "USER$NAME"
                    // finds the entry whose short name is "NAME" and returns aUser.get("NAME").
                    result = aUser.get(var.shortName);
                }
            }

            return result;
        }
    }

    /**
     * Looks up the name first so an unknown variable fails before any service call. The station
     * record is then fetched fresh on every call, with no caching.
     */
    private static Object getStationPropertyObject(long stationId,
                                                   String aPropertyName,
                                                   UserInfoInterface aUser) throws Exception {
        VarElement var = (VarElement) m_vars.get(aPropertyName);
        if (var == null) {
            throw new SecurityException(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "sec.Vars.notParseGlobalAttr") + aPropertyName);
        } else {
            ISecStationSV secStationSV = (ISecStationSV) ServiceFactory.getService(ISecStationSV.class);
            // The variable is looked up in m_vars, so a name like "Station$ID" reads the
            // "STATION_ID" field of the station with the given id.
            IBOSecStationValue station = secStationSV.getStationByStationId(stationId);
            Object result = station.get(var.shortName);
            return result;
        }
    }

    /**
     * Resolves a Role-prefixed variable by loading the role record for roleId and reading the
     * field named by the variable's short key.
     */
    private static Object getRolePropertyObject(long roleId,
                                                String aPropertyName,
                                                UserInfoInterface aUser) throws Exception {
        VarElement var = (VarElement) m_vars.get(aPropertyName);
        if (var == null) {
            throw new SecurityException(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "sec.Vars.notParseGlobalAttr") + aPropertyName);
        } else {
            Object result = null;
            ISecRoleSV secRoleSV = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
            // The only role variable registered is Role$ID, so this normally returns the record's
            // "ROLE_ID" field.
            IBOSecRoleValue roleValue = secRoleSV.getSecRoleValue(roleId);
            result = roleValue.get(var.shortName);
            return result;
        }
    }

    /**
     * User context only: User-prefixed names resolve, Global-prefixed names are rejected as not
     * implemented, and any other prefix such as Station raises SecurityException with the name
     * appended.
     */
    static Object getObjectOfUser(String aPropertyName,
                                  UserInfoInterface aUser) throws Exception {
        aPropertyName = aPropertyName.toUpperCase();
        // Only the first piece, the prefix, is used for routing. The full upper-cased name is what
        // gets looked up. A name with no '$', such as "USER", still routes to the user branch and
        // then fails the registry lookup.
        String[] tmpStrs = StringUtils.split(aPropertyName, '$');
        if (tmpStrs[0].equalsIgnoreCase(PARAMETER_USER_NAME)) {
            return getUserPropertyObject(aPropertyName, aUser);
        } else if (tmpStrs[0].equalsIgnoreCase(PARAMETER_GLOBAL_NAME)) {
            // Global variables are recognised as a prefix but never resolved. Any Global name ends
            // here with an exception.
            throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Vars.notImplGlobal"));
        } else {
            throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Vars.notgetObjectOfUser") + aPropertyName);
        }
    }

    /**
     * Station context accepts both User- and Station-prefixed names. stationId is used only for
     * the Station branch, and User names ignore it.
     */
    static Object getObjectOfStation(String aPropertyName, long stationId,
                                     UserInfoInterface aUser) throws Exception {
        aPropertyName = aPropertyName.toUpperCase();
        String[] tmpStrs = StringUtils.split(aPropertyName, '$');
        if (tmpStrs[0].equalsIgnoreCase(PARAMETER_USER_NAME)) {
            return getUserPropertyObject(aPropertyName, aUser);
        } else if (tmpStrs[0].equalsIgnoreCase(PARAMETER_STATION_NAME)) {
            return getStationPropertyObject(stationId, aPropertyName,
                                            aUser);
        } else if (tmpStrs[0].equalsIgnoreCase(PARAMETER_GLOBAL_NAME)) {
            throw new SecurityException(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "sec.Vars.notImplGlobal"));
        } else {
            throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Vars.getObjectOfStation") + aPropertyName);
        }
    }

    /**
     * Role context accepts User- and Role-prefixed names. roleId is used only when the prefix is
     * Role, and Station names are rejected here.
     */
    static Object getObjectOfRole(String aPropertyName, long roleId,
                                  UserInfoInterface aUser) throws Exception {
        aPropertyName = aPropertyName.toUpperCase();
        String[] tmpStrs = StringUtils.split(aPropertyName, '$');
        if (tmpStrs[0].equalsIgnoreCase(PARAMETER_USER_NAME)) {
            return getUserPropertyObject(aPropertyName, aUser);
        } else if (tmpStrs[0].equalsIgnoreCase(PARAMETER_ROLE_NAME)) {
            return getRolePropertyObject(roleId, aPropertyName, aUser);
        } else if (tmpStrs[0].equalsIgnoreCase(PARAMETER_GLOBAL_NAME)) {
            throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Vars.notImplGlobal"));
        } else {
            throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Vars.getObjectOfRole") + aPropertyName);
        }
    }
}
