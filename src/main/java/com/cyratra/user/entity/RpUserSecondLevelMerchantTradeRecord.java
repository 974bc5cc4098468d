/*
 * Holds one payment a merchant took through one of its second-level merchants: both merchant
 * numbers, the bank's order number and the amount. Rows of this kind are what
 * RpUserSecondLevelMerchantTradeRecordDao tallies per second-level merchant.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 二级商户交易记录: one payment a merchant took through a second-level merchant.
 */
public class RpUserSecondLevelMerchantTradeRecord extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * merchantNo is the key countRecord10 reads from its params map to pick which merchant's
     * records to count.
     */
    private String merchantNo;// 商户编号
    private String secondLevelMerchantNo;// 二级商户编号
    private String bankOrderNo;// 银行订单号
    /**
     * BigDecimal keeps the amount exact, so sums over many records add without binary rounding
     * error.
     */
    private BigDecimal orderAmount;// 订单金额

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getSecondLevelMerchantNo() {
        return secondLevelMerchantNo;
    }

    public void setSecondLevelMerchantNo(String secondLevelMerchantNo) {
        this.secondLevelMerchantNo = secondLevelMerchantNo;
    }

    public String getBankOrderNo() {
        return bankOrderNo;
    }

    public void setBankOrderNo(String bankOrderNo) {
        this.bankOrderNo = bankOrderNo;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

}
