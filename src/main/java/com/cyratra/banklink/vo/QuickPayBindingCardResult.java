package com.cyratra.banklink.vo;

import java.io.Serializable;

/**
 * 快捷支付绑卡结果; nothing in this code fills or reads it, so it holds no fields.
 */
public class QuickPayBindingCardResult implements Serializable {

	/**
	 * Kept fixed so serialized results stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

}
