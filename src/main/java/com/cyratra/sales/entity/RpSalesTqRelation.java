/*
 * Links a salesperson to a table sign and the merchant on it, as a plain bean on top of
 * BaseEntity. Every field is a string set and read through its own getter and setter with no
 * checks. Nothing here ties number to an RpSalesUser or tqNo to a TQInfo, so keeping them in step
 * is up to the caller.
 */
package com.cyratra.sales.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 销售台签关联: the salesperson (name, number) behind a table sign and the merchant that bound it.
 */
public class RpSalesTqRelation extends BaseEntity implements Serializable {

	/**
	 * Fixed serial version id for Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/** 销售姓名 */
	private String name;

	/** 销售编号 */
	private String number;

	/** 台签编号 */
	private String tqNo;

	/** 台签二维码内容 */
	private String url;

	/** 商户编号 */
	private String merchantNo;

	/** 商户名称 */
	private String merchantName;

	/** 状态 */
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getTqNo() {
		return tqNo;
	}

	public void setTqNo(String tqNo) {
		this.tqNo = tqNo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
