/*
 * Mirrors one rp_agent_relation row: an agent, its parent and its grandparent as number and name
 * pairs, and its level as a string. Accessors store and return values unchecked, so the parent
 * fields may be null.
 */
package com.cyratra.agent.agent.entity;

import com.cyratra.common.core.entity.BaseEntity;

/**
 * 代理商关系（rp_agent_relation）：一个代理商与其上级、上上级代理商。
 */
public class AgentRelationPo extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/** 代理商编号 */
	private String agentNo;
	/** 代理商名称 */
	private String agentName;
	/** 上级代理商编号 */
	private String parentAgentNo;
	/** 上级代理商名称 */
	private String parentAgentName;
	/** 上上级代理商编号 */
	private String parentUpAgentNo;
	/** 上上级代理商名称 */
	private String parentUpAgentName;
	/** 代理商层级（1、2、3） */
	private String level;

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
	 * Parent of parentAgentNo, two steps up. Nothing here checks that it matches that agent's own
	 * parent.
	 */
	public String getParentUpAgentNo() {
		return parentUpAgentNo;
	}

	public void setParentUpAgentNo(String parentUpAgentNo) {
		this.parentUpAgentNo = parentUpAgentNo;
	}

	public String getParentUpAgentName() {
		return parentUpAgentName;
	}

	public void setParentUpAgentName(String parentUpAgentName) {
		this.parentUpAgentName = parentUpAgentName;
	}

	/**
	 * Held as a string such as 1, 2 or 3; it is not parsed or range-checked here.
	 */
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

}
