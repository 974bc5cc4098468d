package com.cyratra.common.core.enums;

/**
 * Merchant status, stored on users and second-level merchants by its name.
 */
public enum MerchantStatusEnum {
	/**
	 * Stored by name, so renaming a constant orphans the statuses already stored.
	 */
	ACTIVE("激活"),
	UNACTIVE("冻结"),
	NOPASS("审核不通过");

	private String desc;

	MerchantStatusEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	/** The constant whose name is the given value, or null for an unknown value. */
	public static MerchantStatusEnum getEnum(String name) {
		for (MerchantStatusEnum e : MerchantStatusEnum.values()) {
			// An unknown or null name yields null, where valueOf would throw.
			if (e.name().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
