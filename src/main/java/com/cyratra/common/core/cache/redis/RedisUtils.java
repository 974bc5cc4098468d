/*
 * Opens one shared Jedis pool when the class loads, using the host, port, timeout, password and
 * pool size from redis.properties, and offers static save, get and del on that pool. Keys are sent
 * as UTF-8 bytes, and values go through Java serialization, so save needs a Serializable value.
 * Each call borrows a connection and returns it through try-with-resources.
 */
package com.cyratra.common.core.cache.redis;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * Static cache over a Jedis pool configured by redis.properties; values are stored Java-serialized,
 * so a cached entity comes back as its own type.
 */
public class RedisUtils {

	private static final Logger LOG = LoggerFactory.getLogger(RedisUtils.class);

	private static final JedisPool POOL;

	static {
		Properties props = new Properties();
		try (InputStream in = RedisUtils.class.getClassLoader().getResourceAsStream("redis.properties")) {
			props.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("redis.properties could not be read", e);
		}
		JedisPoolConfig config = new JedisPoolConfig();
		// The pool size defaults to 20 and the timeout to 2000 ms. redis.host and redis.port have
		// no default, and a missing port makes parseInt throw, which stops the class from loading.
		config.setMaxTotal(Integer.parseInt(props.getProperty("redis.maxTotal", "20")));
		String password = props.getProperty("redis.password");
		// An absent or empty password is passed as null, so the pool connects without
		// authenticating.
		POOL = new JedisPool(config, props.getProperty("redis.host"), Integer.parseInt(props.getProperty("redis.port")),
				Integer.parseInt(props.getProperty("redis.timeout", "2000")),
				password == null || password.isEmpty() ? null : password);
	}

	private RedisUtils() {
	}

	/** Stores the value under the key for the given seconds. */
	public static void save(String key, Object value, int seconds) {
		try (Jedis jedis = POOL.getResource()) {
			// setex replaces any value already under the key and makes the new one expire after
			// the given seconds; Redis rejects a seconds value of zero or less.
			jedis.setex(key.getBytes(StandardCharsets.UTF_8), seconds, serialize(value));
		}
	}

	/** The value stored under the key, or null. */
	public static Object get(String key) {
		try (Jedis jedis = POOL.getResource()) {
			byte[] data = jedis.get(key.getBytes(StandardCharsets.UTF_8));
			// A missing key and bytes that cannot be deserialized both give null, so callers
			// cannot tell the two cases apart.
			return data == null ? null : deserialize(data);
		}
	}

	public static void del(String key) {
		try (Jedis jedis = POOL.getResource()) {
			jedis.del(key.getBytes(StandardCharsets.UTF_8));
		}
	}

	private static byte[] serialize(Object value) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		} catch (IOException e) {
			// Serialization finishes before setex runs, so a value with a non-Serializable field
			// fails here and nothing is written to Redis.
			throw new IllegalArgumentException("value is not serializable: " + value, e);
		}
		return bytes.toByteArray();
	}

	private static Object deserialize(byte[] data) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			LOG.warn("cached value could not be read", e);
			return null;
		}
	}

}
