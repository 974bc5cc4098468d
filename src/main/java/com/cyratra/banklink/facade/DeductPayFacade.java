package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.DeductPayParam;
import com.cyratra.banklink.vo.DeductPayQueryParam;
import com.cyratra.banklink.vo.DeductPayQueryResult;
import com.cyratra.banklink.vo.DeductPayResult;
import com.cyratra.common.core.exception.BizException;

/**
 * @Description: 支付产品接口
 */
public interface DeductPayFacade {
	
	/**
	 * 代扣
	 * 
	 * @param deductPayParam
	 * @return
	 * @throws BizException
	 */
	DeductPayResult deductPay(DeductPayParam deductPayParam) throws BizException;

	/**
	 * Looks up a deduction's result.
	 */
	DeductPayQueryResult query(DeductPayQueryParam deductPayQueryParam) throws BizException;
}
