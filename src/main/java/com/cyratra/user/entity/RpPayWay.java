/*
 * Holds one pay way and pay type under a product, with the pay rate and proxy-pay rate charged on
 * it, each paired with a type code. It is a plain bean with getters and setters and no logic of
 * its own.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付方式: one pay way and pay type of a product, with its pay rate and proxy-pay rate.
 */
public class RpPayWay extends BaseEntity implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay readable while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three codes together pick one pay way; RpPayWayService looks an active one up by all
     * three at once.
     */
    private String productCode;// 产品编号
    private String payWayCode;// 支付方式编号
    private String payTypeCode;// 支付类型编号
    /**
     * Rates are BigDecimal so they hold exact decimal values; how each one is applied depends on
     * its matching type code, not on anything in this class.
     */
    private BigDecimal payRate;// 支付费率
    private String rateType;// 支付费率类型
    private BigDecimal proxyRate;// 代付费率
    private String proxyRateType;// 代付费率类型

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public BigDecimal getPayRate() {
        return payRate;
    }

    public void setPayRate(BigDecimal payRate) {
        this.payRate = payRate;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public BigDecimal getProxyRate() {
        return proxyRate;
    }

    public void setProxyRate(BigDecimal proxyRate) {
        this.proxyRate = proxyRate;
    }

    public String getProxyRateType() {
        return proxyRateType;
    }

    public void setProxyRateType(String proxyRateType) {
        this.proxyRateType = proxyRateType;
    }

}
