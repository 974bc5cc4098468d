package com.cyratra.common.core.enums;

/**
 * User types. The NOT_DIRECT_ ones came in under an agent (by its table sign or as its referral) rather than straight to the platform.
 */
public enum UserTypeEnum {
	/**
	 * Each NOT_DIRECT_ constant directly follows its direct counterpart: MERCHANT, then AGENT.
	 */
	MERCHANT("商户"),
	NOT_DIRECT_MERCHANT("非直营商户"),
	AGENT("代理商"),
	NOT_DIRECT_AGENT("非直营代理商");

	private String desc;

	UserTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
