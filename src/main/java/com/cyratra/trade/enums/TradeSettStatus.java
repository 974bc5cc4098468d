/*
 * Single-constant settlement state whose description is set once in the constructor and only read
 * afterwards.
 */
package com.cyratra.trade.enums;

/**
 * 交易结算状态.
 */
public enum TradeSettStatus {
    NOT_COMPLETE_SETT("未完成结算");

    /** 描述 */
    private String desc;

    TradeSettStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
