/*
 * Extends BasePayPreParamEntity with the extra inputs for a quick gateway payment: account type,
 * card number, channel, bank short code, sub-merchant number and key, payer name, certificate
 * number, phone and a merchant return address. It adds plain getters and setters on top of
 * whatever the base class holds, with no checks, so any of these fields may be null. The fixed
 * serialVersionUID keeps serialized forms readable across recompiles while the fields stay
 * compatible.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;

/**
 * 支付请求参数,介入 支付平台 才使用的参数类-adapter
 */
public class QuickGatewayPayParam extends BasePayPreParamEntity implements Serializable {

	/** 版本号 */
	private static final long serialVersionUID = -3692177332278901753L;
	/** 账户类型 */
	private String bankAccountType;
	/** 支付卡号 **/
	private String payBankAmountNo;
	/** 交易渠道 */
	private String tranChannel;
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
	 * 支付姓名
	 */
	private String payBankAccountName;

	/**
	 * 支付身份证
	 */
	private String payCertNo;

	/**
	 * 支付手机号
	 */
	private String payPhoneNo;
	/**
	 * 商户页面回调地址
	 */
	private String merchantReturnUrl;
	
	public String getMerchantReturnUrl() {
		return merchantReturnUrl;
	}

	/**
	 * Stored as given; nothing here checks that the value is a well-formed address.
	 */
	public void setMerchantReturnUrl(String merchantReturnUrl) {
		this.merchantReturnUrl = merchantReturnUrl;
	}

	public String getTranChannel() {
		return tranChannel;
	}

	public void setTranChannel(String tranChannel) {
		this.tranChannel = tranChannel;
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

	public String getBankAccountType() {
		return bankAccountType;
	}

	public void setBankAccountType(String bankAccountType) {
		this.bankAccountType = bankAccountType;
	}

	/**
	 * Per its field comment, payBankAmountNo holds the paying card number; the value passes
	 * through unchanged.
	 */
	public String getPayBankAmountNo() {
		return payBankAmountNo;
	}

	public void setPayBankAmountNo(String payBankAmountNo) {
		this.payBankAmountNo = payBankAmountNo;
	}

	public String getPayPhoneNo() {
		return payPhoneNo;
	}

	public void setPayPhoneNo(String payPhoneNo) {
		this.payPhoneNo = payPhoneNo;
	}

	public String getPayBankAccountName() {
		return payBankAccountName;
	}

	public void setPayBankAccountName(String payBankAccountName) {
		this.payBankAccountName = payBankAccountName;
	}

	public String getPayCertNo() {
		return payCertNo;
	}

	/**
	 * The certificate number is stored as free text, with no length or format check.
	 */
	public void setPayCertNo(String payCertNo) {
		this.payCertNo = payCertNo;
	}

	/**
	 * Starts with the parent's description, adds a newline, then a bracketed list of this class's
	 * fields; merchantReturnUrl is not in the text.
	 */
	@Override
	public String toString() {
		// Seeding the buffer with super.toString() puts the inherited fields ahead of this class's
		// own.
		StringBuffer stringBuffer = new StringBuffer(super.toString());
		stringBuffer.append("\n");
		// The field list is built by concatenation and appended once; null values print as null.
		stringBuffer.append("QuickGatewayPayParam [tranChannel="
				+ tranChannel + ", bankAccountType=" + bankAccountType + ", payPhoneNo="
				+ payPhoneNo + ","+"payBankAmountNo="+payBankAmountNo
				+ ","+ "payBankAccountName="+payBankAccountName+"payCertNo="+ payCertNo
				+ ",bankDesc=" + bankDesc+ ", subMerchantNo="
				+ subMerchantNo + ", subMerchantPayKey=" + subMerchantPayKey + "]");
		return stringBuffer.toString();
	}

}
