package com.cyratra.common.core.enums;

/**
 * Bank ways the platform has a bank link for. The constant name is the bank way code.
 */
public enum BankWayEnum {
	/**
	 * The constant name is the stored code, so renaming it breaks existing lookups.
	 */
	CNP("CNP银行通道");

	private String desc;

	BankWayEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	/** The constant whose name is the given value, or null for an unknown value. */
	public static BankWayEnum getEnum(String name) {
		for (BankWayEnum e : BankWayEnum.values()) {
			// An unknown or null name yields null, where valueOf would throw.
			if (e.name().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
