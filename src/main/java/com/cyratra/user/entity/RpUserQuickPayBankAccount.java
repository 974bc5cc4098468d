/*
 * Holds one bank card a user binds for quick payment: the card number, bank name and code, and
 * account type, keyed by user number. It is a plain bean, narrower than RpUserBankAccount, with no
 * holder, branch or address details.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 用户快捷支付银行卡
 */
public class RpUserQuickPayBankAccount extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userNo;// 用户编号
    private String bankAccountNo;// 银行卡号
    private String bankName;// 银行名称
    /**
     * A string; when it holds a BankAccountTypeEnum constant name, BankAccountTypeEnum.getEnum
     * turns it back into the constant, and any other text gives null.
     */
    private String bankAccountType;// 账户类型
    private String bankCode;// 银行编号

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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

}
