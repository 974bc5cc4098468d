/*
 * Describes a second-level merchant: identity and contact data, the pay way and bank channel it is
 * bound to, the bank sub-merchant code and secret, amount limits, a trading time window, a penalty
 * score and two spare fields. Besides the plain accessors it has four read-only *Desc getters for
 * display. Three of them resolve a stored code through an enum's getEnum and return its
 * description, and getBankWayCodeDesc just returns the raw code. getStatusDesc reads status
 * through the inherited getStatus, so it depends on BaseEntity state as well as on this class's
 * fields.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;
import com.cyratra.common.core.enums.MerchantStatusEnum;
import com.cyratra.common.core.enums.PayWayEnum;
import com.cyratra.user.enums.BusCategoryEnum;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 二级公司
 */
public class RpUserSecondLevelMerchant extends BaseEntity implements Serializable {
    /**
     * 二级商户实体
     */
    private static final long serialVersionUID = 1L;

    private String secondLevelMerchantNo;// 二级商户编号
    private String secondLevelMerchantName;// 二级商户名称
    private String secondLevelMerchantShortName;// 二级商户简称
    private String address;// 二级商户地址
    private String busiContactMobile;// 商户业务联系人电话
    private String managementCategory;// 经营类目
    /**
     * Both are stored as codes. The matching *Desc getters below turn payWayCode into display
     * text, while bankWayCode is shown as it is.
     */
    private String payWayCode;// 支付方式
    private String bankWayCode;// 银行通道标识
    /**
     * Bank sub-merchant credentials. bankMerchantSecret is a plain String, passed in and out
     * unchanged by its accessors.
     */
    private String bankMerchantCode;/// 银行子商户号
    private String bankMerchantSecret;// 银行子商户秘钥
    /**
     * Upper and lower receiving limits, held as BigDecimal. No check here keeps mixAmount at or
     * below maxAmount, and either one may be null.
     */
    private BigDecimal maxAmount;// 最高收款限额
    private BigDecimal mixAmount;// 最低收款限额
    /**
     * Trading window bounds, kept as Integer. The class does no range check and no ordering check
     * on them.
     */
    private Integer beginTradeTime;// 交易开始时间
    private Integer endTradeTime;// 交易结束时间

    /**
     * 累计交易罚分
     */
    private Integer score;

    /**
     * 预留字段1
     */
    private String field1;

    /**
     * 预留字段2
     */
    private String field2;
    private String organizationNo;// 机构号

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getSecondLevelMerchantNo() {
        return secondLevelMerchantNo;
    }

    public void setSecondLevelMerchantNo(String secondLevelMerchantNo) {
        this.secondLevelMerchantNo = secondLevelMerchantNo;
    }

    public String getSecondLevelMerchantName() {
        return secondLevelMerchantName;
    }

    public void setSecondLevelMerchantName(String secondLevelMerchantName) {
        this.secondLevelMerchantName = secondLevelMerchantName;
    }

    public String getSecondLevelMerchantShortName() {
        return secondLevelMerchantShortName;
    }

    public void setSecondLevelMerchantShortName(String secondLevelMerchantShortName) {
        this.secondLevelMerchantShortName = secondLevelMerchantShortName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusiContactMobile() {
        return busiContactMobile;
    }

    public void setBusiContactMobile(String busiContactMobile) {
        this.busiContactMobile = busiContactMobile;
    }

    public String getManagementCategory() {
        return managementCategory;
    }

    public void setManagementCategory(String managementCategory) {
        this.managementCategory = managementCategory;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getBankWayCode() {
        return bankWayCode;
    }

    public void setBankWayCode(String bankWayCode) {
        this.bankWayCode = bankWayCode;
    }

    public String getBankMerchantCode() {
        return bankMerchantCode;
    }

    public void setBankMerchantCode(String bankMerchantCode) {
        this.bankMerchantCode = bankMerchantCode;
    }

    public String getBankMerchantSecret() {
        return bankMerchantSecret;
    }

    public void setBankMerchantSecret(String bankMerchantSecret) {
        this.bankMerchantSecret = bankMerchantSecret;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public BigDecimal getMixAmount() {
        return mixAmount;
    }

    public void setMixAmount(BigDecimal mixAmount) {
        this.mixAmount = mixAmount;
    }

    public Integer getBeginTradeTime() {
        return beginTradeTime;
    }

    public void setBeginTradeTime(Integer beginTradeTime) {
        this.beginTradeTime = beginTradeTime;
    }

    public Integer getEndTradeTime() {
        return endTradeTime;
    }

    public void setEndTradeTime(Integer endTradeTime) {
        this.endTradeTime = endTradeTime;
    }

    // 扩展字段
    public String getManagementCategoryDesc() {
        // Computed from managementCategory on every call rather than stored, so changing the
        // category through its setter changes this description at once.
        return BusCategoryEnum.getEnum(getManagementCategory()).getDesc();
    }

    public String getPayWayCodeDesc() {
        // Uses the same lookup pattern as the category description, keyed by payWayCode through
        // PayWayEnum.
        return PayWayEnum.getEnum(getPayWayCode()).getDesc();
    }

    public String getStatusDesc() {
        // Status comes from BaseEntity through getStatus, not from a field of this class, and is
        // resolved through MerchantStatusEnum.
        return MerchantStatusEnum.getEnum(getStatus()).getDesc();
    }

    public String getBankWayCodeDesc() {
        // Returns bankWayCode unchanged. Unlike the other *Desc getters it does no enum lookup, so
        // the display value is the raw code.
        return bankWayCode;
    }

    public String getOrganizationNo() {
        return organizationNo;
    }

    public void setOrganizationNo(String organizationNo) {
        this.organizationNo = organizationNo;
    }

}
