package com.cyratra.banklink.vo.facade;

import java.io.Serializable;

/**
 * 快捷网关绑卡请求; nothing in this code fills or reads it, so it holds no fields.
 */
public class QuickGateWayBindingVo implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1L;

}
