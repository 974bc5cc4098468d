/*
 * Spring repository bean for RpUserBankWay records, relying wholly on BaseDaoImpl for its data
 * access and adding nothing.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserBankWayDao;
import com.cyratra.user.entity.RpUserBankWay;

import org.springframework.stereotype.Repository;

@Repository
public class RpUserBankWayDaoImpl extends BaseDaoImpl<RpUserBankWay> implements RpUserBankWayDao {

}
