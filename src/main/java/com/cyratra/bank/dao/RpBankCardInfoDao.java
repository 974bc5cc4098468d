package com.cyratra.bank.dao;

import com.cyratra.bank.entity.RpBankCardInfo;
import com.cyratra.common.core.dao.BaseDao;

import java.util.List;

/**
 * description: 商户银行卡认证信息表 Dao接口
 */
public interface RpBankCardInfoDao extends BaseDao<RpBankCardInfo> {
    /**
     * description: 根据卡号和认证渠道获取银行卡信息
     * @param bankAccountNo
     * @param bankWayCode
     * @return
     */
    List<RpBankCardInfo> getByBankAccountNoAndBankWay(String bankAccountNo, String bankWayCode);

    /**
     * description: 根据卡号和认证渠道编码获取某个渠道认证的卡信息
     * @param bankAccountNo
     * @param bankChannelCode
     * @return
     */
    List<RpBankCardInfo> getByBankAccountNoAndBankChannelCode(String bankAccountNo, String bankChannelCode);

    /**
     * description: 获取商户某个渠道已经认证的卡信息
     * @param merchantNo
     * @param bankChannelCode
     * @return
     */
    List<RpBankCardInfo> getByMerchantNoAndBankChannelCode(String merchantNo, String bankChannelCode);

    /**
     * Returns at most one card, so the card number, channel code and merchant number together are
     * expected to identify a single record.
     */
    RpBankCardInfo getByBankAccountNoBankChannelCodeAndMerchantNo(String bankAccountNo, String bankChannelCode, String merchantNo);

}
