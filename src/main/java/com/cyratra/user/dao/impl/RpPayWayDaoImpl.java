/*
 * Spring repository bean for RpPayWay records; every operation it has is inherited from
 * BaseDaoImpl.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpPayWayDao;
import com.cyratra.user.entity.RpPayWay;

import org.springframework.stereotype.Repository;

@Repository
public class RpPayWayDaoImpl extends BaseDaoImpl<RpPayWay> implements RpPayWayDao {

}
