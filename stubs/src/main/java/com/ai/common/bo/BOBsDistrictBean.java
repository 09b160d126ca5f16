// Stand-in for AsiaInfo's district bean (com.ai.common): a row of the table BS_DISTRICT
// (BO com.ai.common.bo.BOBsDistrict).
package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

public class BOBsDistrictBean extends DataContainer implements DataContainerInterface, IDistrictValue,
        IBOBsDistrictValue {
    public static ObjectType S_TYPE = null;

    static {
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance("com.ai.common.bo.BOBsDistrict");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public BOBsDistrictBean() throws AIException {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    public void setObjectType(ObjectType type) throws AIException {
        throw new AIException("Cannot reset ObjectType");
    }

    public long getDistrictId() {
        return DataType.getAsLong(get(S_DistrictId));
    }

    public String getRegionId() {
        return DataType.getAsString(get(S_RegionId));
    }

    public String getDistrictName() {
        return DataType.getAsString(get(S_DistrictName));
    }

    public long getParentDistrictId() {
        return DataType.getAsLong(get(S_ParentDistrictId));
    }
}
