/*
 * Holds one user record: user number and name, user type, login mobile, the referrer's user
 * number, an official-account openId and a one-time-password key. It is a plain bean;
 * RpUserInfoService reads it by merchant number, looking in a cache first.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 用户信息
 */
public class RpUserInfo extends BaseEntity implements Serializable {

    /**
     * Fixed serial version, so serialized users stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The user number that RpUserBankAccount, RpUserPayConfig and the other user records in this
     * module carry in their own userNo fields.
     */
    private String userNo;// 用户编号
    private String userName;// 用户名称
    private String userType;// 用户类型
    private String mobile;// 登录手机号
    private String relationPeople;// 推荐人编号
    private String openId;// 公众号openId
    private String googleToken;// 动态口令秘钥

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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRelationPeople() {
        return relationPeople;
    }

    public void setRelationPeople(String relationPeople) {
        this.relationPeople = relationPeople;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

}
