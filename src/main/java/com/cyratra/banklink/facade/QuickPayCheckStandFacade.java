package com.cyratra.banklink.facade;

import java.util.Map;

/**
 * @Description: app 快捷支付接口
 */
public interface QuickPayCheckStandFacade {

	/**
	 * 短信负载码
	 *
	 * @param params
	 * @return
	 */
	String payMessage(Map<String, String> params);
}
