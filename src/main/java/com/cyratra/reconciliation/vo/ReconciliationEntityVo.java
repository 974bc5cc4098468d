package com.cyratra.reconciliation.vo;

import java.io.Serializable;

/**
 * 对账文件明细; nothing in this code fills or reads it, so it holds no fields.
 */
public class ReconciliationEntityVo implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

}
