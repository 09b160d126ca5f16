/*
 * Stand-in for AppFrame's ServiceFactory (com.ai.appframe2.service.ServiceFactory).
 * Finds the implementation of a service, DAO or FSV interface by the package convention
 * x.interfaces.IName -> x.impl.NameImpl, and keeps one instance of each. It hands out the interface
 * over that instance: the outermost service call of a thread runs in one transaction (Session), which
 * commits when the call returns and rolls back when it throws; calls made inside it join it, but for the
 * services named in the setting transaction.own, whose calls always run in a transaction of their own.
 */
package com.ai.appframe2.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ai.appframe2.common.AIConfigManager;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.common.Session;

public class ServiceFactory {
    private static final Map INSTANCES = new ConcurrentHashMap();

    public static Object getService(Class iface) {
        Object service = INSTANCES.get(iface);
        if (service == null) {
            String name = iface.getName();
            int dot = name.lastIndexOf('.');
            String pkg = name.substring(0, dot);
            String simple = name.substring(dot + 1);
            if (pkg.endsWith(".interfaces") && simple.startsWith("I")) {
                pkg = pkg.substring(0, pkg.length() - ".interfaces".length()) + ".impl";
                simple = simple.substring(1);
            }
            try {
                service = Class.forName(pkg + "." + simple + "Impl").getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("No implementation of " + name + ": " + e, e);
            }
            service = Proxy.newProxyInstance(iface.getClassLoader(), new Class[] {iface}, new Transactional(service,
                    ("," + AIConfigManager.getConfigItem("transaction.own") + ",").contains("," + name + ",")));
            INSTANCES.put(iface, service);
        }
        return service;
    }

    /** Runs each call on the implementation in the thread's transaction, starting one when none runs. */
    private static class Transactional implements InvocationHandler {
        private final Object target;
        private final boolean own;

        Transactional(Object target, boolean own) {
            this.target = target;
            this.own = own;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            Session session = ServiceManager.getSession();
            Object[] tx = session.beginTransaction(own);
            boolean done = false;
            try {
                Object result = m.invoke(target, args);
                done = true;
                return result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } finally {
                if (tx != null) {
                    session.endTransaction(tx, done);
                }
            }
        }
    }
}
