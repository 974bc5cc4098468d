package com.cyratra.account.exception;

import com.cyratra.common.core.exception.BizException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ClassName: SettBizException
 * Description:结算业务异常
 */
public class SettBizException extends BizException {
    /** 序列化*/
    private static final long serialVersionUID = -6285318364215727392L;
    /** 用户已绑定结算银行卡 */
    public static final SettBizException SETT_BANK_IS_EXIST = new SettBizException(10030001, "结算银行卡已存在");
    /**
     * Used only by print(); shared by every instance, the static constants included.
     */
    private static final Log LOG = LogFactory.getLog(SettBizException.class);

	/**
	 * Create a new BizException.
	 */
	public SettBizException() {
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
	public SettBizException(int code, String msgFormat, Object... args) {
		super(code, msgFormat, args);
	}

	/**
	 * Create a new BizException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 */
	public SettBizException(int code, String msg) {
		super(code, msg);
	}

    /**
     * Logs code and msg at info level, then returns this so a caller can write throw e.print().
     */
    @Override
    public SettBizException print() {
    	LOG.info("==>BizException, code:" + this.code + ", msg:" + this.msg);
        return this;
    }

}
