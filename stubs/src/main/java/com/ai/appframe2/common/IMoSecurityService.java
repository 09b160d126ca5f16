// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.IMoSecurityService: the managed-object
// security service that the framework asks for permission checks and query conditions.
package com.ai.appframe2.common;

import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;

public interface IMoSecurityService {
    void clearAllHistoryObj() throws Exception;

    boolean checkPermission(String managerObject, String operatorName, UserInfoInterface user, ManagerObject obj)
            throws Exception;

    boolean isNeedPermissionCheck(String managerObject, String operatorName, UserInfoInterface user) throws Exception;

    String[] getOperatorNames(String managerObject, UserInfoInterface user, ManagerObject obj) throws Exception;

    QueryCondition getQueryCondition(String managerObject, UserInfoInterface user, String operatorName)
            throws Exception;
}
