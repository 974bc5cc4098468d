package com.cyratra.user.exception;

import com.cyratra.common.core.exception.BizException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ClassName: UserBizException
 * Description:用户业务异常
 */
public class UserBizException extends BizException {
    /** 序列化*/
    private static final long serialVersionUID = -3381442208960396843L;
    /**
     * Static so the exception itself carries no logger when serialized.
     */
    private static final Log LOG = LogFactory.getLog(UserBizException.class);

	/**
	 * Create a new BizException.
	 */
	public UserBizException() {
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
	public UserBizException(int code, String msgFormat, Object... args) {
		// The code, format and arguments go to BizException unchanged.
		super(code, msgFormat, args);
	}

	/**
	 * Create a new BizException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 */
	public UserBizException(int code, String msg) {
		super(code, msg);
	}

    @Override
    public UserBizException print() {
    	// Logs at info, not error, and returns this so a caller can write throw e.print(); the
    	// covariant return keeps the UserBizException type.
    	LOG.info("==>BizException, code:" + this.code + ", msg:" + this.msg);
        return this;
    }

}
