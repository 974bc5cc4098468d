/*
 * Business failures as unchecked exceptions carrying a numeric code and a message; constructors
 * without a code leave it at 0.
 */
package com.cyratra.common.core.exception;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base of the business exceptions: a numeric code and a message, formatted with String.format
 * when arguments are given.
 */
public class BizException extends RuntimeException {

	private static final long serialVersionUID = -5875371379845226068L;

	private static final Log LOG = LogFactory.getLog(BizException.class);

	/** 异常码 */
	protected int code;

	/** 异常信息 */
	protected String msg;

	public BizException() {
		super();
	}

	public BizException(String msg) {
		super(msg);
		this.msg = msg;
	}

	public BizException(int code, String msg) {
		super(msg);
		this.code = code;
		this.msg = msg;
	}

	/**
	 * String.format runs only when arguments are given, so a message with a literal % and no
	 * arguments is kept as is; msg takes the final text, e.g. (7, "order %s", "A1") gives "order
	 * A1".
	 */
	public BizException(int code, String msgFormat, Object... args) {
		super(args == null || args.length == 0 ? msgFormat : String.format(msgFormat, args));
		this.code = code;
		this.msg = getMessage();
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Logs at info and returns this, so a caller can write throw new BizException(...).print().
	 */
	public BizException print() {
		LOG.info("==>BizException, code:" + this.code + ", msg:" + this.msg);
		return this;
	}

}
