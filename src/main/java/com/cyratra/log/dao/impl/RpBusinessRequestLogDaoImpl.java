package com.cyratra.log.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.log.dao.RpBusinessRequestLogDao;
import com.cyratra.log.entity.RpBusinessRequestLog;

import org.springframework.stereotype.Repository;

/**
 * 业务请求日志数据访问; everything is inherited from BaseDaoImpl.
 */
@Repository
public class RpBusinessRequestLogDaoImpl extends BaseDaoImpl<RpBusinessRequestLog> implements RpBusinessRequestLogDao {

}
