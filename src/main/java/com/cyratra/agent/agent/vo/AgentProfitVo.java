package com.cyratra.agent.agent.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 代理商收益查询结果，也作查询条件；sumAmountByMap 的按商户汇总也用它，
 * beginDate、endDate 为创建时间的查询区间。
 */
public class AgentProfitVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;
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
	/** 状态 */
	private String status;
	/** 创建时间 */
	private Date createTime;
	/** 创建人 */
	private String creater;
	/** 修改时间 */
	private Date editTime;
	/** 修改人 */
	private String editor;
	/** 查询开始日期（yyyy-MM-dd） */
	private String beginDate;
	/** 查询结束日期（yyyy-MM-dd） */
	private String endDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getBankChannelCode() {
		return bankChannelCode;
	}

	public void setBankChannelCode(String bankChannelCode) {
		this.bankChannelCode = bankChannelCode;
	}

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

	public String getProfitType() {
		return profitType;
	}

	public void setProfitType(String profitType) {
		this.profitType = profitType;
	}

	public String getIsDirect() {
		return isDirect;
	}

	public void setIsDirect(String isDirect) {
		this.isDirect = isDirect;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public Date getEditTime() {
		return editTime;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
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
