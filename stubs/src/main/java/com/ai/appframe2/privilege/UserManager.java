// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.privilege.UserManager (the pluggable user manager),
// written for this project from the members its code calls.
package com.ai.appframe2.privilege;

public interface UserManager {
    UserInfoInterface getBlankUserInfo();
}
