/*
 * Lets one object hold a rate relation together with the rates it points at, so callers need no
 * second lookup. Setting payRate or proxyRate here changes nothing in rp_agent_rate.
 */
package com.cyratra.agent.agent.vo;

import com.cyratra.agent.agent.entity.AgentRateRelationPo;

import java.math.BigDecimal;

/**
 * 代理商费率关系查询结果，也作查询条件；payRate、proxyRate 连表自所引用的代理商费率，
 * beginDate、endDate 为创建时间的查询区间。
 */
public class AgentRateRelationVo extends AgentRateRelationPo {

	private static final long serialVersionUID = 1L;

	/** 支付费率（rp_agent_rate） */
	private BigDecimal payRate;
	/** 代付费率（rp_agent_rate） */
	private BigDecimal proxyRate;
	/** 查询开始日期（yyyy-MM-dd） */
	private String beginDate;
	/** 查询结束日期（yyyy-MM-dd） */
	private String endDate;

	/**
	 * Null until a query or a caller sets it; a new instance holds no rate.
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

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

}
