package com.cyratra.banklink.vo.facade;

import java.io.Serializable;

/**
 * 快捷网关支付请求; nothing in this code fills or reads it, so it holds no fields.
 */
public class QuickGateWayPayVo implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

}
