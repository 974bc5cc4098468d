/*
 * Models a table sign as a bean on top of BaseEntity: its sign number and QR content, its status
 * and agent level, the bound merchant, and up to three agent tiers as number and name pairs. Every
 * field is a string set and read through its accessor pair. No setter checks another field, so the
 * agent pairs, level and status can disagree unless the caller keeps them in step.
 */
package com.cyratra.trade.entity.tq;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 台签: a table sign with its QR code, the agents it was handed down to and the merchant bound to it.
 */
public class TQInfo extends BaseEntity implements Serializable {

    /**
     * Fixed serial version id for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /** 台签编号 */
    private String tqNo;

    /** 二维码内容 */
    private String url;

    /** 二维码图片地址 */
    private String imgUrl;

    /** 台签状态 {@link com.cyratra.trade.enums.TQStatusEnum} */
    private String status;

    /** 所属代理商级别, stored as text ("1", "2", "3") */
    private String level;

    /** 绑定商户编号 */
    private String merchantNo;

    /** 绑定商户名称 */
    private String merchantName;

    /** 一级代理商编号 */
    private String agentNo;

    /** 一级代理商名称 */
    private String agentName;

    /** 二级代理商编号 */
    private String secondAgentNo;

    /** 二级代理商名称 */
    private String secondAgentName;

    /** 三级代理商编号 */
    private String thirdAgentNo;

    /** 三级代理商名称 */
    private String thirdAgentName;

    public String getTqNo() {
        return tqNo;
    }

    public void setTqNo(String tqNo) {
        this.tqNo = tqNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any string; to match TQStatusEnum, it must be a constant name, e.g.
     * TQStatusEnum.ALLOTTED.name() gives "ALLOTTED".
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Level is text, so a caller compares it with "2" rather than the int 2, and setting it leaves
     * the agent fields untouched.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    /**
     * Binding a merchant here only stores the number; the name and status take separate calls.
     */
    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getSecondAgentNo() {
        return secondAgentNo;
    }

    public void setSecondAgentNo(String secondAgentNo) {
        this.secondAgentNo = secondAgentNo;
    }

    public String getSecondAgentName() {
        return secondAgentName;
    }

    public void setSecondAgentName(String secondAgentName) {
        this.secondAgentName = secondAgentName;
    }

    public String getThirdAgentNo() {
        return thirdAgentNo;
    }

    public void setThirdAgentNo(String thirdAgentNo) {
        this.thirdAgentNo = thirdAgentNo;
    }

    public String getThirdAgentName() {
        return thirdAgentName;
    }

    public void setThirdAgentName(String thirdAgentName) {
        this.thirdAgentName = thirdAgentName;
    }

}
