package com.cyratra.banklink.facade;

import com.cyratra.banklink.vo.OrderQueryParam;
import com.cyratra.banklink.vo.OrderQueryResult;

/**
 * @Description: 支付产品接口
 */
public interface OrderQueryFacade {

	/**
	 * 订单查询
	 * 
	 * @param orderQueryParam
	 * @return
	 */
	OrderQueryResult orderQuery(OrderQueryParam orderQueryParam);
}
