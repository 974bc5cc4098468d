package com.cyratra.user.vo;

import com.cyratra.user.entity.RpUserQuickPayBankAccount;
import com.cyratra.user.enums.BankAccountTypeEnum;

/**
 * Display view of a saved quick-pay bank card: setBankAccountInfo copies its fields, keeping only
 * the last four digits of the account number and turning the account type code into its
 * description.
 */
public class QuickPayBankAccountVo {

    private String bankAccountNo;

    private String bankName;

    private String bankAccountType;

    private String id;

    private String bankCode;

    public void setBankAccountInfo(RpUserQuickPayBankAccount bankAccount) {
        String bankAccountNo = bankAccount.getBankAccountNo();
        this.id = bankAccount.getId();
        // Keeps the last four characters, e.g. "6222021234567890" gives "7890"; a number shorter
        // than four characters throws StringIndexOutOfBoundsException.
        this.bankAccountNo = bankAccountNo.substring(bankAccountNo.length()-4, bankAccountNo.length());
        this.bankName = bankAccount.getBankName();
        this.bankAccountType = BankAccountTypeEnum.getEnum(bankAccount.getBankAccountType()).getDesc();
        this.bankCode = bankAccount.getBankCode();
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getId() {
        return id;
    }

    public String getBankCode() {
        return bankCode;
    }
}
