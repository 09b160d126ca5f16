// Stand-in for AsiaInfo's com.ai.common.util.DistrictUtil: districts read from the table BS_DISTRICT.
package com.ai.common.util;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.ai.appframe2.common.ServiceManager;
import com.ai.common.bo.BOBsDistrictBean;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

public class DistrictUtil {
    /** The district of that id, or null. */
    public static IDistrictValue getDistrictByDistrictId(long districtId) throws Exception {
        Map params = new HashMap();
        params.put("districtId", Long.valueOf(districtId));
        IDistrictValue[] ds = query("DISTRICT_ID = :districtId", params);
        return ds.length == 0 ? null : ds[0];
    }

    public static IDistrictValue[] getAllDistrict() throws Exception {
        return query("ORDER BY DISTRICT_ID", new HashMap());
    }

    private static IDistrictValue[] query(String condition, Map params) throws Exception {
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            return (BOBsDistrictBean[]) ServiceManager.getDataStore().retrieve(conn, BOBsDistrictBean.class,
                    BOBsDistrictBean.getObjectTypeStatic(), null, condition, params, -1, -1, false, false, null);
        } finally {
            conn.close();
        }
    }
}
