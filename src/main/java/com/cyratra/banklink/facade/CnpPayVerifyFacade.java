package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.NotifyVerifyParam;
import com.cyratra.banklink.vo.NotifyVerifyResult;

/**
 * @Description: 支付产品接口
 */
public interface CnpPayVerifyFacade {

	/**
	 * 支付异步验签
	 * 
	 * @param notifyVerifyParam
	 * @return
	 */
    NotifyVerifyResult cnpPayVerify(NotifyVerifyParam notifyVerifyParam);

}
