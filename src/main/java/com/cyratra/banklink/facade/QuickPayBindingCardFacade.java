package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.QuickPayBindingCardParam;
import com.cyratra.banklink.vo.QuickPayBindingCardResult;

/**
 * @Description: 快捷支付产品接口
 */
public interface QuickPayBindingCardFacade {

	/**
	 *快捷支付绑卡接口
	 * @param quickPayBindingCardParam
	 * @return
	 */
	QuickPayBindingCardResult bindingCard(QuickPayBindingCardParam quickPayBindingCardParam);

}
