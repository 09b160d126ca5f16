// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.privilege.LoginException (a failed login or logout).
package com.ai.appframe2.privilege;

public class LoginException extends Exception {
    public LoginException(String msg) {
        super(msg);
    }
}
