/*
 * Carries the inputs for querying a payment's status: channel code, order number and date,
 * description, sub-merchant number and key, and the bank serial number. Every member is a plain
 * accessor with no checks, so unset fields stay null.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 交易状态查询入参
 * 
 */
public class CnpPayQueryParam implements Serializable {
	/**
	 * Serialization checks this value, so changing it stops instances serialized earlier from
	 * loading.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 支付渠道 ,
	 */
	private String bankChannelCode;

	/**
	 * 商户网站订单号 ,
	 */
	private String bankOrderNo;

	/**
	 * 商户订单日期 ,
	 */
	private Date orderDate;

	/**
	 * 商户网站订单备注 ,
	 */
	private String bankDesc;

	/**
	 * 子商户号,
	 */
	private String subMerchantNo;

	/**
	 * 子商户密钥 ,
	 */
	private String subMerchantPayKey;

	/**
	 * 银行流水号 ,
	 */
	private String bankTrxNo;

	public String getBankChannelCode() {
		return bankChannelCode;
	}

	public void setBankChannelCode(String bankChannelCode) {
		this.bankChannelCode = bankChannelCode;
	}

	public String getBankOrderNo() {
		return bankOrderNo;
	}

	public void setBankOrderNo(String bankOrderNo) {
		this.bankOrderNo = bankOrderNo;
	}

	/**
	 * Hands back the same Date object that was set, so a caller's later change to it shows here as
	 * well.
	 */
	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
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

	public String getBankTrxNo() {
		return bankTrxNo;
	}

	public void setBankTrxNo(String bankTrxNo) {
		this.bankTrxNo = bankTrxNo;
	}
}
