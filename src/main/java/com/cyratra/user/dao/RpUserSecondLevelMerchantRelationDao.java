package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserSecondLevelMerchantRelation;

import java.util.Map;

/**
 * Data access for the links between merchants and second-level merchants.
 */
public interface RpUserSecondLevelMerchantRelationDao extends BaseDao<RpUserSecondLevelMerchantRelation> {

	/**
	 * 删除商户与二级商户关系
	 * @param params secondLevelMerchantNo, and merchantNo when given
	 */
	void deleteSecondMerchantRelation(Map<String, Object> params);

}
