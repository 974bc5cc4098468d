package com.cyratra.banklink.vo;

import java.io.Serializable;

/**
 * 网银支付预支付结果; nothing in this code fills or reads it, so it holds no fields.
 */
public class BankPayPreResult implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

}
