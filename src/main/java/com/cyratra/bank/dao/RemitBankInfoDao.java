package com.cyratra.bank.dao;

import com.cyratra.bank.entity.RemitBankInfo;
import com.cyratra.common.core.dao.BaseDao;

import java.util.List;

/**
 * Description：付款银行dao
 *
 */
public interface RemitBankInfoDao extends BaseDao<RemitBankInfo> {
    /**
     * 根据银行编码、城市编码获取付款银行
     * @param provinceCode
     * @param cityCode
     * @param bankTypeCode
     * @return
     */
    List<RemitBankInfo> listByBankTypeCodeAndArea(String bankTypeCode, String provinceCode, String cityCode);

    /**
     * 根据银行全称获取付款银行(银行全称为key)
     * @param bankName
     * @return
     */
    List<RemitBankInfo> listByBankName(String bankName);

    /**
     * Looks up a single payment bank by channel number; unlike the list methods above, it returns
     * one record.
     */
    RemitBankInfo getByBankChannelNo(String bankChannelNo);
}
