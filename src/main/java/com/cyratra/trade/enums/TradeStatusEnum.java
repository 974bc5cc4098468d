package com.cyratra.trade.enums;

/**
 * 交易状态. SUCCESS and FINISH both count as a successful trade in the daily report.
 */
public enum TradeStatusEnum {
    /**
     * valueOf is case-sensitive: "success" in lowercase throws IllegalArgumentException.
     */
    SUCCESS("交易成功"),
    FINISH("交易完成");

    /** 描述 */
    private String desc;

    TradeStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
