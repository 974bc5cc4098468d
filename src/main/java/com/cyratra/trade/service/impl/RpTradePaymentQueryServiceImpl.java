/*
 * Reads payment orders and records with SQL through the JdbcDao base class. One method looks an
 * order up by merchant and merchant order number; the other returns a day's grouped sums, mapped
 * onto CollectPlatDataVo by column name.
 */
package com.cyratra.trade.service.impl;

import com.cyratra.common.core.dao.impl.JdbcDao;
import com.cyratra.trade.entity.RpTradePaymentOrder;
import com.cyratra.trade.service.RpTradePaymentQueryService;
import com.cyratra.trade.vo.CollectPlatDataVo;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.stereotype.Service;

/**
 * 交易查询 over rp_trade_payment_order and rp_trade_payment_record, in plain parameterised SQL.
 */
@Service("rpTradePaymentQueryService")
public class RpTradePaymentQueryServiceImpl extends JdbcDao<RpTradePaymentOrder> implements RpTradePaymentQueryService {

    @Override
    public RpTradePaymentOrder getPaymentOrderByMerchantNoAndMerchantOrderNo(String merchantNo, String merchantOrderNo) {
        // Both values are bound as ? parameters; what happens when no row or several rows match is
        // decided by JdbcDao.selectOne.
        return selectOne("select * from rp_trade_payment_order where merchant_no = ? and merchant_order_no = ?",
                RpTradePaymentOrder.class, merchantNo, merchantOrderNo);
    }

    /**
     * The day is that of the record's create_time. Sums of a group with no amounts are zero, not null.
     */
    @Override
    public List<CollectPlatDataVo> collectPlatData(Map<String, Object> paramMap) {
        // Example: two SUCCESS records of 10.00 and 5.00 for one merchant, channel and pay type
        // give one row with order_count 2 and order_amount 15.00, while a record of another status
        // in that group gets its own row.
        String sql = "select sett_merchant_no, bank_channel_code, pay_type_code, status, count(*) as order_count,"
                + " coalesce(sum(order_amount), 0) as order_amount, coalesce(sum(plat_cost), 0) as plat_cost,"
                + " coalesce(sum(plat_income), 0) as plat_income, coalesce(sum(plat_profit), 0) as plat_profit"
                + " from rp_trade_payment_record where date(create_time) = ?"
                + " group by sett_merchant_no, bank_channel_code, pay_type_code, status";
        // BeanPropertyRowMapper maps snake_case columns to camelCase properties, so order_count
        // fills orderCount; the success and fail fields keep their zero defaults.
        return getJdbcTemplate().query(sql, new BeanPropertyRowMapper<CollectPlatDataVo>(CollectPlatDataVo.class),
                paramMap.get("collectDate"));
    }

}
