package com.cyratra.user.enums;

/**
 * 银行账户类型. Stored by constant name.
 */
public enum BankAccountTypeEnum {
    PRIVATE_DEBIT_ACCOUNT("对私借记卡");

    private String desc;

    BankAccountTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The constant of that name, or null for an unknown one.
     */
    public static BankAccountTypeEnum getEnum(String enumName) {
        for (BankAccountTypeEnum e : values()) {
            // Matches name(), not the description, and case-sensitively; a null argument returns
            // null because equals(null) is false.
            if (e.name().equals(enumName)) {
                return e;
            }
        }
        return null;
    }
}
