// Stand-in for AsiaInfo AppFrame's com.ai.frame.loginmgr.AbstractUserInfoImpl: the base of the
// logged-in user. Every value lives in one attribute map, stored as given; the typed setters use the
// keys USER_ID, CODE, NAME, ORG_ID, ORG_NAME, DOMAIN_ID, IP and SESSION_ID (the container puts the
// HTTP session id under SESSION_ID at login).
package com.ai.frame.loginmgr;

import com.ai.appframe2.privilege.UserInfoInterface;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractUserInfoImpl implements UserInfoInterface, java.io.Serializable {
    private final Map attrs = new HashMap();

    public Object get(String key) {
        synchronized (attrs) {
            return attrs.get(key);
        }
    }

    public void set(String key, Object value) {
        synchronized (attrs) {
            attrs.put(key, value);
        }
    }

    private long getLong(String key) {
        Object v = get(key);
        if (v == null) {
            return 0;
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        return Long.parseLong(v.toString().trim());
    }

    public long getID() {
        return getLong("USER_ID");
    }

    public void setID(long id) throws Exception {
        set("USER_ID", Long.valueOf(id));
    }

    public String getCode() {
        return (String) get("CODE");
    }

    public void setCode(String code) throws Exception {
        set("CODE", code);
    }

    public void setName(String name) {
        set("NAME", name);
    }

    public long getOrgId() {
        return getLong("ORG_ID");
    }

    public void setOrgId(long orgId) {
        set("ORG_ID", Long.valueOf(orgId));
    }

    public void setOrgName(String orgName) throws Exception {
        set("ORG_NAME", orgName);
    }

    public long getDomainId() {
        return getLong("DOMAIN_ID");
    }

    public void setDomainId(long domainId) {
        set("DOMAIN_ID", Long.valueOf(domainId));
    }

    public void setIP(String ip) {
        set("IP", ip);
    }

    public String getSessionID() {
        Object v = get("SESSION_ID");
        return v == null ? null : v.toString();
    }
}
