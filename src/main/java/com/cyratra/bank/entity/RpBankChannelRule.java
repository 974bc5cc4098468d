/*
 * Holds two parallel rule sets, one for payment and one for payout. Each set has a start time, an
 * end time, a minimum amount and a maximum amount, with plain accessors and no checks. This class
 * only stores the bounds and compares no time or amount against them itself.
 */
package com.cyratra.bank.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 银行渠道规则: the time of day a channel is open and the amounts it takes, for payment and for
 * payout (代付). A null bound leaves that side open.
 */
public class RpBankChannelRule extends BaseEntity {

    /**
     * Fixed at 1L, so serialized instances stay compatible when fields change.
     */
    private static final long serialVersionUID = 1L;

    private String bankChannelCode;// 银行渠道编码
    private Date payStartTime;// 支付开始时间（只比较时分秒）
    private Date payEndTime;// 支付结束时间
    /**
     * Minimum and maximum are set on their own, and nothing here checks that the minimum is not
     * above the maximum.
     */
    private BigDecimal payMinAmount;// 支付最小金额
    private BigDecimal payMaxAmount;// 支付最大金额
    private Date proxyStartTime;// 代付开始时间
    private Date proxyEndTime;// 代付结束时间
    private BigDecimal proxyMinAmount;// 代付最小金额
    private BigDecimal proxyMaxAmount;// 代付最大金额

    public String getBankChannelCode() {
        return bankChannelCode;
    }

    public void setBankChannelCode(String bankChannelCode) {
        this.bankChannelCode = bankChannelCode;
    }

    public Date getPayStartTime() {
        return payStartTime;
    }

    public void setPayStartTime(Date payStartTime) {
        this.payStartTime = payStartTime;
    }

    public Date getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(Date payEndTime) {
        this.payEndTime = payEndTime;
    }

    public BigDecimal getPayMinAmount() {
        return payMinAmount;
    }

    public void setPayMinAmount(BigDecimal payMinAmount) {
        this.payMinAmount = payMinAmount;
    }

    public BigDecimal getPayMaxAmount() {
        return payMaxAmount;
    }

    public void setPayMaxAmount(BigDecimal payMaxAmount) {
        this.payMaxAmount = payMaxAmount;
    }

    /**
     * Payout times are separate from payment times, so a channel can accept payouts in a different
     * window from payments.
     */
    public Date getProxyStartTime() {
        return proxyStartTime;
    }

    public void setProxyStartTime(Date proxyStartTime) {
        this.proxyStartTime = proxyStartTime;
    }

    public Date getProxyEndTime() {
        return proxyEndTime;
    }

    public void setProxyEndTime(Date proxyEndTime) {
        this.proxyEndTime = proxyEndTime;
    }

    /**
     * Payout bounds are held apart from payMinAmount and payMaxAmount, so the two limits can
     * differ.
     */
    public BigDecimal getProxyMinAmount() {
        return proxyMinAmount;
    }

    public void setProxyMinAmount(BigDecimal proxyMinAmount) {
        this.proxyMinAmount = proxyMinAmount;
    }

    public BigDecimal getProxyMaxAmount() {
        return proxyMaxAmount;
    }

    public void setProxyMaxAmount(BigDecimal proxyMaxAmount) {
        this.proxyMaxAmount = proxyMaxAmount;
    }
}
