package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 通道余额查询结果
 */
public class BalanceQueryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 银行通道编码
	 */
	private String bankWayCode;

	/**
	 * 可用余额
	 */
	private BigDecimal balance;

	public String getBankWayCode() {
		return bankWayCode;
	}

	public void setBankWayCode(String bankWayCode) {
		this.bankWayCode = bankWayCode;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	@Override
	public String toString() {
		return "BalanceQueryResult [bankWayCode=" + bankWayCode + ", balance=" + balance + "]";
	}

}
