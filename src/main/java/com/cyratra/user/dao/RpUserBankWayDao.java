package com.cyratra.user.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.user.entity.RpUserBankWay;

/**
 * Data access for the users' sub-merchant numbers per bank way.
 */
public interface RpUserBankWayDao extends BaseDao<RpUserBankWay> {

}
