/*
 * Business exception for the bank-link layer. It adds request and channel error codes 101 to 105
 * and one shared amount-error instance to BizException, and passes its constructors straight to
 * the base class. The print method logs the code and message at info level.
 */
package com.cyratra.banklink.exception;

import com.cyratra.common.core.exception.BizException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @Description: 支付业务异常
 */
public class BankLinkBizException extends BizException {

	private static final long serialVersionUID = 3536909333010163563L;

	public static final int REQUEST_PARAM_ERRO = 101; // 请求参数有误
	public static final int CHANNEL_NETWORK_ERRO = 102; // 通道网络异常
	public static final int CHANNEL_VERIFY_ERRO = 103; // 通道验签失败
	public static final int USERNO_NULL_ERRO = 104; // 用户id为空
	public static final int BANKACCOUNT_NULL_ERRO = 105; // 银行账户为空
	/**
	 * Built once when the class loads and shared, so every throw of it is the same object carrying
	 * the stack trace captured at that moment.
	 */
	public static final BankLinkBizException SETT_AMOUNT_ERROR = new BankLinkBizException(10010008, "出款金额有误");


	public BankLinkBizException() {
		super();
	}

	public BankLinkBizException(int code, String msgFormat, Object... args) {
		super(code, msgFormat, args);
	}

	public BankLinkBizException(int code, String msg) {
		super(code, msg);
	}

	private static final Log LOG = LogFactory.getLog(BankLinkBizException.class);

	/**
	 * Returns this, so a caller can write throw ex.print(); code and msg are fields inherited from
	 * BizException.
	 */
	public BankLinkBizException print() {
		LOG.info("==>BizException, code:" + code + ", msg:" + msg);
		return this;
	}

}
