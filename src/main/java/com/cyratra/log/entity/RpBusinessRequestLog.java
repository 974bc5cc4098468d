/*
 * Carries one request log row as a bean on top of BaseEntity: five string fields, each read and
 * written only through its getter and setter pair. The values are kept as plain strings, so
 * nothing here checks that they match the enum constants named in the field comments, and a caller
 * may store any text or null.
 */
package com.cyratra.log.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 业务请求日志: one merchant or platform request, by business type, merchant and order.
 */
public class RpBusinessRequestLog extends BaseEntity implements Serializable {

    /**
     * Fixed serial version id; without it the JVM would derive one from the class shape, and any
     * field change would alter it.
     */
    private static final long serialVersionUID = 1L;

    /** 业务类型 {@link com.cyratra.log.enums.BusinessType} */
    private String businessType;

    /** 日志类型 {@link com.cyratra.log.enums.LogType} */
    private String logType;

    /** 是否正常 {@link com.cyratra.log.enums.LogStatus} */
    private String status;

    /** 商户编号 */
    private String merchantNo;

    /** 订单号 */
    private String orderNo;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
