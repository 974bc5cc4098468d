package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.BalanceQueryResult;
import com.cyratra.banklink.vo.ProxyPayParam;
import com.cyratra.banklink.vo.ProxyPayResult;

/**
 * @Description: 余额查询接口
 */
public interface BalanceFacade {

	/**
	 * 账户余额查询
	 * 
	 * @return
	 */
	BalanceQueryResult queryBalance();

	/**
	 * 账户余额提现
	 * 
	 * @param proxyPayPreParam
	 * @return
	 */
	ProxyPayResult remitBalance(ProxyPayParam proxyPayPreParam);

}
