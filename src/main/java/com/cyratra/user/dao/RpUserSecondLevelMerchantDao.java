package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchant;

/**
 * Data access for second-level merchants.
 */
public interface RpUserSecondLevelMerchantDao extends BaseDao<RpUserSecondLevelMerchant> {

}
