/*
 * Keeps one spymemcached client per configured server entry behind a lazily created singleton
 * built from SecMemUtil settings. Every key first goes through toMemKey, so reads and writes for
 * the same logical key use the same memcached key. get stops at the first server that returns a
 * value. setKeyAndValue2AllServer sends every write before waiting on any of them and reports how
 * many succeeded.
 */
package com.ai.secframe.mem;

import com.ai.secframe.common.util.MD5;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionFactoryBuilder;
import net.spy.memcached.FailureMode;
import net.spy.memcached.MemcachedClient;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 权限内存的客户端：对 SecMemUtil.getServers() 的每台memcached服务器各有一个连接（spymemcached），
 * 写入时写到所有服务器，读取时依次读各服务器，取第一个命中的值。
 * 值须可序列化。
 */
public class DefaultSecMemClient {

	private static transient Log log = LogFactory.getLog(DefaultSecMemClient.class);

	/**
	 * Put before every key, including keys that toMemKey replaces with a digest.
	 */
	private static final String KEY_PREFIX = "SEC^";

	/**
	 * Below memcached's 250-byte limit. Keys that pass the check below contain only ASCII, so
	 * their char count equals their byte count.
	 */
	private static final int MAX_KEY_LENGTH = 200;

	/**
	 * Guarded by the synchronized getInstance.
	 */
	private static DefaultSecMemClient instance = null;

	private final MemcachedClient[] clients;

	private final String[] servers;

	private final long timeoutMillis;

	private final int expireSeconds;

	/**
	 * Each servers entry can hold several addresses parsed by AddrUtil. FailureMode.Cancel applies
	 * to operations on unreachable nodes, and daemon I/O threads do not keep the JVM alive.
	 */
	private DefaultSecMemClient(String[] servers, long timeoutMillis, int expireSeconds) throws Exception {
		this.servers = servers;
		this.timeoutMillis = timeoutMillis;
		this.expireSeconds = expireSeconds;
		List list = new ArrayList();
		try {
			for (int i = 0; i < servers.length; i++) {
				List addrs = AddrUtil.getAddresses(servers[i]);
				ConnectionFactoryBuilder builder = new ConnectionFactoryBuilder()
						.setOpTimeout(timeoutMillis)
						.setFailureMode(FailureMode.Cancel)
						.setDaemon(true);
				list.add(new MemcachedClient(builder.build(), (List<InetSocketAddress>) addrs));
			}
		} catch (Exception e) {
			for (int i = 0; i < list.size(); i++) {
				((MemcachedClient) list.get(i)).shutdown();
			}
			throw e;
		}
		this.clients = (MemcachedClient[]) list.toArray(new MemcachedClient[0]);
	}

	/**
	 * 按配置（SecMemUtil）建立的客户端，只建一次
	 */
	public static synchronized DefaultSecMemClient getInstance() throws Exception {
		// If the constructor throws, instance stays null and the next call tries again.
		if (instance == null) {
			instance = new DefaultSecMemClient(SecMemUtil.getServers(), SecMemUtil.getTimeoutMillis(),
					SecMemUtil.getExpireSeconds());
		}
		return instance;
	}

	/**
	 * 读取：依次读各服务器，返回第一个命中的值，都没有时返回null
	 */
	public Object get(String key) {
		String k = toMemKey(key);
		// Tries servers in configuration order. A RuntimeException from one server is logged at
		// debug level and the next server is tried.
		for (int i = 0; i < clients.length; i++) {
			try {
				Object obj = clients[i].get(k);
				if (obj != null) {
					return obj;
				}
			} catch (RuntimeException e) {
				if (log.isDebugEnabled())
					log.debug("get " + k + " from " + servers[i] + " fail", e);
			}
		}
		return null;
	}

	/**
	 * 写入所有服务器（有效期 mem.expire 秒）
	 * @return 写入成功的服务器数
	 */
	public int setKeyAndValue2AllServer(String key, Object value) {
		String k = toMemKey(key);
		// All sets are issued before any is awaited, so the servers work in parallel. The total
		// wait can still reach clients.length × timeoutMillis.
		Future[] futures = new Future[clients.length];
		for (int i = 0; i < clients.length; i++) {
			try {
				futures[i] = clients[i].set(k, expireSeconds, value);
			} catch (RuntimeException e) {
				log.error("set " + k + " to " + servers[i] + " fail", e);
			}
		}
		int ok = 0;
		for (int i = 0; i < futures.length; i++) {
			// A null slot means set threw for that server, which was already logged.
			if (futures[i] == null)
				continue;
			try {
				// Counts only writes that completed with TRUE. For example, with three servers
				// where one times out, the method returns 2 and the late write is cancelled.
				if (Boolean.TRUE.equals(futures[i].get(timeoutMillis, TimeUnit.MILLISECONDS))) {
					ok++;
				}
			} catch (Exception e) {
				futures[i].cancel(false);
				if (log.isDebugEnabled())
					log.debug("set " + k + " to " + servers[i] + " fail", e);
			}
		}
		return ok;
	}

	/**
	 * memcached的键：不超过250字节、不含空白和控制字符；过长或含这些字符的键用其MD5代替
	 */
	static String toMemKey(String key) {
		// A null key is treated as empty, giving just the prefix.
		String k = KEY_PREFIX + (key == null ? "" : key);
		boolean plain = k.length() <= MAX_KEY_LENGTH;
		for (int i = 0; plain && i < k.length(); i++) {
			char c = k.charAt(i);
			// Only printable ASCII from 0x21 to 0x7E is allowed. Space, control characters, DEL or
			// any non-ASCII character sends the key to the digest path.
			plain = c > ' ' && c < 127;
		}
		if (plain) {
			return k;
		}
		try {
			// The digest covers the already-prefixed key. If MD5 throws, the fallback uses
			// String.hashCode in hex under a different marker.
			return KEY_PREFIX + "MD5^" + MD5.digest(k);
		} catch (Exception e) {
			return KEY_PREFIX + "H^" + Integer.toHexString(k.hashCode());
		}
	}
}
