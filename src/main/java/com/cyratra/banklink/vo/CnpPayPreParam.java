/*
 * Carries a pre-payment request built on BasePayPreParamEntity. It adds app ID, user openId,
 * return page URL, description, sub-merchant number and key, a payment record ID and extension
 * data. Its accessors store and return values without checks, so any field may be null. toString
 * puts the parent's text first and then lists part of this class's own fields.
 */
package com.cyratra.banklink.vo;

import java.io.Serializable;

/**
 * 预支付 请求参数
 */
public class CnpPayPreParam extends BasePayPreParamEntity implements Serializable {

	private static final long serialVersionUID = -3692177355278901753L;

	/**
	 * 应用ID
	 */
	private String appId;

	/**
	 * 用户标识
	 */
	private String openId;

	/**
	 * 支付成功后返回页面路径
	 */
	private String merchantReturnUrl;

	/**
	 * 商户网站订单备注 ,
	 */
	private String bankDesc;

	/**
	 * 子商户号 ,
	 */
	private String subMerchantNo;

	/**
	 * 子商户密钥 ,
	 */
	private String subMerchantPayKey;
	
	/**
	 * 支付流水号
	 */
	private Long paymentRecordId;
	
	/**
	 * 扩展数据 ,
	 */
	private String extData;
	

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getBankDesc() {
		return bankDesc;
	}

	public void setBankDesc(String bankDesc) {
		this.bankDesc = bankDesc;
	}

	public String getMerchantReturnUrl() {
		return merchantReturnUrl;
	}

	public void setMerchantReturnUrl(String merchantReturnUrl) {
		this.merchantReturnUrl = merchantReturnUrl;
	}

	public String getSubMerchantNo() {
		return subMerchantNo;
	}

	public void setSubMerchantNo(String subMerchantNo) {
		this.subMerchantNo = subMerchantNo;
	}

	public String getSubMerchantPayKey() {
		return subMerchantPayKey;
	}

	public void setSubMerchantPayKey(String subMerchantPayKey) {
		this.subMerchantPayKey = subMerchantPayKey;
	}

	/**
	 * A boxed Long, so it is null until set, and unboxing it to a long in that state throws
	 * NullPointerException.
	 */
	public Long getPaymentRecordId() {
		return paymentRecordId;
	}

	public void setPaymentRecordId(Long paymentRecordId) {
		this.paymentRecordId = paymentRecordId;
	}

	public String getExtData() {
		return extData;
	}

	public void setExtData(String extData) {
		this.extData = extData;
	}

	@Override
	public String toString() {
		// The parent's text comes first, then a newline and this class's fields; paymentRecordId
		// and extData are left out of the output.
		StringBuffer stringBuffer = new StringBuffer(super.toString());
		stringBuffer.append("\n");
		stringBuffer.append("CnpPayPreParam [appId=" + appId + ", openId=" + openId + ", merchantReturnUrl="
				+ merchantReturnUrl + ", bankDesc=" + bankDesc + ", subMerchantNo=" + subMerchantNo
				+ ", subMerchantPayKey=" + subMerchantPayKey + "]");

		return stringBuffer.toString();
	}

}
