// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.SessionManager: the current user and HTTP
// request of the thread (the container, com.ai.appframe2.web.BaseServer, sets and clears the request).
package com.ai.appframe2.common;

import com.ai.appframe2.privilege.UserInfoInterface;

import javax.servlet.http.HttpServletRequest;

public class SessionManager {
    private static final ThreadLocal REQUEST = new ThreadLocal();

    public static UserInfoInterface getUser() {
        return ServiceManager.getUser();
    }

    public static HttpServletRequest getRequest() {
        return (HttpServletRequest) REQUEST.get();
    }

    /** Called by the container around each request; null clears it. */
    public static void setRequest(HttpServletRequest request) {
        if (request == null) {
            REQUEST.remove();
        } else {
            REQUEST.set(request);
        }
    }

    public static ObjectTypeFactory getObjectTypeFactory() {
        return ServiceManager.getObjectTypeFactory();
    }
}
