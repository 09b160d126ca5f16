// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.Permission: the permissions defined on one
// managed object.
package com.ai.appframe2.common;

import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;

public interface Permission {
    boolean checkPermission(UserInfoInterface user, String operatorName, ManagerObject obj) throws Exception;

    String[] getOperatorNames(UserInfoInterface user, ManagerObject obj) throws Exception;

    QueryCondition getQueryCondition(UserInfoInterface user, String operatorName) throws Exception;
}
