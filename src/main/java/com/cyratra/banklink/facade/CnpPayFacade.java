package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.CnpPayPreParam;
import com.cyratra.banklink.vo.CnpPayPreResult;

/**
 * @Description: 支付产品接口
 */
public interface CnpPayFacade {

	/**
	 * 发起支付
	 * 
	 * @param cnpPayPreParam
	 * @return
	 */
	CnpPayPreResult cnpPay(CnpPayPreParam cnpPayPreParam);

}
