package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.FastPayPreParam;
import com.cyratra.banklink.vo.FastPayResult;

/**
 * @Description: 支付产品接口
 */
public interface FastPayFacade {

	/**
	 * 快捷直连
	 * 
	 * @param fastPayPreParam
	 * @return
	 */
	FastPayResult fastPay(FastPayPreParam fastPayPreParam);

}
