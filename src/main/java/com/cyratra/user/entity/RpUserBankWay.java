/*
 * Maps a user number to a bank channel, together with its description, its pay type, and the
 * sub-merchant number and pay key used on that channel. All six fields are nullable Strings set
 * through plain setters, with no validation and no derived values.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's structure, and any change
 * to the fields changes that id.
 */
public class RpUserBankWay extends BaseEntity implements Serializable {

    private String userNo;
    private String bankWay;// 银行渠道
    private String bankDesc;
    private String subMerchantNo;
    private String subMerchantPayKey;
    private String payType;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getBankWay() {
        return bankWay;
    }

    public void setBankWay(String bankWay) {
        this.bankWay = bankWay;
    }

    public String getBankDesc() {
        return bankDesc;
    }

    public void setBankDesc(String bankDesc) {
        this.bankDesc = bankDesc;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSubMerchantNo() {
        return subMerchantNo;
    }

    public void setSubMerchantNo(String subMerchantNo) {
        this.subMerchantNo = subMerchantNo;
    }

    public String getSubMerchantPayKey() {
        return subMerchantPayKey;
    }

    public void setSubMerchantPayKey(String subMerchantPayKey) {
        this.subMerchantPayKey = subMerchantPayKey;
    }

}
