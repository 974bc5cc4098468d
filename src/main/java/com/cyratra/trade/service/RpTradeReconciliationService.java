package com.cyratra.trade.service;

import com.cyratra.reconciliation.entity.RpAccountCheckMistake;

/**
 * 对账
 *
 */
public interface RpTradeReconciliationService {

    /**
     * 银行漏单或银行失败（以银行为准）
     * @param trxNo 交易订单号
     */
    void bankMissOrBankFailBaseBank(String trxNo);

    /**
     * 平台失败，银行成功
     * @param amount 平台得失金额
     * @param trxNo 交易订单号
     */
    void platFailBankSuccess(String trxNo, String amount);

    /**
     * 处理差错金额
     * @param mistake 差错交易账户
     * @param isPlatGreaterThanBank 是否是平台的金额大于银行的金额
     */
    void handleAmountMistake(RpAccountCheckMistake mistake, boolean isPlatGreaterThanBank);

    /**
     * 处理差错手续费
     * @param mistake accountCheckMistake
     */
    void handleFeeMistake(final RpAccountCheckMistake mistake);
}
