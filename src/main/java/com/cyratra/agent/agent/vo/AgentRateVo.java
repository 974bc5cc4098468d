/*
 * Adds one string so that a rate row read through a join also carries the id of the rate relation
 * that references it.
 */
package com.cyratra.agent.agent.vo;

import com.cyratra.agent.agent.entity.AgentRatePo;

/**
 * 代理商费率查询结果，也作查询条件；relationId 为 selectListRef 连表出的费率关系主键。
 */
public class AgentRateVo extends AgentRatePo {

	private static final long serialVersionUID = 1L;

	/** 费率关系主键（rp_agent_rate_relation.id） */
	private String relationId;

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

}
