package com.cyratra.trade.service;

import com.cyratra.trade.entity.RpTradePaymentOrder;
import com.cyratra.trade.vo.CollectPlatDataVo;

import java.util.List;
import java.util.Map;

/**
 * 交易查询
 *
 */
public interface RpTradePaymentQueryService {

    /**
     * 根据商户编号和商户订单号查询支付订单
     *
     * @param merchantNo 商户编号
     * @param merchantOrderNo 商户订单号
     * @return the order, or null when there is none
     */
    RpTradePaymentOrder getPaymentOrderByMerchantNoAndMerchantOrderNo(String merchantNo, String merchantOrderNo);

    /**
     * 汇总平台交易数据: the payment records of the day in "collectDate" grouped by settlement merchant,
     * bank channel, pay type and status.
     *
     * @param paramMap holds collectDate
     * @return one row per group
     */
    List<CollectPlatDataVo> collectPlatData(Map<String, Object> paramMap);

}
