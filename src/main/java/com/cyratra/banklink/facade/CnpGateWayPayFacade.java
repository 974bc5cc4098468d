package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.CnpGateWayPayPreParam;
import com.cyratra.banklink.vo.CnpGateWayPayPreResult;

/**
 * @Description: 支付产品接口
 */
public interface CnpGateWayPayFacade {

	/**
	 * 发起支付
	 * 
	 * @param cnpGateWayPayPreParam
	 * @return
	 */
	CnpGateWayPayPreResult cnpGateWayPay(CnpGateWayPayPreParam cnpGateWayPayPreParam);

}
