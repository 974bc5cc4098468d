package com.cyratra.reconciliation.entity;

import java.io.Serializable;

/**
 * 对账差错记录; nothing in this code fills or reads it, so it holds no fields.
 */
public class RpAccountCheckMistake implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

}
