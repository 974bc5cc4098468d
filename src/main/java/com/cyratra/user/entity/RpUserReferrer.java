/*
 * Holds one referrer's tally: who the referrer is and how many users they have referred since
 * reaching their current level, with an overall total kept in filed1. It is a plain bean.
 */
package com.cyratra.user.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 推荐人: how many users a user has referred.
 */
public class RpUserReferrer extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userNo;// 推荐人用户编号
    private String userName;// 推荐人名称
    private String userType;// 推荐人用户类型
    /**
     * An int, so it starts at 0; filed1 holds a count too, but as a String, so any arithmetic on
     * it first needs parsing.
     */
    private int referCount;// 当前等级后的推荐人数
    private String filed1;// 总的推荐人数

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

    public int getReferCount() {
        return referCount;
    }

    public void setReferCount(int referCount) {
        this.referCount = referCount;
    }

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

}
