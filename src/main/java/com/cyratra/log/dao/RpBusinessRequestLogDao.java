package com.cyratra.log.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.log.entity.RpBusinessRequestLog;

/**
 * 业务请求日志数据访问; only the generic BaseDao operations.
 */
public interface RpBusinessRequestLogDao extends BaseDao<RpBusinessRequestLog> {

}
