/*
 * Data access for RpSalesTqRelation, adding nothing to the inherited BaseDao operations.
 */
package com.cyratra.sales.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.sales.entity.RpSalesTqRelation;

public interface RpSalesTqRelationDao  extends BaseDao<RpSalesTqRelation>{

}
