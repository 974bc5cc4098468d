/*
 * Four unchecked string fields with plain accessors. Each object holds one way and one channel, so
 * a card verified on several ways or channels takes one object for each pair.
 */
package com.cyratra.bank.entity;

import com.cyratra.common.core.entity.BaseEntity;

/**
 * 商户银行卡认证信息: a card a merchant has authenticated through one bank way and channel.
 */
public class RpBankCardInfo extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String merchantNo;// 商户编号
    private String bankAccountNo;// 银行卡号
    private String bankWayCode;// 认证通道
    private String bankChannelCode;// 认证渠道

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    /**
     * The card number is kept as a String, so leading zeros survive; this class does no masking or
     * format check.
     */
    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    /**
     * Way and channel are separate fields set on their own, and nothing ties the channel to the
     * way.
     */
    public String getBankWayCode() {
        return bankWayCode;
    }

    public void setBankWayCode(String bankWayCode) {
        this.bankWayCode = bankWayCode;
    }

    public String getBankChannelCode() {
        return bankChannelCode;
    }

    public void setBankChannelCode(String bankChannelCode) {
        this.bankChannelCode = bankChannelCode;
    }
}
