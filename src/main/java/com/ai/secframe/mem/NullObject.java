/*
 * Singleton marker put into the permission cache to mean that a lookup's result was null.
 */
package com.ai.secframe.mem;

import java.io.Serializable;

/**
 * 放入权限内存中表示"结果为null"的对象
 */
public final class NullObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final NullObject NULL = new NullObject();

	private NullObject() {
	}

	/**
	 * Deserialized copies resolve back to NULL, so identity checks against NULL still hold.
	 */
	private Object readResolve() {
		return NULL;
	}

	public String toString() {
		return "NULL";
	}
}
