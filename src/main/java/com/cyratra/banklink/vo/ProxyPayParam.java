/*
 * Holds one payout request: the bank way code to pay out through and the amount to pay, in a
 * serializable bean whose toString prints both.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 代付请求参数: 出款的银行通道和金额
 */
public class ProxyPayParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 银行通道编码
	 */
	private String bankWayCode;

	/**
	 * 出款金额
	 */
	private BigDecimal amount;

	/**
	 * Bank way codes are BankWayEnum constant names such as CNP, and BankWayEnum.getEnum maps an
	 * unknown code to null.
	 */
	public String getBankWayCode() {
		return bankWayCode;
	}

	public void setBankWayCode(String bankWayCode) {
		this.bankWayCode = bankWayCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return "ProxyPayParam [bankWayCode=" + bankWayCode + ", amount=" + amount + "]";
	}

}
