package com.cyratra.user.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.user.dao.RpWeiXinGzhInfoDao;
import com.cyratra.user.entity.RpWeiXinGzhInfo;

import org.springframework.stereotype.Repository;

/**
 * Spring repository bean; all persistence behaviour is inherited from BaseDaoImpl.
 */
@Repository
public class RpWeiXinGzhInfoDaoImpl extends BaseDaoImpl<RpWeiXinGzhInfo> implements RpWeiXinGzhInfoDao {

}
