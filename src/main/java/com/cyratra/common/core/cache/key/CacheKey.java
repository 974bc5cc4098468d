package com.cyratra.common.core.cache.key;

/**
 * Prefixes of the Redis keys that are built from a prefix and an id.
 */
public class CacheKey {

	/** Alipay scan-pay data read back by the WAP pay page; the key id follows. */
	public static final String BANKLIKN_ALIPAY_WAP = "BANKLINK_ALIPAY_WAP_";

	/**
	 * The class holds only constants, so it is never instantiated.
	 */
	private CacheKey() {
	}
}
