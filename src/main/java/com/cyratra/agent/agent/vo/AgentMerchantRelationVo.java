/*
 * Extends the merchant-agent relation row with settlement bank account columns read from a join
 * and a begin and end date pair used for filtering, all as plain accessors. It also works out the
 * merchant's parent agent from the three agent levels. That value has no backing field and no
 * setter, and it is computed again on each call.
 */
package com.cyratra.agent.agent.vo;

import com.cyratra.agent.agent.entity.AgentMerchantRelationPo;
import com.cyratra.common.core.utils.StringUtil;

/**
 * 商户代理关系查询结果，也作查询条件；listPageAndBankAccount 另带商户结算账户的列，
 * beginDate、endDate 为创建时间的查询区间。
 */
public class AgentMerchantRelationVo extends AgentMerchantRelationPo {

	private static final long serialVersionUID = 1L;

	/** 结算账户名（连表 rp_user_bank_account） */
	private String bankAccountName;
	/** 结算账号 */
	private String bankAccountNo;
	/** 结算账户类型 */
	private String bankAccountType;
	/** 证件号码 */
	private String cardNo;
	/** 预留手机号 */
	private String mobileNo;
	/** 开户银行名称 */
	private String bankName;
	/** 查询开始日期（yyyy-MM-dd） */
	private String beginDate;
	/** 查询结束日期（yyyy-MM-dd） */
	private String endDate;

	public String getBankAccountName() {
		return bankAccountName;
	}

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountType() {
		return bankAccountType;
	}

	public void setBankAccountType(String bankAccountType) {
		this.bankAccountType = bankAccountType;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * Both dates are strings rather than Date, so only the caller keeps them in yyyy-MM-dd form.
	 */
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

	/**
	 * 商户所挂的上级代理商，即链路中最深的一级：有三级代理商取三级，否则二级，否则一级。
	 * 表中没有这一列，由代理商层级算出（kekeExpand 以它取推荐人的上级代理商，复制其默认费率）。
	 */
	public String getParentAgentNo() {
		// The deepest level is checked first. For example, an empty third level, A2 as the second
		// level and A1 as the first gives A2.
		if (!StringUtil.isEmpty(getThirdAgentNo())) {
			return getThirdAgentNo();
		}
		if (!StringUtil.isEmpty(getSecondAgentNo())) {
			return getSecondAgentNo();
		}
		// Reached only when both lower levels are empty. The first level is returned as it is, so
		// the result can itself be null or empty.
		return getFirstAgentNo();
	}

}
