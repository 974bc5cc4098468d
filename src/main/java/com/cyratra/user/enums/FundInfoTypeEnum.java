package com.cyratra.user.enums;

/**
 * 资金流入类型: who receives a merchant's payments. Stored by constant name.
 */
public enum FundInfoTypeEnum {
    /**
     * There is no getEnum here; valueOf throws on an unknown name.
     */
    PLAT_RECEIVES("平台收款");

    private String desc;

    FundInfoTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
