package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.B2CPayPreParam;
import com.cyratra.banklink.vo.B2CPayPreResult;

/**
 * @Description: 支付产品接口
 */
public interface B2CPayFacade {

	/**
	 * 发起支付
	 * 
	 * @param b2cPayPreParam
	 * @return
	 */
	B2CPayPreResult b2cPay(B2CPayPreParam b2cPayPreParam);

}
