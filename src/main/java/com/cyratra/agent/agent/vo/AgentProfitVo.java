/*
 * Adds two date strings to the profit row so that one object can carry both query results and a
 * created-time range filter; the dates are not parsed or checked here.
 */
package com.cyratra.agent.agent.vo;

import com.cyratra.agent.agent.entity.AgentProfitPo;

/**
 * 代理商收益查询结果，也作查询条件；sumAmountByMap 的按商户汇总也用它，
 * beginDate、endDate 为创建时间的查询区间。
 */
public class AgentProfitVo extends AgentProfitPo {

	private static final long serialVersionUID = 1L;

	/** 查询开始日期（yyyy-MM-dd） */
	private String beginDate;
	/** 查询结束日期（yyyy-MM-dd） */
	private String endDate;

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
