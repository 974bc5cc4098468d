/*
 * Mirrors one rp_agent_rate_relation row. It ties a user (a merchant or a lower agent) to an upper
 * agent's rate row through parentPayRateId and repeats the pay way and pay type as code and name.
 * Accessors store values as given. The rates themselves are not held here; AgentRateRelationVo
 * carries payRate and proxyRate taken from rp_agent_rate.
 */
package com.cyratra.agent.agent.entity;

import com.cyratra.common.core.entity.BaseEntity;

/**
 * 代理商费率关系（rp_agent_rate_relation）：分给一个用户的上级代理商费率。
 */
public class AgentRateRelationPo extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/** 用户编号（商户或下级代理商） */
	private String userNo;
	/** 用户名称 */
	private String userName;
	/** 上级代理商编号 */
	private String parentAgentNo;
	/** 上级代理商名称 */
	private String parentAgentName;
	/** 上级代理商费率主键（rp_agent_rate.id） */
	private String parentPayRateId;
	/** 支付方式编码 */
	private String payWayCode;
	/** 支付方式名称 */
	private String payWayName;
	/** 支付类型编码 */
	private String payTypeCode;
	/** 支付类型名称 */
	private String payTypeName;

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getParentAgentNo() {
		return parentAgentNo;
	}

	public void setParentAgentNo(String parentAgentNo) {
		this.parentAgentNo = parentAgentNo;
	}

	public String getParentAgentName() {
		return parentAgentName;
	}

	public void setParentAgentName(String parentAgentName) {
		this.parentAgentName = parentAgentName;
	}

	/**
	 * Holds the rp_agent_rate id as a String. Nothing here checks that the row exists or that its
	 * agent is parentAgentNo.
	 */
	public String getParentPayRateId() {
		return parentPayRateId;
	}

	public void setParentPayRateId(String parentPayRateId) {
		this.parentPayRateId = parentPayRateId;
	}

	/**
	 * The pay way is kept on this row and also on the referenced rate row, and nothing here makes
	 * the two agree.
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

}
