package com.cyratra.trade.dao;

import com.cyratra.common.core.dao.BaseDao;
import com.cyratra.trade.entity.tq.TQInfo;

/**
 * 台签数据访问: the generic BaseDao operations plus the sign-number generator.
 */
public interface RpTQInfoDao extends BaseDao<TQInfo> {

    /**
     * 生成新的台签编号, unique and increasing.
     *
     * @return 台签编号
     */
    String buildTqNo();

}
