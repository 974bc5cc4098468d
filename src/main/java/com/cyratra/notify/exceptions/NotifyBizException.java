package com.cyratra.notify.exceptions;

import com.cyratra.common.core.exception.BizException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ClassName: NotifyBizException
 * Description:通知业务异常
 */
public class NotifyBizException extends BizException {
    /** 序列化*/
    private static final long serialVersionUID = 4196487062398750714L;
    private static final Log LOG = LogFactory.getLog(NotifyBizException.class);

	/**
	 * Create a new BizException.
	 */
	public NotifyBizException() {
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
	public NotifyBizException(int code, String msgFormat, Object... args) {
		super(code, msgFormat, args);
	}

	/**
	 * Create a new BizException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 */
	public NotifyBizException(int code, String msg) {
		super(code, msg);
	}

    @Override
    public NotifyBizException print() {
    	// Logs at info level, using the code and msg fields inherited from BizException.
    	LOG.info("==>BizException, code:" + this.code + ", msg:" + this.msg);
        // Returns this instance so a caller can log and throw in one expression, as in throw
        // e.print(). The covariant return type keeps the NotifyBizException type there.
        return this;
    }

}
