/*
 * Stand-in: the exception type of the SMS vendor's SDK, which no package registry serves. The
 * code only declares and throws it (SmsUtil, when the SMS gateway cannot be reached).
 */
package com.taobao.api;

/**
 * A call to the SMS gateway failed.
 */
public class ApiException extends Exception {

	private static final long serialVersionUID = 1L;

	public ApiException(Throwable cause) {
		super(cause);
	}
}
