package com.cyratra.trade.dao.impl;

import com.cyratra.common.core.dao.impl.BaseDaoImpl;
import com.cyratra.trade.dao.RpTQInfoDao;
import com.cyratra.trade.entity.tq.TQInfo;

import org.springframework.stereotype.Repository;

/**
 * 台签数据访问; the sign number comes from the database sequence behind the "buildTqNo" statement.
 */
@Repository
public class RpTQInfoDaoImpl extends BaseDaoImpl<TQInfo> implements RpTQInfoDao {

    @Override
    public String buildTqNo() {
        // selectOne returns null when the statement yields no row and throws when it yields
        // several.
        return getSqlSession().selectOne(getStatement("buildTqNo"));
    }

}
