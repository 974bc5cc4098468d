package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.NotifyVerifyParam;
import com.cyratra.banklink.vo.NotifyVerifyResult;

/**
 * @Description: 支付产品接口
 */
public interface CnpPaySyncVerifyFacade {

	/**
	 * 支付同步验签
	 * 
	 * @param notifyVerifyParam
	 * @return
	 */
	NotifyVerifyResult cnpPaySyncVerify(NotifyVerifyParam notifyVerifyParam);

}
