/*
 * Holds the fields every pay request shares: the bank channel code, the bank order number and the
 * order date. The class is a serializable bean, and its toString prints all three.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 支付请求参数的公共部分: 银行渠道编码, 银行订单号, 订单日期.
 */
public class BasePayPreParamEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 银行渠道编码
	 */
	private String bankChannelCode;

	/**
	 * 银行订单号
	 */
	private String bankOrderNo;

	/**
	 * 订单日期
	 */
	private Date orderDate;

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

	/**
	 * The Date is kept as the same reference the caller passed in, not a copy, so later changes to
	 * the caller's Date show up here too.
	 */
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	/**
	 * A null field prints as "null" through string concatenation.
	 */
	@Override
	public String toString() {
		return "BasePayPreParamEntity [bankChannelCode=" + bankChannelCode + ", bankOrderNo=" + bankOrderNo
				+ ", orderDate=" + orderDate + "]";
	}

}
