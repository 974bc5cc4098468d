/*
 * Carries the inputs for an order query: channel, order number and date, description, sub-merchant
 * number and key, bank serial number, order amount and merchant number. The accessors store values
 * unchecked, and toString builds a one-line summary of most of them.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 订单查询请求参数
 */
public class OrderQueryParam implements Serializable {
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
	 * 订单号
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
	 * 子商户号
	 */
	private String subMerchantNo;

	/**
	 * 子商户密钥
	 */
	private String subMerchantPayKey;

	/**
	 * 银行流水号 ,
	 */
	private String bankTrxNo;

	/**
	 * 订单金额 ,
	 */
	private String orderPrice;

	/**
	 * 商户号
	 */
	private String merchantNo;

	/**
	 * The amount is held as a String, so its format, such as the number of decimal places, is
	 * whatever the caller passes; nothing here parses or checks it.
	 */
	public String getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(String orderPrice) {
		this.orderPrice = orderPrice;
	}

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

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	@Override
	public String toString() {
		// A StringBuilder serves because it lives only inside this call. The output is braces
		// around comma-separated name=value pairs, for example
		// {merchantNo=M1,bankChannelCode=C1,...}, and unset fields print as null. orderDate and
		// orderPrice are not included.
		final StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("merchantNo=").append(merchantNo);
		sb.append(",bankChannelCode=").append(bankChannelCode);
		sb.append(",bankOrderNo=").append(bankOrderNo);
		sb.append(",bankTrxNo=").append(bankTrxNo);
		sb.append(",bankDesc=").append(bankDesc);
		sb.append(",subMerchantNo=").append(subMerchantNo);
		sb.append(",subMerchantPayKey=").append(subMerchantPayKey);
		sb.append("}");
		return sb.toString();
	}
}
