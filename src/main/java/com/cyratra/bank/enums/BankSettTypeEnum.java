package com.cyratra.bank.enums;

/**
 * 银行结算类型: the settType values compared by constant name.
 */
public enum BankSettTypeEnum {
	/**
	 * Compared by constant name, so renaming a constant breaks stored settType values.
	 */
	D0("D0结算"),
	T0("T0结算"),
	T1("T1结算");

	/** 描述 */
	private String desc;

	BankSettTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
