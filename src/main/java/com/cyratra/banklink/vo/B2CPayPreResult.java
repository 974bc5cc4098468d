package com.cyratra.banklink.vo;

import java.io.Serializable;

/**
 * 企业网银支付结果; nothing in this code fills or reads it, so it holds no fields.
 */
public class B2CPayPreResult implements Serializable {

	/**
	 * Kept fixed so serialized results stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

}
