package com.cyratra.bank.entity;

import com.cyratra.common.core.entity.BaseEntity;

/**
 * 付款银行; nothing in this code fills or reads it, so it adds no fields.
 */
public class RemitBankInfo extends BaseEntity {

	/**
	 * Only BaseEntity's fields belong to this class.
	 */
	private static final long serialVersionUID = 1L;

}
