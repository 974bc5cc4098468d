/*
 * Holds one row of the daily report as a bean with no logic of its own: each field is set and read
 * through its accessor pair. The counts are plain ints that start at zero, while every BigDecimal
 * field starts null until it is set, so a caller that adds to an amount must set it first. Success
 * and fail figures sit side by side, so one row covers both outcomes of its merchant, channel, way
 * and pay type.
 */
package com.cyratra.report.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 日报表: one day's payments of a merchant on one bank channel and pay type, successes and fails apart.
 * createTime is the reported day, editTime when the row was made.
 */
public class RpDayReport extends BaseEntity implements Serializable {

	/**
	 * Fixed serial version id; without it the JVM would derive one from the class shape and change
	 * it on any field edit.
	 */
	private static final long serialVersionUID = 1L;

	/** 商户编号 */
	private String merchantNo;

	/** 商户名称 */
	private String merchantName;

	/** 银行渠道编码 */
	private String bankChannelCode;

	/** 银行通道编码 */
	private String bankWayCode;

	/** 支付方式编码 */
	private String payWayCode;

	/** 支付类型编码 */
	private String payTypeCode;

	/** 成功金额 */
	private BigDecimal successAmount;

	/** 成功笔数 */
	private int successCount;

	/** 失败金额 */
	private BigDecimal failAmount;

	/** 失败笔数 */
	private int failCount;

	/** 平台成本 */
	private BigDecimal platCost;

	/** 平台收入 */
	private BigDecimal platIncome;

	/** 平台利润 */
	private BigDecimal platProfit;

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getBankChannelCode() {
		return bankChannelCode;
	}

	public void setBankChannelCode(String bankChannelCode) {
		this.bankChannelCode = bankChannelCode;
	}

	public String getBankWayCode() {
		return bankWayCode;
	}

	public void setBankWayCode(String bankWayCode) {
		this.bankWayCode = bankWayCode;
	}

	public String getPayWayCode() {
		return payWayCode;
	}

	public void setPayWayCode(String payWayCode) {
		this.payWayCode = payWayCode;
	}

	public String getPayTypeCode() {
		return payTypeCode;
	}

	public void setPayTypeCode(String payTypeCode) {
		this.payTypeCode = payTypeCode;
	}

	public BigDecimal getSuccessAmount() {
		return successAmount;
	}

	public void setSuccessAmount(BigDecimal successAmount) {
		this.successAmount = successAmount;
	}

	/**
	 * Count of successful payments; an int, so it reads 0 rather than null when never set.
	 */
	public int getSuccessCount() {
		return successCount;
	}

	public void setSuccessCount(int successCount) {
		this.successCount = successCount;
	}

	public BigDecimal getFailAmount() {
		return failAmount;
	}

	public void setFailAmount(BigDecimal failAmount) {
		this.failAmount = failAmount;
	}

	/**
	 * Failed payment count, likewise 0 when never set.
	 */
	public int getFailCount() {
		return failCount;
	}

	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}

	/**
	 * Platform cost, income and profit are stored exactly as given; no accessor here works out
	 * profit from cost and income.
	 */
	public BigDecimal getPlatCost() {
		return platCost;
	}

	public void setPlatCost(BigDecimal platCost) {
		this.platCost = platCost;
	}

	public BigDecimal getPlatIncome() {
		return platIncome;
	}

	public void setPlatIncome(BigDecimal platIncome) {
		this.platIncome = platIncome;
	}

	public BigDecimal getPlatProfit() {
		return platProfit;
	}

	public void setPlatProfit(BigDecimal platProfit) {
		this.platProfit = platProfit;
	}

}
