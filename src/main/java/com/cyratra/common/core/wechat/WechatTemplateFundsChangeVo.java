/*
 * Content of a funds-change template message; AccessTokenUtil.sendTemplateFundsChange puts amount,
 * order number and merchant name in as keyword1 to keyword3, then the remark, and sends url as the
 * message's link.
 */
package com.cyratra.common.core.wechat;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Content of the funds-change template message pushed to a merchant's official account.
 */
public class WechatTemplateFundsChangeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 变动金额 */
	private BigDecimal adCharge;

	/** 订单号 */
	private String orderNo;

	/** 商户名称 */
	private String merchantName;

	/** 备注 */
	private String remark;

	/** 详情链接 */
	private String url;

	/**
	 * Sent with toPlainString, so 1E+2 goes out as 100 rather than in exponent form; a null amount
	 * sends a null keyword1 value.
	 */
	public BigDecimal getAdCharge() {
		return adCharge;
	}

	public void setAdCharge(BigDecimal adCharge) {
		this.adCharge = adCharge;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
