package com.cyratra.common.core.utils;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Time-based one-time codes (RFC 6238): HmacSHA1 over 30-second steps, 6 digits, the secret
 * written in base32. A code passes when it matches a step within the window around the time given.
 */
public class GoogleAuthenticator {

	private static final String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

	/** Steps checked on each side of the current one. */
	private int windowSize = 3;

	public void setWindowSize(int windowSize) {
		this.windowSize = windowSize;
	}

	/**
	 * Checks a code against the secret at the given time.
	 *
	 * @param secret base32 secret
	 * @param code the 6-digit code
	 * @param timeMillis the time, in milliseconds
	 * @return true when a step within the window gives this code
	 */
	public boolean check_code(String secret, long code, long timeMillis) {
		byte[] key = decodeBase32(secret);
		// e.g. 1,700,000,000,000 ms gives step 56,666,666.
		long step = timeMillis / 1000L / 30L;
		for (int i = -windowSize; i <= windowSize; i++) {
			if (generateCode(key, step + i) == code) {
				return true;
			}
		}
		return false;
	}

	private static long generateCode(byte[] key, long step) {
		byte[] hash;
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key, "HmacSHA1"));
			hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("HmacSHA1 is not available", e);
		}
		// The low 4 bits of the last byte pick the offset, at most 15, so offset + 3 stays inside
		// the 20-byte SHA1 hash.
		int offset = hash[hash.length - 1] & 0xF;
		// The top bit is masked off so the value is non-negative before the modulo.
		long truncated = ((hash[offset] & 0x7FL) << 24) | ((hash[offset + 1] & 0xFFL) << 16)
				| ((hash[offset + 2] & 0xFFL) << 8) | (hash[offset + 3] & 0xFFL);
		// As a number, leading zeros are lost: a code shown as 012345 must be passed as 12345.
		return truncated % 1000000L;
	}

	/** Base32 (RFC 4648) to bytes; case, spaces and padding are ignored. */
	private static byte[] decodeBase32(String secret) {
		String text = secret.replace(" ", "").replace("=", "").toUpperCase();
		// Leftover bits under a full byte are dropped; 16 characters give 10 bytes.
		byte[] out = new byte[text.length() * 5 / 8];
		int buffer = 0;
		int bits = 0;
		int index = 0;
		for (char c : text.toCharArray()) {
			int value = BASE32_ALPHABET.indexOf(c);
			if (value < 0) {
				throw new IllegalArgumentException("not a base32 secret");
			}
			buffer = (buffer << 5) | value;
			bits += 5;
			if (bits >= 8) {
				out[index++] = (byte) (buffer >> (bits - 8));
				bits -= 8;
			}
		}
		return out;
	}
}
