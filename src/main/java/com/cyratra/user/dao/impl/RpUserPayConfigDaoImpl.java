/*
 * Spring repository bean for RpUserPayConfig records, with no methods of its own beyond those
 * inherited from BaseDaoImpl.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserPayConfigDao;
import com.cyratra.user.entity.RpUserPayConfig;

import org.springframework.stereotype.Repository;

@Repository
public class RpUserPayConfigDaoImpl extends BaseDaoImpl<RpUserPayConfig> implements RpUserPayConfigDao {

}
