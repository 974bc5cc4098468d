/*
 * Mirrors one rp_agent_profit row. It holds the order the profit came from (merchant, order and
 * trade numbers, pay way and pay type as code plus name, product, bank channel, amount) and, for
 * each of three agent levels, the agent number beside that agent's profit. Getters and setters
 * store and return values unchanged with no checks, so unused levels stay null. profitType and
 * isDirect are free strings.
 */
package com.cyratra.agent.agent.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.math.BigDecimal;

/**
 * 代理商收益入账（rp_agent_profit）：一笔订单给各级代理商的收益。
 */
public class AgentProfitPo extends BaseEntity {

	/**
	 * Fixed at 1L, so serialized forms stay compatible across field changes, with absent fields
	 * left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/** 商户编号 */
	private String merchantNo;
	/** 商户名称 */
	private String merchantName;
	/** 商户订单号 */
	private String merchantOrderNo;
	/** 交易流水号 */
	private String trxNo;
	/** 支付方式编码 */
	private String payWayCode;
	/** 支付方式名称 */
	private String payWayName;
	/** 支付类型编码 */
	private String payTypeCode;
	/** 支付类型名称 */
	private String payTypeName;
	/** 产品名称 */
	private String productName;
	/** 银行渠道编码 */
	private String bankChannelCode;
	/** 订单金额 */
	private BigDecimal orderAmount;
	/** 一级代理商编号 */
	private String firstAgentNo;
	/** 一级代理商收益 */
	private BigDecimal firstAgentProfit;
	/** 二级代理商编号 */
	private String secondAgentNo;
	/** 二级代理商收益 */
	private BigDecimal secondAgentProfit;
	/** 三级代理商编号 */
	private String thirdAgentNo;
	/** 三级代理商收益 */
	private BigDecimal thirdAgentProfit;
	/** 收益类型 */
	private String profitType;
	/** 是否直接入网（用户无推荐人为YES，有则NO） */
	private String isDirect;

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

	public String getMerchantOrderNo() {
		return merchantOrderNo;
	}

	public void setMerchantOrderNo(String merchantOrderNo) {
		this.merchantOrderNo = merchantOrderNo;
	}

	public String getTrxNo() {
		return trxNo;
	}

	public void setTrxNo(String trxNo) {
		this.trxNo = trxNo;
	}

	/**
	 * Code and name are set separately, and nothing keeps payWayName in step with payWayCode; the
	 * same holds for the pay type pair.
	 */
	public String getPayWayCode() {
		return payWayCode;
	}

	public void setPayWayCode(String payWayCode) {
		this.payWayCode = payWayCode;
	}

	public String getPayWayName() {
		return payWayName;
	}

	public void setPayWayName(String payWayName) {
		this.payWayName = payWayName;
	}

	public String getPayTypeCode() {
		return payTypeCode;
	}

	public void setPayTypeCode(String payTypeCode) {
		this.payTypeCode = payTypeCode;
	}

	public String getPayTypeName() {
		return payTypeName;
	}

	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Holds only a channel code with no name beside it, unlike pay way and pay type, which each
	 * carry a code and a name.
	 */
	public String getBankChannelCode() {
		return bankChannelCode;
	}

	public void setBankChannelCode(String bankChannelCode) {
		this.bankChannelCode = bankChannelCode;
	}

	/**
	 * BigDecimal keeps the amount exact. This class does no rounding and does not compare the
	 * three agent profits with this amount.
	 */
	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getFirstAgentNo() {
		return firstAgentNo;
	}

	public void setFirstAgentNo(String firstAgentNo) {
		this.firstAgentNo = firstAgentNo;
	}

	/**
	 * Profit for the agent in firstAgentNo. Each number and profit pair is read and written on its
	 * own, so a profit can be set without its agent number.
	 */
	public BigDecimal getFirstAgentProfit() {
		return firstAgentProfit;
	}

	public void setFirstAgentProfit(BigDecimal firstAgentProfit) {
		this.firstAgentProfit = firstAgentProfit;
	}

	public String getSecondAgentNo() {
		return secondAgentNo;
	}

	public void setSecondAgentNo(String secondAgentNo) {
		this.secondAgentNo = secondAgentNo;
	}

	public BigDecimal getSecondAgentProfit() {
		return secondAgentProfit;
	}

	public void setSecondAgentProfit(BigDecimal secondAgentProfit) {
		this.secondAgentProfit = secondAgentProfit;
	}

	public String getThirdAgentNo() {
		return thirdAgentNo;
	}

	public void setThirdAgentNo(String thirdAgentNo) {
		this.thirdAgentNo = thirdAgentNo;
	}

	public BigDecimal getThirdAgentProfit() {
		return thirdAgentProfit;
	}

	public void setThirdAgentProfit(BigDecimal thirdAgentProfit) {
		this.thirdAgentProfit = thirdAgentProfit;
	}

	/**
	 * Stored as a free string; no enum in this class limits its values.
	 */
	public String getProfitType() {
		return profitType;
	}

	public void setProfitType(String profitType) {
		this.profitType = profitType;
	}

	/**
	 * The setter accepts any string, so the YES/NO rule holds only if callers keep it.
	 */
	public String getIsDirect() {
		return isDirect;
	}

	public void setIsDirect(String isDirect) {
		this.isDirect = isDirect;
	}

}
