package com.cyratra.account.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.math.BigDecimal;

/**
 * 结算记录: an amount settled to a user through a bank way; createTime is the settlement day.
 */
public class RpSettRecord extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String userNo;// 用户编号
    private String bankWayCode;// 出款通道
    private String settType;// 结算类型（BankSettTypeEnum: T0, T1）
    private BigDecimal settAmount;// 结算金额
    private String settStatus;// 结算状态（SettRecordStatusEnum）

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getBankWayCode() {
        return bankWayCode;
    }

    public void setBankWayCode(String bankWayCode) {
        this.bankWayCode = bankWayCode;
    }

    public String getSettType() {
        return settType;
    }

    public void setSettType(String settType) {
        this.settType = settType;
    }

    public BigDecimal getSettAmount() {
        return settAmount;
    }

    public void setSettAmount(BigDecimal settAmount) {
        this.settAmount = settAmount;
    }

    public String getSettStatus() {
        return settStatus;
    }

    public void setSettStatus(String settStatus) {
        this.settStatus = settStatus;
    }
}
