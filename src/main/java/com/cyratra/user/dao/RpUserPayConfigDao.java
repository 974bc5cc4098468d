package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserPayConfig;

/**
 * Data access for the users' pay configurations.
 */
public interface RpUserPayConfigDao extends BaseDao<RpUserPayConfig> {

}
