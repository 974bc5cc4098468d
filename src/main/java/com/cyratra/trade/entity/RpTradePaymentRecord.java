package com.cyratra.trade.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 交易支付记录: one row per payment attempt (table rp_trade_payment_record). The daily report sums
 * these per settlement merchant, bank channel, pay type and status for the day of createTime.
 */
public class RpTradePaymentRecord extends BaseEntity implements Serializable {

    /**
     * Fixed at 1L; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

}
