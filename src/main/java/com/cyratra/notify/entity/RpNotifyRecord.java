package com.cyratra.notify.entity;

import java.io.Serializable;

/**
 * 通知记录; nothing in this code fills or reads it, so it holds no fields.
 */
public class RpNotifyRecord implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

}
