package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.ProxyPayParam;
import com.cyratra.banklink.vo.ProxyPayQueryParam;
import com.cyratra.banklink.vo.ProxyPayQueryResult;
import com.cyratra.banklink.vo.ProxyPayResult;

/**
 * @Description: 代付接口
 */
public interface ProxyPayFacade {



	/**
	 * 代付
	 * 
	 * @param proxyPayParam
	 * @return
	 */
	ProxyPayResult proxyPay(ProxyPayParam proxyPayParam);
	
	/**
	 * 代付结果查询
	 * 
	 * @param proxyPayQueryParam
	 * @return
	 */
	ProxyPayQueryResult proxyPayQuery(ProxyPayQueryParam proxyPayQueryParam);
}
