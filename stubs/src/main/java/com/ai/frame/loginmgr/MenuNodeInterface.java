// Stand-in for AsiaInfo AppFrame's com.ai.frame.loginmgr.MenuNodeInterface (a menu entry); the project
// only declares it on its function bean, nothing calls its members, so it is empty here.
package com.ai.frame.loginmgr;

public interface MenuNodeInterface {
}
