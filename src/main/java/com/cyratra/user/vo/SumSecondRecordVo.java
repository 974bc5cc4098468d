/*
 * Serializable bean holding an order count and a summed order amount together with a merchant
 * number, a second-level merchant number and a status; its values are set only through plain
 * setters.
 */
package com.cyratra.user.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 统计记录Vo类
 */
public class SumSecondRecordVo implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer countOrder;
    private String merchantNo;
    private String secondLevelMerchantNo;
    private String status;
    /**
     * Starts at BigDecimal.ZERO, so the sum reads as zero rather than null until set, while
     * countOrder stays null until set; setSumOrderAmount can still store null.
     */
    private BigDecimal sumOrderAmount = BigDecimal.ZERO;

    public Integer getCountOrder() {
        return countOrder;
    }

    public void setCountOrder (Integer countOrder) {
        this.countOrder = countOrder;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getSecondLevelMerchantNo() {
        return secondLevelMerchantNo;
    }

    public void setSecondLevelMerchantNo(String secondLevelMerchantNo) {
        this.secondLevelMerchantNo = secondLevelMerchantNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getSumOrderAmount() {
        return sumOrderAmount;
    }

    public void setSumOrderAmount(BigDecimal sumOrderAmount) {
        this.sumOrderAmount = sumOrderAmount;
    }
}
