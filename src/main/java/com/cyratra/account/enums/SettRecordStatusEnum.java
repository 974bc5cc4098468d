package com.cyratra.account.enums;

/**
 * 结算记录状态: the outcome of a payout, stored by constant name in rp_sett_record.sett_status.
 */
public enum SettRecordStatusEnum {
	/**
	 * The settled-amount query matches REMIT_SUCCESS by name; renaming either constant breaks rows
	 * already stored in sett_status.
	 */
	REMIT_SUCCESS("出款成功"),
	REMIT_FAIL("出款失败");

	/** 描述 */
	private String desc;

	SettRecordStatusEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
