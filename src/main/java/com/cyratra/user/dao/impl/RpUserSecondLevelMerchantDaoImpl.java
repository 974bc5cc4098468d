/*
 * Spring repository bean for RpUserSecondLevelMerchant records; with no methods of its own, it
 * serves only what BaseDaoImpl provides.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserSecondLevelMerchantDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchant;

import org.springframework.stereotype.Repository;

@Repository
public class RpUserSecondLevelMerchantDaoImpl extends BaseDaoImpl<RpUserSecondLevelMerchant> implements RpUserSecondLevelMerchantDao {

}
