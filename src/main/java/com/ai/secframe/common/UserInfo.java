/*
 * Concrete subclass of AbstractUserInfoImpl that adds no members of its own.
 */
package com.ai.secframe.common;

import com.ai.frame.loginmgr.AbstractUserInfoImpl;

public class UserInfo extends AbstractUserInfoImpl {
}
