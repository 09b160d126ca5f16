// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.BaseServer: the servlet of the container
// (mapped at /*). Written for this project. Routes:
//   /login   (GET or POST) code, password [, domainId (default 1)]: calls the configured user manager's
//            loginIn(code, password, domainId, failedTries, request) and keeps the user in the HTTP session;
//            replies <CustomProperty> with FLAG=OK, USER_ID, CODE, or (status 401) FLAG=FAIL, MESSAGE.
//   /logout  calls the user manager's loginOut(user) and ends the HTTP session; replies FLAG=OK.
//   /business/<action class>?action=<method>  (the session's user, or none before login, is the thread's
//            user), one action instance per request; the class must extend BaseAction or be a tree model:
//     - a tree model (DBTreeNewDataModelInterface, one instance per class kept in the HTTP session) with
//       action getRootNode or getChildren: init(request),
//       then getRootNode() -> <Nodes><Node ...>its children</Node></Nodes>, or getChildren(node, level)
//       with the node made of the parameters value, userObj, label, checked and level (default 1)
//       -> <Nodes>the children the model added</Nodes>;
//     - else a public method(HttpServletRequest, HttpServletResponse), which writes its own reply;
//     - else a public method(HttpServletRequest): an array of rows (or one row) is written as
//       <Rows><Row><COLUMN>value</COLUMN>...</Row>...</Rows> (the columns are the bean's S_ constants; a
//       null value is an empty element, times are yyyy-MM-dd HH:mm:ss; a row that is an ITreeNodeInfo also
//       has the attributes level, childCount, childRowIndexs), anything else as its text.
//   An exception gives status 500 with its message as text. Every request runs with the session's user
//   as the thread's user (ServiceManager.setServiceUserInfo) and with SessionManager.getRequest() set.
package com.ai.appframe2.web;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.util.ITreeNodeInfo;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class BaseServer extends HttpServlet {
    /** HTTP session attribute holding the logged-in user. */
    private static final String USER_ATTR = "com.ai.appframe2.USER";
    /** HTTP session attribute counting the failed logins of the session. */
    private static final String FAILED_ATTR = "com.ai.appframe2.FAILED_LOGINS";

    /** The client's address: the first X-Forwarded-For entry, else the remote address. */
    public static String getIpAddr(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        if (forwarded != null) {
            String[] parts = forwarded.split(",");
            for (int i = 0; i < parts.length; i++) {
                String ip = parts[i].trim();
                if (ip.length() > 0 && !"unknown".equalsIgnoreCase(ip)) {
                    return ip;
                }
            }
        }
        return request.getRemoteAddr();
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        if (request.getCharacterEncoding() == null) {
            request.setCharacterEncoding("UTF-8");
        }
        HttpSession session = request.getSession(false);
        UserInfoInterface user = session == null ? null : (UserInfoInterface) session.getAttribute(USER_ATTR);
        ServiceManager.setServiceUserInfo(user);
        SessionManager.setRequest(request);
        try {
            String path = request.getPathInfo();
            if (path == null) {
                path = request.getServletPath();
            }
            if (path.equals("/login")) {
                login(request, response);
            } else if (path.equals("/logout")) {
                logout(request, response, user);
            } else if (path.startsWith("/business/")) {
                business(path.substring("/business/".length()), request, response);
            } else {
                fail(response, HttpServletResponse.SC_NOT_FOUND, "No such route: " + path);
            }
        } catch (Throwable t) {
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            log("Request " + request.getRequestURI() + " failed", t);
            String msg = t.getMessage() == null ? t.toString() : t.getMessage();
            if (response.isCommitted()) {
                return;
            }
            response.resetBuffer();
            fail(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, msg);
        } finally {
            ServiceManager.setServiceUserInfo(null);
            SessionManager.setRequest(null);
        }
    }

    private Object userManager() throws Exception {
        return Class.forName(ServiceManager.getUserManagerImplClass()).getDeclaredConstructor(new Class[0])
                .newInstance(new Object[0]);
    }

    private void login(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String code = request.getParameter("code");
        String password = request.getParameter("password");
        String domain = request.getParameter("domainId");
        long domainId = domain == null || domain.trim().length() == 0 ? 1 : Long.parseLong(domain.trim());
        HttpSession session = request.getSession(true);
        Integer failed = (Integer) session.getAttribute(FAILED_ATTR);
        int failedTries = failed == null ? 0 : failed.intValue();
        Object manager = userManager();
        Method m = manager.getClass().getMethod("loginIn",
                new Class[] { String.class, String.class, long.class, int.class, HttpServletRequest.class });
        UserInfoInterface user;
        try {
            user = (UserInfoInterface) m.invoke(manager, new Object[] { code, password, Long.valueOf(domainId),
                    Integer.valueOf(failedTries), request });
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause() == null ? e : e.getCause();
            session.setAttribute(FAILED_ATTR, Integer.valueOf(failedTries + 1));
            CustomProperty cp = CustomProperty.getInstance();
            cp.set("FLAG", "FAIL");
            cp.set("MESSAGE", cause.getMessage() == null ? cause.toString() : cause.getMessage());
            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            HttpUtil.showInfo(response, cp);
            return;
        }
        if (user == null) {
            throw new Exception("The user manager returned no user");
        }
        session.removeAttribute(FAILED_ATTR);
        user.set("SESSION_ID", session.getId());
        session.setAttribute(USER_ATTR, user);
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("FLAG", "OK");
        cp.set("USER_ID", String.valueOf(user.getID()));
        cp.set("CODE", user.getCode());
        HttpUtil.showInfo(response, cp);
    }

    private void logout(HttpServletRequest request, HttpServletResponse response, UserInfoInterface user)
            throws Exception {
        HttpSession session = request.getSession(false);
        try {
            if (user != null) {
                Object manager = userManager();
                Method m = manager.getClass().getMethod("loginOut", new Class[] { UserInfoInterface.class });
                m.invoke(manager, new Object[] { user });
            }
        } finally {
            if (session != null) {
                session.invalidate();
            }
        }
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("FLAG", "OK");
        HttpUtil.showInfo(response, cp);
    }

    private void business(String className, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String action = request.getParameter("action");
        Class c;
        try {
            c = Class.forName(className, false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            fail(response, HttpServletResponse.SC_NOT_FOUND, "No such action class: " + className);
            return;
        }
        boolean isTree = DBTreeNewDataModelInterface.class.isAssignableFrom(c);
        if (!isTree && !BaseAction.class.isAssignableFrom(c)) {
            fail(response, HttpServletResponse.SC_NOT_FOUND, "Not an action class: " + className);
            return;
        }
        if (action == null || action.length() == 0) {
            fail(response, HttpServletResponse.SC_BAD_REQUEST, "No action given");
            return;
        }
        Object target = c.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        if (isTree && (action.equals("getRootNode") || action.equals("getChildren"))) {
            // the page's tree keeps its model for the session, as the tree tag does
            DBTreeNewDataModelInterface model = (DBTreeNewDataModelInterface) request.getSession().getAttribute(className);
            if (model == null) {
                model = (DBTreeNewDataModelInterface) target;
                request.getSession().setAttribute(className, model);
            }
            model.init(request);
            String xml;
            if (action.equals("getRootNode")) {
                AIDBTreeNodeInterface root = model.getRootNode();
                xml = root == null ? "" : ((AIDBTreeNode) root).toXmlString();
            } else {
                AIDBTreeNode node = new AIDBTreeNode();
                node.setValue(request.getParameter("value"));
                node.setUserObj(request.getParameter("userObj"));
                node.setLabel(request.getParameter("label"));
                node.setChecked("true".equalsIgnoreCase(request.getParameter("checked")));
                String level = request.getParameter("level");
                model.getChildren(node, level == null || level.trim().length() == 0 ? 1 : Integer.parseInt(level.trim()));
                xml = node.childrenToXmlString();
            }
            writeXml(response, "<Nodes>" + xml + "</Nodes>");
            return;
        }
        Method m = findMethod(c, action, new Class[] { HttpServletRequest.class, HttpServletResponse.class });
        if (m != null) {
            m.invoke(target, new Object[] { request, response });
            return;
        }
        m = findMethod(c, action, new Class[] { HttpServletRequest.class });
        if (m == null) {
            fail(response, HttpServletResponse.SC_NOT_FOUND, "No action " + action + " in " + className);
            return;
        }
        Object result = m.invoke(target, new Object[] { request });
        if (result instanceof Object[] || result instanceof DataContainerInterface || result == null) {
            writeXml(response, rowsXml(result));
        } else {
            HttpUtil.showInfo(response, result.toString());
        }
    }

    private static Method findMethod(Class c, String name, Class[] params) {
        try {
            return c.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Rows as <Rows><Row><COLUMN>value</COLUMN>...</Row>...</Rows>, the columns of each row's bean class. */
    private static String rowsXml(Object result) {
        Object[] rows = result == null ? new Object[0]
                : result instanceof Object[] ? (Object[]) result : new Object[] { result };
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StringBuffer sb = new StringBuffer("<Rows>");
        for (int i = 0; i < rows.length; i++) {
            if (!(rows[i] instanceof DataContainerInterface)) {
                continue;
            }
            DataContainerInterface row = (DataContainerInterface) rows[i];
            sb.append("<Row");
            if (row instanceof ITreeNodeInfo) {
                ITreeNodeInfo node = (ITreeNodeInfo) row;
                sb.append(" level=\"").append(node.getLevel()).append("\" childCount=\"").append(node.getChildCount())
                        .append("\" childRowIndexs=\"").append(HttpUtil.escape(node.getChildRowIndexs())).append('"');
            }
            sb.append('>');
            Map cols = HttpUtil.columnsOf(row.getClass());
            for (Iterator it = cols.values().iterator(); it.hasNext();) {
                String col = (String) ((Object[]) it.next())[0];
                Object v = row.get(col);
                if (v == null) {
                    sb.append('<').append(col).append("/>");
                } else {
                    String text = v instanceof java.util.Date ? time.format((java.util.Date) v) : v.toString();
                    sb.append('<').append(col).append('>').append(HttpUtil.escape(text)).append("</").append(col)
                            .append('>');
                }
            }
            sb.append("</Row>");
        }
        return sb.append("</Rows>").toString();
    }

    private static void writeXml(HttpServletResponse response, String xml) throws IOException {
        response.setContentType("text/xml; charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.print(HttpUtil.getXmlDeclare());
        out.print(xml);
        out.flush();
    }

    private static void fail(HttpServletResponse response, int status, String message) throws IOException {
        response.setStatus(status);
        response.setContentType("text/plain; charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.print(message);
        out.flush();
    }
}
