package com.cyratra.trade.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 交易支付记录: one row per payment attempt. The daily report sums these per settlement merchant,
 * bank channel, pay type and status for the day of createTime.
 */
public class RpTradePaymentRecord extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 结算商户编号 */
    private String settMerchantNo;

    /** 银行渠道编码 */
    private String bankChannelCode;

    /** 支付类型编码 */
    private String payTypeCode;

    /** 交易状态 */
    private String status;

    /** 订单金额 */
    private BigDecimal orderAmount;

    /** 平台成本 */
    private BigDecimal platCost;

    /** 平台收入 */
    private BigDecimal platIncome;

    /** 平台利润 */
    private BigDecimal platProfit;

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

}
