package com.cyratra.system.exception;

import com.cyratra.common.core.exception.BizException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ClassName: SettingBizException 
 * Description:系统设置异常
 */
public class SettingBizException extends BizException {
	/**
	 * These are single shared instances: every throw reuses the same object, with the stack trace
	 * captured when this class was loaded. Codes 10010001 to 10010004 identify the setting errors.
	 */
	public static final SettingBizException SETTING_KEY_ERROR = new SettingBizException(10010001, "key已存在");
	public static final SettingBizException REDIS_KEY_IS_EXIST = new SettingBizException(10010002, "key已在rides中");
	public static final SettingBizException SYSTEM_SETTING_IS_NULL = new SettingBizException(10010003, "系统全局设置不存在。");
    public static final SettingBizException SYSTEM_SETTING_TYPE_IS_ERROR = new SettingBizException(10010004, "系统设置值类型错误");
    private static final Log LOG = LogFactory.getLog(SettingBizException.class);

	/**
	 * Create a new BizException.
	 */
	public SettingBizException() {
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
	public SettingBizException(int code, String msgFormat, Object... args) {
		super(code, msgFormat, args);
	}

	/**
	 * Create a new BizException with the specified detail message.
	 * 
	 * @param msg
	 *            the detail message
	 */
	public SettingBizException(int code, String msg) {
		super(code, msg);
	}

    /**
     * Logs code and message at info level and returns this for chaining.
     */
    @Override
    public SettingBizException print() {
    	LOG.info("==>BizException, code:" + this.code + ", msg:" + this.msg);
        return this;
    }

}
