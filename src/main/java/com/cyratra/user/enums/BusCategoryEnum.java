package com.cyratra.user.enums;

/**
 * 经营类目 of a second-level merchant. Stored by constant name.
 */
public enum BusCategoryEnum {
    CATERING("餐饮"),
    RETAIL("零售"),
    SERVICE("生活服务");

    private String desc;

    BusCategoryEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The constant of that name, or null for an unknown one or null.
     */
    public static BusCategoryEnum getEnum(String enumName) {
        for (BusCategoryEnum e : values()) {
            // Matches the constant name exactly, so "catering" or "餐饮" returns null, as does null.
            if (e.name().equals(enumName)) {
                return e;
            }
        }
        return null;
    }
}
