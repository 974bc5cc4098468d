/*
 * Extends BasePayPreParamEntity with the inputs for a quick card payment: verification code, card
 * number, phone, account holder name, certificate number, security code, expiry, channel, account
 * type, remark, bank short code, sub-merchant number and key, and user number. Values pass through
 * the getters and setters unchanged, with no format checks. remark alone starts as an empty
 * string; the other fields start null. toString pulls bankChannelCode and bankOrderNo from the
 * base class, so its text names the order along with the card data.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;

/**
 * 支付请求参数,介入 支付平台 才使用的参数类-adapter
 */
public class QuickPayParam extends BasePayPreParamEntity implements Serializable {
    /**
     * 版本号
     */
    private static final long serialVersionUID = -3692177355278901753L;
    /**
     * 验证码
     */
    private String verifyCode;
    /**
     * 卡号
     */
    private String bankAccountNo;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 银行账户名
     */
    private String bankAccountName;
    /**
     * 身份证号
     */
    private String certNo;
    /**
     * 安全码
     */
    private String cvv2;
    /**
     * 有效期
     */
    private String expireDate;
    /**
     * 交易渠道
     */
    private String tranChannel;
    /**
     * 账户类型
     */
    private String bankAccountType;
    /**
     * 备注
     */
    private String remark = "";
    /**
     * 银行网银简码
     */
    private String bankDesc;

    /**
     * 二级商户编号
     */
    private String subMerchantNo;

    /**
     * 二级商户支付key
     */
    private String subMerchantPayKey;

    /**
     * 用户号
     */
    private String userNo;

    /**
     * Held as entered text; nothing here checks its length or that it is made of digits.
     */
    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * Stored as a String exactly as supplied, so any leading zeros are kept.
     */
    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    /**
     * Stored as a String in whatever layout the caller supplies; no date parsing or range check
     * happens here.
     */
    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Starts as an empty string rather than null, so a param built without setRemark returns ""
     * here; calling setRemark(null) still replaces it with null.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    /**
     * The channel is free text; nothing here restricts it to a known set of values.
     */
    public String getTranChannel() {
        return tranChannel;
    }

    public void setTranChannel(String tranChannel) {
        this.tranChannel = tranChannel;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public String getBankDesc() {
        return bankDesc;
    }

    public void setBankDesc(String bankDesc) {
        this.bankDesc = bankDesc;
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

    /**
     * Set independently of the card and holder fields; nothing here links the user number to them.
     */
    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * Prints the two inherited order fields, then verifyCode through remark. bankDesc,
     * subMerchantNo, subMerchantPayKey and userNo are not in the text.
     */
    @Override
    public String toString() {
        // super.getBankChannelCode() and super.getBankOrderNo() read from BasePayPreParamEntity,
        // so this line depends on those getters staying in the base class.
        return "QuickPayParam [bankChannelCode=" + super.getBankChannelCode()
                + ", bankOrderNo=" + super.getBankOrderNo()
                + ", verifyCode=" + verifyCode
                + ", bankAccountNo=" + bankAccountNo + ", phone=" + phone
                + ", bankAccountName=" + bankAccountName + ", certNo=" + certNo
                + ", cvv2=" + cvv2 + ", expireDate=" + expireDate
                + ", tranChannel=" + tranChannel + ", bankAccountType="
                + bankAccountType + ", remark=" + remark + "]";
    }
}
