/*
 * Spring repository bean for RpUserReferrer records, exposing only the data access inherited from
 * BaseDaoImpl.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserReferrerDao;
import com.cyratra.user.entity.RpUserReferrer;

import org.springframework.stereotype.Repository;

@Repository
public class RpUserReferrerDaoImpl extends BaseDaoImpl<RpUserReferrer> implements RpUserReferrerDao {

}
