package com.cyratra.banklink.vo;

import java.io.Serializable;

/**
 * 支付通知验签结果; nothing in this code fills or reads it, so it holds no fields.
 */
public class NotifyVerifyResult implements Serializable {

	/**
	 * Kept fixed so serialized results stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

}
