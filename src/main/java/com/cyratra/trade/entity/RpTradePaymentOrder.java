package com.cyratra.trade.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 交易支付订单: one row per merchant order, found by merchant number and merchant order number.
 * field5 is a free field; the pay-success push stores "isNotify" in it once the notice went out.
 */
public class RpTradePaymentOrder extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 商户编号 */
    private String merchantNo;

    /** 商户名称 */
    private String merchantName;

    /** 商户订单号 */
    private String merchantOrderNo;

    /** 订单金额 */
    private BigDecimal orderAmount;

    /** 订单状态 */
    private String status;

    /** 扩展字段5 */
    private String field5;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 differ. Use compareTo when matching
     * amounts.
     */
    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stored as text, so compare it with TradeStatusEnum names using equals().
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getField5() {
        return field5;
    }

    /**
     * Writing any other value here erases the "isNotify" mark. A notice that was already sent then
     * looks unsent.
     */
    public void setField5(String field5) {
        this.field5 = field5;
    }

}
