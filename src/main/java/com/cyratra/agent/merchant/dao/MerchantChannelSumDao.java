/*
 * Data access for merchant channel trade totals; extends the base DAO with a sum of one channel's
 * trades today.
 */
package com.cyratra.agent.merchant.dao;

import com.cyratra.agent.merchant.entity.MerchantChannelSumPo;
import com.cyratra.common.core.dao.BaseDao;

import java.math.BigDecimal;

/**
 * 商户渠道交易额统计DAO接口
 *
 */
public interface MerchantChannelSumDao extends BaseDao<MerchantChannelSumPo>{
    public BigDecimal getSumBankChannelToday(String availableChannelCode);

}
