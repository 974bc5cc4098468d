/*
 * Holds one grouped row from collectPlatData. The four group keys, the count and the sums come
 * from the query columns through bean property mapping, while that query never sets the success
 * and fail totals. All fields are plain accessor pairs with no logic, so whoever calls the setters
 * does any splitting of groups into success and fail totals.
 */
package com.cyratra.trade.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 平台交易汇总: one group of a day's payment records (settlement merchant, bank channel, pay type and
 * status) with its order count and sums. The success and fail totals start at zero, so the daily
 * report can add a group's other statuses onto them.
 */
public class CollectPlatDataVo implements Serializable {

    /**
     * Fixed serial version id for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /** 结算商户编号 */
    private String settMerchantNo;

    /** 银行渠道编码 */
    private String bankChannelCode;

    /** 支付类型编码 */
    private String payTypeCode;

    /** 交易状态 */
    private String status;

    /** 订单笔数 */
    private int orderCount;

    /** 订单金额 */
    private BigDecimal orderAmount;

    /** 平台成本 */
    private BigDecimal platCost;

    /** 平台收入 */
    private BigDecimal platIncome;

    /** 平台利润 */
    private BigDecimal platProfit;

    /** 成功金额 */
    private BigDecimal successAmount = BigDecimal.ZERO;

    /** 成功笔数 */
    private int successCount = 0;

    /** 失败金额 */
    private BigDecimal failAmount = BigDecimal.ZERO;

    /** 失败笔数 */
    private int failCount = 0;

    public String getSettMerchantNo() {
        return settMerchantNo;
    }

    public void setSettMerchantNo(String settMerchantNo) {
        this.settMerchantNo = settMerchantNo;
    }

    public String getBankChannelCode() {
        return bankChannelCode;
    }

    public void setBankChannelCode(String bankChannelCode) {
        this.bankChannelCode = bankChannelCode;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * An int, so a count always has a value; it is filled from the query's order_count column.
     */
    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * The query wraps each sum in coalesce(..., 0), so rows from collectPlatData carry 0 rather
     * than null here and in the three plat fields.
     */
    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getPlatCost() {
        return platCost;
    }

    public void setPlatCost(BigDecimal platCost) {
        this.platCost = platCost;
    }

    public BigDecimal getPlatIncome() {
        return platIncome;
    }

    public void setPlatIncome(BigDecimal platIncome) {
        this.platIncome = platIncome;
    }

    public BigDecimal getPlatProfit() {
        return platProfit;
    }

    public void setPlatProfit(BigDecimal platProfit) {
        this.platProfit = platProfit;
    }

    /**
     * Starts at BigDecimal.ZERO, so successAmount.add(orderAmount) works on a fresh row; e.g. 0 +
     * 15.00 gives 15.00.
     */
    public BigDecimal getSuccessAmount() {
        return successAmount;
    }

    /**
     * The setter can still store null, after which add on this field fails with
     * NullPointerException.
     */
    public void setSuccessAmount(BigDecimal successAmount) {
        this.successAmount = successAmount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    /**
     * Starts at zero like the success amount, so fail totals can be added to without a null check.
     */
    public BigDecimal getFailAmount() {
        return failAmount;
    }

    public void setFailAmount(BigDecimal failAmount) {
        this.failAmount = failAmount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

}
