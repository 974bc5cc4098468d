/*
 * Mirrors one rp_agent_rate row: for one agent, a pay way and a pay type (each a code plus a
 * name), a pay rate, a payout rate and a YES/NO default flag. All accessors store values
 * unchecked. AgentRateRelationPo points at a row like this by id through parentPayRateId, and
 * AgentRateVo adds the joined relation id.
 */
package com.cyratra.agent.agent.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.math.BigDecimal;

/**
 * 代理商费率配置（rp_agent_rate）：代理商在一种支付方式和支付类型上的费率。
 */
public class AgentRatePo extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/** 代理商编号 */
	private String agentNo;
	/** 代理商名称 */
	private String agentName;
	/** 支付方式编码 */
	private String payWayCode;
	/** 支付方式名称 */
	private String payWayName;
	/** 支付类型编码 */
	private String payTypeCode;
	/** 支付类型名称 */
	private String payTypeName;
	/** 支付费率 */
	private BigDecimal payRate;
	/** 代付费率 */
	private BigDecimal proxyRate;
	/** 是否默认费率（YES/NO） */
	private String isDefault;

	public String getAgentNo() {
		return agentNo;
	}

	public void setAgentNo(String agentNo) {
		this.agentNo = agentNo;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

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

	/**
	 * Stored as given; this class applies no scale, range or rounding to either rate.
	 */
	public BigDecimal getPayRate() {
		return payRate;
	}

	public void setPayRate(BigDecimal payRate) {
		this.payRate = payRate;
	}

	public BigDecimal getProxyRate() {
		return proxyRate;
	}

	public void setProxyRate(BigDecimal proxyRate) {
		this.proxyRate = proxyRate;
	}

	/**
	 * Any string is accepted, and nothing here limits how many rows of one agent are marked as
	 * default.
	 */
	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

}
