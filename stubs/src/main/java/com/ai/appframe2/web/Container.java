// Stand-in for the AsiaInfo AppFrame container (the application server that hosts AppFrame): creates
// the database from schema.sql when it has no table SEC_OPERATOR, then serves BaseServer at /* through
// Jetty on 127.0.0.1. Port: system property server.port, else the setting server.port (appframe.properties,
// see AIConfigManager), else 8080.
package com.ai.appframe2.web;

import com.ai.appframe2.common.AIConfigManager;
import com.ai.appframe2.common.ServiceManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class Container {

    public static void main(String[] args) throws Exception {
        String port = System.getProperty("server.port");
        if (port == null || port.trim().length() == 0) {
            port = AIConfigManager.getConfigItem("server.port");
        }
        if (port == null || port.trim().length() == 0) {
            port = "8080";
        }
        Server server = start(Integer.parseInt(port.trim()));
        System.out.println("Security started at http://127.0.0.1:"
                + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/");
        server.join();
    }

    /** Prepares the database and starts the server (port 0: any free port); the caller stops it. */
    public static Server start(int port) throws Exception {
        createSchema();
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        context.addServlet(new ServletHolder(new BaseServer()), "/*");
        server.setHandler(context);
        server.start();
        return server;
    }

    /** Runs schema.sql (statements end with ';' at the end of a line) when SEC_OPERATOR is missing. */
    private static void createSchema() throws Exception {
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            ResultSet rs = conn.getMetaData().getTables(null, null, "SEC_OPERATOR", null);
            boolean exists;
            try {
                exists = rs.next();
            } finally {
                rs.close();
            }
            if (exists) {
                return;
            }
            InputStream in = Container.class.getClassLoader().getResourceAsStream("schema.sql");
            if (in == null) {
                throw new Exception("schema.sql is not on the classpath");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            Statement st = conn.createStatement();
            try {
                StringBuffer sql = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().startsWith("--")) {
                        continue;
                    }
                    String trimmed = line.replaceAll("\\s+$", "");
                    if (trimmed.endsWith(";")) {
                        sql.append(trimmed, 0, trimmed.length() - 1);
                        if (sql.toString().trim().length() > 0) {
                            st.execute(sql.toString());
                        }
                        sql.setLength(0);
                    } else {
                        sql.append(line).append('\n');
                    }
                }
                if (sql.toString().trim().length() > 0) {
                    st.execute(sql.toString());
                }
            } finally {
                st.close();
                reader.close();
            }
        } finally {
            conn.close();
        }
    }
}
