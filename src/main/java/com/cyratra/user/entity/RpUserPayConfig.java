/*
 * Holds one user's pay setup under a product: the product, its audit status, the risk pre-deposit
 * days, how funds flow in, how settlement is done, and the pay key and secret issued for the user.
 * It is a plain bean with getters and setters only.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 用户支付配置: the product a user pays under and its pay keys.
 */
public class RpUserPayConfig extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userNo;// 用户编号
    private String userName;// 用户名称
    private String productCode;// 产品编号
    private String productName;// 产品名称
    private String auditStatus;// 审核状态
    /**
     * An int, so an unset value reads as 0 rather than null and cannot be told apart from a real
     * zero-day period.
     */
    private int riskDay;// 风险预存期
    /**
     * Stored as a string; FundInfoTypeEnum's constant name PLAT_RECEIVES is one value it may hold,
     * but nothing here checks it against that enum.
     */
    private String fundIntoType;// 资金流入类型
    /**
     * Despite the is- prefix this is a String, so it holds a settlement code rather than true or
     * false.
     */
    private String isAutoSett;// 结算方式
    private String payKey;// 支付key
    private String paySecret;// 支付密钥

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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getRiskDay() {
        return riskDay;
    }

    public void setRiskDay(int riskDay) {
        this.riskDay = riskDay;
    }

    public String getFundIntoType() {
        return fundIntoType;
    }

    public void setFundIntoType(String fundIntoType) {
        this.fundIntoType = fundIntoType;
    }

    public String getIsAutoSett() {
        return isAutoSett;
    }

    public void setIsAutoSett(String isAutoSett) {
        this.isAutoSett = isAutoSett;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getPaySecret() {
        return paySecret;
    }

    public void setPaySecret(String paySecret) {
        this.paySecret = paySecret;
    }

}
