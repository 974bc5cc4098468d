/*
 * Spring repository for RpSalesTqRelation whose whole behavior is inherited from BaseDaoImpl,
 * registered so services can autowire RpSalesTqRelationDao.
 */
package com.cyratra.sales.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.sales.dao.RpSalesTqRelationDao;
import com.cyratra.sales.entity.RpSalesTqRelation;

import org.springframework.stereotype.Repository;

@Repository
public class RpSalesTqRelationDaoImpl extends BaseDaoImpl<RpSalesTqRelation> implements RpSalesTqRelationDao {

}
