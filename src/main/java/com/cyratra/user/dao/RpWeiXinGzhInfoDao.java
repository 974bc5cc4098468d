package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpWeiXinGzhInfo;

/**
 * Data access for the WeChat official-account settings.
 */
public interface RpWeiXinGzhInfoDao extends BaseDao<RpWeiXinGzhInfo> {

}
