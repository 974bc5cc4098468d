/*
 * Carries the two settled sums for one user, bank way and day as plain BigDecimal accessors.
 */
package com.cyratra.account.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户某日某通道已结算金额, T0 and T1 summed apart.
 */
public class SettAmountVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * T0已结算金额
	 */
	private BigDecimal t0SettAmount = BigDecimal.ZERO;

	/**
	 * T1已结算金额
	 */
	private BigDecimal t1SettAmount = BigDecimal.ZERO;

	/**
	 * Both fields start at BigDecimal.ZERO, so a new instance reads as nothing settled until a
	 * setter stores another value, null included.
	 */
	public BigDecimal getT0SettAmount() {
		return t0SettAmount;
	}

	public void setT0SettAmount(BigDecimal t0SettAmount) {
		this.t0SettAmount = t0SettAmount;
	}

	public BigDecimal getT1SettAmount() {
		return t1SettAmount;
	}

	public void setT1SettAmount(BigDecimal t1SettAmount) {
		this.t1SettAmount = t1SettAmount;
	}

}
