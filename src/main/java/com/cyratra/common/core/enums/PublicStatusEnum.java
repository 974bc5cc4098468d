package com.cyratra.common.core.enums;

/**
 * Common active/inactive status, stored by name.
 */
public enum PublicStatusEnum {
	/**
	 * Rows hold these names, so renaming a constant orphans stored values.
	 */
	ACTIVE("激活"),
	UNACTIVE("冻结");

	private String desc;

	PublicStatusEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
