package com.cyratra.banklink.vo;

import java.io.Serializable;

/**
 * 代扣请求参数; nothing in this code fills or reads it, so it holds no fields.
 */
public class DeductPayParam implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

}
