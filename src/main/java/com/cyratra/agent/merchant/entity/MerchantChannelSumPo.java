/*
 * Mirrors one rp_merchant_channel_sum row with plain accessors: merchant number and name, bank
 * channel code, the day's trade amount, a status, a last edit time and a remark.
 * MerchantChannelSumDaoImpl queries these rows by channel code and gets back a single BigDecimal.
 */
package com.cyratra.agent.merchant.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 商户渠道交易额统计（rp_merchant_channel_sum）：一个商户在一个银行渠道上一天的交易额，每天一行。
 */
public class MerchantChannelSumPo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 商户编号 */
    private String userNo;
    /** 商户名称 */
    private String userName;
    /** 银行渠道编码 */
    private String bankChannelCode;
    /** 当日交易额 */
    private BigDecimal todayTrade;
    /** 状态 */
    private String status;
    /** 最后修改时间 */
    private Date lastEditTime;
    /** 备注 */
    private String remark;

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

    public String getBankChannelCode() {
        return bankChannelCode;
    }

    public void setBankChannelCode(String bankChannelCode) {
        this.bankChannelCode = bankChannelCode;
    }

    /**
     * The amount for one day only; nothing in this class resets it when the day changes.
     */
    public BigDecimal getTodayTrade() {
        return todayTrade;
    }

    public void setTodayTrade(BigDecimal todayTrade) {
        this.todayTrade = todayTrade;
    }

    /**
     * Has the same name as the getStatus that BaseEntity provides, so it overrides that method and
     * returns the field declared in this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Set only by callers; nothing in this class updates it when other fields change.
     */
    public Date getLastEditTime() {
        return lastEditTime;
    }

    public void setLastEditTime(Date lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
