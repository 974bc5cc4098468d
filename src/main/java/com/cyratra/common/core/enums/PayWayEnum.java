package com.cyratra.common.core.enums;

/**
 * Pay ways (wallets). The constant name is the pay way code.
 */
public enum PayWayEnum {
	WEIXIN("微信"),
	ALIPAY("支付宝");

	private String desc;

	PayWayEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	/** The constant whose name is the given value, or null for an unknown value. */
	public static PayWayEnum getEnum(String name) {
		for (PayWayEnum e : PayWayEnum.values()) {
			if (e.name().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
