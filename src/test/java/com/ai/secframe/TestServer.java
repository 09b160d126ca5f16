/*
 * Test client for the running server: port lazily starts one shared Container and reports its
 * port, and each instance posts to it over HttpURLConnection. post carries the session cookie from
 * one request to the next, so a client returned by login stays logged in for later action and
 * postRows calls. status holds the HTTP code of the latest request.
 */
package com.ai.secframe;

import com.ai.appframe2.web.Container;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * The started program for tests: one Container (Jetty with BaseServer) on a free port over an
 * in-memory database made from schema.sql, and an HTTP client that keeps its own session cookie.
 */
public class TestServer {
    /**
     * Shared by every client in the JVM, so the server starts once per test run.
     */
    private static Server server;
    private static int port;

    /**
     * Per client, so two logged-in clients keep separate sessions.
     */
    private final CookieManager cookies = new CookieManager();
    public int status;

    /**
     * Synchronized so that concurrent first calls start only one server; port 0 lets Jetty pick a
     * free port, read back from the first connector.
     */
    public static synchronized int port() throws Exception {
        if (server == null) {
            server = Container.start(0);
            port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        }
        return port;
    }

    /** A client logged in with the code and password; fails when the login is refused. */
    public static TestServer login(String code, String password) throws Exception {
        TestServer client = new TestServer();
        String reply = client.tryLogin(code, password);
        // status was set by the post inside tryLogin.
        if (client.status != 200) throw new AssertionError("login of " + code + " refused: " + reply);
        return client;
    }

    public String tryLogin(String code, String password) throws Exception {
        return post("/login?code=" + enc(code) + "&password=" + enc(password), null);
    }

    /** Calls /business/<action class>?action=<method>&<query>. */
    public String action(Class cls, String method, String query) throws Exception {
        // The query is appended as is, so its values must already be encoded, for example with
        // enc.
        return post("/business/" + cls.getName() + "?action=" + method + (query == null ? "" : "&" + query), null);
    }

    /** Posts rows (HttpUtil's XML) to /business/<action class>?action=<method>&<query>. */
    public String postRows(Class cls, String method, String query, String xml) throws Exception {
        return post("/business/" + cls.getName() + "?action=" + method + (query == null ? "" : "&" + query), xml);
    }

    public String post(String path, String xml) throws Exception {
        // Calling port() here starts the server on first use.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + path).openConnection();
        // Only the first stored cookie is sent back.
        String cookie = cookies.getCookieStore().getCookies().isEmpty() ? null
                : cookies.getCookieStore().getCookies().get(0).toString();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", xml == null ? "application/x-www-form-urlencoded" : "text/xml; charset=UTF-8");
        OutputStream out = c.getOutputStream();
        if (xml != null) out.write(xml.getBytes("UTF-8"));
        out.close();
        status = c.getResponseCode();
        String set = c.getHeaderField("Set-Cookie");
        // Only the first cookie parsed from the header is stored, with no URI attached.
        if (set != null) cookies.getCookieStore().add(null, java.net.HttpCookie.parse(set).get(0));
        // From 400 up the body is in the error stream, which may be null, hence the check below.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[4096];
            // Reading stops at end of stream, when read returns -1.
            for (int n; (n = in.read(buf)) > 0;) body.write(buf, 0, n);
            in.close();
        }
        return body.toString("UTF-8");
    }

    public static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
