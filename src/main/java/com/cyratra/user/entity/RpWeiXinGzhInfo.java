/*
 * Holds one user's official-account setup: the account's appId, a separate pay account's appId and
 * secret, and the template used for fund-change notices. It is a plain bean with getters and
 * setters only.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 微信公众号信息: an agent's official account and the template it pushes with.
 */
public class RpWeiXinGzhInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userNo;// 用户编号
    /**
     * appId and payAppId are separate fields, so the notice account and the pay account may be two
     * different accounts.
     */
    private String appId;// 公众号appId
    private String payAppId;// 支付公众号appId
    private String payAppSecret;// 支付公众号appSecret
    /**
     * The 1 suffix is part of the field name; this is the only template field in the class.
     */
    private String templateId1;// 资金变动模板编号

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPayAppId() {
        return payAppId;
    }

    public void setPayAppId(String payAppId) {
        this.payAppId = payAppId;
    }

    public String getPayAppSecret() {
        return payAppSecret;
    }

    public void setPayAppSecret(String payAppSecret) {
        this.payAppSecret = payAppSecret;
    }

    public String getTemplateId1() {
        return templateId1;
    }

    public void setTemplateId1(String templateId1) {
        this.templateId1 = templateId1;
    }

}
