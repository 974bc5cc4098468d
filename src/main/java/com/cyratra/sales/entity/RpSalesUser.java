/*
 * Keeps a salesperson's name, number and status as strings on top of BaseEntity, set and read
 * through plain accessors with no validation.
 */
package com.cyratra.sales.entity;

import com.cyratra.common.core.entity.BaseEntity;

import java.io.Serializable;

/**
 * 销售人员.
 */
public class RpSalesUser extends BaseEntity implements Serializable {

	/**
	 * Fixed serial version id, so the id stays stable when fields change compatibly.
	 */
	private static final long serialVersionUID = 1L;

	/** 销售姓名 */
	private String name;

	/** 销售编号 */
	private String number;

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
