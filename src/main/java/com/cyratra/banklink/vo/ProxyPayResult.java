/*
 * Carries the result of a proxy-payment request (channel code, amount, settlement record status,
 * external order number and a remark) as a serializable bean with no logic. No field has an
 * initializer, so each is null until set.
 */
package com.cyratra.banklink.vo;

import com.cyratra.account.enums.SettRecordStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 代付结果
 */
public class ProxyPayResult implements Serializable {
	
	/**
	 *bankChannelCode.
	 **/
	private String bankChannelCode;
	
	/**
	 *amount.
	 **/
	private BigDecimal amount;
	
	/**
	 * The payout outcome is read from this status; null means no setter call has recorded one yet.
	 */
	private SettRecordStatusEnum settRecordStatus;
	
	/**
	 * 外部流水
	 */
	private String bankOrderNo;
	/**
	 * 描述
	 */
	private String remark;
	
    /**
     * Concatenates all five fields; null values print as null.
     */
    @Override
    public String toString() {
        return "ProxyPayResult [bankChannelCode=" + bankChannelCode
                + ", amount=" + amount + ", settRecordStatus="
                + settRecordStatus + ", bankOrderNo=" + bankOrderNo
                + ", remark=" + remark + "]";
    }

    public void setBankOrderNo(String bankOrderNo) {
        this.bankOrderNo = bankOrderNo;
    }

    public String getBankOrderNo() {
        return bankOrderNo;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public String getBankChannelCode() {
		return bankChannelCode;
	}

	public void setBankChannelCode(String bankChannelCode) {
		this.bankChannelCode = bankChannelCode;
	}

	/**
	 * The amount is returned exactly as set, with no scale or rounding applied.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public SettRecordStatusEnum getSettRecordStatus() {
		return settRecordStatus;
	}

	public void setSettRecordStatus(SettRecordStatusEnum settRecordStatus) {
		this.settRecordStatus = settRecordStatus;
	}
	
	
}
