/*
 * Declares the operations on per-merchant, per-channel daily trade totals: paged listing, lookup
 * and deletion by id, two ways to add an amount to a user's total for a channel, reading that row
 * back, and summing a channel's total for today.
 */
package com.cyratra.agent.merchant.service;

import com.cyratra.agent.merchant.entity.MerchantChannelSumPo;
import com.cyratra.common.core.page.PageBean;
import com.cyratra.common.core.page.PageParam;

import java.math.BigDecimal;

/**
 * 商户渠道交易额统计
 *
 */
public interface MerchantChannelSumService 
{
    public PageBean listPage(PageParam pageParam, MerchantChannelSumPo merchantChannelSumPo);

    public MerchantChannelSumPo getDataById(String id);

    public void deleteData(String id);

    public void updateByChannelCodeAndUserNo(String userNo,String userName,String bankChannelCode,BigDecimal amount);

    public void updateByChannelCodeAndUserNoForPessimist(String userNo,String userName,String bankChannelCode,BigDecimal amount);

    public MerchantChannelSumPo getByChannelCodeAndUserNo(String userNo,String bankChannelCode);

    public BigDecimal getSumBankChannelToday(String availableChannelCode);
}
