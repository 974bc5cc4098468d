/*
 * Holds a bank channel's settings: its code and name, weekday and weekend rates with their rate
 * type, the linked bank way, channel, settlement and launch types, a minimum rate and a fee
 * calculation mode. Most members are plain accessors. Two derived getters turn the stored rate
 * type and channel type codes into display text through their enums, so those codes must be ones
 * the enums recognize.
 */
package com.cyratra.bank.entity;

import com.cyratra.bank.enums.BankChannelTypeEnum;
import com.cyratra.common.core.entity.BaseEntity;
import com.cyratra.common.core.enums.RateTypeEnum;

import java.math.BigDecimal;

public class RpBankChannel extends BaseEntity {
    private String bankChannelCode;
    private String bankChannelName;
    /**
     * Both rates start at zero rather than null, so a new instance has usable BigDecimal rates
     * until they are set.
     */
    private BigDecimal bankRate = BigDecimal.ZERO;
    private BigDecimal weekendBankRate = BigDecimal.ZERO;
    private String rateType;// 费率类型（单笔，百分比）
    private String bankWayCode;// 认证渠道
    private String bankWayName;// 认证渠道名称
    private String bankChannelType;//渠道类型（平台信用卡｜商户信用卡｜平台借记卡｜商户借记卡）
    private String settType;//结算类型
    private String launchType;
    /**
     * Unlike the rates, this has no default and stays null until set, and it is a Double, not a
     * BigDecimal.
     */
    private Double lowestRate;//最低费率
    private String calculateType;//手续费算法: 单笔加百分比:0（默认）  | 单笔加单笔加百分比：1
    /**
     * Defaults to zero, held as a Double rather than a BigDecimal like the other rates.
     */
    private Double bankCreditRate = 0D;

    public Double getBankCreditRate() {
        return bankCreditRate;
    }

    public void setBankCreditRate(Double bankCreditRate) {
        this.bankCreditRate = bankCreditRate;
    }

    public String getCalculateType() {
        return calculateType;
    }

    public void setCalculateType(String calculateType) {
        this.calculateType = calculateType;
    }

    public Double getLowestRate() {
        return lowestRate;
    }

    public void setLowestRate(Double lowestRate) {
        this.lowestRate = lowestRate;
    }

    public String getBankWayCode() {
        return bankWayCode;
    }

    public void setBankWayCode(String bankWayCode) {
        this.bankWayCode = bankWayCode;
    }

    public String getBankWayName() {
        return bankWayName;
    }

    public void setBankWayName(String bankWayName) {
        this.bankWayName = bankWayName;
    }

    public String getBankChannelType() {
        return bankChannelType;
    }

    public void setBankChannelType(String bankChannelType) {
        this.bankChannelType = bankChannelType;
    }

    public String getSettType() {
        return settType;
    }

    public void setSettType(String settType) {
        this.settType = settType;
    }



    public String getLaunchType() {
        return launchType;
    }

    public void setLaunchType(String launchType) {
        this.launchType = launchType;
    }
    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getBankChannelCode() {
        return bankChannelCode;
    }

    public void setBankChannelCode(String bankChannelCode) {
        this.bankChannelCode = bankChannelCode;
    }

    public String getBankChannelName() {
        return bankChannelName;
    }

    public void setBankChannelName(String bankChannelName) {
        this.bankChannelName = bankChannelName;
    }

    public BigDecimal getBankRate() {
        return bankRate;
    }

    public void setBankRate(BigDecimal bankRate) {
        this.bankRate = bankRate;
    }
    /**
     * Looks up the stored rate type code with RateTypeEnum.getEnum and returns that constant's
     * description. If getEnum yields null for a null or unrecognized code, calling getDesc on it
     * throws NullPointerException.
     */
    public String getRateTypeDesc() {
        return RateTypeEnum.getEnum(getRateType()).getDesc();
    }

    /**
     * Same pattern for the channel type code through BankChannelTypeEnum. An unrecognized code
     * raises the same exception when getEnum yields null.
     */
    public String getBankChannelTypeDesc(){
        return BankChannelTypeEnum.getEnum(getBankChannelType()).getDesc();
    }

    public BigDecimal getWeekendBankRate() {
        return weekendBankRate;
    }

    public void setWeekendBankRate(BigDecimal weekendBankRate) {
        this.weekendBankRate = weekendBankRate;
    }
}
