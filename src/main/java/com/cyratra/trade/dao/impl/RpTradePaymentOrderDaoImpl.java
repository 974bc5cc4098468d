/*
 * Gives RpTradePaymentOrderDao its Spring bean by reusing BaseDaoImpl for RpTradePaymentOrder,
 * without adding any statements.
 */
package com.cyratra.trade.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.trade.dao.RpTradePaymentOrderDao;
import com.cyratra.trade.entity.RpTradePaymentOrder;

import org.springframework.stereotype.Repository;

@Repository
public class RpTradePaymentOrderDaoImpl extends BaseDaoImpl<RpTradePaymentOrder> implements RpTradePaymentOrderDao {

}
