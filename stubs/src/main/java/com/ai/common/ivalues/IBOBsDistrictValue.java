// Stand-in for AsiaInfo's com.ai.common.ivalues.IBOBsDistrictValue: a district (row of BS_DISTRICT).
package com.ai.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IBOBsDistrictValue extends DataStructInterface {
    long getDistrictId();
}
