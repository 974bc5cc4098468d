package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserReferrer;

/**
 * Data access for the referrer counts.
 */
public interface RpUserReferrerDao extends BaseDao<RpUserReferrer> {

}
