/*
 * Data access for RpSalesUser, declaring nothing beyond what BaseDao provides.
 */
package com.cyratra.sales.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.sales.entity.RpSalesUser;

public interface RpSalesUserDao  extends BaseDao<RpSalesUser>{

}
