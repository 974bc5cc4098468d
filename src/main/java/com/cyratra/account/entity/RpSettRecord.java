package com.cyratra.account.entity;

import com.cyratra.common.core.entity.BaseEntity;

/**
 * 结算记录: an amount settled to a user through a bank way (table rp_sett_record).
 */
public class RpSettRecord extends BaseEntity {

    /**
     * Declares no fields, so only what BaseEntity holds is carried for a settlement record.
     */
    private static final long serialVersionUID = 1L;

}
