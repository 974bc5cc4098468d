/*
 * Repository for merchant to second-level merchant links that adds one bulk delete, passing the
 * caller's parameter map straight to the mapped statement of the same name.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserSecondLevelMerchantRelationDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchantRelation;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Adds the relation delete by second-level merchant to the BaseDaoImpl operations.
 */
@Repository
public class RpUserSecondLevelMerchantRelationDaoImpl extends BaseDaoImpl<RpUserSecondLevelMerchantRelation> implements RpUserSecondLevelMerchantRelationDao {

	@Override
	public void deleteSecondMerchantRelation(Map<String, Object> params) {
		// The keys are handed on unchecked, so which rows go is decided by the statement and
		// whatever keys the caller filled in; being void, it gives no sign when nothing matched.
		super.getSqlSession().delete(getStatement("deleteSecondMerchantRelation"), params);
	}

}
