package com.cyratra.common.core.enums;

/**
 * Fee rate type of a bank channel: a fixed amount per trade or a percentage.
 */
public enum RateTypeEnum {
	SINGLE("单笔"),
	PERCENT("百分比");

	private String desc;

	RateTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	/** The constant whose name is the given value, or null for an unknown value. */
	public static RateTypeEnum getEnum(String name) {
		for (RateTypeEnum e : RateTypeEnum.values()) {
			if (e.name().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
