package com.cyratra.trade.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.trade.entity.RpTradePaymentOrder;

/**
 * 交易支付订单 Dao; only update(order) is used here.
 */
public interface RpTradePaymentOrderDao extends BaseDao<RpTradePaymentOrder> {

}
