/*
 * Defines the bank module's business exception, with integer codes 101 to 107 for failures such as
 * a missing channel flow, bad request parameters, a wrong channel or way, missing or misconfigured
 * sub-merchant data, and a channel rule check that does not pass. Every constructor hands its code
 * and message to BizException, and print() logs them before the exception is thrown.
 */
package com.cyratra.bank.exceptions;

import com.cyratra.common.core.exception.BizException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 自定义业务类异常
 */
public class BankBizException extends BizException {

    private static final long serialVersionUID = 3536909333010163563L;

    /** 渠道流水为空 **/
    public static final int CHANNEL_FLOW_IS_NULL = 101;
    
    /** 请求参数错误 **/
    public static final int REQUEST_PARAM_ERRO = 102;
    
    /** 渠道错误 **/
    public static final int BANK_CHANNEL_ERRO = 103;
    
    /** 通道错误 **/
    public static final int BANK_WAY_ERROR = 104;
    
    /** 子商户信息不存在 **/
    public static final int BANK_SUBMERCHANT_INFO_IS_NULL=105;
    
    /** 子商户信息配置不正确 **/
    public static final int BANK_SUBMERCHANT_INFO_IS_ERROR=106;
    
    /** 渠道规则验证不通过 **/
    public static final int BANK_CHANNEL_RULE_VALIDA_PARAM_ERROR=107;

    private static final Log LOG = LogFactory.getLog(BankBizException.class);

    public BankBizException() {
        super();
    }

    public BankBizException(int code, String msgFormat, Object... args) {
        super(code, msgFormat, args);
    }


    /**
     * Delegates to the format constructor with an empty argument array, so the message goes
     * through unchanged with nothing to substitute.
     */
    public BankBizException(int code, String msg) {
        super(code, msg, new Object[0]);
    }

    /**
     * 打印当前业务的一些日志
     */
    public BankBizException print() {
        // Reads the code and msg fields inherited from BizException and returns this, so a caller
        // can write throw new BankBizException(code, msg).print().
        LOG.info("==>BizException, code:" + this.code + ", msg:" + this.msg);

        return this;
    }
    
}
