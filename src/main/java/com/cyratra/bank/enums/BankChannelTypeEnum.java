package com.cyratra.bank.enums;

/**
 * 银行渠道类型: the value stored in bankChannelType is the constant name.
 */
public enum BankChannelTypeEnum {
	PAY("支付"),
	ANOTHER_PAY("代付");

	/** 描述 */
	private String desc;

	BankChannelTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * The constant whose name is the given value, or null for an unknown or null value.
	 */
	public static BankChannelTypeEnum getEnum(String value) {
		for (BankChannelTypeEnum type : values()) {
			// Matching on name() with equals lets a null value fall through to null, where valueOf
			// would throw.
			if (type.name().equals(value)) {
				return type;
			}
		}
		return null;
	}
}
