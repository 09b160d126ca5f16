/*
 * Stand-in for AppFrame's ServiceFactory (com.ai.appframe2.service.ServiceFactory).
 * Finds the implementation of a service, DAO or FSV interface by the package convention
 * x.interfaces.IName -> x.impl.NameImpl, and keeps one instance of each.
 */
package com.ai.appframe2.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
            INSTANCES.put(iface, service);
        }
        return service;
    }
}
