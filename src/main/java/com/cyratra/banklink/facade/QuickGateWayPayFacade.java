package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.QuickGateWayPayResult;
import com.cyratra.banklink.vo.QuickGatewayPayParam;

/**
 * @Description: 快捷支付产品接口
 */
public interface QuickGateWayPayFacade {


	/**
	 *快捷网关支付申请接口
	 * @param payRequest
	 * @return
	 */
	QuickGateWayPayResult payApply(QuickGatewayPayParam payRequest);

}
