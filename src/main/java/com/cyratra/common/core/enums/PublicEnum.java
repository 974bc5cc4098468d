package com.cyratra.common.core.enums;

/**
 * Yes/no flags, stored by name.
 */
public enum PublicEnum {
	/**
	 * Rows hold these names, so renaming a constant orphans stored values.
	 */
	YES("是"),
	NO("否");

	private String desc;

	PublicEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
