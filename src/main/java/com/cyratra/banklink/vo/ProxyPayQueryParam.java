/*
 * Bundles the inputs for a proxy-payment query as a serializable bean, with one getter and setter
 * per field and no logic.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 代付查询参数
 */
public class ProxyPayQueryParam implements Serializable {
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;

	/**
	 * 渠道编码
	 */
	private String bankChannelCode;
	
	/**
	 * 打款请求号.
	 */
	private String remitRequestNo;
	
	/**
	 * 支付方式
	 */
	private String payWayCode;
	
	/**
	 * 商户编号
	 */
	private String merchantNo;
	
	/**
	 * 提现流水日期.
	 */
	private Date remitDate;
	
	/**
	 * 订单金额
	 */
	private String orderPrice;
	
	
	/**
	 * The order price is held as a String, not a number, so any parsing or format check happens
	 * wherever it is read.
	 */
	public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Date getRemitDate() {
        return remitDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show up
     * here.
     */
    public void setRemitDate(Date remitDate) {
        this.remitDate = remitDate;
    }

    public String getBankChannelCode() {
		return bankChannelCode;
	}

	public void setBankChannelCode(String bankChannelCode) {
		this.bankChannelCode = bankChannelCode;
	}

	/**
	 * No setter checks for null or blank values, so a query built without a remit request number
	 * carries null here.
	 */
	public String getRemitRequestNo() {
		return remitRequestNo;
	}

	public void setRemitRequestNo(String remitRequestNo) {
		this.remitRequestNo = remitRequestNo;
	}

	public String getPayWayCode() {
		return payWayCode;
	}

	public void setPayWayCode(String payWayCode) {
		this.payWayCode = payWayCode;
	}


	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}
	
}
