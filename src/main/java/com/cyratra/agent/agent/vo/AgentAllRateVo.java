/*
 * Holds the rates for one pay way and pay type across a merchant and up to three agent tiers, so
 * they can be read and printed together. It has only fields, getters, setters and a toString, so
 * it keeps no rules between fields.
 */
package com.cyratra.agent.agent.vo;

import java.math.BigDecimal;

public class AgentAllRateVo {

	/**
	 * Codes naming the payment channel and rate types that the rates below belong to; they are
	 * stored as given.
	 */
	private String payWayCode;
	private String payTypeCode;
	private String payRateType;
	private String proxyRateType;
	
	/**
	 * Merchant-level rate pair; BigDecimal keeps decimal rates exact, and each stays null until
	 * set.
	 */
	private String merchantNo;
	private BigDecimal merchantRate;
	private BigDecimal merchantProxyRate;
	
	/**
	 * The first, second and third agent groups have the same shape: number, name, rate and proxy
	 * rate.
	 */
	private String firstAgentNo;
	private String firstAgentName;
	private BigDecimal firstAgentRate;
	private BigDecimal firstAgentProxyRate;
	
	private String secondAgentNo;
	private String secondAgentName;
	private BigDecimal secondAgentRate;
	private BigDecimal secondAgentProxyRate;
	
	private String thirdAgentNo;
	private String thirdAgentName;
	private BigDecimal thirdAgentRate;
	private BigDecimal thirdAgentProxyRate;
	
	/**
	 * A primitive int, so it is 0 until setLevel is called, unlike the object fields, which start
	 * as null.
	 */
	private int level;
	
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getMerchantNo() {
		return merchantNo;
	}
	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}
	public BigDecimal getMerchantRate() {
		return merchantRate;
	}
	public void setMerchantRate(BigDecimal merchantRate) {
		this.merchantRate = merchantRate;
	}
	public BigDecimal getMerchantProxyRate() {
		return merchantProxyRate;
	}
	public void setMerchantProxyRate(BigDecimal merchantProxyRate) {
		this.merchantProxyRate = merchantProxyRate;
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
	public String getPayRateType() {
		return payRateType;
	}
	public void setPayRateType(String payRateType) {
		this.payRateType = payRateType;
	}
	public String getProxyRateType() {
		return proxyRateType;
	}
	public void setProxyRateType(String proxyRateType) {
		this.proxyRateType = proxyRateType;
	}
	public String getFirstAgentNo() {
		return firstAgentNo;
	}
	public void setFirstAgentNo(String firstAgentNo) {
		this.firstAgentNo = firstAgentNo;
	}
	public String getFirstAgentName() {
		return firstAgentName;
	}
	public void setFirstAgentName(String firstAgentName) {
		this.firstAgentName = firstAgentName;
	}
	public BigDecimal getFirstAgentRate() {
		return firstAgentRate;
	}
	public void setFirstAgentRate(BigDecimal firstAgentRate) {
		this.firstAgentRate = firstAgentRate;
	}
	public BigDecimal getFirstAgentProxyRate() {
		return firstAgentProxyRate;
	}
	public void setFirstAgentProxyRate(BigDecimal firstAgentProxyRate) {
		this.firstAgentProxyRate = firstAgentProxyRate;
	}
	public String getSecondAgentNo() {
		return secondAgentNo;
	}
	public void setSecondAgentNo(String secondAgentNo) {
		this.secondAgentNo = secondAgentNo;
	}
	public String getSecondAgentName() {
		return secondAgentName;
	}
	public void setSecondAgentName(String secondAgentName) {
		this.secondAgentName = secondAgentName;
	}
	public BigDecimal getSecondAgentRate() {
		return secondAgentRate;
	}
	public void setSecondAgentRate(BigDecimal secondAgentRate) {
		this.secondAgentRate = secondAgentRate;
	}
	public BigDecimal getSecondAgentProxyRate() {
		return secondAgentProxyRate;
	}
	public void setSecondAgentProxyRate(BigDecimal secondAgentProxyRate) {
		this.secondAgentProxyRate = secondAgentProxyRate;
	}
	public String getThirdAgentNo() {
		return thirdAgentNo;
	}
	public void setThirdAgentNo(String thirdAgentNo) {
		this.thirdAgentNo = thirdAgentNo;
	}
	public String getThirdAgentName() {
		return thirdAgentName;
	}
	public void setThirdAgentName(String thirdAgentName) {
		this.thirdAgentName = thirdAgentName;
	}
	public BigDecimal getThirdAgentRate() {
		return thirdAgentRate;
	}
	public void setThirdAgentRate(BigDecimal thirdAgentRate) {
		this.thirdAgentRate = thirdAgentRate;
	}
	public BigDecimal getThirdAgentProxyRate() {
		return thirdAgentProxyRate;
	}
	public void setThirdAgentProxyRate(BigDecimal thirdAgentProxyRate) {
		this.thirdAgentProxyRate = thirdAgentProxyRate;
	}
	/**
	 * Unset fields print as "null", and every field is listed in declaration order, so the output
	 * reflects the whole object.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append(" [");
		// hashCode is not overridden, so this is Object's identity hash, which tells instances
		// apart rather than comparing content.
		sb.append("Hash = ").append(hashCode());
		sb.append(", payWayCode=").append(payWayCode);
		sb.append(", payTypeCode=").append(payTypeCode);
		sb.append(", payRateType=").append(payRateType);
		sb.append(", proxyRateType=").append(proxyRateType);
		sb.append(", merchantNo=").append(merchantNo);
		sb.append(", merchantRate=").append(merchantRate);
		sb.append(", merchantProxyRate=").append(merchantProxyRate);
		sb.append(", firstAgentNo=").append(firstAgentNo);
		sb.append(", firstAgentName=").append(firstAgentName);
		sb.append(", firstAgentRate=").append(firstAgentRate);
		sb.append(", firstAgentProxyRate=").append(firstAgentProxyRate);
		sb.append(", secondAgentNo=").append(secondAgentNo);
		sb.append(", secondAgentName=").append(secondAgentName);
		sb.append(", secondAgentRate=").append(secondAgentRate);
		sb.append(", secondAgentProxyRate=").append(secondAgentProxyRate);
		sb.append(", thirdAgentNo=").append(thirdAgentNo);
		sb.append(", thirdAgentName=").append(thirdAgentName);
		sb.append(", thirdAgentRate=").append(thirdAgentRate);
		sb.append(", thirdAgentProxyRate=").append(thirdAgentProxyRate);
		sb.append(", level=").append(level);
		sb.append("]");
		return sb.toString();
	}
	
	
}
