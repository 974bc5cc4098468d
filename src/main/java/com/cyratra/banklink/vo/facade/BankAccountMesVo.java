package com.cyratra.banklink.vo.facade;

import java.io.Serializable;

/**
 * 银行账户信息; nothing in this code fills or reads it, so it holds no fields.
 */
public class BankAccountMesVo implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

}
