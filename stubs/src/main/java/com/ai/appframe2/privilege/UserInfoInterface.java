// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.privilege.UserInfoInterface (the logged-in user),
// written for this project from the members its code calls.
package com.ai.appframe2.privilege;

public interface UserInfoInterface {
    long getID();
    void setID(long id) throws Exception;
    String getCode();
    void setCode(String code) throws Exception;
    void setName(String name);
    long getOrgId();
    void setOrgId(long orgId);
    void setOrgName(String orgName) throws Exception;
    long getDomainId();
    void setDomainId(long domainId);
    void setIP(String ip);
    String getSessionID();
    Object get(String key);
    void set(String key, Object value);
}
