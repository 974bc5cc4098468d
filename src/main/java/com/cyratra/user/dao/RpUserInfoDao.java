package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserInfo;

/**
 * Data access for user records.
 */
public interface RpUserInfoDao extends BaseDao<RpUserInfo> {

}
