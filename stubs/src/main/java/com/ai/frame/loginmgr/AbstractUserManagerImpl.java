// Stand-in for AsiaInfo AppFrame's com.ai.frame.loginmgr.AbstractUserManagerImpl: the base of a user
// manager. Logging out needs nothing from the base here: the container drops the HTTP session itself.
package com.ai.frame.loginmgr;

import com.ai.appframe2.privilege.LoginException;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.privilege.UserManager;

public abstract class AbstractUserManagerImpl implements UserManager {

    public void loginOut(UserInfoInterface user) throws LoginException {
    }

    public void loginOut(String sessionId) throws LoginException {
    }
}
