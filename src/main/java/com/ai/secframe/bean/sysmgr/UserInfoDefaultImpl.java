/*
 * Holds a logged-in user's attributes in the parent's key-value store, writing each one through
 * super.set under a fixed string key and reading it back through super.get with a cast. The
 * multi-login and password-change flags are kept in plain fields instead, so they never enter that
 * store. Each setter catches any exception from set and only prints its stack trace, so callers
 * never see a failed write.
 */
package com.ai.secframe.bean.sysmgr;

import com.ai.frame.loginmgr.AbstractUserInfoImpl;

public class UserInfoDefaultImpl extends AbstractUserInfoImpl{

	private static final String DOMAIN_ID = "DOMAIN_ID";

	private static final String NAME = "NAME";

	private static final String CODE = "CODE";

	private static final String USER_ID = "USER_ID";

	private static final String ORG_ID = "ORG_ID";

	private static final String ORG_NAME = "ORG_NAME";

	/**
	 * Defaults to false until setMultiLogin changes it.
	 */
	private boolean isMultiLogin = false;

	/**
	 * Defaults to true, so password changes are allowed unless setAllowChPassword(false) is
	 * called.
	 */
	private boolean isAllowChPassword = true;

	public String getCode() {
		return (String) super.get(CODE);
	}

	/**
	 * Unboxes the stored Long, so a null value throws NullPointerException and a non-Long value
	 * throws ClassCastException; getID and getOrgId behave the same way.
	 */
	public long getDomainId() {
		return (Long) super.get(DOMAIN_ID);
	}

	public long getID() {
		return (Long) super.get(USER_ID);
	}

	public String getName() {
		return (String) super.get(NAME);
	}

	public long getOrgId() {
		return (Long) super.get(ORG_ID);
	}
	public String getOrgName() throws Exception {
		return (String) super.get(ORG_NAME);
	}
	/**
	 * 是否允许重复登录
	 */
	public boolean isMultiLogin() {
		return isMultiLogin;
	}

	public void setDomainId(long lngDomainId) {
		try {
			super.set(DOMAIN_ID, new Long(lngDomainId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setID(long userID) throws Exception {
		try {
			super.set(USER_ID, new Long(userID));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setMultiLogin(boolean isMultiLogin) {
		this.isMultiLogin = isMultiLogin;
	}

	public void setName(String username) {
		try {
			super.set(NAME, username);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setOrgId(long orgId) {
		try {
			super.set(ORG_ID, new Long(orgId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isAllowChPassword() {
		return isAllowChPassword;
	}
	
	public void setAllowChPassword(boolean isAllowChPassword){
		this.isAllowChPassword = isAllowChPassword;
	}
	
	public void setCode(String code)throws Exception {
		try {
			super.set(CODE, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setOrgName(String orgName) throws Exception {
		try {
			super.set(ORG_NAME, orgName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
