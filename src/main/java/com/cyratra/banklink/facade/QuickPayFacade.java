/*
 * Quick-pay contract with three calls: payApply sends the payment application, pay carries out the
 * payment, and query reads back an order's state.
 */
package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.QuickPayApplyParam;
import com.cyratra.banklink.vo.QuickPayApplyResult;
import com.cyratra.banklink.vo.QuickPayParam;
import com.cyratra.banklink.vo.QuickPayQueryParam;
import com.cyratra.banklink.vo.QuickPayQueryResult;
import com.cyratra.banklink.vo.QuickPayResult;

/**
 * @Description: 快捷支付产品接口
 */
public interface QuickPayFacade {


	/**
	 *快捷支付的申请接口
	 * @param paramQuickPaySend
	 * @return
	 */
	QuickPayApplyResult payApply(QuickPayApplyParam paramQuickPaySend);

	QuickPayResult pay(QuickPayParam quickPayParam);


	/**
	 * Same role as BankPayService.quickPayQuery, which reads the state of a quick-pay order.
	 */
	QuickPayQueryResult query(QuickPayQueryParam quickPayQueryParam);

}
