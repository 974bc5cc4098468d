package com.cyratra.common.core.enums;

/**
 * How a pre-pay result is handed back to the payer.
 */
public enum ResponseType {
	/**
	 * The only constant; its desc equals its name.
	 */
	HTML("HTML");

	private String desc;

	ResponseType(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
