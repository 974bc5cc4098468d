package com.cyratra.trade.enums;

/**
 * 台签状态. The value stored is the constant name.
 */
public enum TQStatusEnum {
    /**
     * Rows store the constant name, so renaming a constant leaves existing rows unreadable by
     * valueOf.
     */
    UN_ALLOT("未分配"),
    ALLOTTED("已分配"),
    IS_BINDING("已绑定");

    /** 描述 */
    private String desc;

    TQStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
