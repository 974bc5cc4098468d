package com.cyratra.bank.dao;

import com.cyratra.bank.entity.RemitBankType;
import com.cyratra.common.core.dao.BaseDao;

import java.util.List;

/**
 * Description：支行DAO
 *
 */
public interface RemitBankTypeDao extends BaseDao<RemitBankType> {
    /**
     * 根据银行编码列表获取启用银行
     * @param bankCodes
     * @return
     */
    List<RemitBankType> listActiveBankByIn(List<String> bankCodes);

    /**
     * Inverse of listActiveBankByIn: returns the active banks whose codes are not in the given
     * list.
     */
    List<RemitBankType> listActiveBankByNotIn(List<String> bankCodes);

    /**
     * 根据银行类型编码获取银行
     * @param bankTypeCode
     * @return
     */
    RemitBankType getByTypeCode(String bankTypeCode);


    /**
     * 根据银行编码获取银行支行
     * @param bankBranchCode
     * @return
     */
    RemitBankType getByBankCode(String bankBranchCode);

    /**
     * 获取所有银行
     * @return
     */
    List<RemitBankType> listAll();

    /**
     * 获取所有启用银行
     * @return
     */
    List<RemitBankType> listActiveBank();

}
