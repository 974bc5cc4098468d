package com.cyratra.account.enums;

/**
 * 结算方式: stored by constant name (RpUserPayConfig.isAutoSett).
 */
public enum SettModeTypeEnum {
	/**
	 * Stored by constant name, so renaming this constant strands rows already saved.
	 */
	REGULAR_SETTLE("定期结算");

	/** 描述 */
	private String desc;

	SettModeTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
