/*
 * Implements the card-info queries by packing each call's arguments into a map keyed by property
 * name and handing it to the inherited column queries. The three list lookups go through
 * listByColumn and return every matching row. The three-key lookup goes through getByColumn and
 * returns a single record. The key strings name the criteria the inherited query receives, so
 * renaming one changes what is matched.
 */
package com.cyratra.bank.dao.impl;

import com.cyratra.bank.dao.RpBankCardInfoDao;
import com.cyratra.bank.entity.RpBankCardInfo;
import com.cyratra.common.core.dao.impl.BaseDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * description: 商户银行卡认证信息表实现类
 */
@Repository("rpBankCardInfoDao")
public class RpBankCardInfoDaoImpl extends BaseDaoImpl<RpBankCardInfo> implements RpBankCardInfoDao {

    @Override
    public List<RpBankCardInfo> getByBankAccountNoAndBankWay(String bankAccountNo, String bankWayCode) {
        // A new local map per call, so separate calls share no criteria.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("bankAccountNo", bankAccountNo);
        paramMap.put("bankWayCode", bankWayCode);
        return super.listByColumn(paramMap);
    }

    @Override
    public List<RpBankCardInfo> getByBankAccountNoAndBankChannelCode(String bankAccountNo, String bankChannelCode) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("bankAccountNo", bankAccountNo);
        paramMap.put("bankChannelCode", bankChannelCode);
        return super.listByColumn(paramMap);
    }

    /**
     * Matches on merchant number rather than account number, giving all of one merchant's cards
     * for a channel.
     */
    @Override
    public List<RpBankCardInfo> getByMerchantNoAndBankChannelCode(String merchantNo, String bankChannelCode) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("merchantNo", merchantNo);
        paramMap.put("bankChannelCode", bankChannelCode);
        return super.listByColumn(paramMap);
    }

    /**
     * Narrowest lookup, combining account number, channel code and merchant number, and it returns
     * one record instead of a list.
     */
    @Override
    public RpBankCardInfo getByBankAccountNoBankChannelCodeAndMerchantNo(String bankAccountNo, String bankChannelCode, String merchantNo) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("bankAccountNo",bankAccountNo);
        paramMap.put("bankChannelCode",bankChannelCode);
        paramMap.put("merchantNo",merchantNo);
        return super.getByColumn(paramMap);
    }

}
