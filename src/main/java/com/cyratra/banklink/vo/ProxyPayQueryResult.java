/*
 * Holds the answer to a proxy-payment order query: channel, request number, amount, pay way, a
 * description, the settlement record status and an HTTP request status value. It is a mutable
 * serializable bean filled through setters, with no logic. Only httpRequestStatus has an initial
 * value, 0; every other field starts null.
 */
package com.cyratra.banklink.vo;

import com.cyratra.account.enums.SettRecordStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 代付订单查询
 * 封装返回值
 */
public class ProxyPayQueryResult implements Serializable {
    
    
	
	/**
	 * 渠道编码
	 */
	private String bankChannelCode;
	
   /**
    * 外部流水号.
    */
	private String remitRequestNo;
	
	/**
	 * 交易金额
	 */
	private BigDecimal amount;
	/**
	 * 请求状态是否成功
	 */
	private Integer httpRequestStatus = 0;
	
	/**
	 * Has no initializer, so a result that never gets a status reports null rather than any
	 * SettRecordStatusEnum constant.
	 */
	private SettRecordStatusEnum settRecordStatus;
	/**
	 * 支付方式
	 */
	private String payWayCode;
	/**
	 * 描述
	 */
	private String remitDesc;
	
	
	public String getRemitDesc() {
        return remitDesc;
    }

    public void setRemitDesc(String remitDesc) {
        this.remitDesc = remitDesc;
    }

    public String getBankChannelCode() {
		return bankChannelCode;
	}

	public void setBankChannelCode(String bankChannelCode) {
		this.bankChannelCode = bankChannelCode;
	}

	public String getRemitRequestNo() {
		return remitRequestNo;
	}

	public void setRemitRequestNo(String remitRequestNo) {
		this.remitRequestNo = remitRequestNo;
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

    /**
     * Starts at 0 from the field initializer. Because the field is an Integer, the setter accepts
     * null, and unboxing a null returned here into an int would throw NullPointerException.
     */
    public Integer getHttpRequestStatus() {
        return httpRequestStatus;
    }

    public void setHttpRequestStatus(Integer httpRequestStatus) {
        this.httpRequestStatus = httpRequestStatus;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    
    /**
     * Concatenates all seven fields; null values print as null.
     */
    @Override
    public String toString() {
        return "ProxyPayQueryResult [bankChannelCode=" + bankChannelCode
                + ", remitRequestNo=" + remitRequestNo + ", amount=" + amount
                + ", httpRequestStatus=" + httpRequestStatus
                + ", settRecordStatus=" + settRecordStatus + ", payWayCode="
                + payWayCode + ", remitDesc=" + remitDesc + "]";
    }
	
}
