/*
 * Mirrors one rp_agent_merchant_relation row as plain fields, with getters and setters that store
 * and return values unchecked, so any field may be null. Id and status come from BaseEntity and
 * appear here only through getId and getStatus in toString. The three agent levels are independent
 * number and name pairs, and nothing in this class keeps them consistent. AgentMerchantRelationVo
 * builds on this class and picks the deepest filled level as the parent agent.
 */
package com.cyratra.agent.agent.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商户代理关系（rp_agent_merchant_relation）：商户与发展它的一、二、三级代理商。
 */
public class AgentMerchantRelationPo extends BaseEntity {

	/**
	 * Kept at 1L, so Java serialization treats instances written before and after a field change
	 * as the same class. Fields missing from the stream take their default values.
	 */
	private static final long serialVersionUID = 1L;

	/** 商户编号 */
	private String merchantNo;
	/** 商户名称 */
	private String merchantName;
	/** 一级代理商编号 */
	private String firstAgentNo;
	/** 一级代理商名称 */
	private String firstAgentName;
	/** 二级代理商编号 */
	private String secondAgentNo;
	/** 二级代理商名称 */
	private String secondAgentName;
	/** 三级代理商编号 */
	private String thirdAgentNo;
	/** 三级代理商名称 */
	private String thirdAgentName;
	/** 层级 */
	private String level;
	/** 申请费率 */
	private BigDecimal applyRate;
	/** 商户安全等级 */
	private String merchantSafeLevel;
	/** 开通日期 */
	private Date openDate;
	/** 销售编号 */
	private String salesNo;
	/** 销售名称 */
	private String salesName;
	/** 备注 */
	private String remark;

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

	/**
	 * AgentMerchantRelationVo.getParentAgentNo reads this before the second and first levels, so a
	 * non-empty value here decides the merchant's parent agent.
	 */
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

	/**
	 * The level is held as a String, not a number, and its allowed values are not checked here.
	 */
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * The rate is kept exactly as given; this class applies no scale or rounding.
	 */
	public BigDecimal getApplyRate() {
		return applyRate;
	}

	public void setApplyRate(BigDecimal applyRate) {
		this.applyRate = applyRate;
	}

	public String getMerchantSafeLevel() {
		return merchantSafeLevel;
	}

	public void setMerchantSafeLevel(String merchantSafeLevel) {
		this.merchantSafeLevel = merchantSafeLevel;
	}

	public Date getOpenDate() {
		return openDate;
	}

	public void setOpenDate(Date openDate) {
		this.openDate = openDate;
	}

	public String getSalesNo() {
		return salesNo;
	}

	public void setSalesNo(String salesNo) {
		this.salesNo = salesNo;
	}

	public String getSalesName() {
		return salesName;
	}

	public void setSalesName(String salesName) {
		this.salesName = salesName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Shows only id, merchant, the three agent levels, level and status. applyRate,
	 * merchantSafeLevel, openDate, the sales fields and remark do not appear in the output.
	 */
	@Override
	public String toString() {
		return "AgentMerchantRelationPo [id=" + getId() + ", merchantNo=" + merchantNo + ", merchantName=" + merchantName
				+ ", firstAgentNo=" + firstAgentNo + ", firstAgentName=" + firstAgentName + ", secondAgentNo="
				+ secondAgentNo + ", secondAgentName=" + secondAgentName + ", thirdAgentNo=" + thirdAgentNo
				+ ", thirdAgentName=" + thirdAgentName + ", level=" + level + ", status=" + getStatus() + "]";
	}

}
