package com.cyratra.sms.exception;

import com.cyratra.common.core.exception.BizException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ClassName: SmsBizException
 * Description:短信业务异常
 */
public class SmsBizException extends BizException {
    /** 序列化*/
    private static final long serialVersionUID = 3536909333010163563L;
    /** 发送短信异常 */
    public static final int SEND_SMS_ERROR = 111001;
    /** 验证码校验异常*/
    public static final int CHECK_CODE_ERROR = 111002;
    /**
     * Shared by every instance; print() logs through it.
     */
    private static final Log LOG = LogFactory.getLog(SmsBizException.class);

	/**
	 * Create a new BizException.
	 */
	public SmsBizException() {
		super();
		
	}

	/**
	 * Create a new BizException with the specified formatted message.
	 * 
	 * @param msgFormat
	 *            the detail message format
	 * @param args
	 *            fmt data
	 */
	public SmsBizException(int code, String msgFormat, Object... args) {
		super(code, msgFormat, args);
	}

	/**
	 * Create a new BizException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 */
	public SmsBizException(int code, String msg) {
		super(code, msg);
	}

    /**
     * Logs the code and message at info level and returns this, so a caller can log and throw in
     * one expression.
     */
    @Override
    public SmsBizException print() {
    	LOG.info("==>BizException, code:" + this.code + ", msg:" + this.msg);
        return this;
    }

}
