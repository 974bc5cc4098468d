package com.cyratra.common.core.enums;

/**
 * Pay types (the product a payer uses within a pay way). The constant name is the pay type code,
 * and each belongs to one pay way of {@link PayWayEnum}.
 */
public enum PayTypeEnum {
	/**
	 * Each type's pay way is fixed here; for example, ALIPAY_WAP.getPayWay() returns "ALIPAY".
	 */
	WEIXIN_SCAN("微信扫码支付", PayWayEnum.WEIXIN),
	WEIXIN_GZH("微信公众号支付", PayWayEnum.WEIXIN),
	ALIPAY_SCAN("支付宝扫码支付", PayWayEnum.ALIPAY),
	ALIPAY_WAP("支付宝WAP支付", PayWayEnum.ALIPAY);

	private String desc;

	private PayWayEnum payWayEnum;

	PayTypeEnum(String desc, PayWayEnum payWayEnum) {
		this.desc = desc;
		this.payWayEnum = payWayEnum;
	}

	public String getDesc() {
		return desc;
	}

	/** The code of the pay way this type belongs to. */
	public String getPayWay() {
		// Returns the name, so it compares directly with stored pay way code strings.
		return payWayEnum.name();
	}

	/** The constant whose name is the given value, or null for an unknown value. */
	public static PayTypeEnum getEnum(String name) {
		for (PayTypeEnum e : PayTypeEnum.values()) {
			// An unknown or null code yields null, where valueOf would throw.
			if (e.name().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
