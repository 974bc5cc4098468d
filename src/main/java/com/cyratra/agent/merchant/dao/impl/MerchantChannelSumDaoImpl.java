/*
 * Runs a single named MyBatis statement through the session that BaseDaoImpl provides.
 */
package com.cyratra.agent.merchant.dao.impl;

import com.cyratra.agent.merchant.dao.MerchantChannelSumDao;
import com.cyratra.agent.merchant.entity.MerchantChannelSumPo;
import com.cyratra.common.core.dao.impl.BaseDaoImpl;

import java.math.BigDecimal;

import org.springframework.stereotype.Repository;

/**
 * 商户渠道交易额统计DAO实现
 *
 */
@Repository
public class MerchantChannelSumDaoImpl extends BaseDaoImpl<MerchantChannelSumPo> implements MerchantChannelSumDao {

    @Override
    public BigDecimal getSumBankChannelToday(String availableChannelCode) {
        // Passes the channel code as the only parameter. MyBatis selectOne returns null when the
        // statement yields no row and throws when it yields more than one.
        return getSqlSession().selectOne(getStatement("getSumBankChannelToday"), availableChannelCode);
    }

}
