/*
 * Carries the available balance returned by a channel balance query as a BigDecimal, which keeps
 * decimal amounts exact.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 通道余额查询结果
 */
public class BalanceQueryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 可用余额
	 */
	private BigDecimal balance;

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

}
