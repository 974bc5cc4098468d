/*
 * Carries the Alipay scan-pay data cached for the WAP pay page under a key that starts with
 * CacheKey.BANKLIKN_ALIPAY_WAP. It must stay Serializable, because RedisUtils.save stores values
 * by Java serialization and RedisUtils.get returns them as this type.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付宝扫码转WAP支付的缓存信息, read back by the WAP page through its cache key.
 */
public class RoncooAliWapPayVoMsg implements Serializable {

	/**
	 * Changing this id makes entries already cached unreadable, and RedisUtils.get then logs a
	 * warning and returns null for them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 银行订单号
	 */
	private String bankOrderNo;

	/**
	 * 支付宝扫码支付地址
	 */
	private String aliQrPayUrl;

	/**
	 * 支付金额
	 */
	private BigDecimal payAmount;

	/**
	 * 商品名称
	 */
	private String productName;

	public String getBankOrderNo() {
		return bankOrderNo;
	}

	public void setBankOrderNo(String bankOrderNo) {
		this.bankOrderNo = bankOrderNo;
	}

	public String getAliQrPayUrl() {
		return aliQrPayUrl;
	}

	public void setAliQrPayUrl(String aliQrPayUrl) {
		this.aliQrPayUrl = aliQrPayUrl;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}
