/*
 * Holds one user's settlement bank card: the account holder, card number, bank with its branch and
 * branch clearing number, the holder's identity document, the reserved mobile number, a branch
 * address and a default flag. It is a plain bean; RpUserBankAccountService saves and updates it
 * and reads it by user number, alone or together with the card number or a status.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 用户结算银行卡
 */
public class RpUserBankAccount extends BaseEntity implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay compatible while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key back to RpUserInfo.userNo; the bank account service looks cards up by this value alone,
     * or paired with bankAccountNo or a status.
     */
    private String userNo;// 用户编号
    private String bankAccountName;// 开户名
    private String bankAccountNo;// 银行卡号
    /**
     * A string rather than BankAccountTypeEnum; if it holds that enum's constant name,
     * BankAccountTypeEnum.getEnum turns it back into the constant, and any other text gives null.
     */
    private String bankAccountType;// 账户类型
    private String bankCode;// 银行编号
    private String bankName;// 开户行名称
    private String bankChannelNo;// 开户行联行号
    private String bankChannelName;// 开户行支行名称
    /**
     * cardType and cardNo describe the holder's identity document, not the bank card, whose number
     * is kept in bankAccountNo.
     */
    private String cardType;// 证件类型
    private String cardNo;// 证件号码
    private String mobileNo;// 预留手机号
    /**
     * province, city, areas and street are plain strings with no checks here, and a null is stored
     * as given.
     */
    private String province;// 省份
    private String city;// 城市
    private String areas;// 区
    private String street;// 街道
    /**
     * A string flag rather than a boolean, so the values it accepts are set by the code that
     * writes it, not by this class.
     */
    private String isDefault;// 是否默认
    private String remark;// 备注

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankChannelNo() {
        return bankChannelNo;
    }

    public void setBankChannelNo(String bankChannelNo) {
        this.bankChannelNo = bankChannelNo;
    }

    public String getBankChannelName() {
        return bankChannelName;
    }

    public void setBankChannelName(String bankChannelName) {
        this.bankChannelName = bankChannelName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
