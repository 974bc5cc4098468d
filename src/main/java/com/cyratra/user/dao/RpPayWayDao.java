package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpPayWay;

/**
 * Data access for the pay ways of the products.
 */
public interface RpPayWayDao extends BaseDao<RpPayWay> {

}
