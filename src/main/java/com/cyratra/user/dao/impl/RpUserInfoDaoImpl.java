/*
 * Spring repository bean for RpUserInfo records; all its data access is inherited unchanged from
 * BaseDaoImpl.
 */
package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpUserInfoDao;
import com.cyratra.user.entity.RpUserInfo;

import org.springframework.stereotype.Repository;

@Repository
public class RpUserInfoDaoImpl extends BaseDaoImpl<RpUserInfo> implements RpUserInfoDao {

}
